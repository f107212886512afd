/*
 * Answers the sign-out callback a() by posting a SignOutNotifier to the owner's thread handler, so
 * the follow-up runs later from that handler.
 */
package app.signin;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class SignOutCallback implements BaseGmsClient.SignOutCallbacks {
    public final SignInClient owner;

    public SignOutCallback(SignInClient client) {
        this.owner = client;
    }

    @Override
    public final void a() {
        ThreadHandlers.getHandler(owner.threadHandlers).post(new SignOutNotifier(this));
    }
}
