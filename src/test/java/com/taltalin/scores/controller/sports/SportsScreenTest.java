package com.taltalin.scores.controller.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

    @Before
    public void server() throws Exception {
        AppHost.startServer();
    }

    static MainActivity start() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppHost.settle();
        return activity;
    }

    static void clickNav(Activity activity, String title) {
        RecyclerView nav = activity.findViewById(R.id.recyclerNav);
        for (int i = 0; i < nav.getChildCount(); i++) {
            View item = nav.getChildAt(i);
            if (title.contentEquals(((TextView) item.findViewById(R.id.txtSport)).getText())) {
                item.performClick();
                AppHost.settle();
                return;
            }
        }
        throw new AssertionError("no nav item " + title);
    }

    static void selectTab(Activity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tabLayoutSelectedDay)).getTabAt(position).select();
        AppHost.settle();
    }

    /** The pager page that is on screen. */
    static View currentPage(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.pagerSports);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) return page;
        }
        throw new AssertionError("no page on screen");
    }

    static List<String> texts(Activity activity) {
        return AppHost.visibleTexts(activity);
    }

    static AppDatabase database() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "scores")
                .allowMainThreadQueries().build();
    }

    @Test
    public void navPickIsRememberedAcrossRestart() {
        MainActivity first = start();
        clickNav(first, "Favourites");
        assertEquals(View.GONE, first.findViewById(R.id.tabLayoutSelectedDay).getVisibility());
        assertTrue(currentPage(first).findViewById(R.id.recyclerFavourites) != null);
        assertEquals(7, database().defaultsDao().getDefaults().blockingGet().getSelectedSportId());

        MainActivity again = start();
        assertEquals(View.GONE, again.findViewById(R.id.tabLayoutSelectedDay).getVisibility());
        assertTrue(currentPage(again).findViewById(R.id.recyclerFavourites) != null);
        assertFalse(texts(again).contains("Arsenal"));
    }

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

        selectTab(activity, 3);
        View calendarPage = currentPage(activity);
        assertTrue(calendarPage.findViewById(R.id.calendar) != null);
        assertTrue(texts(activity).contains("Arsenal"));
    }

    @Test
    public void searchTextFiltersThePage() {
        MainActivity activity = start();
        TextView search = activity.findViewById(R.id.txtSearch);

        search.setText("CITY");
        AppHost.settle();
        List<String> byTeam = texts(activity);
        assertTrue(byTeam.toString(), byTeam.contains("Manchester City"));
        assertFalse(byTeam.contains("Arsenal") || byTeam.contains("Sevilla"));

        search.setText("spain");
        AppHost.settle();
        List<String> byCountry = texts(activity);
        assertTrue(byCountry.toString(), byCountry.contains("Sevilla"));
        assertFalse(byCountry.contains("Manchester City"));

        search.setText("");
        AppHost.settle();
        assertTrue(texts(activity).containsAll(List.of("Arsenal", "Manchester City", "Sevilla")));
    }

    @Test
    public void liveSwitchShowsOnlyLiveMatchesOnToday() {
        MainActivity activity = start();
        SwitchMaterial live = activity.findViewById(R.id.switchLive);
        assertEquals(View.VISIBLE, live.getVisibility());

        live.setChecked(true);
        AppHost.settle();
        List<String> liveOnly = texts(activity);
        assertTrue(liveOnly.toString(), liveOnly.contains("Arsenal"));
        assertFalse(liveOnly.contains("Manchester City") || liveOnly.contains("Sevilla"));

        selectTab(activity, 2);
        assertEquals(View.GONE, live.getVisibility());
        assertTrue(texts(activity).contains("Newcastle"));

        selectTab(activity, 1);
        live.setChecked(false);
        AppHost.settle();
        assertTrue(texts(activity).containsAll(List.of("Arsenal", "Manchester City", "Sevilla")));
    }

    @Test
    public void settingsButtonOpensSettings() {
        MainActivity activity = start();
        activity.findViewById(R.id.btnEnd).performClick();
        AppHost.settle();
        assertTrue(activity.router.getBackstack().get(activity.router.getBackstackSize() - 1).controller()
                instanceof SettingsController);
        assertTrue(texts(activity).toString(), texts(activity).contains("Settings"));
    }
}
