package pushbridge;

import com.taltalin.scores.MainActivity;

import io.flutter.plugin.common.EventChannel;

import java.util.Map;

/**
 * Sends push payloads to Dart through the sink of MainActivity's push event channel, on the main
 * thread. A payload is dropped when no MainActivity exists or Dart is not listening.
 */
public final class FlutterEventBridge {

    public static void send(Map<String, Object> payload) {
        MainActivity activity = MainActivity.instance;
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            EventChannel.EventSink sink = activity.eventSink;
            if (sink != null) sink.success(payload);
        });
    }
}
