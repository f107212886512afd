/*
 * Reads the version endpoint URL from string resources and passes it to AppVersionApiService,
 * exposing the request as a Single.
 */
package com.taltalin.scores.data.settings.api

import android.content.Context
import com.taltalin.scores.R
import com.taltalin.scores.data.settings.api.response.AppVersionResponse
import javax.inject.Inject
import io.reactivex.Single

/**
 * @Repository for the client version information
 */

class AppVersionRequester @Inject constructor(
        private val appVersionApiService: AppVersionApiService,
        private val context: Context) {

    /**
     * Each read builds a fresh Single; Retrofit sends nothing until it is subscribed.
     */
    val appVersions: Single<AppVersionResponse>
        get() {
            val appVersionUrl = context.resources.getString(R.string.APP_VERSION_URL)
            return appVersionApiService.getAppVersion(appVersionUrl)
        }
}
