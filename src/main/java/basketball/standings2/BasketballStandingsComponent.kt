/*
 * Dagger injector for BasketballStandingsController, filling its presenter and view model fields.
 */
package basketball.standings2

import dagger.android.AndroidInjector

interface BasketballStandingsComponent: AndroidInjector<BasketballStandingsController> {

    abstract class Builder: AndroidInjector.Builder<BasketballStandingsController>()
}
