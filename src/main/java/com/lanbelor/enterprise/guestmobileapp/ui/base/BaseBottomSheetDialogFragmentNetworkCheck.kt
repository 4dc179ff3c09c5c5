/*
 * Bottom-sheet base that tracks connectivity while resumed and shows it in a shared offline
 * banner. onCreate builds the session and the connectivity manager. onResume registers the network
 * callback, mirrors its connected value into session and listens to session's preferences; onPause
 * undoes all three, so each resume starts fresh. Subclasses get onChange only for the "connected"
 * preference key, and call setOfflineView and setOnlineView to move their banner between states.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.base

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ErrorOfflineLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritNetworkCallback
import com.lanbelor.enterprise.guestmobileapp.utils.logger

abstract class BaseBottomSheetDialogFragmentNetworkCheck : BaseBottomSheetDialogFragment(), OnSharedPreferenceChangeListener {

    companion object {
        private const val TAG = "BaseBottomSheetDialogFragmentNetworkCheck"
    }

    /**
     * Held only between onResume and onPause; it is null otherwise, which turns the calls in
     * onPause into no-ops.
     */
    private var networkCallback: SpiritNetworkCallback? = null

    lateinit var session: SessionManagement
    private lateinit var manager: ConnectivityManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        session = SessionManagement(context)

        // Needs the fragment attached: with no activity the null result fails the non-null cast
        // and onCreate throws.
        manager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun onResume() {
        super.onResume()

        session.getPref().registerOnSharedPreferenceChangeListener(this)

        // Add the listener...
        networkCallback = SpiritNetworkCallback.getInstance()
        // The flag lets onPause skip unregistering when this fragment never registered.
        networkCallback?.isRegistered = true
        manager.registerDefaultNetworkCallback(networkCallback ?: SpiritNetworkCallback.getInstance())

        // Observed with the fragment as owner and removed again in onPause, so repeated resumes
        // never stack observers.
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
            // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
            // registered; that case is only logged, so onPause still finishes.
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
            // Cleared after the attempt, whether or not it threw.
            networkCallback?.isRegistered = false
        }

        networkCallback?.connected?.removeObservers(this)
        networkCallback = null
    }

    /**
     * Only the "connected" key reaches onChange; a null key or any other key is ignored, and null
     * preferences or a missing value give false.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "connected") {
            onChange(sharedPreferences?.getBoolean(key, false) ?: false)
        }
    }

    abstract fun onChange(connected: Boolean)

    /**
     * Shows the offline banner [container] in its connection-issue state; with [showIcon] it also
     * tells when the data was last updated, as the fragments' banner does.
     */
    protected fun setOfflineView(container: ErrorOfflineLayoutBinding, showIcon: Boolean) {
        container.root.visibility = View.VISIBLE
        // setOnlineView looks for this message later, so changing the text here changes which
        // banners it turns to success.
        container.offlineError.text = getString(R.string.connection_issue)
        container.offlineErrorView.setBackgroundColor(requireContext().getColor(R.color.error_red))
        if (showIcon) {
            container.lastUpdateText.visibility = View.VISIBLE
            container.lastUpdateText.text = String.format(getString(R.string.last_updated), session.getLastUpdateDate(requireContext(), false))
        } else {
            container.lastUpdateText.visibility = View.GONE
        }
    }

    /**
     * Turns a banner that shows a connection issue or warning into the success state (with
     * [text], the tap-to-refresh line, when [showIcon]); any other banner is hidden.
     */
    protected fun setOnlineView(text: SpannableString?, container: ErrorOfflineLayoutBinding, showIcon: Boolean) {
        val message = container.offlineError.text.toString()
        // Only a visible banner still reading connection issue or warning switches to success; one
        // already showing success, or never shown, is hidden instead.
        if (container.offlineErrorView.visibility != View.VISIBLE ||
            (message != getString(R.string.connection_issue) && message != getString(R.string.connection_warning))
        ) {
            container.root.visibility = View.GONE
            return
        }
        container.root.visibility = View.VISIBLE
        container.offlineError.text = getString(R.string.connection_success)
        container.offlineErrorView.setBackgroundColor(requireContext().getColor(R.color.colorGreen))
        if (showIcon) {
            container.lastUpdateText.visibility = View.VISIBLE
            // LinkMovementMethod makes clickable spans in the text respond to taps.
            container.lastUpdateText.movementMethod = LinkMovementMethod.getInstance()
            container.lastUpdateText.text = text
        } else {
            container.lastUpdateText.visibility = View.GONE
        }
        // The second argument is true exactly when no refresh line is shown.
        setAnimation(container.root, !showIcon)
    }
}
