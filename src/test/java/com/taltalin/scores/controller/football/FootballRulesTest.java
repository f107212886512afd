/*
 * Checks the rules beneath the football pages, using the objects the dependency graph actually
 * built. The Today page's presenter is reached by reflection, and its repository and list builder
 * are taken from it. The tests check the order of repository emissions online and offline,
 * grouping by league, the cleanup of favourites when the Favourites page opens, and how
 * NetworkInterceptor behaves. Some tests clear the active network and put it back afterwards.
 */
package com.taltalin.scores.controller.football;

import static com.taltalin.scores.controller.sports.SportsScreenTest.clickNav;
import static com.taltalin.scores.controller.sports.SportsScreenTest.database;
import static com.taltalin.scores.controller.sports.SportsScreenTest.start;
import static com.taltalin.scores.controller.sports.SportsScreenTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.robolectric.RuntimeEnvironment;
import com.bluelinelabs.conductor.Controller;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.activity.main.MainActivity;
import com.taltalin.scores.data.football.footballFixture.FootballFixturesRepository;
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture;
import com.taltalin.scores.data.football.match.cache.favourite.FavouriteMatchEntity;
import com.taltalin.scores.database.AppDatabase;
import com.taltalin.scores.networking.NetworkInterceptor;
import com.taltalin.scores.ui.customListItem.CalendarListItem;
import com.taltalin.scores.ui.customListItem.CustomListItem;
import com.taltalin.scores.ui.customListItem.FixtureListItem;
import com.taltalin.scores.utils.dateTime.DateTimeHelperImpl;
import com.taltalin.scores.utils.fixtures.FixturesHelper;
import io.reactivex.subscribers.TestSubscriber;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The rules under the football pages: repository order and fallbacks, list building, favourites cleanup, the interceptor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class FootballRulesTest {

    /**
     * Supplies day offsets in milliseconds; day() converts them to the epoch seconds that the
     * repository and the favourites entities are given here.
     */
    private final DateTimeHelperImpl dates = new DateTimeHelperImpl();
    private ConnectivityManager connectivity;

    @Before
    public void server() throws Exception {
        AppHost.startServer();
        // Captured once per test so each test can take the network away and restore it.
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The presenter of the Today page, with the repository and list builder the DI graph gave it. */
    private static FootballPresenter todayPresenter(MainActivity activity) {
        // The first controller on the main router's backstack is the sports screen. Its pager's
        // router 1 holds the page used as Today.
        Controller sports = activity.router.getBackstack().get(0).controller();
        Object pages = ReflectionHelpers.getField(sports, "dateTabAdapter");
        Controller today = ((com.bluelinelabs.conductor.viewpager.RouterPagerAdapter) pages).getRouter(1)
                .getBackstack().get(0).controller();
        // Every field is read by name, so renaming dateTabAdapter, presenter or fixturesRepository
        // breaks these tests at runtime.
        return ReflectionHelpers.getField(today, "presenter");
    }

    private long day(int offset) {
        return TimeUnit.MILLISECONDS.toSeconds(dates.getTodayPlusXDays(offset));
    }

    /**
     * Turns each emission into its fixture ids and keeps the emission order, giving for example
     * [[], [5008]].
     */
    private static List<List<Long>> ids(List<List<FootballFixture>> lists) {
        return lists.stream().map(l -> l.stream().map(f -> f.getFixture().getId()).collect(Collectors.toList()))
                .collect(Collectors.toList());
    }

    private static List<List<FootballFixture>> fixtures(FootballFixturesRepository repository, long from, boolean live) {
        // test() subscribes. awaitDone returns on completion, on an error, or after 20 seconds.
        // values() then holds each emitted list in the order it arrived, and assertNoErrors fails
        // the test if an error came first.
        TestSubscriber<List<FootballFixture>> subscriber = repository.getFixtures(from, live).test();
        subscriber.awaitDone(20, TimeUnit.SECONDS);
        subscriber.assertNoErrors();
        return subscriber.values();
    }

    @Test
    public void repositoryGivesCacheThenNetworkAndFallsBackToTheCacheOffline() {
        MainActivity activity = start();
        FootballFixturesRepository repository = ReflectionHelpers.getField(todayPresenter(activity), "fixturesRepository");

        // Online with nothing cached for that day: first the empty cache, then the network's
        // single fixture 5008.
        assertEquals(List.of(List.of(), List.of(5008L)), ids(fixtures(repository, day(2), false)));

        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Offline, the fixture cached by the call above is emitted, and the failed network step
        // falls back to the cache, so 5008 arrives twice.
        assertEquals(List.of(List.of(5008L), List.of(5008L)), ids(fixtures(repository, day(2), false)));
        // With live set, only the live match 5003 is kept from today's cache, again once for each
        // of the two steps.
        assertEquals(List.of(List.of(5003L), List.of(5003L)), ids(fixtures(repository, day(0), true)));
        shadowOf(connectivity).setActiveNetworkInfo(online);
    }

    @Test
    public void listIsGroupedByLeagueOrderWithCalendarFirstAndLiveOnlyDropsEmptyLeagues() {
        MainActivity activity = start();
        FootballPresenter presenter = todayPresenter(activity);
        FootballFixturesRepository repository = ReflectionHelpers.getField(presenter, "fixturesRepository");
        FixturesHelper helper = ReflectionHelpers.getField(presenter, "fixturesHelper");
        // today and tomorrow, kickoff order: leagues 2, 1, 1 ... 1, 3
        ArrayList<FootballFixture> all = new ArrayList<>(repository.getCachedFixtures(day(0), day(2) - 1, false).blockingGet());
        assertEquals(5, all.size());

        // With these flags the list starts with a CalendarListItem, and every item after it is one
        // league group.
        List<CustomListItem> list = helper.createFootballFixtures(all, false, true).blockingGet();
        assertTrue(list.get(0) instanceof CalendarListItem);
        List<String> groups = new ArrayList<>();
        for (CustomListItem item : list.subList(1, list.size())) {
            FixtureListItem group = (FixtureListItem) item;
            groups.add(group.getTournamentEntity().getCategoryName() + " "
                    + group.getFixtures().stream().map(f -> f.getFixture().getId()).collect(Collectors.toList()));
        }
        // Groups follow league order, not kickoff order. League 2's early fixture comes first by
        // time, yet England (league 1) leads and Kenya (league 3) is last.
        assertEquals(List.of("England [5003, 5004, 5006]", "Spain [5005]", "Kenya [5007]"), groups);

        // With live set and the calendar flag off, non-live fixtures and any league left empty are
        // dropped. Only 5003 remains, so the list is a single group and has no calendar item.
        List<CustomListItem> live = helper.createFootballFixtures(all, true, false).blockingGet();
        assertEquals(1, live.size());
        assertEquals(List.of(5003L), ((FixtureListItem) live.get(0)).getFixtures().stream()
                .map(f -> f.getFixture().getId()).collect(Collectors.toList()));
    }

    @Test
    public void favouritesBefore8amTodayAreRemovedWhenFavouritesOpen() {
        MainActivity activity = start();
        AppDatabase db = database();
        // Yesterday at 15:00 falls before 8am today, so this favourite is removed.
        long yesterday = day(-1) + TimeUnit.HOURS.toSeconds(15);
        long today = day(0);
        db.favouriteMatchDao().favouriteMatch(new FavouriteMatchEntity(5001, yesterday));
        // Today at 00:30 is also before 8am and is removed.
        db.favouriteMatchDao().favouriteMatch(new FavouriteMatchEntity(5005, today + TimeUnit.MINUTES.toSeconds(30)));
        // Today at 09:00 is after 8am and survives.
        db.favouriteMatchDao().favouriteMatch(new FavouriteMatchEntity(5004, today + TimeUnit.HOURS.toSeconds(9)));

        // The cleanup runs when Favourites opens and deletes the rows from the database, not only
        // from the list.
        clickNav(activity, "Favourites");
        assertEquals(0, db.favouriteMatchDao().isMatchFavourite(5001));
        assertEquals(0, db.favouriteMatchDao().isMatchFavourite(5005));
        assertEquals(1, db.favouriteMatchDao().isMatchFavourite(5004));
        // The kept match 5004 is shown, and the text of the removed ones is not.
        assertTrue(texts(activity).contains("Manchester City"));
        assertFalse(texts(activity).contains("Liverpool"));
    }

    @Test
    public void interceptorThrowsOfflineAndPassesOnAFailedRequest() throws Exception {
        // The interceptor is given the application context, whose connectivity it checks for each
        // call.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NetworkInterceptor(RuntimeEnvironment.getApplication())).build();
        Request unreachable = new Request.Builder().url("http://localhost:1/api/v1/gb/football/tournaments").build();
        // Port 1 has no listener, so while online the request goes ahead and the failed connection
        // comes back as an IOException.
        assertThrows(java.io.IOException.class, () -> client.newCall(unreachable).execute());

        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, even a request for a reachable path throws. This check accepts
        // any Exception type, not only IOException.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Request served = new Request.Builder().url("http://localhost:8765/api/v1/gb/football/tournaments").build();
        assertThrows(Exception.class, () -> client.newCall(served).execute());
        // Restores the saved network.
        shadowOf(connectivity).setActiveNetworkInfo(online);
    }
}
