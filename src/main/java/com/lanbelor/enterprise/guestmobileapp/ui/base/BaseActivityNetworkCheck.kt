/*
 * Base activity that relays connectivity state to the session and on to subclasses through
 * onChange. Each activity observes the shared SpiritNetworkCallback's connected LiveData and
 * passes each value to session.setConnected. While resumed, it listens to the session's
 * preferences and forwards changes of the "connected" key. A counter shared by all subclasses
 * registers the callback with ConnectivityManager once, and unregisters it when the last activity
 * is destroyed.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.base

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.lifecycle.Observer

import com.lanbelor.enterprise.guestmobileapp.utilities.SpiritNetworkCallback
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement

abstract class BaseActivityNetworkCheck : BaseActivity(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    lateinit var session: SessionManagement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        session = SessionManagement(this)
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val spiritNetworkCallback = SpiritNetworkCallback.getInstance()
        spiritNetworkCallback.connected.observe(this, object : Observer<Boolean> {
            override fun onChanged(connected: Boolean) {
                session.setConnected(connected)
            }

        })
        // Post-increment: only the first creation, moving the count from 0 to 1, registers. A
        // second activity moves it to 2 without registering again.
        if (networkCallbackUsers++ == 0) {
            cm.registerDefaultNetworkCallback(spiritNetworkCallback)
        }
    }

    override fun onDestroy() {
        // Pre-decrement: the callback is unregistered only when the count reaches 0, so activities
        // still alive keep getting updates.
        if (--networkCallbackUsers == 0) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.unregisterNetworkCallback(SpiritNetworkCallback.getInstance())
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        session.pref.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        session.pref.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * Other keys are ignored, and a null preferences object is read as disconnected.
     */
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

    private companion object {
        // Live activities sharing the single registered callback.
        var networkCallbackUsers = 0
    }

}
