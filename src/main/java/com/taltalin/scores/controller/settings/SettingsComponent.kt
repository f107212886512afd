/*
 * A Dagger subcomponent that injects SettingsController, so its screen-scoped presenter and view
 * model are shared within that screen.
 */
package com.taltalin.scores.controller.settings

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@ScreenScope
interface SettingsComponent: AndroidInjector<SettingsController>{
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<SettingsController>()
}
