/*
 * Offers Saver$ Club membership in a bottom sheet. It shows the price from feature flags on the
 * join button, a list of benefits, and terms text chosen by the current environment. Tapping join
 * sends a guest to the login sheet. For a logged-in user it records opted membership in
 * DataManager when they are not already a member, then runs the callback given to newInstance. In
 * every case the tap fires a Product Added analytics event and then dismisses the sheet. As a
 * LoginBottomSheetListener, its only reaction to a login result is a snackbar when the password
 * was updated.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.databinding.SaversClubBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.SaverClubBenefitAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.RepoHelper
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.setBottomSheetDynamicHeight
import com.lanbelor.enterprise.guestmobileapp.utils.toTwoDigitDecimal
import java.util.LinkedHashMap

class SaversClubBottomSheet() : BaseBottomSheetDialogFragment(), LoginBottomSheetListener {
    private lateinit var binding: SaversClubBottomSheetBinding
    /**
     * Assigned only by newInstance. The no-arg constructor is public only so that the system can
     * rebuild the sheet with its host, and the hosts finish at once on being rebuilt, so such a
     * sheet is never shown. It throws if invoked before assignment.
     */
    private lateinit var performAddFlightAfterSaversClubIsAdded: () -> Unit
    /**
     * Fetched from the application when the fragment is constructed, unlike the lazy fields below.
     */
    private val analytics: ISegmentAnalyticsManager =
        SpiritMobileApplication.getInstance().segmentAnalyticsManager
    private val mDataManager by lazy { DataManager.getInstance() }
    /**
     * Lazy because requireActivity throws before the fragment is attached; it is first read from
     * the join tap or the analytics event, both after the view exists.
     */
    private val session by lazy { SessionManagement(requireActivity()) }
    private val viewModel: SaverClubBottomSheetViewModel by viewModels {
        SaverClubBottomSheetViewModel.Factory(
            SpiritMobileApplication.getInstance(), SpiritMobileApplication.getInstance().featureFlags,
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, so the height is applied each time the dialog starts, once its window
        // exists.
        setBottomSheetDynamicHeight()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SaversClubBottomSheetBinding.inflate(inflater)
        // The screen event fires every time the view is inflated, so a recreated view reports the
        // screen again.
        analytics.screen(ANALYTICS_SCREEN_NAME)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The join_saver_club string carries a format placeholder that receives the flag price
        // after toTwoDigitDecimal; the analytics price below uses the same formatting, so both
        // show the same figure.
        binding.btnJoinSaversClub.text = String.format(
            getString(R.string.join_saver_club),
            viewModel.featureFlags.saverClubPrice.toTwoDigitDecimal(),
        )

        binding.btnJoinSaversClub.setOnClickListener {
            // joinSaversClub must run before dismiss, because it calls requireActivity and
            // requireContext. The login sheet is shown on the activity's fragment manager, so it
            // stays open after this sheet goes away.
            joinSaversClub()
            dismiss()
        }

        setupUI()
    }

    private fun setupUI() {
        binding.rvBenefitsIncluded.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SaverClubBenefitAdapter()
        }
        binding.ibDismiss.setOnClickListener {
            dismiss()
        }
        onHandlingClubTermsConditionsLabel()
    }

    private fun onHandlingClubTermsConditionsLabel() {
        // Only the Production environment uses the prod terms string; every other environment
        // falls back to the default one.
        val termsContent = if (RepoHelper.configRepo.currentEnvironment == EnvironmentType.Production) {
            resources.getString(R.string.saver_club_term_conditions_msg_prod)
        } else {
            resources.getString(R.string.saver_club_term_conditions_msg)
        }

        binding.tvSaversClubTermsConditionLabel.text = Html.fromHtml(termsContent, Html.FROM_HTML_MODE_LEGACY)
        // Without LinkMovementMethod, the link spans parsed from the HTML would render but ignore
        // taps.
        binding.tvSaversClubTermsConditionLabel.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun joinSaversClub() {
        // A guest only gets the login sheet here: no membership is recorded and the callback is
        // not run.
        if (!session.isLoggedIn()) {
            openLoginBottomSheet()
        } else {
            //If the logged user is already Saver's Club member, then don't set the flag optedMembership
            if (session.isLoggedIn() && UtilityMethods.checkIfUser9FCMember(requireContext()).not()) {
                mDataManager.setOptedMembership(true, viewModel.featureFlags.saverClubPrice)
            }
            performAddFlightAfterSaversClubIsAdded()
        }
        // Fires in both branches, including when only the login sheet was opened.
        fireProductAdded()
    }

    private fun fireProductAdded() {
        // LinkedHashMap keeps the properties in insertion order.
        val properties: MutableMap<String, Any> = LinkedHashMap()
        // The category is sent as an array of three strings, not as a single value.
        properties[ANALYTICS_CATEGORY] = arrayOf(
            ANALYTICS_NON_TICKET,
            ANALYTICS_LOYALTY,
            getString(R.string.saver_club_membership)
        )
        properties[ANALYTICS_FEE_CODES] =
            AnalyticsUtilities.getInstance().stringToStringArray("SCE12")
        properties[ANALYTICS_LOYALTY_TIER] =
            if (!TextUtils.isEmpty(session.keyProgramLevelCode)) session.keyProgramLevelCode else ""
        properties[ANALYTICS_MEMBERSHIP_DURATION] = ANALYTICS_12_MONTHS
        properties[ANALYTICS_NAME] = getString(R.string.saver_club_membership)
        properties[ANALYTICS_PRICE] = viewModel.featureFlags.saverClubPrice.toTwoDigitDecimal()
        properties[ANALYTICS_QUANTITY] = 1
        analytics.track(ANALYTICS_PRODUCT_ADDED, properties)
    }

    private fun openLoginBottomSheet() {
        val loginBottomSheet = LoginBottomSheet()
        val bundle = Bundle()
        // The return_to argument is set to membership before the login sheet is shown.
        bundle.putString(RETURN_TO_EXTRA, MEMBERSHIP_EXTRA_VALUE)
        loginBottomSheet.arguments = bundle
        loginBottomSheet.show(
            requireActivity().supportFragmentManager,
            "LoginBottomSheet"
        )
        // Runs right after show is requested, for the guest path only.
        viewModel.setLoginLocationForAnalytics()
    }

    override fun onLoginSuccessful(isPasswordUpdated: Boolean) {
        // A login with no password change shows no message here.
        if (isPasswordUpdated) {
            showSuccessBarMessage(R.string.your_password_updated)
        }
    }

    private fun showSuccessBarMessage(@StringRes message: Int) {
        val snackBar = SpiritSnackbar.create(
            context,
            getString(message),
            R.drawable.success
        )
        snackBar.show()
    }

    companion object {
        const val TAG = "SaversClubBottomSheet"
        const val ANALYTICS_SCREEN_NAME = "View Saver\$ Club Upsell Screen"
        const val ANALYTICS_PRODUCT_ADDED = "Product Added"
        const val ANALYTICS_CATEGORY = "category"
        const val ANALYTICS_NON_TICKET = "Non-Ticket"
        const val ANALYTICS_LOYALTY = "Loyalty"
        const val ANALYTICS_FEE_CODES = "fee_codes"
        const val ANALYTICS_LOYALTY_TIER = "loyalty_tier"
        const val ANALYTICS_MEMBERSHIP_DURATION = "membership_duration"
        const val ANALYTICS_12_MONTHS = "12 months"
        const val ANALYTICS_NAME = "name"
        const val ANALYTICS_PRICE = "price"
        const val ANALYTICS_QUANTITY = "quantity"
        const val RETURN_TO_EXTRA = "return_to"
        const val MEMBERSHIP_EXTRA_VALUE = "membership"

        /**
         * This is the only way the callback gets set; a sheet built with the bare constructor has
         * no callback assigned and would throw if a logged-in user tapped join.
         */
        fun newInstance(applyMemberFaresOnLoggedUser: () -> Unit): SaversClubBottomSheet {
            val fragment = SaversClubBottomSheet()
            // Invoked once the user has chosen to join Saver$ Club
            fragment.performAddFlightAfterSaversClubIsAdded = applyMemberFaresOnLoggedUser
            return fragment
        }
    }
}
