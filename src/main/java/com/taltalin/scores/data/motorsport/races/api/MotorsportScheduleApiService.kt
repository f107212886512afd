/*
 * Declares the Retrofit endpoint that downloads a season's race list as an RxJava Single.
 */
package com.taltalin.scores.data.motorsport.races.api

import com.taltalin.scores.data.motorsport.races.api.response.MotorsportScheduleRaceResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import io.reactivex.Single

interface MotorsportScheduleApiService {

    @GET
    @Headers("Cache-Control: max-age=0")
    fun getSchedule(@Url url: String): Single<List<MotorsportScheduleRaceResponse>>

}
