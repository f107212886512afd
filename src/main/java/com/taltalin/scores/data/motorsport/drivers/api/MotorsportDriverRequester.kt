package com.taltalin.scores.data.motorsport.drivers.api

import com.taltalin.scores.data.motorsport.drivers.api.response.MotorsportDriverStandingResponse
import javax.inject.Inject
import ze.u_2

class MotorsportDriverRequester @Inject constructor(
    private val motorsportDriverApiService: MotorsportDriverApiService
) {

    /**
     * %1s and %2s take sport and year in that order. For example, "x" and "y" give
     * .../x/y/drivers.json.
     */
    val url = "https://data.example/motorsport-data/%1s/%2s/drivers.json"

    fun getDrivers(sport: String, year: String): u_2<List<MotorsportDriverStandingResponse>> {
        return motorsportDriverApiService.getDrivers(String.format(url, sport, year))

    }
}
