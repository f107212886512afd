package com.taltalin.scores.data.football.match.api

import javax.inject.Singleton
import retrofit2.Retrofit

internal class MatchModule {

    companion object {
        @Singleton
        @JvmStatic
        internal fun provideMatchService(retrofit: Retrofit): MatchApiService {
            // Retrofit builds the implementation at runtime from this interface's annotations.
            return retrofit.create(MatchApiService::class.java)
        }
    }
}
