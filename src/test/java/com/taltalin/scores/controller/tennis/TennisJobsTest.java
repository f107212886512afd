/*
 * Checks the tennis screens from end to end: today's matches grouped by tournament, the date tabs
 * and the calendar, the search and live filters, the pull-to-refresh cache rule, a match's detail
 * pages and the cup tree. openTennis starts AppHost's server, launches MainActivity and clicks the
 * Tennis nav entry, so each test begins on that page. Helpers find views by their visible text and
 * draw real frames to a bitmap (native graphics mode), so pagers and lists finish their layout
 * before texts are read. Some tests change rows in the app's SQLite file directly and then call
 * the refresh listener, to see how the screen treats cached data. containsInOrder checks expected
 * texts against the order AppHost.visibleTexts returns.
 */
package com.taltalin.scores.controller.tennis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.R;
import com.taltalin.scores.activity.main.MainActivity;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** The tennis jobs from the sports screen's nav strip, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TennisJobsTest {

    /**
     * Set in openTennis, then read by every helper and test.
     */
    private Activity activity;

    @Before
    public void openTennis() throws Exception {
        AppHost.startServer();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppHost.settle();
        // The nav entry is found by its label, and the click climbs to the clickable row that
        // holds it.
        click("Tennis");
    }

    @Test
    public void todaysMatchesByTournamentWithSetScoresAndServer() {
        List<String> texts = AppHost.visibleTexts(activity);
        // The live match: sets 6-3 and 4-4, the current game 30-15, with the home player serving.
        assertTrue(texts.toString(), containsInOrder(texts, "ATP Finals", "Novak Djokovic", "6", "4", "30",
                "Carlos Alcaraz", "3", "4", "15", "Casper Ruud", "Holger Rune"));
        // Medvedev plays only on the previous day (see the tab 0 check below), so today's list
        // leaves him out.
        assertFalse(texts.contains("Daniil Medvedev"));
        // Only the serving side's icon is shown: home here, away hidden.
        assertTrue(shown(R.id.imgHomeServer));
        assertFalse(shown(R.id.imgAwayServer));

        // On tab 0, ATP Finals comes before Davis Cup, and Sinner appears under both tournaments.
        selectDateTab(0);
        texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), containsInOrder(texts, "ATP Finals", "Daniil Medvedev", "Jannik Sinner",
                "Davis Cup", "Jannik Sinner", "Holger Rune"));
    }

    @Test
    public void calendarDateShowsThatDaysMatches() {
        selectDateTab(3);
        // The calendar's date listener sits in a private field of its delegate, so it is read by
        // reflection and called directly instead of tapping a day.
        CalendarView calendar = activity.getWindow().getDecorView().findViewById(R.id.calendar);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(
                ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        // CalendarView months start at zero, so getMonthValue() - 1 is passed. For example, March
        // (3) becomes 2.
        listener.onSelectedDayChange(calendar, tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        settle();
        // The list runs on below the calendar row.
        ((androidx.recyclerview.widget.RecyclerView) calendar.getParent().getParent()).scrollBy(0, calendar.getHeight());
        settle();
        List<String> texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), containsInOrder(texts, "ATP Finals", "Novak Djokovic", "Daniil Medvedev",
                "Davis Cup", "Carlos Alcaraz", "Casper Ruud"));
    }

    @Test
    public void searchAndLiveSwitchFilterTodaysMatches() {
        TextView search = activity.getWindow().getDecorView().findViewById(R.id.txtSearch);
        // Lower-case "ruud" finds Casper Ruud, so the search ignores case.
        search.setText("ruud");
        settle();
        List<String> texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains("Casper Ruud"));
        assertFalse(texts.toString(), texts.contains("Novak Djokovic"));
        search.setText("");
        settle();

        SwitchMaterial live = activity.getWindow().getDecorView().findViewById(R.id.switchLive);
        // performClick toggles the switch and runs its listener the way a tap would. The Djokovic
        // match is the one that counts as live.
        live.performClick();
        settle();
        texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains("Novak Djokovic"));
        assertFalse(texts.toString(), texts.contains("Casper Ruud"));
    }

    @Test
    public void searchSkipsAMissingNameAndHoldsThroughARefresh() {
        // Clearing one player's name makes the search run over a row whose name is null. The
        // refresh that follows reads the still-fresh cache.
        execSql("UPDATE TennisPlayerEntity SET name = NULL WHERE name = 'Novak Djokovic'");
        pullToRefresh();
        TextView search = activity.getWindow().getDecorView().findViewById(R.id.txtSearch);
        search.setText("ruud");
        settle();
        assertTrue(AppHost.visibleTexts(activity).contains("Casper Ruud"));

        // A refresh from the network brings the whole day, still filtered by the search text.
        execSql("UPDATE TennisFixtureEntity SET cached_timestamp = 0");
        pullToRefresh();
        List<String> texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains("Casper Ruud"));
        // Djokovic's match comes back from the network too, but the search text keeps hiding it.
        assertFalse(texts.toString(), texts.contains("Novak Djokovic"));
    }

    @Test
    public void pullToRefreshReadsTheCacheThenTheNetworkOnceStale() {
        assertTrue(AppHost.visibleTexts(activity).contains("Casper Ruud"));
        // A fresh cache (under 15 s) is shown as it is, without the network.
        execSql("DELETE FROM TennisFixtureEntity WHERE id = 7003");
        pullToRefresh();
        List<String> texts = AppHost.visibleTexts(activity);
        assertFalse(texts.toString(), texts.contains("Casper Ruud"));
        assertTrue(texts.toString(), texts.contains("Novak Djokovic"));

        // A stale cache is refreshed from the network.
        execSql("UPDATE TennisFixtureEntity SET cached_timestamp = 0");
        pullToRefresh();
        texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains("Casper Ruud"));
    }

    /**
     * Opens the app's own "scores" file read-write for one statement and closes it again. The test
     * then reads the effect through the screen after a refresh.
     */
    private void execSql(String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("scores").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        db.execSQL(sql);
        db.close();
    }

    /**
     * Calls the SwipeRefreshLayout's private listener by reflection instead of faking a drag. Only
     * the first layout that is shown and on screen in the view tree is used, so a layout on an
     * off-screen pager page is skipped.
     */
    private void pullToRefresh() {
        SwipeRefreshLayout swipe = shownSwipeRefresh(activity.getWindow().getDecorView());
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(swipe, "mListener");
        listener.onRefresh();
        settle();
    }

    @Test
    public void openMatchShowsScoreboardOverviewAndStats() {
        // Clicking a player's name opens that match's detail page.
        click("Novak Djokovic");
        List<String> texts = AppHost.visibleTexts(activity);
        // Key stats: the points come from the X-Point-Count header (11), the games are counted (3).
        assertTrue(texts.toString(), containsInOrder(texts, "DJO 1 - 0 ALC", "ATP Finals", "Novak Djokovic",
                "6", "4", "30", "Carlos Alcaraz", "3", "4", "15", "Overview", "Stats", "Pala Alpitour",
                "Total number of points", "11", "Total number of games", "3"));
        // Switches the detail pager to its Stats tab.
        click("Stats");
        texts = AppHost.visibleTexts(activity);
        System.out.println("STATS " + texts);
        assertTrue(texts.toString(), containsInOrder(texts, "Aces", "7", "3", "Breakpoints won", "2", "0"));
    }

    @Test
    public void cupTreeOpensBracketsAndABracketMatchOpensThatMatch() {
        // Clicking the tournament name opens its cup tree, with rounds Semifinal and Final.
        click("ATP Finals");
        List<String> texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), containsInOrder(texts, "ATP Finals", "Semifinal", "Final",
                "Novak Djokovic", "Carlos Alcaraz", "Daniil Medvedev", "2", "Jannik Sinner", "1"));
        // A bracket match row opens that match, with a header that shows the short names and the
        // score.
        click("Daniil Medvedev");
        texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), containsInOrder(texts, "MED 2 - 1 SIN", "Daniil Medvedev", "Jannik Sinner"));
    }

    // --- helpers

    /** Settles the app, drawing frames so that pagers finish their page change. */
    private void settle() {
        AppHost.settle();
        View root = activity.getWindow().getDecorView();
        // The bitmap is at least 1×1, because createBitmap throws on a zero size and the root can
        // still be 0×0 before its first layout.
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(Math.max(root.getWidth(), 1),
                Math.max(root.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888);
        // 8 rounds of 200 ms give 1.6 s of looper time. Drawing the whole tree each round runs
        // draw-time work such as pager and list scrolling.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            root.draw(new android.graphics.Canvas(frame));
        }
        AppHost.settle();
    }

    /**
     * Throws with the visible texts when nothing matches, so a failure shows what was on screen.
     */
    private void click(String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text + " in " + AppHost.visibleTexts(activity));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    private void selectDateTab(int position) {
        TabLayout tabs = activity.getWindow().getDecorView().findViewById(R.id.tabLayoutSelectedDay);
        tabs.getTabAt(position).select();
        settle();
    }

    /**
     * isShown is false when the view or any of its ancestors is hidden, and when the view is not
     * attached.
     */
    private boolean shown(int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        return view != null && view.isShown();
    }

    /**
     * Depth-first search in child order, which skips hidden subtrees. A match also needs a visible
     * rect on screen, so a label scrolled out of view or on an off-screen page is passed over.
     * Text is trimmed before the exact comparison.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())
                && view.getGlobalVisibleRect(new android.graphics.Rect())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SwipeRefreshLayout shownSwipeRefresh(View view) {
        // Unlike find, this checks the visible rect at every level, so a whole subtree that is off
        // screen is cut off early.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (view instanceof SwipeRefreshLayout) return (SwipeRefreshLayout) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeRefreshLayout found = shownSwipeRefresh(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the texts hold these, in this order (other texts may come between). */
    private static boolean containsInOrder(List<String> texts, String... expected) {
        int at = 0;
        for (String text : texts) {
            if (at < expected.length && text.equals(expected[at])) at++;
        }
        return at == expected.length;
    }
}
