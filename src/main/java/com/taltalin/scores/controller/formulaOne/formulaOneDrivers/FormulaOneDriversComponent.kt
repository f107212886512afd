/*
 * Dagger subcomponent in ScreenScope that injects a FormulaOneDriversController through the
 * AndroidInjector builder it declares.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneDrivers

import com.taltalin.scores.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface FormulaOneDriversComponent : AndroidInjector<FormulaOneDriversController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FormulaOneDriversController>()
}
