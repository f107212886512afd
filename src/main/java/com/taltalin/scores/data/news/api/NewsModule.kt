/*
 * Creates the NewsApiService implementation through retrofit.create, so endpoint paths resolve
 * against that Retrofit's base URL.
 */
package com.taltalin.scores.data.news.api

import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

class NewsModule {

    companion object {

        @Singleton
        @JvmStatic
        internal fun provideNewsService(retrofit: Retrofit): NewsApiService {
            return retrofit.create(NewsApiService::class.java)
        }
    }

}
