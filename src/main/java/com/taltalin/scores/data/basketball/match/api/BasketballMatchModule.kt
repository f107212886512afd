/*
 * Builds the match API service from a shared Retrofit instance so it can be injected elsewhere.
 */
package com.taltalin.scores.data.basketball.match.api

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

class BasketballMatchModule {

    companion object {

        @Singleton
        @JvmStatic
        internal fun provideMatchService(retrofit: Retrofit): BasketballMatchApiService {
            // Retrofit generates the implementation from the interface's annotations.
            return retrofit.create(BasketballMatchApiService::class.java)
        }
    }
}
