/*
 * Dagger subcomponent, scoped to one screen, that injects the fields of TennisMatchStatsController
 * through the builder AndroidInjector supplies.
 */
package com.taltalin.scores.controller.tennisMatch.stats

import com.taltalin.scores.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface TennisMatchStatsComponent : AndroidInjector<TennisMatchStatsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TennisMatchStatsController>(){

    }
}
