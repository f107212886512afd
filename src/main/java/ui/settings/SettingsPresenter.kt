/*
 * Dagger-built presenter for the settings screen, given the view model, the screen navigator and
 * the settings repository; when an activity is created, it pops the navigator back to the root
 * screen.
 */
package ui.settings

import android.app.Activity
import app.base.BasePresenter
import app.navigation.ScreenNavigator
import com.taltalin.scores.data.settings.SettingsRepository
import actions.ActivityAction
import javax.inject.Inject

class SettingsPresenter @Inject constructor(private val viewModel: SettingsViewModel,
                                            private val screenNavigator: ScreenNavigator,
                                            private val settingsRepository: SettingsRepository) : BasePresenter(), ActivityAction {


    override fun onActivityCreated(activity: Activity) {
        screenNavigator.popToRoot()
    }
}
