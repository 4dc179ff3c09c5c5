/*
 * Single callback signalling completion, with a nullable flag for connection state.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

interface ChainedInitialApiListener {
    fun onChainedApiComplete(isConnected: Boolean?)
}
