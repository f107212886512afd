/*
 * Implements the fused location API on top of LocationClientImpl. Requesting or removing updates
 * for a PendingIntent wraps the call in an operation object and hands it to the GoogleApiClient's
 * i(...), which returns a PendingResult of Status. The last-location lookup works differently: it
 * blocks the calling thread. It sends a request with a LastLocationCallback and then waits on a
 * one-count latch that the callback releases.
 */
package location.client;

import android.app.PendingIntent;
import android.location.Location;

import api.PendingResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class FusedLocationApiImpl implements FusedLocationProviderApi {

    @Override
    public final PendingResult<Status> a(GoogleApiClient googleApiClient, LocationRequest locationRequest, PendingIntent pendingIntent) {
        // The operation keeps the request and the intent; its r(...) later runs against the
        // connected LocationClientImpl and reports the outcome through a SingleLocationCallback.
        return googleApiClient.i(new RequestUpdatesOp(this, googleApiClient, locationRequest, pendingIntent));
    }

    @Override
    public final PendingResult<Status> c(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        // Same path as the request above, but the operation asks the client to drop the updates
        // tied to this intent.
        return googleApiClient.i(new RemoveUpdatesOp(this, googleApiClient, pendingIntent));
    }

    // Waits up to 30 seconds for the last location; an interrupt during the wait is restored afterwards.
    @Override
    public final Location b(GoogleApiClient googleApiClient) {
        LocationClientImpl client = LocationServices.c(googleApiClient);
        boolean interrupted = false;
        AtomicReference atomicReference = new AtomicReference();
        // The latch counts one, so a single callback releases the wait; the callback writes the
        // location into the shared reference before counting down.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            client.getLastLocation(new LastLocationRequest.Builder().a(), new LastLocationCallback(this, atomicReference, countDownLatch));
            TimeUnit timeUnit = TimeUnit.SECONDS;
            try {
                long nanos = timeUnit.toNanos(30);
                // Absolute deadline, so time already spent waiting before an interrupt is not
                // granted again.
                long nanoTime = System.nanoTime() + nanos;
                while (true) {
                    try {
                        // await returns false on timeout instead of throwing, so the loop ends in
                        // that case as well and the reference still holds null.
                        countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        // After an interrupt, the wait resumes only for the time left; for
                        // example, an interrupt at 10 s leaves about 20 s. A negative remainder
                        // makes the next await return at once.
                        nanos = nanoTime - System.nanoTime();
                        interrupted = true;
                    } catch (Throwable th) {
                        // The interrupt flag is restored before rethrowing, so the thread's
                        // interrupt is not lost on this path either.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw th;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                // Non-null only if the callback ran before the deadline and saw status.S0() true;
                // a timeout gives null.
                return (Location) atomicReference.get();
            } catch (Exception e2) {
                // Any exception from the wait is turned into a null location instead of reaching
                // the caller.
                return null;
            }
        } catch (Exception e3) {
            // The same null result applies when sending the request itself throws.
            return null;
        }
    }

}
