/*
 * Builds the driver-standings URL from a sport and a year, then passes it to the Retrofit service.
 */
package com.taltalin.scores.data.motorsport.drivers.api

import com.taltalin.scores.data.motorsport.drivers.api.response.MotorsportDriverStandingResponse
import javax.inject.Inject
import io.reactivex.Single

class MotorsportDriverRequester @Inject constructor(
    private val motorsportDriverApiService: MotorsportDriverApiService
) {

    /**
     * %1s and %2s are %s slots with a minimum width of 1, filled in order: sport "f1" and year
     * "2020" give .../f1/2020/drivers.json.
     */
    val url = "https://data.example/motorsport-data/%1s/%2s/drivers.json"

    fun getDrivers(sport: String, year: String): Single<List<MotorsportDriverStandingResponse>> {
        return motorsportDriverApiService.getDrivers(String.format(url, sport, year))

    }
}
