/*
 * Retrofit interface that fetches any absolute URL and wraps the full HTTP response, so callers
 * can check the status code.
 */
package com.taltalin.scores.data.download.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import io.reactivex.Single

interface DownloadApiService {

    @GET
    fun downloadFileFromUrl(@Url downloadUrl: String): Single<Response<ResponseBody>>
}
