/*
 * Declares a Dagger Android subcomponent whose builder creates injectors for
 * RaceScheduleController.
 */
package motorsport.schedule

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface MotorsportScheduleSubcomponent : AndroidInjector<RaceScheduleController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RaceScheduleController>()
}
