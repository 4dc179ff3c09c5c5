/*
 * Shows a bottom sheet listing the Wi-Fi codes of one WifiDetails, which newInstance stores as a
 * parcelable argument and onCreateView reads back. The view model is built by a factory that
 * receives the WifiCodesAnalytics instance; through it, the screen is tracked on each resume and
 * the redeem tap is tracked before the redeem URL opens. Copying a code from the list shows a
 * confirmation snackbar. onChange overrides the network-check base class and switches the offline
 * banner, and setupUI also calls it directly when the session starts disconnected.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.WifiDetails
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentWifiCodesBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText

/**
 * Modal dialog used to display available Wi-Fi vouchers codes for the trip.
 */
class WifiCodesBottomSheet : BaseBottomSheetDialogFragmentNetworkCheck() {

    private lateinit var binding: FragmentWifiCodesBottomSheetBinding

    private lateinit var wifiDetails: WifiDetails

    private val wifiCodesAnalytics = WifiCodesAnalytics(SpiritMobileApplication.getInstance().segmentAnalyticsManager)
    /**
     * Delegated and lazy, so the view model is created on first use in onResume or a click, when
     * the fragment is already attached.
     */
    private val wifiCodesViewModel : WifiCodesViewModel by viewModels {
        WifiCodesViewModel.Factory(spiritApp = SpiritMobileApplication.getInstance(), wifiCodesAnalytics = wifiCodesAnalytics)
    }

    companion object {
        const val TAG = "WifiCodesBottomSheet"
        private const val WIFI_DEFAULTS_KEY = "WifiCodesBottomSheet"
        private const val COPIED_TO_CLIPBOARD_TEXT = "Voucher code successfully copied to clipboard."

        @JvmStatic
        fun newInstance(wifiDetails: WifiDetails) = WifiCodesBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(
                    WIFI_DEFAULTS_KEY, wifiDetails
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWifiCodesBottomSheetBinding.inflate(inflater)
        // Throws if the sheet was created without newInstance's argument. Because onCreateView
        // runs before onViewCreated, wifiDetails is set before setupUI reads it.
        wifiDetails = arguments?.getParcelable(WIFI_DEFAULTS_KEY)
            ?: throw IllegalStateException("Invalid use of class: ${WifiCodesBottomSheet::class.simpleName}")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the browser opened by Redeem records the screen
        // again.
        wifiCodesViewModel.trackWifiCodesScreen()
    }

    private fun setupUI() {
        setupRecyclerView()

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnRedeem.setOnClickListener {
            val selectedAction = getString(R.string.redeem_uppercase_label)
            wifiCodesViewModel.trackCallToAction(selectedAction)
            // redeemUrl is parsed as stored and handed to an ACTION_VIEW intent, after the tap has
            // already been tracked.
            Uri.parse(wifiDetails.redeemUrl).let { url ->
                startActivity(Intent(Intent.ACTION_VIEW, url))
            }
        }

        shouldShowOfflineBanner()
    }

    private fun shouldShowOfflineBanner() {
        // Only the disconnected state is applied at setup; when connected, the banner is left as
        // inflated.
        if (!session.connected) {
            onChange(false)
        }
    }

    private fun setupRecyclerView() {
        binding.rvWifiSegments.apply {
            layoutManager = LinearLayoutManager(context)
            // The lambda passed to the adapter shows the copied confirmation each time the adapter
            // invokes it.
            adapter = WifiSegmentDetailAdapter(wifiDetails.wifiCodes) {
                notifyUserWifiCodeCopied()
            }
        }
    }

    override fun onChange(connected: Boolean) {
        binding.errorOffline.let {
            if(!connected) {
                setOfflineView(container = it, showIcon = true)
            } else {
                // When the fragment has no context, isCacheUpdated is null, and that null is
                // passed on to setOnlineView.
                val isCacheUpdated = context?.let { c -> getOfflineText(c, it) }

                setOnlineView(isCacheUpdated, container = it, showIcon = true)
            }
        }
    }

    private fun notifyUserWifiCodeCopied() {
        SpiritSnackbar.create(
            this,
            COPIED_TO_CLIPBOARD_TEXT,
            R.drawable.success
        ).show()
    }
}
