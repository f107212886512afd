/*
 * Handles toolbar clicks on the privacy policy screen by asking screenNavigator to pop back to the
 * root screen; toolbarClicked never reads its activity argument.
 */
package privacy

import android.app.Activity
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.listener.ToolbarClickListener
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.data.settings.SettingsRepository
import javax.inject.Inject

class PrivacyPolicyPresenter @Inject constructor(
    val viewModel : PrivacyPolicyViewModel,
    val screenNavigator: ScreenNavigator,
    val settingsRepository: SettingsRepository

    ): BasePresenter(), ToolbarClickListener {

    override fun toolbarClicked(activity: Activity) {
        screenNavigator.popToRoot()
    }

}
