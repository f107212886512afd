/*
 * Drives the basketball screens end to end: each test launches MainActivity, taps the basketball
 * entry in the sports navigation, acts on views and reads back the texts they show. Answers arrive
 * on other threads, so every read goes through await, which repeats settle until a predicate holds
 * or 20 seconds pass. pageTexts limits a read to the sports pager's current page, texts gathers
 * every shown non-blank TextView under a view, and shown finds visible views by id to tap. The 400
 * by 1400 dp qualifier gives lists room to lay out many rows at once.
 */
package com.taltalin.scores.controller.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.bluelinelabs.conductor.RouterTransaction;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.R;
import com.taltalin.scores.activity.main.MainActivity;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchController;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The basketball jobs from the native start against the stand-in server (stubs/server/data/basketball.json):
 * the games of a day with period scores, search and the live switch; a game's detail; a tournament's standings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
public class BasketballJobsTest {

    @Test
    public void gamesOfADayWithPeriodScoresSearchAndLiveSwitch() throws Exception {
        // openBasketball returns once the Lakers game is on the page, so today's list has had its
        // first load.
        Activity activity = openBasketball();
        // Today: the live game at half time (two quarters) and the game still to come tonight.
        List<String> expected = List.of("NBA", "Los Angeles Lakers", "52", "Boston Celtics", "48",
                "LAL", "28", "24", "BOS", "22", "26", activity.getString(R.string.ht), "Golden State Warriors", "Miami Heat");
        List<String> today = pageTexts(activity, texts -> texts.containsAll(expected));
        assertTrue(today.toString(), today.containsAll(expected));

        ((TextView) activity.findViewById(R.id.txtSearch)).setText("mia");
        // The predicate needs both halves: a read just after typing can still hold the unfiltered
        // list, where Miami is present too.
        List<String> searched = pageTexts(activity, texts -> texts.contains("Miami Heat") && !texts.contains("Los Angeles Lakers"));
        assertTrue(searched.toString(), searched.contains("Miami Heat"));
        assertFalse(searched.toString(), searched.contains("Los Angeles Lakers"));
        ((TextView) activity.findViewById(R.id.txtSearch)).setText("");
        settle();

        // With live only on, the Lakers game at half time stays and the Warriors game still to
        // come goes.
        activity.findViewById(R.id.switchLive).performClick();
        List<String> live = pageTexts(activity, texts -> texts.contains("Los Angeles Lakers") && !texts.contains("Golden State Warriors"));
        assertTrue(live.toString(), live.contains("Los Angeles Lakers"));
        assertFalse(live.toString(), live.contains("Golden State Warriors"));

        // The second click turns live only off again; left on, it would also drop finished games
        // such as yesterday's.
        activity.findViewById(R.id.switchLive).performClick();
        // Yesterday: a game won after overtime, the two overtime periods' points summed in the OT cell.
        ((ViewPager) activity.findViewById(R.id.pagerSports)).setCurrentItem(0, false);
        List<String> yesterday = pageTexts(activity, texts -> texts.contains("After over time"));
        // Page 0 is yesterday; the listed period values 31, 22, 25, 29 and 12 add up to the 119
        // shown beside them.
        assertTrue(yesterday.toString(), yesterday.containsAll(List.of("Boston Celtics", "119", "Golden State Warriors", "110",
                "31", "22", "25", "29", "12", "24", "28", "27", "9", activity.getString(R.string.after_over_time))));

        // Calendar: the date picked on the calendar page loads that day's games.
        ((ViewPager) activity.findViewById(R.id.pagerSports)).setCurrentItem(3, false);
        settle();
        android.widget.CalendarView calendar = (android.widget.CalendarView) shown(activity, R.id.calendar).get(0);
        java.time.LocalDate day = java.time.LocalDate.now().minusDays(10);
        // CalendarView counts months from zero, so a date in March goes in as 2.
        pickDate(calendar, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        View list = calendar;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        // The calendar sits inside the games list, so its nearest RecyclerView ancestor is the
        // list the picked day fills.
        RecyclerView games = (RecyclerView) list;
        List<String> picked = await(() -> {
            // Each poll scrolls to the last row so the RecyclerView creates the views of the
            // picked day's games; rows it has not laid out have no views to read.
            games.scrollToPosition(games.getAdapter().getItemCount() - 1);
            return pageTexts(activity);
        }, texts -> texts.contains("Miami Heat") && !texts.contains("Boston Celtics"));
        // Boston is in today's list but not in the picked day's, so its absence tells the new list
        // from the old one.
        assertTrue(picked.toString(), picked.containsAll(List.of("Los Angeles Lakers", "Miami Heat")));
        assertFalse(picked.toString(), picked.contains("Boston Celtics"));
    }

    /** What a tap on a day of the calendar does: the calendar tells its date-change listener. */
    private static void pickDate(android.widget.CalendarView calendar, int year, int month, int dayOfMonth) throws Exception {
        // The listener is held by CalendarView's private delegate, not by the view, so both are
        // reached by reflection.
        java.lang.reflect.Field delegateField = android.widget.CalendarView.class.getDeclaredField("mDelegate");
        delegateField.setAccessible(true);
        Object delegate = delegateField.get(calendar);
        Class<?> type = delegate.getClass();
        java.lang.reflect.Field listenerField = null;
        // The field may be declared on a superclass of the delegate's runtime class, so the lookup
        // climbs the hierarchy until a class declares it.
        while (listenerField == null) {
            try {
                listenerField = type.getDeclaredField("mOnDateChangeListener");
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            }
        }
        // Calling the listener directly has the effect of a tap on a day without touching the day
        // grid's views.
        listenerField.setAccessible(true);
        ((android.widget.CalendarView.OnDateChangeListener) listenerField.get(delegate)).onSelectedDayChange(calendar, year, month, dayOfMonth);
        settle();
    }

    @Test
    public void openAGameShowsPeriodsChartKeyStatsHeadToHeadAndPreviousGames() throws Exception {
        Activity activity = openBasketball();
        // The first visible home-team name is in the top game row; climbing until the parent is
        // the RecyclerView reaches that row's item view.
        View row = (View) shown(activity, R.id.txtHomeCompetitor).get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        settle();

        // Reads the whole window, not the pager page, and waits for the key stats' 101 and a
        // previous game's 92 - 96.
        List<String> texts = await(() -> texts(activity.getWindow().getDecorView()), t -> t.contains("101") && t.contains("92 - 96"));
        // On screen: both periods' columns beside their row labels, the key stats and each team's previous games.
        List<String> onScreen = AppHost.visibleTexts(activity);
        assertTrue(onScreen.toString(), onScreen.containsAll(List.of("52 - 48", "Los Angeles Lakers", "Boston Celtics",
                "LAL", "BOS", activity.getString(R.string.total),
                String.format(activity.getString(R.string.dynamic_quarter), 1), "28", "22", "50",
                String.format(activity.getString(R.string.dynamic_quarter), 2), "24", "26",
                activity.getString(R.string.total_number_of_points), "101", activity.getString(R.string.winning_margin), "5",
                "92 - 96", "119 - 110")));
        // Head to head: the earlier meeting of the two teams.
        assertTrue(texts.toString(), texts.containsAll(List.of("105", "98")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtHeadToHeadTitle).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtRecentGames).getVisibility());

        LineChart chart = activity.findViewById(R.id.resultChart);
        // Entries print as x:y; x is the quarter and y its points, matching the LAL row's 28 and
        // 24 and, in the second set, the BOS row's 22 and 26.
        assertEquals(List.of("1.0:28.0", "2.0:24.0"), points(chart.getData().getDataSets().get(0).getEntries()));
        assertEquals(List.of("1.0:22.0", "2.0:26.0"), points(chart.getData().getDataSets().get(1).getEntries()));
        // The chart draws both lines, each in its team's colour.
        Bitmap drawn = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        // createBitmap above rejects a zero width or height, so the chart must already be laid
        // out; the tall screen qualifier leaves it room.
        chart.draw(new Canvas(drawn));
        // hasPixel wants an exact ARGB match, so only pixels painted fully in the colour count,
        // not blended edges.
        assertTrue(hasPixel(drawn, ContextCompat.getColor(activity, R.color.colorAccentLight)));
        assertTrue(hasPixel(drawn, ContextCompat.getColor(activity, R.color.colorPrimary)));
    }

    @Test
    public void aGameNotCachedOpenedOfflineStopsLoadingAndSaysSo() throws Exception {
        MainActivity activity = (MainActivity) openBasketball();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network reported, the request for game 9001, not in the cache, has no
        // source to answer from.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.router.pushController(RouterTransaction.with(BasketballMatchController.Companion.newInstance(9001)));
        settle();

        // A gone progress bar shows loading stopped rather than spinning on; the error text shows
        // the failure reached the screen.
        assertEquals(View.GONE, activity.findViewById(R.id.progressMatchDetails).getVisibility());
        assertTrue(AppHost.visibleTexts(activity).contains(activity.getString(R.string.error_getting_match)));
    }

    @Test
    public void tournamentWithRankingsOpensItsStandings() throws Exception {
        Activity activity = openBasketball();
        View header = shown(activity, R.id.txtCompetition).get(0);
        while (!(header.getParent() instanceof RecyclerView)) header = (View) header.getParent();
        header.performClick();
        settle();

        List<String> texts = await(() -> texts(activity.getWindow().getDecorView()), t -> t.contains("Western Conference"));
        assertTrue(texts.toString(), texts.containsAll(List.of("NBA", "Eastern Conference", "BOS", "20", "5", "0.800", "W2",
                "MIA", "Western Conference", "GSW", "18", "LAL")));
        // indexOf returns first occurrences, so this checks that BOS and MIA come before GSW in
        // view-tree order.
        assertTrue(texts.toString(), texts.indexOf("BOS") < texts.indexOf("MIA") && texts.indexOf("MIA") < texts.indexOf("GSW"));
    }

    /**
     * Returns at the first exact match; a bitmap with no such pixel is scanned whole and gives
     * false.
     */
    private static boolean hasPixel(Bitmap bitmap, int color) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) return true;
            }
        }
        return false;
    }

    private static List<String> points(List<Entry> entries) {
        List<String> points = new ArrayList<>();
        for (Entry entry : entries) points.add(entry.getX() + ":" + entry.getY());
        return points;
    }

    /**
     * Taps each navigation item whose sport label equals the basketball string, then waits for the
     * Lakers game; after 20 s it returns the activity anyway, leaving the tests' asserts to fail.
     */
    static Activity openBasketball() throws Exception {
        AppHost.startServer();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        RecyclerView nav = activity.findViewById(R.id.recyclerNav);
        for (int i = 0; i < nav.getChildCount(); i++) {
            View item = nav.getChildAt(i);
            if (activity.getString(R.string.basketball).equals(((TextView) item.findViewById(R.id.txtSport)).getText().toString())) {
                item.performClick();
            }
        }
        pageTexts(activity, texts -> texts.contains("Los Angeles Lakers"));
        return activity;
    }

    static void settle() {
        AppHost.settle();
        // Advancing the main looper one second runs messages posted with delays inside it; the
        // second AppHost.settle handles work those messages start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.settle();
    }

    /** The texts of the sports pager's current page, including rows laid out below the window's edge. */
    private static List<String> pageTexts(Activity activity, java.util.function.Predicate<List<String>> ready) {
        return await(() -> pageTexts(activity), ready);
    }

    /** Settles until the texts are ready (the stand-in server's answers pass through Room on other threads) or 20 s have gone. */
    private static List<String> await(java.util.function.Supplier<List<String>> read, java.util.function.Predicate<List<String>> ready) {
        // The deadline is wall-clock time; the texts are read at least once, and the last read is
        // returned even when not ready, so the asserts print it.
        long deadline = System.currentTimeMillis() + 20_000;
        List<String> texts = read.get();
        while (!ready.test(texts) && System.currentTimeMillis() < deadline) {
            settle();
            texts = read.get();
        }
        return texts;
    }

    private static List<String> pageTexts(Activity activity) {
        settle();
        ViewPager pager = activity.findViewById(R.id.pagerSports);
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.graphics.Rect shown = new android.graphics.Rect();
            // ViewPager keeps neighbouring pages laid out as children; only the current one shows
            // more than half the pager's width inside the window. Throws when no child does.
            if (pager.getChildAt(i).getGlobalVisibleRect(shown) && shown.width() > pager.getWidth() / 2) return texts(pager.getChildAt(i));
        }
        throw new AssertionError("no current page");
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false for every descendant of a hidden view, so its whole subtree is skipped;
        // kept texts are trimmed, blank ones dropped, in depth-first child order.
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static List<View> shown(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // Stops at any view not shown or with no part inside the window, so off-screen rows and
        // their children are never returned.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }
}
