package app.location;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.location.GeofenceStatusCodes;

import app.push.cache.RequestSender;
import app.push.cache.RequestUtils;

import app.utils.LogUtils;
import app.utils.PrefsUtils;

/**
 *
 * This class maps common geofence error codes to messages.
 *
 */

public class GeofenceErrors {

    /*
        * Create a String message with the error. When geofences are not
        * available, the fallback procedure is started.
        *
        * @param context A Context
        * @param errorCode An error code returned from the "GoogleApiClient"
        * @return An error message
        */
    public static String getErrorMessage(Context context, int errorCode) {
        switch (errorCode) {
            // On this code the fallback runs before the message is returned, so calling this
            // method has side effects.
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                try {
                    // The cached response is copied to the fallback slot before the cache is
                    // cleared; after that an empty cache skips this block, so it runs once per
                    // cached response.
                    if (!TextUtils.isEmpty(PrefsUtils.getCachedResponse(context))) {
                        PrefsUtils.setFallbackResponse(PrefsUtils.getCachedResponse(context), context);
                        PrefsUtils.setCachedResponse(context, null);

                        // Then the stored location is sent as a new request.
                        new RequestSender(context.getApplicationContext())
                                .sendRequest(RequestUtils.createRequest(PrefsUtils.getStoredLocation(context), context));
                    }
                } catch (Exception e) {
                    LogUtils.log("Geofence", "Did not initialise fallback procedure");
                }

                return "Geofence not available";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Too many geofences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "Too many pending intents";
            // Unlisted codes return a generic message with the raw code appended.
            default:
                return "Unknown geofence error. Code = " + errorCode;
        }
    }
}
