/*
 * Wraps a Retrofit call so that asynchronous results reach the caller's callback on the main
 * thread, and retries once with a renewed token when the server answers 440 or 401. enqueue
 * installs a wrapping callback that passes other responses through unchanged and hands 440/401 to
 * TokenRenewalVerificationHelper. Depending on the renewal result, the request either fails
 * through processCallbackFailure or is re-sent through processCallbackSuccess. The synchronous
 * execute path skips both the renewal and the main-thread hop.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.os.Handler

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.NetworkConnectivityException

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SpiritNetCall<R>(internal val logger: ILogger, private val call: Call<R>) {
    /**
     * Every delivery to the caller's callback is posted through this handler, so the caller's
     * callback runs on the main looper and not on the network thread.
     */
    private val mainHandler = Handler(SpiritMobileApplication.getInstance().mainLooper)

    fun enqueue(callback: Callback<R>) {
        processCallbackAndRenewTokenIfNecessary(callback)
    }

    private fun processCallbackAndRenewTokenIfNecessary(callback: Callback<R>) {
        logger.d(TAG, "processCallbackAndRenewTokenIfNecessary() called")

        val wrappedCallback = object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {

                if (response.isSuccessful) {
                    // If response() has 2xx statusCode -> success.
                    mainHandler.post { callback.onResponse(call, response) }

                } else if (response.code() == 440 || response.code() == 401) {
                    //  if response() has 440 or 401 statusCode -> attempt a token renewal and then re-process original requests
                    TokenRenewalVerificationHelper().verifyTokenRenewal { result ->
                        logger.d(TAG, "TokenRenewalVerificationHelper().verifyTokenRenewal called with result: $result")

                        // A connection failure during renewal is reported as a
                        // NetworkConnectivityException, not as the renewal result itself.
                        if (result == ObjResult.ConnectionError) {
                            //check for token renewal failure -> ConnectionError Exception
                            logger.d(TAG, "Failure attempting to renew Token for request: ${call.request().url} error: $result")
                            processCallbackFailure(callback, NetworkConnectivityException())
                        } else if (result is ObjResult.Error) {
                            logger.d(TAG, "Failure attempting to renew Token for request: ${call.request().url} error: ${result.exception}")
                            processCallbackFailure(callback, result.exception)
                        } else if (result == ObjResult.Loading) {
                            // Nothing to do while the token renewal is still in progress
                        } else if (result is ObjResult.Success) {
                            logger.d(TAG, "Token renewed: $result for request: ${call.request().url}")
                            processCallbackSuccess(callback)
                        }
                    }
                } else {
                    // Other error codes, such as 404 or 500, reach the caller as ordinary
                    // responses, so the caller must check isSuccessful itself.
                    mainHandler.post { callback.onResponse(call, response) }
                }
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                mainHandler.post { callback.onFailure(call, t) }
            }
        }

        // A Retrofit Call can be enqueued only once. A second enqueue on the same SpiritNetCall is
        // only logged, and the new callback receives no result.
        if (!call.isExecuted) {
            call.enqueue(wrappedCallback)
        } else {
            logger.i(TAG, "SpiritNetCall already executed.")
        }
    }

    internal fun processCallbackSuccess(callback: Callback<R>) {
        logger.d(TAG, "processCallbackSuccess() called")
        val wrappedCallback = object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                mainHandler.post { callback.onResponse(call, response) }
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                mainHandler.post { callback.onFailure(call, t) }
            }
        }
        // The original call has already executed, so clone gives a fresh call for the same
        // request. The retry uses a plain wrapper, so a second 401 is delivered as is and does not
        // trigger another renewal.
        call.clone().enqueue(wrappedCallback)
    }

    internal fun processCallbackFailure(callback: Callback<R>, exception: Exception) {
        logger.d(TAG, "processCallbackFailure() called with exception: $exception")

        // The failure is reported against the original call object, not a clone.
        mainHandler.post { callback.onFailure(call, exception) }
    }

    /**
     * Executes the request synchronously and returns the response.
     *
     * @throws IOException if the underlying call fails.
     */
    @Throws(IOException::class)
    fun <T> execute(): Response<T> {
        // Runs on the calling thread, with no token renewal and no posting to the main thread.
        val response = call.execute()
        return response as Response<T>
    }

    companion object {
        private const val TAG = "SpiritNetCall"
    }
}
