/*
 * Dagger subcomponent, scoped to one screen, that injects a FormulaOneScheduleController; its
 * nested builder lets the parent graph create it.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneSchedule

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface FormulaOneScheduleComponent : AndroidInjector<FormulaOneScheduleController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FormulaOneScheduleController>()
}
