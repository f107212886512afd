/*
 * Screen-scoped Dagger subcomponent whose AndroidInjector builder injects the fields of a
 * FormulaEConstructorsController, the controller behind the third tab of the Formula E pager.
 */
package com.taltalin.scores.controller.formulaE.formulaEConstructors

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface FormulaEConstructorsComponent : AndroidInjector<FormulaEConstructorsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FormulaEConstructorsController>()
}
