// Stand-in for the push SDK's context holder, which the app names context.ContextHolder; no Maven registry
// this build reaches serves it. Written from its one caller (services.notifications.NotificationService),
// with only the member it calls: it keeps the context it is given.
package context;

import android.content.Context;

public final class ContextHolder {

    private static Context context;

    private ContextHolder() {}

    public static void setContext(Context context) {
        ContextHolder.context = context;
    }
}
