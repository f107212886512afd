/*
 * Dagger module that supplies one MotorsportDriverApiService per component, made by
 * Retrofit.create from the injected Retrofit instance.
 */
package com.taltalin.scores.data.motorsport.drivers.api

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class MotorsportDriverModule {

    companion object {
        @JvmStatic
        @Provides
        @Singleton
        internal fun provideDriverService(retrofit: Retrofit): MotorsportDriverApiService {
            return retrofit.create(MotorsportDriverApiService::class.java)
        }
    }
}
