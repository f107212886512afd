/*
 * Tests the older FCM service that opens the native app. A match push posts a notification into a
 * group together with a summary notification (id 3); updates() filters that summary out. The tap
 * intent is then launched as an activity to show the match is opened. A "message" JSON payload is
 * passed to the push SDK's handler instead of being posted. The last test covers the
 * notification's channel, group and tap flags, and the matchId extra with and without data.
 */
package com.taltalin.scores.services.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.activity.main.MainActivity;
import ie.imobile.extremepush.api.model.Message;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import push.LocationContextHolder;

/** The legacy FCM service: match pushes open the native app on the match, push-SDK messages go to the SDK. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    private static RemoteMessage message(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        return new RemoteMessage(bundle);
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The posted notifications other than the group summary (id 3). */
    private static List<Notification> updates() {
        List<Notification> all = shadowOf(manager()).getAllNotifications();
        // getNotification(3) gives the summary; when no summary was posted it gives null, and
        // removing null leaves the list unchanged.
        all.remove(shadowOf(manager()).getNotification(3));
        return all;
    }

    @Test
    public void matchPushOpensTheMatch() throws Exception {
        // The match screen opened below loads match 5001, so the server must run first.
        AppHost.startServer();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        assertNotNull(service.settingsRepository);

        service.onMessageReceived(message("matchId", "5001", "gcm.n.e", "1", "gcm.n.title", "Full time", "gcm.n.body", "Liverpool 2-0 Everton"));

        Notification notification = updates().get(0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Launching the tap intent directly stands in for the user tapping the notification.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        AppHost.settle();
        List<String> texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains("Liverpool"));
        assertTrue(texts.toString(), texts.contains("Everton"));
    }

    @Test
    public void pushSdkMessageGoesToThePushSdk() {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // The handled list is held by a static instance and can already hold entries, so the new
        // one is found at the old size.
        int before = LocationContextHolder.instance.getHandledMessages().size();

        service.onMessageReceived(message("message", "{\"alert\":\"Big match tonight\",\"u\":\"scores://match/5004\"}"));

        List<Message> handled = LocationContextHolder.instance.getHandledMessages();
        assertEquals(before + 1, handled.size());
        // The JSON's "alert" becomes the message text and "u" its url.
        assertEquals("Big match tonight", handled.get(before).text);
        assertEquals("scores://match/5004", handled.get(before).url);
        assertTrue(shadowOf(manager()).getAllNotifications().isEmpty());

        // One without its alert is ignored.
        service.onMessageReceived(message("message", "{\"u\":\"scores://match/5004\"}"));
        assertEquals(before + 1, LocationContextHolder.instance.getHandledMessages().size());
    }

    @Test
    public void notificationChannelGroupAndTapExtras() {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();

        service.onMessageReceived(message("matchId", "5003", "gcm.n.e", "1", "gcm.n.title", "Goal", "gcm.n.body", "1-0"));
        Notification update = updates().get(0);
        assertEquals("Goal", update.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("1-0", update.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("channelId_01", update.getChannelId());
        assertEquals("com.taltalin.scores.UPDATES", update.getGroup());
        Intent tap = shadowOf(update.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("5003", tap.getStringExtra("matchId"));
        // CLEAR_TOP makes the tap reuse an existing MainActivity task instead of stacking a second
        // copy.
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("Default channel", manager().getNotificationChannel("channelId_01").getName().toString());
        Notification summary = shadowOf(manager()).getNotification(3);
        assertEquals("com.taltalin.scores.UPDATES", summary.getGroup());
        assertTrue((summary.flags & Notification.FLAG_GROUP_SUMMARY) != 0);

        // A match push without its notification block shows nothing.
        manager().cancelAll();
        service.onMessageReceived(message("matchId", "5004"));
        assertTrue(shadowOf(manager()).getAllNotifications().isEmpty());

        // With data but no matchId the tap carries "-1"; with no data at all, no matchId.
        service.onMessageReceived(message("other", "x", "gcm.n.e", "1", "gcm.n.body", "data"));
        // Nothing was posted by the push without a block, so the only update is this one.
        assertEquals("-1", shadowOf(updates().get(0).contentIntent).getSavedIntent().getStringExtra("matchId"));
        manager().cancelAll();
        service.onMessageReceived(message("gcm.n.e", "1", "gcm.n.body", "no data"));
        assertFalse(shadowOf(updates().get(0).contentIntent).getSavedIntent().hasExtra("matchId"));
    }
}
