/*
 * Dagger module supplying networking dependencies: a singleton OkHttp client exposed as
 * Call.Factory, the base URL read from string resources, and the RxJava IO scheduler, the last two
 * under name qualifiers. The client runs NetworkInterceptor on every call and keeps a small
 * response cache in the app cache directory.
 */
package com.taltalin.scores.networking

import android.content.Context
import com.taltalin.scores.R
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Call
import okhttp3.OkHttpClient

@Module
abstract class NetworkModule {

    @Module
    companion object {

        @Singleton
        @Provides
        @JvmStatic
        internal fun provideOkHttp(context: Context): Call.Factory {
            val cacheSize: Long = 1024 * 1024 // 1 MiB

            // The interceptor is constructed here with the context rather than injected, and
            // connect, read and write each time out after 10 seconds.
            return OkHttpClient.Builder().addInterceptor(NetworkInterceptor(context)).cache(Cache(context.cacheDir, cacheSize))
                    .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).build()
        }

        @Provides
        @Named("base_url")
        @JvmStatic
        internal fun provideBaseUrl(context: Context) : String {
            return context.resources.getString(R.string.BASE_URL)
        }

        @Provides
        @Named("network_scheduler")
        @JvmStatic
        internal fun provideNetworkScheduler(): Scheduler {
            return Schedulers.io()
        }
    }
}
