/*
 * Calls the schedule, driver and constructor transformers directly on hand-built Room entity
 * graphs, with a trampoline scheduler and a bare activity themed DarkTheme, and checks the list
 * items they return. race, driver and place derive all entity fields from a short id or name, so
 * each fixture needs only the values a rule depends on. Race timestamps are set relative to the
 * current clock, which places each race before or after now. types reduces the output to item type
 * numbers, so the order of finished, live, next and upcoming rows is compared in one assertion.
 */
package com.taltalin.scores.motorsport;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.google.android.material.chip.Chip;
import com.taltalin.scores.R;
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo;
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.MotorsportConstructorEntity;
import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.MotorsportConstructorStandingEntity;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithConstructor;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.MotorsportDriverEntity;
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.MotorsportDriverStandingEntity;
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.MotorsportFastestLap;
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.MotorsportFastestLapEntity;
import com.taltalin.scores.data.motorsport.races.cache.podium.MotorsportPodium;
import com.taltalin.scores.data.motorsport.races.cache.podium.MotorsportPodiumEntity;
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace;
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRaceEntity;
import com.taltalin.scores.transformer.motorsport.constructor.MotorsportConstructorTransformerImpl;
import com.taltalin.scores.transformer.motorsport.drivers.MotorsportDriverTransformerImpl;
import com.taltalin.scores.transformer.motorsport.schedule.MotorsportScheduleTransformerImpl;
import com.taltalin.scores.ui.customListItem.CustomListItem;
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem;
import com.taltalin.scores.ui.customListItem.MotorsportDriverStandingListItem;
import com.taltalin.scores.ui.customListItem.MotorsportScheduleFinishedRaceListItem;
import com.taltalin.scores.ui.customListItem.MotorsportScheduleUpcomingRaceListItem;
import com.taltalin.scores.utils.dateTime.DateTimeHelperImpl;
import com.taltalin.scores.utils.image.ImageHelperImpl;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The motorsport transformers' rules: the calendar split, podium and fastest lap, status text; standings order. */
@RunWith(RobolectricTestRunner.class)
public class MotorsportRulesTest {

    /**
     * Rebuilt before each test; the transformers take it as the context for strings and theme
     * attributes.
     */
    private Activity activity;

    @Before
    public void themedActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Sets the theme so attribute lookups made by the transformers resolve.
        activity.setTheme(R.style.DarkTheme);
    }

    private static long nowSeconds() {
        // Epoch seconds, the unit the race timestamps use.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * For id "3" the race id is "3:0", the name "GP 3" and the circuit "Circuit 3"; the earlier
     * timestamp is two days before raceTimestamp, so a race at now plus 3 days gets now plus 1
     * day.
     */
    private static MotorsportScheduleRaceEntity race(String id, long raceTimestamp, long status) {
        return new MotorsportScheduleRaceEntity(id + ":0", "GP " + id, "Circuit " + id, "", "header.png", "Country " + id,
                "Country " + id, raceTimestamp - 2 * 86400, raceTimestamp, "", 0, "IT", false, status);
    }

    private static DriverWithConstructor driver(String name, String color) {
        // Every driver gets its own single constructor, id 1, in the given color.
        MotorsportConstructorEntity team = new MotorsportConstructorEntity(1, "Team " + name, color, 2, 0, "#FFFFFF");
        return new DriverWithConstructor(new MotorsportDriverEntity(1, 1, name, "GBR", 2, 0, name),
                new LinkedHashSet<>(Collections.singletonList(team)));
    }

    private static MotorsportPodium place(String raceId, int position, String name, String time) {
        // position fills several podium fields at once; the time text is passed unchanged into the
        // chip.
        return new MotorsportPodium(new MotorsportPodiumEntity(position, raceId, position, position, time, 0),
                new LinkedHashSet<>(Collections.singletonList(driver(name, "#123456"))));
    }

    private List<CustomListItem> transform(List<MotorsportScheduleRace> races) {
        // The trampoline scheduler makes the transformation finish inside blockingGet on the test
        // thread.
        return new MotorsportScheduleTransformerImpl(Schedulers.trampoline(), new DateTimeHelperImpl())
                .transformSchedule(races, 0, activity).blockingGet();
    }

    @Test
    public void calendarSplitsFinishedNextAndUpcoming() {
        // Four races: finished 10 days ago with status 0, status 1 tomorrow, status 0 in 3 days
        // and status 2 in 9 days.
        long now = nowSeconds();
        MotorsportScheduleRace finished = new MotorsportScheduleRace(race("1", now - 10 * 86400, 0),
                Arrays.asList(place("1:0", 1, "Max Verstappen", "1:33:56"), place("1:0", 2, "Charles Leclerc", "+11.9")),
                new LinkedHashSet<>(Collections.singletonList(new MotorsportFastestLap(
                        new MotorsportFastestLapEntity(1, 1, "1:0", "1:32.608", 0),
                        new LinkedHashSet<>(Collections.singletonList(driver("Lewis Hamilton", "#00D2BE")))))));
        MotorsportScheduleRace cancelled = new MotorsportScheduleRace(race("2", now + 86400, 1), null, null);
        MotorsportScheduleRace next = new MotorsportScheduleRace(race("3", now + 3 * 86400, 0), null, null);
        MotorsportScheduleRace postponed = new MotorsportScheduleRace(race("4", now + 9 * 86400, 2), null, null);
        List<CustomListItem> items = transform(Arrays.asList(finished, cancelled, next, postponed));

        // The status-1 race is in the future yet gets the finished race's type and is cast to the
        // finished item below; the first plain future race gets 19 and the later one 21.
        assertEquals(Arrays.asList(18, 18, 19, 21), types(items));
        List<String> chips = new ArrayList<>();
        for (Chip chip : ((MotorsportScheduleFinishedRaceListItem) items.get(0)).getPodiumChips()) chips.add(chip.getText().toString());
        // The first name is cut to an initial, placed finishers get "1. " and "2. ", and the
        // fastest-lap chip follows with its lap time and no position.
        assertEquals(Arrays.asList("1. M. Verstappen 1:33:56", "2. C. Leclerc +11.9", "L. Hamilton 1:32.608"), chips);
        assertEquals("Race cancelled", ((MotorsportScheduleFinishedRaceListItem) items.get(1)).getRaceStatusText());
        // Status 0 gives an empty status text.
        assertEquals("", ((MotorsportScheduleFinishedRaceListItem) items.get(0)).getRaceStatusText());
        assertEquals("Postponed race", ((MotorsportScheduleUpcomingRaceListItem) items.get(3)).getRaceStatusText());
    }

    @Test
    public void raceUnderWayIsLiveAndTakesTheNextRaceSlot() {
        long now = nowSeconds();
        // Status 3 on a race that started 30 minutes ago gives type 20, and the race a week away
        // gets 21 instead of 19, so the live race takes the next-race slot.
        List<CustomListItem> items = transform(Arrays.asList(
                new MotorsportScheduleRace(race("1", now - 30 * 60, 3), null, null),
                new MotorsportScheduleRace(race("2", now + 7 * 86400, 0), null, null)));
        assertEquals(Arrays.asList(20, 21), types(items));
    }

    @Test
    public void missingStatusHeaderOrConstructorKeepsTheCalendar() {
        long now = nowSeconds();
        // A podium driver whose constructor set is empty.
        MotorsportPodium noTeam = new MotorsportPodium(new MotorsportPodiumEntity(1, "1:0", 1, 1, "1:33:56", 0),
                new LinkedHashSet<>(Collections.singletonList(new DriverWithConstructor(
                        new MotorsportDriverEntity(1, 1, "Max Verstappen", "NED", 2, 0, "Max Verstappen"), new LinkedHashSet<>()))));
        // Race 2 has a null status and race 3 a null header image; neither may stop the list from
        // building.
        List<CustomListItem> items = transform(Arrays.asList(
                new MotorsportScheduleRace(race("1", now - 10 * 86400, 0), Collections.singletonList(noTeam), null),
                new MotorsportScheduleRace(new MotorsportScheduleRaceEntity("2:0", "GP 2", "Circuit 2", "", "header.png", "Country 2",
                        "Country 2", now + 86400, now + 3 * 86400, "", 0, "IT", false, null), null, null),
                new MotorsportScheduleRace(new MotorsportScheduleRaceEntity("3:0", "GP 3", "Circuit 3", "", null, "Country 3",
                        "Country 3", now + 7 * 86400, now + 9 * 86400, "", 0, "IT", false, 0L), null, null)));
        // The null status is handled like 0, so race 2 becomes the next race (19); the podium chip
        // is still built without a constructor.
        assertEquals(Arrays.asList(18, 19, 21), types(items));
        assertEquals("1. M. Verstappen 1:33:56",
                ((MotorsportScheduleFinishedRaceListItem) items.get(0)).getPodiumChips().get(0).getText().toString());
        // A null header image comes out as an empty string.
        assertEquals("", ((MotorsportScheduleUpcomingRaceListItem) items.get(2)).getHeaderImage());
    }

    @Test
    public void constructorWithOneDriverIsListed() {
        // A constructor whose driver list holds only one driver.
        ConstructorInfo oneDriver = new ConstructorInfo(new MotorsportConstructorEntity(1, "Haas", "#B6BABD", 1, 0, "#000000"),
                new ArrayList<>(Collections.singletonList(new MotorsportDriverEntity(1, 1, "Kevin Magnussen", null, 1, 0, "K. Magnussen"))),
                new LinkedHashSet<>(Collections.singletonList(new MotorsportConstructorStandingEntity(1, 1, 12, 8, "", "USA", 1))));
        List<MotorsportConstructorStandingListItem> rows = new MotorsportConstructorTransformerImpl(Schedulers.trampoline(), new ImageHelperImpl())
                .transformConstructors(new ArrayList<>(Collections.singletonList(oneDriver)), activity).blockingGet();
        // The row is kept, with an empty second driver name.
        assertEquals(1, rows.size());
        assertEquals("Kevin Magnussen", rows.get(0).getDriverOneName());
        assertEquals("", rows.get(0).getDriverTwoName());
    }

    @Test
    public void driverStandingsSortedByPositionWithoutIncompleteRows() {
        // This team's color is given in lowercase; row 0 below expects "#FFFFFF".
        MotorsportConstructorEntity white = new MotorsportConstructorEntity(1, "Haas", "#ffffff", 1, 0, "#000000");
        MotorsportConstructorEntity red = new MotorsportConstructorEntity(2, "Ferrari", "#DC0000", 1, 0, "#FFFFFF");
        // Input is out of order (position 2 before 1) and includes a driver with an empty
        // standings set.
        List<DriverWithStanding> drivers = new ArrayList<>(Arrays.asList(
                standing("Charles Leclerc", red, 2, 18),
                standing("Kevin Magnussen", white, 1, 25),
                new DriverWithStanding(new MotorsportDriverEntity(9, 2, "No Standing", "GBR", 1, 0, "N. Standing"),
                        Collections.emptySet(), new LinkedHashSet<>(Collections.singletonList(red)))));
        List<MotorsportDriverStandingListItem> rows = new MotorsportDriverTransformerImpl(Schedulers.trampoline())
                .transformDrivers(drivers, activity).blockingGet();
        // The driver with no standing is left out, and the rows come back sorted by position.
        assertEquals(2, rows.size());
        assertEquals("Kevin Magnussen", rows.get(0).getDriverName());
        assertEquals(1, rows.get(0).getPosition());
        assertEquals("#FFFFFF", rows.get(0).getColor());
        assertEquals("Charles Leclerc", rows.get(1).getDriverName());
        assertEquals("#DC0000", rows.get(1).getColor());
    }

    private static DriverWithStanding standing(String name, MotorsportConstructorEntity team, int position, long points) {
        // position serves as the driver id, standing id and position; the driver's team id comes
        // from team.
        return new DriverWithStanding(new MotorsportDriverEntity(position, team.getId(), name, "GBR", 1, 0, name),
                new LinkedHashSet<>(Collections.singletonList(new MotorsportDriverStandingEntity(position, (long) position, points, "GBR", position, 0))),
                new LinkedHashSet<>(Collections.singletonList(team)));
    }

    /**
     * One type number per item, in list order.
     */
    private static List<Integer> types(List<CustomListItem> items) {
        List<Integer> types = new ArrayList<>();
        for (CustomListItem item : items) types.add(item.getType());
        return types;
    }
}
