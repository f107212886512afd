// Stand-in for Flutter's embedding API (io.flutter.plugin.common.BinaryMessenger); Flutter's embedding
// artifacts are not served by any Maven registry this build reaches. Written from the app's callers: the
// channels of com.taltalin.scores.MainActivity talk to Dart through it. Messages are passed as objects
// (a MethodCall, an event), not encoded into bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** Sends a message from the platform to Dart on the named channel. */
    void send(String channel, Object message);

    /** Sets the platform handler for messages Dart sends on the named channel; null removes it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}
