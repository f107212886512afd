/*
 * Retrofit GET call fetching client version information, as a Single, from a full URL passed per
 * call.
 */
package com.taltalin.scores.data.settings.api

import com.taltalin.scores.data.settings.api.response.AppVersionResponse
import retrofit2.http.GET
import retrofit2.http.Url
import io.reactivex.Single

/**
 * @Rest API for client version information
 */

interface AppVersionApiService {

    @GET
    fun getAppVersion(@Url appVersionUrl: String): Single<AppVersionResponse>
}
