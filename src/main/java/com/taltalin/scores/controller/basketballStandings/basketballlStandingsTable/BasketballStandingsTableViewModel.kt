/*
 * Empty screen-scoped view model for the table screen, created by constructor injection.
 */
package com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable

import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class BasketballStandingsTableViewModel @Inject constructor() :BaseViewModel()
