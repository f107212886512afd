/*
 * Dagger module building a singleton-scoped AppConfigApiService from the injected Retrofit;
 * injections within that component share one proxy.
 */
package com.taltalin.scores.data.settings.api.config

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class AppConfigModule {

    companion object {

        @Provides
        @Singleton
        @JvmStatic
        internal fun provideAppConfigService(retrofit: Retrofit): AppConfigApiService =
                retrofit.create(AppConfigApiService::class.java)
    }
}
