/*
 * Drives the main activity under Robolectric to check the sports screen: the remembered nav pick,
 * the per-day tabs, search filtering, the live switch and the settings button. Before each test,
 * AppHost starts its server. start() then launches MainActivity, advances the main looper and
 * steps the ViewPager frame by frame until the page on screen shows either a filled list or its
 * no-events view. The helpers find that page by matching a child's left edge to the pager's scroll
 * position, and they read what is on screen through AppHost.visibleTexts. All helpers are static,
 * so they keep no state between calls or tests.
 */
package com.taltalin.scores.controller.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.R;
import com.taltalin.scores.activity.main.MainActivity;
import com.taltalin.scores.controller.settings.SettingsController;
import com.taltalin.scores.database.AppDatabase;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sports screen: nav strip, day tabs, search, live switch and settings button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SportsScreenTest {

    /**
     * Runs before every test, so AppHost's server is up before any activity is built.
     */
    @Before
    public void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * Builds and resumes MainActivity, then allows up to 1 s plus 20 polls of 500 ms of looper
     * time. If the page is still empty after that, the activity is returned anyway, and the
     * caller's own assertions report the failure.
     */
    public static MainActivity start() {
        // A launcher intent opens the activity the same way the home screen would.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle(1000);
        scrollPager(activity);
        // a slow answer: wait until the page shows its list or its no-events view
        for (int wait = 0; wait < 20 && !pageShown(activity); wait++) {
            // Each poll settles first and then scrolls the pager again, because a late answer can
            // change the pager's contents after the last scroll.
            settle(500);
            scrollPager(activity);
        }
        return activity;
    }

    /**
     * Returns true when the current page shows its no-events view, or when its list has at least
     * one laid-out child. currentPage throws while no page sits at the scroll position, and that
     * throw is read as "not yet".
     */
    static boolean pageShown(Activity activity) {
        try {
            View page = currentPage(activity);
            View none = page.findViewById(R.id.noEventsView);
            if (none != null && none.getVisibility() == View.VISIBLE) return true;
            View list = page.findViewById(R.id.recyclerMatches);
            // The favourites page holds recyclerFavourites instead of recyclerMatches (see the
            // check in navPickIsRememberedAcrossRestart), so both ids are tried.
            if (list == null) list = page.findViewById(R.id.recyclerFavourites);
            // instanceof is also false for null, so a page with neither list counts as not shown.
            return list instanceof ViewGroup && ((ViewGroup) list).getChildCount() > 0;
        } catch (AssertionError notYet) {
            return false;
        }
    }

    /** Settles, then lets MILLIS of clock pass (layout frames, the pager's scroll) and settles again. */
    public static void settle(long millis) {
        AppHost.settle();
        // idleFor moves the main looper's clock forward and runs every task that falls due in that
        // span, such as delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        AppHost.settle();
    }

    /** The pager scrolls to its page frame by frame. */
    public static void scrollPager(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.pagerSports);
        // 50 frames of 16 ms give about 800 ms of looper time. Each computeScroll call moves the
        // pager's scroller one step toward its target page.
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
        // The last settle lets callbacks from the finished page change run.
        settle(100);
    }

    /**
     * Only the nav items laid out right now are searched, so an item scrolled out of view is not
     * found and the method throws. getText returns a CharSequence, so contentEquals is used
     * instead of equals.
     */
    public static void clickNav(Activity activity, String title) {
        RecyclerView nav = activity.findViewById(R.id.recyclerNav);
        for (int i = 0; i < nav.getChildCount(); i++) {
            View item = nav.getChildAt(i);
            if (title.contentEquals(((TextView) item.findViewById(R.id.txtSport)).getText())) {
                item.performClick();
                settle(100);
                // The click changes the pager's page, which has to scroll into place before the
                // caller reads it.
                scrollPager(activity);
                return;
            }
        }
        throw new AssertionError("no nav item " + title);
    }

    /**
     * Going by the tests, positions 0 to 2 are yesterday, today and tomorrow, and 3 is the
     * calendar. A position with no tab makes getTabAt return null, and that throws.
     */
    public static void selectTab(Activity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tabLayoutSelectedDay)).getTabAt(position).select();
        scrollPager(activity);
    }

    /** The pager page that is on screen. */
    public static View currentPage(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.pagerSports);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // ViewPager children are not kept in page order, so the visible page is found by its
            // left edge. For example, with 400 px pages and scrollX 400, the page at left 400 is
            // returned. While a scroll is half done, no page matches.
            if (page.getLeft() == pager.getScrollX()) return page;
        }
        throw new AssertionError("no page on screen");
    }

    public static List<String> texts(Activity activity) {
        return AppHost.visibleTexts(activity);
    }

    /**
     * Opens a second Room handle on the same "scores" file the app writes, so a test can read what
     * the app stored. Main-thread queries are allowed because the test runs on the main thread.
     */
    public static AppDatabase database() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "scores")
                .allowMainThreadQueries().build();
    }

    /**
     * Picking Favourites hides the day tabs, shows the favourites list and stores 7 as the
     * selected sport id. A second launch reads that pick back.
     */
    @Test
    public void navPickIsRememberedAcrossRestart() {
        MainActivity first = start();
        clickNav(first, "Favourites");
        assertEquals(View.GONE, first.findViewById(R.id.tabLayoutSelectedDay).getVisibility());
        assertTrue(currentPage(first).findViewById(R.id.recyclerFavourites) != null);
        assertEquals(7, database().defaultsDao().getDefaults().blockingGet().getSelectedSportId());

        // The second activity shares the process's database file, so it starts on the stored pick
        // instead of the default sport.
        MainActivity again = start();
        assertEquals(View.GONE, again.findViewById(R.id.tabLayoutSelectedDay).getVisibility());
        assertTrue(currentPage(again).findViewById(R.id.recyclerFavourites) != null);
        // No favourites are stored, so the page shows the no-events text and no team names.
        assertFalse(texts(again).contains("Arsenal"));
        assertTrue(texts(again).toString(), texts(again).contains(again.getString(R.string.no_events)));
    }

    /**
     * The first launch lands on today's tab. Each other tab has to show only its own day's
     * matches.
     */
    @Test
    public void dayTabsShowTheirOwnDay() {
        MainActivity activity = start();
        List<String> today = texts(activity);
        assertTrue(today.toString(), today.contains("Arsenal") && today.contains("Manchester City") && today.contains("Sevilla"));
        assertFalse(today.contains("Liverpool") || today.contains("Newcastle"));

        selectTab(activity, 0);
        List<String> yesterday = texts(activity);
        assertTrue(yesterday.toString(), yesterday.contains("Liverpool") && yesterday.contains("Real Madrid"));
        assertFalse(yesterday.contains("Sevilla") || yesterday.contains("Arsenal"));

        selectTab(activity, 2);
        List<String> tomorrow = texts(activity);
        assertTrue(tomorrow.toString(), tomorrow.contains("Newcastle") && tomorrow.contains("Gor Mahia"));
        assertFalse(tomorrow.contains("Manchester City"));

        // The calendar page keeps the calendar and a match list under it, which starts on today
        // (Arsenal).
        selectTab(activity, 3);
        View calendarPage = currentPage(activity);
        assertTrue(calendarPage.findViewById(R.id.calendar) != null);
        assertTrue(texts(activity).contains("Arsenal"));
    }

    @Test
    public void searchTextFiltersThePage() {
        MainActivity activity = start();
        TextView search = activity.findViewById(R.id.txtSearch);
        assertEquals(activity.getString(R.string.search), String.valueOf(search.getHint()));

        // The match ignores case: upper-case "CITY" keeps Manchester City and drops the other two
        // teams.
        search.setText("CITY");
        settle(100);
        List<String> byTeam = texts(activity);
        assertTrue(byTeam.toString(), byTeam.contains("Manchester City"));
        assertFalse(byTeam.contains("Arsenal") || byTeam.contains("Sevilla"));
        // The live switch keeps the search text: the live match does not match it.
        SwitchMaterial live = activity.findViewById(R.id.switchLive);
        live.setChecked(true);
        settle(100);
        assertFalse(texts(activity).contains("Arsenal"));
        live.setChecked(false);
        settle(100);

        // The assertions show only that "spain" keeps Sevilla and drops Manchester City.
        search.setText("spain");
        settle(100);
        List<String> byCountry = texts(activity);
        assertTrue(byCountry.toString(), byCountry.contains("Sevilla"));
        assertFalse(byCountry.contains("Manchester City"));

        // Empty search text brings back every one of today's matches.
        search.setText("");
        settle(100);
        assertTrue(texts(activity).containsAll(List.of("Arsenal", "Manchester City", "Sevilla")));
    }

    /**
     * The live switch appears only on today's tab, and when it is on, only live matches stay.
     */
    @Test
    public void liveSwitchShowsOnlyLiveMatchesOnToday() {
        MainActivity activity = start();
        SwitchMaterial live = activity.findViewById(R.id.switchLive);
        assertEquals(View.VISIBLE, live.getVisibility());
        // The switch's label text is counted among the visible texts.
        assertTrue(texts(activity).contains(activity.getString(R.string.live)));

        live.setChecked(true);
        settle(100);
        List<String> liveOnly = texts(activity);
        assertTrue(liveOnly.toString(), liveOnly.contains("Arsenal"));
        assertFalse(liveOnly.contains("Manchester City") || liveOnly.contains("Sevilla"));

        selectTab(activity, 2);
        // The tomorrow tab hides the switch, and its list still shows tomorrow's matches while the
        // switch is on.
        assertEquals(View.GONE, live.getVisibility());
        assertTrue(texts(activity).contains("Newcastle"));

        // The test goes back to today before unchecking, so the full list is read on the tab where
        // the switch applies.
        selectTab(activity, 1);
        live.setChecked(false);
        settle(100);
        assertTrue(texts(activity).containsAll(List.of("Arsenal", "Manchester City", "Sevilla")));
    }

    @Test
    public void settingsButtonOpensSettings() {
        MainActivity activity = start();
        // btnEnd is the toolbar button that opens settings.
        activity.findViewById(R.id.btnEnd).performClick();
        settle(100);
        // The top of the router's backstack is its last entry, at index size - 1.
        assertTrue(activity.router.getBackstack().get(activity.router.getBackstackSize() - 1).controller()
                instanceof SettingsController);
        assertTrue(texts(activity).toString(), texts(activity).contains("Settings"));
    }
}
