/*
 * Handles Firebase Cloud Messaging callbacks. A message whose data has source equal to Insider
 * goes to the Insider SDK and is forwarded to Flutter tagged insider. Any other message, or an
 * Insider message whose SDK call throws, has its title, body and image URL extracted, gets a
 * NotificationTask launched on the IO dispatcher, and is forwarded tagged fcm. New tokens are sent
 * to Flutter as a token map and then handed to the Insider SDK. Both forwarding paths build a map
 * with a type key and pass it to FlutterEventBridge.send.
 */
package com.taltalin.scores.push;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import pushbridge.FlutterEventBridge;

import tasks.NotificationTask;

import android.net.Uri;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.useinsider.insider.Insider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.collections.MapsKt;

import org.json.JSONObject;

public final class InsiderFirebaseMessagingService extends FirebaseMessagingService {

    public static final int FLAG_NONE = 0;

    /**
     * Builds an insertion-ordered map with fixed fields first, then all data entries, then
     * notification fields, so later puts win. A data key named type or source replaces the fixed
     * value. When a notification block is present, a data title is replaced by the notification
     * title, or by "" if that title is null.
     */
    public static void forwardToFlutter(RemoteMessage remoteMessage, String source) {
        try {
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("type", "notification");
            payload.put("source", source);
            payload.put("messageId", remoteMessage.getMessageId() != null ? remoteMessage.getMessageId() : "");
            payload.put("from", remoteMessage.getFrom() != null ? remoteMessage.getFrom() : "");
            payload.put("timestamp", Long.valueOf(System.currentTimeMillis()));

            Map<String, String> data = remoteMessage.getData();
            payload.putAll(data);

            RemoteMessage.Notification notif = remoteMessage.getNotification();
            if (notif != null) {
                payload.put("title", notif.getTitle() != null ? notif.getTitle() : "");
                payload.put("body", notif.getBody() != null ? notif.getBody() : "");
                payload.put("icon", notif.getIcon() != null ? notif.getIcon() : "");
                payload.put("color", notif.getColor() != null ? notif.getColor() : "");
                payload.put("sound", notif.getSound() != null ? notif.getSound() : "");
                payload.put("tag", notif.getTag() != null ? notif.getTag() : "");
                payload.put("clickAction", notif.getClickAction() != null ? notif.getClickAction() : "");
                Uri imageUri = notif.getImageUrl();
                payload.put("imageUrl", imageUri != null ? imageUri.toString() : "");
            }

            FlutterEventBridge.send(payload);
            Log.d("InsiderFMSvc", "Push forwarded to Flutter (source=" + source + "): " + payload.keySet());
        } catch (Exception e) {
            Log.e("InsiderFMSvc", "Error forwarding message to Flutter: " + e.getMessage());
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("InsiderFMSvc", "=== PUSH NOTIFICATION RECEIVED ===");
        Log.d("InsiderFMSvc", "From: " + remoteMessage.getFrom());
        Log.d("InsiderFMSvc", "Message ID: " + remoteMessage.getMessageId());
        Log.d("InsiderFMSvc", "Data: " + remoteMessage.getData());
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Log.d("InsiderFMSvc", "Notification Title: " + (notification != null ? notification.getTitle() : null));
        RemoteMessage.Notification notification2 = remoteMessage.getNotification();
        Log.d("InsiderFMSvc", "Notification Body: " + (notification2 != null ? notification2.getBody() : null));

        // Check if notification is from Insider backend
        Map<String, String> data = remoteMessage.getData();
        // Exact, case-sensitive match; a missing source key yields null and goes to the default
        // path.
        if (Objects.equals(data.getOrDefault("source", null), "Insider")) {
            Log.d("InsiderFMSvc", "🔵 INSIDER NOTIFICATION — delegating to Insider SDK");
            try {
                Insider.Instance.handleFCMNotification(getApplicationContext(), remoteMessage);
                // On success the message is forwarded once as insider and the local display path
                // is skipped. If the SDK call throws, execution continues below and the message
                // ends up forwarded as fcm.
                forwardToFlutter(remoteMessage, "insider");
                return;
            } catch (Exception e) {
                Log.e("InsiderFMSvc", "🔴 Error forwarding to Insider SDK: " + e.getMessage());
                // Fall through to default handling
            }
        }

        // For non-Insider notifications (or fallback), parse the message field
        String title;
        String body;
        String imageUrl;
        try {
            // A nested message JSON string takes priority: when it is present, the flat title,
            // alert and body data keys are not read at all.
            String messagePayload = remoteMessage.getData().getOrDefault("message", null);

            if (messagePayload != null) {
                Log.d("InsiderFMSvc", "Parsing nested message JSON");
                // Malformed JSON throws here and is handled by the catch block, which uses
                // notification fields or fixed text.
                JSONObject messageJson = new JSONObject(messagePayload);
                title = messageJson.optString("title", "");
                // alert wins over body; body is read only when alert is absent.
                body = messageJson.optString("alert", messageJson.optString("body", ""));
                // Image keys are tried in the order image, imageUrl, picture, media_url,
                // ins_media_url. The first key present stops the chain even if its value is empty,
                // and an empty result is retried from the notification below.
                imageUrl = messageJson.optString("image", null);
                if (imageUrl == null) imageUrl = messageJson.optString("imageUrl", null);
                if (imageUrl == null) imageUrl = messageJson.optString("picture", null);
                if (imageUrl == null) imageUrl = messageJson.optString("media_url", null);
                if (imageUrl == null) imageUrl = messageJson.optString("ins_media_url", null);
            } else {
                String dataTitle = remoteMessage.getData().getOrDefault("title", null);
                title = dataTitle != null ? dataTitle : "";
                body = remoteMessage.getData().getOrDefault("alert", null);
                if (body == null) {
                    body = remoteMessage.getData().getOrDefault("body", null);
                    if (body == null) body = "";
                }
                imageUrl = remoteMessage.getData().getOrDefault("image", null);
                if (imageUrl == null) imageUrl = remoteMessage.getData().getOrDefault("imageUrl", null);
                if (imageUrl == null) imageUrl = remoteMessage.getData().getOrDefault("picture", null);
                if (imageUrl == null) imageUrl = remoteMessage.getData().getOrDefault("media_url", null);
                if (imageUrl == null) imageUrl = remoteMessage.getData().getOrDefault("ins_media_url", null);
            }

            // Example: data {alert=Goal!} with no notification block gives title New Notification
            // and body Goal!, since only the title was empty.
            if (title.length() == 0) {
                RemoteMessage.Notification n = remoteMessage.getNotification();
                title = n != null ? (n.getTitle() != null ? n.getTitle() : "New Notification") : "New Notification";
            }
            if (body.length() == 0) {
                RemoteMessage.Notification n = remoteMessage.getNotification();
                body = n != null ? (n.getBody() != null ? n.getBody() : "You have a new message") : "You have a new message";
            }
            // imageUrl can still end up null here; NotificationTask is given null in that case.
            if (imageUrl == null || imageUrl.length() == 0) {
                RemoteMessage.Notification n = remoteMessage.getNotification();
                Uri uri = n != null ? n.getImageUrl() : null;
                imageUrl = uri != null ? uri.toString() : null;
            }
        } catch (Exception e) {
            Log.e("InsiderFMSvc", "Error parsing notification data: " + e.getMessage());
            title = "New Notification";
            body = "You have a new message";
            RemoteMessage.Notification n = remoteMessage.getNotification();
            if (n != null && n.getTitle() != null) title = n.getTitle();
            n = remoteMessage.getNotification();
            if (n != null && n.getBody() != null) body = n.getBody();
            n = remoteMessage.getNotification();
            Uri uri = n != null ? n.getImageUrl() : null;
            imageUrl = uri != null ? uri.toString() : null;
        }

        Log.d("InsiderFMSvc", "=== EXTRACTED NOTIFICATION DATA ===");
        Log.d("InsiderFMSvc", "Title: ".concat(String.valueOf(title)));
        Log.d("InsiderFMSvc", "Body: ".concat(String.valueOf(body)));
        Log.d("InsiderFMSvc", "Image URL: " + imageUrl);
        // The fallbacks above leave both strings empty only when the notification block itself
        // supplies an empty title and body, which selects the fixed-text branch.
        if (title.length() > 0 || body.length() > 0) {
            // Each message gets a new CoroutineScope on the IO dispatcher, and onMessageReceived
            // returns without waiting for the task.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationTask(imageUrl, this, title, body, remoteMessage.getData(), null));
        } else {
            Log.w("InsiderFMSvc", "❌ NO NOTIFICATION DATA — title and body both empty");
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationTask(null, this, "SP Score", "New notification received", remoteMessage.getData(), null));
        }
        // Forwarding follows the launch regardless of whether the task has run yet.
        forwardToFlutter(remoteMessage, "fcm");
    }

    @Override
    public final void onNewToken(String token) {
        Log.d("InsiderFMSvc", "=== FCM NEW TOKEN RECEIVED ===");
        Log.d("InsiderFMSvc", "FCM Token received");
        Log.d("InsiderFMSvc", "Token length: " + token.length());

        try {
            Pair[] entries = new Pair[3];
            entries[0] = new Pair("type", "token");
            entries[1] = new Pair("token", token);
            entries[2] = new Pair("timestamp", Long.valueOf(System.currentTimeMillis()));
            // mapCapacity(3) sizes the map for the three entries.
            LinkedHashMap<String, Object> tokenPayload = new LinkedHashMap<>(MapsKt.mapCapacity(3));
            MapsKt.putAll(tokenPayload, entries);
            FlutterEventBridge.send(tokenPayload);
            Log.d("InsiderFMSvc", "Token forwarded to Flutter");

            // Forward token to Insider SDK
            try {
                // Nested try: an Insider SDK failure is logged without affecting the Flutter send
                // that already happened.
                Insider.Instance.setPushToken(token);
                Log.d("InsiderFMSvc", "Token forwarded to Insider SDK");
            } catch (Exception e) {
                Log.e("InsiderFMSvc", "Error forwarding token to Insider: " + e.getMessage());
            }
        } catch (Exception e) {
            Log.e("InsiderFMSvc", "Error handling new token", e);
        }
    }
}
