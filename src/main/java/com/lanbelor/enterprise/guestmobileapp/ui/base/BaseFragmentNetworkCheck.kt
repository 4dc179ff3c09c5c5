/*
 * Fragment counterpart of the network-check base class. It observes the shared
 * SpiritNetworkCallback's connected LiveData, with the fragment as lifecycle owner, and hands each
 * value to session.setConnected. Between onResume and onPause it listens to the session's
 * preferences and calls onChange when the "connected" key changes. Its own private counter,
 * separate from the one in the activity base class, registers the default network callback when
 * the first fragment is created and unregisters it when the last one is destroyed.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.base

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.lifecycle.Observer

import com.lanbelor.enterprise.guestmobileapp.utilities.SpiritNetworkCallback
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement

abstract class BaseFragmentNetworkCheck : BaseFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    lateinit var session: SessionManagement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        session = SessionManagement(context)
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val spiritNetworkCallback = SpiritNetworkCallback.getInstance()
        spiritNetworkCallback.connected.observe(this, object : Observer<Boolean> {
            override fun onChanged(connected: Boolean) {
                session.setConnected(connected)
            }

        })
        // Registers only when the count goes from 0 to 1; later fragments just increment it.
        if (callbackUsers++ == 0) {
            cm.registerDefaultNetworkCallback(spiritNetworkCallback)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so onChange only fires while the fragment is
        // resumed.
        session.pref.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        session.pref.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onDestroy() {
        if (--callbackUsers == 0) {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.unregisterNetworkCallback(SpiritNetworkCallback.getInstance())
        }
        super.onDestroy()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            "connected" -> onChange(
                sharedPreferences?.getBoolean(
                    key,
                    false
                ) ?: false
            )
        }
    }

    abstract fun onChange(connected: Boolean)

    companion object {
        private var callbackUsers = 0
    }
}
