/*
 * Dagger subcomponent whose Factory builder creates injectors that supply
 * MatchTimelineController's dependencies.
 */
package scores.adapter

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface ScoresInjector : AndroidInjector<MatchTimelineController> {
    @Subcomponent.Builder
    abstract class Factory : AndroidInjector.Builder<MatchTimelineController>()
}
