/*
 * Dagger module that binds MotorsportConstructorTransformerImpl wherever
 * MotorsportConstructorTransformer is injected.
 */
package com.taltalin.scores.transformer.motorsport.constructor

import dagger.Binds
import dagger.Module

@Module
abstract class MotorsportConstructorTransformerModule {
    @Binds
    internal abstract fun provideMotorsportConstructorTransformerModule(transformer: MotorsportConstructorTransformerImpl): MotorsportConstructorTransformer
}
