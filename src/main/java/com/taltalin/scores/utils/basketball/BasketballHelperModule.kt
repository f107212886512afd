/*
 * Dagger module that binds BasketballHelperImpl wherever BasketballHelper is injected.
 */
package com.taltalin.scores.utils.basketball

import dagger.Binds
import dagger.Module

@Module
abstract class BasketballHelperModule {
    @Binds
    internal abstract fun provideBasketballHelper(basketballHelperImpl: BasketballHelperImpl):
            BasketballHelper
}
