/*
 * Hosts a Conductor Router for Activity subclasses, which supply the layout and the root
 * controller. onCreate restores or creates an instance id, applies the saved theme, initializes
 * the push SDK, injects, inflates the layout, attaches the router to screen_container, hands
 * router and root to the navigator and adds a change listener, calling super.onCreate last. Back
 * presses go to the navigator first. onDestroy clears the navigator and, only when finishing, the
 * injected component.
 */
package com.taltalin.scores.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.taltalin.scores.R
import com.taltalin.scores.di.Injector
import com.taltalin.scores.di.ScreenInjector
import com.taltalin.scores.ui.navigation.ScreenNavigator
import push.LocationContextHolder
import java.util.Objects
import java.util.UUID
import javax.inject.Inject

/**
 * Base Activity for the app content. Each screen in the app flow
 * will be attached to the view with [R.id.screen_container].
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set by Injector.inject in onCreate; reading this or screenNavigator before that throws.
     */
    @Inject lateinit var screenInjector: ScreenInjector

    @Inject lateinit var screenNavigator: ScreenNavigator

    lateinit var router: Router

    /**
     * A random UUID on first creation, and read back from the "instance_id" key on recreation, so
     * the id stays the same across recreations; it is null if the saved bundle lacks the key.
     */
    var instanceId: String? = null

    /**
     * Keeps strong references to every view found, for the life of the Activity.
     */
    private var viewCache = mutableMapOf<Int, View>()

    fun applyTheme() {
        val pref = this.getSharedPreferences("com.taltalin.scores.prefs", Context.MODE_PRIVATE)
        // A missing THEME key falls back to MODE_NIGHT_YES and so gives the dark theme; any other
        // stored value, such as MODE_NIGHT_NO, gives the light theme.
        when (pref?.getInt("THEME", AppCompatDelegate.MODE_NIGHT_YES)) {
            AppCompatDelegate.MODE_NIGHT_YES -> {
                setTheme(R.style.DarkTheme)
            }
            else -> {
                setTheme(R.style.LightTheme)
            }
        }
    }

    override fun onBackPressed() {
        // When pop returns false, the default behaviour runs, which usually finishes the Activity.
        if (!screenNavigator.pop()) {
            super.onBackPressed()
        }
    }

    abstract fun createRootScreen(): Controller

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        instanceId = if (savedInstanceState != null) {
            savedInstanceState.getString("instance_id")
        } else {
            UUID.randomUUID().toString()
        }

        // Enable vector drawables in lower versions
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // The theme is set before setContentView so that the inflated views use it.
        applyTheme()

        // Setup PushSDK
        LocationContextHolder.PushSdkBuilder(getString(R.string.XPUSH_APP_KEY), getString(R.string.GOOGLE_PROJECT_NUMBER))
            .setLoggingEnabled(true)
            .setLocationEnabled(false)
            .setNotificationIcon("ic_notification_sp_logo")
            .setForegroundNotificationsEnabled(true)
            .initActivity(this)

        // Perform dependency injection
        Injector.inject(this)

        // The layout must contain screen_container, or requireNonNull below throws with the given
        // message.
        setContentView(getLayoutId())

        // Attach the Router to our Controller container
        val container = findCachedView(R.id.screen_container) as FrameLayout?
        router = Conductor.attachRouter(this, Objects.requireNonNull<FrameLayout>(container, "Activity must have a view with id: screen_container"), savedInstanceState)

        // Give the Router to our Navigator to use
        screenNavigator.initWithRouter(router, createRootScreen())

        setupRouterListener()

        // super.onCreate runs only after the router has been attached and handed to the navigator.
        super.onCreate(savedInstanceState)
    }

    fun setupRouterListener() {
        router.addChangeListener(RouterChangeListener())
    }

    override fun onDestroy() {
        // screenNavigator.clear runs on every destroy, including recreation, but the component is
        // cleared only when isFinishing is true.
        super.onDestroy()

        // Release all references to the Router
        screenNavigator.clear()

        // The Activity is done, so we no longer need the Activity component
        if (isFinishing) {
            Injector.clearComponent(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // This is the key that onCreate reads back on recreation.
        outState.putString("instance_id", instanceId)
    }

    /**
     * Returns a cached view if there is one, or else calls findViewById and caches the result only
     * when it is non-null. For example, the first lookup of screen_container searches the layout
     * and later ones hit the map, whereas an id that is not found is searched again on every call.
     */
    open fun findCachedView(@IdRes viewId: Int): View? {
        val cacheView = viewCache[viewId]
        return if (cacheView != null) {
            cacheView
        } else {
            val resultView = findViewById<View>(viewId)
            if (resultView != null) {
                viewCache[viewId] = resultView
            }
            resultView
        }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    companion object
}
