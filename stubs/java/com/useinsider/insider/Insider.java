// Stand-in for the Insider SDK's entry point (com.useinsider.insider.Insider); Insider's Android SDK is not
// served by any Maven registry this build reaches. Written from the app's caller
// (com.taltalin.scores.push.InsiderFirebaseMessagingService), with only the members it calls. It keeps the
// push messages and the token it is handed, so they can be read back.
package com.useinsider.insider;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Insider {

    public static final Insider Instance = new Insider();

    private final List<RemoteMessage> handledNotifications = new ArrayList<>();

    private String pushToken;

    public void handleFCMNotification(Context context, RemoteMessage remoteMessage) {
        handledNotifications.add(remoteMessage);
    }

    public void setPushToken(String token) {
        pushToken = token;
    }

    /** The messages handed to handleFCMNotification, oldest first. */
    public List<RemoteMessage> getHandledNotifications() {
        return Collections.unmodifiableList(handledNotifications);
    }

    /** The last token handed to setPushToken; null before that. */
    public String getPushToken() {
        return pushToken;
    }
}
