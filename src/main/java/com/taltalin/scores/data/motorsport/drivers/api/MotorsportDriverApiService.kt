/*
 * Retrofit endpoint that fetches driver standings from a URL the caller builds and returns them as
 * an RxJava Single, sending max-age=0 so caches revalidate.
 */
package com.taltalin.scores.data.motorsport.drivers.api

import com.taltalin.scores.data.motorsport.drivers.api.response.MotorsportDriverStandingResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import io.reactivex.Single

interface MotorsportDriverApiService {

    @GET
    @Headers("Cache-Control: max-age=0")
    fun getDrivers(@Url url: String): Single<List<MotorsportDriverStandingResponse>>
}
