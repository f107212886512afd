package privacy

import dagger.Subcomponent
import dagger.android.AndroidInjector

interface PrivacyPolicyFragmentSubcomponent : AndroidInjector<PrivacyPolicyFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PrivacyPolicyFragment>()
}
