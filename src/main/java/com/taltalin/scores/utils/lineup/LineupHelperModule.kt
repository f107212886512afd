/*
 * Binds LineupHelperImpl as the LineupHelper that Dagger injects.
 */
package com.taltalin.scores.utils.lineup

import dagger.Binds
import dagger.Module

@Module
abstract class LineupHelperModule {

    @Binds
    internal abstract fun provideLineupHelper(lineupHelper: LineupHelperImpl): LineupHelper
}
