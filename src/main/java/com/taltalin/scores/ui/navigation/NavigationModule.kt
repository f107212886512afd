/*
 * Dagger module that binds ScreenNavigator requests to ScreenNavigatorImpl.
 */
package com.taltalin.scores.ui.navigation

import dagger.Binds
import dagger.Module

@Module
abstract class NavigationModule {

    @Binds
    internal abstract fun provideScreenNavigator(screenNavigator: ScreenNavigatorImpl): ScreenNavigator
}
