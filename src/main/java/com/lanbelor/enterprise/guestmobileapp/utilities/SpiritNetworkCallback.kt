package com.lanbelor.enterprise.guestmobileapp.utilities

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData

/**
 * Reports through connected whether the network offers internet access. A capability change posts
 * its internet flag, and a lost network posts false. As an object, it is a single shared instance,
 * which getInstance returns.
 */
object SpiritNetworkCallback : ConnectivityManager.NetworkCallback() {
    val connected: MutableLiveData<Boolean> = MutableLiveData()

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        val hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // postValue can be called from any thread, which suits callbacks that need not run on the
        // main thread.
        connected.postValue(hasInternet)
    }

    override fun onLost(network: Network) {
        connected.postValue(false)
    }

    fun getInstance(): SpiritNetworkCallback {
        return this
    }
}
