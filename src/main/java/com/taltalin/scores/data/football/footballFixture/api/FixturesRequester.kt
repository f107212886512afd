/*
 * Chooses a FixturesApiService overload based on which of since and tournaments is non-null, so
 * parameters left unset are left out of the request.
 */
package com.taltalin.scores.data.football.footballFixture.api

import com.taltalin.scores.data.football.footballFixture.api.response.FixtureResponse
import io.reactivex.Single
import javax.inject.Inject

class FixturesRequester @Inject constructor(private val fixturesApiService: FixturesApiService) {

    fun getFixtures(
        from: Long,
        until: Long,
        since: Long?,
        tournaments: String?
    ): Single<List<FixtureResponse>> {
        // Example: since = null and tournaments = "x" uses the from, until and tournament
        // overload; when both are null, only from and until are sent.
        return when {
            since != null && tournaments == null -> {
                fixturesApiService.getFixtures(from, until, since)
            }
            since == null && tournaments != null -> {
                fixturesApiService.getFixtures(from, until, tournaments)
            }
            since != null && tournaments != null -> {
                fixturesApiService.getFixtures(from, until, since, tournaments)
            }
            else -> {
                fixturesApiService.getFixtures(from, until)
            }
        }
    }
}
