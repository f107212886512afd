/*
 * Queued geofence removal. When it runs against the connected client, r(...) checks the stored
 * zzbx request and this operation, then sends the request to the service with a
 * GeofenceStatusCallback.
 */
package location.client;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.zzbx;

public final class RemoveGeofencesOp extends BaseGeofenceOp {

    public final zzbx removeRequest;

    public RemoveGeofencesOp(GeofencingApiImpl geofencingApi, GoogleApiClient googleApiClient, zzbx zzbx) {
        super(googleApiClient);
        this.removeRequest = zzbx;
    }

    @Override
    public final void r(com.google.android.gms.common.api.a_2.b_2 anyClient) throws RemoteException {
        LocationClientImpl client = (LocationClientImpl) anyClient;
        zzbx removeGeofencingRequest = this.removeRequest;
        Preconditions.l(removeGeofencingRequest, "removeGeofencingRequest can't be null.");
        // The operation itself is the ResultHolder, so the service's answer through the callback
        // completes this operation's own PendingResult.
        Preconditions.l(this, "ResultHolder not provided.");
        GeofenceStatusCallback callback = new GeofenceStatusCallback(this);
        ((LocationManagerService) client.I()).removeGeofences(removeGeofencingRequest, callback);
    }
}
