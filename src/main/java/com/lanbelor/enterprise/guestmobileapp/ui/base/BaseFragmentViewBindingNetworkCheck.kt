/*
 * Deprecated fragment base with the same connectivity tracking as the bottom-sheet base. onResume
 * registers the network callback, mirrors its connected value into session and listens to
 * session's preferences, and onPause undoes each step. Subclasses receive onChange only for the
 * "connected" preference key.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.base

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.net.ConnectivityManager
import android.os.Bundle
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritNetworkCallback
import com.lanbelor.enterprise.guestmobileapp.utils.logger

@Deprecated("This class is deprecated. BaseFragment should be used instead.")
abstract class BaseFragmentViewBindingNetworkCheck :
    BaseFragmentViewBinding(), OnSharedPreferenceChangeListener {

    companion object {
        private const val TAG = "BaseFragmentViewBindingNetworkCheck"
    }

    private var networkCallback: SpiritNetworkCallback? = null

    lateinit var session: SessionManagement
    private lateinit var manager: ConnectivityManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        session = SessionManagement(context)
        // Uses the fragment's context; if the fragment is detached, the null result fails the
        // non-null cast.
        manager = this.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun onResume() {
        super.onResume()

        session.getPref().registerOnSharedPreferenceChangeListener(this)

        // Add the listener...
        networkCallback = SpiritNetworkCallback.getInstance()
        manager.registerDefaultNetworkCallback(networkCallback ?: SpiritNetworkCallback.getInstance())
        // Set only after registration returns, so a registration that throws leaves the flag false
        // and onPause skips unregistering.
        networkCallback?.isRegistered = true

        // Removed in onPause, so each resume adds exactly one observer.
        networkCallback?.connected?.observe(this) { connected ->
            session.connected = connected
        }

        // Push the current connectivity state to the callback
        networkCallback?.setCurrentState(manager.activeNetwork != null)
    }

    override fun onPause() {
        super.onPause()

        session.getPref().unregisterOnSharedPreferenceChangeListener(this)

        // Remove the listener...
        if (networkCallback?.isRegistered == true) {
            // Cleared before the attempt, so the flag is false even when unregistering throws and
            // the exception is only logged.
            networkCallback?.isRegistered = false
            try {
                manager.unregisterNetworkCallback(
                    networkCallback ?: SpiritNetworkCallback.getInstance()
                )
            } catch (exception: IllegalArgumentException) {
                logger().e(
                    TAG,
                    exception,
                    "Attempted to unregister a NetworkCallback that was already unregistered"
                )
            }
        }

        networkCallback?.connected?.removeObservers(this)

        // Dropping the reference makes a later onPause without an onResume do nothing with the
        // callback.
        networkCallback = null
    }

    /**
     * A null key or any other key is ignored; null preferences or a missing value give false.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "connected") {
            onChange(sharedPreferences?.getBoolean(key, false) ?: false)
        }
    }

    abstract fun onChange(connected: Boolean)
}
