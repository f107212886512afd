/*
 * Dagger module that provides the screen-scoped LeagueTableHelperImpl wherever LeagueTableHelper
 * is injected.
 */
package com.taltalin.scores.utils.leagueTable

import dagger.Binds
import dagger.Module

@Module
abstract class LeagueTableHelperModule {

    @Binds
    internal abstract fun provideLeagueTableHelper(
            leagueTableHelperImpl: LeagueTableHelperImpl
    ): LeagueTableHelper

}
