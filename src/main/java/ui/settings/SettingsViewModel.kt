/*
 * Injectable view model that holds a state relay caching SettingsEntity values.
 */
package ui.settings

import app.base.BaseViewModel
import com.taltalin.scores.data.settings.cache.settings.SettingsEntity
import relay.StateRelay
import javax.inject.Inject

class SettingsViewModel @Inject constructor() : BaseViewModel() {
    val settingsCache: StateRelay<SettingsEntity> = StateRelay.create()
}
