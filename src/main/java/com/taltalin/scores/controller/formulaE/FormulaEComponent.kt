/*
 * Screen-scoped Dagger subcomponent whose AndroidInjector builder injects the fields of a
 * FormulaEController.
 */
package com.taltalin.scores.controller.formulaE

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface FormulaEComponent: AndroidInjector<FormulaEController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FormulaEController>()
}
