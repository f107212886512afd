/*
 * Tests the helpers and repositories that build the match screens, one rule at a time and without
 * the full UI. Repositories come from the dependency graph through their generated provider
 * fields, with the local server started first. Score and status texts are read back from a fresh
 * TextView. The timeline, shootout, lineup and league-table builders run on Schedulers.trampoline,
 * so blockingGet returns on the test thread. Fixed ids with known served data let each builder's
 * output be compared with an exact list.
 */
package com.taltalin.scores.controller.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.R;
import com.taltalin.scores.base.AppDelegate;
import com.taltalin.scores.data.football.footballFixture.cache.score.ScoreEntity;
import com.taltalin.scores.data.football.match.MatchRepository;
import com.taltalin.scores.data.football.match.cache.Lineup;
import com.taltalin.scores.data.football.match.cache.Match;
import com.taltalin.scores.data.football.match.cache.MatchEvent;
import com.taltalin.scores.data.football.match.cache.Penalty;
import com.taltalin.scores.data.football.tournament.TournamentRepository;
import com.taltalin.scores.data.football.tournament.cache.LeagueTable;
import com.taltalin.scores.ui.customListItem.CustomListItem;
import com.taltalin.scores.ui.customListItem.HeaderListItem;
import com.taltalin.scores.ui.customListItem.LeagueTableKeyListItem;
import com.taltalin.scores.ui.customListItem.LeagueTableListItem;
import com.taltalin.scores.ui.customListItem.LeftMatchEventListItem;
import com.taltalin.scores.ui.customListItem.LineupFormationListItem;
import com.taltalin.scores.ui.customListItem.MatchEventListItem;
import com.taltalin.scores.ui.customListItem.PenaltyShootoutListItem;
import com.taltalin.scores.ui.customListItem.RightMatchEventListItem;
import com.taltalin.scores.ui.customListItem.SubstitutionListItem;
import com.taltalin.scores.utils.TextViewExtensionKt;
import com.taltalin.scores.utils.leagueTable.LeagueTableHelperImpl;
import com.taltalin.scores.utils.lineup.LineupHelperImpl;
import com.taltalin.scores.utils.score.ScoreHelperImpl;
import com.taltalin.scores.utils.timeline.TimelineHelperImpl;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules under the match jobs: score and status texts, the timeline, lineup and table builders, the match cache. */
@RunWith(RobolectricTestRunner.class)
public class MatchRulesTest {

    @SuppressWarnings("unchecked")
    private static <T> T fromGraph(String provider) throws Exception {
        Object component = ((AppDelegate) RuntimeEnvironment.getApplication()).component;
        Field field = component.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(component)).get();
    }

    private static Match match(long id) throws Exception {
        // Starts the server on every call. blockingLast waits for completion and returns the final
        // emission, so with a cache filled by an earlier call it is the refreshed network match.
        AppHost.startServer();
        MatchRepository repository = fromGraph("matchRepositoryProvider");
        return repository.getMatch(id).blockingLast();
    }

    private static ScoreEntity score(String type, String value) {
        // The type string is passed as both the first and third arguments; the value has the form
        // "home:away".
        return new ScoreEntity(type, 1L, type, value, 0L);
    }

    private static String status(long status, Long periodStart, boolean shorten, boolean showPreMatch) {
        // A new TextView each time, so no text is left over from an earlier call.
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        TextViewExtensionKt.setGamePeriodText(view, status, periodStart, RuntimeEnvironment.getApplication(), shorten, showPreMatch);
        return view.getText().toString();
    }

    @Test
    public void scoreAndStatusTexts() {
        ScoreHelperImpl scores = new ScoreHelperImpl();
        // The shootout alone is the after-penalties total less the score before it: extra time, else full time.
        assertEquals("3:2", scores.getAfterPenaltyScore(Arrays.asList(score("FT", "1:1"), score("AP", "4:3"))));
        // Extra time is subtracted when present: 6:5 less 2:2 gives 4:3.
        assertEquals("4:3", scores.getAfterPenaltyScore(Arrays.asList(score("FT", "1:1"), score("OT", "2:2"), score("AP", "6:5"))));
        // With no after-penalties score there is nothing to subtract from, and the result is null.
        assertNull(scores.getAfterPenaltyScore(Arrays.asList(score("FT", "1:1"))));
        // The flag picks one side of "2:5": true gives the character after the colon, '5', and
        // false gives the one before it, '2'.
        assertEquals(Character.valueOf('5'), scores.getPenaltyScore("2:5", true));
        assertEquals(Character.valueOf('2'), scores.getPenaltyScore("2:5", false));

        Context context = RuntimeEnvironment.getApplication();
        // Epoch seconds, the same unit as the period start passed to status().
        long now = System.currentTimeMillis() / 1000;
        // Before kickoff the pre-match text appears only when showPreMatch is set; otherwise the
        // text is empty.
        assertEquals(context.getString(R.string.pre_match), status(0, null, false, true));
        assertEquals("", status(0, null, false, false));
        // Codes 1 and 6 count from zero: 600 seconds in gives "10", while an hour into code 6
        // shows "45".
        assertEquals("10", status(1, now - 600, true, false));
        assertEquals("45", status(6, now - 3600, true, false));
        // Code 31 shortened gives the short half-time text; codes 30 and 33 unshortened give the
        // long one.
        assertEquals(context.getString(R.string.ht), status(31, null, true, false));
        assertEquals(context.getString(R.string.half_time), status(30, null, false, false));
        assertEquals(context.getString(R.string.half_time), status(33, null, false, false));
        // Code 7 counts on from 45, so 600 seconds in gives "55". Code 2 an hour in shows "90".
        assertEquals("55", status(7, now - 600, true, false));
        assertEquals("90", status(2, now - 3600, true, false));
        // Codes 41 and 42 count from 90 and 105: 600 seconds into each gives "100" and "115".
        assertEquals("100", status(41, now - 600, true, false));
        assertEquals("115", status(42, now - 600, true, false));
        // Codes 50, 110, 120 and 60 map to fixed strings: penalties, full time, final after
        // penalties, and postponed.
        assertEquals(context.getString(R.string.penalties_short), status(50, null, true, false));
        assertEquals(context.getString(R.string.ft), status(110, null, true, false));
        assertEquals(context.getString(R.string.final_score_ap), status(120, null, false, false));
        assertEquals(context.getString(R.string.postponed), status(60, null, false, false));
    }

    @Test
    public void timelineAndPenaltyShootout() throws Exception {
        // A plain Activity is enough here; the timeline only needs a context for its strings.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimelineHelperImpl helper = new TimelineHelperImpl(Schedulers.trampoline(), RuntimeEnvironment.getApplication());

        // Latest first; home events on the left, away on the right; an assist or the player off as sub-header.
        List<String> rows = new ArrayList<>();
        for (CustomListItem item : helper.generateTimeline(match(5003), activity).blockingGet()) {
            // Every timeline item is either a left or a right event; any other type would fail
            // this cast.
            MatchEventListItem event = item instanceof LeftMatchEventListItem
                    ? ((LeftMatchEventListItem) item).getMatchEvent() : ((RightMatchEventListItem) item).getMatchEvent();
            rows.add((item instanceof LeftMatchEventListItem ? "L " : "R ") + event.getTimelineValue() + " "
                    + event.getTitleOne() + " / " + event.getTitleTwo());
        }
        // From 65' down to 12'. The second title is the player coming off for a substitution, or
        // the assisted_by text plus the name for a goal, and it is empty otherwise.
        assertEquals(Arrays.asList(
                "R 65' K. Koulibaly / ",
                "L 61' E. Nketiah / G. Jesus",
                "L 58' B. Saka / ",
                "R 50' N. Kante / ",
                "R 46' C. Gallagher / M. Kovacic",
                "R 40' K. Havertz / ",
                "L 33' G. Xhaka / ",
                "L 12' G. Martinelli / " + activity.getString(R.string.assisted_by) + " B. Saka"), rows);
        // An event with no player attached keeps its row, with a blank name.
        Match unnamed = match(5003);
        List<MatchEvent> events = new ArrayList<>(unnamed.getMatchEvents());
        // Only Koulibaly's event loses its primary players; its secondary players and the event
        // itself are kept.
        events.replaceAll(e -> e.getPlayerPrimary() != null && e.getPlayerPrimary().stream().anyMatch(p -> "K. Koulibaly".equals(p.getName()))
                ? new MatchEvent(e.getMatchEvent(), Collections.emptySet(), e.getPlayerSecondary()) : e);
        unnamed.setMatchEvents(events);
        // That event is the latest one, so it stays the first row, now on the right with an empty
        // name.
        RightMatchEventListItem first = (RightMatchEventListItem) helper.generateTimeline(unnamed, activity).blockingGet().get(0);
        assertEquals("", first.getMatchEvent().getTitleOne());

        // Kicks are paired in order; the side with the extra kick gets a row of its own.
        Match shootout = match(5002);
        List<String> pairs = shootoutRows(helper, shootout.getPenalties());
        // Each row pairs the next home kick with the next away kick; "+" marks a kick that scored
        // and "-" one that missed.
        assertEquals(Arrays.asList("K. Benzema+ R. Lewandowski+", "L. Modric+ Pedri-", "T. Kroos- Gavi+",
                "Vinicius Jr+ R. Araujo-", "F. Valverde- F. de Jong-"), pairs);
        List<Penalty> homeExtra = new ArrayList<>(shootout.getPenalties());
        // Dropping the last away kick leaves the home kick alone in the fifth row, with an empty
        // away name marked as missed.
        homeExtra.removeIf(p -> !p.getPenalty().isHome() && "F. de Jong".equals(p.getPlayer().iterator().next().getName()));
        assertEquals("F. Valverde- -", shootoutRows(helper, homeExtra).get(4));
        List<Penalty> awayExtra = new ArrayList<>(shootout.getPenalties());
        // Dropping the last home kick leaves the fifth row with an empty home name marked as
        // missed, followed by de Jong's miss.
        awayExtra.removeIf(p -> p.getPenalty().isHome() && "F. Valverde".equals(p.getPlayer().iterator().next().getName()));
        assertEquals("- F. de Jong-", shootoutRows(helper, awayExtra).get(4));
        List<Penalty> unnamedKick = new ArrayList<>(shootout.getPenalties());
        // A kick with no player keeps its row and its result, shown with an empty name.
        unnamedKick.replaceAll(p -> "K. Benzema".equals(p.getPlayer().iterator().next().getName())
                ? new Penalty(p.getPenalty(), Collections.emptySet()) : p);
        assertEquals("+ R. Lewandowski+", shootoutRows(helper, unnamedKick).get(0));
    }

    private static List<String> shootoutRows(TimelineHelperImpl helper, List<Penalty> penalties) throws Exception {
        // Fetches match 5002 again and replaces only its penalties, so each call sees exactly the
        // list it was given.
        Match match = match(5002);
        match.setPenalties(penalties);
        List<String> rows = new ArrayList<>();
        for (CustomListItem item : helper.generatePenaltyShootout(match).blockingGet()) {
            PenaltyShootoutListItem row = (PenaltyShootoutListItem) item;
            rows.add(row.getPlayerOne() + (row.getPlayerOneScored() ? "+ " : "- ") + row.getPlayerTwo() + (row.getPlayerTwoScored() ? "+" : "-"));
        }
        return rows;
    }

    @Test
    public void lineupRowsFollowTheFormation() throws Exception {
        Match match = match(5003);
        LineupHelperImpl helper = new LineupHelperImpl(
                new TimelineHelperImpl(Schedulers.trampoline(), RuntimeEnvironment.getApplication()), Schedulers.trampoline());
        // The home formation is turned into the number of players in each row, here 4, 3 and 3.
        assertEquals(Arrays.asList(4, 3, 3), helper.formatFormation(match.getMatch().getFormationHome()));

        // Home: the keeper first across the pitch, then each formation row sharing its width.
        List<String> home = new ArrayList<>();
        ArrayList<Lineup> homeLineup = new ArrayList<>(helper.getLineup(match.getLineup(), true, false));
        // The home starters are placed row by row using the formation and the match events.
        for (LineupFormationListItem item : helper.getPlayersWithFormation(Arrays.asList(4, 3, 3), homeLineup, match.getMatchEvents(), true).blockingGet()) {
            home.add(item.getLineup().getPlayer().iterator().next().getName() + " " + item.getLineupListItemWidth()
                    + (item.getGoalCount() > 0 ? " goal" : "") + (item.getYellowCarded() ? " yellow" : "") + (item.getSubstituted() ? " off" : ""));
        }
        // The width is 100 divided by the number of players in the row, using integer division:
        // the keeper gets 100, a back four 25 each, and a row of three 33. The goal, yellow card
        // and substituted-off marks come from the match events.
        assertEquals(Arrays.asList("A. Ramsdale 100", "B. White 25", "W. Saliba 25", "G. Magalhaes 25", "O. Zinchenko 25",
                "T. Partey 33", "M. Odegaard 33", "G. Xhaka 33 yellow", "B. Saka 33 goal", "G. Martinelli 33 goal", "G. Jesus 33 off"), home);

        // Away: laid out from the far end, its keeper last.
        List<Lineup> away = new ArrayList<>(helper.getLineup(match.getLineup(), false, false));
        // The away side is reversed so its front row comes first and its keeper last, matching the
        // reversed formation 2, 4, 4.
        java.util.Collections.reverse(away);
        List<LineupFormationListItem> awayRows = helper.getPlayersWithFormation(Arrays.asList(2, 4, 4), new ArrayList<>(away), match.getMatchEvents(), false).blockingGet();
        assertEquals("P. Aubameyang", awayRows.get(0).getLineup().getPlayer().iterator().next().getName());
        // The first away row has two players, so each gets a width of 100 / 2 = 50.
        assertEquals(50, awayRows.get(0).getLineupListItemWidth());
        assertEquals("K. Arrizabalaga", awayRows.get(10).getLineup().getPlayer().iterator().next().getName());
        assertEquals(100, awayRows.get(10).getLineupListItemWidth());
        // An incomplete lineup gives no rows.
        assertTrue(helper.getPlayersWithFormation(Arrays.asList(2, 4, 4), new ArrayList<>(away.subList(0, 5)),
                match.getMatchEvents(), false).blockingGet().isEmpty());

        // With the last flag set, the home side gives four entries for this match instead of its
        // starters.
        assertEquals(4, helper.getLineup(match.getLineup(), true, true).size());
        // Substitutions, latest first: the player on, then the player off.
        List<String> subs = new ArrayList<>();
        for (SubstitutionListItem sub : helper.getConsolidatedSubs(match).blockingGet()) {
            subs.add(sub.getSubstitution().getPlayerPrimary().iterator().next().getName() + " for "
                    + sub.getSubstitution().getPlayerSecondary().iterator().next().getName());
        }
        // Substitutions are listed latest first: 61' before 46'.
        assertEquals(Arrays.asList("E. Nketiah for G. Jesus", "C. Gallagher for M. Kovacic"), subs);
    }

    @Test
    public void leagueTableGroupsPromotionZones() throws Exception {
        AppHost.startServer();
        TournamentRepository tournaments = fromGraph("tournamentRepositoryProvider");
        // blockingLast keeps the final emission, the tables after the network refresh.
        List<LeagueTable> tables = tournaments.getLeagueTables(1, 100).blockingLast();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CustomListItem> items = new LeagueTableHelperImpl(Schedulers.trampoline()).createLeagueTableStandings(tables, activity).blockingGet();

        // The first item is the competition header.
        assertEquals("Premier League", ((HeaderListItem) items.get(0)).getHeaderText());
        // Colours are compared as resolved ints, the same form the items hold.
        int one = activity.getColor(R.color.colorOne);
        int eight = activity.getColor(R.color.colorEight);
        int none = activity.getColor(R.color.transparent);
        List<String> rows = new ArrayList<>();
        List<Integer> colours = new ArrayList<>();
        for (CustomListItem item : items) {
            if (item instanceof LeagueTableListItem) {
                rows.add(((LeagueTableListItem) item).getLeagueTableRow().getTeamName());
                colours.add(((LeagueTableListItem) item).getLeagueTableResultColour());
            }
        }
        assertEquals(Arrays.asList("Arsenal", "Manchester City", "Liverpool", "Chelsea", "Tottenham", "Everton"), rows);
        // The top two teams share colorOne, the last team gets colorEight, and the rest are
        // transparent.
        assertEquals(Arrays.asList(one, one, none, none, none, eight), colours);
        // The list ends with two key items, one for each colour in use, in table order.
        LeagueTableKeyListItem firstKey = (LeagueTableKeyListItem) items.get(items.size() - 2);
        LeagueTableKeyListItem lastKey = (LeagueTableKeyListItem) items.get(items.size() - 1);
        assertEquals("Champions League", firstKey.getLeagueTableKeyName());
        assertEquals(one, firstKey.getLeagueTableKeyColour());
        assertEquals("Relegation", lastKey.getLeagueTableKeyName());
        assertEquals(eight, lastKey.getLeagueTableKeyColour());

        // Offline, the refresh falls back to the cached tables.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // toList gathers every emission: first the cached tables, then the fallback to the cache
        // after the refresh fails.
        List<List<LeagueTable>> offline = tournaments.getLeagueTables(1, 100).toList().blockingGet();
        assertEquals(2, offline.size());
        // The second emission still holds all six cached rankings.
        assertEquals(6, offline.get(1).get(0).getLeagueRankings().size());
    }

    @Test
    public void matchComesFromCacheThenNetwork() throws Exception {
        AppHost.startServer();
        MatchRepository repository = fromGraph("matchRepositoryProvider");
        // Nothing cached: only the network's match.
        assertEquals(1, repository.getMatch(5003).toList().blockingGet().size());
        // Cached: the stored match first, then the refreshed one.
        List<Match> again = repository.getMatch(5003).toList().blockingGet();
        // The second call emits the match it has just cached, and then the refreshed one.
        assertEquals(2, again.size());
        // The cached copy comes first and already has Arsenal as the home team.
        assertEquals("Arsenal", again.get(0).getHomeTeam().iterator().next().getTeamName());

        // Offline: the cached match still arrives, and then the error.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TestSubscriber<Match> offline = repository.getMatch(5003).test();
        // awaitTerminalEvent waits with no timeout, so a stream that never ends would hang the
        // test.
        offline.awaitTerminalEvent();
        offline.assertValueCount(1);
        // Exactly one value arrives, the cached match 5003, followed by exactly one error, and the
        // stream does not complete normally.
        assertTrue(offline.errorCount() == 1);
        assertEquals(Long.valueOf(5003), offline.values().get(0).getMatch().getId());
    }
}
