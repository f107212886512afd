/*
 * Dagger module that builds the constructor API service from the injected Retrofit instance, so
 * one service object is reused within its component.
 */
package com.taltalin.scores.data.motorsport.constructors.api

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class MotorsportConstructorModule {

    companion object {

        @Singleton
        @Provides
        @JvmStatic
        internal fun provideConstructorService(retrofit: Retrofit): MotorsportConstructorApiService {
            return retrofit.create(MotorsportConstructorApiService::class.java)
        }
    }
}
