/*
 * Dagger module that builds a singleton FixturesApiService from the injected Retrofit instance.
 */
package com.taltalin.scores.data.football.footballFixture.api

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
class FixturesModule {

    companion object {
        @Singleton
        @Provides
        @JvmStatic
        internal fun provideFixturesService(retrofit: Retrofit): FixturesApiService {
            return retrofit.create(FixturesApiService::class.java)
        }
    }

}
