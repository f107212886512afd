/*
 * Queued request for intent-based updates. When it runs against the connected client, r(...) wraps
 * the stored LocationRequest and registers it for the stored PendingIntent. A
 * SingleLocationCallback then sets this operation's result from the service's reply.
 */
package location.client;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.location.LocationRequest;

public final class RequestUpdatesOp extends BaseLocationOp {

    public final LocationRequest locationRequest;
    public final PendingIntent pendingIntent;

    public RequestUpdatesOp(FusedLocationApiImpl fusedLocationApiImpl, GoogleApiClient googleApiClient, LocationRequest locationRequest, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.locationRequest = locationRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void r(com.google.android.gms.common.api.a_2.b_2 anyClient) throws RemoteException {
        LocationClientImpl client = (LocationClientImpl) anyClient;
        SingleLocationCallback callback = new SingleLocationCallback(this);
        // zzbf.p0 is given null and the request, the same wrapping getCurrentLocation uses before
        // its own registration.
        client.requestLocationUpdatesForIntent(zzbf.p0(null, this.locationRequest), this.pendingIntent, callback);
    }
}
