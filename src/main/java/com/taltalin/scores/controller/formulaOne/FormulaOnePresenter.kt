/*
 * Screen-scoped presenter for Formula One that holds the injected view model and adds no behavior
 * of its own.
 */
package com.taltalin.scores.controller.formulaOne

import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class FormulaOnePresenter
@Inject constructor(private val viewModel: FormulaOneViewModel) : BasePresenter()
