/*
 * Checks the basketball transformers and repositories directly, apart from the screens. Fixtures
 * built in memory go through the fixtures transformer and ranking rows through the rankings
 * transformer, both on the trampoline scheduler so blockingGet returns on the test thread. The
 * repository tests start AppHost's server, take each repository from the application's component
 * by reflection, and read the values a TestSubscriber collects. The helpers at the end build
 * fixtures, periods and ranking rows with fixed team ids and a fixed start time.
 */
package com.taltalin.scores.controller.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.R;
import com.taltalin.scores.base.AppDelegate;
import com.taltalin.scores.controller.basketballStandings.RankingGroup;
import com.taltalin.scores.controller.basketballStandings.RankingTable;
import com.taltalin.scores.controller.basketballStandings.RankingTeam;
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixture;
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixtureEntity;
import com.taltalin.scores.data.basketball.fixtures.cache.score.BasketballScore;
import com.taltalin.scores.data.basketball.fixtures.cache.score.BasketballScorePeriod;
import com.taltalin.scores.data.basketball.fixtures.cache.team.BasketballTeamEntity;
import com.taltalin.scores.data.basketball.fixtures.cache.tournament.BasketballTournamentEntity;
import com.taltalin.scores.data.basketball.match.BasketballMatchRepository;
import com.taltalin.scores.data.basketball.rankings.BasketballRankingsRepository;
import com.taltalin.scores.data.basketball.rankings.cache.rankingGroup.BasketballRankingGroupEntity;
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.BasketballRankingRowEntity;
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.BasketballTeamRanking;
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.KeyValueItem;
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.RankingItems;
import com.taltalin.scores.transformer.basketball.fixtures.BasketballFixturesTransformerImpl;
import com.taltalin.scores.transformer.basketball.rankings.BasketballRankingsTransformerImpl;
import com.taltalin.scores.ui.customListItem.BasketballStartedListItem;
import com.taltalin.scores.ui.customListItem.BasketballTournamentWithFixtureList;
import com.taltalin.scores.ui.customListItem.BasketballUpcomingListItem;
import com.taltalin.scores.ui.customListItem.CustomListItem;
import com.taltalin.scores.utils.basketball.BasketballHelperImpl;
import com.taltalin.scores.utils.dateTime.DateTimeHelperImpl;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the basketball jobs rest on: status branches, period cells, standings tables, cache-then-network. */
@RunWith(RobolectricTestRunner.class)
public class BasketballRulesTest {

    /**
     * A bare Activity serves as the Context the transformers receive and for reading strings such
     * as R.string.ht.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void fixturesFollowDisplayStatusStatusCodesAndPeriodTypes() {
        BasketballTournamentEntity nba = new BasketballTournamentEntity(1, "NBA", 2, true, false, 5, "US");
        BasketballTournamentEntity euro = new BasketballTournamentEntity(2, "EuroLeague", 1, false, false, 5, "EU");
        // Periods arrive out of order: Q1 is the lowest sort order, type 1 periods add up in the OT cell.
        BasketballFixture halfTime = fixture(1, nba, 1, 9, periods(0, 20, 2, 0, 10, 1), periods(0, 6, 2, 0, 5, 1));
        // Home periods 5 and 7 and away periods 3 and 4 are type 1, so the OT cells read 5 + 7 =
        // 12 and 3 + 4 = 7; status 15 gives the after-overtime text.
        BasketballFixture afterOvertime = fixture(2, nba, 2, 15,
                periods(0, 1, 1, 0, 2, 2, 0, 3, 3, 0, 4, 4, 1, 5, 5, 1, 7, 6), periods(0, 1, 1, 0, 2, 2, 0, 3, 3, 0, 4, 4, 1, 3, 5, 1, 4, 6));
        // Status 14 with display status 2: the OT cells show a dash even though each side has a
        // type 1 period, and the status cell reads the final text upper-cased.
        BasketballFixture finalWithOvertime = fixture(3, nba, 2, 14, periods(0, 1, 1, 1, 5, 2), periods(0, 1, 1, 1, 3, 2));
        // Display status 0 with no periods makes an upcoming item, not a started one.
        BasketballFixture upcoming = fixture(4, nba, 0, 0, periods(), periods());
        BasketballFixture euroUpcoming = fixture(5, euro, 0, 0, periods(), periods());
        List<BasketballFixture> fixtures = List.of(halfTime, afterOvertime, finalWithOvertime, upcoming, euroUpcoming);
        BasketballFixturesTransformerImpl transformer =
                new BasketballFixturesTransformerImpl(Schedulers.trampoline(), new DateTimeHelperImpl(), new BasketballHelperImpl());

        // With both flags false the full list comes back; EuroLeague's group comes first though
        // its fixture is last in the input, so groups do not follow input order.
        ArrayList<CustomListItem> all = transformer.transformFixtures(fixtures, activity, false, false).blockingGet();
        assertEquals(2, all.size());
        assertEquals("EuroLeague", ((BasketballTournamentWithFixtureList) all.get(0)).getBasketballTournament().getName());
        ArrayList<CustomListItem> games = ((BasketballTournamentWithFixtureList) all.get(1)).getFixtures();
        // NBA's four games keep input order, half time, overtime, final, upcoming, which the
        // indexes below rely on.
        assertEquals(4, games.size());
        BasketballStartedListItem ht = (BasketballStartedListItem) games.get(0);
        // Half-time home periods (0,20,2) and (0,10,1) sort by sort order to 10 then 20; quarters
        // with no period stay empty, and display status 1 with status 9 gives the half-time text.
        assertEquals(List.of("10", "20", "", "", "", activity.getString(R.string.ht)),
                List.of(ht.getHomeQOneScore(), ht.getHomeQTwoScore(), ht.getHomeQThreeScore(), ht.getHomeQFourScore(), ht.getHomeOTScore(), ht.getQuarterStatusText()));
        assertEquals(List.of("5", "6"), List.of(ht.getAwayQOneScore(), ht.getAwayQTwoScore()));
        BasketballStartedListItem ot = (BasketballStartedListItem) games.get(1);
        assertEquals(List.of("1", "4", "12", "7", activity.getString(R.string.after_over_time)),
                List.of(ot.getHomeQOneScore(), ot.getHomeQFourScore(), ot.getHomeOTScore(), ot.getAwayOTScore(), ot.getQuarterStatusText()));
        BasketballStartedListItem fin = (BasketballStartedListItem) games.get(2);
        assertEquals(List.of("-", "-", activity.getString(R.string.final_text).toUpperCase()),
                List.of(fin.getHomeOTScore(), fin.getAwayOTScore(), fin.getQuarterStatusText()));
        assertTrue(games.get(3) instanceof BasketballUpcomingListItem);

        // Live only: the live game alone; a tournament left without games gets no header.
        ArrayList<CustomListItem> live = transformer.transformFixtures(fixtures, activity, true, true).blockingGet();
        // With both flags true only fixture 1, the one at display status 1, is kept; the result is
        // one item of type 25 followed by the NBA group.
        assertEquals(2, live.size());
        assertEquals(25, live.get(0).getType());
        ArrayList<CustomListItem> liveGames = ((BasketballTournamentWithFixtureList) live.get(1)).getFixtures();
        assertEquals(1, liveGames.size());
        assertEquals(1L, ((BasketballStartedListItem) liveGames.get(0)).getFixtureId());

        // A fixture read before its tournament was stored fails the building: the list comes back empty.
        BasketballFixture withoutTournament = new BasketballFixture(halfTime.getFixture(), Collections.emptySet(), null, halfTime.getHomeTeam(),
                Collections.emptySet(), halfTime.getAwayTeam(), Collections.emptySet(), null, null, null);
        // The built fixture has an empty tournament set; one such fixture empties the whole
        // result, the half-time game included, instead of dropping only itself.
        assertEquals(0, transformer.transformFixtures(List.of(halfTime, withoutTournament), activity, false, false).blockingGet().size());
    }

    @Test
    public void rankingsFormOneGroupPerCategoryAndOneTablePerRankingGroup() {
        // East and West share the category conference and form one group; Atlantic's my_division
        // forms the second.
        BasketballRankingGroupEntity east = new BasketballRankingGroupEntity(1, "East", "conference", 1, 1);
        BasketballRankingGroupEntity west = new BasketballRankingGroupEntity(2, "West", "conference", 1, 2);
        BasketballRankingGroupEntity atlantic = new BasketballRankingGroupEntity(10, "Atlantic", "my_division", 2, 1);
        List<BasketballTeamRanking> rankings = List.of(
                ranking(1, atlantic, "BOS", 1, new KeyValueItem(0, "20"), new KeyValueItem(1, "5"), new KeyValueItem(2, ".800"),
                        new KeyValueItem(3, "1.5"), new KeyValueItem(4, "W3"), new KeyValueItem(0, "99")),
                ranking(2, east, "MIA", 1, new KeyValueItem(1, "11")),
                ranking(3, west, "GSW", 1),
                ranking(4, east, "NYK", 2));

        List<RankingGroup> groups = new BasketballRankingsTransformerImpl(Schedulers.trampoline(), new BasketballHelperImpl())
                .transformRankingGroups(activity, rankings).blockingGet();

        assertEquals(2, groups.size());
        // The category my_division becomes the name My division: underscore turned into a space,
        // first letter capitalised.
        assertEquals("My division", groups.get(1).getName());
        List<RankingTable> conference = groups.get(0).getTables();
        assertEquals(List.of("East", "West"), List.of(conference.get(0).getName(), conference.get(1).getName()));
        assertEquals(List.of("MIA", "NYK"), List.of(conference.get(0).getTeams().get(0).getTeamName(), conference.get(0).getTeams().get(1).getTeamName()));
        assertEquals(1, conference.get(1).getTeams().size());
        RankingTeam mia = conference.get(0).getTeams().get(0);
        // Items are keyed by number: MIA carries only key 1, so lost reads 11 while won,
        // percentage and streak fall back to empty strings.
        assertEquals(List.of("", "11", "", ""), List.of(mia.getWon(), mia.getLost(), mia.getPct(), mia.getStreak()));
        RankingTeam bos = groups.get(1).getTables().get(0).getTeams().get(0);
        // BOS has key 0 twice, 20 and then 99; won reads 20, so the first item for a key wins. Key
        // 4 gives the streak W3, and key 3's 1.5 is read by none of these getters.
        assertEquals(List.of("BOS", "1", "20", "5", ".800", "W3"),
                List.of(bos.getTeamName(), bos.getPosition(), bos.getWon(), bos.getLost(), bos.getPct(), bos.getStreak()));
    }

    @Test
    public void rankingsComeFromTheCacheFirstThenTheNetworkAndARepeatedRefreshFallsBackToTheCache() throws Exception {
        AppHost.startServer();
        BasketballRankingsRepository repository = fromGraph("basketballRankingsRepositoryProvider");

        // The first call emits twice: the empty cache, then the four rows fetched from the server.
        TestSubscriber<List<BasketballTeamRanking>> first = repository.getRankings(20).test();
        first.awaitDone(20, TimeUnit.SECONDS).assertNoErrors().assertComplete().assertValueCount(2);
        assertEquals(0, first.values().get(0).size());
        assertEquals(4, first.values().get(1).size());

        // The rows are stored with plain inserts (INSERT OR ABORT): storing them again fails and the cached rows are shown.
        TestSubscriber<List<BasketballTeamRanking>> second = repository.getRankings(20).test();
        // Still two values and no error: the failed store does not end the stream, and the four
        // cached rows come again in place of fresh ones.
        second.awaitDone(20, TimeUnit.SECONDS).assertNoErrors().assertComplete().assertValueCount(2);
        assertEquals(4, second.values().get(0).size());
        assertEquals(4, second.values().get(1).size());
    }

    @Test
    public void aGameComesFromTheCacheThenTheNetworkAndFailsWhenNeitherHasIt() throws Exception {
        AppHost.startServer();
        BasketballMatchRepository repository = fromGraph("basketballMatchRepositoryProvider");

        // A cache miss yields no value here, unlike the rankings' empty list: the first call emits
        // once, the fetched game with 3 key stats and 1 head-to-head game.
        TestSubscriber<BasketballFixture> first = repository.getMatch(8003).test();
        first.awaitDone(20, TimeUnit.SECONDS).assertNoErrors().assertComplete().assertValueCount(1);
        assertEquals(3, first.values().get(0).getKeyMatchStats().size());
        assertEquals(1, first.values().get(0).getHeadToHeadMatches().size());

        TestSubscriber<BasketballFixture> again = repository.getMatch(8003).test();
        // The second call emits twice: the game now in the cache, then again from the network.
        again.awaitDone(20, TimeUnit.SECONDS).assertNoErrors().assertComplete().assertValueCount(2);
        assertEquals(8003L, again.values().get(0).getFixture().getId());

        // With 9999 in neither source, the stream ends with NoSuchElementException and no value.
        repository.getMatch(9999).test().awaitDone(20, TimeUnit.SECONDS).assertNoValues().assertError(NoSuchElementException.class);
    }

    @SuppressWarnings("unchecked")
    private static <T> T fromGraph(String providerField) throws Exception {
        Object component = ((AppDelegate) RuntimeEnvironment.getApplication()).getComponent();
        Field field = component.getClass().getDeclaredField(providerField);
        field.setAccessible(true);
        // The provider is found by the component's private field name, so renaming that binding
        // breaks the lookup with NoSuchFieldException; get() returns the repository wired as the
        // app wires it.
        return ((Provider<T>) field.get(component)).get();
    }

    private static BasketballTeamRanking ranking(long id, BasketballRankingGroupEntity group, String team, int position, KeyValueItem... items) {
        BasketballRankingRowEntity row = new BasketballRankingRowEntity(id, 20, group.getId(), id, position, new RankingItems(List.of(items)));
        // The tables' team name is the third argument, the bare code such as MIA, not the string
        // with " name" appended; row id and team id both take id.
        return new BasketballTeamRanking(row, Set.of(group), Set.of(new BasketballTeamEntity(id, team + " name", team, "http://localhost/" + team)));
    }

    /** Triples of type, score, sort order. */
    private static List<BasketballScorePeriod> periods(int... values) {
        List<BasketballScorePeriod> periods = new ArrayList<>();
        // Steps by three, so the values must come in whole triples or the last read throws
        // ArrayIndexOutOfBoundsException. Each period's second argument is its 1-based position:
        // periods(0,20,2,0,10,1) gives positions 1 and 2 with scores 20 and 10. No values give an
        // empty list.
        for (int i = 0; i < values.length; i += 3) periods.add(new BasketballScorePeriod(values[i], i / 3 + 1, values[i + 1], values[i + 2]));
        return periods;
    }

    private static BasketballFixture fixture(long id, BasketballTournamentEntity tournament, int displayStatus, int status,
            List<BasketballScorePeriod> home, List<BasketballScorePeriod> away) {
        // The 1 and 2 passed here equal the ids of the home and away team entities below; each
        // side's total is its periods' sum, such as 10 + 20 = 30 for the half-time home side.
        BasketballFixtureEntity entity = new BasketballFixtureEntity(id, tournament.getId(), 1_700_000_000L, displayStatus, status, 1, 2, null,
                new BasketballScore(sum(home), home), new BasketballScore(sum(away), away));
        return new BasketballFixture(entity, Set.of(tournament), null, Set.of(new BasketballTeamEntity(1, "Home", "HOM", null)),
                Collections.emptySet(), Set.of(new BasketballTeamEntity(2, "Away", "AWY", null)), Collections.emptySet(), null, null, null);
    }

    private static int sum(List<BasketballScorePeriod> periods) {
        // An empty period list sums to 0, as for the upcoming games.
        int sum = 0;
        for (BasketballScorePeriod period : periods) sum += period.getScore();
        return sum;
    }
}
