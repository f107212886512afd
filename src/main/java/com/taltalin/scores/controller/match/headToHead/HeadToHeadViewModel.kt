/*
 * Screen-scoped view model with no state of its own, injected into the head-to-head presenter and
 * controller.
 */
package com.taltalin.scores.controller.match.headToHead

import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope

import javax.inject.Inject

@ScreenScope
class HeadToHeadViewModel @Inject constructor(): BaseViewModel(){

}
