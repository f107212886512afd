/*
 * Screen-scoped presenter for the table screen. It receives the shared standings view model by
 * injection and adds nothing beyond BasePresenter.
 */
package com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable

import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsViewModel
import com.taltalin.scores.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class BasketballStandingsTablePresenter @Inject constructor(
    private val viewModel: BasketballStandingsViewModel
) : BasePresenter()
