/*
 * Screen-scoped presenter for the Formula E screen that holds the injected view model and adds
 * nothing to BasePresenter.
 */
package com.taltalin.scores.controller.formulaE

import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.di.ScreenScope

import javax.inject.Inject

@ScreenScope
class FormulaEPresenter @Inject constructor(
    private val viewModel: FormulaEViewModel
) : BasePresenter() {
}
