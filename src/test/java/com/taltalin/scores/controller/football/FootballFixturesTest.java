/*
 * Checks the football fixtures page for one day against the local server. The tests cover league
 * grouping, picking another day from the calendar, a fetch error, and an empty offline day that
 * pull-to-refresh then fills. The calendar and refresh gestures are driven by reading private
 * framework fields with reflection and calling the listeners stored in them directly.
 */
package com.taltalin.scores.controller.football;

import static com.taltalin.scores.controller.sports.SportsScreenTest.currentPage;
import static com.taltalin.scores.controller.sports.SportsScreenTest.selectTab;
import static com.taltalin.scores.controller.sports.SportsScreenTest.settle;
import static com.taltalin.scores.controller.sports.SportsScreenTest.start;
import static com.taltalin.scores.controller.sports.SportsScreenTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CalendarView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.robolectric.RuntimeEnvironment;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.R;
import com.taltalin.scores.activity.main.MainActivity;
import java.util.Calendar;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Football fixtures for a day: grouping, calendar date, pull to refresh, empty day and fetch error. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class FootballFixturesTest {

    @Before
    public void server() throws Exception {
        // Runs before every test, so start() always finds the server up.
        AppHost.startServer();
    }

    static void pickCalendarDate(MainActivity activity, int daysFromToday) {
        // currentPage only holds the calendar on a tab that shows one, so callers select that tab
        // first.
        CalendarView calendar = currentPage(activity).findViewById(R.id.calendar);
        Calendar day = Calendar.getInstance();
        // The offset is counted from the device's current date. Calendar.MONTH is zero-based,
        // which is the same range the date-change listener is given.
        day.add(Calendar.DAY_OF_YEAR, daysFromToday);
        // These field names belong to the framework CalendarView; if they differ, reflection
        // fails, and a page with no listener set would give null here.
        Object delegate = ReflectionHelpers.getField(calendar, "mDelegate");
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
        // Calling the listener directly has the same effect as the user tapping that day, without
        // any touch handling.
        listener.onSelectedDayChange(calendar, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        settle(100);
    }

    @Test
    public void todayIsGroupedByLeagueWithTimesStatusAndScores() {
        MainActivity activity = start();
        List<String> today = texts(activity);
        // The indexes below are offsets from the England header in the shown-text order. After the
        // header come the live match's minute, its score and then its home team.
        int england = today.indexOf("England: Premier League");
        int spain = today.indexOf("Spain: LaLiga");
        assertTrue(today.toString(), england >= 0 && spain > england);
        // live match: minute and score; upcoming: kickoff time; finished: FT and score
        assertEquals(today.toString(), "Arsenal", today.get(england + 3));
        assertEquals("2 - 1", today.get(england + 2));
        assertTrue(today.toString(), today.get(england + 1).matches("\\d+"));
        // The expected kickoff text follows the device's 24-hour setting, so the same time reads
        // "23:30" or "11:30 PM".
        String kickoff = android.text.format.DateFormat.is24HourFormat(activity) ? "23:30" : "11:30 PM";
        // subList(england, spain) limits each check to the texts of that one league group.
        assertTrue(today.toString(), today.subList(england, spain).containsAll(List.of(kickoff, "Manchester City", "Tottenham")));
        assertTrue(today.toString(), today.subList(spain, today.size()).containsAll(List.of("FT", "0 - 0", "Sevilla", "Valencia")));
        View flag = currentPage(activity).findViewById(R.id.viewCoverage);
        // The coverage view must exist on the current page and be visible.
        assertTrue(flag != null && flag.getVisibility() == View.VISIBLE);
    }

    @Test
    public void calendarDatePicksThatDay() {
        MainActivity activity = start();
        // Tab 3 is the page this test picks dates on.
        selectTab(activity, 3);
        // Two days ahead, only the Kenyan fixture is served, so the Arsenal match from today must
        // be gone.
        pickCalendarDate(activity, 2);
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Tusker") && texts.contains("Kenya: Premier League"));
        assertFalse(texts.contains("Arsenal"));
    }

    @Test
    public void fetchErrorShowsItsMessage() {
        MainActivity activity = start();
        selectTab(activity, 3);
        // the fixture of that day names a league the tournaments list does not have
        pickCalendarDate(activity, 3);
        // The error text is shown on the page instead of the list.
        assertTrue(texts(activity).toString(), texts(activity).contains("Error getting matches"));
    }

    @Test
    public void emptyDayShowsNoEventsAndPullToRefreshLoadsIt() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be put back before the refresh; setting null
        // leaves the app with no active network.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = start();
        // offline with nothing cached: the day has no events
        View page = currentPage(activity);
        assertEquals(View.VISIBLE, page.findViewById(R.id.noEventsView).getVisibility());
        assertTrue(texts(activity).toString(), texts(activity).contains(activity.getString(R.string.no_events)));
        // While the empty-day view is visible, the match list is GONE.
        assertEquals(View.GONE, page.findViewById(R.id.recyclerMatches).getVisibility());

        // Connectivity is restored first; otherwise the refresh would also find no network.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipeRefresh);
        // mListener is SwipeRefreshLayout's private refresh listener. Calling onRefresh directly
        // runs the same reload a pull starts, without the gesture.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(swipe, "mListener");
        refresh.onRefresh();
        settle(100);
        // After the reload the empty-day view is hidden and today's matches are listed.
        assertEquals(View.GONE, page.findViewById(R.id.noEventsView).getVisibility());
        assertTrue(texts(activity).toString(), texts(activity).contains("Arsenal"));
    }
}
