/*
 * Shows a bottom sheet advertising a card offer, with content supplied by BoaBannerViewModel. The
 * layout is inflated with data binding. Non-cart content then fills the binding, two list adapters
 * and the apply button. A banner flag can swap the card art, and the session decides whether a
 * login hint shows. Tapping apply checks connectivity and records analytics under the screen name
 * passed to newInstance. It then dismisses the sheet and opens the offer URL with an ACTION_VIEW
 * intent.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentExpandedMasterCardBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BoaContentMyTripsUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaBannerViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar

class ExpandedMasterCardBottomSheet : BaseBottomSheetDialogFragment() {

    private var bottomSheetDestroyedListener: BottomSheetDestroyedListener? = null
    private var binding: FragmentExpandedMasterCardBottomSheetBinding? = null
    private var mSession: SessionManagement? = null
    lateinit var screen: String

    // The view model is built from the application's shared dependencies.
    private val boaViewModel: BoaBannerViewModel by viewModels(factoryProducer = {
        BoaBannerViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().spiritPrefHelper,
            BoaAnalytics(
                SpiritMobileApplication.getInstance().logger,
                SpiritMobileApplication.getInstance().segmentAnalyticsManager
            ),
            SpiritMobileApplication.getInstance().boaContentRepository,
            BoaContentMyTripsUseCase(
                SpiritMobileApplication.getInstance().logger,
                SpiritMobileApplication.getInstance().spiritPrefHelper,
                SpiritMobileApplication.getInstance().boaContentRepository,
                SpiritMobileApplication.getInstance().featureFlags
            )
        )
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_expanded_master_card_bottom_sheet,
            container,
            false
        )

        // The session must exist before isLoginTextVisible runs; a null session is treated as
        // signed out, so the hint would always show.
        mSession = SessionManagement(activity)
        isLoginTextVisible()

        // Only Success results touch the views; any other result leaves whatever was bound before.
        boaViewModel.boaNonCartLiveData.observe(viewLifecycleOwner) { result ->
            if (result is ObjResult.Success) {
                val boaContent = result.data
                binding?.apply {
                    this.boaContent = boaContent
                    // If the fragment has no context at this point, the adapter is set to null
                    // rather than built.
                    majorListView.adapter = boaContent.let { context?.let { it1 -> BOAListAdapter(it1, boaContent.majorList) } }
                    minorListView.adapter = boaContent.let { context?.let { it1 -> BOAMinorListAdapter(it1, boaContent.minorList) } }
                    // The click handler captures this particular content, so a later emission
                    // rebinds it with the new URL.
                    idBtnApplyNow.setOnClickListener { onApplyNowMasterCardClick(boaContent) }
                }
            }
        }

        boaViewModel.boaBannerLiveData.observe(this@ExpandedMasterCardBottomSheet) { boaBanner ->
            if(boaBanner.isNcb) {
                binding?.apply {
                    idCardImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            idCardImageView.context,
                            R.drawable.boa_travel_more_world_elite_card_ncb_yellow
                        )
                    )
                }
            }
        }

        // Only a true value re-checks the session, so signing in hides the hint; false emissions
        // do nothing.
        boaViewModel.userAuthenticated.observe(viewLifecycleOwner) { isAuth ->
            if(isAuth) {
                isLoginTextVisible()
            }
        }

        // A screen event is sent every time the view is created, including recreations.
        SpiritMobileApplication.getInstance().run{
            segmentAnalyticsManager.screen(getString(R.string.screen_event_apply_travel_more_mastercard))
        }
        return binding?.root
    }

    // Shows an underlined login hint only to signed-out users.
    private fun isLoginTextVisible() {
        // Logged-in users get the hint removed entirely (GONE), not just hidden, so it takes no
        // layout space.
        if (mSession != null && mSession!!.isLoggedIn) {
            binding?.idLoginIn?.visibility = View.GONE
        } else {
            binding?.idLoginIn?.visibility = View.VISIBLE
            // OR-ing the flag keeps existing paint flags, and repeated calls leave it set once.
            binding?.idLoginIn?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
        }
    }

    private fun onApplyNowMasterCardClick(boaContent: BoaContent) {
        // A null session skips the offline check and proceeds straight to analytics and the
        // browser launch.
        if (mSession!=null && !mSession!!.connected) {
            SpiritSnackbar.create(
                this@ExpandedMasterCardBottomSheet,
                getString(R.string.offline_error_on_cta),
                R.drawable.failure).show()
            return
        }

        // The screen name is read from the "SCREEN" argument written by newInstance; if it is
        // absent, an empty string is tracked.
        boaViewModel.boaAnalytics.trackApplyNow(arguments?.getString("SCREEN") ?: "", boaContent.boaUrl)
        // The sheet is dismissed before the browser intent is started.
        dismiss()
        val intent = Intent(Intent.ACTION_VIEW)
        // Uri.parse does not validate; a malformed URL is only rejected when an activity tries to
        // handle it.
        intent.setData(Uri.parse(boaContent.boaUrl))
        startActivity(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only when the host implements BottomSheetDestroyedListener;
        // otherwise it stays null.
        if (context is BottomSheetDestroyedListener) {
            bottomSheetDestroyedListener = context
        }
    }

    companion object {
        const val TAG = "ExpandedMasterCardBottomSheet"

        fun newInstance(screen: String): ExpandedMasterCardBottomSheet {
            val fragment = ExpandedMasterCardBottomSheet()
            val args = Bundle()
            // The key here must match the one read in onApplyNowMasterCardClick, or analytics
            // falls back to the empty screen name.
            args.putString("SCREEN", screen)
            fragment.arguments = args
            return fragment
        }
    }
}
