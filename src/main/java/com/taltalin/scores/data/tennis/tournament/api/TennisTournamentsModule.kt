package com.taltalin.scores.data.tennis.tournament.api

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

/**
 * Provides bindings related to tennis tournament api interactions
 */
@Module
class TennisTournamentsModule {
    /**
     * The module holds no state, so its provider lives here.
     */
    companion object {
        /**
         * @return A [TennisTournamentsApiService] that can be used to interact with the tennis
         * tournament api
         */
        @[Provides Singleton]
        /**
         * JvmStatic makes this a static method on the module class, so Dagger calls it without any
         * module instance.
         */
        @JvmStatic
        internal fun provideTennisTournamentService(
            retrofit: Retrofit
        ): TennisTournamentsApiService = retrofit.create(TennisTournamentsApiService::class.java)
    }
}
