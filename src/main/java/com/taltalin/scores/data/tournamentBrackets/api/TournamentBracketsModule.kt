/*
 * Dagger module that supplies the bracket API service by having an injected Retrofit instance
 * generate its implementation.
 */
package com.taltalin.scores.data.tournamentBrackets.api

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
class TournamentBracketsModule {

    companion object {

        /**
         * Singleton scope keeps one generated service per component.
         */
        @Singleton
        @Provides
        @JvmStatic
        internal fun provideTournamnetBracketsService(retrofit: Retrofit): TournamentBracketsApiService {
            return retrofit.create(TournamentBracketsApiService::class.java)
        }
    }

}
