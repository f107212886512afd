/*
 * Dagger subcomponent with screen scope that injects SportsController; the nested builder is how
 * an instance gets created.
 */
package com.taltalin.scores.controller.sports

import com.taltalin.scores.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface SportsComponent : AndroidInjector<SportsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SportsController>()
}
