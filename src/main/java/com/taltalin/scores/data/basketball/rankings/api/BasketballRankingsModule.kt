/*
 * Dagger module that builds the rankings API implementation from the shared Retrofit instance.
 */
package com.taltalin.scores.data.basketball.rankings.api

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
class BasketballRankingsModule {

    companion object {

        @Singleton
        @Provides
        @JvmStatic
        internal fun provideRankingService(retrofit: Retrofit): BasketballRankingsApiService =
            retrofit.create(BasketballRankingsApiService::class.java)

    }

}
