/*
 * Sets the API key header on each request that passes through the OkHttp chain, replacing any
 * earlier value under that name, then proceeds with the changed request.
 */
package se.cyvotro.guide.impl.domain.repository

import okhttp3.Interceptor
import okhttp3.Response

class RequestHeaderInterceptor(private val apiKey: String): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
                .header("SvkAuthSvc-ApiKey", apiKey)
                .build()
        return chain.proceed(request)
    }
}
