/*
 * Drives the main screen against a local server to check the whole favourite cycle for one match.
 * The test taps the star on a list row, then checks the favourites table, the snackbar text and
 * the FirebaseMessaging topic queue. It then follows the snackbar action to the Favourites list,
 * removes the match there and undoes the removal. Each step relies on the state the step before it
 * left behind, so the steps have to stay in this order.
 */
package com.taltalin.scores.controller.favourites;

import static com.taltalin.scores.controller.sports.SportsScreenTest.database;
import static com.taltalin.scores.controller.sports.SportsScreenTest.settle;
import static com.taltalin.scores.controller.sports.SportsScreenTest.start;
import static com.taltalin.scores.controller.sports.SportsScreenTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.R;
import com.taltalin.scores.activity.main.MainActivity;
import com.taltalin.scores.database.AppDatabase;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Favourite a match from the list, see it under Favourites, remove it there and undo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class FavouritesTest {

    @Before
    public void server() throws Exception {
        // Runs before every test, so the server is already answering when start() builds the
        // activity.
        AppHost.startServer();
    }

    /** The shown match row whose home team is HOME. */
    static View row(View root, String home) {
        // A hidden view is skipped together with its whole subtree, so a row on a page that is not
        // shown never matches.
        if (!root.isShown()) return null;
        // Both the id and the exact text must match; contentEquals compares the characters, so a
        // styled CharSequence still matches.
        if (root.getId() == R.id.txtHomeTeam && home.contentEquals(((TextView) root).getText())) {
            View row = root;
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            return row;
        }
        // Depth-first in child order: the first match found is returned, and the method returns
        // null when nothing matches.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), home);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void click(Activity activity, View view) {
        // The click is followed by settle(300) before returning, so callers only assert after the
        // work the click started has had time to run.
        view.performClick();
        settle(300);
    }

    static String topics() {
        // Reads the private FirebaseMessaging preferences. When no queue has been stored yet the
        // result is an empty string, so the contains checks fail instead of hitting null.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                .getString("topic_operation_queue", "");
    }

    static View snackbarAction(Activity activity) {
        // Looks up the action button by the Material library id; the result is null while no
        // snackbar is shown.
        return activity.findViewById(com.google.android.material.R.id.snackbar_action);
    }

    @Test
    public void favouriteFromTheListThenRemoveUnderFavouritesWithUndo() throws Exception {
        AppHost.startProviders();
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();
        // The test expects this row to be match 5004, which is the id every database and topic
        // check below uses.
        click(activity, row(root, "Manchester City").findViewById(R.id.btnFavourite));
        AppDatabase db = database();
        // The DAO call returns 1 while the match is stored as a favourite and 0 once it is not.
        assertEquals(1, db.favouriteMatchDao().isMatchFavourite(5004));
        assertTrue(texts(activity).toString(), texts(activity).contains("Added to favourites"));
        // Without Play services FirebaseMessaging keeps the subscription in its queue of topic operations.
        assertTrue(topics(), topics().contains("S!football_5004"));

        // The action on the "Added" snackbar opens the Favourites list, which shows only
        // favourites: Manchester City is there and Arsenal is not.
        click(activity, snackbarAction(activity));
        List<String> favourites = texts(activity);
        assertTrue(favourites.toString(), favourites.contains("Manchester City"));
        assertFalse(favourites.contains("Arsenal"));

        // The row is looked up again because the screen is now the Favourites list. Tapping its
        // star there removes the favourite.
        click(activity, row(root, "Manchester City").findViewById(R.id.btnFavourite));
        assertEquals(0, db.favouriteMatchDao().isMatchFavourite(5004));
        assertTrue(texts(activity).toString(), texts(activity).contains("Removed from favourites"));
        // Unsubscribing adds a "U!" entry for the same topic, next to the earlier "S!" subscribe
        // entry.
        assertTrue(topics(), topics().contains("U!football_5004"));
        assertFalse(texts(activity).contains("Manchester City"));

        // Undo restores both the list row and the database entry.
        click(activity, snackbarAction(activity));
        assertTrue(texts(activity).contains("Manchester City"));
        assertEquals(1, db.favouriteMatchDao().isMatchFavourite(5004));
    }
}
