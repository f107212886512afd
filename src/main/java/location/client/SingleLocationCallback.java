/*
 * Adapts a service status reply to a ResultHolder: onStatusResult passes result.j0() to the
 * holder, and onFinished does nothing.
 */
package location.client;

import app.signin.ResultHolder;
import com.google.android.gms.internal.location.zzaa;

public final class SingleLocationCallback extends SingleLocationStub {

    public SingleLocationCallback(ResultHolder resultHolder) {
        this.resultCallback = resultHolder;
    }
    public final ResultHolder resultCallback;

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onStatusResult(zzaa result) {
        resultCallback.setResult(result.j0());
    }

}
