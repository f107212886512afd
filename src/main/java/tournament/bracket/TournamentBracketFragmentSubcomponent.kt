/*
 * Dagger subcomponent that fills TournamentBracketFragment's @Inject fields, created through its
 * AndroidInjector Builder.
 */
package tournament.bracket

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface TournamentBracketFragmentSubcomponent : AndroidInjector<TournamentBracketFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TournamentBracketFragment>()
}
