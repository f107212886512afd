/*
 * Base for location-update operations queued on a GoogleApiClient; when a failure Status has to be
 * turned into a result, that same Status is returned as the result.
 */
package location.client;

import api.Result;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.zzbr;

public abstract class BaseLocationOp extends zzbr {

    public BaseLocationOp(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result f(Status status) {
        return status;
    }
}
