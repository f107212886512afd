/*
 * Delivers the LocationSettingsResult from the service to the ResultHolder given at construction;
 * the holder is checked for null up front, so a missing holder is rejected on creation rather than
 * on delivery.
 */
package location.client;

import app.signin.ResultHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsCallback extends SettingsResultStub {

    public final ResultHolder resultListener;

    public LocationSettingsCallback(ResultHolder resultHolder) {
        Preconditions.b(resultHolder != null, "listener can't be null.");
        this.resultListener = resultHolder;
    }

    @Override
    public final void onLocationSettingsResult(LocationSettingsResult locationSettingsResult) {
        resultListener.setResult(locationSettingsResult);
    }
}
