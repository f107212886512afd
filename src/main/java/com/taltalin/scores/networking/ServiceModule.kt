/*
 * Supplies two Dagger singletons for networking: a Moshi that reads JSON null as "" wherever a
 * String is expected, and a Retrofit built on that Moshi. The Retrofit returns RxJava2 types and
 * uses an injected Call.Factory and a base URL bound under the name "base_url". Dagger must be
 * able to provide both of those bindings before provideRetrofit can resolve.
 */
package com.taltalin.scores.networking

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import com.squareup.moshi.KotlinJsonAdapterFactory

import java.io.IOException

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Call

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class ServiceModule {
    /**
     * Parses null JSON strings into empty strings.
     */
    internal object nullToEmptyStringAdapter {
        @FromJson
        @Throws(IOException::class)
        fun fromJson(reader: JsonReader): String {
            // peek looks at the next token without consuming it. nextNull then consumes the null
            // so the reader moves on; for example, {"name":null} yields "".
            return if (reader.peek() != JsonReader.Token.NULL) {
                reader.nextString()
            } else {
                reader.nextNull<Unit>()
                ""
            }
        }
    }

    companion object {

        @Singleton
        @Provides
        @JvmStatic
        internal fun provideMoshi(): Moshi {
            // Moshi tries adapters in the order they are added. This String adapter therefore
            // comes before KotlinJsonAdapterFactory, which then uses it for every String property.
            return Moshi.Builder()
                    .add(nullToEmptyStringAdapter)
                    .add(KotlinJsonAdapterFactory())
                    .build()
        }

        @Singleton
        @Provides
        @JvmStatic
        internal fun provideRetrofit(moshi: Moshi, callFactory: Call.Factory, @Named("base_url") baseUrl: String): Retrofit {
            return Retrofit.Builder()
                    .callFactory(callFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .baseUrl(baseUrl)
                    .build()
        }
    }
}
