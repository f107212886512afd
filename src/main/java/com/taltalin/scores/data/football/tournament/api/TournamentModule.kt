/*
 * Supplies TournamentApiService to Dagger by having the shared Retrofit instance generate its
 * implementation, kept as one instance per Singleton component.
 */
package com.taltalin.scores.data.football.tournament.api

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal class TournamentModule {

    @Module
    companion object {

        @Provides
        @Singleton
        @JvmStatic
        internal fun provideTournamentService(retrofit: Retrofit): TournamentApiService {
            return retrofit.create(TournamentApiService::class.java)
        }
    }

}
