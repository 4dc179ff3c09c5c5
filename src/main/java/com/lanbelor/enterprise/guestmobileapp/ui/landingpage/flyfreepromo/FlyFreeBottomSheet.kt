/*
 * Shows a promotion sheet with three bold-led text blocks, an HTML disclaimer with tappable links
 * and an enter button. A tap on the button first checks notification permission. It then either
 * registers through the view model or opens a login sheet. If it opens the login sheet, a later
 * change of the view model's authentication flag to true triggers registration. The view model's
 * registration result drives a progress dialog and error messages. On success it passes the
 * payload to the listener set by newInstance and closes the sheet.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flyfreepromo

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.BottomSheetFlyFreeBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flyfreepromo.FlyFreeBottomSheetViewModel.PromotionResponseUiState
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.permissions.checkNotificationPermission
import com.lanbelor.enterprise.guestmobileapp.ui.permissions.showDialogForDeviceSettings
import com.lanbelor.enterprise.guestmobileapp.utils.showFeatureUnavailableOfflineMessage
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarMessage

/**
 * Bottom sheet that manages Fly Free Promotion display, entry flow and result callbacks. This
 * fragment relies heavily on FlyFreeBottomSheetViewModel as it's main business component.
 */
class FlyFreeBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Gets the success payload just before this sheet dismisses itself.
     */
    interface FlyFreeFragmentListener {
        fun onContestMessageResponse(message: PromotionResponseUiState)
    }

    private lateinit var binding: BottomSheetFlyFreeBinding
    /**
     * Assigned only in newInstance. While it is null, a successful registration still closes the
     * sheet but notifies no one.
     */
    private var flyFreeFragmentListener: FlyFreeFragmentListener? = null

    /**
     * The factory runs lazily on first access, which happens in onCreateView. The view model is
     * scoped to this fragment, so it survives configuration changes.
     */
    private val viewModel: FlyFreeBottomSheetViewModel by viewModels {
        val application = SpiritMobileApplication.getInstance()
        val logger = application.logger
        FlyFreeBottomSheetViewModel.Factory(
            logger = logger,
            spiritApp = SpiritMobileApplication.getInstance(),
            registerForPromotionRepository = application.registerForPromotionRepository,
            flyFreeAnalytics =
                FlyFreeAnalytics(
                    logger = application.logger,
                    analyticsManager = application.segmentAnalyticsManager,
                ),
            notificationManager = application.notificationManager
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFlyFreeBinding.inflate(inflater)
        // Runs each time the view is created, before setupObservers attaches any observer in
        // onViewCreated.
        viewModel.performScreenCall()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObservers()
    }

    /**
     * Sets up observers necessary on this fragment
     */
    private fun setupObservers() {
        // LiveData hands its latest value to a newly active observer, so a result that was already
        // stored is handled again here. The lifecycle owner is the fragment itself, not its view.
        viewModel.registerForPromotionResponse.observe(this) { responseObjResult: ObjResult<PromotionResponseUiState>? ->
            logger.d(TAG, "viewModel.registerForPromotionResponse().onChanged called with result: $responseObjResult")

            // Every non-loading branch dismisses the progress dialog first, so a Loading state is
            // always followed by its removal. A null value falls through to the else branch.
            when (responseObjResult) {
                is ObjResult.ConnectionError -> {
                    dismissBaseProgressDialog()
                    showFeatureUnavailableOfflineMessage()
                }
                is ObjResult.Error -> {
                    dismissBaseProgressDialog()
                    showSpiritSnackBarMessage(
                        getString(R.string.fly_free_entry_error_message),
                        R.drawable.failure,
                        getString(R.string.screen_event_fly_free)
                    )
                }
                ObjResult.Loading -> showBaseProgressDialog()
                is ObjResult.Success<*> -> {
                    dismissBaseProgressDialog()
                    (responseObjResult as? ObjResult.Success<PromotionResponseUiState>)?.let {
                        flyFreeFragmentListener?.onContestMessageResponse(it.data)
                    }
                    // Dismisses after the listener call whether or not a listener exists.
                    dismiss()
                }
                else -> { //NOOP
                }
            }
        }

        // User has not authenticated yet
        // Register for the promotion once the user logs in
        if (viewModel.userAuthenticated.value == false) {
            // Attached only when the flag is false at setup. A null flag adds no observer. Each
            // later true emission, for example after the login sheet succeeds, calls
            // registerForPromotion again.
            viewModel.userAuthenticated.observe(this) { userAuthenticated: Boolean ->
                if (userAuthenticated) {
                    viewModel.registerForPromotion()
                }
            }
        }
    }

    private fun setupUI() {
        // Inside run, this is the binding. That is why setupDisclaimerHtmlText receives it below.
        binding.run {
            // trip on us text
            setFormattedText(
                textViewTripOnUs,
                getString(R.string.fly_free_trip_on_us_bold),
                getString(R.string.fly_free_trip_on_us),
            )

            // win on your wings text
            setFormattedText(
                textViewWinYourWings,
                getString(R.string.fly_free_win_wings_bold),
                getString(R.string.fly_free_win_wings),
            )

            // more with free spirit text
            setFormattedText(
                textViewFlyMoreWithFreeSpirit,
                getString(R.string.fly_free_fly_more_bold),
                getString(R.string.fly_free_fly_more),
            )

            // register for promotion click
            enterNowButton.setOnClickListener {
                // on notification permission PASS do primary action
                // on notification permission FAIL do nothing and show rationale
                checkNotificationPermission(
                    requestPermissionCode = FLY_SPIRIT_NOTIFICATION_PERMISSION_CODE,
                    onNotificationPermissionUpdate = ::enterNowButtonClicked
                )
            }

            // Clicks on the enter button reach enterNowButtonClicked through
            // checkNotificationPermission, which passes whether permission is held.
            setupDisclaimerHtmlText(this)

            // handle close-dialog click
            closeDialog.setOnClickListener {
                // Closes without registering. Nothing is sent to the listener.
                dismiss()
            }
        }
    }

    /**
     * Handles on "enter-now" click
     * Displays the login screen if user has not logged in for them to login or signup before
     * proceeding to register for the promotion.
     */
    internal fun enterNowButtonClicked(hasNotificationPermission: Boolean) {
        // A false value does nothing here. Denials are handled in onRequestPermissionsResult.
        if (hasNotificationPermission) {
            // The label is uppercased with the default locale before tracking.
            viewModel.trackCta(getString(R.string.enter_now).uppercase())

            // A null authentication value counts as not logged in and leads to the login sheet.
            if (viewModel.userAuthenticated.value == true) {
                viewModel.registerForPromotion()
            } else {

                // show sign in page
                openLoginBottomSheet()
            }
        }
    }

    private fun setupDisclaimerHtmlText(bottomBinding: BottomSheetFlyFreeBinding) {
        with(bottomBinding.disclaimerText) {
            // Legacy mode turns the string's HTML tags into spans.
            text = Html.fromHtml(getString(R.string.fly_free_disclaimer_text), Html.FROM_HTML_MODE_LEGACY)
            // Without this movement method, link spans in the disclaimer would show but would not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun openLoginBottomSheet() {
        val bottomSheet = LoginBottomSheet()
        val args = Bundle()
        // Tells the login sheet which flow opened it, using the return_to key with the flyfree
        // value.
        args.putString(RETURN_TO_EXTRA, FLY_FREE_EXTRA)
        bottomSheet.arguments = args

        // The login sheet goes on the activity's fragment manager, so this sheet stays open
        // underneath. Its authentication observer can then complete registration.
        bottomSheet.show(requireActivity().supportFragmentManager, "LoginBottomSheet")
    }

    /**
     * Makes the first parameter appear bold.
     */
    private fun setFormattedText(textView: TextView, boldString: String, additionalString: String) {
        val spannableStringBuilder = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableStringBuilder.apply {
            // The builder is empty, so start is 0. For a bold string "Win" of length 3, the span
            // covers [0,3).
            val start = length
            append(boldString)
            // Inclusive-exclusive means text appended at the span's end is not bold, so the space
            // and the added string stay in the regular style.
            setSpan(boldSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.append(" ").append(additionalString)
        textView.text = spannableStringBuilder
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the notification request code is handled. Other codes are ignored.
        when (requestCode) {

            // notification permission requested from the enter-now button
            FLY_SPIRIT_NOTIFICATION_PERMISSION_CODE -> run {
                // notification permission granted...
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Grant reruns the same entry flow the button would have run, with permission
                    // set to true.
                    enterNowButtonClicked(true)
                } else {
                    //notification permission denied...
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        // Reached when the system will not show a rationale, as after a permanent
                        // denial. It offers device settings and reports back through
                        // enterNowButtonClicked. When a rationale would be shown, nothing happens.
                        showDialogForDeviceSettings(
                            titleToDisplay = getString(R.string.notification_permission_title),
                            message = getString(R.string.notification_permission_message),
                            onNotificationPermissionUpdate = ::enterNowButtonClicked
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "FlyFreeBottomSheet"
        const val RETURN_TO_EXTRA = "return_to"
        const val FLY_FREE_EXTRA = "flyfree"
        /**
         * Must match the code passed to checkNotificationPermission in setupUI. Otherwise
         * onRequestPermissionsResult would ignore the result.
         */
        const val FLY_SPIRIT_NOTIFICATION_PERMISSION_CODE = 1

        /**
         * The only path that wires a listener. A sheet built with the plain constructor gives no
         * callback on success.
         */
        fun newInstance(listener: FlyFreeFragmentListener): FlyFreeBottomSheet {
            val fragment = FlyFreeBottomSheet()
            fragment.flyFreeFragmentListener = listener
            return fragment
        }
    }
}
