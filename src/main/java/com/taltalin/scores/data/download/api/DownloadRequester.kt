/*
 * Injectable delegate that passes a download URL to DownloadApiService and returns its response
 * Single unchanged; DownloadRepository obtains it through a Provider.
 */
package com.taltalin.scores.data.download.api

import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response
import io.reactivex.Single

class DownloadRequester @Inject constructor(private val downloadApiService: DownloadApiService) {

    fun downloadFileFromUrl(url: String): Single<Response<ResponseBody>> {
        return downloadApiService.downloadFileFromUrl(url)
    }
}
