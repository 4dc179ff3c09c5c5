/*
 * A bottom sheet for a user whose password has expired: they retype the temporary password, choose
 * a new one, and the pair goes to UpdatePasswordViewModel. onViewCreated builds the requirement
 * list, wires the fields and starts observing updateExpiredPasswordLiveData. The update button
 * runs validCredentials first and calls updatePasswordSelected only if both fields pass. A Success
 * result starts a login with the new password through a second LiveData. A successful login saves
 * the profile, tells the host listener, may register for notifications, and closes the
 * "LoginBottomSheet" and then this sheet. Each field's view tag carries the HARD_FOCUS marker
 * between validation and the focus listeners.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login.updatepassword

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.UpdatePasswordBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.ui.signup.PasswordRequirementAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.signup.PasswordStrength
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.NotificationHandler
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.Validation
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.setFormFieldRules
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn

/**
 * This handles when the user tries to log in and their password has expired
 */
class UpdatePasswordBottomSheet : BaseBottomSheetDialogFragmentNetworkCheck() {

    /**
     * Read from the fragment arguments on each access. It falls back to an empty string when there
     * are no arguments or the key is absent, so the update and login calls get "" rather than
     * null.
     */
    private val userName: String
        get() {
            return arguments?.getString(USER_NAME) ?: ""
        }

    /**
     * The temporary password the user must retype. validCredentials compares the untrimmed typed
     * text to it exactly, so with the empty fallback any non-blank entry fails.
     */
    private val tempPassword: String
        get() {
            return arguments?.getString(TEMP_PASSWORD) ?: ""
        }

    /**
     * Assigned in onCreateView, so any binding access before that throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: UpdatePasswordBottomSheetBinding
    /**
     * Set only when the host Activity implements LoginBottomSheetListener. It is cleared in
     * onDestroy so the destroyed fragment keeps no reference to its host.
     */
    private var reviewListener: LoginBottomSheetListener? = null

    /**
     * Created lazily by showProgressDialog and set back to null after a dismissal, so each later
     * loading phase builds a fresh dialog.
     */
    private var mProgressDialog: CustomAlertDialog? = null

    private var passwordRequirementAdapter: PasswordRequirementAdapter? = null

    // UI States
    private var hideTempPasswordToggle = false
    /**
     * Each flag flips on every tap of its eye icon. False means the field currently masks its
     * text, which matches the masked start that setUpPasswordEye sets up.
     */
    private var hideNewPasswordToggle = false

    /** Called when the fragment is attached to its context; keeps the login listener if the host provides one. */
    override fun onAttach(context: Context) {
        if (context is LoginBottomSheetListener) {
            reviewListener = context
        }
        super.onAttach(context)
    }

    /** Called when the fragment instance is being destroyed. */
    override fun onDestroy() {
        super.onDestroy()
        reviewListener = null
    }

    /** Inflate the fragments XML layout. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UpdatePasswordBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Set up the view created in [onCreateView]. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()
        // initializeVariable must run before setupUI, because setupUI hands
        // passwordRequirementAdapter to the RecyclerView. In the other order the list would
        // receive a null adapter.
        initializeVariable()
        setupUI()
        initObserver()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initializeVariable() {
        val passwordReqStringList = resources.getStringArray(R.array.password_requirements)
        // Every requirement starts as unmet (false). The adapter's notifyAdapter scores them again
        // from the typed text.
        val passwordStrengthList = passwordReqStringList.map { PasswordStrength(false, it) }
        passwordRequirementAdapter = PasswordRequirementAdapter(passwordStrengthList)
    }

    /**
     * Setup UI
     */
    private fun setupUI() {
        // Setting up password visibility eye icon
        setUpPasswordEye(binding.tempPasswordInput)
        // Both fields start masked and show the open-eye icon.
        setUpPasswordEye(binding.newPasswordInput)

        binding.tempPasswordInput.etRightImage.setOnClickListener { tempPasswordVisibilityToggle() }
        binding.newPasswordInput.etRightImage.setOnClickListener { newPasswordVisibilityToggle() }

        binding.ivBackModal.setOnClickListener { this.dismiss() }

        binding.btnClose.setOnClickListener { this.dismiss() }

        // Set field length limits and type
        setFormFieldRules(
            binding.tempPasswordInput.etValue,
            maxLength = 128, autoFillHints = "password"
        )
        // The temporary password is capped at 128 characters and passes no input type here. The
        // new password below is capped at 16 characters with an explicit text-password type.
        handlingEditTextActions(binding.tempPasswordInput)

        setFormFieldRules(
            binding.newPasswordInput.etValue,
            16, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, "password"
        )
        handlingEditTextActions(binding.newPasswordInput)

        binding.passwordReqRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.passwordReqRecyclerview.adapter = passwordRequirementAdapter

        // A view holds a single OnFocusChangeListener, so this one replaces the listener
        // handlingEditTextActions installed just above. It repeats the border handling and also
        // shows the requirement list only while the new password field has focus.
        binding.newPasswordInput.etValue.setOnFocusChangeListener { _, hasFocus ->
            onHandlingRequiredFieldFocusChangeListener(hasFocus, binding.newPasswordInput)
            if (hasFocus) {
                binding.passwordReqGroup.visibility = View.VISIBLE
                binding.newPasswordInput.etValue.postDelayed({ }, 100)
            } else {
                binding.passwordReqGroup.visibility = View.GONE
            }
        }
        binding.newPasswordInput.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Scores the requirement rows again after every edit, including deletions down to
                // an empty field.
                passwordRequirementAdapter?.notifyAdapter(s.toString())
            }
        })

        binding.btnUpdatePassword.setOnClickListener { onUpdatePasswordCtaClicked() }
    }

    // region validate input
    private fun handlingEditTextActions(input: CustomEdittextRightErrorBinding) {
        input.etValue.setOnFocusChangeListener { _, hasFocus ->
            onHandlingRequiredFieldFocusChangeListener(hasFocus, input)
        }

        // Tapping a field clears its error and shows the blue focused border, even when the field
        // already had focus.
        input.etValue.setOnClickListener {
            toggleErrorOff(
                input,
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_blue_border_white_solid_curve)
            )
        }
    }

    private fun onHandlingRequiredFieldFocusChangeListener(
        hasFocus: Boolean,
        editText: CustomEdittextRightErrorBinding
    ) {
        // There are three cases. Losing focus without the HARD_FOCUS tag clears the error and
        // shows a gray border. A tagged field, whose focus validCredentials moved, only has its
        // tag cleared, so the red error shown just before requestFocus survives that focus change.
        // Gaining focus without the tag clears the error and shows a blue border.
        if (!hasFocus || editText.etValue.tag == HARD_FOCUS) {
            if (editText.etValue.tag == HARD_FOCUS) {
                editText.etValue.tag = ""
            } else {
                toggleErrorOff(
                    editText,
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_gray_border_white_solid_curve)
                )
            }
        } else {
            toggleErrorOff(
                editText,
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_blue_border_white_solid_curve)
            )
        }
    }

    /**
     * Returns true only when both fields pass. The temporary field fails if it is blank after
     * trimming spaces and control characters, or if it does not equal the argument exactly. For
     * example, a wrong temporary password with a valid new one gives validCredentials =
     * validTempPassword = false, so only the temporary field turns red and takes focus. If both
     * are wrong, both turn red and focus goes to the temporary field.
     */
    private fun validCredentials(): Boolean {
        var validTempPassword = true
        var validCredentials = false
        var focusView: View? = null
        // Validating temporary password
        if (binding.tempPasswordInput.etValue.text.toString().trim { it <= ' ' }.isEmpty() ||
            tempPassword != binding.tempPasswordInput.etValue.text.toString()
        ) {
            toggleErrorOn(
                binding.tempPasswordInput,
                resources.getString(R.string.temp_password_error),
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_red_border_white_solid_curve)
            )
            focusView = binding.tempPasswordInput.etValue
            binding.tempPasswordInput.etValue.tag = HARD_FOCUS
            validTempPassword = false
        }
        // Validating new password
        if (binding.newPasswordInput.etValue.text.toString().trim { it <= ' ' }.isNotEmpty() &&
            Validation.isPassword(binding.newPasswordInput.etValue.text.toString().trim(), true)
        ) {
            // This is the only place the result can become true, and it carries over the temporary
            // password check.
            validCredentials = validTempPassword
        } else {
            toggleErrorOn(
                binding.newPasswordInput,
                resources.getString(R.string.enter_a_valid_password),
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_red_border_white_solid_curve)
            )
            // Focus moves only to the first failing field, and only that field is tagged
            // HARD_FOCUS.
            if (focusView == null) {
                focusView = binding.newPasswordInput.etValue
                binding.newPasswordInput.etValue.tag = HARD_FOCUS
            }
        }
        if (!validCredentials) {
            focusView?.requestFocus()
        }
        return validCredentials
    }
    // endregion validate input

    private fun onUpdatePasswordCtaClicked() {
        if (validCredentials()) {
            // Sends the raw text of both fields, not the trimmed new password that
            // Validation.isPassword checked.
            viewModel.updatePasswordSelected(
                userName, binding.tempPasswordInput.etValue.text.toString(), binding.newPasswordInput.etValue.text.toString(),
            )
        }
    }

    // region password eye handling
    private fun setUpPasswordEye(tempPasswordInput: CustomEdittextRightErrorBinding) {
        tempPasswordInput.etRightImage.setImageResource(R.drawable.ic_icons_eye_open)
        // PasswordTransformationMethod masks the characters. The toggles below set it to null to
        // reveal them.
        tempPasswordInput.etValue.transformationMethod = PasswordTransformationMethod()
        tempPasswordInput.etRightImage.setColorFilter(
            resources.getColor(R.color.add_blue, null)
        )
        tempPasswordInput.etRightImage.visibility = View.VISIBLE
        tempPasswordInput.etRightImage.scaleType = ImageView.ScaleType.CENTER_CROP
        tempPasswordInput.etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    private fun tempPasswordVisibilityToggle() {
        if (hideTempPasswordToggle) {
            binding.tempPasswordInput.etRightImage.setImageResource(R.drawable.ic_icons_eye_open)
            binding.tempPasswordInput.etValue.transformationMethod = PasswordTransformationMethod()
        } else {
            binding.tempPasswordInput.etRightImage.setImageResource(R.drawable.ic_icons_eye_closed)
            binding.tempPasswordInput.etValue.transformationMethod = null
        }
        // Flipping the flag after the branch means the next tap takes the other branch.
        hideTempPasswordToggle = !hideTempPasswordToggle
    }

    private fun newPasswordVisibilityToggle() {
        if (hideNewPasswordToggle) {
            binding.newPasswordInput.etRightImage.setImageResource(R.drawable.ic_icons_eye_open)
            binding.newPasswordInput.etValue.transformationMethod = PasswordTransformationMethod()
        } else {
            binding.newPasswordInput.etRightImage.setImageResource(R.drawable.ic_icons_eye_closed)
            binding.newPasswordInput.etValue.transformationMethod = null
        }
        hideNewPasswordToggle = !hideNewPasswordToggle
    }
    // endregion password eye handling

    // region snackbar
    private fun showSnackBarMessage(messageRes: Int) {
        // Every message uses the failure drawable, and all callers report problems.
        SpiritSnackbar.create(
            this@UpdatePasswordBottomSheet,
            getString(messageRes),
            R.drawable.failure
        ).show()
    }
    // endregion snackbar

    // region progress dialog
    private fun showProgressDialog() {
        logger.d(TAG, "showProgressDialog() called")

        // The dialog is reused when it exists. The isShowing check means repeated Loading results
        // neither stack dialogs nor reapply the settings.
        if (mProgressDialog == null) {
            mProgressDialog = CustomAlertDialog(context, 5)
        }
        if (mProgressDialog?.isShowing == true)
            return

        mProgressDialog?.progressHelper?.setBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        mProgressDialog?.setTitleText("Please wait...")
        // The dialog cannot be cancelled, so it stays up until a result dismisses it.
        mProgressDialog?.setCancelable(false)
        mProgressDialog?.show()
    }

    private fun dismissProgressDialog() {
        logger.d(TAG, "dismissProgressDialog() called")

        // Dismisses and drops the dialog only while it is showing. A dialog that was created but
        // is hidden is kept for reuse.
        if (mProgressDialog != null && mProgressDialog!!.isShowing) {
            mProgressDialog?.dismiss()
            mProgressDialog = null
        }
    }
    // endregion progress dialog

    private fun initObserver() {
        // The fragment itself is the LifecycleOwner, so delivery follows the fragment's lifecycle
        // rather than the view's.
        viewModel.updateExpiredPasswordLiveData.observe(this@UpdatePasswordBottomSheet) { result ->
            logger.d(TAG, "viewModel.updateExpiredPasswordLiveData.onChanged() called with result: $result")
            // ConnectionError is matched by equality and the other results by type. Success does
            // not dismiss the progress dialog, so it stays up while the login runs.
            if (result == ObjResult.ConnectionError) {
                dismissProgressDialog()
                logger().w(TAG, "There was a connection error attempting to receive update Expired Password events.")
                showSnackBarMessage(R.string.app_offline)
            } else if (result is ObjResult.Error) {
                dismissProgressDialog()
                showSnackBarMessage(R.string.generic_error_message)
            } else if (result is ObjResult.Loading) {
                showProgressDialog()
            } else if (result is ObjResult.Success) {
                // update user password success so now we move on to logging them in
                loginWithUsernameAndPassword(
                    username = userName,
                    password = binding.newPasswordInput.etValue.text.toString()
                )
            }
        }
    }

    private fun loginWithUsernameAndPassword(username: String, password: String) {
        // Each call observes a new LiveData returned by the view model. Results that are neither
        // failed nor succeeded change nothing, so the progress dialog stays up.
        viewModel.loginWithUsernameAndPassword(username, password).observe(this@UpdatePasswordBottomSheet) { result ->
            logger().d(TAG, "viewModel.loginWithUsernameAndPassword().onChanged() called with result: $result")

            if (result.failed) { // login unsuccessful...
                dismissProgressDialog()
                showSnackBarMessage(R.string.invalid_credentials_verbiage)
            } else if (result.succeeded) {
                dismissProgressDialog()
                processUserLoggedInSuccessfully()
            }
        }
    }

    private fun processUserLoggedInSuccessfully() {
        // Profile data is saved before the listener is told, so the host sees the saved state.
        viewModel.saveUserProfileData()

        reviewListener?.onLoginSuccessful(true)

        // Registers the user with NotificationHandler only when the "is_evdenor_registered"
        // preference is true. The preference defaults to false when it was never written.
        val shouldRegister = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getBoolean("is_evdenor_registered", false)
        if (shouldRegister) {
            NotificationHandler(requireActivity(), null).registerUserID()
        }

        // close the login bottom sheet if it is showing
        if (isFragmentVisible("LoginBottomSheet"))
            dismissDialogFragment("LoginBottomSheet")

        dismiss()
    }

    override fun onChange(connected: Boolean) {
        // Disconnected shows the offline banner. Reconnecting builds the offline text only while a
        // context is attached, and passes null otherwise.
        if (!connected) {
            setOfflineView(binding.errorOffline, false)
        } else {
            val offlineSpannableString: SpannableString? = context?.let { getOfflineText(it, binding.errorOffline) }
            setOnlineView(offlineSpannableString, binding.errorOffline, false)
        }
    }

    companion object {
        const val TAG = "UpdatePasswordBottomSheet"

        private const val SUCCESS_PASSWORD_UPDATED = 0

        /**
         * Tag value that marks a field whose focus validCredentials moved by code.
         */
        private const val HARD_FOCUS = "hardFocus"

        /**
         * Argument keys read by the userName and tempPassword getters.
         */
        private const val USER_NAME = "userName"
        private const val TEMP_PASSWORD = "tempPassword"
    }

    /**
     * Created on first access, in onViewCreated, by a factory that draws its dependencies from the
     * application instance and DataManager. The view model is scoped to this fragment.
     */
    private val viewModel by viewModels<UpdatePasswordViewModel> {
        UpdatePasswordViewModel.Factory(
            updatePasswordRepository = SpiritMobileApplication.getInstance().updatePasswordRepository,
            spiritApp = SpiritMobileApplication.getInstance(),
            dataManager = DataManager.getInstance(),
            sessionManagement = SessionManagement(activity),
            updatePasswordAnalytics = UpdatePasswordAnalytics(
                SpiritMobileApplication.getInstance().logger, SpiritMobileApplication.getInstance().segmentAnalyticsManager
            ),
            beEncryptionProvider = SpiritMobileApplication.getInstance().beEncryptionProvider
        )
    }
}
