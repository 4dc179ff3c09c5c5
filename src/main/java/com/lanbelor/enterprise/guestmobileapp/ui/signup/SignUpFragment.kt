/*
 * Runs a two-page sign-up form. The first page takes name, birth date, country, email and
 * password, and the second takes address, city, state and ZIP. Each validator recolours its
 * field's border through toggleErrorOn/toggleErrorOff, and the first failing view is tagged
 * "hardFocus" so the focus listeners leave its error styling alone when it is given focus.
 * Submitting pushes the field text plus countryCode, stateCode and dobInServerFormat into the view
 * model and fires signUpRequest, whose ObjResult stream is observed. On AccountCreationSuccess the
 * fragment logs in, saves the cached profile, calls the listener and records analytics.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentSignupBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritDatePickerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritSinglePickerBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragment
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpAccount
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpEnum
import com.lanbelor.enterprise.guestmobileapp.ui.main.CountrySearchActivity
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.NotificationHandler
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.Validation
import com.lanbelor.enterprise.guestmobileapp.utils.getFormattedDateInProvidedFormat
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.removeAccents
import com.lanbelor.enterprise.guestmobileapp.utils.setFormFieldRules
import com.lanbelor.enterprise.guestmobileapp.utils.setNameFieldRules
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn
import java.util.Calendar
import java.util.Locale

/**
 * Build instances through newInstance so listener and newSignUpBottomSheet are set. An instance
 * made with the bare constructor has both null, so it never reports success to a listener and its
 * snackbars fall back to the activity.
 */
class SignUpFragment : BaseFragment() {
    /**
     * Inflated at the start of onCreateView; every setup method below reads it, so none of them
     * may run earlier.
     */
    private lateinit var binding: FragmentSignupBinding

    /**
     * Lazily resolves the activity's content view the first time the keyboard listener is
     * installed. The same view is used again in onDestroyView to remove that listener.
     */
    private val rootView by lazy { requireActivity().window.decorView.findViewById<View>(android.R.id.content) }

    /**
     * Told onSignupSuccessful(returnTo) after a successful login that has a cached account; stays
     * null unless newInstance set it.
     */
    private var listener: SignupBottomSheetListener? = null
    /**
     * When present, snackbars are anchored to this sheet instead of the activity.
     */
    private var newSignUpBottomSheet: NewSignUpBottomSheet? = null
    /**
     * Read from the "return_to" argument, empty if absent. The value "signIn" also raises the
     * DataManager sign-up success flag, and the value is passed to the listener in every case.
     */
    private var returnTo = ""
    /**
     * Created in initializeViews and handed to saveProfileData after login, so it must not be read
     * before onCreateView.
     */
    lateinit var session: SessionManagement
    /**
     * Built at construction from the application singleton's analytics and authentication
     * managers, so that singleton must exist before the fragment is created.
     */
    private val signUpAnalytics = SignUpAnalytics(SpiritMobileApplication.getInstance().segmentAnalyticsManager, SpiritMobileApplication.getInstance().authenticationManager)

    /**
     * Code returned by the country search. "US" or "CA", compared case-insensitively, enables the
     * state and ZIP fields and their validation; any other value disables them.
     */
    private var countryCode = ""
    /**
     * Province/state code from the state picker, sent to the view model instead of the displayed
     * name; cleared whenever a country other than US/CA is applied.
     */
    private var stateCode = ""

    /**
     * Readable from outside, but changed only by switchPageOnButtonClick; true while the address
     * page is shown.
     */
    var isSecondPageVisible = false
        private set
    /**
     * Birth date as yyyy-MM-dd for the request, kept beside the MM/dd/yyyy text shown on the
     * button; stays empty until a date is confirmed.
     */
    private var dobInServerFormat = ""
    /**
     * Checklist adapter seeded with the view model's password strength data and re-evaluated with
     * the full password on every edit.
     */
    private var adapter: PasswordRequirementAdapter? = null

    /**
     * Scoped to this fragment and created through SignUpViewModelFactoryProvider.
     */
    private val viewModel: SignUpViewModel by viewModels(factoryProducer = SignUpViewModelFactoryProvider)

    /**
     * False while the password is masked. The first tap on the eye icon reveals it and flips this
     * to true; the next tap masks it again and flips it back.
     */
    private var hidePasswordToggle = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSignupBinding.inflate(inflater, container, false)

        // Reads arguments, creates the session and builds the terms links; must precede
        // setObservers, which indirectly relies on session after login.
        initializeViews()

        setupCountryPicker()

        setPasswordAdapterAndProperties()

        setListeners()

        // DOB View
        setupBirthPicker()

        // The fragment's own no-argument setFormFieldRules, not the imported extension that takes
        // a field and limits.
        setFormFieldRules()

        setObservers()

        // Fires the sign-up tapped event each time the view is created, not once per fragment
        // instance.
        signUpTappedAnalyticsCall()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Installed here rather than in onCreateView because it touches the activity's content
        // view and the binding's groups.
        setUpKeyboardListener()
    }

    private fun setUpKeyboardListener() {
        // Replaces any insets listener already on the activity content view; onDestroyView removes
        // it.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, windowInsets ->
            val keyboardHeight = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val navBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            // The keyboard counts as shown only when the IME bottom inset is larger than the
            // navigation bar inset. For example, 900 px against 48 px shows the checklist; 0
            // against 48 hides it.
            if (keyboardHeight > navBarHeight) {
                onKeyboardShown()
            } else {
                onKeyboardHidden()
            }

            // Insets are returned unchanged so this listener only observes them.
            windowInsets
        }
    }

    private fun onKeyboardShown() {
        // Shows the checklist and spacer whenever the keyboard is up, whichever field has focus.
        binding.passwordReqGroup.visibility = View.VISIBLE
        binding.bottomSpacer.visibility = View.VISIBLE
    }

    private fun onKeyboardHidden() {
        binding.passwordReqGroup.visibility = View.GONE
        binding.bottomSpacer.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Detaches the listener, which otherwise would keep writing to this fragment's old binding
        // after its view is gone.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, null)
        super.onDestroyView()
    }

    private fun setObservers() {
        // A false value leaves any progress dialog showing; only true dismisses it.
        viewModel.userAuthenticated.observe(viewLifecycleOwner) { isAuthenticated ->
            if (isAuthenticated) {
                dismissProgressDialog()
            }
        }
        // Loading shows the progress dialog. Success passes the payload to handleSignUpResponse,
        // which dismisses it before branching; errors end in the generic snackbar.
        viewModel.signUpAccountResponse.observe(viewLifecycleOwner) { signupResponse ->
            logger.d(TAG, "viewModel.signUpRequest() called")
            when (signupResponse) {
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    logger.d(TAG, "There was a connection error attempting to receive sign up response.")
                    showGenericErrorAndDismissDialog()
                }
                is ObjResult.Error -> showGenericErrorAndDismissDialog()
                is ObjResult.Loading -> showProgressDialog()
                is ObjResult.Success -> handleSignUpResponse(signupResponse.data)
            }
        }
    }

    /**
     * Uses the bottom sheet as anchor when one was supplied, otherwise the activity with the
     * create-account screen name.
     */
    private fun showMessageInSnackbar(message: String, iconId: Int) {
        if (newSignUpBottomSheet != null) {
            SpiritSnackbar.create(newSignUpBottomSheet!!, message, iconId).show()
        } else {
            SpiritSnackbar.create(requireActivity(), message, iconId, getString(R.string.screen_event_create_an_account)).show()
        }
    }

    private fun handleSignUpResponse(data: SignUpAccount) {
        // Dismisses first so every branch, including the silently ignored ones, leaves no spinner;
        // the login observer shows it again on its own Loading.
        dismissProgressDialog()
        when (data.signupEnum) {
            SignUpEnum.AccountCreationSuccess -> {
                // Account creation alone does not sign the user in; a separate login with the
                // submitted credentials follows.
                loginWithUsernameAndPassword()
            }
            SignUpEnum.AccountAlreadyExist -> {
                // An existing account only shows a message; the form stays as filled for
                // correction.
                showMessageInSnackbar(getString(R.string.account_already_exist), R.drawable.failure)
            }
            SignUpEnum.AccountElse -> {
                showGenericErrorAndDismissDialog()
            }
            else -> { /* Do nothing */ }
        }
    }

    private fun loginWithUsernameAndPassword() {
        // Observes the LiveData returned by this call. Loading is tested first; a result that is
        // neither failed nor succeeded changes nothing.
        viewModel.loginWithUsernameAndPassword().observe(viewLifecycleOwner) { result ->
            logger().d(TAG, "getAuthenticated().onChanged() called with result: $result")
            if (result is ObjResult.Loading) {
                showProgressDialog()
            } else if (result.failed) {
                dismissProgressDialog()
                // A login failure right after creation is reported as invalid credentials, not as
                // a sign-up error.
                showMessageInSnackbar(getString(R.string.invalid_credentials_verbiage), R.drawable.failure)
            } else if (result.succeeded) {
                dismissProgressDialog()
                processUserLoggedInSuccessfully()
            }
        }
    }

    private fun processUserLoggedInSuccessfully() {
        logger().d(TAG, "processUserLoggedInSuccessfully() called")

        // Everything below runs only if the authentication manager holds a cached account. With
        // none, no profile is saved, the listener is not called and no success event is sent.
        SpiritMobileApplication.getInstance().authenticationManager.cachedUserAccount?.let {
            // Stores the logged-in account's profile through the session made in initializeViews.
            viewModel.saveProfileData(it, session)

            if (returnTo == "signIn") {
                DataManager.getInstance().setSignUpSuccess(true)
            }
            listener?.onSignupSuccessful(returnTo)

            // requireActivity throws once the fragment is detached, so push registration is
            // skipped in that case.
            if (isAdded) {
                // Registers the user with NotificationHandler only when the
                // "is_evdenor_registered" preference is already true.
                if (PreferenceManager.getDefaultSharedPreferences(requireActivity()).getBoolean("is_evdenor_registered", false)) {
                    val notificationHandler = NotificationHandler(requireActivity(), null)
                    notificationHandler.registerUserID()
                }
            }

            signUpSuccessAnalyticsCall()
        }
    }

    /**
     * Every generic failure path goes through here, so the spinner is always dismissed before the
     * snackbar.
     */
    private fun showGenericErrorAndDismissDialog() {
        dismissProgressDialog()
        showMessageInSnackbar(getString(R.string.generic_error_verbiage), R.drawable.failure)
    }

    private fun setupBirthPicker() {
        // The birth date field is a button showing a chevron; its text is set only by
        // setAgeTextAndValue.
        binding.birthInput.etRightImage.setImageResource(R.drawable.ic_chevron_down_black_24dp)
        binding.birthInput.idButton.hint = getString(R.string.select_date)
        binding.birthInput.idButton.setHintTextColor(binding.birthInput.idButton.resources.getColor(R.color.gunmetal, null))


        // Shares the blue/gray focus styling and hardFocus handling with the other button fields.
        binding.birthInput.idButton.setOnFocusChangeListener { _, hasFocus ->
            onHandlingBtnFocusChangeListener(hasFocus, binding.birthInput)
        }

        // On finger lift, clears any error border and opens the date dialog. Returning false lets
        // the button's normal touch handling, including focus, continue.
        binding.birthInput.idButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                toggleErrorOff(
                    binding.birthInput,
                    ResourcesCompat.getDrawable(
                        requireActivity().resources,
                        R.drawable.ic_blue_border_white_solid_curve,
                        null
                    )
                )
                openDatePicker()
            }
            false
        }

        binding.birthInput.idButton.imeOptions = EditorInfo.IME_ACTION_NEXT
    }

    private fun setListeners() {
        // The state button gets the same touch/focus wiring as the other buttons, with the state
        // picker as its action.
        onHandlingButtonActions(binding.stateInput) { stateClicked() }

        binding.stateInput.idButton.hint = resources.getString(R.string.label_select_state)

        // Puts the chevron at the end (right) of the state button.
        binding.stateInput.idButton.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_chevron_down_black_24dp,
            0
        )

        // The same button moves forward, after validation, or back, without validation, depending
        // on isSecondPageVisible.
        binding.idBtnNext.setOnClickListener { switchPageOnButtonClick() }

        binding.idBtnSignUp.setOnClickListener {
            // Nothing is sent unless the second page validates. The first page was checked when
            // leaving it, but it is not rechecked here.
            if (validateSecondFormFilled()) {
                showProgressDialog()
                // signUpRequest takes no arguments, so the current field values must be pushed
                // into the view model first.
                populateValues()
                viewModel.signUpRequest()
            }
        }
    }

    private fun setPasswordAdapterAndProperties() {
        // The adapter holds the requirement list returned by getPasswordStrengthData;
        // afterTextChanged feeds it the typed text.
        adapter = PasswordRequirementAdapter(viewModel.getPasswordStrengthData())
        binding.passwordInput.etRightImage.setImageResource(R.drawable.ic_icons_eye_closed)
        // The password starts masked, matching the closed-eye icon and hidePasswordToggle being
        // false.
        binding.passwordInput.etValue.transformationMethod = PasswordTransformationMethod()
        binding.passwordInput.etRightImage.setColorFilter(
            resources.getColor(
                R.color.add_blue,
                null
            )
        )
        binding.passwordInput.etRightImage.visibility = View.VISIBLE
        binding.passwordInput.etValue.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        binding.passwordInput.etRightImage.setColorFilter(
            resources.getColor(R.color.add_blue, null)
        )

        // The eye icon alternates between masked and plain text.
        binding.passwordInput.etRightImage.setOnClickListener {
            passwordVisibilityToggle()
        }

        binding.passwordReqRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.passwordReqRecyclerview.adapter = adapter
        setFormFieldRules(binding.passwordInput.etValue, 16, 128, "password")
        // Installs the shared focus and click listeners; both are replaced on this field just
        // below.
        handlingEditTextActions(binding.passwordInput)


        // Replaces the click listener set by handlingEditTextActions; this one only resets the
        // border to blue.
        binding.passwordInput.etValue.setOnClickListener {
            toggleErrorOff(
                binding.passwordInput,
                FS.Resources_getDrawable(resources, R.drawable.ic_blue_border_white_solid_curve)
            )
        }

        // Password field focus handling (show/hide checklist)
        binding.passwordInput.etValue.setOnFocusChangeListener { _, hasFocus ->
            onHandlingRequiredFieldFocusChangeListener(hasFocus, binding.passwordInput)
            // Besides the shared border handling, focus shows the checklist. After 100 ms the root
            // scrolls to its bottom over 500 ms, letting the newly visible checklist lay out first
            // so it can be scrolled into view.
            if (hasFocus) {
                binding.passwordReqGroup.visibility = View.VISIBLE
                binding.passwordInput.etValue.postDelayed({
                    binding.rootLayout.smoothScrollTo(
                        0,
                        binding.rootLayout.bottom,
                        500
                    )
                }, 100)
            } else {
                binding.passwordReqGroup.visibility = View.GONE
            }
        }

        // Each edit sends the whole current password to the adapter, so the checklist always
        // reflects the full text, not the changed part.
        binding.passwordInput.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                adapter?.notifyAdapter(s.toString())
            }
        })
    }

    /**
     * Wires a button-style field: on finger lift it clears the error border and runs actionClick.
     * It returns false so default touch handling still runs, and focus changes get the blue/gray
     * styling.
     */
    private fun onHandlingButtonActions(button: CustomButtonRightErrorBinding, actionClick: () -> Unit) {
        button.idButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                toggleErrorOff(
                    button,
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_blue_border_white_solid_curve
                    )
                )
                actionClick()
            }
            false
        }

        button.idButton.setOnFocusChangeListener { _, hasFocus ->
            onHandlingBtnFocusChangeListener(hasFocus, button)
        }
    }

    /**
     * The country field is a button that opens a search screen; the search icon sits at its start.
     */
    private fun setupCountryPicker() {
        binding.countryOfResidenceInput.idButton.hint = getString(R.string.select_country_of_residence)
        binding.countryOfResidenceInput.idButton.setHintTextColor(binding.countryOfResidenceInput.idButton.resources.getColor(R.color.gunmetal, null))

        binding.countryOfResidenceInput.idButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.search,
            0,
            0,
            0
        )

        // Focus styling matches the other buttons, including the hardFocus exception.
        binding.countryOfResidenceInput.idButton.setOnFocusChangeListener { _, hasFocus ->
            onHandlingBtnFocusChangeListener(hasFocus, binding.countryOfResidenceInput)
        }

        // On finger lift, clears any error styling and launches the country search; the result
        // arrives in onActivityResult.
        binding.countryOfResidenceInput.idButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                toggleErrorOff(
                    binding.countryOfResidenceInput,
                    ResourcesCompat.getDrawable(
                        requireActivity().resources,
                        R.drawable.ic_blue_border_white_solid_curve,
                        null
                    )
                )
                openCountrySearch()
            }
            false
        }
    }

    private fun initializeViews() {
        // Inside let the arguments are non-null, so requireArguments does not throw; a missing key
        // yields "".
        arguments?.let {
            returnTo = requireArguments().getString("return_to", "")
        }
        session = SessionManagement(context)
        val tvTermsCondition = binding.termsAndCondition
        // The terms string is a format pattern that receives the privacy policy URL. Html.fromHtml
        // turns its anchors into URLSpans, which setTermsRedirects then swaps out.
        val styledText = String.format(getString(R.string.msg_signup_terms), viewModel.privacyPolicy)
        tvTermsCondition.text = Html.fromHtml(styledText, Html.FROM_HTML_MODE_LEGACY)
        // A LinkMovementMethod is required for clickable spans in a TextView to receive taps.
        tvTermsCondition.movementMethod = LinkMovementMethod.getInstance()
        setTermsRedirects(tvTermsCondition)
    }

    private fun setFormFieldRules() {
        // Both name fields get the same filter, the 32 limit and CAP_WORDS text input, and differ
        // only in the hint string.
        binding.firstNameInput.etValue.setNameFieldRules(
            Validation.filterToOnlyAllowAlphabetsWithNumbers,
            32,
            "personGivenName",
            InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_CLASS_TEXT
        )
        handlingEditTextActions(binding.firstNameInput)

        binding.lastNameInput.etValue.setNameFieldRules(
            Validation.filterToOnlyAllowAlphabetsWithNumbers,
            32,
            "personFamilyName",
            InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_CLASS_TEXT
        )
        handlingEditTextActions(binding.lastNameInput)

        setFormFieldRules(binding.emailAddressInput.etValue, 58, 32, "username")
        handlingEditTextActions(binding.emailAddressInput)

        setFormFieldRules(binding.addressInput.etValue, 50, 112)
        handlingEditTextActions(binding.addressInput)

        setFormFieldRules(binding.addressContinueInput.etValue, 50, 112)
        handlingEditTextActions(binding.addressContinueInput)

        // For city and ZIP the second argument is an input type. ZIP's type is changed again per
        // country in setupStateAndZipBasedOnCountrySelection.
        setFormFieldRules(binding.cityInput.etValue, 30, InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_CLASS_TEXT)
        handlingEditTextActions(binding.cityInput)

        setFormFieldRules(binding.zipInput.etValue, 10, InputType.TYPE_CLASS_NUMBER)
        handlingEditTextActions(binding.zipInput)
    }

    /**
     * Shows a single-value picker of the states for the current countryCode and writes the chosen
     * code and name back to the form.
     */
    private fun stateClicked() {
        lateinit var dialogBinding: SpiritSinglePickerBinding

        dialogBinding = SpiritSinglePickerBinding.bind(
            layoutInflater.inflate(
                R.layout.spirit_single_picker,
                null
            )
        )
        val picker = SpiritPicker()
        // State models for the current countryCode; names are collected in the same order so the
        // picker index maps back to this list.
        val statesModelList = UtilityMethods.getStateModelsForCountry(activity as Context, countryCode)
        val stateNames: MutableList<String> = ArrayList()
        for (s in statesModelList) {
            stateNames.add(s.name)
        }
        val data: Array<String> = stateNames.toTypedArray()
        // Preselects viewModel.stateIndex, so reopening the picker starts at the last confirmed
        // entry.
        val builder = picker.initAndCreateSinglePicker(
            dialogBinding, resources.getString(
                R.string.select_state
            ), viewModel.stateIndex, data, ViewGroup.FOCUS_BLOCK_DESCENDANTS
        )
        val alertDialog = builder.create()
        // A transparent window background lets the dialog layout's own shape show.
        if (alertDialog.window != null) {
            alertDialog.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val btnOk = dialogBinding.btnOk
        val btnCancel = dialogBinding.btnCancel

        btnOk.setOnClickListener {
            // The picker's value indexes the model list. For example, value 2 selects the third
            // model for both the code and the displayed name.
            stateCode = statesModelList[dialogBinding.singlePicker.value].provinceStateCode
            binding.stateInput.idButton.text = statesModelList[dialogBinding.singlePicker.value].name
            // Confirming a state resets the border to gray, the unfocused look, not blue.
            toggleErrorOff(
                binding.stateInput,
                ResourcesCompat.getDrawable(
                    requireActivity().resources,
                    R.drawable.ic_gray_border_white_solid_curve,
                    null
                )
            )

            // Saved only on OK; Cancel leaves both the form and the stored index unchanged.
            viewModel.stateIndex = dialogBinding.singlePicker.value
            alertDialog.dismiss()
        }

        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Applies the country rules to the second page. For "ca" or "CA", ZIP and state are enabled
     * and ZIP accepts text. For "US", ZIP accepts numbers only. For any other code, such as "FR",
     * both fields are disabled with gray fill and the ZIP text, state code, state name and stored
     * state code are cleared.
     */
    private fun setupStateAndZipBasedOnCountrySelection() {
        if (countryCode.uppercase(Locale.ROOT) == "CA" || countryCode.uppercase(Locale.ROOT) == "US") {
            toggleErrorOff(
                binding.zipInput,
                ResourcesCompat.getDrawable(
                    requireActivity().resources,
                    R.drawable.ic_gray_border_white_solid_curve,
                    null
                )
            )
            toggleErrorOff(
                binding.stateInput,
                ResourcesCompat.getDrawable(
                    requireActivity().resources,
                    R.drawable.ic_gray_border_white_solid_curve,
                    null
                )
            )
            binding.zipInput.etValue.isEnabled = true
            binding.stateInput.idButton.isEnabled = true

            if (countryCode.uppercase(Locale.ROOT) == "CA") {
                setFormFieldRules(
                    binding.zipInput.etValue,
                    10,
                    InputType.TYPE_CLASS_TEXT
                )
            } else {
                setFormFieldRules(
                    binding.zipInput.etValue,
                    10,
                    InputType.TYPE_CLASS_NUMBER
                )
            }
        } else {
            toggleErrorOff(
                binding.zipInput,
                ResourcesCompat.getDrawable(
                    requireActivity().resources,
                    R.drawable.ic_gray_border_gray_solid_curve,
                    null
                )
            )
            toggleErrorOff(
                binding.stateInput,
                ResourcesCompat.getDrawable(
                    requireActivity().resources,
                    R.drawable.ic_gray_border_gray_solid_curve,
                    null
                )
            )
            // Clearing here keeps values from a previous US/CA choice out of populateValues for
            // other countries.
            binding.zipInput.etValue.setText("")
            binding.zipInput.etValue.isEnabled = false
            stateCode = ""
            binding.stateInput.idButton.text = ""
            // Restores the hint, since the state text was just emptied.
            binding.stateInput.idButton.hint = getString(R.string.select_state)
            binding.stateInput.idButton.isEnabled = false
        }
    }

    /**
     * Toggles between the pages. Moving forward needs a valid first page; moving back has no
     * checks and keeps the second page's entries.
     */
    fun switchPageOnButtonClick() {
        if (!isSecondPageVisible) {
            if (validateFirstFormFilled()) {

                // When nested, the parent is cast to NewSignUpBottomSheet and told which header to
                // show: false for the address page, true for the first page.
                if (parentFragment != null) {
                    (parentFragment as NewSignUpBottomSheet).updateHeader(false)
                }
                isSecondPageVisible = true
                binding.firstPage.visibility = View.GONE
                binding.secondPage.visibility = View.VISIBLE
                // Scrolls to the top so the second page starts at its first field.
                binding.rootLayout.smoothScrollTo(0, 0)
                // Re-run on every entry to the second page, so a country changed on the first page
                // is applied before any address input.
                setupStateAndZipBasedOnCountrySelection()
            }
        } else {

            if (parentFragment != null) {
                (parentFragment as NewSignUpBottomSheet).updateHeader(true)
            }
            isSecondPageVisible = false
            binding.firstPage.visibility = View.VISIBLE
            binding.secondPage.visibility = View.GONE
        }
    }

    private fun openCountrySearch() {
        // Applies the focus styling the button currently warrants before the search screen covers
        // it.
        onHandlingBtnFocusChangeListener(binding.countryOfResidenceInput.idButton.hasFocus(), binding.countryOfResidenceInput)
        val intent = Intent(activity, CountrySearchActivity::class.java)
        intent.putExtra("sender", "Countries")
        // The search activity is told via "sender" that it should list countries.
        startActivityForResult(intent, AppConstants.COUNTRY_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code, not the request code, is matched against COUNTRY_REQUEST_CODE, so the
        // search activity must finish with that value as its result code.
        if (resultCode == AppConstants.COUNTRY_REQUEST_CODE) {
            val countryName = data?.getStringExtra("name")
            countryCode = data?.getStringExtra("code").toString()
            // The view model gets the code immediately on selection, not only at submit time.
            viewModel.setCountryCode(countryCode)
            // isValidCountry checks this button text, so a selected name is what satisfies it.
            binding.countryOfResidenceInput.idButton.text = countryName
        }
    }

    /**
     * Shows a date dialog limited to today and earlier; OK stores the date in both display and
     * server formats.
     */
    private fun openDatePicker() {
        val dialogBinding = SpiritDatePickerBinding.bind(layoutInflater.inflate(R.layout.spirit_date_picker, null))
        val picker = SpiritPicker()
        val dialogBuilder = picker.create(dialogBinding.root)

        val datePicker = dialogBinding.datePicker
        val btnOk = dialogBinding.btnOk
        val btnCancel = dialogBinding.btnCancel
        // One Calendar serves as both the upper limit and the result. OK overwrites only year,
        // month and day, so the time of day stays that of the dialog's opening.
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time
        // The maximum is the moment the dialog opened, so future dates cannot be chosen.
        datePicker.maxDate = currentDate.time
        val alertDialog = dialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btnOk.setOnClickListener {
            calendar.set(Calendar.YEAR, datePicker.year)
            // DatePicker months are zero-based like Calendar.MONTH, so the value is copied without
            // adjustment.
            calendar.set(Calendar.MONTH, datePicker.month)
            calendar.set(Calendar.DAY_OF_MONTH, datePicker.dayOfMonth)
            setAgeTextAndValue(calendar)
            alertDialog.dismiss()
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    private fun passwordVisibilityToggle() {
        // When the flag is true the text is visible, so it is masked again; otherwise it is
        // revealed. The flag flips afterwards either way.
        if (hidePasswordToggle) {
            binding.passwordInput.etRightImage.setImageResource(R.drawable.ic_icons_eye_closed)
            binding.passwordInput.etValue.transformationMethod = PasswordTransformationMethod()
        } else {
            binding.passwordInput.etRightImage.setImageResource(R.drawable.ic_icons_eye_open)
            binding.passwordInput.etValue.transformationMethod = null
        }
        hidePasswordToggle = !hidePasswordToggle
    }

    /**
     * Fails on empty text or when the trimmed text fails Validation.isName. Unlike the other
     * validators it tags its own field "hardFocus", since it is always checked first.
     */
    private fun isValidFirstName(): Boolean = if (binding.firstNameInput.etValue.text.toString().isEmpty() || !Validation.isName(
            binding.firstNameInput.etValue.text.toString().trim(),
            true
        )
    ) {
        toggleErrorOn(
            binding.firstNameInput,
            resources.getString(R.string.please_enter_your_first_name),
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_red_border_white_solid_curve,
                null
            )
        )
        binding.firstNameInput.etValue.tag = "hardFocus"
        false
    } else {
        toggleErrorOff(
            binding.firstNameInput,
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_blue_border_white_solid_curve,
                null
            )
        )
        true
    }

    /**
     * Same rule as the first name; the hardFocus tag is set by the caller only when this is the
     * first failure.
     */
    private fun isValidLastName(): Boolean = if (binding.lastNameInput.etValue.text.toString().isEmpty() || !Validation.isName(
            binding.lastNameInput.etValue.text.toString().trim(),
            true
        )
    ) {
        toggleErrorOn(
            binding.lastNameInput,
            resources.getString(R.string.please_enter_your_last_name),
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_red_border_white_solid_curve,
                null
            )
        )

        false
    } else {
        toggleErrorOff(
            binding.lastNameInput,
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_blue_border_white_solid_curve,
                null
            )
        )
        true
    }

    /**
     * Only checks that a date was picked; the picker's maximum is the only limit on the value.
     */
    private fun isValidDOB(): Boolean = if (binding.birthInput.idButton.text.toString().trim() == "") {
        toggleErrorOn(
            binding.birthInput,
            resources.getString(R.string.please_enter_birth_date),
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_red_border_white_solid_curve,
                null
            )
        )
        false
    } else {
        toggleErrorOff(
            binding.birthInput,
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_blue_border_white_solid_curve,
                null
            )
        )
        true
    }

    /**
     * Valid as soon as the button shows any country name from the search result.
     */
    private fun isValidCountry(): Boolean = if (binding.countryOfResidenceInput.idButton.text.toString().trim() == "") {
        toggleErrorOn(
            binding.countryOfResidenceInput,
            resources.getString(R.string.error_country_residence),
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_red_border_white_solid_curve,
                null
            )
        )
        false
    } else {
        toggleErrorOff(
            binding.countryOfResidenceInput,
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_blue_border_white_solid_curve,
                null
            )
        )
        true
    }

    /**
     * The trimmed text goes to Validation.isEmailAddress; a blank field fails there.
     */
    private fun isValidEmail(): Boolean = if (!Validation.isEmailAddress(binding.emailAddressInput.etValue.text.toString().trim(), true)) {
        toggleErrorOn(
            binding.emailAddressInput,
            resources.getString(R.string.enter_a_valid_email),
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_red_border_white_solid_curve,
                null
            )
        )

        false
    } else {
        toggleErrorOff(
            binding.emailAddressInput,
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_blue_border_white_solid_curve,
                null
            )
        )
        true
    }

    /**
     * Validation.isPassword gets the trimmed text, while populateValues sends the untrimmed text.
     */
    private fun isValidPassword(): Boolean = if (!Validation.isPassword(binding.passwordInput.etValue.text.toString().trim(), true)) {
        toggleErrorOn(
            binding.passwordInput,
            resources.getString(R.string.enter_a_valid_password),
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_red_border_white_solid_curve,
                null
            )
        )

        false
    } else {
        toggleErrorOff(
            binding.passwordInput,
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_blue_border_white_solid_curve,
                null
            )
        )
        true
    }

    /**
     * Runs every check without stopping early, so all invalid fields turn red at once. Focus goes
     * to the first failure in page order. For example, with last name and email both invalid, both
     * show errors and last name receives focus with a hardFocus tag, so its focus listener keeps
     * the red border.
     */
    private fun validateFirstFormFilled(): Boolean {
        var isValid = true
        var firstErrorView: View? = null

        // Clears old focus and hardFocus tags first, so a tag from an earlier attempt cannot
        // suppress styling now.
        clearFocusOnFirstPage()

        if (!isValidFirstName()) {
            isValid = false
            if (firstErrorView == null) {
                firstErrorView = binding.firstNameInput.etValue
            }
        }

        if (!isValidLastName()) {
            isValid = false
            if (firstErrorView == null) {
                firstErrorView = binding.lastNameInput.etValue
                binding.lastNameInput.etValue.tag = "hardFocus"
            }
        }

        if (!isValidDOB()) {
            isValid = false
            if (firstErrorView == null) {
                firstErrorView = binding.birthInput.idButton
                binding.birthInput.idButton.tag = "hardFocus"
            }
        }

        if (!isValidCountry()) {
            isValid = false
            if (firstErrorView == null) {
                firstErrorView = binding.countryOfResidenceInput.idButton
                binding.countryOfResidenceInput.idButton.tag = "hardFocus"
            }
        }

        if (!isValidEmail()) {
            isValid = false
            if (firstErrorView == null) {
                firstErrorView = binding.emailAddressInput.etValue
                binding.emailAddressInput.etValue.tag = "hardFocus"
            }
        }

        if (!isValidPassword()) {
            isValid = false
            if (firstErrorView == null) {
                firstErrorView = binding.passwordInput.etValue
                binding.passwordInput.etValue.tag = "hardFocus"
            }
        }

        // The focused view was tagged "hardFocus" just above, so the focus listener returns early
        // instead of repainting it blue.
        if (!isValid && firstErrorView != null) {
            firstErrorView.requestFocus()
        }

        return isValid
    }

    /**
     * Only blank text fails; the second address line is never validated.
     */
    private fun isValidAddress(): Boolean = if (binding.addressInput.etValue.text.toString().isBlank()) {
        toggleErrorOn(
            binding.addressInput,
            resources.getString(R.string.add_payment_billing_address_error),
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_red_border_white_solid_curve,
                null
            )
        )
        binding.addressInput.etValue.tag = "hardFocus"
        false
    } else {
        toggleErrorOff(
            binding.addressInput,
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_blue_border_white_solid_curve,
                null
            )
        )
        true
    }

    /**
     * Accents are removed before Validation.isCity, so accented city names are judged by their
     * base letters.
     */
    private fun isValidCity(): Boolean = if (!Validation.isCity(binding.cityInput.etValue.text.toString().removeAccents(), true)) {
        toggleErrorOn(
            binding.cityInput,
            resources.getString(R.string.add_payment_city_error),
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_red_border_white_solid_curve,
                null
            )
        )

        false
    } else {
        toggleErrorOff(
            binding.cityInput,
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_blue_border_white_solid_curve,
                null
            )
        )
        true
    }

    /**
     * Fails only when no state name has been placed on the button.
     */
    private fun isValidState(): Boolean = if (binding.stateInput.idButton.text.toString().equals("", ignoreCase = true)) {
        toggleErrorOn(
            binding.stateInput,
            resources.getString(R.string.select_a_state),
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_red_border_white_solid_curve,
                null
            )
        )
        false
    } else {
        toggleErrorOff(
            binding.stateInput,
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_blue_border_white_solid_curve,
                null
            )
        )
        true
    }

    /**
     * Blank text fails for any country. A US or CA code also requires the trimmed text to pass
     * that country's postal check. This runs only from validateSecondFormFilled and only for
     * US/CA.
     */
    private fun isValidZip(): Boolean =  if (binding.zipInput.etValue.text.isNullOrBlank() ||
        (countryCode.uppercase(Locale.ROOT) == "US" && !Validation.isZipPostalUS(binding.zipInput.etValue.text.toString().trim(), true)) ||
        (countryCode.uppercase(Locale.ROOT) == "CA" && !Validation.isZipPostalCA(binding.zipInput.etValue.text.toString().trim(), true))
    ) {
        toggleErrorOn(
            binding.zipInput,
            resources.getString(R.string.add_payment_zip_error),
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_red_border_white_solid_curve,
                null
            )
        )
        false
    } else {
        toggleErrorOff(
            binding.zipInput,
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_blue_border_white_solid_curve,
                null
            )
        )
        true
    }

    /**
     * Same approach as the first page. State and ZIP are checked only for US/CA, since for other
     * countries those fields are disabled and emptied.
     */
    private fun validateSecondFormFilled(): Boolean {
        var isValid = true
        var firstErrorView: View? = null

        clearFocusOnSecondPage()

        if (!isValidAddress()) {
            isValid = false
            if (firstErrorView == null) {
                firstErrorView = binding.addressInput.etValue
            }
        }

        if (!isValidCity()) {
            isValid = false
            if (firstErrorView == null) {
                firstErrorView = binding.cityInput.etValue
                binding.cityInput.etValue.tag = "hardFocus"
            }
        }

        if (countryCode.uppercase(Locale.ROOT) == "US" || countryCode.uppercase(Locale.ROOT) == "CA") {
            if (!isValidState()) {
                isValid = false
                if (firstErrorView == null) {
                    firstErrorView = binding.stateInput.idButton
                    binding.stateInput.idButton.tag = "hardFocus"
                }
            }

            if (!isValidZip()) {
                isValid = false
                if (firstErrorView == null) {
                    firstErrorView = binding.zipInput.etValue
                    binding.zipInput.etValue.tag = "hardFocus"
                }
            }
        }

        if (!isValid) {
            // Every failing branch assigns firstErrorView when it is still null, so it is set
            // whenever isValid is false.
            firstErrorView!!.requestFocus()
        }

        return isValid
    }

    /**
     * Hides the soft keyboard from the window of whatever view has focus; does nothing if nothing
     * has focus.
     */
    private fun hideKeyboard() {
        val view: View? = activity?.currentFocus
        if (view != null) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun onHandlingBtnFocusChangeListener(hasFocus : Boolean, button: CustomButtonRightErrorBinding) {
        // A tagged button that gains focus keeps its red error border.
        if (hasFocus && button.idButton.tag == "hardFocus") return
        if (!hasFocus && button.idButton.tag == "hardFocus") {
            // Losing focus only clears the tag, with no restyle, so the next focus change on this
            // button follows the normal blue/gray rule.
            button.idButton.tag = ""
        } else {
            if (hasFocus) {
                toggleErrorOff(
                    button,
                    ResourcesCompat.getDrawable(
                        requireActivity().resources,
                        R.drawable.ic_blue_border_white_solid_curve,
                        null
                    )
                )
            } else {
                toggleErrorOff(
                    button,
                    ResourcesCompat.getDrawable(
                        requireActivity().resources,
                        R.drawable.ic_gray_border_white_solid_curve,
                        null
                    )
                )
            }
        }
    }

    /**
     * Field text is passed as typed, untrimmed, while country and state go as codes and the date
     * in server format.
     */
    private fun populateValues() {
        viewModel.setUserUiInfo(
            binding.emailAddressInput.etValue.text.toString(),
            binding.passwordInput.etValue.text.toString(),
            binding.firstNameInput.etValue.text.toString(),
            binding.lastNameInput.etValue.text.toString(),
            dobInServerFormat,
            countryCode,
            binding.cityInput.etValue.text.toString(),
            stateCode,
            binding.zipInput.etValue.text.toString(),
            binding.addressInput.etValue.text.toString(),
            binding.addressContinueInput.etValue.text.toString()
        )
    }

    private fun setAgeTextAndValue(calendar: Calendar) {
        // For example, 5 March 1990 shows as "03/05/1990" and is stored as "1990-03-05".
        binding.birthInput.idButton.text = (calendar.getFormattedDateInProvidedFormat("MM/dd/yyyy"))
        dobInServerFormat = calendar.getFormattedDateInProvidedFormat("yyyy-MM-dd")
    }

    private fun handlePrivacyPolicyClick(span: URLSpan) {
        val url = span.url
        // Only the exact privacy policy URL opens as a plain view intent. Every other link is
        // offered as a PDF through a chooser, with NO_HISTORY so it leaves no entry in the back
        // stack.
        if (viewModel.privacyPolicy == url) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            signUpAnalytics.signUpPrivacyPolicyEvent()
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse(url)
            intent.setDataAndType(uri, "application/pdf")
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            val chooser = Intent.createChooser(intent, "Open PDF")
            try {
                // The terms event is recorded before the launch attempt, so it is sent even when
                // no PDF viewer exists.
                signUpAnalytics.signUpTermsConditionsEvent()
                startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No app found to view PDF.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Replaces each URLSpan parsed from the terms HTML with a ClickableSpan over the same range.
     * Link colour and underline stay, and taps are routed through handlePrivacyPolicyClick with
     * the original span's URL.
     */
    private fun setTermsRedirects(textView: TextView) {
        // SpannableStringBuilder implements Spannable, so the cast always holds, and the copy can
        // be edited without touching the view's text.
        val spannableString = SpannableStringBuilder(textView.text) as Spannable
        val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)

        for (span in spans) {
            val start = spannableString.getSpanStart(span)
            val end = spannableString.getSpanEnd(span)
            // The URLSpan is removed so only the replacement handles the tap, instead of the
            // default URL launch.
            spannableString.removeSpan(span)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        handlePrivacyPolicyClick(span)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ds.linkColor
                        ds.isUnderlineText = true
                    }
                },
                start,
                end,
                0
            )
        }

        // The rewritten text must be set back; the spans were changed only on the copy.
        textView.text = spannableString
    }

    /**
     * Removes focus and empties the hardFocus tag on every first-page field before validation
     * retags the first error.
     */
    private fun clearFocusOnFirstPage() {
        binding.firstNameInput.etValue.clearFocus()
        binding.firstNameInput.etValue.tag = ""
        binding.firstNameInput.etValue.clearFocus()
        binding.firstNameInput.etValue.tag = ""
        binding.lastNameInput.etValue.clearFocus()
        binding.lastNameInput.etValue.tag = ""
        binding.birthInput.idButton.clearFocus()
        binding.birthInput.idButton.tag = ""
        binding.countryOfResidenceInput.idButton.clearFocus()
        binding.countryOfResidenceInput.idButton.tag = ""
        binding.emailAddressInput.etValue.clearFocus()
        binding.emailAddressInput.etValue.tag = ""
        binding.passwordInput.etValue.clearFocus()
        binding.passwordInput.etValue.tag = ""
    }

    /**
     * Same reset for the second page, including the optional second address line.
     */
    private fun clearFocusOnSecondPage() {
        binding.addressInput.etValue.clearFocus()
        binding.addressInput.etValue.tag = ""
        binding.addressContinueInput.etValue.clearFocus()
        binding.addressContinueInput.etValue.tag = ""
        binding.cityInput.etValue.clearFocus()
        binding.cityInput.etValue.tag = ""
        binding.zipInput.etValue.clearFocus()
        binding.zipInput.etValue.tag = ""
        binding.stateInput.idButton.clearFocus()
        binding.stateInput.idButton.tag = ""
    }

    private fun signUpTappedAnalyticsCall() {
        signUpAnalytics.signUpTappedEvent()
    }

    private fun signUpSuccessAnalyticsCall() {
        signUpAnalytics.signUpSuccessEvent()
    }

    /**
     * Shared wiring for text fields: focus uses the required-field styling, and a tap drops any
     * hardFocus tag and shows the blue border.
     */
    private fun handlingEditTextActions(input: CustomEdittextRightErrorBinding) {
        input.etValue.setOnFocusChangeListener { _, hasFocus -> onHandlingRequiredFieldFocusChangeListener(hasFocus, input) }

        input.etValue.setOnClickListener {
            input.etValue.tag = ""
        toggleErrorOff(
            input,
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                R.drawable.ic_blue_border_white_solid_curve,
                null
            )
        )
    }}

    /**
     * Mirrors the button version, but returns right after clearing the tag on blur. A tagged field
     * therefore stays red until it is refocused.
     */
    private fun onHandlingRequiredFieldFocusChangeListener(hasFocus : Boolean, editText: CustomEdittextRightErrorBinding) {
        if (hasFocus && editText.etValue.tag == "hardFocus") return
        if (!hasFocus && editText.etValue.tag == "hardFocus") {
            editText.etValue.tag = ""
            return
        }

        // Blue border while focused, gray once focus leaves; any error message is cleared either
        // way.
        if (hasFocus) {
            toggleErrorOff(
                editText,
                ResourcesCompat.getDrawable(
                    requireActivity().resources,
                    R.drawable.ic_blue_border_white_solid_curve,
                    null
                )
            )
        } else {
            toggleErrorOff(
                editText,
                ResourcesCompat.getDrawable(
                    requireActivity().resources,
                    R.drawable.ic_gray_border_white_solid_curve,
                    null
                )
            )
        }
    }
    companion object {

        private const val TAG = "SignUpFragment"

        /**
         * Sets the listener and optional sheet directly on the new instance; nothing is stored in
         * arguments, so return_to must be supplied separately.
         */
        fun newInstance(
            signupBottomSheetListener: SignupBottomSheetListener,
            newSignUpSheet: NewSignUpBottomSheet? = null
        ): SignUpFragment {
            val fragment = SignUpFragment()
            fragment.listener = signupBottomSheetListener
            fragment.newSignUpBottomSheet = newSignUpSheet
            return fragment
        }
    }

}
