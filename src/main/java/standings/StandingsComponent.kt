/*
 * A Dagger subcomponent that performs member injection on a StandingsController through
 * AndroidInjector's builder.
 */
package standings

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface StandingsComponent: AndroidInjector<StandingsController> {

    @Subcomponent.Builder abstract class Builder: AndroidInjector.Builder<StandingsController>()
}
