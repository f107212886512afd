/*
 * Screen-scoped, injectable view model for the tennis overview; adds nothing to BaseViewModel.
 */
package com.taltalin.scores.controller.tennisMatch.overview

import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope

import javax.inject.Inject

@ScreenScope
class TennisOverviewViewModel @Inject constructor() : BaseViewModel()
