/*
 * Forwards each location delivered through c1 to the listener in listenerHolder, wrapped in a
 * LocationNotifier; c1 is synchronized, so deliveries run one at a time.
 */
package location.client;

import android.location.Location;

import app.signin.ListenerHolder;
import com.google.android.gms.location.zzbk;

public final class LocationCallbackBridge extends zzbk {

    public ListenerHolder listenerHolder;

    @Override
    public final synchronized void c1(Location location) {
        listenerHolder.notifyListener(new LocationNotifier(this, location));
    }
}
