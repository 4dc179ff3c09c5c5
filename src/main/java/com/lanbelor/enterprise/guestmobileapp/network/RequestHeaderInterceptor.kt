/*
 * OkHttp interceptor that tags every non-CMS request with a user-flow header taken from the
 * network data provider and passes CMS requests on untouched, then hands the request to the rest
 * of the chain.
 */
package com.lanbelor.enterprise.guestmobileapp.network

import com.lanbelor.enterprise.guestmobileapp.network.legacy.isCMSUrl
import okhttp3.Interceptor
import okhttp3.Response

class RequestHeaderInterceptor(
    private val networkDataProvider: INetworkDataProvider
) : Interceptor {
    companion object {
        private const val USER_FLOW = "user-flow"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val overridable = chain.request().newBuilder()

        // CMS requests go out unchanged; all others get the user-flow header
        return chain.proceed(
            if (chain.request().url.isCMSUrl()) {
                overridable
            } else {
                // The provider's userFlow is read on each request, and addHeader appends, so an
                // existing user-flow header is kept alongside.
                chain.request().newBuilder().addHeader(USER_FLOW, networkDataProvider.userFlow)
            }.build()
        )
    }
}
