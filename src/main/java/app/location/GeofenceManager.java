/*
 * Keeps an exit geofence around the device's latest location and rebuilds it as the device moves.
 * startMonitoring replays any cached server response and adds a geofence when none is held.
 * replaceGeofence drops the held geofence and adds a new one, and startLocationUpdates connects
 * the Google API client or adds one directly. All methods share the static geofences list and
 * monitoringStopped flag. Methods that read LocationContextHolder need
 * LocationTracker.startTracking to have stored the application context first; otherwise their
 * catch blocks swallow the failure.
 */
package app.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import ie.imobile.extremepush.beacons.BeaconLocationReceiver;
import ie.imobile.extremepush.location.GeoLocationBroadcastReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.push.cache.LocationPushSender;
import app.push.cache.RequestSender;
import app.push.cache.RequestUtils;

import app.core.LocationContextHolder;

import app.google.GoogleApiHolder;

import app.utils.ConnectivityUtils;
import app.utils.LogUtils;
import app.utils.PrefsUtils;

/**
 * This class is used to perform actions related to
 * geofences.
 *
 */
public class GeofenceManager {

    /**
     * Created on the first getInstance call and reused after that.
     */
    public static GeofenceManager instance;
    /**
     * Null until addGeofence or getGeofenceCount assigns it; addGeofence swaps in a new
     * one-element list each time rather than appending.
     */
    public static ArrayList<Geofence> geofences;

    /**
     * Only ever set to true, by startMonitoring when there is no connectivity; nothing in this
     * class clears it.
     */
    public static boolean monitoringStopped;

    public static GeofenceManager getInstance() {
        if (instance == null) instance = new GeofenceManager();
        return instance;
    }


    /**
     * Start geofence monitoring at the last known location.
     */
    public void startMonitoring() {
        try {
            // A non-empty cached response is fed to RequestSender.onSuccess with status 200 as if
            // just received, so it is processed again before the geofence check below.
            if (PrefsUtils.getCachedResponse(LocationContextHolder.contextRef.get()) != null
                    && !PrefsUtils.getCachedResponse(LocationContextHolder.contextRef.get()).equals("")) {
                new RequestSender(LocationContextHolder.contextRef.get()).onSuccess(
                        200, null, PrefsUtils.getCachedResponse(LocationContextHolder.contextRef.get()));
            }

            // getGeofenceCount may start location updates itself and return 1 while the list is
            // still null, which skips this branch; a geofence is added and the location sent only
            // on a real count of 0 with a known location.
            if (getInstance().getGeofenceCount(LocationContextHolder.contextRef.get()) == 0
                    && LocationTracker.getInstance().getLastKnownLocation() != null) {

                addGeofence(LocationTracker.getInstance().getLastKnownLocation());
                LocationPushSender.getInstance().sendLocation(
                        LocationContextHolder.contextRef.get().getApplicationContext(), LocationTracker.getInstance().getLastKnownLocation());
            }

            // Checked after the other steps, so the flag is raised when offline even if a geofence
            // was just added.
            if (!ConnectivityUtils.isConnected(LocationContextHolder.contextRef.get())) monitoringStopped = true;
        } catch (Exception e) {
            LogUtils.log("LocationsCheckGeofence", "Failed to begin location monitioring");
        }
    }


    /**
     * Adds a geofence at the location set.
     */
    public void addGeofence(Location location) {

        try {
            // A null context or location makes the call a no-op: nothing is sent or stored.
            if (LocationContextHolder.contextRef.get() != null && location != null) {

                /* Send the previously stored location before storing the new one */
                if (!TextUtils.isEmpty(PrefsUtils.getStoredLocation(LocationContextHolder.contextRef.get()))) {
                    // The previous location is sent before the next line overwrites it; swapping
                    // the two would send the new location and lose the old one.
                    new RequestSender(LocationContextHolder.contextRef.get())
                            .sendRequest(RequestUtils.createRequest(PrefsUtils.getStoredLocation(LocationContextHolder.contextRef.get()), LocationContextHolder.contextRef.get()));
                }
                PrefsUtils.storeLocation(location, LocationContextHolder.contextRef.get());

                // Holds a single geofence with a fixed ID, centred on the location, using the
                // radius from PrefsUtils and never expiring (-1).
                geofences = new ArrayList<>();
                geofences.add(new Geofence.Builder()
                        .setRequestId("XP_Location_GEO")
                        .setCircularRegion(
                                location.getLatitude(),
                                location.getLongitude(),
                                PrefsUtils.getGeofenceRadius(LocationContextHolder.contextRef.get())
                        )
                        .setExpirationDuration(-1)
                        .e(Geofence.GEOFENCE_TRANSITION_EXIT)
                        .build());

                // With an exit initial trigger, a device already outside the circle at
                // registration fires the receiver at once.
                GeofencingRequest request = new GeofencingRequest.Builder()
                        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT)
                        .addGeofences(geofences)
                        .build();

                // The "location_check" action tags the broadcast; request code 0 with
                // FLAG_UPDATE_CURRENT makes every add reuse the same PendingIntent.
                Intent intent = new Intent(LocationContextHolder.contextRef.get(), GeoLocationBroadcastReceiver.class);
                intent.setAction("location_check");
                PendingIntent pendingIntent = PendingIntent.getBroadcast(
                        LocationContextHolder.contextRef.get(),
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                LocationServices.b(LocationContextHolder.contextRef.get()).addGeofences(request, pendingIntent)
                        .c(new q7.d_2<Void>() {
                            @Override
                            public void a(q7.i_2<Void> task) {
                                // The callback only logs; geofences was already replaced before
                                // registration finished, whatever its outcome.
                                try {
                                    if (task.p()) {
                                        LogUtils.log("LocationsCheckGeofence", "New LocationsCheck geo added");
                                    } else { LogUtils.log("LocationsCheckGeofence", "New LocationsCheck geo not added"); }
                                } catch (Exception e) { LogUtils.logException("LocationsCheckGeofence", e); }
                            }
        });
            }
        } catch (Exception e) {
            // Any failure ends here with a log entry only, leaving the stored location and
            // geofences as far as the steps got.
            LogUtils.log("LocationsCheckGeofence", "failed to add geofences");
        }

    }


    /**
     * Get the count of current geofences. If none are stored and the
     * Google API is not ready, location updates are started and 1 is returned.
     *
     * @param context context
     * @return count
     */
    public int getGeofenceCount(Context context) {
        // Three outcomes: an existing list returns its size; a null list with a ready client
        // becomes empty and returns 0; any other null case starts location updates and returns 1,
        // so callers treat a geofence as pending.
        int i = 0;
        if (geofences == null) {
            if (GoogleApiHolder.isInitialised()) {
                if (GoogleApiHolder.getInstance().isReady()) {
                    geofences = new ArrayList<>();
                } else { startLocationUpdates(context); i = 1;}
            } else { startLocationUpdates(context); i = 1;}
        } else { i = geofences.size(); }

            return i;
    }

    /**
     * Remove the first stored geofence and add a new one
     * at the last known location.
     */
    public void replaceGeofence(WeakReference weakContext) {
        try {
            if (geofences != null && geofences.size() > 0) {
                ArrayList<String> geofencesToRemove = new ArrayList<>();
                // Only the first entry is removed, which covers the single geofence addGeofence
                // keeps.
                geofencesToRemove.add(geofences.get(0).T());

                // With a live context the removal is logged through a callback; otherwise it goes
                // through the GoogleApiHolder client with no result handling.
                if (weakContext != null && weakContext.get() != null) {
                    LocationServices.b((Context) weakContext.get())
                            .removeGeofences(geofencesToRemove).c(new q7.d_2<Void>() {
                        @Override
                        public void a(q7.i_2<Void> task) {
                            try {
                                if (task.p()) {
                                    LogUtils.log("LocationsCheckGeofence", "Old locationsCheck geo removed");
                                } else { LogUtils.log("LocationsCheckGeofence", "Old locationsCheck geo not removed"); }
                            } catch (Exception e) { LogUtils.logException("LocationsCheckGeofence", e); }
                        }
                    });
                } else { LocationServices.GeofencingApi.removeGeofences(GoogleApiHolder.getInstance().getApiClient(), geofencesToRemove);}

                // The local entry is dropped at once without waiting for the removal to finish.
                geofences.remove(0);
            }

            // Runs even when nothing was removed, so with an empty or null list this acts as a
            // plain add.
            if (LocationTracker.getInstance().getLastKnownLocation() != null) {
                addGeofence(LocationTracker.getInstance().getLastKnownLocation());
            }

        } catch (Exception e) {
            LogUtils.log("LocationsCheckGeofence", "Failed to begin replace geofences");
        }
    }


    /**
     * Connect the Google API client or add a geofence at the last known
     * location, and start the beacon location receiver when needed.
     * @param context context
     */
    public void startLocationUpdates(Context context) {
        try {
            // Skipped when location is disabled in prefs, but the beacon step below still runs.
            if (PrefsUtils.isLocationEnabled(context)) {
                if (!GoogleApiHolder.isInitialised())
                    GoogleApiHolder.init(context);

                // If either client check passes, a geofence is added straight away; otherwise
                // connect is called and nothing is added here.
                if (GoogleApiHolder.getInstance().getApiClient().o() || GoogleApiHolder.getInstance().getApiClient().n()) {
                    addGeofence(LocationTracker.getInstance().getLastKnownLocation());
                } else {
                    GoogleApiHolder.getInstance().connect();
                }
            }

            if (!PrefsUtils.isBeaconsDisabled(context)) {
                // Below Android O the beacon receiver is never started.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    BeaconLocationReceiver.g().i(context);
                }
            }
        } catch (Exception e) {
            LogUtils.log("LocationsCheckGeofence", "failed to start location");
        }
    }

}
