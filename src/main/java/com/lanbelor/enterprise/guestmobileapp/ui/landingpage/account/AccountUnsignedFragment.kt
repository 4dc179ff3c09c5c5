/*
 * Account screen for signed-out users: it inflates its data-bound layout, builds a
 * SessionManagement for the host activity and sends one screen event each time its view is
 * created. Connectivity changes delivered to onChange are ignored, so the offline flag reflects
 * only the state when the view was created.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentAccountUnsignedBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragmentViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement

/**
 * Account screen shown when the user isn't signed in.
 */

class AccountUnsignedFragment: BaseFragmentViewBindingNetworkCheck() {

    private val TAG: String = "AccountUnsignedFragment"

    /**
     * Nullable because it is set only in onCreateView, and the root is returned through a safe
     * call.
     */
    private var binding: FragmentAccountUnsignedBinding? = null

    private lateinit var sessionManagement: SessionManagement


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_account_unsigned, container, false
        )

        // Must run before callScreenAnalytics, which reads connected from this lateinit field and
        // would throw if it were still unset.
        sessionManagement = SessionManagement(requireActivity())

        callScreenAnalytics()

        return binding?.root
    }

    /**
     * Analytics - Reports the my account screen view with the offline state.
     */
    private fun callScreenAnalytics() {
        // The flag is the inverse of connected: a connected session reports is_offline false, a
        // disconnected one reports true.
        val properties = mapOf(
            "is_offline" to !sessionManagement.connected
        )
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(
            getString(R.string.screen_event_my_account),
            properties
        )
    }

    override fun onChange(connected: Boolean) {
        //No Impl
    }

}
