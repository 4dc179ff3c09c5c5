/*
 * Defines an OkHttp interceptor that checks connectivity before each request, plus a private
 * extension that reports failures to an optional IDynatraceManager. The JvmName annotation names
 * the JVM class for the top-level function NetworkConnectionInterceptorKt instead of the default
 * NetworkConnectionInterceptorKtKt.
 */
@file:JvmName("NetworkConnectionInterceptorKt")

package com.lanbelor.enterprise.guestmobileapp.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDynatraceManager

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Fails a request at once with [NetworkConnectivityException] when the device has no network, so
 * callers see a connection error rather than a timeout; connection failures on the way are
 * reported and passed on.
 */
class NetworkConnectionInterceptor(
    private val context: Context,
    private val dynatraceManager: IDynatraceManager?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Checked on every request before proceed. Because NetworkConnectivityException extends
        // IOException, OkHttp surfaces it as an ordinary call failure. Throwing it outside the try
        // block keeps it from being tracked a second time.
        if (!isConnected()) {
            val exception = NetworkConnectivityException()
            dynatraceManager.trackError("NetworkConnectionInterceptor", "NoNetworkConnection", exception, request)
            throw exception
        }
        try {
            return chain.proceed(request)
        } catch (e: IOException) {
            dynatraceManager.trackError("NetworkConnectionInterceptor", "IOException", e, request)
            throw e
        }
    }

    /**
     * Returns false when the service is missing or the active network has no capabilities. Only
     * Wi-Fi, cellular and Ethernet count, and a link is accepted without checking that it reaches
     * the internet.
     */
    private fun isConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}

/**
 * A null manager or a null action makes this a no-op. A missing message, URL or method falls back
 * to a fixed placeholder string.
 */
private fun IDynatraceManager?.trackError(location: String, actionName: String, t: Throwable, request: Request? = null) {
        try {
            val dtAction = this?.createAction(actionName)
            dtAction?.apply {
                reportError(
                    error = t,
                    attachments = mapOf(
                        "location" to location,
                        "error_message" to (t.message ?: "Unknown error"),
                        "error_type" to t.javaClass.simpleName,
                        "error_stack_trace" to t.stackTraceToString(),
                        "error_url" to (request?.url?.toString() ?: "Unknown URL"),
                        "error_method" to (request?.method ?: "Unknown method")
                    )
                )
            }

            dtAction?.finish()
        } catch (e: Exception) {
            // Tracking failures are ignored so they never affect the caller
        }
    }
