/*
 * Passes settings to observers: values pushed through settingsUpdated come out of settingsDetails.
 * A BehaviorRelay replays the latest entity to new subscribers. Each settingsUpdated call first
 * emits -1 on the inherited error relay, which the controller reads as no error.
 */
package com.taltalin.scores.controller.settings

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.settings.cache.settings.SettingsEntity
import com.taltalin.scores.di.ScreenScope

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class SettingsViewModel @Inject constructor(): BaseViewModel() {


    /**
     * Relays the settings and retains the latest item emitted
     * */
    private val settingsRelay = BehaviorRelay.create<SettingsEntity>()

    fun settingsDetails(): Observable<SettingsEntity> = settingsRelay

    fun settingsUpdated(): Consumer<SettingsEntity> {
        errorRelay.accept(-1)
        return settingsRelay
    }

}
