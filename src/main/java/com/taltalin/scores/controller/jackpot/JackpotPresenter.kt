/*
 * Screen-scoped presenter that receives the jackpot view model through constructor injection.
 */
package com.taltalin.scores.controller.jackpot

import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class JackpotPresenter @Inject constructor(
    private val viewModel: JackpotViewModel
) : BasePresenter() {
}
