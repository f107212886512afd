/*
 * Implements TopicSubscriber on the shared FirebaseMessaging instance, returning p() of the K call
 * for subscribing and the N call for unsubscribing.
 */
package messaging

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

class FirebaseTopicSubscriber @Inject constructor(): TopicSubscriber {
    override fun subscribeToTopic(topic: String): Boolean {
        return FirebaseMessaging.getInstance().K(topic)
            .p()
    }

    override fun unsubscribeFromTopic(topic: String): Boolean {
        return FirebaseMessaging.getInstance().N(topic)
                .p()
    }
}
