/*
 * Bottom sheet that shows a bundle upsell in one of two layouts. Both view models are scoped to
 * the activity, so their state is shared with other fragments of that activity. The height is set
 * on each start, and dragging is turned off once the dialog shows. A feature flag decides which
 * layout is visible and which setup method fills it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.BottomSheetBundleUpsellMainBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.flights.FlightsViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.setBottomSheetDynamicHeight

class BundleUpsellBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * lateinit because it is assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: BottomSheetBundleUpsellMainBinding

    companion object {
        const val TAG = "BundleUpsellBottomSheet"
        fun newInstance() = BundleUpsellBottomSheet()
        const val PLACEHOLDER_TEXT = "BUNDLE_NAME_PLACEHOLDER_TEXT"
    }

    internal val viewModel: BundleUpsellBottomSheetViewModel by activityViewModels()
    val flightsViewModel: FlightsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetBundleUpsellMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the height is applied again each time the sheet becomes visible.
        setBottomSheetDynamicHeight()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is looked up here, but the behavior is only taken inside the show listener,
        // once the dialog is displayed.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        dialog?.setCanceledOnTouchOutside(true)
        // Dragging is disabled so the sheet cannot be swiped away, while a tap outside still
        // cancels it.
        dialog?.setOnShowListener {
            bottomSheet?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior.isDraggable = false
            }
        }

        // Exactly one of the two included layouts is shown; the other is GONE so it takes no
        // space.
        if (viewModel.featureFlags.shouldShowLatestFAUpsellBottomSheet) {
            binding.layoutNewDesignWithImage.root.visibility = View.VISIBLE
            binding.layoutOldDesignWithoutImage.root.visibility = View.GONE
            settingUpDataWithImage(layoutNewDesignWithImage = binding.layoutNewDesignWithImage)
        } else {
            binding.layoutNewDesignWithImage.root.visibility = View.GONE
            binding.layoutOldDesignWithoutImage.root.visibility = View.VISIBLE
            settingUpDataWithoutImage(layoutOldDesignWithoutImage = binding.layoutOldDesignWithoutImage)
        }
    }
}
