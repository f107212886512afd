/*
 * Builds the per-sport, per-year schedule address and hands it to the API service.
 */
package com.taltalin.scores.data.motorsport.races.api

import javax.inject.Inject

class MotorsportScheduleRequester @Inject constructor(
        private val motorsportScheduleApiService: MotorsportScheduleApiService
) {

    /**
     * Arguments fill the template in order, sport then year; %1s pads to width one, so an empty
     * sport becomes a space.
     */
    fun getSchedule(sport: String, year: String) =
            motorsportScheduleApiService.getSchedule(String.format(baseUrl, sport, year))


    companion object {
        private const val baseUrl = "https://cdn.example/motorsport-data/%1s/%2s/events.json"
    }

}
