package com.taltalin.scores.utils.firebase

/**
 * Contains firebase functionality
 */
interface FirebaseHelper {

    /**
     * Subscribe the user to notifications on the supplied topic
     */
    fun subscribeToNotificationTopic(topic: String): Boolean

    /**
     * Un-subscribe the user from notifications on the supplied topic
     */
    fun unSubscribeToNotificationTopic(topic: String): Boolean
}
