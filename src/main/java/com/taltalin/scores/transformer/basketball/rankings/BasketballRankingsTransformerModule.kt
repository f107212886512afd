/*
 * Dagger module binding BasketballRankingsTransformerImpl as the implementation injected wherever
 * a BasketballRankingsTransformer is requested.
 */
package com.taltalin.scores.transformer.basketball.rankings

import dagger.Binds
import dagger.Module

@Module
abstract class BasketballRankingsTransformerModule {

    @Binds
    internal abstract fun provideRankingsTransformerModule(transformer:
                                                              BasketballRankingsTransformerImpl):
            BasketballRankingsTransformer
}
