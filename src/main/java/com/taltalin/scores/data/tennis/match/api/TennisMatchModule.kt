/*
 * Creates the match API service from a shared Retrofit instance; the provider is marked singleton
 * and JVM-static on the companion.
 */
package com.taltalin.scores.data.tennis.match.api

import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

class TennisMatchModule {
    companion object {
        @Singleton
        @JvmStatic
        internal fun provideTennisMatchService(retrofit: Retrofit): TennisMatchApiService =
            retrofit.create(TennisMatchApiService::class.java)
    }
}
