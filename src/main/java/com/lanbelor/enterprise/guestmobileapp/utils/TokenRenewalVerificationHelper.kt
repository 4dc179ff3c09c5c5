/*
 * Starts a session with the application's authentication manager and reports its outcome through a
 * callback. Each call to verifyTokenRenewal launches a new collection on a main-thread scope.
 * Consecutive equal results are dropped, and only results that have succeeded or failed reach the
 * callback.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TokenRenewalVerificationHelper {

    private val authenticationManager: IAuthenticationManager = SpiritMobileApplication.getInstance().authenticationManager

    private val logger: ILogger = SpiritMobileApplication.getInstance().logger

    /**
     * Because the scope uses Dispatchers.Main, the callback runs on the main thread. Nothing in
     * this class cancels the scope, so each collection runs until the session flow completes.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    fun verifyTokenRenewal(callback: (ObjResult<Boolean>) -> Unit) {
        logger.d(TAG, "verifyTokenRenewal() called")
        coroutineScope.launch {
            authenticationManager
                .startSession()
                .distinctUntilChanged()
                .onEach { result ->
                    logger.d(TAG, "authenticationManager.authenticated() called with result: $result")
                    // Results that have neither succeeded nor failed are logged but not passed on,
                    // so the callback may fire more than once if the flow emits several final
                    // results.
                    if (result.succeeded || result.failed) {
                        callback(result)
                    }
                }
                .collect()
        }

    }

    companion object {
        private const val TAG = "LegacyTokenVerificationHelper"
    }
}
