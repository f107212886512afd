/*
 * Dagger module building a singleton-scoped AppVersionApiService from the injected Retrofit;
 * injections within that component share one proxy.
 */
package com.taltalin.scores.data.settings.api

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class AppVersionModule {

    companion object {

        @Provides
        @Singleton
        @JvmStatic
        internal fun provideAppVersionService(retrofit: Retrofit): AppVersionApiService =
                retrofit.create(AppVersionApiService::class.java)
    }
}
