// Stand-in for Flutter's embedding API (io.flutter.embedding.engine.dart.DartExecutor); Flutter's embedding
// artifacts are not served by any Maven registry this build reaches. There is no Dart VM here: the executor
// is the Dart end of the messenger. It keeps, per channel, what the platform sent to Dart, and lets a caller
// act as Dart by sending a message to the handler the platform set on a channel.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

    private final Map<String, List<Object>> sentToDart = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, Object message) {
        List<Object> messages = sentToDart.get(channel);
        if (messages == null) {
            messages = new ArrayList<>();
            sentToDart.put(channel, messages);
        }
        messages.add(message);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** What the platform has sent to Dart on the channel, oldest first. */
    public List<Object> getMessagesSentToDart(String channel) {
        List<Object> messages = sentToDart.get(channel);
        return messages == null ? Collections.emptyList() : Collections.unmodifiableList(messages);
    }

    /**
     * Sends a message from Dart on the channel to the platform handler set there and returns its reply;
     * null when the channel has no handler or the handler replied null.
     */
    public Object sendFromDart(String channel, Object message) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) return null;
        Object[] reply = new Object[1];
        handler.onMessage(message, r -> reply[0] = r);
        return reply[0];
    }
}
