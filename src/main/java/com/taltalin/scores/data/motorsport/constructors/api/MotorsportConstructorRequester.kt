/*
 * Builds the standings file URL from a sport and a year and hands it to the API service, returning
 * the service's Single unchanged.
 */
package com.taltalin.scores.data.motorsport.constructors.api

import com.taltalin.scores.data.motorsport.constructors.api.response.MotorsportConstructorStandingResponse
import javax.inject.Inject
import io.reactivex.Single

class MotorsportConstructorRequester @Inject constructor(private val motorsportConstructorApiService: MotorsportConstructorApiService) {

    /**
     * The template is filled in argument order, so sport "f1" and year "2020" become the two path
     * segments in that order.
     */
    val url = "https://cdn.example/motorsport-data/%1s/%2s/constructors.json"

    fun getConstructors(
            sport: String,
            year: String
    ): Single<List<MotorsportConstructorStandingResponse>> {
        return motorsportConstructorApiService.getConstructors(String.format(url, sport, year))
    }
}
