/*
 * Dagger module binding ScoreHelperImpl as the injected ScoreHelper implementation.
 */
package com.taltalin.scores.utils.score

import dagger.Binds
import dagger.Module

@Module
abstract class ScoreHelperModule {

    @Binds
    internal abstract fun getAfterPenaltyScore(scoreHelper: ScoreHelperImpl): ScoreHelper
}
