/*
 * Screen-scoped Formula One view model that adds nothing beyond BaseViewModel.
 */
package com.taltalin.scores.controller.formulaOne

import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class FormulaOneViewModel
@Inject constructor() : BaseViewModel() {

}
