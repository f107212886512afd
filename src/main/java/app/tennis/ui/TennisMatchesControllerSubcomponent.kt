/*
 * Dagger Android injector for TennisMatchesController, with an abstract builder to subclass.
 */
package app.tennis.ui

import dagger.android.AndroidInjector

interface TennisMatchesControllerSubcomponent : AndroidInjector<TennisMatchesController> {
    abstract class InjectorBuilder : AndroidInjector.Builder<TennisMatchesController>()
}
