/*
 * Backs the settings screen in screen scope, and the same instance is injected into its
 * controller. The controller registers it as the toolbar's start-button listener, so tapping back
 * pops the navigator's back stack.
 */
package com.taltalin.scores.controller.settings

import android.app.Activity

import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.settings.SettingsRepository
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.listener.ToolbarClickListener
import com.taltalin.scores.ui.navigation.ScreenNavigator

import javax.inject.Inject

@ScreenScope
class SettingsPresenter
@Inject constructor(private val viewModel: SettingsViewModel,
                    val screenNavigator: ScreenNavigator,
                    private val settingsRepository: SettingsRepository): BasePresenter(), ToolbarClickListener {

    override fun toolbarClicked(activity: Activity) {
        screenNavigator.popBackStack()
    }


}
