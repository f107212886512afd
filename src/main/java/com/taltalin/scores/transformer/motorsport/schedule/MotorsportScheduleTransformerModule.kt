/*
 * Dagger module binding MotorsportScheduleTransformerImpl wherever a MotorsportScheduleTransformer
 * is injected.
 */
package com.taltalin.scores.transformer.motorsport.schedule

import dagger.Binds
import dagger.Module

@Module
abstract class MotorsportScheduleTransformerModule {

    @Binds
    internal abstract fun provideMotorsportScheduleTransformer(
        transformer: MotorsportScheduleTransformerImpl
    ): MotorsportScheduleTransformer
}
