package app.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Handler;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import ie.imobile.extremepush.location.GeoLocationBroadcastReceiver;
import ie.imobile.extremepush.location.GeoLocationService;

import java.lang.ref.WeakReference;

import app.core.LocationContextHolder;

import app.google.GoogleApiHolder;

import app.utils.ConnectivityUtils;
import app.utils.LogUtils;
import app.utils.PrefsUtils;

/**
 * This class is used to perform actions related to
 * listening for location updates
 *
 */
public class LocationTracker {

    public final static String TAG = "a";

    /**
     * Shared by every retry chain; reset to 0 on a connected attempt or once the third retry gives
     * up.
     */
    public static int retryCount = 0;
    public static LocationTracker instance;

    /**
     * Created lazily on first call; later calls return the same object.
     */
    public static LocationTracker getInstance() {
        if (instance == null) {
            instance = new LocationTracker();
        }
        return instance;
    }


    /**
     * Get the last known location from the Google API client.
     *
     * @return the last known location from the API, or null if unavailable
     */
    public Location getLastKnownLocation() {
        // Stays null when the client is not initialised, when the n() check fails, or when the
        // call throws.
        Location location = null;

        try {
            if (GoogleApiHolder.isInitialised()) {
                if (GoogleApiHolder.getInstance().getApiClient().n()) {
                    LogUtils.log(TAG, "Google API Connected - getLastKnownLocation");
                    location = LocationServices.FusedLocationApi.b(GoogleApiHolder.getInstance().getApiClient());
                } else {
                    LogUtils.log(TAG, "Google API NOT Connected - getLastKnownLocation");
                }
            }
        } catch (Exception e) {
            // From Android M, location permission can be revoked at runtime, so the hint is logged
            // only there; the error is logged on all versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LogUtils.log(TAG, "Location runtime permission revoked?");
            }
            LogUtils.logError(TAG, e.getMessage());
        }

        return location;
    }


    /**
     * Start location checks and, when enabled, periodic location updates.
     * If the check fails, it is retried up to three times.
     *
     * @param context the app context
     * @param checkIntervalSeconds check interval between location checks, also used as retry delay
     * @param locationDistanceFilter meters for location updates
     * @param locationIntervalSeconds seconds interval between location updates
     */
    public void startTracking(final Context context, final long checkIntervalSeconds, final float locationDistanceFilter, final long locationIntervalSeconds) {

        // Only a weak reference to the application context is kept, so the holder does not pin an
        // activity.
        if (context != null) {
            LocationContextHolder.contextRef = new WeakReference<>(context.getApplicationContext());
        }

        if (ConnectivityUtils.isConnected(context)) {
            retryCount = 0;
            requestLocationCheckMillis(context, checkIntervalSeconds * 1000L, locationDistanceFilter);
            // Periodic updates run only when not disabled in prefs and the interval is positive; 0
            // or below turns them off.
            if (!PrefsUtils.isLocationUpdatesDisabled(context) && locationIntervalSeconds > 0) {
                requestLocationUpdates(context, locationIntervalSeconds);
            }
        } else {
            // Offline retries are scheduled only on Android M and above; below that the call just
            // ends.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Three retries at most, each after checkIntervalSeconds (60 -> 60000 ms).
                        // Counter goes 0->1->2->3; at 3 it is reset to 0 and the chain stops.
                        if (getRetryCount() < 3) {
                            incrementRetryCount();
                            LogUtils.log(TAG, "Retrying location check");
                            startTracking(context, checkIntervalSeconds, locationDistanceFilter, locationIntervalSeconds);
                        } else {
                            setRetryCount(0);
                        }
                    }
                }, checkIntervalSeconds * 1000L);
            }
        }
    }


    /**
     * Set the rate at which the app will update current location.
     *
     * @param context the app context
     * @param intervalSeconds the seconds interval between updates
     */
    public final void requestLocationUpdates(Context context, long intervalSeconds) {

        try {
            LocationRequest request = LocationRequest.create();
            request.W0(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            // Seconds to milliseconds: 300 -> 300000 ms.
            request.V0(intervalSeconds * 1000L);

            PendingIntent pendingIntent;
            // From Android O, background service starts are restricted, so updates go to a
            // broadcast receiver instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(context, GeoLocationBroadcastReceiver.class);
                intent.setAction("location_update");
                // Request code 0 with a fixed action yields the same PendingIntent on each call,
                // so a new request replaces the earlier one instead of adding another.
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                Intent intent = new Intent(context, GeoLocationService.class);
                intent.setAction("location_update");
                pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // When this check fails the request is only logged and dropped; nothing retries it
            // here.
            if (GoogleApiHolder.getInstance().getApiClient().n()) {
                LogUtils.log(TAG, "Google API Connected - setLocationCheckRate");
                LocationServices.FusedLocationApi.requestLocationUpdates(GoogleApiHolder.getInstance().getApiClient(), request, pendingIntent);
            } else {
                LogUtils.log(TAG, "Google API NOT Connected - setLocationCheckRate");
            }

        } catch (Exception e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LogUtils.log(TAG, "Location runtime permission revoked?");
            }
            LogUtils.logError(TAG, e.getMessage());
        }

    }


    /**
     * Request low-power location checks with the given interval
     * and distance filter.
     *
     * @param context the app context
     * @param checkIntervalMinutes the minutes between checks
     * @param locationDistanceFilter the meters distance filter between location updates
     */
    public final void requestLocationCheck(Context context, long checkIntervalMinutes, float locationDistanceFilter) {
        // Minutes to milliseconds in long arithmetic: 15 -> 15 * 60 * 1000 = 900000 ms.
        requestLocationCheckMillis(context, checkIntervalMinutes * 60 * 1000L, locationDistanceFilter);
    }

    /**
     * Request low-power location checks with the given interval in milliseconds.
     */
    private void requestLocationCheckMillis(Context context, long intervalMillis, float locationDistanceFilter) {

        try {
            LocationRequest request = LocationRequest.create();
            request.W0(LocationRequest.PRIORITY_LOW_POWER);
            // Half of the interval, e.g. 450000 for 900000 ms, is passed to U0.
            request.V0(intervalMillis);
            request.U0(intervalMillis / 2);
            request.setSmallestDisplacement(locationDistanceFilter);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(context, GeoLocationBroadcastReceiver.class);
                // Uses a different action from requestLocationUpdates, so the two PendingIntents
                // stay distinct and neither replaces the other.
                intent.setAction("location_check");
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                Intent intent = new Intent(context, GeoLocationService.class);
                intent.setAction("location_check");
                pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            if (GoogleApiHolder.getInstance().getApiClient().n()) {
                LogUtils.log(TAG, "Google API Connected - setLocationCheckUpdates");
                LocationServices.FusedLocationApi.requestLocationUpdates(GoogleApiHolder.getInstance().getApiClient(), request, pendingIntent);
            } else {
                LogUtils.log(TAG, "Google API NOT Connected - setLocationCheckUpdates");
            }

        } catch (Exception e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LogUtils.log(TAG, "Location runtime permission revoked?");
            }
            LogUtils.logError(TAG, e.getMessage());
        }

    }


    public static int getRetryCount() {
        return retryCount;
    }

    public static int setRetryCount(int retryCount) {
        LocationTracker.retryCount = retryCount;
        return LocationTracker.retryCount;
    }

    /**
     * Post-increment: returns the value before the increment.
     */
    public static int incrementRetryCount() {
        return retryCount++;
    }
}
