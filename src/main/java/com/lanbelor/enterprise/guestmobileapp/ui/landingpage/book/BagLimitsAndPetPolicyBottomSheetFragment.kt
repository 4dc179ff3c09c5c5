/*
 * Shows a dismissable bottom sheet whose header, footer link text and list rows come from the bag
 * limits and pet policy section of data held by a view model shared with the host activity. Once
 * the view exists, the fragment subscribes to that data. Each emission fills the title, stores the
 * footer link and rebuilds the list adapter. The stored link is opened in an external viewer when
 * the footer is tapped.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.databinding.BagLimitsAndPetPolicyBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.domain.bags.DataItem
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Feature
import com.lanbelor.enterprise.guestmobileapp.ui.bags.BagsAdobeAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.bags.BagsAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.bags.BagsViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter.RecyclerBagsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagsModel
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BookingInStateBalanceDueUseCase
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager

class BagLimitsAndPetPolicyBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private lateinit var viewBinding: BagLimitsAndPetPolicyBottomSheetBinding
    /**
     * Holds the footer link from the latest emission; it stays null until data arrives, so a tap
     * on the footer does nothing before then.
     */
    private var dynamicUri: String? = null
    /**
     * Scoped to the host activity, so other screens in that activity get the same instance; the
     * factory is only used when no instance exists yet.
     */
    private val bagsLimitViewModel: BagsViewModel by activityViewModels {
        BagsViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().bagsRepository,
            SpiritMobileApplication.getInstance().spiritPrefHelper,
            BagsAnalytics(SpiritMobileApplication.getInstance().segmentAnalyticsManager),
            DataManager.getInstance(),
            BookingInStateBalanceDueUseCase(SpiritMobileApplication.getInstance().bookingRepository),
            SpiritMobileApplication.getInstance().featureFlags,
            SpiritMobileApplication.getInstance().bookingRepository,
            BagsAdobeAnalytics(AnalyticsManager.getInstance())
        )
    }

    companion object {
        const val TAG = "BagLimitsAndPetPolicyBottomSheetFragment"
        const val SCREEN_NAME = "Bag Sizes & Pets"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container because the framework adds the returned root
        // itself; the other methods rely on this lateinit binding being set here.
        viewBinding =
            BagLimitsAndPetPolicyBottomSheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        viewBinding.supportLink.setOnClickListener {
            dynamicUri?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }
        // The layout manager is set before observing so that an adapter set by the first emission
        // has a layout to draw with.
        viewBinding.recyclerList.setLayoutManager(LinearLayoutManager(activity))
        initObservers()
        SpiritMobileApplication.getInstance().segmentAnalyticsManager
            .screen(SCREEN_NAME)
        viewBinding.btnClose.setOnClickListener { v: View? -> dismiss() }
    }

    private fun initObservers() {
        // Tied to the view lifecycle owner, so callbacks stop once the view is destroyed and no
        // stale binding is touched.
        bagsLimitViewModel.bagLimitPetPolicyData.observe(viewLifecycleOwner) { data: List<DataItem>? ->
            if (data?.firstOrNull()?.uiConfig?.bagLimitsPetPolicyBottomsheet != null) {
                val bagData = data.first().uiConfig?.bagLimitsPetPolicyBottomsheet
                dynamicUri = bagData?.footerHyperLink
                viewBinding.title.text = bagData?.header
                viewBinding.supportLink.setText(bagData?.footer)
                prepareAdapterData(bagData?.features)
            }
        }
    }

    private fun prepareAdapterData(featureList: List<Feature>?) {
        val bagsList: ArrayList<BagsModel> = ArrayList()
        // A null feature list becomes an empty one, giving an adapter with no rows rather than a
        // crash.
        for (data in featureList ?: emptyList()) {
            bagsList.add(
                BagsModel(
                    data.id, data.title,
                    data.subTitle
                )
            )
        }
        // A new adapter is built on every emission and replaces the old one.
        val adapter = RecyclerBagsAdapter(bagsList, activity)
        viewBinding.recyclerList.setAdapter(adapter)
    }
}
