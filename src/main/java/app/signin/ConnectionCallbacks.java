/*
 * Routes connection events into an AuthConnectionManager. Each handler holds the manager's lock
 * for its whole body and releases it in finally, even if a call throws. Connection and failure
 * both record a ConnectionResult before finishConnection, so finishing always sees the result just
 * set.
 */
package app.signin;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacks implements ConnectionListener {
    public final AuthConnectionManager owner;

    /**
     * The helper argument is not kept; only the manager is stored.
     */
    public ConnectionCallbacks(AuthConnectionManager manager, LifecycleHelper helper) {
        owner = manager;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        AuthConnectionManager.getLock(owner).lock();

        try {
            // Success is recorded as the fixed ConnectionResult.p, so finishConnection treats it
            // like any other stored result.
            AuthConnectionManager.setConnectionResult(owner, ConnectionResult.p);
            AuthConnectionManager.finishConnection(owner);
        } finally {
            AuthConnectionManager.getLock(owner).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int resultCode, boolean intentSender) {
        AuthConnectionManager.getLock(owner).lock();

        try {
            // While a connection is in progress, both arguments go to handleSuspension; otherwise
            // only the code reaches the manager's listener.
            if (AuthConnectionManager.isInProgress(owner)) {
                AuthConnectionManager.setConnecting(owner, false);
                AuthConnectionManager.handleSuspension(owner, resultCode, intentSender);
            } else {
                AuthConnectionManager.setConnecting(owner, true);
                AuthConnectionManager.getListener(owner).onSuspended(resultCode);
            }
        } finally {
            AuthConnectionManager.getLock(owner).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        AuthConnectionManager.getLock(owner).lock();

        try {
            AuthConnectionManager.setConnectionResult(owner, result);
            AuthConnectionManager.finishConnection(owner);
        } finally {
            AuthConnectionManager.getLock(owner).unlock();
        }
    }
}
