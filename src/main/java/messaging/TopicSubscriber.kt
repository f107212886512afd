/*
 * Contract for joining or leaving a messaging topic, each reporting a Boolean.
 */
package messaging

interface TopicSubscriber {
    fun subscribeToTopic(topic: String): Boolean
    fun unsubscribeFromTopic(topic: String): Boolean
}
