/*
 * Screen-scoped Dagger subcomponent that fills FormulaEScheduleController's injected fields
 * through Android injection, built by its nested builder.
 */
package com.taltalin.scores.controller.formulaE.formulaESchedule

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface FormulaEScheduleComponent : AndroidInjector<FormulaEScheduleController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FormulaEScheduleController>()
}
