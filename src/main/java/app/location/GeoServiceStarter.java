package app.location;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import ie.imobile.extremepush.location.GeoLocationService;

import app.utils.LogUtils;

/**
 * This class is used to start {@link GeoLocationService}.
 *
 */

public class GeoServiceStarter {

    public static String TAG = "b";

    /**
     * Start the {@link GeoLocationService}, or location updates through
     * {@link GeofenceManager} on Android O and above.
     *
     * @param context   application context
     */
    public static void startService(Context context) {
        Intent intent = new Intent(context, GeoLocationService.class);
        // Only the pre-O path below uses this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            // From Android O, background service starts are restricted, so location is started
            // through GeofenceManager instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                GeofenceManager.getInstance().startLocationUpdates(context);
            } else {
                context.startService(intent);
            }
        } catch (SecurityException e) {
            LogUtils.log(TAG, "Problem starting service");
        }
    }

}
