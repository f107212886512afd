/*
 * Robolectric tests of how the app hands notification data to Dart. They launch
 * NotificationPermissionActivity and MainActivity with intents carrying deep-link extras. They
 * then read the MethodCalls recorded on the "spscore/notifications" channel and send calls from
 * Dart to check the handler's answers. The cases cover the permission gate, the first launch,
 * later intents, and which extras count as a deep link.
 */
package com.taltalin.scores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Flutter host: notification taps with a deep link reach Dart on the method channel. */
@RunWith(RobolectricTestRunner.class)
public class FlutterHostTest {

    private static final String CHANNEL = "spscore/notifications";

    /** The calls the host made on Dart's side of the method channel. */
    private static List<Object> sentToDart(MainActivity activity) {
        // The list fetched once in launchAndNewTapReachDart grows after a later intent without
        // being fetched again, so it is a live record, not a snapshot.
        return activity.getFlutterEngine().getDartExecutor().getMessagesSentToDart(CHANNEL);
    }

    @Test
    public void launchAndNewTapReachDart() {
        // Started as Android starts it: the launcher gate, then the host with the gate's intent.
        Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("deep_link", "scores://match/5003").putExtra("matchId", "5003");
        com.taltalin.scores.base.NotificationPermissionActivity gate =
                Robolectric.buildActivity(com.taltalin.scores.base.NotificationPermissionActivity.class, launch).setup().get();
        // The gate first requests POST_NOTIFICATIONS. Robolectric records that request as a
        // started activity with the REQUEST_PERMISSIONS action, and nothing else is started before
        // the answer arrives.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(gate).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(gate).getNextStartedActivity().getAction());
        assertNull(shadowOf(gate).getNextStartedActivity());
        // Request code 1001 with a denied result of -1 still forwards to MainActivity and finishes
        // the gate, so refusing the permission does not block the app.
        gate.onRequestPermissionsResult(1001, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {-1});
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(gate.isFinishing());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity activity = controller.get();

        // Setting up MainActivity with the forwarded intent sends exactly one onNotificationTap
        // call, carrying both deep_link and matchId.
        List<Object> calls = sentToDart(activity);
        assertEquals(1, calls.size());
        MethodCall tap = (MethodCall) calls.get(0);
        assertEquals("onNotificationTap", tap.method);
        assertEquals("scores://match/5003", ((Map<?, ?>) tap.arguments).get("deep_link"));
        assertEquals("5003", ((Map<?, ?>) tap.arguments).get("matchId"));

        // A later intent sends a second call and also becomes the activity's intent, so getIntent
        // reflects the newest tap.
        controller.newIntent(new Intent().putExtra("ins_dl", "scores://news/7"));
        assertEquals(2, calls.size());
        assertEquals("scores://news/7", ((Map<?, ?>) ((MethodCall) calls.get(1)).arguments).get("ins_dl"));
        assertEquals("scores://news/7", activity.getIntent().getStringExtra("ins_dl"));

        // Dart asks for the last payload through the app's method handler.
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        // getLastNotificationData answers with the payload of the second intent, the most recent
        // one. An unknown method gets null back.
        Object last = dart.sendFromDart(CHANNEL, new MethodCall("getLastNotificationData", null));
        assertEquals("scores://news/7", ((Map<?, ?>) last).get("ins_dl"));
        assertNull(dart.sendFromDart(CHANNEL, new MethodCall("unknown", null)));
    }

    @Test
    public void permissionGateLaunchesOnlyOnItsOwnAnswerOrWhenAlreadyGranted() {
        Intent launch = new Intent().putExtra("url", "scores://x");
        com.taltalin.scores.base.NotificationPermissionActivity gate =
                Robolectric.buildActivity(com.taltalin.scores.base.NotificationPermissionActivity.class, launch).setup().get();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(gate).getNextStartedActivity().getAction());
        // An answer with any other request code, here 7, is ignored. With 1001, even empty
        // permission and result arrays forward the original extras.
        gate.onRequestPermissionsResult(7, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {0});
        assertNull(shadowOf(gate).getNextStartedActivity());
        gate.onRequestPermissionsResult(1001, new String[0], new int[0]);
        assertEquals("scores://x", shadowOf(gate).getNextStartedActivity().getStringExtra("url"));

        // Once the permission is granted, a new gate requests nothing and starts MainActivity at
        // once, with NEW_TASK and CLEAR_TOP set.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        gate = Robolectric.buildActivity(com.taltalin.scores.base.NotificationPermissionActivity.class, launch).setup().get();
        assertNull(shadowOf(gate).getLastRequestedPermission());
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Test
    public void onlyANonEmptyStringUnderADeepLinkKeyCounts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        assertTrue(sentToDart(activity).isEmpty());

        // None of these counts: no deep-link key, an empty string, a non-string value under url,
        // or a null intent. None of them sends a call or sets lastNotificationData.
        activity.handleIntent(new Intent().putExtra("matchId", "5003").putExtra("title", "Goal"));
        activity.handleIntent(new Intent().putExtra("link", ""));
        activity.handleIntent(new Intent().putExtra("url", 5003));
        activity.handleIntent(null);
        assertTrue(sentToDart(activity).isEmpty());
        assertNull(activity.lastNotificationData);

        for (String key : new String[] {"link", "deep_link", "deeplink", "url", "ins_dl"}) {
            // Each of the five keys counts even when link is also present but empty. The sent
            // arguments keep the link under the key it arrived with.
            activity.handleIntent(new Intent().putExtra("link", "").putExtra(key, "scores://" + key));
            MethodCall call = (MethodCall) sentToDart(activity).get(sentToDart(activity).size() - 1);
            assertEquals("scores://" + key, ((Map<?, ?>) call.arguments).get(key));
        }
        assertEquals(5, sentToDart(activity).size());
        assertEquals("scores://ins_dl", activity.lastNotificationData.get("ins_dl"));
    }
}
