/*
 * Dagger module binding the implementation to the interface, so injecting
 * FormulaOneConstructorTransformer supplies FormulaOneConstructorTransformerImpl.
 */
package com.taltalin.scores.transformer.formulaOne.constructor

import dagger.Binds
import dagger.Module

@Module
abstract class FormulaOneConstructorTransformerModule {
    @Binds
    internal abstract fun provideFormulaOneConstructorTransformerModule(transformer: FormulaOneConstructorTransformerImpl): FormulaOneConstructorTransformer
}
