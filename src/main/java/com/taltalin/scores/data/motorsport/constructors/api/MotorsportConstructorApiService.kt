/*
 * Retrofit interface that fetches a list of constructor standings from a full URL given on each
 * call, with a request header that asks caches to revalidate.
 */
package com.taltalin.scores.data.motorsport.constructors.api

import com.taltalin.scores.data.motorsport.constructors.api.response.MotorsportConstructorStandingResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import io.reactivex.Single

interface MotorsportConstructorApiService {

    @GET
    @Headers("Cache-Control: max-age=0")
    fun getConstructors(@Url url: String): Single<List<MotorsportConstructorStandingResponse>>
}
