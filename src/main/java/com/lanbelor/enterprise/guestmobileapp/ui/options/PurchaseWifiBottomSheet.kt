/*
 * Bottom sheet that lists wifi purchase rows per journey segment and returns a summary to the
 * caller when Done is tapped. newInstance puts the journey in the arguments bundle and keeps the
 * done callback in a field. onViewCreated passes the journey to the view model, then setupUI wires
 * the Done button, the offline banner and the observers. Each segment list the view model emits
 * rebuilds the recycler adapter. The adapter's plus and minus callbacks send analytics events
 * along with the option response held by the activity-scoped shared view model.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentPurchaseWifiBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.Journey
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.OptionsAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText

class PurchaseWifiBottomSheet private constructor() : BaseBottomSheetDialogFragmentNetworkCheck() {
    /**
     * Set only by newInstance and not stored in the arguments, so the Done click works only on
     * instances built through newInstance.
     */
    private lateinit var onDoneAction: (summaryUpdate: PurchaseWifiViewModel.WifiSummaryUpdate) -> Unit
    private lateinit var binding: FragmentPurchaseWifiBottomSheetBinding

    companion object {
        private const val JOURNEY_ARGUMENT_KEY = "Journey Argument Key"
        const val TAG = "PurchaseWifiBottomSheet"

        @JvmStatic
        fun newInstance(
            journey: Journey,
            onDoneAction: (summaryUpdate: PurchaseWifiViewModel.WifiSummaryUpdate) -> Unit
        ): PurchaseWifiBottomSheet {
            val bundle = Bundle().apply {
                putParcelable(JOURNEY_ARGUMENT_KEY, journey)
            }

            return PurchaseWifiBottomSheet().apply {
                this.onDoneAction = onDoneAction
                this.arguments = bundle
            }
        }
    }

    /**
     * Scoped to the activity, so the option response is the one shared with other fragments of the
     * same activity.
     */
    private val optionShareViewModel: OptionShareViewModel by activityViewModels {
        OptionShareViewModel.Factory()
    }

    /**
     * Built lazily on first access in onViewCreated, when requireActivity can already return the
     * host activity.
     */
    private val viewModel: PurchaseWifiViewModel by viewModels {
        PurchaseWifiViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            OptionsAnalytics(
                DataManager.getInstance(),
                AnalyticsUtilities.getInstance(),
                requireActivity().baseContext,
                SpiritMobileApplication.getInstance().authenticationManager
            ),
            OptionsAdobeAnalytics(
                AnalyticsManager.getInstance()
            ),
            SpiritMobileApplication.getInstance()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPurchaseWifiBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the bundle has no journey; that null goes straight to setupWifiData.
        val journey = arguments?.getParcelable<Journey>(JOURNEY_ARGUMENT_KEY)
        viewModel.setupWifiData(journey)

        setupUI()
    }

    private fun setupUI() {
        binding.btnDone.setOnClickListener {
            viewModel.trackWifiBottomSheetDoneClicked()

            // The summary is read at click time, so it reflects the selections made so far, and
            // the caller gets it before the sheet is dismissed.
            onDoneAction(viewModel.getSummaryDataForUpdate())
            dismiss()
        }

        shouldShowOfflineBanner()

        // Each emission replaces the layout manager and adapter with new ones built from the
        // latest list.
        viewModel.segmentInfoList.observe(this) { segmentInfoList ->
            setupRecyclerView(segmentInfoList)
        }

        optionShareViewModel.optionResponse.observe(this) {

        }
    }

    private fun setupRecyclerView(segmentHandlers: List<PurchaseWifiViewModel.SegmentHandler>) {
        binding.rvWifiSegments.apply {
            layoutManager =
                LinearLayoutManager(binding.rvWifiSegments.context)
            // The plus and minus handlers are passed as function references, so the adapter calls
            // back into this fragment.
            adapter = PurchaseWifiSegmentAdapter(segmentHandlers, ::onPlusClicked, ::onMinusClicked)
        }
    }

    fun onMinusClicked(
        wifiType: PurchaseWifiViewModel.WifiHandlerSelections?,
        origin: String,
        destination: String
    ) {
        // Reads the shared response's current value at click time, which may be null if nothing
        // has been set yet.
        viewModel.trackWifiBottomSheetMinusClicked(
            optionShareViewModel.optionResponse.value,
            wifiType,
            origin,
            destination
        )
    }

    fun onPlusClicked(
        wifiType: PurchaseWifiViewModel.WifiHandlerSelections?,
        origin: String,
        destination: String
    ) {
        viewModel.trackWifiBottomSheetPlusClicked(
            optionShareViewModel.optionResponse.value,
            wifiType,
            origin,
            destination
        )
    }

    private fun shouldShowOfflineBanner() {
        // Checks connectivity once during setup. Later changes arrive through onChange.
        if (!session.connected) onChange(false)
    }

    override fun onChange(connected: Boolean) {
        // Offline shows the error view. Online restores the view with the text from
        // getOfflineText.
        if (!connected) setOfflineView(binding.errorOffline, false)
        else setOnlineView(getOfflineText(requireContext(), binding.errorOffline), binding.errorOffline, false)
    }
}
