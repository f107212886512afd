/*
 * Dagger subcomponent that injects members into NewsFragment through the default AndroidInjector
 * builder.
 */
package app.injection2

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface NewsFragmentSubcomponent : AndroidInjector<NewsFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<NewsFragment>()
}
