/*
 * Screen-scoped, injectable view model with no members beyond BaseViewModel's.
 */
package com.taltalin.scores.controller.jackpot

import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class JackpotViewModel @Inject constructor() : BaseViewModel() {
}
