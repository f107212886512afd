/*
 * A Dagger subcomponent that fills MotorsportConstructorsController's @Inject fields, built
 * through AndroidInjector's builder.
 */
package app.standings

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface MotorsportConstructorsSubcomponent: AndroidInjector<MotorsportConstructorsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MotorsportConstructorsController>()
}
