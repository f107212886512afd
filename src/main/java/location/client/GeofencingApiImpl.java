/*
 * Removes geofences by id: the id list is converted with zzbx.k0 and wrapped in a
 * RemoveGeofencesOp, which the client queues and runs once it is connected.
 */
package location.client;

import api.PendingResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofencingApi;
import com.google.android.gms.location.zzbx;

import java.util.List;

public final class GeofencingApiImpl implements GeofencingApi {

    @Override
    public final PendingResult<Status> a(GoogleApiClient googleApiClient, List<String> list) {
        return this.removeGeofences(googleApiClient, zzbx.k0(list));
    }

    public final PendingResult removeGeofences(GoogleApiClient googleApiClient, zzbx zzbx) {
        // The PendingResult completes when the service answers through the GeofenceStatusCallback
        // built in the operation's r(...).
        return googleApiClient.i(new RemoveGeofencesOp(this, googleApiClient, zzbx));
    }
}
