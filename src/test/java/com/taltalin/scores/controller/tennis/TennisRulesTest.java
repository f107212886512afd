/*
 * Tests tennis and bracket rules by calling the app's classes directly instead of going through
 * screens. It covers status grouping when fixture entities are built, the list item for a started
 * match, the building of bracket matches and rounds, and the fixtures repository's flow from cache
 * to network. Schedulers.trampoline() is passed in everywhere, so the Rx work runs on the calling
 * thread and blockingGet returns at once. The repository test wires the repository by hand over an
 * in-memory Room database and an anonymous API whose fixtures call counts its calls, so the test
 * can see when the network is asked.
 */
package com.taltalin.scores.controller.tennis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketListItem;
import com.taltalin.scores.data.tennis.fixtures.api.response.TennisFixtureResponse;
import com.taltalin.scores.data.tennis.fixtures.cache.currentGame.TennisCurrentGameEntity;
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture;
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixtureEntity;
import com.taltalin.scores.data.tennis.fixtures.cache.setScores.TennisSetScoresEntity;
import com.taltalin.scores.data.tournamentBrackets.api.response.CupTreeMatchResponse;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.TournamentBracketMatchEntity;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.TournamentBracketInfo;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.TournamentBracketRoundEntity;
import com.taltalin.scores.transformer.tournament.tournamentBrackets.TournamentBracketsTransformerImpl;
import com.taltalin.scores.ui.customListItem.StartedTennisFixtureListItem;
import com.taltalin.scores.utils.dateTime.DateTimeHelperImpl;
import com.taltalin.scores.utils.fixtures.FixturesHelperImpl;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import androidx.room.Room;
import com.taltalin.scores.data.tennis.fixtures.TennisFixturesRepository;
import com.taltalin.scores.data.tennis.fixtures.api.TennisFixturesApiService;
import com.taltalin.scores.data.tennis.fixtures.api.TennisFixturesRequester;
import com.taltalin.scores.data.tennis.fixtures.api.response.TennisScheduleResponse;
import com.taltalin.scores.data.tennis.fixtures.cache.competitors.DbTennisCompetitorService;
import com.taltalin.scores.data.tennis.fixtures.cache.currentGame.DbCurrentGameService;
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.DbTennisFixtureService;
import com.taltalin.scores.data.tennis.fixtures.cache.player.DbTennisPlayerService;
import com.taltalin.scores.data.tennis.fixtures.cache.playerRanking.DbTennisPlayerRankingService;
import com.taltalin.scores.data.tennis.fixtures.cache.setScores.DbTennisSetScoresService;
import com.taltalin.scores.data.tennis.tournament.cache.tournament.DbTennisTournamentService;
import com.taltalin.scores.database.AppDatabase;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules under the tennis and bracket jobs, through the program's own classes. */
@RunWith(RobolectricTestRunner.class)
public class TennisRulesTest {

    /**
     * Only the id and the status change between fixtures. The other fields are fixed, so any
     * difference in grouping comes from the status alone.
     */
    private static TennisFixtureResponse fixture(long id, String status) {
        return new TennisFixtureResponse(id, 0L, false, 3, null, status, null, 0, 0, null, null, null);
    }

    @Test
    public void statusesAreGroupedByConstantsTennisMatchStatus() {
        String[] statuses = {"live", "2nd_set", "5th_set", "not_started", "delayed", "", "closed", "postponed",
                "walkover", "suspended", "unknown"};
        int[] expected = {0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1};
        List<TennisFixtureResponse> responses = new ArrayList<>();
        for (int i = 0; i < statuses.length; i++) responses.add(fixture(i, statuses[i]));
        List<TennisFixtureEntity> entities = TennisFixtureEntity.Companion.createTennisFixtures(10L, responses);
        for (int i = 0; i < statuses.length; i++) {
            // The status is the assertion message, so a failure names the value that was grouped
            // wrongly.
            assertEquals(statuses[i], expected[i], entities.get(i).getConsolidatedStatus());
        }
    }

    /**
     * Builds a started fixture with entity id 7, the same fixture id the set-score rows carry. A
     * given game is wrapped in a one-element set, and null sets are passed on as null.
     */
    private static TennisFixture started(List<TennisSetScoresEntity> sets, TennisCurrentGameEntity game, int maxSets) {
        TennisFixtureEntity entity = new TennisFixtureEntity(7L, 10L, null, 0L, false, maxSets, -1L, "live", "2nd_set",
                0, 1, 0, 0L);
        return new TennisFixture(entity, game == null ? null : Collections.singleton(game), sets, null, null, null,
                null, null, null);
    }

    @Test
    public void setScoresAndServerOfAStartedMatch() {
        FixturesHelperImpl helper = new FixturesHelperImpl(Schedulers.trampoline(), new DateTimeHelperImpl());
        // Set 1 is 7-6 with a 7-4 tie-break, and set 2 is 2-3 with no tie-break.
        List<TennisSetScoresEntity> sets = Arrays.asList(
                new TennisSetScoresEntity("7:1", 7L, 1, 7, 6, 7, 4),
                new TennisSetScoresEntity("7:2", 7L, 2, 2, 3, null, null));
        // Going by the assertions, the game entity makes the away side the server, with home on
        // "15" and away on "A". The fixture allows 5 sets.
        StartedTennisFixtureListItem item = helper.createStartedTennisFixtureListItem(
                started(sets, new TennisCurrentGameEntity(7L, "away", "", "15", "A", false), 5), RuntimeEnvironment.getApplication());
        assertEquals("7", item.getHomeSetScoreOne());
        assertEquals("6", item.getAwaySetScoreOne());
        assertEquals(Integer.valueOf(7), item.getHomeTieBreakScoreOne());
        assertEquals("2", item.getHomeSetScoreTwo());
        assertEquals("3", item.getAwaySetScoreTwo());
        assertNull(item.getHomeTieBreakScoreTwo());
        // Sets with no row show "-" on both sides, up to the maximum of five.
        assertEquals("-", item.getHomeSetScoreThree());
        assertEquals("-", item.getAwaySetScoreFive());
        // The completed count is the number of set rows, as a string: 2 rows give "2".
        assertEquals("2", item.getSetCompletedCount());
        assertFalse(item.isHomeServer());
        assertEquals("15", item.getHomeScore());
        assertEquals("A", item.getAwayScore());
        assertEquals(5, item.getMaxSets());

        // No sets and no current game: dashes, home serving and a 0-0 game.
        item = helper.createStartedTennisFixtureListItem(started(null, null, 3), RuntimeEnvironment.getApplication());
        assertEquals("-", item.getHomeSetScoreOne());
        // With no set rows, the count is the empty string, not "0".
        assertEquals("", item.getSetCompletedCount());
        assertTrue(item.isHomeServer());
        assertEquals("0", item.getHomeScore());
        assertEquals("0", item.getAwayScore());
    }

    @Test
    public void bracketMatchesAndRoundsAreBuilt() {
        // "Last, First" becomes "F. Last", and a doubles pair split on "/" is joined as "F. Last /
        // F. Last". The winner id becomes 0 when the winner equals the home id and 1 when it
        // equals the away id.
        List<TournamentBracketMatchEntity> matches = TournamentBracketMatchEntity.Companion.createMatches("10:final", Arrays.asList(
                new CupTreeMatchResponse("Djokovic, Novak", 101L, "Alcaraz, Carlos", 102L, 7002L, 2, 1, 101L, 1000L),
                new CupTreeMatchResponse("Mektic, Nikola/Pavic, Mate", 201L, "Ram, Rajeev", 202L, 7003L, 0, 2, 202L, 2000L),
                new CupTreeMatchResponse("Medvedev, Daniil", 103L, null, 104L, null, null, null, null, null),
                new CupTreeMatchResponse("Sinner, Jannik", 105L, null, null, null, null, null, null, null)));
        assertEquals("N. Djokovic", matches.get(0).getHomeTeamName());
        assertEquals("C. Alcaraz", matches.get(0).getAwayTeamName());
        assertEquals(Long.valueOf(0), matches.get(0).getWinnerId());
        assertEquals("N. Mektic / M. Pavic", matches.get(1).getHomeTeamName());
        assertEquals(Long.valueOf(1), matches.get(1).getWinnerId());
        // A match with no match id gets -1. A missing away name becomes "" and a missing score
        // becomes 0.
        assertEquals(-1L, matches.get(2).getMatchId());
        assertEquals("", matches.get(2).getAwayTeamName());
        assertEquals(Integer.valueOf(0), matches.get(2).getAwayTeamScore());
        // With no winner, the value is -1, even when the away side is missing completely.
        assertEquals(Long.valueOf(-1), matches.get(2).getWinnerId());
        assertEquals(Long.valueOf(-1), matches.get(3).getWinnerId());

        // A bare activity is enough as the context that holds the string resources for round
        // names.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        TournamentBracketsTransformerImpl transformer = new TournamentBracketsTransformerImpl(Schedulers.trampoline(), new DateTimeHelperImpl());
        // "semifinal" becomes "Semifinal", while an unknown round name such as round_of_3 gives
        // "". The winner flag comes from each match's winner id.
        List<TournamentBracketListItem> rounds = transformer.transformBrackets(Arrays.asList(
                new TournamentBracketInfo(new TournamentBracketRoundEntity("10:semifinal", 10L, "semifinal", "tennis", 1, 0L), matches.subList(0, 2)),
                new TournamentBracketInfo(new TournamentBracketRoundEntity("10:x", 10L, "round_of_3", "tennis", 2, 0L), matches.subList(2, 3))),
                activity).blockingGet();
        assertEquals("Semifinal", rounds.get(0).getBracketName());
        assertEquals(7002L, rounds.get(0).getBracketMatches().get(0).getMatchId());
        assertEquals(0L, rounds.get(0).getBracketMatches().get(0).getWinnerFlag());
        assertEquals("", rounds.get(1).getBracketName());
        assertEquals(-1L, rounds.get(1).getBracketMatches().get(0).getWinnerFlag());
    }

    /** The fixtures repository as the DI graph builds it, over an in-memory database and the given schedule call. */
    private static TennisFixturesRepository fixturesRepository(AppDatabase db, Single<List<TennisScheduleResponse>> schedule,
                                                               AtomicInteger calls) {
        TennisFixturesApiService api = new TennisFixturesApiService() {
            @Override public Single<List<TennisScheduleResponse>> getFixtures(long from, long until) {
                calls.incrementAndGet();
                return schedule;
            }
            @Override public Single<List<TennisScheduleResponse>> getLiveFixtures() { return schedule; }
            @Override public Maybe<List<Long>> getDeletedFixtures() { return Maybe.empty(); }
        };
        return new TennisFixturesRepository(Schedulers.trampoline(), () -> new TennisFixturesRequester(api),
                () -> new DbTennisFixtureService(db), () -> new DbTennisCompetitorService(db),
                () -> new DbCurrentGameService(db), () -> new DbTennisPlayerService(db),
                () -> new DbTennisPlayerRankingService(db), () -> new DbTennisSetScoresService(db),
                () -> new DbTennisTournamentService(db), new DateTimeHelperImpl(), RuntimeEnvironment.getApplication());
    }

    @Test
    public void fixturesComeFromTheCacheThenTheNetworkAndFallBackToTheCacheOnError() {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        // from is the start of today, in seconds. The match at from + 3600 starts one hour later,
        // so it falls on today.
        long from = TimeUnit.MILLISECONDS.toSeconds(new DateTimeHelperImpl().getTimeAtStartOfToday());
        TennisFixtureResponse match = new TennisFixtureResponse(7002L, from + 3600, false, 3, null, "live", "1st_set",
                0, 0, null, null, null);
        AtomicInteger calls = new AtomicInteger();
        // getFixtures emits a series of lists, and toList collects every emission so the order can
        // be checked.
        List<List<TennisFixture>> lists = fixturesRepository(db,
                Single.just(Collections.singletonList(new TennisScheduleResponse(10L, "ATP Finals", "singles", 1, true,
                        Collections.singletonList(match)))), calls)
                .getFixtures(from, false).toList().blockingGet();
        // First the (empty) cache, then the network's fixtures as stored.
        assertEquals(2, lists.size());
        assertEquals(0, lists.get(0).size());
        assertEquals(1, lists.get(1).size());
        assertEquals("ATP Finals", lists.get(1).get(0).getTournament().iterator().next().getName());
        // The first load asked the network exactly once.
        assertEquals(1, calls.get());

        // A fresh cache does not call the network.
        lists = fixturesRepository(db, Single.error(new java.io.IOException("down")), calls)
                .getFixtures(from, false).toList().blockingGet();
        // The count is still 1, so the fresh cache kept the network from being asked.
        assertEquals(1, calls.get());
        assertEquals(1, lists.get(1).size());

        // A stale cache calls the network; when that fails, the cached fixtures are given again.
        db.getOpenHelper().getWritableDatabase().execSQL("UPDATE TennisFixtureEntity SET cached_timestamp = 0");
        lists = fixturesRepository(db, Single.error(new java.io.IOException("down")), calls)
                .getFixtures(from, false).toList().blockingGet();
        // The stale cache asked the network once more, making 2 calls.
        assertEquals(2, calls.get());
        // The failed call still leaves two emissions, and the second one repeats the cached
        // fixture 7002.
        assertEquals(2, lists.size());
        assertEquals(7002L, lists.get(1).get(0).getTennisFixtureEntity().getId());
        // The in-memory database closes here, since each test builds its own.
        db.close();
    }
}
