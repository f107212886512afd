/*
 * Screen-scoped Dagger subcomponent that builds an AndroidInjector for LeagueFilterController
 * through its nested Builder.
 */
package com.taltalin.scores.controller.leagueFilter

import com.taltalin.scores.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface LeagueFilterComponent : AndroidInjector<LeagueFilterController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LeagueFilterController>()
}
