package com.taltalin.scores;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The README's start commands: the app started the way Android starts it, under Robolectric, against
 * the stand-in server, the manifest's content providers first. Not a test (surefire runs it only when
 * named with -Dtest):
 * <pre>
 *   mvn -q test -Dtest=StartApp#nativeApp [-DmatchId=5003]
 *   mvn -q test -Dtest=StartApp#flutterApp [-Dextras=deep_link=scores://match/5003]
 * </pre>
 * Each prints the texts the screen shows and saves a screenshot of the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void nativeApp() throws Exception {
        AppHost.startServer();
        AppHost.startProviders();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String matchId = System.getProperty("matchId");
        if (matchId != null) intent.putExtra("matchId", matchId);
        show(Robolectric.buildActivity(com.taltalin.scores.activity.main.MainActivity.class, intent).setup().get(), "native");
    }

    @Test
    public void flutterApp() throws Exception {
        AppHost.startServer();
        AppHost.startProviders();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String extras = System.getProperty("extras", "");
        for (String pair : extras.split(",")) {
            if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        Activity gate = Robolectric.buildActivity(com.taltalin.scores.base.NotificationPermissionActivity.class, intent).setup().get();
        // The system's part: the user grants what the activity asks for, and the answer comes back.
        ShadowActivity.IntentForResult asked = shadowOf(gate).getNextStartedActivityForResult();
        Intent next = asked == null ? null : asked.intent;
        if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            String[] permissions = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(gate.getApplication()).grantPermissions(permissions);
            gate.onRequestPermissionsResult(asked.requestCode, permissions, new int[permissions.length]);
            next = shadowOf(gate).getNextStartedActivity();
        }
        System.out.println("NotificationPermissionActivity started: " + next);
        FlutterActivity flutter = Robolectric.buildActivity(com.taltalin.scores.MainActivity.class, next).setup().get();
        AppHost.settle();
        for (Object message : flutter.getFlutterEngine().getDartExecutor().getMessagesSentToDart("spscore/notifications")) {
            MethodCall call = (MethodCall) message;
            System.out.println("Sent to Dart on spscore/notifications: " + call.method + " " + call.arguments);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        AppHost.settle();
        System.out.println("Screen of " + activity.getClass().getName() + ":");
        for (String text : AppHost.visibleTexts(activity)) System.out.println("  " + text);
        File png = AppHost.screenshot(activity, name);
        System.out.println("Screenshot: " + png);
    }
}
