/*
 * Starts the native MainActivity under Robolectric against the server AppHost starts, and checks
 * that the dependency graph reaches its screens. The @Before step builds a fresh activity for each
 * test, and both tests then read its router or its screen injector. Injection is judged by
 * reflection: every field carrying @Inject, in the class and in each superclass, must be non-null.
 */
package com.taltalin.scores.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import com.bluelinelabs.conductor.Controller;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.activity.main.MainActivity;
import com.taltalin.scores.controller.sports.SportsController;
import com.taltalin.scores.di.ScreenInjector;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import javax.inject.Inject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The native start: AppDelegate's graph, MainActivity, its root screen and the screen injection. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private MainActivity activity;

    @Before
    public void start() throws Exception {
        AppHost.startServer();
        // setup() takes the activity through create, start and resume, so the router already holds
        // its root controller when a test runs.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        AppHost.settle();
    }

    @Test
    public void launcherStartRootsTheAppWithAnInjectedSportsScreen() throws Exception {
        // Backstack index 0 is the bottom entry, the controller the router was rooted with.
        Controller root = activity.router.getBackstack().get(0).controller();
        assertTrue(root instanceof SportsController);
        assertInjected(root);
    }

    /** Every controller that MainScreenBindingModule binds gets each of its @Inject members from the graph. */
    @Test
    public void everyBoundControllerGetsItsMembersInjected() throws Exception {
        ScreenInjector injector = activity.screenInjector;
        Field bindings = ScreenInjector.class.getDeclaredField("screenInjectors");
        bindings.setAccessible(true);
        // The private map is keyed by controller class; adding or removing a binding changes the
        // count of 34 asserted next.
        Map<?, ?> controllers = (Map<?, ?>) bindings.get(injector);
        assertEquals(34, controllers.size());
        Method inject = ScreenInjector.class.getDeclaredMethod("inject$app_release", Controller.class);
        for (Object key : controllers.keySet()) {
            Class<? extends Controller> type = ((Class<?>) key).asSubclass(Controller.class);
            // Conductor builds a controller with its Bundle constructor, or the no-argument one.
            Controller controller;
            try {
                controller = type.getConstructor(Bundle.class).newInstance(new Bundle());
            } catch (NoSuchMethodException none) {
                controller = type.getConstructor().newInstance();
            }
            // Injecting a fresh, unattached controller shows that the binding alone supplies its
            // members, with no lifecycle involved.
            inject.invoke(injector, controller);
            assertInjected(controller);
        }
    }

    private static void assertInjected(Object instance) throws IllegalAccessException {
        for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Inject.class)) continue;
                field.setAccessible(true);
                assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(instance));
            }
        }
    }
}
