/*
 * Drives the real main activity under Robolectric to check each motorsport section end to end.
 * start brings up the local server, the content providers and the activity; nav taps a strip item;
 * page, search and settle switch the pager, type a query and run queued main-thread work and
 * drawing. calendar and standings are the two test shapes. Each starts a fresh activity,
 * navigates, reads every visible text through AppHost.visibleTexts, then searches and checks which
 * texts stay and which drop. start, nav and settle are public so the news tests reuse the same
 * launch path.
 */
package com.taltalin.scores.motorsport;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.chip.Chip;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Formula 1 and Formula E from the sports screen's nav strip: race calendar, drivers, constructors, each searched. */
@RunWith(RobolectricTestRunner.class)
public class MotorsportJobsTest {

    /**
     * The native start. Robolectric does not install the manifest's content providers, which on a device
     * give Picasso its context and start Firebase; they are installed here as Android would.
     */
    public static Activity start() throws Exception {
        // The server and providers are started before the activity is built, so its setup finds
        // them running.
        AppHost.startServer();
        AppHost.startProviders();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start, resume and visible; a launcher intent
        // opens it the way the home screen would.
        Activity activity = Robolectric.buildActivity(com.taltalin.scores.activity.main.MainActivity.class, intent).setup().get();
        // Runs work the activity queued while starting, so callers see populated views.
        AppHost.settle();
        return activity;
    }

    /** Taps the nav strip item with this title, scrolling the strip to it. */
    public static void nav(Activity activity, String title) {
        RecyclerView nav = activity.findViewById(R.id.recyclerNav);
        // The RecyclerView holds child views only for positions on screen, so each position is
        // scrolled to and the strip is measured and laid out at its current size before its
        // children are searched.
        for (int p = 0; p < nav.getAdapter().getItemCount(); p++) {
            nav.scrollToPosition(p);
            nav.measure(View.MeasureSpec.makeMeasureSpec(nav.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(nav.getHeight(), View.MeasureSpec.EXACTLY));
            nav.layout(nav.getLeft(), nav.getTop(), nav.getRight(), nav.getBottom());
            for (int i = 0; i < nav.getChildCount(); i++) {
                View item = nav.getChildAt(i);
                // contentEquals compares with the CharSequence text without converting it; the
                // first matching child is clicked, even if a later one also matches.
                if (title.contentEquals(((TextView) item.findViewById(R.id.txtSport)).getText())) {
                    item.performClick();
                    settle(activity);
                    return;
                }
            }
        }
        // Reached only after every adapter position was tried with no match.
        throw new AssertionError("no nav item " + title);
    }

    /** Settles, then lets a second pass and a drawn frame finish the pager's page animation. */
    public static void settle(Activity activity) {
        AppHost.settle();
        // Moving the main looper's clock on by one second runs delayed messages, such as the steps
        // of the pager's page animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        // Drawing the decor view into an offscreen bitmap runs draw-time work; Math.max keeps the
        // bitmap at least 1x1, because createBitmap rejects a zero width or height, as before the
        // first layout.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888)));
        // A second settle runs whatever the drawn frame posted.
        AppHost.settle();
    }

    /**
     * smoothScroll false jumps straight to the page; the tests use page 1 for driver standings and
     * page 2 for constructor standings.
     */
    static void page(Activity activity, int page) {
        ((ViewPager) activity.findViewById(R.id.pagerSports)).setCurrentItem(page, false);
        settle(activity);
    }

    /**
     * Setting the text fires the field's text watchers; settling lets the filtered list lay out
     * before texts are read.
     */
    static void search(Activity activity, String text) {
        ((TextView) activity.findViewById(R.id.txtSearch)).setText(text);
        settle(activity);
    }

    /**
     * Chip texts are collected in child order, so comparing with equals checks the order as well
     * as the contents.
     */
    static List<String> chips(Activity activity) {
        List<String> texts = new ArrayList<>();
        ViewGroup group = activity.findViewById(R.id.finishedMotorsportChipGroup);
        for (int i = 0; i < group.getChildCount(); i++) texts.add(((Chip) group.getChildAt(i)).getText().toString());
        return texts;
    }

    /**
     * The finished race must show its country and an "R1 · " circuit line, its chips must equal
     * podium exactly, and after the search only found may remain.
     */
    private void calendar(String sport, String finishedCountry, String finishedCircuit, List<String> podium,
            String nextCircuit, String search, String found) throws Exception {
        Activity activity = start();
        nav(activity, sport);
        List<String> texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains(finishedCountry));
        assertTrue(texts.toString(), texts.contains("R1 · " + finishedCircuit));
        assertTrue(chips(activity).toString(), chips(activity).equals(podium));
        ((RecyclerView) activity.findViewById(R.id.recyclerSchedule)).scrollToPosition(1);
        settle(activity);
        texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains(nextCircuit));
        assertTrue(texts.toString(), texts.contains("Round 2"));
        search(activity, search);
        texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains(found));
        // After searching, neither the finished race's country nor the next race's circuit may
        // still be visible.
        assertFalse(texts.toString(), texts.contains(finishedCountry) || texts.contains(nextCircuit));
    }

    /**
     * The search term names a team or another driver rather than the expected row's own title, so
     * it checks that filtering matches more than the title text; gone must leave the screen.
     */
    private void standings(String sport, int page, List<String> shown, String search, String found, String gone) throws Exception {
        Activity activity = start();
        nav(activity, sport);
        page(activity, page);
        List<String> texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), texts.containsAll(shown));
        search(activity, search);
        texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains(found));
        assertFalse(texts.toString(), texts.contains(gone));
    }

    @Test
    public void formulaOneRaceCalendar() throws Exception {
        // The four chips are the three placed finishers, prefixed "1. " to "3. ", then the fastest
        // lap without a position; the lowercase query finding a capitalised circuit shows matching
        // ignores case.
        calendar("Formula 1", "BAHRAIN", "Bahrain Grand Prix Circuit",
                List.of("1. M. Verstappen 1:33:56", "2. C. Leclerc +11.9", "3. L. Hamilton +20.1", "M. Verstappen 1:32.608"),
                "Italian Grand Prix Circuit", "monaco", "Monaco Grand Prix Circuit");
    }

    @Test
    public void formulaOneDriverStandings() throws Exception {
        standings("Formula 1", 1, List.of("1", "Max Verstappen", "25", "Red Bull", "2", "Charles Leclerc", "18", "Ferrari"),
                "mercedes", "Lewis Hamilton", "Max Verstappen");
    }

    @Test
    public void formulaOneConstructorStandings() throws Exception {
        standings("Formula 1", 2, List.of("1", "Red Bull", "25", "Max Verstappen", "Sergio Perez", "Ferrari"),
                "russell", "Mercedes", "Red Bull");
    }

    @Test
    public void formulaERaceCalendar() throws Exception {
        calendar("Formula E", "BAHRAIN", "Diriyah E-Prix Circuit",
                List.of("1. M. Evans 1:33:56", "2. P. Wehrlein +11.9", "3. J. Dennis +20.1", "M. Evans 1:32.608"),
                "Rome E-Prix Circuit", "monaco", "Monaco E-Prix Circuit");
    }

    @Test
    public void formulaEDriverStandings() throws Exception {
        standings("Formula E", 1, List.of("1", "Mitch Evans", "25", "Jaguar", "2", "Pascal Wehrlein", "Porsche"),
                "andretti", "Jake Dennis", "Mitch Evans");
    }

    @Test
    public void formulaEConstructorStandings() throws Exception {
        standings("Formula E", 2, List.of("1", "Jaguar", "25", "Mitch Evans", "Nick Cassidy", "Porsche"),
                "da costa", "Porsche", "Jaguar");
    }
}
