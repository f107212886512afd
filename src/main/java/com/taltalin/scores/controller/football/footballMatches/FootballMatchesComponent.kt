/*
 * Dagger-android subcomponent that injects a FootballMatchesController, sharing
 * ScreenScope-annotated objects such as its presenter and view model for one screen.
 */
package com.taltalin.scores.controller.football.footballMatches

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface FootballMatchesComponent : AndroidInjector<FootballMatchesController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FootballMatchesController>()
}
