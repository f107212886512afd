/*
 * Dagger subcomponent in screen scope whose builder creates the injector for
 * TennisMatchesController.
 */
package com.taltalin.scores.controller.tennis.tennisMatches

import com.taltalin.scores.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@ScreenScope
interface TennisMatchesComponent:AndroidInjector<TennisMatchesController>{
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<TennisMatchesController>()
}
