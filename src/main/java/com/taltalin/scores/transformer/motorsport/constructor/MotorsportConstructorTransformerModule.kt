package com.taltalin.scores.transformer.motorsport.constructor

abstract class MotorsportConstructorTransformerModule {
    /**
     * Maps MotorsportConstructorTransformerImpl to the MotorsportConstructorTransformer interface.
     */
    internal abstract fun provideMotorsportConstructorTransformerModule(transformer: MotorsportConstructorTransformerImpl): MotorsportConstructorTransformer
}
