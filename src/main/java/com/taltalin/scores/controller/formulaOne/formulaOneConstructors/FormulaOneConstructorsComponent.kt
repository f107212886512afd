/*
 * Dagger subcomponent that injects a FormulaOneConstructorsController, with its bindings scoped to
 * the screen.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneConstructors

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface FormulaOneConstructorsComponent: AndroidInjector<FormulaOneConstructorsController> {

    /**
     * Builder that Dagger uses to create this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FormulaOneConstructorsController>()

}
