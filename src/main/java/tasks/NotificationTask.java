/*
 * Posts one local notification for a push message when invoked as a coroutine body. invoke puts
 * every data entry on an intent to MainActivity as a string extra and wraps that intent in a
 * PendingIntent. It adds the image from imageUrl when it downloads and decodes. It creates the
 * notification channel on Android O and later, then posts.
 */
package tasks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.taltalin.scores.MainActivity;
import com.taltalin.scores.R;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that posts the local notification for a push message: title and body, the image
 * from imageUrl as a big picture when it loads, and a tap that opens MainActivity with the message
 * data as extras, so a deep link in the data reaches Dart through MainActivity.handleIntent. It runs
 * on the IO dispatcher, as the image is downloaded here.
 */
public final class NotificationTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final String imageUrl;

    private final Context context;

    private final String title;

    private final String body;

    private final Map<String, String> data;

    public NotificationTask(String imageUrl, Context context, String title, String body, Map<String, String> data, Continuation<? super Unit> completion) {
        this.imageUrl = imageUrl;
        this.context = context;
        this.title = title;
        this.body = body;
        this.data = data;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The current time cast to int serves as both the notification id and the PendingIntent
        // request code. Notifications with different ids show separately, and one posted with an
        // id already in use replaces the earlier one.
        int notificationId = (int) System.currentTimeMillis();

        Intent intent = new Intent(context, MainActivity.class);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Distinct request codes keep each message's PendingIntent separate. FLAG_UPDATE_CURRENT
        // makes a reused one carry the newest extras, and FLAG_IMMUTABLE stops other apps from
        // altering the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channelId_01")
                .setSmallIcon(R.drawable.ic_notification_sp_logo)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // The download runs on the calling thread. Any failure, such as a malformed URL or a
        // network error, is only logged, and the notification still posts without a picture. A
        // stream that does not decode yields null and is also skipped.
        if (imageUrl != null && imageUrl.length() > 0) {
            try (InputStream in = new URL(imageUrl).openStream()) {
                Bitmap image = BitmapFactory.decodeStream(in);
                if (image != null) {
                    builder.setLargeIcon(image)
                            .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image));
                }
            } catch (Exception e) {
                Log.e("NotificationTask", "Image not loaded: " + e.getMessage());
            }
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not make a second one, so this can
            // run on every post. It must come before notify, because on O and later a notification
            // on a channel that does not exist is not shown.
            manager.createNotificationChannel(new NotificationChannel("channelId_01", "Default channel", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(notificationId, builder.build());
        return Unit.INSTANCE;
    }
}
