/*
 * Passes each request down the OkHttp chain, logs the response status code together with the
 * request URL, and returns the response unchanged.
 */
package com.quadafen.playplex.data

import com.quadafen.playplex.utils.log.Log

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val responseMsg = "Retrofit: [${response.code()}] Downloading content from url [${chain.request().url()}]"

        // OkHttp treats codes 200 through 299 as successful, so a 404 or 500 is logged at error
        // level.
        if (response.isSuccessful)
            Log.d(responseMsg)
        else
            Log.e( responseMsg)

        return response
    }
}
