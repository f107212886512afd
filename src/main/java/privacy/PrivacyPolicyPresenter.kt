package privacy

import android.app.Activity
import app.actions.ActivityAction
import app.base.BasePresenter
import app.navigation.ScreenNavigator
import com.taltalin.scores.data.settings.SettingsRepository
import javax.inject.Inject

class PrivacyPolicyPresenter @Inject constructor(
    val viewModel : PrivacyPolicyViewModel,
    val screenNavigator: ScreenNavigator,
    val settingsRepository: SettingsRepository

    ): BasePresenter(), ActivityAction {

    /**
     * Start-button action: pops the navigator back to its root screen, leaving this one.
     */
    override fun perform(activity: Activity) {
        screenNavigator.popToRoot()
    }

}
