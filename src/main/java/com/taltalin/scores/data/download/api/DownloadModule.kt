/*
 * Dagger module that supplies a single DownloadApiService built from the injected Retrofit;
 * @JvmStatic in the companion exposes the provider as a static method.
 */
package com.taltalin.scores.data.download.api

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
class DownloadModule {

    @Module
    companion object {

        @Singleton
        @Provides
        @JvmStatic
        internal fun provideDownloadService(retrofit: Retrofit): DownloadApiService = retrofit.create(DownloadApiService::class.java)
    }
}
