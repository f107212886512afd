/*
 * Turns a supplied Retrofit instance into a MotorsportScheduleApiService implementation through
 * retrofit.create, exposed as a static companion provider marked @Singleton.
 */
package com.taltalin.scores.data.motorsport.races.api

import javax.inject.Singleton
import retrofit2.Retrofit

class MotorsportScheduleModule {

    companion object {
        @JvmStatic
        @Singleton
        internal fun provideRaceScheduleService(retrofit: Retrofit): MotorsportScheduleApiService =
                retrofit.create(MotorsportScheduleApiService::class.java)
    }

}
