/*
 * Dagger subcomponent in screen scope that injects a FormulaEDriversController, built through the
 * AndroidInjector builder.
 */
package com.taltalin.scores.controller.formulaE.formulaEDrivers

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface FormulaEDriversComponent : AndroidInjector<FormulaEDriversController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FormulaEDriversController>()
}
