// Stand-in for the XtremePush SDK's push and analytics entry, which the app names push.LocationContextHolder;
// the XtremePush SDK is not served by any Maven registry this build reaches. Written from the app's callers
// (com.taltalin.scores.base.AppDelegate, base.BaseActivity, activity.main.MainActivity,
// services.notifications.NotificationService), with only the members they call. It sends nothing anywhere:
// it keeps the settings it was started with, the events logged and the messages handed to it, so they can be
// read back.
package push;

import android.app.Activity;
import android.app.Application;

import ie.imobile.extremepush.api.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationContextHolder {

    public static final LocationContextHolder instance = new LocationContextHolder();

    private final List<String> loggedEvents = new ArrayList<>();

    private final List<Message> handledMessages = new ArrayList<>();

    private PushSdkBuilder settings;

    public void logEvent(String name) {
        loggedEvents.add(name);
    }

    public void handleMessage(Message message) {
        handledMessages.add(message);
    }

    /** The event names logged, oldest first. */
    public List<String> getLoggedEvents() {
        return Collections.unmodifiableList(loggedEvents);
    }

    /** The messages handed to handleMessage, oldest first. */
    public List<Message> getHandledMessages() {
        return Collections.unmodifiableList(handledMessages);
    }

    /** The builder of the last initApplication or initActivity; null before either. */
    public PushSdkBuilder getSettings() {
        return settings;
    }

    /** Settings for starting the SDK; initApplication / initActivity start it with them. */
    public static final class PushSdkBuilder {

        public final String appKey;

        public final String projectNumber;

        public boolean loggingEnabled;

        public boolean locationEnabled;

        public String notificationIcon;

        public boolean foregroundNotificationsEnabled;

        public PushSdkBuilder(String appKey, String projectNumber) {
            this.appKey = appKey;
            this.projectNumber = projectNumber;
        }

        public PushSdkBuilder setLoggingEnabled(boolean enabled) {
            loggingEnabled = enabled;
            return this;
        }

        public PushSdkBuilder setLocationEnabled(boolean enabled) {
            locationEnabled = enabled;
            return this;
        }

        public PushSdkBuilder setNotificationIcon(String iconName) {
            notificationIcon = iconName;
            return this;
        }

        public PushSdkBuilder setForegroundNotificationsEnabled(boolean enabled) {
            foregroundNotificationsEnabled = enabled;
            return this;
        }

        public void initApplication(Application application) {
            instance.settings = this;
        }

        public void initActivity(Activity activity) {
            instance.settings = this;
        }
    }
}
