// Stand-in for Flutter's embedding API (io.flutter.plugin.common.MethodChannel); Flutter's embedding
// artifacts are not served by any Maven registry this build reaches. Written from the app's callers
// (com.taltalin.scores.MainActivity, handlers.NotificationMethodHandler): invokeMethod sends a MethodCall
// to Dart through the messenger, and a MethodCall that Dart sends reaches the handler set here.
package io.flutter.plugin.common;

public class MethodChannel {

    private final BinaryMessenger messenger;

    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Calls the method on the Dart side of this channel. */
    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, new MethodCall(method, arguments));
    }

    /**
     * Sets the handler for the calls Dart makes on this channel; null removes it. The handler's success
     * value is the reply to Dart; notImplemented replies with null.
     */
    public void setMethodCallHandler(final MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> handler.onMethodCall((MethodCall) message, new Result() {
            @Override
            public void success(Object result) {
                reply.reply(result);
            }

            @Override
            public void notImplemented() {
                reply.reply(null);
            }
        }));
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
