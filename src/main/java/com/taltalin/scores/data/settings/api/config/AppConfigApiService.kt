/*
 * Retrofit GET call fetching app configuration, as a Single, from a full URL passed per call.
 */
package com.taltalin.scores.data.settings.api.config

import com.taltalin.scores.data.settings.api.config.response.AppConfigResponse
import retrofit2.http.GET
import retrofit2.http.Url
import io.reactivex.Single

/**
 * @Rest API for app configuration information
 */

interface AppConfigApiService {

    @GET
    fun getAppConfig(@Url configUrl: String ): Single<AppConfigResponse>
}
