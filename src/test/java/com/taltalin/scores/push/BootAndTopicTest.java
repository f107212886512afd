/*
 * Tests two push paths under Robolectric: a boot broadcast is handed to the dispatcher singleton,
 * and starring a match queues a subscription to its messaging topic. The second test drives the
 * real UI. It finds a button by first finding the innermost visible group that shows a given text
 * (inRowWith, built on holds and shown), then clicks it. After each click it reads the topic
 * operation queue back from shared preferences (topicOperations). Server and providers are started
 * before the activity is built, and AppHost.settle runs after setup and after every click, before
 * any lookup or assertion.
 */
package com.taltalin.scores.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.firebase.FirebaseApp;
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

/** After boot the receiver hands its action on; a favourite match (again after an undo) is subscribed to its FCM topic. */
@RunWith(RobolectricTestRunner.class)
public class BootAndTopicTest {

    @Test
    public void bootReceiverHandsItsActionOn() {
        Dispatcher dispatcher = DispatcherHolder.INSTANCE;
        // The dispatcher is a static singleton, so entries from earlier tests may already be in
        // its list; indexing at the old size picks out the one this broadcast added.
        int before = dispatcher.getDispatched().size();

        new BootReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BOOT_COMPLETED));

        List<Object[]> dispatched = dispatcher.getDispatched();
        // Each dispatched entry is an array of arguments; the receiver is expected to pass on the
        // intent's action string and nothing else.
        assertArrayEquals(new Object[] {Intent.ACTION_BOOT_COMPLETED}, dispatched.get(before));
    }

    /** In the innermost shown view group that shows the text, the shown view with the id; null if none. */
    private static View inRowWith(View view, String text, int id) {
        // Hidden subtrees and those that do not show the text are cut off, so the recursion only
        // descends along groups that show it.
        if (!(view instanceof ViewGroup) || !holds(view, text)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View inner = inRowWith(group.getChildAt(i), text, id);
            if (inner != null) return inner;
        }
        // No child group shows the text, so this is the innermost one; the id is searched only
        // inside it, and if it is absent here the result is null without trying outer groups.
        return shown(group, id);
    }

    private static View shown(View view, int id) {
        // isShown is false when the view or any ancestor is hidden, so a hidden group skips its
        // whole subtree.
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view or its nearest ancestor that listens for clicks. */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static boolean holds(View view, String text) {
        if (!view.isShown()) return false;
        // contentEquals compares by characters, so styled (spanned) text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (holds(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The operations FirebaseMessaging has queued for the topic ("S!" subscribe, "U!" unsubscribe), in order. */
    private static String topicOperations(String topic) {
        String queue = FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                .getString("topic_operation_queue", "");
        StringBuilder ops = new StringBuilder();
        // Entries are comma-separated as letter, "!", topic; e.g.
        // "S!football_5004,U!football_5004" gives "SU". An empty queue splits to one empty entry
        // and gives "".
        for (String op : queue.split(",")) if (op.endsWith("!" + topic)) ops.append(op.charAt(0));
        return ops.toString();
    }

    @Test
    public void favouritesUndoSubscribesToTheMatchTopicAgain() throws Exception {
        AppHost.startServer();
        AppHost.startProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        AppHost.settle();
        View decor = activity.getWindow().getDecorView();

        // Star Manchester City - Tottenham (tonight) on today's page, then open Favourites.
        View star = inRowWith(decor, "Manchester City", R.id.btnFavourite);
        // The message is the list of visible texts, so a failed lookup shows what the screen held.
        assertNotNull(AppHost.visibleTexts(activity).toString(), star);
        star.performClick();
        AppHost.settle();
        // Starring adds exactly one subscribe for this match's topic.
        assertEquals("S", topicOperations("football_5004"));
        // The "Favourites" label itself has no listener; clickable climbs to the ancestor that
        // handles the tap.
        clickable(inRowWith(decor, "Favourites", R.id.txtSport)).performClick();
        AppHost.settle();

        // Remove it there, then undo from the snackbar.
        inRowWith(decor, "Manchester City", R.id.btnFavourite).performClick();
        AppHost.settle();
        assertEquals("SU", topicOperations("football_5004"));
        // The undo button is searched only inside the snackbar group that shows the removal
        // message.
        View undo = inRowWith(decor, "Removed from favourites", com.google.android.material.R.id.snackbar_action);
        assertNotNull(AppHost.visibleTexts(activity).toString(), undo);
        undo.performClick();
        AppHost.settle();
        // Undo queues a fresh subscribe after the unsubscribe, so the order is subscribe,
        // unsubscribe, subscribe.
        assertEquals("SUS", topicOperations("football_5004"));
    }
}
