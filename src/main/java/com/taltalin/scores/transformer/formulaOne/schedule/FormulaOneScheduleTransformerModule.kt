/*
 * Binds the schedule transformer implementation to its interface for Dagger injection.
 */
package com.taltalin.scores.transformer.formulaOne.schedule

import dagger.Binds
import dagger.Module

@Module
abstract class FormulaOneScheduleTransformerModule {

    @Binds
    internal abstract fun provideFormulaOneScheduleTransformer(transformer: FormulaOneScheduleTransformerImpl): FormulaOneScheduleTransformer

}
