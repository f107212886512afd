package pushbridge;

import com.taltalin.scores.MainActivity;

import io.flutter.plugin.common.EventChannel;

/**
 * Stream handler of MainActivity's push event channel: while Dart listens, the activity's eventSink is
 * the channel's sink, which FlutterEventBridge sends to.
 */
public final class EventStreamHandler implements EventChannel.StreamHandler {

    private final MainActivity activity;

    public EventStreamHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        activity.eventSink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        activity.eventSink = null;
    }
}
