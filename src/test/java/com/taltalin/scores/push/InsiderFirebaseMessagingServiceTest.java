/*
 * Tests the FCM service that serves the Flutter host. Each test runs with a host activity whose
 * Dart side listens on the push event channel, plus a freshly created service. The tests feed it
 * RemoteMessages built from key/value pairs. They then check three things: what reached the
 * Insider SDK, what notification was posted (found by polling, since posting happens off the main
 * thread) and which events were sent to Dart on the channel. The last test traces the order in
 * which title and text fall back across the nested JSON message, the flat data, the notification
 * block and the defaults.
 */
package com.taltalin.scores.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.taltalin.scores.MainActivity;
import com.useinsider.insider.Insider;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The current FCM service: Insider messages to the Insider SDK, others to a local notification and to Flutter. */
@RunWith(RobolectricTestRunner.class)
public class InsiderFirebaseMessagingServiceTest {

    /**
     * Channel name that setUp listens on and that events() reads; both must match the name the
     * service sends on.
     */
    private static final String EVENTS = "com.taltalin.scores/push/events";

    private DartExecutor dart;
    private InsiderFirebaseMessagingService service;

    @Before
    public void setUp() {
        // The Flutter host is up and Dart listens on the push event channel.
        MainActivity host = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        dart = host.getFlutterEngine().getDartExecutor();
        // Sends the "listen" call a Dart event-channel subscriber would send, so the service's
        // events on this channel have a listener.
        dart.sendFromDart(EVENTS, new MethodCall("listen", null));
        service = Robolectric.buildService(InsiderFirebaseMessagingService.class).create().get();
    }

    private static RemoteMessage message(String... keyValues) {
        Bundle bundle = new Bundle();
        // Arguments alternate key, value. Keys starting "gcm.n." (with "gcm.n.e" set to "1") make
        // up the message's notification block; the rest are its data. An odd count would index
        // past the end.
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        return new RemoteMessage(bundle);
    }

    /**
     * JUnit makes a new instance per test, so this list only remembers notifications already
     * returned within one test.
     */
    private final List<Notification> seen = new java.util.ArrayList<>();

    /** Waits for the notification the service posts off the main thread and returns the one not seen before. */
    private Notification awaitNotification(int count) throws InterruptedException {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Caps the polling at ten seconds; the assertion below then fails if fewer than count have
        // appeared.
        long deadline = System.currentTimeMillis() + 10_000;
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        while (posted.size() < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            posted = shadowOf(manager).getAllNotifications();
        }
        // Also fails if more than count were posted, so each call must ask for exactly one more
        // than the last.
        assertEquals(count, posted.size());
        for (Notification n : posted) {
            if (!seen.contains(n)) {
                seen.add(n);
                return n;
            }
        }
        throw new AssertionError("no new notification");
    }

    private List<Object> events() {
        // Holds every message sent to Dart on the channel, in order, so tests read the last
        // element for the newest event.
        return dart.getMessagesSentToDart(EVENTS);
    }

    @Test
    public void insiderMessageGoesToInsider() throws Exception {
        RemoteMessage remoteMessage = message("source", "Insider", "ins_dl", "scores://news/7");
        service.onMessageReceived(remoteMessage);

        List<RemoteMessage> handled = Insider.Instance.getHandledNotifications();
        // The service hands the same RemoteMessage object to the SDK, so identity is checked.
        assertSame(remoteMessage, handled.get(handled.size() - 1));
        Map<?, ?> event = (Map<?, ?>) events().get(events().size() - 1);
        assertEquals("notification", event.get("type"));
        assertEquals("scores://news/7", event.get("ins_dl"));
        // The Insider SDK shows it: no local notification.
        Thread.sleep(300);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void otherMessagePostsNotificationAndReachesFlutter() throws Exception {
        // The nested JSON gives title and text, with alert preferred over body. The event's title,
        // however, comes from the notification block, as checked below.
        service.onMessageReceived(message("message", "{\"title\":\"Goal!\",\"alert\":\"Arsenal 1-0\",\"body\":\"unused\"}",
                "deep_link", "scores://match/5003", "gcm.n.e", "1", "gcm.n.title", "Block title"));

        Notification notification = awaitNotification(1);
        assertEquals("Goal!", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Arsenal 1-0", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("channelId_01", notification.getChannelId());
        // Tapping opens the Flutter host activity with the data's deep link as an extra.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("scores://match/5003", tap.getStringExtra("deep_link"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Default channel", manager.getNotificationChannel("channelId_01").getName().toString());

        Map<?, ?> event = (Map<?, ?>) events().get(events().size() - 1);
        assertEquals("notification", event.get("type"));
        assertEquals("fcm", event.get("source"));
        assertEquals("scores://match/5003", event.get("deep_link"));
        assertEquals("Block title", event.get("title"));
    }

    @Test
    public void newTokenReachesFlutterAndInsider() {
        // One token goes both to Flutter (with a timestamp) and to the Insider SDK.
        service.onNewToken("token-123");

        Map<?, ?> event = (Map<?, ?>) events().get(events().size() - 1);
        assertEquals("token", event.get("type"));
        assertEquals("token-123", event.get("token"));
        assertNotNull(event.get("timestamp"));
        assertEquals("token-123", Insider.Instance.getPushToken());
    }

    @Test
    public void notificationTextFallsBackFromNestedMessageToDataToNotificationBlock() throws Exception {
        // Nested message without alert: its body.
        service.onMessageReceived(message("message", "{\"title\":\"Nested\",\"body\":\"Nested body\"}"));
        Notification n = awaitNotification(1);
        assertEquals("Nested", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Nested body", n.extras.getString(Notification.EXTRA_TEXT));

        // Flat data: alert before body.
        service.onMessageReceived(message("title", "Flat", "alert", "Flat alert", "body", "Flat body"));
        // Each call passes a count one higher than the last, matching the one new notification
        // each message posts.
        n = awaitNotification(2);
        assertEquals("Flat", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Flat alert", n.extras.getString(Notification.EXTRA_TEXT));

        // Nothing in the data: the notification block.
        service.onMessageReceived(message("gcm.n.e", "1", "gcm.n.title", "Block", "gcm.n.body", "Block body"));
        n = awaitNotification(3);
        assertEquals("Block", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Block body", n.extras.getString(Notification.EXTRA_TEXT));

        // Nothing anywhere: the defaults.
        service.onMessageReceived(message("matchId", "5003"));
        n = awaitNotification(4);
        assertEquals("New Notification", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You have a new message", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("5003", shadowOf(n.contentIntent).getSavedIntent().getStringExtra("matchId"));

        // A nested message that is not JSON: only the notification block, with defaults where it has none.
        service.onMessageReceived(message("message", "not json", "title", "Ignored", "gcm.n.e", "1", "gcm.n.title", "Block only"));
        n = awaitNotification(5);
        assertEquals("Block only", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You have a new message", n.extras.getString(Notification.EXTRA_TEXT));
        // At least one event per message; ">=" leaves room for events sent before this test's
        // messages.
        assertTrue(events().size() >= 5);
    }
}
