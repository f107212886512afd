/*
 * Queued removal of intent-based updates: r(...) asks the connected LocationClientImpl to drop the
 * updates for the stored PendingIntent, with a SingleLocationCallback that sets this operation's
 * result from the service's zzaa reply.
 */
package location.client;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;

public final class RemoveUpdatesOp extends BaseLocationOp {

    public final PendingIntent pendingIntent;

    public RemoveUpdatesOp(FusedLocationApiImpl fusedLocationApiImpl, GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void r(com.google.android.gms.common.api.a_2.b_2 anyClient) throws RemoteException {
        LocationClientImpl client = (LocationClientImpl) anyClient;
        SingleLocationCallback callback = new SingleLocationCallback(this);
        client.removeUpdatesForIntent(this.pendingIntent, callback);
    }
}
