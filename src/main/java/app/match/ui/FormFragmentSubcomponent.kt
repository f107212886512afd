/*
 * Dagger subcomponent whose builder produces an injector for MatchStatsController's injected
 * members.
 */
package app.match.ui

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface FormFragmentSubcomponent : AndroidInjector<MatchStatsController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MatchStatsController>()

}
