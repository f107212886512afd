/*
 * Robolectric tests of the night-mode setting, reached through the settings button on
 * MainActivity's first screen, judged by the theme's window background colour and the state of the
 * switch. Each test launches from a launcher intent with `launch`. Tapping the night-mode row
 * finishes the activity and starts a restart intent, and `toggleAndRestart` tears down the old
 * activity and launches that intent. AppCompat's default night mode and its list of live delegates
 * are static and outlive a test, so `resetNightMode` clears both after every test. The second test
 * first seeds the THEME preference, then checks the value the toggle writes.
 */
package com.taltalin.scores.controller.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import android.util.TypedValue;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.R;
import com.taltalin.scores.activity.main.MainActivity;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Settings from the sports screen's settings button: night mode switches the theme and is kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {

    @After
    public void resetNightMode() throws Exception {
        // Passing null makes the `current == null` test true for every entry, so the whole
        // delegate list is emptied.
        keepOnlyDelegateOf(null);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    /**
     * AppCompat's static list of live activities still holds those of earlier tests (Robolectric makes a
     * new app for each test in the same JVM); a night-mode change would recreate them as well.
     */
    @SuppressWarnings("unchecked")
    private static void keepOnlyDelegateOf(AppCompatActivity current) throws Exception {
        // This is a private static field read by reflection; if the AppCompat in use has no field
        // by this name, `getDeclaredField` throws and the test fails.
        Field field = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        field.setAccessible(true);
        Collection<WeakReference<AppCompatDelegate>> delegates = (Collection<WeakReference<AppCompatDelegate>>) field.get(null);
        List<WeakReference<AppCompatDelegate>> earlier = new ArrayList<>();
        for (WeakReference<AppCompatDelegate> delegate : delegates) {
            // This compares by identity with the current activity's delegate, so cleared
            // references, whose `get()` returns null, are removed too.
            if (current == null || delegate.get() != current.getDelegate()) earlier.add(delegate);
        }
        // Entries are gathered first and removed after the loop, because removing inside the
        // for-each would change the collection while it is being iterated.
        delegates.removeAll(earlier);
    }

    /**
     * `setup()` drives the activity through create, start and resume, and `settle` follows so
     * callers inspect the screen only after that.
     */
    private static ActivityController<MainActivity> launch(Intent intent) throws Exception {
        AppHost.startServer();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        AppHost.settle();
        return controller;
    }

    /**
     * This is the intent a home-screen tap sends, so the app starts as it would for a user.
     */
    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /**
     * The switch is looked up only after the click has settled; if the settings view is not
     * showing, this returns null and the caller's `isChecked` throws.
     */
    private static Switch openSettings(Activity activity) {
        activity.findViewById(R.id.btnEnd).performClick();
        AppHost.settle();
        return activity.findViewById(R.id.switchNightMode);
    }

    /**
     * With `resolveRefs` true, the reference is followed, so `data` holds the colour as an int.
     * This only matches `ContextCompat.getColor` while windowBackground is a plain colour.
     */
    private static int windowBackground(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
        return value.data;
    }

    /** Taps the night-mode row, then starts what the settings screen restarted, as Android would. */
    private static Activity toggleAndRestart(ActivityController<MainActivity> controller) throws Exception {
        Activity activity = controller.get();
        // Only this activity's delegate stays registered, so the theme change can recreate no
        // other activity.
        keepOnlyDelegateOf(controller.get());
        activity.findViewById(R.id.layoutNightMode).performClick();
        AppHost.settle();
        // The row's click must finish the screen; the restart intent it started is captured next.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // The old activity is fully destroyed before the relaunch, as it would be in a restarted
        // app.
        controller.pause().stop().destroy();
        // A relaunched app starts with no AppCompat night mode: the stored THEME alone sets the theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        return launch(restart).get();
    }

    @Test
    public void nightModeSwitchChangesTheThemeAndIsKept() throws Exception {
        // With no THEME stored, the app starts dark, and the switch should be on.
        ActivityController<MainActivity> controller = launch(launcher());
        Activity activity = controller.get();
        int dark = ContextCompat.getColor(activity, R.color.darkBackground);
        int light = ContextCompat.getColor(activity, R.color.lightBackground);
        assertEquals(dark, windowBackground(activity));

        Switch nightMode = openSettings(activity);
        assertTrue(AppHost.visibleTexts(activity).containsAll(
                List.of(activity.getString(R.string.settings), activity.getString(R.string.night_mode))));
        assertTrue(nightMode.isChecked());

        // One toggle from dark should relaunch light with the switch off, which shows the choice
        // survived the restart.
        Activity restarted = toggleAndRestart(controller);
        assertEquals(light, windowBackground(restarted));
        assertFalse(openSettings(restarted).isChecked());
    }

    /** THEME holds the night mode the switch set; only MODE_NIGHT_YES (2) gives the dark theme. */
    @Test
    public void themePreferenceStoresTheNightModeThatTheActivityReads() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // `commit` writes synchronously, so the value is in place before the activity reads it at
        // launch.
        app.getSharedPreferences("com.taltalin.scores.prefs", Context.MODE_PRIVATE).edit()
                .putInt("THEME", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM).commit();
        ActivityController<MainActivity> controller = launch(launcher());
        Activity activity = controller.get();
        assertEquals(ContextCompat.getColor(activity, R.color.lightBackground), windowBackground(activity));
        assertFalse(openSettings(activity).isChecked());

        Activity restarted = toggleAndRestart(controller);
        // Toggling from FOLLOW_SYSTEM stores MODE_NIGHT_YES; the default of 0 used when the key is
        // missing would fail this check.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES,
                app.getSharedPreferences("com.taltalin.scores.prefs", Context.MODE_PRIVATE).getInt("THEME", 0));
        assertEquals(ContextCompat.getColor(restarted, R.color.darkBackground), windowBackground(restarted));
        assertTrue(openSettings(restarted).isChecked());
    }
}
