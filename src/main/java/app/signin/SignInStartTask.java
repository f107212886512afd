/*
 * Task that, when executed, passes its stored zak response to SignInManager.handleResponse for its
 * manager; the SignInCallbacks argument is not kept.
 */
package app.signin;

import com.google.android.gms.signin.internal.zak;

public final class SignInStartTask extends BaseSignInTask {
    public final SignInManager manager;
    public final zak response;

    public SignInStartTask(SignInCallbacks cb, ClientTaskArgs args, SignInManager m, zak response) {
        super(args);
        this.manager = m;
        this.response = response;
    }

    @Override
    public final void execute() {
        SignInManager.handleResponse(this.manager, this.response);
    }
}
