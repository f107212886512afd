// Stand-in for Flutter's embedding API (io.flutter.plugin.common.EventChannel); Flutter's embedding
// artifacts are not served by any Maven registry this build reaches. Written from the app's callers
// (com.taltalin.scores.MainActivity, pushbridge.EventStreamHandler, pushbridge.FlutterEventBridge). Dart
// starts and stops listening by sending MethodCall "listen" / "cancel" on the channel; the sink given to
// onListen sends each event to Dart on the same channel.
package io.flutter.plugin.common;

public class EventChannel {

    private final BinaryMessenger messenger;

    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sets the handler that opens and closes the stream when Dart listens and cancels; null removes it. */
    public void setStreamHandler(final StreamHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCall call = (MethodCall) message;
            if ("listen".equals(call.method)) {
                handler.onListen(call.arguments, event -> messenger.send(name, event));
            } else if ("cancel".equals(call.method)) {
                handler.onCancel(call.arguments);
            }
            reply.reply(null);
        });
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);
    }
}
