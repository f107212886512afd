/*
 * Binds the driver transformer implementation to its interface for Dagger injection.
 */
package com.taltalin.scores.transformer.formulaOne.drivers

import dagger.Binds
import dagger.Module

@Module
abstract class FormulaOneDriverTransformerModule {

    @Binds
    internal abstract fun provideFormulaOneDriverTransformer(transformer: FormulaOneDriverTransformerImpl): FormulaOneDriverTransformer

}
