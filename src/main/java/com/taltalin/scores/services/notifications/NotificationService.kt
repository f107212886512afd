/*
 * Receives Firebase Cloud Messaging messages and routes each one of two ways. Data messages whose
 * matchId is "-1" or missing, and that carry no notification payload, are parsed into a push
 * Message and handed to LocationContextHolder. Messages with a notification payload go to
 * showNotification. The platform calls onCreate before any onMessageReceived, so injection and the
 * ContextHolder setup are in place by then. showNotification posts one grouped notification, whose
 * tap opens MainActivity with the match id, plus a fixed-id group summary on the same channel.
 */
package com.taltalin.scores.services.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.taltalin.scores.R
import com.taltalin.scores.activity.main.MainActivity
import com.taltalin.scores.data.settings.SettingsRepository

import context.ContextHolder

import dagger.android.AndroidInjection

import ie.imobile.extremepush.api.model.Message

import org.json.JSONException
import org.json.JSONObject

import push.LocationContextHolder

import javax.inject.Inject

class NotificationService : FirebaseMessagingService() {

    @Inject lateinit var settingsRepository: SettingsRepository

    override fun onCreate() {
        // Injection and the ContextHolder setup both run before super.onCreate, so they are
        // already in place when the base class's onCreate runs.
        AndroidInjection.inject(this)
        //Set Context
        ContextHolder.setContext(this)
        super.onCreate()
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // When the data map is empty, matchId stays null. Calling equals on a null String? returns
        // false, so such a message goes to the else branch and its notification, if any, is shown
        // with no matchId extra.
        var matchId: String? = null
        val notificationData = remoteMessage.data
        if (notificationData.isNotEmpty()) {
            matchId = notificationData["matchId"]
            matchId = matchId ?: "-1"
        }

        // Examples: data {"message": ...} with no notification gives matchId "-1" and takes this
        // branch. Data {"matchId":"-1"} that also has a notification takes the else branch, and
        // "-1" is still put into the intent.
        if (matchId.equals("-1", ignoreCase = false) &&
            remoteMessage.notification == null
        ) {

            //check if it's a extreme push message by checking for the message object and push it to ep handler
            //If it's an extreme push message, it won't have a notification object
            val data = remoteMessage.data
            if (data.isNotEmpty()) try {
                val jsonParser = Gson()
                // The same string is parsed twice. Gson fills the Message, then JSONObject reads
                // "alert" and the optional "u" into text and url, overwriting what Gson set. A
                // missing "alert" makes getString throw JSONException, which drops the message.
                val message = jsonParser.fromJson(
                    data["message"],
                    Message::class.java
                )

                // If data has no "message" key, toString yields "null". JSONObject rejects that
                // with JSONException, so the message is ignored before the null Message is
                // touched.
                val object_notification = JSONObject(data["message"].toString())
                message.text = object_notification.getString("alert")
                if (object_notification.has("u"))
                    message.url = object_notification.getString("u")

                LocationContextHolder.instance.handleMessage(message)
            } catch (e: JSONException) {
                // Not a well-formed extreme push message, so it is ignored.
            }
        } else {
            //normal push
            remoteMessage.notification?.let {
                val message = it.body ?: ""
                val title = it.title ?: ""
                showNotification(message, title, matchId)
            }
        }
    }

    /**
     * show notification to the deployed device
     *
     * @param message Message content
     * @param title Title to be displayed
     * @param matchId Match to open when the notification is tapped, if any
     */
    fun showNotification(message: String, title: String, matchId: String?) {

        // The milliseconds are truncated to Int and used both as the notification id and as the
        // PendingIntent request code. Calls in different milliseconds therefore get separate
        // notifications and separate PendingIntents, so their matchId extras are not merged.
        val notificationId = System.currentTimeMillis().toInt()

        val intent = Intent(this, MainActivity::class.java)
        if (matchId != null)
            intent.putExtra("matchId", matchId)
        // If MainActivity is already in the task, this flag closes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val pendingIntent: PendingIntent
        // FLAG_IMMUTABLE exists only from API 23, which is why the code branches on version. Below
        // that level, FLAG_ONE_SHOT lets the intent fire only once.
        pendingIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT)
        else
            PendingIntent.getActivity(
                this,
                notificationId,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        val notificationBuilder = NotificationCompat.Builder(this, "channelId_01")
            .setSmallIcon(R.drawable.ic_notification_sp_logo)
            .setContentTitle(title)
            .setContentText(message)
            .setColor(ContextCompat.getColor(this, R.color.colorAccentLight))
            .setGroup("com.taltalin.scores.UPDATES")
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        // The summary shares the group key with the child and marks itself as the summary, so the
        // system bundles children under it.
        val summaryNotification = NotificationCompat.Builder(this, "channelId_01")
            .setSmallIcon(R.drawable.ic_notification_sp_logo)
            .setContentText(getString(R.string.scores_updates))
            .setColor(ContextCompat.getColor(this, R.color.colorAccentLight))
            .setStyle(NotificationCompat.InboxStyle())
            .setAutoCancel(true)
            .setGroup("com.taltalin.scores.UPDATES")
            .setGroupSummary(true)
            .build()

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26, and a notification posted to a channel
        // that does not exist is not shown there. Creating a channel with an id that already
        // exists leaves the existing channel in place, so repeating this on every call is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(
                NotificationChannel(
                    "channelId_01",
                    "Default channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )

        manager.notify(notificationId, notificationBuilder)
        // The fixed id 3 makes each call replace the single summary. Children use time-based ids,
        // so they accumulate under it.
        manager.notify(3, summaryNotification)
    }

}
