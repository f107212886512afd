/*
 * Dagger subcomponent that injects TennisStatsController's fields, built through that controller's
 * AndroidInjector builder.
 */
package tennis.stats

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface TennisStatsSubcomponent : AndroidInjector<TennisStatsController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TennisStatsController>()
}
