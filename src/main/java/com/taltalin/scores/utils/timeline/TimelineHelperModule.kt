/*
 * Dagger module that injects TimelineHelperImpl wherever TimelineHelper is requested.
 */
package com.taltalin.scores.utils.timeline

import dagger.Binds
import dagger.Module

@Module
abstract class TimelineHelperModule {

    @Binds
    internal abstract fun provideTimelineHelper(timelineHelper: TimelineHelperImpl): TimelineHelper
}
