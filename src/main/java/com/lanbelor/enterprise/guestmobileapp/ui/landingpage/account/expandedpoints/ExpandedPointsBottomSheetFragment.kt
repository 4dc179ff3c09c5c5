/*
 * Shows a bottom sheet whose every value view is fed by a LiveData stream of its view model.
 * onCreateView sets up the two lists and the buttons, registers an observer per stream, then calls
 * setInitialValues with colour and drawable resource ids, the stored authentication token and the
 * cached account, from which the view model fills those streams. The view-all link asks the view
 * model for the full benefits list, whose emission replaces the adapter. Information rows call
 * back into onItemClicked through this fragment.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.expandedpoints

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentExpandedPointsTierBenifitsBottomSheetBinding

/**
 * The signed-in member's points sheet: points, pool and status-qualifying points, progress to the
 * next tier, benefits and the points information links, from the cached account.
 */
class ExpandedPointsBottomSheetFragment : BottomSheetDialogFragment(), InfoListClickListener {

    private lateinit var binding: FragmentExpandedPointsTierBenifitsBottomSheetBinding
    /**
     * Scoped to this fragment, so it lasts as long as the sheet and is created without a factory.
     */
    private val viewModel: ExpandedPointsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExpandedPointsTierBenifitsBottomSheetBinding.inflate(inflater, container, false)
        binding.recyclerviewBenefits.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerviewInformation.layoutManager = LinearLayoutManager(requireContext())
        binding.btnClose.setOnClickListener { dismiss() }
        binding.tvViewAllBenefits.setOnClickListener { viewModel.showAllBenefits() }

        viewModel.myPoints.observe(viewLifecycleOwner) { binding.tvMyPointsValue.text = it }
        viewModel.myPool.observe(viewLifecycleOwner) { binding.tvMyPoolValue.text = it }
        viewModel.mySqp.observe(viewLifecycleOwner) { binding.tvMySqpValue.text = it }
        viewModel.progressStatusMessage.observe(viewLifecycleOwner) { binding.tvProgressStatus.text = it }
        // A null percentage shows as an empty bar rather than leaving the previous progress.
        viewModel.progressSeekBarPercentage.observe(viewLifecycleOwner) { binding.pbSqpProgress.progress = it ?: 0 }
        viewModel.progressCenterTitle.observe(viewLifecycleOwner) { binding.tvSqpCenterTitle.text = it }
        viewModel.progressCenterSubtitle.observe(viewLifecycleOwner) { binding.tvSqpCenterSubtitle.text = it }
        viewModel.progressRightTitle.observe(viewLifecycleOwner) { binding.tvSqpRightTitle.text = it }
        viewModel.progressRightSubtitle.observe(viewLifecycleOwner) { binding.tvSqpRightSubtitle.text = it }
        viewModel.benefitsLabel.observe(viewLifecycleOwner) { binding.myBenefitsLabel.text = it }
        // Each value is a pair taken apart as (benefits, showSeeMore); every emission builds a new
        // adapter, and the view-all link stays visible only while the second part is true.
        viewModel.benefitsList.observe(viewLifecycleOwner) { (benefits, showSeeMore) ->
            binding.recyclerviewBenefits.adapter = ExpandedPointsBenefitsAdapter(benefits)
            binding.tvViewAllBenefits.visibility = if (showSeeMore) View.VISIBLE else View.GONE
        }
        // A null list shows an empty information section instead of failing.
        viewModel.informationList.observe(viewLifecycleOwner) {
            binding.recyclerviewInformation.adapter = ExpandedPointsInformationAdapter(it.orEmpty(), this)
        }

        val app = SpiritMobileApplication.getInstance()
        // Resource ids are passed rather than resolved colours; the account is read from the cache
        // once here, so the sheet shows it as cached when opened, and a missing token becomes an
        // empty string.
        viewModel.setInitialValues(
            R.color.black, R.color.pax_loyalty_silver, R.color.pax_loyalty_gold, R.color.quantum_yellow,
            R.drawable.bg_circle_solid_color, R.drawable.bg_circle_solid_color, R.drawable.bg_circle_solid_color,
            app.authenticator.getAuthenticationToken().orEmpty(),
            app.authenticationManager.cachedUserAccount
        )
        return binding.root
    }

    /** A points information link opens in the browser. */
    override fun onItemClicked(title: String, url: String) {
        // Uses ACTION_VIEW, so the system chooses the app that opens the address; the row's title
        // plays no part.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
