/*
 * Reads the configuration endpoint URL from string resources and passes it to AppConfigApiService,
 * exposing the request as a Single.
 */
package com.taltalin.scores.data.settings.api.config

import android.content.Context
import com.taltalin.scores.R
import com.taltalin.scores.data.settings.api.config.response.AppConfigResponse
import javax.inject.Inject
import io.reactivex.Single

/**
 * @Repository for app configuration information
 */

class AppConfigRequester @Inject constructor(
        private val configApiService: AppConfigApiService ,
        private val context: Context ) {

    /**
     * Each read looks up the URL again and builds a fresh Single that sends only when subscribed.
     */
    val appConfig: Single<AppConfigResponse>
        get() {
            val configUrl: String = context.resources.getString(R.string.APP_CONFIG_URL)
            return configApiService.getAppConfig(configUrl)
        }
}
