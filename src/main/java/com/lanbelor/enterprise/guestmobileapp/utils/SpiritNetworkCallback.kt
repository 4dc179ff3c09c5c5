/*
 * A process-wide network callback that publishes, as LiveData, whether the current connection
 * offers internet access.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.lifecycle.MutableLiveData

object SpiritNetworkCallback : ConnectivityManager.NetworkCallback() {
    val connected = MutableLiveData<Boolean>()
    /**
     * Nothing in this object changes the flag, so whoever registers the callback must set it.
     */
    var isRegistered = false

    fun getInstance(): SpiritNetworkCallback {
        return SpiritNetworkCallback
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, capabilities)

        // postValue allows updates from the connectivity thread. Observers see only the latest
        // value when several posts arrive quickly.
        connected.postValue(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
    }

    override fun onLost(network: Network) {
        connected.postValue(false)
    }

    /**
     * Lets callers seed the state before any network event arrives.
     */
    fun setCurrentState(isConnected: Boolean) {
        connected.postValue(isConnected)
    }
}
