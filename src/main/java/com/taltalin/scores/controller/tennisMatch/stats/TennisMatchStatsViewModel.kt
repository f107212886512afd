/*
 * Screen-scoped view model for the stats screen that adds no members to BaseViewModel.
 */
package com.taltalin.scores.controller.tennisMatch.stats

import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class TennisMatchStatsViewModel @Inject constructor() : BaseViewModel()
