/*
 * Declares the Dagger subcomponent that injects members into MainActivity, built through an
 * AndroidInjector builder whose instance seeding is overridden.
 */
package app.injection.main

import com.taltalin.scores.activity.main.MainActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface MainActivitySubcomponent : AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MainActivity>() {
        // Does not seed the instance.
        override fun seedInstance(instance: MainActivity) {}
    }
}
