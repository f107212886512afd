/*
 * Client for the location manager service. Most request methods first ask hasFeature whether the
 * connected service offers a newer call. If it does, they use that call; if not, they fall back to
 * an older one and set Status.r themselves where the old call reports no status. Listener-based
 * registrations are kept as CallbackTransport entries in listenerHolders, keyed by listener key,
 * so that a later removal or the disconnect in b() can find them and unregister them. Every
 * service call goes through I(), cast to LocationManagerService; x() builds that interface from
 * the binder. On disconnect, b() unregisters every tracked entry and switches mock mode off before
 * the base disconnect runs.
 */
package location.client;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import app.signin.ConnectionCallbacks;
import app.signin.ListenerHolder;
import app.signin.ListenerHolders;
import app.signin.OnConnectionFailedListener;
import app.signin.ResultHolder;
import app.signin.StatusHolder;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.internal.location.zzbh;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.zzy;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import tasks.CancellationHandle;

public final class LocationClientImpl extends GmsClient {

    /**
     * Bridges for which b() sends a removal request on disconnect before clearing the map; the map
     * is guarded by its own monitor.
     */
    public final Map pendingCallbacks = new HashMap<>();
    /**
     * Maps a listener key to the CallbackTransport sent to the service. Repeated requests for one
     * listener therefore reuse one transport, and a removal can find it. The map is guarded by its
     * own monitor.
     */
    public final Map listenerHolders = new HashMap<>();
    /**
     * Listener transports that b() unregisters with operation 2 on disconnect before clearing the
     * map.
     */
    public final Map listenerTransports = new HashMap<>();
    public final String clientName;
    /**
     * Set by setMockMode after its service call returns; when true, b() switches mock mode off
     * before disconnecting.
     */
    public boolean mockModeEnabled;

    public LocationClientImpl(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener, String str) {
        super(context, looper, 23, clientSettings, connectionCallbacks, onConnectionFailedListener);
        // Sent to the service in the connection extras built by F().
        this.clientName = str;
    }

    public final void getCurrentLocation(CurrentLocationRequest currentLocationRequest, CancellationHandle cancellationHandle, LocationResultCallback callback) throws RemoteException {
        // When the service has this feature, it takes the current-location request directly.
        // Otherwise the request is emulated with an update registration on a listener.
        if (hasFeature(zzy.e)) {
            ((LocationManagerService) I()).getCurrentLocation(currentLocationRequest, callback);
            return;
        }
        // Service lacks the feature: register a listener on the main looper and translate the request
        AtomicReference holderRef = new AtomicReference<>();
        // The listener needs its own holder, but the holder can only be created after the listener
        // exists. The listener therefore gets a reference that is filled once the holder is built.
        ListenerHolderReference holderReference = new ListenerHolderReference(this, holderRef);
        // The listener's callbacks run on the main looper; the LocationCallback class name labels
        // the holder.
        ListenerHolder listenerHolder = ListenerHolders.createListenerHolder(new CurrentLocationListener(this, callback, holderReference),
                HandlerExecutors.forLooper(Looper.getMainLooper()), LocationCallback.class.getSimpleName());
        holderRef.set(listenerHolder);
        LocationRequest locationRequest = LocationRequest.k0();
        locationRequest.W0(currentLocationRequest.t0());
        locationRequest.V0(0L);
        locationRequest.U0(0L);
        locationRequest.T0(currentLocationRequest.k0());
        zzbf internalRequest = zzbf.p0(null, locationRequest);
        internalRequest.t = true;
        internalRequest.t0(currentLocationRequest.p0());
        // The request reuses the normal listener registration path. CurrentLocationStatusCallback
        // reports the registration outcome to the same callback that will receive the location.
        requestLocationUpdates(internalRequest, listenerHolder, new CurrentLocationStatusCallback(this, callback));
    }

    public final void getLastLocation(LastLocationRequest lastLocationRequest, LocationResultCallback callback) throws RemoteException {
        // Without the newer call, the service's last known location is reported with Status.r, and
        // the fields of lastLocationRequest are not used.
        if (hasFeature(zzy.f)) {
            ((LocationManagerService) I()).getLastLocation(lastLocationRequest, callback);
            return;
        }
        callback.onLocationResult(Status.r, ((LocationManagerService) I()).getLastKnownLocation());
    }

    public final void removePendingIntent(PendingIntent pendingIntent) throws RemoteException {
        Preconditions.k(pendingIntent);
        ((LocationManagerService) I()).removePendingIntent(pendingIntent);
    }

    public final void removeGeofencesByIntent(PendingIntent pendingIntent, ResultHolder resultHolder) throws RemoteException {
        // Both arguments are checked before the callback is built, so a null fails here and not
        // inside the service call.
        Preconditions.l(pendingIntent, "PendingIntent must be specified.");
        Preconditions.l(resultHolder, "ResultHolder not provided.");
        // The service answers through this callback, which is tied to resultHolder.
        GeofenceStatusCallback callback = new GeofenceStatusCallback(resultHolder);
        ((LocationManagerService) I()).removeGeofencesByIntent(pendingIntent, callback, D().getPackageName());
    }

    public final void removeLocationUpdates(ListenerHolder.ListenerKey listenerKey, StatusCallback statusCallback) throws RemoteException {
        Preconditions.l(listenerKey, "Invalid null listener key");
        // The map lookup, its removal and the service call all run under the same lock that
        // requestLocationUpdates takes for its lookup and insert.
        synchronized (listenerHolders) {
            CallbackTransport transport = (CallbackTransport) listenerHolders.remove(listenerKey);
            // An unknown key is ignored, and no service call is made for it.
            if (transport != null) {
                transport.release();
                ((LocationManagerService) I()).updateLocationRequest(zzbh.k0(transport, statusCallback));
            }
        }
    }

    public final LocationAvailability getLastLocationAvailability() throws RemoteException {
        return ((LocationManagerService) I()).getLocationAvailability(D().getPackageName());
    }

    public final void setMockMode(boolean z, StatusHolder statusHolder) throws RemoteException {
        // A newer service sets the status itself; an older one gets the plain call, and Status.r
        // is set here instead.
        if (hasFeature(zzy.g)) {
            ((LocationManagerService) I()).setMockMode(z, statusHolder);
        } else {
            ((LocationManagerService) I()).setMockMode(z);
            statusHolder.setStatus(Status.r);
        }
        // Recorded only after the service call returns without throwing, so b() switches mock mode
        // off only when a call got through.
        mockModeEnabled = z;
    }

    public final void setMockLocation(Location location, StatusHolder statusHolder) throws RemoteException {
       // Same feature check and fallback as setMockMode, but no client state is kept for a mock
       // location.
       if (hasFeature(zzy.h)) {
           ((LocationManagerService) I()).setMockLocation(location, statusHolder);
           return;
       }
       ((LocationManagerService) I()).setMockLocation(location);
       statusHolder.setStatus(Status.r);
    }

    public final void flushLocations(StatusCallback statusCallback) throws RemoteException {
        ((LocationManagerService) I()).flushLocations(statusCallback);
    }

    public final void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, ResultHolder resultHolder) throws RemoteException {
        Preconditions.l(geofencingRequest, "geofencingRequest can't be null.");
        Preconditions.l(pendingIntent, "PendingIntent must be specified.");
        Preconditions.l(resultHolder, "ResultHolder not provided.");
        GeofenceStatusCallback callback = new GeofenceStatusCallback(resultHolder);
        ((LocationManagerService) I()).addGeofences(geofencingRequest, pendingIntent, callback);
    }

    public final void removeGeofencesById(List list, ResultHolder resultHolder) throws RemoteException {
        // A null or empty id list is rejected before any callback or service call is made.
        Preconditions.b(list != null && list.size() > 0, "geofenceRequestIds can't be null nor empty.");
        Preconditions.l(resultHolder, "ResultHolder not provided.");
        // Passing an empty array makes toArray allocate a String array the size of the list.
        String[] ids = (String[]) list.toArray(new String[0]);
        GeofenceStatusCallback callback = new GeofenceStatusCallback(resultHolder);
        ((LocationManagerService) I()).removeGeofencesById(ids, callback, D().getPackageName());
    }

    /**
     * Builds an operation 2 request that carries only the intent and the status callback;
     * requestLocationUpdatesForIntent sends operation 1 with the same intent slot.
     */
    public final void removeUpdatesForIntent(PendingIntent pendingIntent, StatusCallback statusCallback) throws RemoteException {
        ((LocationManagerService) I()).updateLocationRequest(new zzbh(2, null, null, null, pendingIntent, (IBinder) statusCallback, null));
    }

    public final void requestLocationUpdates(zzbf request, ListenerHolder listenerHolder, StatusCallback statusCallback) throws RemoteException {
        ListenerHolder.ListenerKey listenerKey = listenerHolder.getListenerKey();
        // A null key means the listener is gone. The call is logged with a stack trace and
        // dropped, and statusCallback is not invoked here.
        if (listenerKey == null) {
            Log.e("LocationClientImpl", "requested location updates on dead listener", new RuntimeException());
            return;
        }
        D();
        // Locking on this serializes registrations with b(), which also locks this while it
        // unregisters everything.
        synchronized (this) {
            CallbackTransport transport;
            synchronized (listenerHolders) {
                transport = (CallbackTransport) listenerHolders.get(listenerKey);
                // A first request for a key creates and stores its transport; later requests for
                // the same listener reuse it, so one removal unregisters all of them.
                if (transport == null) {
                    transport = new CallbackTransport(listenerHolder);
                    listenerHolders.put(listenerKey, transport);
                }
            }
            LocationManagerService locationManagerService = (LocationManagerService) I();
            // The listener key's id string tags this registration with the service.
            String tag = listenerKey.toIdString();
            locationManagerService.updateLocationRequest(new zzbh(1, request, null, transport, null, (IBinder) statusCallback, tag));
        }
    }

    public final void requestLocationUpdatesForIntent(zzbf request, PendingIntent pendingIntent, StatusCallback statusCallback) throws RemoteException {
        D();
        LocationManagerService locationManagerService = (LocationManagerService) I();
        int hashCode = pendingIntent.hashCode();
        // The tag comes from the intent's hash code: a hash of 12345 gives "PendingIntent@12345".
        // The 25 is only the builder's starting capacity.
        String concat = new StringBuilder(25).append("PendingIntent@").append(hashCode).toString();
        locationManagerService.updateLocationRequest(new zzbh(1, request, null, null, pendingIntent, (IBinder) statusCallback, concat));
    }

    @Override
    public final Bundle F() {
        // Extras sent when connecting: client_name carries the name passed to the constructor.
        Bundle bundle = new Bundle();
        bundle.putString("client_name", clientName);
        return bundle;
    }

    @Override
    public final IInterface x(IBinder iBinder) {
        // A null binder yields no service interface.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        // A binder in the same process returns its local object directly; any other binder is
        // wrapped in a proxy that makes the calls across processes.
        if (queryLocalInterface instanceof LocationManagerService) {
            return (LocationManagerService) queryLocalInterface;
        }
        return new LocationManagerServiceProxy(iBinder);
    }

    @Override
    public final String J() {
        // Must match the descriptor that x() uses for the local-interface lookup.
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String K() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final void b() {
        synchronized (this) {
            if (a()) {
                // Unregister every listener still known to the service before disconnecting
                try {
                    synchronized (pendingCallbacks) {
                        Iterator it = pendingCallbacks.values().iterator();
                        while (it.hasNext()) {
                            zzbh request = zzbh.m0((LocationCallbackBridge) it.next(), null);
                            ((LocationManagerService) I()).updateLocationRequest(request);
                        }
                        // The maps are cleared only after every removal call for them has
                        // succeeded. An exception jumps to the log below and leaves the remaining
                        // entries in place.
                        pendingCallbacks.clear();
                    }
                    synchronized (listenerHolders) {
                        for (CallbackTransport transport : (Collection<CallbackTransport>) listenerHolders.values()) {
                            zzbh request = zzbh.k0(transport, null);
                            ((LocationManagerService) I()).updateLocationRequest(request);
                        }
                        listenerHolders.clear();
                    }
                    synchronized (listenerTransports) {
                        for (ListenerTransport listenerTransport : (Collection<ListenerTransport>) listenerTransports.values()) {
                            // Operation 2 with the listener transport unregisters it, in the same
                            // way zzbh.k0 is used for the transports above.
                            zzj registration = new zzj(2, null, listenerTransport, null);
                            ((LocationManagerService) I()).updateListenerRegistration(registration);
                        }
                        listenerTransports.clear();
                    }
                    // Switches mock mode off before disconnecting when this client had switched it
                    // on; MockModeStatusCallback receives the resulting status.
                    if (mockModeEnabled) {
                        setMockMode(false, new MockModeStatusCallback(this));
                    }
                } catch (Exception e) {
                    // Cleanup failures are logged and swallowed, so the base disconnect below
                    // still runs.
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", e);
                }
            }
            // Runs whether or not cleanup happened, and still under the lock on this.
            super.b();
        }
    }

    @Override
    public final boolean X() {
        return true;
    }

    @Override
    public final Feature[] A() {
        return zzy.j;
    }

    @Override
    public final int o() {
        return 11717000;
    }

    // True when the connected service offers the feature in at least the requested version.
    public final boolean hasFeature(Feature feature) {
        // p() supplies the service's feature list. A null list counts as no features, so every
        // check fails.
        Feature[] available = p();
        if (available == null) {
            return false;
        }
        int length = available.length;
        Feature match = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Feature candidate = available[i];
            // Features are matched on k0(), and the first match in the list is used.
            if (feature.k0().equals(candidate.k0())) {
                match = candidate;
                break;
            }
            i++;
        }
        // The match's m0() must be at least the requested m0(): 2 against 1 passes, 1 against 2
        // fails, and a feature with no match also fails.
        return match != null && match.m0() >= feature.m0();
    }

    public final void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, ResultHolder resultHolder, String str) throws RemoteException {
        // Both arguments are checked here and again when the callback is built, so a null never
        // reaches the service.
        Preconditions.b(locationSettingsRequest != null, "locationSettingsRequest can't be null nor empty.");
        Preconditions.b(resultHolder != null, "listener can't be null.");
        LocationSettingsCallback callback = new LocationSettingsCallback(resultHolder);
        ((LocationManagerService) I()).checkLocationSettings(locationSettingsRequest, callback, null);
    }
}
