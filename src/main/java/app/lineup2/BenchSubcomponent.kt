/*
 * Declares a Dagger subcomponent and builder that inject members into a LineupController.
 */
package app.lineup2

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface BenchSubcomponent : AndroidInjector<LineupController> {

    @Subcomponent.Builder
    abstract class BenchSubcomponentBuilder : AndroidInjector.Builder<LineupController>() {

    }
}
