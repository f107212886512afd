package com.taltalin.scores.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.R;
import com.taltalin.scores.activity.main.MainActivity;
import dispatcher.Dispatcher;
import dispatcherholder.DispatcherHolder;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After boot the receiver hands its action on; favouriting a match subscribes to its FCM topic. */
@RunWith(RobolectricTestRunner.class)
public class BootAndTopicTest {

    @Test
    public void bootReceiverHandsItsActionOn() {
        Dispatcher dispatcher = DispatcherHolder.INSTANCE;
        int before = dispatcher.getDispatched().size();

        new BootReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BOOT_COMPLETED));

        List<Object[]> dispatched = dispatcher.getDispatched();
        assertArrayEquals(new Object[] {Intent.ACTION_BOOT_COMPLETED}, dispatched.get(before));
    }

    @Test
    public void favouritingAMatchSubscribesToItsTopic() throws Exception {
        AppHost.startServer();
        // As Android does at process start, Firebase's init provider from the Firebase manifests starts FirebaseApp.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.taltalin.scores.firebaseinitprovider");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("matchId", "5003")).setup().get();
        AppHost.settle();

        View star = activity.findViewById(R.id.btnEnd);
        assertTrue(star.isShown());
        star.performClick();
        AppHost.settle();

        // Without Play services FirebaseMessaging keeps the subscription in its queue of topic operations.
        String queue = FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                .getString("topic_operation_queue", "");
        assertTrue(queue, queue.contains("S!football_5003"));
    }
}
