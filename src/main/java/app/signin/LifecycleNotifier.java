/*
 * Calls methods of a LifecycleCallback in the fixed order f, j, h, k, g, each only once
 * zzb.a(owner) reaches its threshold of 1 to 5.
 */
package app.signin;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;

public final class LifecycleNotifier implements Runnable {
	public final zzb owner;
	public final LifecycleCallback callback;
	public final String bundleKey;

	public LifecycleNotifier(zzb lifecycleFragment, LifecycleCallback callback, String bundleKey) {
		owner = lifecycleFragment;
		this.callback = callback;
		this.bundleKey = bundleKey;
	}

	@Override
	public final void run() {
		// For example, a value of 3 runs f, j and h. f gets the bundle stored under bundleKey, or
		// null when zzb.c(owner) is null.
		if (zzb.a(owner) > 0) {
			Bundle bundle = zzb.c(owner) != null
					? zzb.c(owner).getBundle(bundleKey)
					: null;
			callback.f(bundle);
		}

		if (zzb.a(owner) >= 2)
			callback.j();

		if (zzb.a(owner) >= 3)
			callback.h();

		if (zzb.a(owner) >= 4)
			callback.k();

		if (zzb.a(owner) >= 5)
			callback.g();
	}
}
