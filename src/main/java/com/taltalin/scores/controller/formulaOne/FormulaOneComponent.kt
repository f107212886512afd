/*
 * Screen-scoped Dagger subcomponent that injects FormulaOneController, built through the standard
 * AndroidInjector builder.
 */
package com.taltalin.scores.controller.formulaOne

import com.taltalin.scores.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface FormulaOneComponent : AndroidInjector<FormulaOneController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FormulaOneController>()

}
