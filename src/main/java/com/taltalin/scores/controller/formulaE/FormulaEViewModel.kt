/*
 * Empty view model for the Formula E screen, whose scope makes Dagger give one instance per
 * screen-scoped component.
 */
package com.taltalin.scores.controller.formulaE

import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope

import javax.inject.Inject

@ScreenScope
class FormulaEViewModel @Inject constructor() : BaseViewModel() {
}
