/*
 * Gives Dagger one shared MatchApiService per component, built by having the injected Retrofit
 * instance generate an implementation of the interface.
 */
package com.taltalin.scores.data.football.match.api

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal class MatchModule {

    companion object {
        @Provides
        @Singleton
        @JvmStatic
        internal fun provideMatchService(retrofit: Retrofit): MatchApiService {
            return retrofit.create(MatchApiService::class.java)
        }
    }
}
