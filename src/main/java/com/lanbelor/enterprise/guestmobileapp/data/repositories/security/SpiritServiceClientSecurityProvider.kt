/*
 * Starts the Akamai bot-detection SDK once, when the provider is constructed, and publishes how
 * that start ended as a state flow. The flow begins at IDLE and moves to SUCCESS, FAILED or
 * TIMEOUT. The SDK's callback completes a deferred, which a coroutine on the application scope
 * awaits for up to five seconds. Requests get a sensor-data header from the SDK wrapper and a
 * User-Agent header built from config and environment values, and both are rebuilt on every read.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.security

import android.app.Application
import com.akamai.botman.CYFMonitor
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import java.net.URL
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Construction has side effects: it registers the SDK callback, starts the SDK and launches a
 * coroutine, so each new instance repeats all three.
 */
class SpiritServiceClientSecurityProvider(
    private val logger: ILogger,
    private val applicationContext: Application,
    private val environmentProvider: IEnvironmentProvider,
    val configRepo: IConfigRepo,
    private val cyfMonitorWrapper: CYFMonitorWrapper
) : IServiceClientSecurityProvider {

    companion object {
        private const val TAG = "SpiritServiceClientSecurityProvider"
    }

    // Internal state to track Akamai SDK initialization status
    private val _akamaiSdkInitSuccess = MutableStateFlow(AkamaiSdkState.IDLE)

    private val initializationTimeoutMillis = 5000L // 5 seconds

    init {
        initializeAkamaiSdkWithTimeout()
    }

    private fun initializeAkamaiSdkWithTimeout() {
        // Only the first complete call takes effect, so a later callback cannot change a result
        // that has already been set.
        val sdkInitCompleted = CompletableDeferred<Boolean>()

        // Registered before the SDK is started so that a result reported during start-up reaches
        // the deferred.
        CYFMonitor.setSDKInitCallBack(object : CYFMonitor.CYFSDKInitCallback {
            override fun onSDKInitSuccess() {
                sdkInitCompleted.complete(true)
            }

            override fun onSDKInitFailure(errMsg: String) {
                sdkInitCompleted.complete(false)
            }
        })

        val baseUrl = environmentProvider.getEnvironmentUrl().toString()
        val domainUrl = getDomainUrl(baseUrl)

        logger.d(TAG, "Base URL for Akamai: $baseUrl, Domain Url for Akamai: $domainUrl")
        logger.d(TAG, "Akamai SDKInit Started ${System.currentTimeMillis()}")
        cyfMonitorWrapper.initializeAkamaiSdk(applicationContext, domainUrl)

        // applicationContext must be a SpiritMobileApplication. Any other Application makes this
        // cast throw before the timeout coroutine is launched.
        val appCoroutineScope = (applicationContext as SpiritMobileApplication).appCoroutineScope

        appCoroutineScope.launch {
            try {
                // Returns null if neither callback fires within initializationTimeoutMillis, and
                // the else branch maps that to TIMEOUT.
                val result = withTimeoutOrNull(initializationTimeoutMillis) {
                    sdkInitCompleted.await()
                }

                when (result) {
                    true -> {
                        logger.d(TAG, "Akamai SDKInit Success")
                        _akamaiSdkInitSuccess.value = AkamaiSdkState.SUCCESS
                    }

                    false -> {
                        logger.d(TAG, "Akamai SDKInit Failed from Result")
                        _akamaiSdkInitSuccess.value = AkamaiSdkState.FAILED
                    }

                    else -> {
                        logger.d(TAG, "Akamai Timeout from Result")
                        _akamaiSdkInitSuccess.value = AkamaiSdkState.TIMEOUT
                    }
                }
            } catch (exception: Exception) {
                logger.d(TAG, "Exception for Akamai ${exception.message}")
                _akamaiSdkInitSuccess.value = AkamaiSdkState.FAILED
            }
        }
    }

    /**
     * Read from the wrapper on each access, so each request carries the sensor data current at
     * that moment.
     */
    override val securityHeader: Pair<String, String> get() {
        val securityHeaderValue = cyfMonitorWrapper.akamaiSensorData
        return Pair("X-acf-sensor-data", securityHeaderValue)
    }

    override val customHeaders: List<Pair<String, String>> get() {
        val applicationVersion = configRepo.applicationVersion
        val applicationDisplayBuild = configRepo.applicationDisplayBuild
        val osVersion = configRepo.osVersion
        val applicationName = environmentProvider.getApplicationName()
        // With name App, version 2.1, OS 14 and build 310 this yields "App/2.1 (Android 14;
        // Build/310)".
        return listOf(
            Pair(
                "User-Agent",
                "$applicationName/$applicationVersion " +
                        "(Android $osVersion; Build/$applicationDisplayBuild)"
            )
        )
    }

    override val akamaiSdkInitSuccess: Flow<AkamaiSdkState> get() {
        return _akamaiSdkInitSuccess.asStateFlow()
    }

    private fun getDomainUrl(baseUrl: String): String {
        if (baseUrl.isNotEmpty()) {
            val url = URL(baseUrl)
            val protocol = url.protocol
            val host: String = url.host
            return "$protocol://$host"
        }

        return ""
    }
}
