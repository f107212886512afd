/*
 * Dagger Android injector for TennisOverviewController, with an abstract builder subclass.
 */
package app.adapter

import dagger.android.AndroidInjector

interface InjectorFactory: AndroidInjector<TennisOverviewController> {

    abstract class InjectorBuilder : AndroidInjector.Builder<TennisOverviewController>()

}
