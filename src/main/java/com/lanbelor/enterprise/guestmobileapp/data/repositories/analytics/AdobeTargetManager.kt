/*
 * Wraps the Adobe Target SDK for the app. When the single instance is first built, it prefetches
 * the mbox that the environment provider returns. After that, fetchContent turns Target's
 * callback-based location-content request into a suspend call. That call gives back a Result
 * holding the parsed object. Callers reach the instance only through getInstance, so the prefetch
 * in init runs only once, when that instance is built.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.target.TargetParameters
import com.adobe.marketing.mobile.target.TargetPrefetch
import com.adobe.marketing.mobile.target.TargetRequest
import com.google.gson.Gson
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider
import com.lanbelor.enterprise.guestmobileapp.domain.repository.analytics.IAdobeTargetManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class AdobeTargetManager private constructor(
    val logger: ILogger,
    val environmentProvider: IEnvironmentProvider
) : IAdobeTargetManager {

    companion object {
        const val TAG = "AdobeTargetManager"
        const val PROD_MY_TRIPS_CAROUSEL_SCREEN_IMPACT_MBOX = "PROD_MyTrips_Carousel_Screen_Impact"
        const val TEST_MY_TRIPS_CAROUSEL_SCREEN_IMPACT_MBOX = "TEST_MyTrips_Carousel_Screen_Impact"
        @Volatile
        private var INSTANCE: IAdobeTargetManager? = null

        fun getInstance(
            logger: ILogger,
            environmentProvider: IEnvironmentProvider
        ):  IAdobeTargetManager {
            // Double-checked locking: the fast path skips the lock once INSTANCE is set. @Volatile
            // makes that write visible to other threads, and the second null check stops two
            // racing callers from each building an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AdobeTargetManager(
                    logger,
                    environmentProvider
                ).also { INSTANCE = it }
            }
        }
    }

    init {
        val mbox = environmentProvider.getAdobeTargetMyTripsMBox()
        // The prefetch passes null parameters, and its callback only logs the outcome. A prefetch
        // failure does not stop construction and is not reported to callers.
        Target.prefetchContent(listOf(TargetPrefetch(mbox, null)), null) { error ->
            if (error == null) {
                logger.d(TAG, "Prefetch successful for: $TEST_MY_TRIPS_CAROUSEL_SCREEN_IMPACT_MBOX")
            } else {
                logger.d(TAG, "Prefetch failed for: $TEST_MY_TRIPS_CAROUSEL_SCREEN_IMPACT_MBOX. Error: $error")
            }
        }
    }

    /**
     * Suspends until Target invokes the request's callback. Null content resumes with a failure.
     * Non-null content is parsed with Gson.
     */
    override suspend fun <T> fetchContent(
        mboxName: String,
        responseType: Type,
        parameters: TargetParameters?,
        gson: Gson
    ): Result<T> = suspendCancellableCoroutine { continuation ->
            val targetMBox = TargetRequest(
                mboxName, parameters, null,
                AdobeCallback { content ->
                    if (content != null) {
                        val result = runCatching {
                            // Because T is erased at runtime, responseType carries the real target
                            // type. Any Gson parse exception is caught by runCatching and returned
                            // as Result.failure instead of being thrown.
                            gson.fromJson<T>(content, responseType)
                        }
                        continuation.resume(result)
                    }
                    else {
                        continuation.resume(
                            Result.failure(Exception("No content received from Target")))
                    }
                }
            )
    // The request is sent before the cancellation handler is registered. Cancelling the coroutine
    // does not stop the Target request, and suspendCancellableCoroutine ignores a resume that
    // arrives after cancellation.
    Target.retrieveLocationContent(listOf(targetMBox), null)
    continuation.invokeOnCancellation {
        logger.d(TAG, "Coroutine for mbox '$mboxName' was cancelled. Result will be discarded.")
    }
}
}
