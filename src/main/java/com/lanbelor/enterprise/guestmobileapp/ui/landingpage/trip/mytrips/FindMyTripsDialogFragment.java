/*
 * Dialog that looks up a booking by last name and confirmation code. The find button validates
 * both fields, shows a blocking progress dialog and asks the activity-scoped
 * LandingActivityViewModel to fetch the booking. The result comes back through four LiveData
 * values observed here. Each of them closes the progress dialog and this dialog, and the three
 * failure cases also show an error toast. Observers are reset and attached in onViewCreated before
 * the click handlers are set.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.segment.analytics.Analytics;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.DialogFragmentFindMyTripBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseDialogFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.RetrieveBookingErrorResponse;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivityViewModel;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast;
import com.lanbelor.enterprise.guestmobileapp.utils.EditTextValidationKt;
import com.lanbelor.enterprise.guestmobileapp.utils.FormValidationKt;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

/**
 * Find Booking
 */
public class FindMyTripsDialogFragment extends BaseDialogFragment {

    /**
     * Set in onCreateView and used in onViewCreated, so those callbacks must run in that order.
     */
    DialogFragmentFindMyTripBinding viewBinding;
    /**
     * Holds the most recent progress dialog; each search replaces it with a new one.
     */
    private CustomAlertDialog mProgressDialog;
    private LandingActivityViewModel myTripsViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        // Track with segment
        Analytics.with(requireContext()).screen("Find My Trip Modal");
    }

    @SuppressLint({"SourceLockedOrientationActivity", "ClickableViewAccessibility"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Back press and outside touch do not close this dialog, so it closes through the cancel
        // button or one of the observers below.
        setCancelable(false);
        // initialize the views
        viewBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_fragment_find_my_trip,
                container,
                false);
        setTransparencyDialog();
        // The last-name field capitalizes the start of sentences, while the code field below
        // capitalizes every character.
        viewBinding.lastNameInput.etValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        viewBinding.confirmationCodeInput.etValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        EditTextValidationKt.handlingEditTextActions(viewBinding.lastNameInput, requireContext());
        EditTextValidationKt.handlingEditTextActions(viewBinding.confirmationCodeInput, requireContext());
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Handle views
        myTripsViewModel = new ViewModelProvider(getActivity()).get(LandingActivityViewModel.class);
        initViewModelObservers();
        viewBinding.findIt.setOnClickListener(findItClick -> {
            viewBinding.lastNameInput.etValue.setFocusableInTouchMode(true);
            viewBinding.lastNameInput.etValue.requestFocus();
            String strLastName = viewBinding.lastNameInput.etValue.getText().toString();
            String strConfirmationCode = viewBinding.confirmationCodeInput.etValue.getText().toString();
            // UI Validations
            boolean isLastNameValid = Validation.isName(strLastName, true);
            boolean isConfirmationCodeValid = Validation.isRecordLocator(strConfirmationCode, true);
            // Both checks run independently, so both fields can show an error at the same time.
            if (!isLastNameValid) {
                FormValidationKt.toggleErrorOn(viewBinding.lastNameInput, getString(R.string.find_it_error_last_name), getContext().getDrawable(R.drawable.ic_red_border_white_solid_curve));
            }
            if (!isConfirmationCodeValid) {
                FormValidationKt.toggleErrorOn(viewBinding.confirmationCodeInput, getString(R.string.find_it_error_confirmation_code), getContext().getDrawable(R.drawable.ic_red_border_white_solid_curve));
            }
            // The request is sent only when both fields are valid and non-empty after trimming, and
            // the values are trimmed first.
            if (isLastNameValid && isConfirmationCodeValid
                    && !TextUtils.isEmpty(strLastName.trim()) && !TextUtils.isEmpty(strConfirmationCode.trim())) {
                showProgressDialog();
                // The text is read again from the fields and trimmed; the view model takes the
                // confirmation code first and the last name second.
                myTripsViewModel.fetchBookingForTrip(viewBinding.confirmationCodeInput.etValue.getText().toString().trim(),
                        viewBinding.lastNameInput.etValue.getText().toString().trim());
            }
        });
        viewBinding.cancelBtn.setOnClickListener(cancelClick -> {
            // Hides the soft keyboard for this view's window before the dialog is dismissed.
            InputMethodManager imm = (InputMethodManager) getActivity().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            // hide
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            dismiss();
        });
    }

    private void initViewModelObservers() {
        // Clearing the shared value first matters because LiveData delivers its current value to a
        // new observer at once, so a response left from an earlier search would close this dialog
        // as soon as it opens.
        myTripsViewModel.retrieveBookingResponse.setValue(null);
        myTripsViewModel.retrieveBookingResponse.observe(getViewLifecycleOwner(), retrieveBookingResponse -> {
            if (retrieveBookingResponse != null) {
                dismissProgressDialog();
                SessionManagement sessionManagement = new SessionManagement(getContext());
                sessionManagement.didJustLogOut(false);
                dismiss();
            }
        });

        myTripsViewModel.retrieveBookingErrorJsonResponse.setValue(null);
        myTripsViewModel.retrieveBookingErrorJsonResponse.observe(getViewLifecycleOwner(), retrieveBookingJsonObject -> {
            if (retrieveBookingJsonObject != null) {
                // The error arrives as a JSON object and is turned into a
                // RetrieveBookingErrorResponse by converting it to a string and parsing that with
                // Gson.
                RetrieveBookingErrorResponse errorResponse = new Gson().fromJson(retrieveBookingJsonObject.toString(), RetrieveBookingErrorResponse.class);
                dismissProgressDialog();
                // The dialog closes before the toast is shown, and the toast is given the activity
                // rather than this dialog.
                FindMyTripsDialogFragment.this.dismiss();
                // Each link in the chain is checked, so a null response, an empty list or an empty
                // code falls to the generic message. Example: a first error whose code contains
                // "Timeout" shows that error's rawMessage, while any other code shows
                // trip_could_not_found.
                if (errorResponse != null && errorResponse.retrieveBookingError != null
                        && !errorResponse.retrieveBookingError.isEmpty()
                        && errorResponse.retrieveBookingError.get(0) != null
                        && errorResponse.retrieveBookingError.get(0).code != null
                        && !errorResponse.retrieveBookingError.get(0).code.isEmpty()
                        && errorResponse.retrieveBookingError.get(0).code.contains("Timeout")) {
                    CustomToast.showError(getActivity(), errorResponse.retrieveBookingError.get(0).rawMessage);
                } else {
                    CustomToast.showError(getActivity(), getString(R.string.trip_could_not_found));
                }
            }
        });

        // Reset to false for the same reason as above, so a true left from a previous search does
        // not close the dialog on open.
        myTripsViewModel.flagTripAlreadyPresent.setValue(false);
        myTripsViewModel.flagTripAlreadyPresent.observe(getViewLifecycleOwner(), isTripAlreadyPresent -> {
            if (isTripAlreadyPresent) {
                dismissProgressDialog();
                dismiss();
                CustomToast.showError(getActivity(), getString(R.string.trip_already_added));
            }
        });

        myTripsViewModel.flagTripInPast.setValue(false);
        // Observes flagTripInPast; a true value closes both dialogs and shows the trip_expired
        // message.
        myTripsViewModel.flagTripInPast.observe(getViewLifecycleOwner(), isTripAlreadyPresent -> {
            if (isTripAlreadyPresent) {
                dismissProgressDialog();
                dismiss();
                CustomToast.showError(getActivity(), getString(R.string.trip_expired));
            }
        });

    }

    private void dismissProgressDialog() {
        // Does nothing when no progress dialog was created yet or it is already closed, so every
        // observer can call it unconditionally.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * A new progress dialog is created for each search and stored in mProgressDialog. The user
     * cannot cancel it, so it stays open until an observer dismisses it.
     */
    private void showProgressDialog() {
        // 5 = progress dialog type
        mProgressDialog = new CustomAlertDialog(getActivity(), 5);
        if (getActivity() != null) {
            mProgressDialog.getProgressHelper().setBarColor(getActivity().getColor(R.color.colorPrimary));
        }
        mProgressDialog.setTitleText("Please wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Builds an AlertDialog from the dialog_passenger layout that shows errMsg with only the OK
     * button visible. Tapping OK cancels it, and back press and outside touch do not close it.
     */
    private void showErrorDialog(String errMsg) {
        AlertDialog dialog = (new AlertDialog.Builder(getActivity())).create();
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_passenger, (ViewGroup) null);
        dialog.setView(dialogView);
        TextView tvMsg = (TextView) dialogView.findViewById(R.id.tvMsg);
        TextView tvOk = (TextView) dialogView.findViewById(R.id.tvOk);
        TextView tvAccept = (TextView) dialogView.findViewById(R.id.tvAccept);

        tvMsg.setText(errMsg);
        // Makes links in the message text respond to taps.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText(getString(R.string.ok_dlg_btn_label));
        tvAccept.setVisibility(View.GONE);

        tvOk.setOnClickListener(v -> {
            dialog.cancel();
        });
        dialog.setCancelable(false);
        dialog.show();
    }

}
