/*
 * A bottom sheet that reads the Mastercard breakdown data from the activity-scoped
 * AccountViewModel and writes it into a view binding: the title, a member-since line, the points
 * values, a disclosure, a benefits list, a menu list and a card image. onCreateView inflates the
 * binding first, because every helper writes into it, and then forces the lockable sheet open. The
 * card image comes from the first subprogram code, looked up in a fixed table. Menu taps come back
 * through the callback interface, which records an analytics event and then opens the item's URL.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentMasterCardPointsBenefitsBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.adapter.MasterCardBenefitsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.adapter.MasterCardMenuItemsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.adapter.OnMenuItemSelectedCallback
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.BreakDownMenuItem
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.bottomSheetBehavior.LockableBottomSheetBehavior
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import java.util.Locale

class MasterCardPointsBenefitsBottomSheet : BaseBottomSheetDialogFragment(),
    OnMenuItemSelectedCallback {
    private lateinit var binding: FragmentMasterCardPointsBenefitsBinding
    private lateinit var viewModel: AccountViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentMasterCardPointsBenefitsBinding.inflate(inflater, container, false)

        // The cast assumes the layout's bottom sheet uses LockableBottomSheetBehavior, so any
        // other behavior class fails here with a ClassCastException.
        val customSheet: LockableBottomSheetBehavior<ConstraintLayout?> =
            BottomSheetBehavior.from(binding.idCustomBottomSheet) as LockableBottomSheetBehavior<ConstraintLayout?>

        // Scoping the ViewModel to requireActivity makes this sheet read the instance shared by
        // the hosting activity's fragments rather than a fresh, empty one.
        viewModel = ViewModelProvider(requireActivity()).get(AccountViewModel::class.java)
        // When no data comes back, nothing is filled and no screen event is sent, but the sheet
        // still expands and shows the layout's defaults.
        viewModel.getMasterCardBreakdownModalData()?.let { data ->
            updateUIWithData(
                data.productTitle,
                data.memberShipDate,
                data.yearToDatePoints,
                data.earnedSqp,
                data.disclosure
            )
            showBenefits(data.benefitsCopy)
            showMenuItems(data.menuItems)
            // With several comma-separated subprogram codes, the first one picks the card image
            val scannedSubprogramLevelCode =
                if (data.subProgram?.contains(",") == true) data.subProgram
                    ?.split(",")?.map { it.trim() }?.get(0) else (data.subProgram ?: "")
            showCard(scannedSubprogramLevelCode)
            // The analytics codes are joined with commas, so listOf("BEH", "BXH") is sent as
            // "BEH,BXH", and a null list sends a null value.
            SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(
                "Free Spirit Credit Card Member View",
                mapOf("subprogram_level_code" to data.analytics?.joinToString(",") { it })
            )
        }

        customSheet.state = BottomSheetBehavior.STATE_EXPANDED

        return binding.root
    }

    private fun updateUIWithData(
        productTitle: String? = "",
        memberShipDate: String? = "",
        yearToDatePoints: String? = "",
        earnedSqp: String? = "",
        disclosure: String?,
    ) {
        binding.idFreeSpiritTitle.text = productTitle
        // A null or empty date leaves the member-since view at the visibility set in the layout.
        // Otherwise the date is shown after the localized prefix.
        memberShipDate?.takeIf { it.isNotEmpty() }?.let {
            binding.idMemberSince.text = "${getString(R.string.profile_member_since)} $it"
            binding.idMemberSince.visibility = View.VISIBLE
        }

        binding.idYTPPointsValue.text = yearToDatePoints
        binding.idEarnedSQPValue.text = earnedSqp
        binding.idDisclosure.text = disclosure
    }

    private fun showMenuItems(menuItemList: List<BreakDownMenuItem>? = arrayListOf()) {
        binding.idRecyclerMenuItems.run {
            layoutManager = LinearLayoutManager(context)
            // Passing this fragment as the callback sends taps to onMenuItemSelected. A null list
            // becomes an empty one.
            adapter = MasterCardMenuItemsAdapter(menuItemList.orEmpty(), this@MasterCardPointsBenefitsBottomSheet)
        }
    }

    private fun showCard(program: String? = "") {
        // For example, "bwh" uppercases to "BWH" and picks the bwh_bth image. A null code or one
        // not in the table yields 0.
        val imageResource = when(program?.uppercase(Locale.getDefault())) {
            "BEH" -> R.drawable.boa_travel_more_world_elite_card
            "BXH" -> R.drawable.boa_travel_more_world_elite_card
            "BWH" -> R.drawable.boa_travel_more_world_elite_card_bwh_bth
            "BTH" -> R.drawable.boa_travel_more_world_elite_card_bwh_bth
            "BWL" -> R.drawable.boa_travel_more_world_elite_card_bwl_btl
            "BTL" -> R.drawable.boa_travel_more_world_elite_card_bwl_btl
            "PBH" -> R.drawable.promerica_travel_more_world_elite_card_pbh
            "PGL" -> R.drawable.promerica_travel_more_world_elite_card_pgl
            "CWH" -> R.drawable.creditshop_travel_more_world_elite_card_cwh
            "CPL" -> R.drawable.creditshop_travel_more_world_elite_card_cpl
            "PPL" -> R.drawable.promerica_travel_more_world_elite_card_ppl_pxl
            "PXL" -> R.drawable.promerica_travel_more_world_elite_card_ppl_pxl
            else -> 0
        }
        // Zero is never a valid resource id, so only a table match replaces the image the layout
        // already shows.
        if (imageResource > 0) {
            binding.idCardImageView.setImageResource(imageResource)
        }
    }

    private fun showBenefits(benefitsCopy: List<String>? = arrayListOf()) {
        binding.idRecyclerBenefits.run {
            layoutManager = LinearLayoutManager(context)
            // The list goes to the adapter as it is and may be null.
            adapter = MasterCardBenefitsAdapter(benefitsCopy)
        }
    }

    private fun trackCtaAnalytics(title: String?) {
        // A null title skips only the tracking; the URL below still opens.
        title?.let {
            SpiritMobileApplication.getInstance().segmentAnalyticsManager.track(
                "CTA Tapped",
                AnalyticsUtilities.getTrackCtaAnalytics(title)
            )
        }
    }

    override fun onMenuItemSelected(menuItem: BreakDownMenuItem) {
        trackCtaAnalytics(menuItem.title)
        // The track call runs before the activity starts, so the tap is recorded before the view
        // intent hands off to another activity.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(menuItem.url)))
    }
}
