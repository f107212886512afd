/*
 * A Dagger subcomponent whose builder makes an AndroidInjector that fills ConstructorsFragment's
 * @Inject fields.
 */
package motorsport.constructors

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface ConstructorsFragmentSubcomponent : AndroidInjector<ConstructorsFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ConstructorsFragment>()
}
