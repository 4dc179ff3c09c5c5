/*
 * Presents a sign-in bottom sheet that validates an email and password, sends them to the login
 * view model and routes the outcome. A plain token success leads to an account fetch through the
 * activity-scoped account view model, and a success from that fetch finishes login. When a
 * challenge code is required, the email-verification activity is launched, and its result comes
 * back through the launcher registered in onCreate. A shared progress dialog opens on Loading and
 * is closed on every result and on every dismiss. Listeners taken from the host activity in
 * onAttach are told about success, failures and close, and are released in onDestroy.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.LoginBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.TokenResponseInfo
import com.lanbelor.enterprise.guestmobileapp.network.InvalidCredentialsException
import com.lanbelor.enterprise.guestmobileapp.network.PasswordExpiredException
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.AccountViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.login.updatepassword.UpdatePasswordBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity
import com.lanbelor.enterprise.guestmobileapp.ui.main.UserAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.mfa.MfaActivity
import com.lanbelor.enterprise.guestmobileapp.ui.signup.NewSignUpBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.signup.SignupBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.NotificationHandler
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.Validation
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.setFormFieldRules
import com.lanbelor.enterprise.guestmobileapp.utils.showGenericError
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarMessage
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn

class LoginBottomSheet :
    BaseBottomSheetDialogFragmentNetworkCheck(),
    SignupBottomSheetListener {

    /**
     * Created lazily with a factory, so the first access must come after attach because
     * requireContext is called when the view model is first built.
     */
    private val viewModel by viewModels<LoginBottomSheetViewModel> {
        LoginBottomSheetViewModel.Factory(
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().logger,
            UserAnalytics(
                SpiritMobileApplication.getInstance().authenticationManager,
                NotificationManagerCompat.from(requireContext()),
            ),
        )
    }

    /**
     * Scoped to the activity, so the account data and its userAccount LiveData are shared with
     * other screens of the same host.
     */
    private val accountViewModel by activityViewModels<AccountViewModel> {
        AccountViewModel.Factory(
            SpiritMobileApplication.getInstance(),
            DataManager.getInstance(),
            SessionManagement(SpiritMobileApplication.getInstance()),
            SpiritMobileApplication.getInstance().authenticationManager,
        )
    }

    /**
     * Set in onAttach only when the host activity implements the interface, and cleared in
     * onDestroy; every call on it is null-safe.
     */
    private var reviewListener: LoginBottomSheetListener? = null
    /**
     * Also taken from the host in onAttach; it is told about close-button presses, failed logins
     * and, on destroy, certain logged-in loyalty levels.
     */
    private var bottomSheetDestroyedListener: BottomSheetDestroyedListener? = null
    /**
     * Non-null only between onCreateView and view teardown, which is why nearly every access uses
     * a safe call.
     */
    private var binding: LoginBottomSheetBinding? = null
    /**
     * Must be assigned in onCreate before any launch, because the email-verification activity is
     * started through it.
     */
    private lateinit var getResult: ActivityResultLauncher<Intent>
    private var dataManager: DataManager? = null

    /**
     * Created on first use and then reused, so repeated Loading results show the same dialog
     * instead of stacking new ones.
     */
    private var progressDialog: CustomAlertDialog? = null
    /**
     * Read from the arguments; it decides how the close button behaves and which value is passed
     * on to sign-up.
     */
    private var returnTo = ""
    /**
     * False while the password is masked; each tap on the eye icon flips it.
     */
    private var hidePasswordToggle = false
    private var campaignType: String? = null

    companion object {
        const val TAG = "LoginBottomSheet"
        /**
         * Boolean extra read from the verification activity's result; only true triggers the
         * account fetch.
         */
        const val OTP_VERIFY_SUCCESS_KEY = "OTP_VERIFY_SUCCESS"

        private const val USER_NAME = "userName"
        private const val TEMP_PASSWORD = "tempPassword"
        private const val RETURN_TO = "return_to"
        /**
         * Marker stored in a field's tag when validation forces focus onto it, so the focus
         * listener can keep that field's error visible.
         */
        private const val HARD_FOCUS = "hardFocus"
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity result launchers have to be registered before the fragment is created, so this
        // is done in onCreate and not when the MFA flow starts.
        getResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            when (result.resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    // A missing extra or a missing result intent leaves the sheet open with
                    // nothing fetched; only an explicit true continues login.
                    result.data?.getBooleanExtra(OTP_VERIFY_SUCCESS_KEY, false)
                        ?.let { OTPVerifySuccess ->
                            if (OTPVerifySuccess) performFetchUserData()
                        }
                }
                AppCompatActivity.RESULT_CANCELED -> {
                    // The empty let returns Unit, so dismiss runs only when the cancelled result
                    // carries no intent; a cancel that returns data keeps the sheet open.
                    result.data?.let {} ?: dismiss()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginBottomSheetBinding.inflate(inflater, container, false)
        // The binding is set on the line above, so the assertion holds whenever the view is
        // created.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments and session are read before setupUI so returnTo is known before any button can
        // be pressed.
        initializeVariables()
        setupUI()

        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(
            resources.getString(R.string.screen_event_sign_in),
        )
        // Closes the sheet as soon as the login view model reports the user as authenticated.
        viewModel.userAuthenticated.observe(viewLifecycleOwner) { isAuthenticated: Boolean ->
            if (isAuthenticated) {
                dismiss()
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()
        // When connectivity is back by the time the screen resumes, the offline banner is switched
        // to its online state with the text built from the current context.
        if (session.connected && binding?.errorOffline != null) {
            setOnlineView(context?.let { binding?.errorOffline?.let { it1 -> getOfflineText(it, it1) } }, binding?.errorOffline!!, false)
        }
    }

    /**
     * Initialize the variables
     */
    private fun initializeVariables() {
        // A new session object is created each time the view is built; onResume,
        // openCreateAccount, openResetBottomSheet and onDestroy read its connected and login
        // state.
        session = SessionManagement(context)
        dataManager = DataManager.getInstance()
        arguments?.let {
            // getString with a default gives an empty string when the key is missing, so returnTo
            // is never null.
            returnTo = arguments?.getString(RETURN_TO, "").toString()
            campaignType = arguments?.getString("accountCampaign")
        }
    }

    private fun setupUI() {
        // Assigning the flag replaces any existing paint flags, leaving only the underline.
        binding?.forgotPasswordTxt?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Starts with the closed-eye icon and masked text, matching hidePasswordToggle being
        // false.
        binding?.passwordInput?.etRightImage?.let { FS.Resources_setImageResource(it, R.drawable.ic_icons_eye_closed) }
        binding?.passwordInput?.etValue?.transformationMethod = PasswordTransformationMethod()
        binding?.passwordInput?.etRightImage?.setColorFilter(resources.getColor(R.color.add_blue, null))
        binding?.passwordInput?.etRightImage?.visibility = View.VISIBLE
        binding?.passwordInput?.etRightImage?.scaleType = ImageView.ScaleType.CENTER_CROP
        // The password input type keeps the keyboard from capitalizing, suggesting or learning the text.
        binding?.passwordInput?.etValue?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The eye icon switches between masked and plain text through passwordVisibilityToggle.
        binding?.passwordInput?.etRightImage?.setOnClickListener {
            passwordVisibilityToggle()
        }

        binding?.emailAddressInput?.etValue?.setHintTextColor(resources.getColor(R.color.gunmetal, null))
        binding?.emailAddressInput?.etValue?.let { setFormFieldRules(it, 58, 32, "username") }
        binding?.emailAddressInput?.let { handlingEditTextActions(it) }
        // The password field passes the same password input-type flags set above to the shared
        // form-field helper.
        binding?.passwordInput?.etValue?.let { setFormFieldRules(it, 128, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, "password") }
        binding?.passwordInput?.let { handlingEditTextActions(it) }

        // Nothing is sent unless both fields pass validation; the keyboard is hidden before the
        // request so the progress dialog is not covered.
        binding?.idBtnSignIn?.setOnClickListener {
            if (validCredentials()) {
                hideKeyboard()
                loginWithUsernameAndPassword(userName, password)
            }
        }

        binding?.createAccountButton?.setOnClickListener {
            openCreateAccount()
        }
        // The close button follows the same path as a cancel, so a listener-owning caller is told
        // in both cases.
        binding?.btnClose?.setOnClickListener {
            dismissDialog()
        }

        binding?.forgotPasswordTxt?.setOnClickListener {
            openResetBottomSheet()
        }
    }

    private fun dismissBottomSheetWithListener() {
        // The listener is told before dismiss so it learns about the close while the sheet is
        // still attached.
        bottomSheetDestroyedListener?.bottomSheetCloseButtonPressed()
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or an outside tap goes through dismissDialog, so the TravelerDetailsActivity
        // caller gets the same close notification as with the close button.
        dismissDialog()
    }

    private fun dismissDialog() {
        // The comparison ignores case, so any casing of the caller name takes the listener path.
        if (returnTo.equals("TravelerDetailsActivity", true)) {
            dismissBottomSheetWithListener()
        } else {
            dismiss()
        }
    }

    /**
     * While the binding is null the safe call yields null, and toString turns that into the text
     * "null" rather than an empty string.
     */
    private val userName: String
        get() {
            val editText = binding?.emailAddressInput?.etValue
            return editText?.text.toString()
        }

    private val password: String
        get() {
            val editText = binding?.passwordInput?.etValue
            return editText?.text.toString()
        }

    private fun performFetchUserData() {
        // The fetch is started first and its result observed after; the observer is tied to the
        // view lifecycle, so results arriving after the view is gone are not delivered.
        accountViewModel.fetchUserData()
        // Only Success completes login. Error results are logged, close the progress dialog and
        // show a generic error.
        accountViewModel.userAccount.observe(viewLifecycleOwner) { result ->
            logger().d(TAG, "fetchUserData() called with result: $result")
            when (result) {
                is ObjResult.Error, ObjResult.ConnectionError -> {
                    logger().w(TAG, "There was an error fetching User Account Details $result")
                    dismissProgressDialog()
                    showGenericError()
                }
                is ObjResult.Loading -> {
                    // nothing needs to happen in here
                }
                is ObjResult.Success -> {
                    dismissProgressDialog()
                    processLoginSuccessfully()
                }
            }
        }
    }
    private fun processLoginSuccessfully() {
        // Profile data is saved with returnTo and campaignType before the listener is told, so the
        // host sees saved data when it reacts.
        viewModel.saveUserProfileData(returnTo, campaignType)

        // notify listener for successful login
        reviewListener?.onLoginSuccessful()

        // check if push has been enabled
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Push registration is repeated only when the stored flag says it was turned on earlier;
        // otherwise nothing is registered.
        if (sharedPref.getBoolean("is_evdenor_registered", false)) {
            NotificationHandler(requireActivity(), null).registerUserID()
        }

        // The success event is sent before dismiss, which also closes any progress dialog still
        // showing.
        viewModel.sendLoginSuccessfulEvent()
        dismiss()
    }

    private fun loginWithUsernameAndPassword(username: String, password: String) {
        // Each call returns its own LiveData, which is observed with the view lifecycle so a
        // result after the view is destroyed is dropped.
        val data = viewModel.loginWithUsernameAndPassword(username, password)

        data.observe(viewLifecycleOwner) { result: ObjResult<TokenResponseInfo> ->
            // only the result type is logged, the token data stays out of the log
            logger.d(TAG, "getAuthenticatedCompletion().onChanged() called with result: ${result.javaClass.simpleName}")

            when (result) {
                // ConnectionError is an object, so it is matched by equality; Error and Success
                // are classes and need is-checks.
                ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showGenericError()
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    // The password typed now is passed along, so an expired-password flow can use
                    // it as the temporary password.
                    openUpdatePasswordBottomSheetOrShowErrorMessage(result, password)
                }
                // Only Loading opens the dialog; every other branch closes it.
                ObjResult.Loading -> showProgressDialog()
                is ObjResult.Success -> {
                    // True only when requiresChallengeCode is exactly false. If data, tokenDataDto
                    // or multiFactorRequired is null the result is null, not false, so the code
                    // goes to the verification path: for example a null multiFactorRequired
                    // launches MfaActivity instead of fetching the account.
                    val childIsRequired = result.data?.tokenDataDto?.multiFactorRequired?.requiresChallengeCode == false
                    if (childIsRequired) {
                        performFetchUserData()
                    } else {
                        dismissProgressDialog()
                        // Defined as a lambda and called right away below; when tokenDataDto is
                        // null, the run block shows a generic error instead of launching anything.
                        val launchWebBrowserBasedOnEmailType = {
                            result.data?.tokenDataDto?.let {
                                val tokenData = it
                                val uiConfig = tokenData.uiConfig
                                val emailVerification = uiConfig?.emailVerification
                                // The UI config's email-verification entry is copied with the
                                // token, challenge id, entered email and password so the
                                // verification activity has all it needs; with no entry, null is
                                // sent as the extra.
                                val emailVerificationInfo = if (emailVerification != null) {
                                    // grab the email verification property from the ui config
                                    // add the token and the multifactor authentication id to the email verification object
                                    emailVerification.copy(
                                        token = tokenData.token,
                                        challengeId = tokenData.multiFactorRequired?.challengeId,
                                        email = username,
                                        password = password,
                                    )
                                } else {
                                    null
                                }
                                // launch the email multifactor authentication activity
                                val intent = Intent(requireActivity(), MfaActivity::class.java)
                                intent.putExtra("mfaInfo", emailVerificationInfo)
                                // The result comes back in the callback registered in onCreate,
                                // which fetches the account on success or closes the sheet on a
                                // bare cancel.
                                getResult.launch(intent)
                            } ?: run {
                                showGenericError()
                            }
                        }
                        launchWebBrowserBasedOnEmailType()
                    }
                }
            }
        }
    }

    private fun openUpdatePasswordBottomSheetOrShowErrorMessage(result: ObjResult.Error, tempPassword: String) {
        // An expired password opens the update-password sheet; invalid credentials send a
        // failed-login event and a specific message; any other exception only shows a generic
        // error. The listener is told in the last two cases but not on expiry.
        when (result.exception) {
            is PasswordExpiredException -> displayUpdatePasswordBottomSheet(tempPassword)
            is InvalidCredentialsException -> {
                bottomSheetDestroyedListener?.bottomSheetListener()
                viewModel.sendFailedLoginEvent()
                showSpiritSnackBarMessage(R.string.invalid_credentials_verbiage, R.drawable.failure)
            }
            else -> {
                bottomSheetDestroyedListener?.bottomSheetListener()
                showGenericError()
            }
        }
    }

    private fun handlingEditTextActions(editText: CustomEdittextRightErrorBinding) {
        // Focus changes go through the hard-focus check below, so a field focused by validation
        // keeps its error until it loses focus.
        editText.etValue.onFocusChangeListener = View.OnFocusChangeListener { _: View?, focus: Boolean ->
            onHandlingRequiredFieldFocusChangeListener(focus, editText)
        }
        // A tap clears the error and draws the blue active border.
        editText.etValue.setOnClickListener { toggleErrorOff(editText, ContextCompat.getDrawable(requireActivity(), R.drawable.ic_blue_border_white_solid_curve)) }
    }

    private fun onHandlingRequiredFieldFocusChangeListener(focus: Boolean, editText: CustomEdittextRightErrorBinding) {
        // The tag is compared by reference against the constant that validation stores. Validation
        // sets it and requests focus, so that focus gain takes the middle branch, which clears the
        // tag and leaves the red error; a later focus loss takes the last branch and shows the
        // gray border.
        if (focus && editText.etValue.tag !== HARD_FOCUS) {
            toggleErrorOff(editText, ContextCompat.getDrawable(requireActivity(), R.drawable.ic_blue_border_white_solid_curve))
        } else if (editText.etValue.tag === HARD_FOCUS) {
            editText.etValue.tag = ""
        } else {
            toggleErrorOff(editText, ContextCompat.getDrawable(requireActivity(), R.drawable.ic_gray_border_white_solid_curve))
        }
    }

    /**
     * checks if valid credentials has been entered
     * @return boolean
     */
    private fun validCredentials(): Boolean {
        // Both checks always run so both fields can show errors at once; the email field wins the
        // focus when both fail.
        var viewToFocus: View? = null
        var isValid = true

        // check if username is a valid email address
        if (!Validation.isEmailAddress(binding?.emailAddressInput?.etValue?.text.toString().trim { it <= ' ' }, true)) {
            isValid = false
            binding?.emailAddressInput?.let {
                toggleErrorOn(
                    it,
                    resources.getString(R.string.enter_a_valid_email),
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_red_border_white_solid_curve),
                )
            }
            viewToFocus = binding?.emailAddressInput?.etValue
            binding?.emailAddressInput?.etValue?.tag = HARD_FOCUS
        }

        // check if any password has been entered
        if (binding?.passwordInput?.etValue?.text.toString()
                .trim { it <= ' ' }.isEmpty()
        ) {
            isValid = false
            binding?.passwordInput?.let {
                toggleErrorOn(
                    it,
                    resources.getString(R.string.enter_a_valid_password),
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_red_border_white_solid_curve),
                )
            }
            // The password field takes focus and the hard-focus tag only when the email check
            // passed.
            if (viewToFocus == null) {
                viewToFocus = binding?.passwordInput?.etValue
                binding?.passwordInput?.etValue?.tag = HARD_FOCUS
            }
        }

        // Focus is requested after the tags are set, so the focus listener sees the marker and
        // keeps the error shown.
        if (!isValid && viewToFocus != null) {
            viewToFocus.requestFocus()
        }
        return isValid
    }

    /**
     * show the progress dialog with custom title message
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            // The number passed here is forwarded unchanged to the dialog's constructor.
            progressDialog = CustomAlertDialog(activity, 5)
        }
        progressDialog?.progressHelper?.setBarColor(resources.getColor(R.color.colorPrimary, activity?.theme))
        progressDialog?.setTitleText("Please wait...")
        progressDialog?.setCancelable(false)
        // Bar color, title and cancelability are set on every call, but show is called only when
        // the dialog is not already visible.
        if (progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * Dismiss the progress dialog
     */
    private fun dismissProgressDialog() {
        // Safe to call when no dialog was ever made or it is already hidden; both result branches
        // and dismiss rely on that.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onChange(connected: Boolean) {
        if (!connected) {
            // Offline switches the banner to its offline state; online rebuilds the message from
            // the current context, which is skipped and passed as null when the fragment has no
            // context.
            binding?.errorOffline?.let { setOfflineView(it, false) }
        } else {
            binding?.errorOffline?.let { errorOffline ->
                setOnlineView(
                    context?.let {
                        binding?.errorOffline?.let { it1 ->
                            getOfflineText(
                                it,
                                it1,
                            )
                        }
                    },
                    errorOffline,
                    false,
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        // Each listener is kept only if the host activity implements it, so a host may provide
        // one, both or neither.
        if (context is LoginBottomSheetListener) {
            reviewListener = context as LoginBottomSheetListener
        }
        if (context is BottomSheetDestroyedListener) {
            bottomSheetDestroyedListener = context as BottomSheetDestroyedListener
        }
        super.onAttach(context)
    }

    /**
     * method to check and update password visibility toggle
     */
    private fun passwordVisibilityToggle() {
        // Trace: starting from false, the first tap shows the open eye and plain text and sets the
        // flag to true; the second tap masks again and resets it to false.
        if (hidePasswordToggle) {
            binding?.passwordInput?.etRightImage?.let { FS.Resources_setImageResource(it, R.drawable.ic_icons_eye_closed) }
            binding?.passwordInput?.etValue?.transformationMethod = PasswordTransformationMethod()
        } else {
            binding?.passwordInput?.etRightImage?.let { FS.Resources_setImageResource(it, R.drawable.ic_icons_eye_open) }
            binding?.passwordInput?.etValue?.transformationMethod = null
        }
        hidePasswordToggle = !hidePasswordToggle
    }

    /**
     * method to open Register page
     */
    private fun openCreateAccount() {
        // While offline only a snackbar is shown and no sheet is opened.
        if (!session.connected) {
            SpiritSnackbar.create(requireActivity(), getString(R.string.offline_error_on_cta), R.drawable.failure).show()
        } else if (activity is LandingActivity && returnTo == "signIn") {
            dismiss()
            (activity as LandingActivity?)?.onSignUpClick(binding?.root)
        } else {
            // This fragment is passed as the sign-up listener, so a finished sign-up reaches
            // onSignupSuccessful.
            val signUpBottomSheet = NewSignUpBottomSheet(this)
            val bundle = Bundle()
            // These callers are forwarded unchanged so sign-up can return to them; any other
            // value, including an empty one, becomes signIn.
            if (returnTo.equals("membership", true) ||
                returnTo.equals("TripDetailsActivity", true) ||
                returnTo.equals("LandingActivity", true) ||
                returnTo.equals("TravelerDetailsActivity", true) ||
                returnTo.equals("ExpandedMasterCardBottomSheet", true) ||
                returnTo.equals("flyfree", true)
            ) {
                bundle.putString(RETURN_TO, returnTo)
            } else {
                bundle.putString(RETURN_TO, "signIn")
            }
            signUpBottomSheet.arguments = bundle
            signUpBottomSheet.show(childFragmentManager, "NewSignUpBottomSheet")
        }
    }

    /**
     * method to open Reset Password page
     */
    private fun openResetBottomSheet() {
        if (!session.connected) {
            SpiritSnackbar.create(requireActivity(), getString(R.string.offline_error_on_cta), R.drawable.failure).show()
        } else {
            val forgotPasswordBottomSheet = ForgotPasswordBottomSheet()
            forgotPasswordBottomSheet.show(childFragmentManager, "ForgotPasswordBottomSheet")
        }
    }

    /**
     * The entered email and temporary password go under the same keys the update-password sheet is
     * started with.
     */
    private fun displayUpdatePasswordBottomSheet(tempPassword: String?) {
        val bundle = Bundle()
        bundle.putString(USER_NAME, userName)
        bundle.putString(TEMP_PASSWORD, tempPassword)
        val updatePasswordBottomSheet = UpdatePasswordBottomSheet()
        updatePasswordBottomSheet.arguments = bundle
        updatePasswordBottomSheet.show(childFragmentManager, "UpdatePasswordBottomSheet")
    }

    /**
     * Hides the soft keyboard from view
     */
    private fun hideKeyboard() {
        // Nothing happens when the activity has no focused view, since there is no window token to
        // hide from.
        val view = activity?.currentFocus
        if (view != null) {
            val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onSignupSuccessful(returnTo: String) {
        // A finished sign-up counts as a login for the host listener; the returnTo argument is not
        // read here.
        dismiss()
        reviewListener?.onLoginSuccessful()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a logged-in session whose program level code contains H triggers the listener on
        // destroy; both listeners are then released.
        if (bottomSheetDestroyedListener != null && session.isLoggedIn) {
            val loyaltyTier = session.keyProgramLevelCode
            if (loyaltyTier.contains("H")) {
                bottomSheetDestroyedListener?.bottomSheetListener()
            }
        }
        bottomSheetDestroyedListener = null
        reviewListener = null
    }

    override fun dismiss() {
        // Every dismiss path, including observers and the verification callback, closes the
        // progress dialog first so it cannot outlive the sheet.
        dismissProgressDialog()

        // The dialog is dismissed only while the fragment is still attached; otherwise just the
        // progress dialog is closed.
        if (!isDetached) {
            super.dismiss()
        }
    }
}
