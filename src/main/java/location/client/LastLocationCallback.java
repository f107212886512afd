/*
 * Receives the answer to a last-location request. The location is stored only when status.S0() is
 * true, and then the latch that FusedLocationApiImpl.b is waiting on is released.
 */
package location.client;

import android.location.Location;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LastLocationCallback extends LocationResultStub {

    public final AtomicReference locationRef;
    public final CountDownLatch doneLatch;

    public LastLocationCallback(FusedLocationApiImpl fusedLocationApiImpl, AtomicReference atomicReference, CountDownLatch countDownLatch) {
        this.locationRef = atomicReference;
        this.doneLatch = countDownLatch;
    }

    @Override
    public final void onLocationResult(Status status, Location location) {
        if (status.S0()) {
            locationRef.set(location);
        }
        // The latch is counted down in every case, so the waiting thread wakes even when no
        // location was stored.
        doneLatch.countDown();
    }
}
