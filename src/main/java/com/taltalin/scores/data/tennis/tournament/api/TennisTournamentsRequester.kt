package com.taltalin.scores.data.tennis.tournament.api

import javax.inject.Inject

/**
 * A requester that does [TennisTournamentsApiService] calls
 */
class TennisTournamentsRequester @Inject constructor(
    private val tennisTournamentsApiService: TennisTournamentsApiService
) {
    /**
     * @see [TennisTournamentsApiService.getCategories]
     */
    fun getCategories() = tennisTournamentsApiService.getCategories()
}
