/*
 * Declares four Retrofit overloads of the same fixtures GET endpoint, differing only in whether
 * the optional since and tournament query parameters are sent. Each returns a Single of parsed
 * fixture responses, and callers pick the overload that matches the filters they have.
 */
package com.taltalin.scores.data.football.footballFixture.api

import com.taltalin.scores.data.football.footballFixture.api.response.FixtureResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface FixturesApiService {

    @GET("api/v1/gb/football/fixtures")
    fun getFixtures(
        @Query("from") from: Long,
        @Query("until") until: Long,
        @Query("since") since: Long,
        @Query(value = "tournament", encoded = true) tournaments: String
    ): Single<List<FixtureResponse>>

    @GET("api/v1/gb/football/fixtures")
    fun getFixtures(
        @Query("from") from: Long,
        @Query("until") until: Long,
        @Query(value = "tournament", encoded = true) tournaments: String
    ): Single<List<FixtureResponse>>

    @GET("api/v1/gb/football/fixtures")
    fun getFixtures(
        @Query("from") from: Long,
        @Query("until") until: Long,
        @Query(value = "since") since: Long
    ): Single<List<FixtureResponse>>

    @GET("api/v1/gb/football/fixtures")
    fun getFixtures(
        @Query("from") from: Long,
        @Query("until") until: Long
    ): Single<List<FixtureResponse>>
}
