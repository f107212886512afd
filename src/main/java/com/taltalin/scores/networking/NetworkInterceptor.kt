/*
 * OkHttp interceptor that refuses to send any request while the device reports no connected
 * network, and otherwise passes the request down the chain. An IOException raised while proceeding
 * propagates to the caller, while any other exception is swallowed and replaced by an empty 204
 * response bound to the original request.
 */
package com.taltalin.scores.networking

import android.content.Context
import android.net.ConnectivityManager
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class NetworkInterceptor @Inject constructor(private val context: Context) : Interceptor {

	private val isNetworkConnected: Boolean
		get() {
			// Checked afresh on every intercept: a null active network counts as offline, and so
			// does one that exists but is not connected.
			val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			val networkInfo = connectivityManager.activeNetworkInfo
			return networkInfo != null && networkInfo.isConnected
		}

	@Throws(IOException::class)
	override fun intercept(chain: Chain): Response {
		var request: Request = chain.request()
		val response: Response

		if (!isNetworkConnected) {
			throw Exception()
		}

		try {
			request = request.newBuilder().build()
			response = chain.proceed(request)
		} catch (e: Exception) {
			e.printStackTrace()
			// Rethrowing keeps ordinary network failures visible to OkHttp's callers instead of
			// masking them as empty 204 responses.
			if (e is IOException) {
				throw e
			}
			// Fall back to an empty 204 response when the request fails with a non-I/O error
			return Response.Builder().code(204).request(chain.request())
				.protocol(Protocol.HTTP_2).message("")
				.body(ResponseBody.create(MediaType.parse("text/html; charset=utf-8"), "")).build()
		}

		return response
	}


}
