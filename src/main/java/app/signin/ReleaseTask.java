/*
 * Hands a Result to the api client of a ResultCallbacks while BasePendingResult.p is set to TRUE.
 * Afterwards it always resets the flag, stores the result on the owner and passes the owner to the
 * referenced c_2 client.
 */
package app.signin;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.Preconditions;

import results.Result;

public final class ReleaseTask implements Runnable {
	
	public final ResultCallbacks owner;
	public final Result callback;
	
	public ReleaseTask(ResultCallbacks owner, Result callback) {
		this.owner = owner;
		this.callback = callback;
	}
	
	@Override
	public final void run() {
		try {
			BasePendingResult.p.set(Boolean.TRUE);
			Preconditions.k(ResultCallbacks.getApiClient(owner)).b(callback);
			ResultCallbacks.checkNotConsumed(owner);
			ResultCallbacks.checkNotConsumed(owner);
		} catch (RuntimeException e) {
			ResultCallbacks.checkNotConsumed(owner);
			ResultCallbacks.checkNotConsumed(owner);
			// The exception is rethrown, so the finally block still runs before it propagates.
			throw e;
		} finally {
			// This runs on success and on failure alike; t is called only if
			// getReference(owner).get() returns non-null.
			BasePendingResult.p.set(Boolean.FALSE);
			ResultCallbacks.setResult(owner, callback);
			com.google.android.gms.common.api.c_2 client2 =
					(com.google.android.gms.common.api.c_2) ResultCallbacks.getReference(owner)
							.get();
			if (client2 != null)
				client2.t(owner);
		}
	}
}
