/*
 * Forwards topic subscribe and unsubscribe calls to the FirebaseMessaging singleton and returns
 * the isSuccessful state of the returned Task at the moment of the call.
 */
package com.taltalin.scores.utils.firebase

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

class FirebaseHelperImpl @Inject constructor() : FirebaseHelper {

    override fun subscribeToNotificationTopic(topic: String): Boolean {
        val subscribe = FirebaseMessaging.getInstance().subscribeToTopic(topic)
        return subscribe.isSuccessful
    }

    override fun unSubscribeToNotificationTopic(topic: String): Boolean {
        val subscribe = FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        return subscribe.isSuccessful
    }
}
