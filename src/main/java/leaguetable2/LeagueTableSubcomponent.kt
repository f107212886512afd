/*
 * Lets Dagger's Android injection build an injector that fills a LeagueTableController instance's
 * dependencies.
 */
package leaguetable2

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Subcomponent that injects [LeagueTableController].
 */
@Subcomponent
interface LeagueTableSubcomponent : AndroidInjector<LeagueTableController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LeagueTableController>()
}
