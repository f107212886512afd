package handlers;

import com.taltalin.scores.MainActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Answers Dart's calls on MainActivity's "spscore/notifications" channel: "getLastNotificationData"
 * returns the last deep-link payload MainActivity kept (null when none has arrived); any other method
 * is not implemented.
 */
public final class NotificationMethodHandler implements MethodChannel.MethodCallHandler {

    private final MainActivity activity;

    /**
     * The int is the index MainActivity's call passes (5); it selects nothing here, as this class has
     * this one handler body.
     */
    public NotificationMethodHandler(MainActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("getLastNotificationData".equals(call.method)) {
            result.success(activity.lastNotificationData);
        } else {
            result.notImplemented();
        }
    }
}
