/*
 * Dagger subcomponent in ScreenScope whose injector fills PrivacyPolicyFragment's @Inject
 * presenter and viewModel fields.
 */
package privacy

import com.taltalin.scores.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface PrivacyPolicyFragmentSubcomponent : AndroidInjector<PrivacyPolicyFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PrivacyPolicyFragment>()
}
