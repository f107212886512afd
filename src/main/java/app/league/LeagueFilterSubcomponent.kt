/*
 * Dagger subcomponent that builds the injector filling LeagueFilterFragment's @Inject presenter
 * and viewModel fields.
 */
package app.league

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface LeagueFilterSubcomponent :
    AndroidInjector<LeagueFilterFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LeagueFilterFragment>()
}
