/*
 * Shows the account sign-up form as a bottom sheet, checks it locally and hands it to
 * SignUpViewModel. A sign-up click validates the fields and pushes them into the view model. The
 * sign-up result arrives through a LiveData observer, and on success a second login request is
 * observed. When login succeeds, the profile is saved and the listener gets the returnTo
 * destination. Field error styling is driven by focus, touch and click listeners together with a
 * "hardFocus" view tag. Validation sets that tag so that its own requestFocus does not wipe the
 * error it just showed. initializeVariable must run before setupUI and initializeObserver, because
 * both use viewModel and adapter.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fullstory.FS;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult;
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding;
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding;
import com.lanbelor.enterprise.guestmobileapp.databinding.SignupBottomSheetBinding;
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritDatePickerBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpAccount;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpEnum;
import com.lanbelor.enterprise.guestmobileapp.ui.main.CountrySearchActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserAccount;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker;
import com.lanbelor.enterprise.guestmobileapp.utils.ActivityExtensionsKt;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.FormValidationKt;
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger;
import com.lanbelor.enterprise.guestmobileapp.utils.SpannableStringExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Bottom-sheet fragment for sign-up. Its base class supplies the session and the connectivity
 * callback onChange, and the offline banner views are bound here.
 */
public class SignUpBottomSheet extends BaseBottomSheetDialogFragmentNetworkCheck {
    /**
     * Taken from the application singleton when the fragment is constructed, so the application
     * instance must already exist.
     */
    private final ILogger logger = SpiritMobileApplication.getInstance().getLogger();
    private SignupBottomSheetBinding binding;
    private SignUpViewModel viewModel;
    public static final String TAG = "SignUpBottomSheet";
    private SignupBottomSheetListener listener;
    private PasswordRequirementAdapter adapter;
    /**
     * True while the password is shown in clear text. It starts false to match the closed-eye icon
     * and hidden text set in setupUI, and passwordVisibilityToggle flips it.
     */
    private boolean hidePasswordToggle = false;
    /**
     * Decides in setupUI whether the back arrow is shown.
     */
    private boolean secondaryBottomSheet = false;
    /**
     * Birth date as yyyy-MM-dd, filled only by setAgeTextAndValue and sent on sign-up. Validation
     * checks the visible birth button text, not this field.
     */
    private String dobServerFormat = "";
    /**
     * Destination handed to the listener after a successful sign-up. It is read from the
     * "return_to" argument and stays empty when there are no arguments.
     */
    private String returnTo = "";

    /**
     * Builds and returns a separate sheet with both values set straight on its fields; the
     * instance this is called on is unchanged. A listener given here is replaced in onAttach when
     * the host context implements SignupBottomSheetListener.
     */
    public SignUpBottomSheet newInstance(Boolean secondaryBottomSheet, @Nullable SignupBottomSheetListener listener) {
        SignUpBottomSheet bottomSheet = new SignUpBottomSheet();
        bottomSheet.secondaryBottomSheet = secondaryBottomSheet;
        bottomSheet.listener = listener;
        return bottomSheet;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Kept in a field so every listener and callback below can reach the views.
        binding = SignupBottomSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model and adapter are created first because setupUI and the observers use them.
        initializeVariable();
        setupUI();
        initializeObserver();
        // Reports a screen view to the analytics manager with an empty property map.
        SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().screen(getResources().getString(R.string.screen_event_create_an_account), new HashMap<>());
        super.onViewCreated(view,savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When already connected on resume, the online view is set so that a stale offline banner
        // is cleared. Later changes arrive through onChange.
        if (session.getConnected()) {
            setOnlineView(SpannableStringExtensionKt.getOfflineText(getContext(),binding.errorOffline), binding.errorOffline,false);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // A host activity that implements the listener takes precedence over one passed to
        // newInstance, because onAttach runs afterwards.
        if (context instanceof SignupBottomSheetListener) {
            listener = (SignupBottomSheetListener) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is matched on resultCode against COUNTRY_REQUEST_CODE. The display name goes
        // to the button, whose text is what validation checks. The code goes to the view model,
        // whose UI state supplies it on sign-up.
        if (resultCode == AppConstants.COUNTRY_REQUEST_CODE) {
            String name = data.getStringExtra("name");
            viewModel.setCountryCode(data.getStringExtra("code"));
            binding.countryOfResidenceInput.idButton.setText(name);
        }
    }

    private void loginWithUsernameAndPassword() {
        // Runs only after the sign-up response reports AccountCreationSuccess. Loading keeps the
        // progress dialog up. A failure closes the sheet with the invalid-credentials snackbar.
        // Success moves on to profile handling.
        viewModel.loginWithUsernameAndPassword().observe(getViewLifecycleOwner(), result -> {
            ActivityExtensionsKt.logger().d(TAG, "getAuthenticated().onChanged() called with result: " + result.toString());
            if (result instanceof ObjResult.Loading) {
                showProgressDialog();
            } else if (result.getFailed()) {
                dismissProgressDialog();
                failedToLoginUser();
            } else if (result.getSucceeded()) {
                dismissProgressDialog();
                processUserLoggedInSuccessfully();
            }
        });
    }

    private void processUserLoggedInSuccessfully() {
        ActivityExtensionsKt.logger().d(TAG, "processUserLoggedInSuccessfully() called");
        // If no cached account is present, nothing further happens. The progress dialog is already
        // gone and the sheet stays open.
        final UserAccount userAccount = SpiritMobileApplication.getInstance().getAuthenticationManager().getCachedUserAccount();
        if (userAccount != null){
            viewModel.saveProfileData(userAccount, session);
            // Records the successful sign-up in the shared DataManager singleton for other screens
            // to read.
            DataManager.getInstance().setSignUpSuccess(true);

            // The listener may be null when neither newInstance nor onAttach supplied one; the
            // success is then only tracked.
            if(SignUpBottomSheet.this.listener != null){
                listener.onSignupSuccessful(returnTo);
            }

            SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().track(getResources().getString(R.string.action_sign_up), new HashMap<>());
        }
    }

    private void failedToLoginUser(){
        dismissFragmentSheetAndShowSnackBarMessage();
    }

    private void initializeObserver() {
        // Closes the sheet once the view model reports the user as authenticated. A false value
        // leaves it open.
        viewModel.getUserAuthenticated().observe(getViewLifecycleOwner(), isAuthenticated -> {
            if(isAuthenticated) {
                dismiss();
            }
        });

        // Each sign-up attempt from the button lands here. Connection errors and other errors both
        // close the sheet with the generic error. Loading shows progress. Success is split by the
        // returned SignUpEnum.
        viewModel.getSignUpAccountResponse().observe(getViewLifecycleOwner(), result -> {
            logger.d(TAG, "viewModel.signUpRequest() called");
            if (result instanceof ObjResult.ConnectionError) {
                dismissProgressDialog();
                logger.w(TAG, "There was a connection error attempting to receive sign up response.");
                showGenericErrorAndDissmissDialog();
            } else if (result instanceof ObjResult.Error) {
                dismissProgressDialog();
                showGenericErrorAndDissmissDialog();
            } else if (result instanceof ObjResult.Loading) {
                showProgressDialog();
            } else if (result instanceof ObjResult.Success) {
                dismissProgressDialog();
                SignUpAccount signUpAccount = (SignUpAccount)((ObjResult.Success<?>) result).getData();

                // An existing account keeps the sheet open and shows the snackbar on this fragment
                // so the user can change the email. Any enum other than the two handled values
                // gets the generic error.
                if(signUpAccount.getSignupEnum() == SignUpEnum.AccountAlreadyExist){
                    SpiritSnackbar.create(this, getString(R.string.account_already_exist), R.drawable.failure).show();
                } else if (signUpAccount.getSignupEnum() == SignUpEnum.AccountCreationSuccess){
                    loginWithUsernameAndPassword();
                } else {
                    showGenericErrorAndDissmissDialog();
                }
            }
        });
    }

    /**
     * Closes the sheet and then shows the snackbar on the activity, because the sheet's own view
     * is going away.
     */
    private void showGenericErrorAndDissmissDialog(){
        dismiss();
        dismissProgressDialog();
        SpiritSnackbar.create(
                requireActivity(),
                getString(R.string.generic_error_verbiage),
                R.drawable.failure
        ).show();
    }

    /**
     * Used when the login after account creation fails. The sheet closes and the
     * invalid-credentials message appears on the activity.
     */
    private void dismissFragmentSheetAndShowSnackBarMessage(){
        dismissProgressDialog();
        dismiss();
        SpiritSnackbar.create(
                requireActivity(),
                getString(R.string.invalid_credentials_verbiage),
                R.drawable.failure
        ).show();
    }

    /**
     * Initialize variables before start setting up UI
     */
    private void initializeVariable() {
        // The factory injects the logger, application, repository, encryption and environment
        // providers. Scoping to this fragment keeps one view model per sheet across configuration
        // changes.
        viewModel = new ViewModelProvider(this, new SignUpViewModel.Factory(logger,
                SpiritMobileApplication.getInstance(),
                SpiritMobileApplication.getInstance().getSignUpRepository(),
                SpiritMobileApplication.getInstance().getBeEncryptionProvider(),
                SpiritMobileApplication.getInstance().getEnvironmentProvider())).get(SignUpViewModel.class);
        // The adapter shows the view model's password strength data, and the text watcher in
        // setupUI refreshes it on every edit.
        adapter = new PasswordRequirementAdapter(viewModel.getPasswordStrengthData());
        if (getArguments() != null) {
            // Get the return destination from the arguments
            returnTo = getArguments().getString("return_to", "");
        }
    }

    /**
     * Setup UI and bind all listener events that going to be use
     */
    private void setupUI() {
        binding.countryOfResidenceInput.idButton.setHint(getString(R.string.select_country_of_residence));
        binding.countryOfResidenceInput.idButton.setHintTextColor(getResources().getColor(R.color.gunmetal, null));
        binding.countryOfResidenceInput.idButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);

        // The privacy policy URL is formatted into the terms string, which is parsed as HTML so
        // its links become URLSpans. setTermsRedirects then swaps those spans, and
        // LinkMovementMethod is what makes them clickable.
        String termsString = String.format(getString(R.string.msg_signup_terms), viewModel.getPrivacyPolicy());
        binding.termsAndCondition.setText(Html.fromHtml(termsString, Html.FROM_HTML_MODE_LEGACY));
        binding.termsAndCondition.setMovementMethod(LinkMovementMethod.getInstance());
        setTermsRedirects(binding.termsAndCondition);

        binding.birthInput.idButton.setHint(getString(R.string.select_date));
        binding.birthInput.idButton.setHintTextColor(getResources().getColor(R.color.gunmetal, null));
        FS.Resources_setImageResource(binding.birthInput.etRightImage, R.drawable.ic_chevron_down_black_24dp);

        // The password starts masked with the closed-eye icon, which matches hidePasswordToggle
        // being false.
        FS.Resources_setImageResource(binding.passwordInput.etRightImage, R.drawable.ic_icons_eye_closed);
        binding.passwordInput.etValue.setTransformationMethod(new PasswordTransformationMethod());
        binding.passwordInput.etRightImage.setColorFilter(getResources().getColor(R.color.add_blue, null));
        binding.passwordInput.etRightImage.setVisibility(View.VISIBLE);
        binding.passwordInput.etValue.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        binding.passwordInput.etRightImage.setColorFilter(getResources().getColor(R.color.add_blue, null));
        binding.passwordInput.etRightImage.setOnClickListener(v -> passwordVisibilityToggle());

        // The requirement list is a vertical RecyclerView fed by the adapter built in
        // initializeVariable.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.passwordReqRecyclerview.setLayoutManager(layoutManager);
        binding.passwordReqRecyclerview.setAdapter(adapter);

        // The country button gets the same focus-driven error styling as the text fields.
        binding.countryOfResidenceInput.idButton.setOnFocusChangeListener((view, isFocus) -> {
            onHandlingBtnFocusChangeListener(isFocus, binding.countryOfResidenceInput);
        });

        // On finger lift the error is cleared and the country search opens. Returning false lets
        // normal touch handling, such as focus, carry on.
        binding.countryOfResidenceInput.idButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                FormValidationKt.toggleErrorOff(binding.countryOfResidenceInput, FS.Resources_getDrawable(getResources(), R.drawable.ic_blue_border_white_solid_curve));
                openCountrySearch();
            }
            return false;
        });


        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.ivBackModal.setOnClickListener(v -> dismiss());

        // First name gets length 32 and capitalised words. The filter set just below limits input
        // to letters.
        FormValidationKt.setFormFieldRules(binding.firstNameInput.etValue,
                32,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS,"personGivenName");

        //Filter to only allow for alphabets
        binding.firstNameInput.etValue.setFilters(new InputFilter[]{Validation.filterToOnlyAllowAlphabets});

        // Adds the shared focus and click listeners that clear error styling.
        handlingEditTextActions(binding.firstNameInput);

        FormValidationKt.setFormFieldRules(binding.lastNameInput.etValue,
                32,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS,"personFamilyName");

        //Filter to only allow for alphabets
        binding.lastNameInput.etValue.setFilters(new InputFilter[]{Validation.filterToOnlyAllowAlphabets});

        handlingEditTextActions(binding.lastNameInput);

        // Email allows up to 58 characters.
        FormValidationKt.setFormFieldRules(binding.emailAddressInput.etValue,
                58,
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,"username");

        handlingEditTextActions(binding.emailAddressInput);

        // Password allows up to 16 characters.
        FormValidationKt.setFormFieldRules(binding.passwordInput.etValue,
                16,
                InputType.TYPE_TEXT_VARIATION_PASSWORD,"password");

        handlingEditTextActions(binding.passwordInput);

        // This replaces the click listener from handlingEditTextActions, so clicking the password
        // does not reset its tag. It only clears the error.
        binding.passwordInput.etValue.setOnClickListener(v -> {
            FormValidationKt.toggleErrorOff(binding.passwordInput, FS.Resources_getDrawable(getResources(), R.drawable.ic_blue_border_white_solid_curve));
        });

        // This replaces the focus listener from handlingEditTextActions, so it calls the shared
        // handler itself. It also shows the requirement list while the field has focus.
        binding.passwordInput.etValue.setOnFocusChangeListener((view, isFocus) -> {
            onHandlingRequiredFieldFocusChangeListener(isFocus, binding.passwordInput);
            if(isFocus) {
                binding.passwordReqGroup.setVisibility(View.VISIBLE);
                // The 100 ms delay lets the requirement group lay out before the sheet scrolls to
                // the bottom over 500 ms, bringing the list into view.
                binding.passwordInput.etValue.postDelayed(() -> binding.rootLayout.smoothScrollTo(0, binding.rootLayout.getBottom(), 500), 100);
            } else {
                binding.passwordReqGroup.setVisibility(View.GONE);
            }
        });

        // The back arrow appears only when the sheet was opened as a secondary sheet; both it and
        // the close button dismiss.
        if (secondaryBottomSheet) {
            binding.ivBackModal.setVisibility(View.VISIBLE);
        } else {
            binding.ivBackModal.setVisibility(View.GONE);
        }

        binding.birthInput.idButton.setOnFocusChangeListener((view, isFocus) -> {
            onHandlingBtnFocusChangeListener(isFocus, binding.birthInput);
        });

        // Works like the country button: on finger lift the error is cleared and the date picker
        // opens, and returning false keeps default handling.
        binding.birthInput.idButton.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                FormValidationKt.toggleErrorOff(binding.birthInput, FS.Resources_getDrawable(getResources(), R.drawable.ic_blue_border_white_solid_curve));
                openDatePicker();
            }
            return false;
        });

        binding.birthInput.idButton.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        // Nothing is sent unless validation passes. The country code comes from the view model's
        // UI state, set in onActivityResult, and the trailing five arguments are always empty. The
        // outcome arrives through the sign-up response observer.
        binding.idBtnSignUp.setOnClickListener(v -> {
            if (validateFormFilled()){
                showProgressDialog();
                viewModel.setUserUiInfo(binding.emailAddressInput.etValue.getText().toString(),
                        binding.passwordInput.etValue.getText().toString(),
                        binding.firstNameInput.etValue.getText().toString(),
                        binding.lastNameInput.etValue.getText().toString(),
                        dobServerFormat, viewModel.getSignUpUiState().getValue().getCountryCode(), "", "", "", "", "");
                viewModel.signUpRequest();
            }
        });

        binding.passwordInput.etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends the full current password to the adapter so the requirement rows
                // update live.
                adapter.notifyAdapter(s.toString());
            }
        });
    }

    /**
     * Universal method to handle the common behavior of edittext string input validation
     */
    private void handlingEditTextActions(CustomEdittextRightErrorBinding input){
        // Attaches the focus and click listeners that every plain text field shares. A later
        // setter on the same field replaces them.
        input.etValue.setOnFocusChangeListener((view, isFocus) -> {
            onHandlingRequiredFieldFocusChangeListener(isFocus, input);
        });
        input.etValue.setOnClickListener(view -> {
            // A click clears any "hardFocus" tag, so the next focus change is handled normally
            // again.
            input.etValue.setTag("");
            FormValidationKt.toggleErrorOff(input, FS.Resources_getDrawable(getResources(), R.drawable.ic_blue_border_white_solid_curve));
        });
    }

    /**
     * Universal method to handle the common behavior of edittext string input validation
     */
    private void onHandlingRequiredFieldFocusChangeListener(boolean isFocus, CustomEdittextRightErrorBinding input){

        // Validation tags the first invalid field "hardFocus" and requests focus on it. Gaining
        // that focus would clear the red error, so it is ignored. On the next loss of focus the
        // tag is cleared and the error stays. After that, gaining focus restores the blue border
        // and losing it restores the gray border. The tag is compared by reference to the literal
        // that validation stores.
        if(isFocus && input.etValue.getTag() == "hardFocus") {
            // disregard gaining focus when tag is hardFocus.
            return;
        }

        if(!isFocus && input.etValue.getTag() == "hardFocus"){
            // if we lose focus while tag is hardFocus set tag to emptyString so previous errors are not hidden.
            input.etValue.setTag("");
        } else if(isFocus){
            FormValidationKt.toggleErrorOff(input, FS.Resources_getDrawable(getResources(), R.drawable.ic_blue_border_white_solid_curve));
        } else{
            FormValidationKt.toggleErrorOff(input, FS.Resources_getDrawable(getResources(), R.drawable.ic_gray_border_white_solid_curve));
        }
    }


    /**
     * Universal method to handle the common behavior of button input validation
     */
    private void onHandlingBtnFocusChangeListener(Boolean isFocus, CustomButtonRightErrorBinding input){
        if(isFocus && input.idButton.getTag() == "hardFocus") {
            // disregard gaining focus when tag is hardFocus.
            return;
        }

        if(!isFocus && input.idButton.getTag() == "hardFocus"){
            // if we lose focus while tag is hardFocus set tag to emptyString so previous errors are not hidden.
            input.idButton.setTag("");
        } else if(isFocus){
            FormValidationKt.toggleErrorOff(input, FS.Resources_getDrawable(getResources(), R.drawable.ic_blue_border_white_solid_curve));
        } else{
            FormValidationKt.toggleErrorOff(input, FS.Resources_getDrawable(getResources(), R.drawable.ic_gray_border_white_solid_curve));
        }
    }


    /**
     * Connectivity callback from the base class. It toggles the offline banner in the same way
     * onResume does.
     */
    @Override
    public void onChange(boolean connected) {
        if (!connected) {
            setOfflineView(binding.errorOffline, false);
        } else {
            setOnlineView(SpannableStringExtensionKt.getOfflineText(getContext(),binding.errorOffline), binding.errorOffline, false);
        }
    }


    /**
     * handler to jump to open country of residence activity
     */
    private void openCountrySearch() {
        //since country of residence uses a button and not an editText from the custom form
        //i'm manually calling that function on the widget
        onHandlingBtnFocusChangeListener(binding.countryOfResidenceInput.idButton.hasFocus(), binding.countryOfResidenceInput);

        Intent countrySearchIntent = new Intent(getActivity(), CountrySearchActivity.class);
        countrySearchIntent.putExtra("sender", "Countries");
        // The chosen country comes back through onActivityResult under the same request code.
        startActivityForResult(countrySearchIntent, AppConstants.COUNTRY_REQUEST_CODE);
    }

    /**
     * Listener to hide/unhide password edittext
     */
    private void passwordVisibilityToggle() {
        // Shows the password in clear text by removing the transformation, and masks it again with
        // a new PasswordTransformationMethod. The eye icon is swapped in step.
        if(hidePasswordToggle){
            FS.Resources_setImageResource(binding.passwordInput.etRightImage, R.drawable.ic_icons_eye_closed);
            binding.passwordInput.etValue.setTransformationMethod(new PasswordTransformationMethod());
        } else {
            FS.Resources_setImageResource(binding.passwordInput.etRightImage, R.drawable.ic_icons_eye_open);
            binding.passwordInput.etValue.setTransformationMethod(null);
        }
        hidePasswordToggle = !hidePasswordToggle;
    }

    /**
     * Opens the date picker dialog for the birth date, limited to today at most
     */
    private void openDatePicker() {
        // The local binding belongs to the picker layout and hides the sheet's binding field.
        // setAgeTextAndValue still writes to the sheet's field.
        View customLayout = getLayoutInflater().inflate(R.layout.spirit_date_picker, null);
        SpiritDatePickerBinding binding = SpiritDatePickerBinding.bind(customLayout);
        AlertDialog.Builder builder = new SpiritPicker().create(binding.getRoot());
        DatePicker datePicker = binding.datePicker;
        Button buttonOk = binding.btnOk;
        Button buttonCancel = binding.btnCancel;
        Calendar calendar = Calendar.getInstance();
        // The max date is set to the current moment, so no future date can be picked.
        datePicker.setMaxDate(calendar.getTime().getTime());
        final AlertDialog dialog = builder.create();

        // A transparent window background lets the custom layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        buttonOk.setOnClickListener(v -> {
            // The picker's month and Calendar.MONTH are both zero-based, so they line up. The time
            // of day stays at the moment the dialog opened, and only the date is formatted later.
            calendar.set(Calendar.YEAR, datePicker.getYear());
            calendar.set(Calendar.MONTH, datePicker.getMonth());
            calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
            setAgeTextAndValue(calendar);
            dialog.dismiss();
        });
        buttonCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();

    }

    /**
     * Shows the picked date on the birth date field and keeps it in server format
     */
    private void setAgeTextAndValue(Calendar date) {
        // Picking 5 March 1990 shows "03/05/1990" on the button and stores "1990-03-05" for the
        // server. Locale.US keeps the digits and pattern independent of the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        SimpleDateFormat sdfServer = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        binding.birthInput.idButton.setText(sdf.format(date.getTime()));
        dobServerFormat = sdfServer.format(date.getTime());
    }

    /**
     * Copies the text and replaces each URLSpan with a ClickableSpan over the same range. The
     * privacy policy URL opens as an ordinary view intent. Any other link is offered through a
     * chooser as a PDF, and a toast is shown when no app can open it.
     */
    private void setTermsRedirects(TextView view){
        Spannable s = new SpannableStringBuilder(view.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span: spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            s.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String url = span.getURL();

                    if(viewModel.getPrivacyPolicy().equals(url)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } else {
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                        pdfIntent.setDataAndType(Uri.parse(url), "application/pdf");
                        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                        Intent intent = Intent.createChooser(pdfIntent, "Open PDF");
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getContext(), "No app found to view PDF.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Draws the replaced span like a normal link, in link colour and underlined.
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(true);
                }
            }, start, end, 0);
        }
        // The spans were changed on a copy, so the copy has to be set back on the view.
        view.setText(s);
    }

    /**
     * Created lazily on first use and reused for every later show and dismiss.
     */
    protected CustomAlertDialog progressDialog;

    protected void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new CustomAlertDialog(getActivity(), 5);
        }
        progressDialog.getProgressHelper().setBarColor(getActivity().getColor(R.color.colorPrimary));
        progressDialog.setTitleText("Please wait...");
        progressDialog.setCancelable(false);
        // Showing only when not already visible stops repeated Loading results and button clicks
        // from showing it again.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void dismissProgressDialog() {
        // Safe to call before any dialog exists, as dismiss and the error paths do.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * form fields validation
     */
    private boolean validateFormFilled(){
        // Every field is checked in screen order and all errors are shown at once. Only the first
        // failing field is tagged "hardFocus" and focused. For example, with an empty first name
        // and a bad email, both turn red and first name gets focus. Birth date and country only
        // ever turn errors on here; their errors are cleared by their touch listeners.
        clearFocus();

        boolean result = true;
        View errorView = null;

        // Emptiness is tested on the raw text and the name rule on the trimmed text.
        if (!binding.firstNameInput.etValue.getText().toString().isEmpty() &&
                        Validation.isName(binding.firstNameInput.etValue.getText().toString().trim(), true)) {
            FormValidationKt.toggleErrorOff(binding.firstNameInput, FS.Resources_getDrawable(getResources(), R.drawable.ic_blue_border_white_solid_curve));
        } else {
            FormValidationKt.toggleErrorOn(binding.firstNameInput, getResources().getString(R.string.please_enter_your_first_name), FS.Resources_getDrawable(getResources(), R.drawable.ic_red_border_white_solid_curve));
            errorView = binding.firstNameInput.etValue;
            binding.firstNameInput.etValue.setTag("hardFocus");
            result = false;
        }

        if(!binding.lastNameInput.etValue.getText().toString().isEmpty() &&
                Validation.isName(binding.lastNameInput.etValue.getText().toString().trim(), true)){
            FormValidationKt.toggleErrorOff(binding.lastNameInput, FS.Resources_getDrawable(getResources(), R.drawable.ic_blue_border_white_solid_curve));
        } else {
            FormValidationKt.toggleErrorOn(binding.lastNameInput, getResources().getString(R.string.please_enter_your_last_name), FS.Resources_getDrawable(getResources(), R.drawable.ic_red_border_white_solid_curve));
            if(errorView == null){ errorView = binding.lastNameInput.etValue; binding.lastNameInput.etValue.setTag("hardFocus"); }
            result = false;
        }

        // Birth date and country count as filled when their button text is not blank. That text is
        // set only by the picker and the country search.
        if (binding.birthInput.idButton.getText().toString().trim().isEmpty()) {
            FormValidationKt.toggleErrorOn(binding.birthInput, getResources().getString(R.string.please_enter_birth_date), FS.Resources_getDrawable(getResources(), R.drawable.ic_red_border_white_solid_curve));
            if(errorView == null){ errorView = binding.birthInput.idButton; binding.birthInput.idButton.setTag("hardFocus"); }
            result = false;
        }

        if (binding.countryOfResidenceInput.idButton.getText().toString().trim().isEmpty()) {
            FormValidationKt.toggleErrorOn(binding.countryOfResidenceInput, getResources().getString(R.string.error_country_residence), FS.Resources_getDrawable(getResources(), R.drawable.ic_red_border_white_solid_curve));
            if(errorView == null){ errorView = binding.countryOfResidenceInput.idButton; binding.countryOfResidenceInput.idButton.setTag("hardFocus"); }
            result = false;
        }

        if(Validation.isEmailAddress(binding.emailAddressInput.etValue.getText().toString().trim(), true)) {
            FormValidationKt.toggleErrorOff(binding.emailAddressInput, FS.Resources_getDrawable(getResources(), R.drawable.ic_blue_border_white_solid_curve));
        }else {
            FormValidationKt.toggleErrorOn(binding.emailAddressInput, getResources().getString(R.string.enter_a_valid_email), FS.Resources_getDrawable(getResources(), R.drawable.ic_red_border_white_solid_curve));
            if(errorView == null){ errorView = binding.emailAddressInput.etValue; binding.emailAddressInput.etValue.setTag("hardFocus"); }
            result = false;
        }

        if(Validation.isPassword(binding.passwordInput.etValue.getText().toString().trim(), true)){
            FormValidationKt.toggleErrorOff(binding.passwordInput, FS.Resources_getDrawable(getResources(), R.drawable.ic_blue_border_white_solid_curve));
        } else {
            FormValidationKt.toggleErrorOn(binding.passwordInput, getResources().getString(R.string.enter_a_valid_password), FS.Resources_getDrawable(getResources(), R.drawable.ic_red_border_white_solid_curve));
            if(errorView == null){ errorView = binding.passwordInput.etValue; binding.passwordInput.etValue.setTag("hardFocus"); }
            result = false;
        }

        // errorView is never null here: each failing branch sets it if it is still null, and
        // result is false only when a branch failed.
        if(!result){
            errorView.requestFocus();
        }

        return result;
    }

    /**
     * Clears focus and the tag on each field, so a "hardFocus" left from an earlier validation
     * cannot suppress the focus handling now.
     */
    private void clearFocus(){
        binding.firstNameInput.etValue.clearFocus();
        binding.firstNameInput.etValue.setTag("");
        binding.firstNameInput.etValue.clearFocus();
        binding.firstNameInput.etValue.setTag("");
        binding.lastNameInput.etValue.clearFocus();
        binding.lastNameInput.etValue.setTag("");
        binding.birthInput.idButton.clearFocus();
        binding.birthInput.idButton.setTag("");
        binding.countryOfResidenceInput.idButton.clearFocus();
        binding.countryOfResidenceInput.idButton.setTag("");
        binding.emailAddressInput.etValue.clearFocus();
        binding.emailAddressInput.etValue.setTag("");
        binding.passwordInput.etValue.clearFocus();
        binding.passwordInput.etValue.setTag("");
    }

    /**
     * for dismissing the dialog
     */
    @Override
    public void dismiss() {
        // Closes the progress dialog first so it does not outlive the sheet. super.dismiss is
        // skipped once the fragment is detached.
        dismissProgressDialog();
        if (!isDetached()) {
            super.dismiss();
        }
    }
}
