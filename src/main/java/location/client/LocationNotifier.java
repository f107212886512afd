/*
 * Carries one location to a listener held by a ListenerHolder: notifyListener casts the listener
 * to LocationListener and passes the location on, and a failed notification is ignored.
 */
package location.client;

import android.location.Location;

import app.signin.ListenerHolder;
import com.google.android.gms.location.LocationListener;

public final class LocationNotifier implements ListenerHolder.Notifier {

    public final Location location;

    public LocationNotifier(LocationCallbackBridge bridge, Location location) {
        this.location = location;
    }

    @Override
    public final void onNotifyListenerFailed() {
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationListener) obj).onLocationChanged(this.location);
    }
}
