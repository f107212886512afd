/*
 * Runs the football match screens end to end from a launch intent, with native graphics so
 * screenshots and on-screen text are real. start() launches MainActivity, directly on a match when
 * a matchId extra is given and on the football list otherwise. The helpers walk the view tree for
 * shown views and their texts, switch match tabs by title, and take MatchRepository from the
 * dependency graph by reflection. The tests cover the match header and each tab, a penalty
 * shootout, opening a match from the list, the favourite star with its topic queue, and a league
 * table reached from its header.
 */
package com.taltalin.scores.controller.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.firebase.FirebaseApp;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.R;
import com.taltalin.scores.activity.main.MainActivity;
import com.taltalin.scores.base.AppDelegate;
import com.taltalin.scores.data.football.match.MatchRepository;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The football match jobs from the native start: a match and its tabs, its favourite star, a league's table. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h2400dp")
public class MatchJobsTest {

    static Activity start(String matchId) throws Exception {
        // There is no @Before here, so every start() call starts the server itself before the
        // activity is built.
        AppHost.startServer();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The id goes in as a String extra; with null the intent carries no extra and the app
        // opens on the football list.
        if (matchId != null) intent.putExtra("matchId", matchId);
        // setup() takes the activity through create, start and resume, and AppHost.settle runs
        // afterwards so the tests see loaded data.
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppHost.settle();
        return activity;
    }

    /** The first shown view with this id whose texts include the given one. */
    static View shown(View view, int id, String text) {
        if (!view.isShown()) return null;
        // A null text matches any view with this id. Otherwise the text is searched among all
        // texts under the view, so a row container matches when one of its children shows the
        // text.
        if (view.getId() == id && (text == null || texts(view).contains(text))) return view;
        // Depth-first in child order; the first match is returned, and null when nothing matches.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown texts under a view, in drawing order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view contributes nothing, and neither does anything under it.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed, and blank ones are dropped so empty labels do not shift the list.
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, which gives the drawing order used by the
            // assertions.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> selectTab(Activity activity, String title) {
        TabLayout tabs = activity.findViewById(R.id.tabLayoutMatch);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Every tab with a matching title is selected. If no title matches, nothing changes
            // and the current screen's texts are returned.
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        AppHost.settle();
        return screen(activity);
    }

    static MatchRepository matchRepository() throws Exception {
        Object component = ((AppDelegate) RuntimeEnvironment.getApplication()).component;
        // Reads the generated component's provider field by name; the test breaks if that field is
        // renamed.
        Field field = component.getClass().getDeclaredField("matchRepositoryProvider");
        field.setAccessible(true);
        return ((Provider<MatchRepository>) field.get(component)).get();
    }

    @Test
    public void matchFromLaunchIntentShowsHeaderAndTabs() throws Exception {
        Activity activity = start("5003");
        List<String> header = screen(activity);
        assertTrue(header.toString(), header.contains("Arsenal") && header.contains("Chelsea"));
        // The header shows each score on its own and also as a compact line with short team codes,
        // e.g. "ARS 2 - 1 CHE".
        assertEquals("2", ((TextView) activity.findViewById(R.id.txtHomeScore)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.txtAwayScore)).getText().toString());
        assertEquals("ARS 2 - 1 CHE", ((TextView) activity.findViewById(R.id.txtSmallMatchScore)).getText().toString());
        String minute = ((TextView) activity.findViewById(R.id.txtMatchType)).getText().toString();
        // Second half, started 20 minutes before the stand-in server did: 65 then, more as the run goes on.
        assertTrue(minute, minute.matches("\\d+") && Integer.parseInt(minute) >= 65 && Integer.parseInt(minute) < 90);
        // The kickoff is either 24-hour "H:MM" or 12-hour with an AM or PM suffix, depending on
        // the device setting.
        assertTrue(((TextView) activity.findViewById(R.id.txtKickoff)).getText().toString().matches("\\d{1,2}:\\d\\d( [AP]M)?"));
        TabLayout tabs = activity.findViewById(R.id.tabLayoutMatch);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        // Exactly these four tabs, in this order.
        assertEquals(List.of("Timeline", "Stats", "Lineups", "History"), titles);

        // Timeline is the tab shown when the match opens, so the screen already holds its texts.
        List<String> timeline = screen(activity);
        AppHost.screenshot(activity, "match-timeline");
        assertTrue(timeline.toString(), timeline.contains("G. Martinelli") && timeline.contains("12'")
                && timeline.stream().anyMatch(t -> t.endsWith("B. Saka") && t.startsWith("Assist")));

        List<String> stats = selectTab(activity, "Stats");
        AppHost.screenshot(activity, "match-stats");
        // Possession is shown as a percentage for each side, here 40% and 60%.
        assertTrue(stats.toString(), stats.contains("Possession") && stats.contains("40%") && stats.contains("60%"));
        // Each team's form, five results a team, all on screen.
        assertEquals(10, AppHost.visibleTexts(activity).stream().filter(t -> t.matches("[WDL]")).count());

        List<String> lineups = selectTab(activity, "Lineups");
        AppHost.screenshot(activity, "match-lineups");
        // The pitch and both benches as drawn on screen: formations, starters, bench players, substitutions.
        lineups = AppHost.visibleTexts(activity);
        assertTrue(lineups.toString(), lineups.contains("4-3-3") && lineups.contains("4-4-2") && lineups.contains("A. Ramsdale")
                && lineups.contains("K. Arrizabalaga") && lineups.contains("K. Tierney") && lineups.contains("C. Gallagher"));

        List<String> history = selectTab(activity, "History");
        AppHost.screenshot(activity, "match-history");
        // Prints the History tab's texts to the test output before checking them.
        System.out.println("HISTORY " + history);
        assertTrue(history.toString(), history.contains("Arsenal") && history.contains("Chelsea"));
    }

    @Test
    public void shootoutMatchShowsPenalties() throws Exception {
        Activity activity = start("5002");
        assertEquals("1", ((TextView) activity.findViewById(R.id.txtHomeScore)).getText().toString());
        // The penalty line is the penalty_text string formatted with the team name and the two
        // shootout goal counts as characters, here 3 and 2.
        assertEquals(activity.getString(R.string.penalty_text, "Real Madrid", '3', '2'),
                ((TextView) activity.findViewById(R.id.txtPenaltyScore)).getText().toString());
        List<String> timeline = screen(activity);
        AppHost.screenshot(activity, "match-shootout");
        assertTrue(timeline.toString(), timeline.contains("K. Benzema") && timeline.contains("R. Lewandowski") && timeline.contains("F. de Jong"));
    }

    @Test
    public void matchFromFootballList() throws Exception {
        Activity activity = start(null);
        View row = shown(activity.getWindow().getDecorView(), R.id.txtHomeTeam, "Arsenal");
        assertNotNull(screen(activity).toString(), row);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        AppHost.settle();
        // The click opened that match, so its compact score and timeline are shown.
        assertEquals("ARS 2 - 1 CHE", ((TextView) activity.findViewById(R.id.txtSmallMatchScore)).getText().toString());
        assertTrue(screen(activity).contains("G. Martinelli"));
    }

    @Test
    public void favouriteFromMatchScreen() throws Exception {
        AppHost.startProviders();
        Activity activity = start("5003");
        // On the match screen this button is the favourite star.
        View star = activity.findViewById(R.id.btnEnd);
        assertEquals(View.VISIBLE, star.getVisibility());
        star.performClick();
        AppHost.settle();
        // The star's first click stores match 5003 as a favourite.
        assertTrue(matchRepository().isMatchFavourite(5003L).blockingGet());
        // Without Play services FirebaseMessaging keeps the subscription in its queue of topic operations.
        String queue = FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).getString("topic_operation_queue", "");
        assertTrue(queue, queue.contains("S!football_5003"));
        // The button is looked up again and clicked a second time, which removes the favourite.
        activity.findViewById(R.id.btnEnd).performClick();
        AppHost.settle();
        assertTrue(!matchRepository().isMatchFavourite(5003L).blockingGet());
        queue = FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).getString("topic_operation_queue", "");
        // Removing adds an unsubscribe "U!" entry for the same topic.
        assertTrue(queue, queue.contains("U!football_5003"));
    }

    @Test
    public void leagueHeaderOpensLeagueTable() throws Exception {
        Activity activity = start(null);
        // The league header is found by its id together with the league name shown anywhere inside
        // it.
        View header = shown(activity.getWindow().getDecorView(), R.id.headerRow, "England: Premier League");
        assertNotNull(screen(activity).toString(), header);
        header.performClick();
        AppHost.settle();
        List<String> table = screen(activity);
        AppHost.screenshot(activity, "league-table");
        // The table lists the teams and the key rows for the coloured zones.
        assertTrue(table.toString(), table.contains("Arsenal") && table.contains("Everton") && table.contains("31")
                && table.contains("Champions League") && table.contains("Relegation"));
    }
}
