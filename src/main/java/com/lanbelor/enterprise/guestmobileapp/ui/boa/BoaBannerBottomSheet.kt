/*
 * Shows a bottom sheet with a banner offer, fills its views from a view model shared across the
 * activity, and passes a web-view intent to a listener the caller sets when the user taps apply.
 * newInstance packs both parcelable inputs into the fragment arguments. onViewCreated wires the
 * buttons, starts observing, reads the arguments back, then marks the sheet as shown and sends an
 * analytics event. The cart-content observer stores the URL on the view model, and openWebView and
 * the apply analytics both read it from there.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.boa

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.BottomSheetBoaBinding
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaParametersInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.BoaInfo
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BoaContentMyAccountUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment

class BoaBannerBottomSheet : BaseBottomSheetDialogFragment() {

    private var _binding: BottomSheetBoaBinding? = null
    private lateinit var boaInfo: BoaInfo
    private lateinit var boaParametersInfo: BoaParametersInfo
    /**
     * Receives the intent built by openWebView. If no listener is set, tapping apply still builds
     * the intent and dismisses the sheet, but nothing opens.
     */
    var webViewFragmentListener: ((Intent) -> Unit)? = null

    companion object {
        const val BOA_ICE_BODY = "BOA_ICE_BODY"

        const val TAG = "BoaBottomSheet"
        const val CART_BOA_DATA_KEY = "cart_boa_data_key"
        const val BOA_PARAMETERS_INFO_KEY = "boa_parameter_info_key"
        const val BOA_RESULT_APPROVED = 101

        /**
         * Use this to create the sheet. Both parcels must be in the arguments: a missing one makes
         * handleArguments throw, and a missing Bundle leaves boaParametersInfo unset for
         * openWebView.
         */
        fun newInstance(boaParametersInfo: BoaParametersInfo, cartBoaInfo: BoaInfo): BoaBannerBottomSheet {
            val boaBannerBottomSheet = BoaBannerBottomSheet()
            val args = Bundle()
            args.putParcelable(CART_BOA_DATA_KEY, cartBoaInfo)
            args.putParcelable(BOA_PARAMETERS_INFO_KEY, boaParametersInfo)
            boaBannerBottomSheet.arguments = args
            return boaBannerBottomSheet
        }
    }

    /**
     * The view model is scoped to the activity, so boaWebUrl and creditInfo can still hold values
     * from an earlier use. The factory runs only when the activity has no instance yet.
     */
    private val boaBannerViewModel: BoaBannerViewModel by activityViewModels {
        BoaBannerViewModel.Factory(
            SpiritMobileApplication.getInstance().getLogger(),
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().getSpiritPrefHelper(),
            BoaAnalytics(
                SpiritMobileApplication.getInstance().getLogger(),
                SpiritMobileApplication.getInstance().getSegmentAnalyticsManager()
                ),
            SpiritMobileApplication.getInstance().getBoaContentRepository(),
                BoaContentMyAccountUseCase(
                    SpiritMobileApplication.getInstance().getLogger(),
                    SpiritMobileApplication.getInstance().getSpiritPrefHelper(),
                    SpiritMobileApplication.getInstance().getBoaContentRepository(),
                    SpiritMobileApplication.getInstance().getFeatureFlags()
                )
        )
    }

    /**
     * Valid only after onCreateView and before onDestroy clears _binding. Any other access throws
     * a NullPointerException.
     */
    private val binding: BottomSheetBoaBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_boa, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnApplyNow.setOnClickListener {
            // Builds the intent before dismiss, while the fragment still has its context. Both
            // this call and the analytics call read the boaWebUrl the observer last stored.
            openWebView()
            boaBannerViewModel.boaAnalytics.trackApplyNow(
                getString(R.string.review_cart),
                boaBannerViewModel.boaWebUrl
            )
            dismiss()
        }
        // LiveData delivers values only once the view lifecycle is started, so handleArguments
        // always sets both lateinit fields before any observer callback runs.
        initObservers()
        handleArguments()
        // Runs on every view creation, including when the sheet is recreated, so the sheet counts
        // as shown even if it is closed at once.
        boaBannerViewModel.prefHelper.setBoaIceShownWithForce(true)
        boaBannerViewModel.boaAnalytics.trackBoaICEScreenEvent()
    }

    private fun initObservers() {
        boaBannerViewModel.boaCartLiveData.observe(viewLifecycleOwner) {
            // Results that are not Success are ignored, so the earlier bindings and URL stay in
            // place.
            if (it is ObjResult.Success) {
                // Must run before creditInfo is read below, because that property is derived from
                // this statement credit.
                boaBannerViewModel.setCreditInfo(it.data.statementCredit)
                binding.boaContent = it.data
                binding.boaCreditInfo.boaContent = it.data
                binding.boaCard.boaContent = it.data
                binding.boaCreditInfo.creditInfo = boaBannerViewModel.creditInfo
                binding.boaDescription.text = it.data.subTitleOne
                boaBannerViewModel.boaWebUrl = it.data.boaUrl
            }
        }
        boaBannerViewModel.boaBannerLiveData.observe(viewLifecycleOwner) {
            // Only the isNcb case swaps the card image. Otherwise the image defined in the layout
            // stays.
            if(it.isNcb){
                binding.boaCard.idCardImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.boaCard.root.context,
                        R.drawable.boa_travel_more_world_elite_card_ncb_yellow,
                    )
                )
            }
        }
    }

    private fun handleArguments() {
        arguments?.let {
            // A missing parcel throws IllegalStateException during onViewCreated, which crashes
            // the screen instead of showing an empty sheet.
            boaInfo = it.getParcelable(CART_BOA_DATA_KEY)
            ?: throw IllegalStateException("Invalid use of class: ${BoaBannerBottomSheet::class.simpleName}")
            boaParametersInfo = it.getParcelable(BOA_PARAMETERS_INFO_KEY) ?: throw IllegalStateException(
                "Invalid use of class: ${BoaBannerBottomSheet::class.simpleName}")
            logger.d(TAG, "onStart() called with boaInfo: $boaInfo and boaParametersInfo: $boaParametersInfo")
        }
    }

    private fun openWebView() {
        // Needs the fragment to be attached. A null context would not give a usable intent for the
        // listener.
        val intent = Intent(context, SpiritWebViewActivity::class.java)
        intent.putExtra(BOA_ICE_BODY, boaParametersInfo)
        intent.putExtra("url_to_navigate_key", boaBannerViewModel.boaWebUrl)
        logger.d(TAG, "getBoaICEUrl: ${boaBannerViewModel.boaWebUrl}")
        webViewFragmentListener?.invoke(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
