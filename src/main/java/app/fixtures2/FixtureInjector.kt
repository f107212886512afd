/*
 * Dagger Android injector and builder for FootballMatchesController.
 */
package app.fixtures2

import dagger.android.AndroidInjector

interface FixtureInjector : AndroidInjector<FootballMatchesController> {
    abstract class Builder : AndroidInjector.Builder<FootballMatchesController>()

}
