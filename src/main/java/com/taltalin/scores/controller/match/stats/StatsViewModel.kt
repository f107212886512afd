/*
 * Screen-scoped, injectable view model that adds nothing to BaseViewModel.
 */
package com.taltalin.scores.controller.match.stats

import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope

import javax.inject.Inject

@ScreenScope
class StatsViewModel @Inject constructor() : BaseViewModel()
