package com.lanbelor.enterprise.guestmobileapp.network.legacy

import android.content.Context
import android.content.pm.ApplicationInfo
import android.provider.Settings
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.fullstory.FS
import com.github.simonpercic.oklog3.OkLogInterceptor
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDynatraceManager
import com.lanbelor.enterprise.guestmobileapp.network.INetworkDataProvider
import com.lanbelor.enterprise.guestmobileapp.network.NetworkConnectionInterceptor
import com.lanbelor.enterprise.guestmobileapp.network.RequestHeaderInterceptor
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Does nothing when the receiver is null, and swallows any failure while reporting, so error
 * tracking can never replace the exception the caller is about to throw.
 */
private fun IDynatraceManager?.trackError(
    location: String,
    actionName: String,
    e: Throwable,
    request: Request? = null
) {
    try {
        // Create the Dynatrace action
        val action = this?.createAction(actionName)

        // Prepare error metadata
        val errorMessage = e.message ?: "Unknown error"
        val errorClass = e.javaClass.simpleName
        // The full stack trace goes into a tag value, so one report can carry a long string.
        val errorStackTrace = e.stackTraceToString()
        val errorUrl = request?.url?.toString() ?: "Unknown URL"
        val errorMethod = request?.method ?: "Unknown method"

        // Build error reporting tags
        val tags = mapOf(
            "location" to location,
            "error_message" to errorMessage,
            "error_type" to errorClass,
            "error_stack_trace" to errorStackTrace,
            "error_url" to errorUrl,
            "error_method" to errorMethod
        )

        // Report the error to Dynatrace
        action?.reportError(e, tags)
        // The action is finished right after the error is attached; each call creates and closes
        // its own action.
        action?.finish()

    } catch (ex: Exception) {
        // Reporting failures are ignored
    }
}

/**
 * Unlike trackError, this does not catch exceptions; the listener methods that call it wrap it in
 * try/catch.
 */
private fun IDynatraceManager?.reportValue(action: String, message: String) {
    val dtxAction = this?.createAction(action)
    dtxAction?.reportValue("message", message)
    dtxAction?.finish()
}

/**
 * Provides HTTP client instances for the mobile application API communication.
 *
 * This singleton provider centralizes OkHttpClient configuration and management,
 * implementing a lazy-loading pattern with thread-safe initialization.
 * The client is configured with essential interceptors for logging, authentication,
 * request routing, and connectivity monitoring.
 */
object HttpClientProvider {
    /**
     * Read once when the object is first used, so the application instance must exist before any
     * client is requested.
     */
    private val sLogger: ILogger? = SpiritMobileApplication.getInstance().logger
    private const val TAG = "HttpClientProvider"
    /**
     * Interpreted as seconds by the timeout interceptor.
     */
    private const val DEFAULT_API_TIMEOUT = 60

    // Singleton instance holder with volatile keyword for thread visibility
    @Volatile
    private var client: OkHttpClient? = null


    /**
     * Retrieves or creates a singleton OkHttpClient instance for API communication.
     *
     * Implements the double-checked locking pattern with proper synchronization
     * to ensure thread-safe instantiation while minimizing synchronization overhead.
     *
     * @param context Application context (required for certain interceptors)
     * @param networkDataProvider Provider for network configuration data
     * @param dynatraceManager Optional Dynatrace manager for performance monitoring
     * @return Configured OkHttpClient instance
     */
    @JvmStatic
    fun getClient(
        context: Context?,
        networkDataProvider: INetworkDataProvider?,
        dynatraceManager: IDynatraceManager? = null
    ): OkHttpClient {
        // Return existing client if already initialized
        var currentClient = client
        // Fast path: after the first build, callers return without taking the lock.
        if (currentClient == null) {
            synchronized(this) {
                // Double-check inside synchronized block to prevent race conditions
                var clientInSynchronizedBlock = client
                // Only the first caller to get here builds the client. Its context, provider and
                // Dynatrace manager fix the configuration, and later arguments are ignored.
                if (clientInSynchronizedBlock == null) {
                    // Build client if it doesn't exist yet
                    clientInSynchronizedBlock = buildClient(context, networkDataProvider, dynatraceManager)
                    client = clientInSynchronizedBlock
                }
                currentClient = clientInSynchronizedBlock
            }
        }
        // Never null here: it was either read as non-null or assigned inside the synchronized
        // block.
        return currentClient!!
    }

    /**
     * Builds a fully configured OkHttpClient instance with all required interceptors.
     *
     * The client is configured with the following in order:
     * 1. FullStory interceptors and a connection state event listener
     * 2. OkLog interceptor for structured API logging
     * 3. Bearer token and timeout interceptor (when context is provided)
     * 4. HTTP logging interceptor for network traffic inspection
     * 5. Header interceptor for request headers (if provider is available)
     * 6. Chucker for in-app HTTP inspection (when context is provided)
     * 7. Standard API headers interceptor (when context is provided)
     * 8. Network connection interceptor for connectivity error handling (when context is provided)
     *
     * @param context Application context for accessing Android system services
     * @param networkDataProvider Provider for network headers and configuration
     * @param dynatraceManager Optional Dynatrace manager for performance monitoring
     * @return Configured OkHttpClient instance ready for API communication
     */
    private fun buildClient(
        context: Context?,
        networkDataProvider: INetworkDataProvider?,
        dynatraceManager: IDynatraceManager?
    ): OkHttpClient {
        // 1. Standard HTTP logging interceptor
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // BODY logs full request and response bodies, only in debuggable builds. The redacted
            // header is the one the timeout interceptor adds, which this logger sees because it is
            // added after that interceptor.
            val debuggable = ((context?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            redactHeader("X-Bearer-Token")
        }

        // 2. OkLogger interceptor for structured API logging
        val okLogger: OkLogInterceptor = OkLogInterceptor.builder().build()

        // FullStory interceptors are registered on the builder before any interceptor below, so
        // they come first in the chain.
        val clientBuilder = OkHttpClient.Builder().apply {
            // Automatically add FullStory interceptors for all OkHttpClient requests
            FS.okhttp_addInterceptors(this)
            // Monitor connection state changes
            eventListenerFactory(object : EventListener.Factory {
                // OkHttp asks for one listener per call, so a fresh instance is returned each
                // time.
                override fun create(call: Call): EventListener {
                    return ConnectionStateEventListener(dynatraceManager)
                }
            })
        }

        // Add logging interceptors first for inbound request visibility
        clientBuilder.addInterceptor(okLogger)
        
        // Add timeout interceptor early in the chain but AFTER initial logging
        if (context != null) {
            // Application interceptors run in the order added. OkLog sees the request before the
            // token is set, and every later interceptor sees the token and the chosen timeouts.
            clientBuilder.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    var currentRequest = chain.request()
                    
                    // First, handle token authentication if needed
                    val origin = currentRequest.url
                    // Remove-then-add leaves exactly one X-Bearer-Token. When no authenticator is
                    // available, the header is sent with an empty value.
                    if (origin.isTokenRequiredOnUrl() && !origin.isCMSUrl()) {
                        val application = context.applicationContext as? SpiritMobileApplication
                        val authentication = application?.authenticator
                        val token = authentication?.getAuthenticationToken() ?: ""
                        
                        currentRequest = currentRequest.newBuilder()
                            .removeHeader("X-Bearer-Token")
                            .addHeader("X-Bearer-Token", token)
                            .build()
                    }
                    
                    // Retrieve alternate timeout values
                    val connectTimeoutHeaderInfo: Pair<Request, Int>? = retrieveAlternateTimeoutHeaderValue("CONNECT_TIMEOUT", currentRequest)
                    // The READ_TIMEOUT header is parsed from the request already stripped of
                    // CONNECT_TIMEOUT, so the request kept below has neither header.
                    val readTimeoutHeaderInfo: Pair<Request, Int>? = retrieveAlternateTimeoutHeaderValue("READ_TIMEOUT", connectTimeoutHeaderInfo?.first ?: currentRequest)
                    
                    // For example, "CONNECT_TIMEOUT: 15" gives a 15 s connect timeout, while a
                    // missing header or "abc" gives 60 s.
                    val finalConnectTimeout = connectTimeoutHeaderInfo?.second ?: DEFAULT_API_TIMEOUT
                    val finalReadTimeout = readTimeoutHeaderInfo?.second ?: DEFAULT_API_TIMEOUT
                    
                    // Use the request without the CONNECT_TIMEOUT header when that header was parsed
                    connectTimeoutHeaderInfo?.first?.let { updatedRequestAfterConnectTimeout ->
                        currentRequest = updatedRequestAfterConnectTimeout
                    }
                    readTimeoutHeaderInfo?.first?.let { updatedRequestAfterReadTimeout ->
                        currentRequest = updatedRequestAfterReadTimeout
                    }

                    sLogger?.d("HttpClientProvider", "Defined timeout for next request are: updatedConnectTimeout: " + finalConnectTimeout + ", and updatedReadTimeout: " + finalReadTimeout)

                    // These timeouts apply only to this call's remaining chain. Without a context
                    // this interceptor is absent, and the builder's own timeouts apply.
                    return chain
                        .withConnectTimeout(finalConnectTimeout, TimeUnit.SECONDS)
                        .withReadTimeout(finalReadTimeout, TimeUnit.SECONDS)
                        .proceed(currentRequest)
                }
            })
        }

        clientBuilder.addInterceptor(loggingInterceptor)

        if (networkDataProvider != null) {
            // Headers added from here on do not appear in the HTTP logging output.
            clientBuilder.addInterceptor(RequestHeaderInterceptor(networkDataProvider))
        }

        // Chucker runs before the standard-header interceptor, so it records requests without the
        // headers that interceptor adds.
        if (context != null) {
            clientBuilder
                .addInterceptor(ChuckerInterceptor(context))
                .addInterceptor(getInterceptor(context, dynatraceManager))
                .addInterceptor(NetworkConnectionInterceptor(context, dynatraceManager))
        }

        return clientBuilder.build()
    }

    /**
     * Creates an interceptor that adds standard headers and configuration to all API requests.
     *
     * This includes:
     * - Cache-Control header
     * - Content-Type header
     * - Subscription key for Azure API management
     * - Correlation ID for request tracing
     * - User identification when available
     * - Platform and version identification
     * - Security headers from configuration provider
     * - Locale language preferences
     * - Custom headers from the client security provider
     *
     * Note: For CMS API requests, only the locale and custom headers are added.
     *
     * @param context Application context for accessing system services
     * @param dynatraceManager Optional Dynatrace manager for performance monitoring
     * @return Interceptor that adds standard headers to outgoing requests
     */
    private fun getInterceptor(context: Context, dynatraceManager: IDynatraceManager?): Interceptor {
        // Device, session and application values are read on every request, so a login or logout
        // takes effect on the next call.
        return object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // Retrieve device and session information
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                val sessionManagement = SessionManagement(context)
                // Cast context.applicationContext to SpiritMobileApplication to access app configuration
                val application = context.applicationContext as? SpiritMobileApplication
                val securityHeaders = application?.clientSecurityProvider?.customHeaders
                val subscriptionKey = application?.azureKey ?: ""
                // Logged-out requests still send User-Id, with an empty value.
                val user = if (sessionManagement.isLoggedIn) sessionManagement.username else ""
                var request = chain.request()
                // addHeader appends rather than replaces, so a header already set upstream is sent
                // twice.
                val secHeader: Pair<String, String>?
                if (!request.url.isCMSUrl()) {
                    // Build authenticated API request with all required headers
                    val builder = request.newBuilder()
                        .addHeader("Cache-Control", "no-cache")
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Ocp-Apim-Subscription-Key", subscriptionKey)
                        .addHeader("CorrelationID", androidId)
                        .addHeader("User-Id", user)
                        .addHeader("Platform", "Android")
                        .addHeader("App-Version", application?.configRepo?.appVersionHeader ?: "")
                        .addHeader("accept-language",getLocaleLanguage())

                    secHeader = application?.clientSecurityProvider?.securityHeader

                    // A header with an empty name is rejected by OkHttp
                    val secHeaderName = secHeader?.first ?: ""
                    if (secHeaderName.isNotEmpty()) {
                        builder.addHeader(secHeaderName, secHeader?.second ?: "")
                    }

                    request = builder.build()
                } else {
                    // For CMS API requests, only add the locale header
                    request = request.newBuilder().addHeader(
                        "accept-language",
                        getLocaleLanguage()
                    ).build()
                }

                // Applies to CMS and non-CMS requests alike, after the branch above.
                if (!securityHeaders.isNullOrEmpty()){
                    for(sh in securityHeaders){
                        request = request.newBuilder()
                            .addHeader(sh.first, sh.second)
                            .build()
                    }
                }

                // The generic catch also catches IOExceptions from downstream, so callers always
                // get an IOException whose cause is the original failure.
                try {
                    return chain.proceed(request)
                } catch (e: IllegalStateException) {
                    // Handle specific network state errors
                    dynatraceManager?.let { manager ->
                        manager.trackError(
                            "getInterceptor",
                            "IllegalStateException",
                            e,
                            request
                        )
                    }

                    // Propagate as IOException to be handled by caller
                    throw IOException("Network connection state error", e)
                } catch (e: Exception) {
                    // Handle other network errors
                    dynatraceManager?.let { manager ->
                        manager.trackError(
                            "getInterceptor",
                            "Generic-Exception",
                            e,
                            request
                        )
                    }
                    // Propagate as IOException to be handled by caller
                    throw IOException("Network request failed", e)
                }
            }
        }
    }

    /**
     * Returns null when the header is missing or not an integer, and the request is left
     * untouched. Otherwise it returns the request without that header plus the value, e.g. "30"
     * gives 30. A value of 0 parses and means no timeout to OkHttp.
     */
    private fun retrieveAlternateTimeoutHeaderValue(headerKey: String, request: Request): Pair<Request, Int>? {
        sLogger?.d("HttpClientProvider", "retrieveAlternateTimeoutHeaderValue() called with header: $headerKey and Request: ${request.url}")
        val timeoutStr = request.header(headerKey)
        val timeoutValue = timeoutStr?.toIntOrNull() // Safely parse the string to an Int

        return if (timeoutValue != null) {
            // Successfully parsed the header value, strip it from the request
            val newRequest = request.newBuilder()
                .removeHeader(headerKey)
                .build()
            sLogger?.d("HttpClientProvider", "retrieveAlternateTimeoutHeaderValue() success, timeout: $timeoutValue")
            Pair(newRequest, timeoutValue)
        } else {
            // Header is missing or not a valid integer; the caller keeps its own request.
            sLogger?.d("HttpClientProvider", "retrieveAlternateTimeoutHeaderValue() failed to parse or header not found for: $headerKey")
            null
        }
    }

    /**
     * Event listener for monitoring connection state changes during API calls.
     *
     * This listener detects and logs connection failures, providing detailed
     * debugging information for network-related issues.
     */
    private class ConnectionStateEventListener(
        private val dynatraceManager: IDynatraceManager?
    ) : EventListener() {
        private val logger: ILogger? = SpiritMobileApplication.getInstance()?.logger // Use the interface type

        /**
         * OkHttp can report this for each failed route attempt, and the call may still succeed on
         * another route.
         */
        override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
            try {
                // Extract and format error details
                val hostAddress: String = inetSocketAddress.address.hostAddress
                val method: String = call.request().method
                val url: HttpUrl = call.request().url
                val errorName: String = ioe.message.toString()
                val errorCause: Throwable? = ioe.cause
                val allToStringVersions: String =
                    "Connection FAILED to $hostAddress: URL : $method $url : Message $errorName : Cause $errorCause )"

                // Report to Dynatrace
                dynatraceManager?.reportValue("ConnectionState", allToStringVersions)
                
                // Log error
                logger?.e(
                    "HttpClientProvider",
                    ioe,
                    allToStringVersions
                )
            } catch (e: Exception) {
                logger?.e("HttpClientProvider", e,"Exception in ConnectionStateEventListener")
            }
        }

        /**
         * Reported once per failed call, after connectFailed events for its attempts.
         */
        override fun callFailed(call: Call, ioe: IOException) {
            try {
                val request = call.request()
                val method = request.method
                val url = request.url
                val errorName = ioe.javaClass.simpleName // Get exception type
                val errorMessage = ioe.message
                val errorCause = ioe.cause

                // trimMargin leaves this line as is because it does not start with "|". It only
                // drops the blank line after the trailing newline.
                val  message = " Call FAILED:  |.  Call FAILED: URL: $method $url Error: $errorName Message: $errorMessage : Cause $errorCause \n".trimMargin()

                dynatraceManager?.reportValue("APICallState", message)

                logger?.e(
                    "HttpClientProvider",
                    ioe,
                    message
                )

            } catch (e: Exception) {
                logger?.e("HttpClientProvider", e,"Exception in ConnectionStateEventListener")
            }
        }
    }
}
