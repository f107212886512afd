package com.taltalin.scores.data.tennis.tournament.api

import com.taltalin.scores.data.tennis.tournament.api.response.TennisTournamentCategoryResponse
import retrofit2.http.GET
import io.reactivex.Single

/**
 * Tennis tournaments api service
 */
interface TennisTournamentsApiService {
    /**
     * Upon subscribing does a GET request to the categories endpoint
     *
     * @return the list of available categories for the tennis sport
     */
    @GET("api/v1/gb/tennis/categories")
    fun getCategories(): Single<List<TennisTournamentCategoryResponse>>
}
