/*
 * Screen-scoped Dagger subcomponent whose Builder creates the injector that supplies
 * LeagueTableController's dependencies.
 */
package com.taltalin.scores.controller.leagueTable

import com.taltalin.scores.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent()
interface LeagueTableComponent : AndroidInjector<LeagueTableController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LeagueTableController>()
}
