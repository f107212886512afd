/*
 * Declares a screen-scoped Dagger subcomponent that injects BasketballStandingsTableController,
 * built through the Android injector builder below.
 */
package com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable

import com.taltalin.scores.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface BasketballStandingsTableComponent : AndroidInjector<BasketballStandingsTableController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BasketballStandingsTableController>()
}
