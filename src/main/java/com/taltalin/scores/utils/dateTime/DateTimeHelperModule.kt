/*
 * Dagger module that binds DateTimeHelperImpl wherever DateTimeHelper is injected.
 */
package com.taltalin.scores.utils.dateTime

import dagger.Binds
import dagger.Module

@Module
abstract class DateTimeHelperModule {
    @Binds
    internal abstract fun provideDateTimeHelper(dateTimeHelperImpl: DateTimeHelperImpl): DateTimeHelper
}
