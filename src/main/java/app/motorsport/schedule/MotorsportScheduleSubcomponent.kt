/*
 * Dagger Android subcomponent that injects members into a MotorsportScheduleController, built
 * through its nested Builder.
 */
package app.motorsport.schedule

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface MotorsportScheduleSubcomponent: AndroidInjector<MotorsportScheduleController> {
    @Subcomponent.Builder abstract class Builder: AndroidInjector.Builder<MotorsportScheduleController>()
}
