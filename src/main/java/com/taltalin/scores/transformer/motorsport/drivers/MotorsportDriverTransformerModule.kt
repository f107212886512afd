/*
 * Dagger module that binds MotorsportDriverTransformerImpl wherever MotorsportDriverTransformer is
 * injected, so consumers depend only on the interface.
 */
package com.taltalin.scores.transformer.motorsport.drivers

import dagger.Binds
import dagger.Module

@Module
abstract class MotorsportDriverTransformerModule {


    @Binds
    internal abstract fun provideMotorsportDriverTransformer(transformer: MotorsportDriverTransformerImpl): MotorsportDriverTransformer


}
