/*
 * Routes notification taps from Android intents into Dart. configureFlutterEngine registers a push
 * event channel and the notifications method channel, publishes the activity through the static
 * instance field, and then checks the launch intent. onNewIntent sends later intents through the
 * same check. handleIntent copies every extra into a map and acts only when a deep-link key holds
 * a non-empty string; in that case it stores the map and invokes onNotificationTap with it.
 */
package com.taltalin.scores;

import pushbridge.EventStreamHandler;

import handlers.NotificationMethodHandler;

import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MainActivity extends FlutterActivity {

    /**
     * Overwritten on each configureFlutterEngine call, so it refers to the most recently
     * configured activity.
     */
    public static MainActivity instance;

    // Intent extras that mark a notification tap as carrying a deep link
    public static final List<String> deepLinkKeys = CollectionsKt.listOf(new String[]{
            "link",
            "deep_link",
            "deeplink",
            "url",
            "ins_dl",
    });

    public MethodChannel methodChannel;

    /**
     * Set only when a deep-link tap is seen; intents without one leave the previous payload in
     * place.
     */
    public HashMap<String, Object> lastNotificationData;

    public EventChannel.EventSink eventSink;

    public final void handleIntent(Intent intent) {
        if (intent == null) return;
        BaseBundle extras = intent.getExtras();
        if (extras == null) return;

        HashMap<String, Object> data = new HashMap<>();
        for (String key : extras.keySet()) {
            data.put(key, extras.get(key));
        }

        // Only forward if the payload looks like a deep-link / navigation request
        List<String> keys = deepLinkKeys;
        boolean hasDeepLink = false;
        
        if (keys == null || !keys.isEmpty()) {
            for (String key : keys) {
                Object value = data.get(key);
                // Only non-empty String values count: a key mapped to a Uri or to "" is skipped,
                // so extras {url="", link="/match/7"} match on link.
                if ((value instanceof String ? (String) value : null) != null) {
                    String strValue = (String) value;
                    if (strValue.length() > 0) {
                        hasDeepLink = true;
                        break;
                    }
                }
            }
        }

        if (hasDeepLink) {
            Log.d("MainActivity", "Notification tap with deep link → routing to Dart (keys=" + data.keySet() + ")");
            // Stored before the channel check, so the payload is kept even when no method channel
            // exists yet.
            this.lastNotificationData = data;
            MethodChannel channel = this.methodChannel;
            if (channel != null) {
                channel.invokeMethod("onNotificationTap", data);
            }
        }
    }

    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        instance = this;

        new EventChannel(
                flutterEngine.getDartExecutor().getBinaryMessenger(),
                "com.taltalin.scores/push/events"
        ).setStreamHandler(new EventStreamHandler(this));

        this.methodChannel = new MethodChannel(
                flutterEngine.getDartExecutor().getBinaryMessenger(),
                "spscore/notifications"
        );
        this.methodChannel.setMethodCallHandler(new NotificationMethodHandler(this, 5));

        // Runs after both channels are set up, so a tap that launched the app can reach Dart
        // through methodChannel.
        this.handleIntent(this.getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent for later readers.
        this.setIntent(intent);
        this.handleIntent(intent);
    }
}
