/*
 * Collects first name, last name and confirmation code, then drives a two-stage check through
 * CheckInViewModel. A tap resets DataManager, marks the flow as "checkin" and asks the view model
 * to validate. A "success" validation message opens a progress dialog. The later server message
 * either navigates to My Trips with the trimmed code or shows an error toast. Name fields warn
 * about their format as the user types, and both observers share mProgressDialog.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.segment.analytics.Analytics;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.CheckInViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.ApplicationHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

/**
 * CheckInFragment class is used to  get the trip confirmation no.
 */

public class CheckInFragment extends BaseFragment {

    @BindView(R.id.et_first_name)
    EditText et_firstName;

    @BindView(R.id.et_last_name)
    EditText et_lastName;

    @BindView(R.id.et_confirmation_code)
    EditText et_confirmationCode;

    @BindView(R.id.btn_check_in)
    Button btnCheckIn;

    @BindView(R.id.layout_check_in)
    RelativeLayout layout;

    private DataManager mDataManager;

    ApplicationHandler mHandler;
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so the same instance is
     * returned across configuration changes.
     */
    private CheckInViewModel checkinViewModel; // API
    /**
     * Null until a dialog is shown and again after dismissProgressDialog closes a showing one;
     * onPause and onResume close it but keep the reference.
     */
    private CustomAlertDialog mProgressDialog;


    @Override
    protected int getFragmentLayoutResourceId() {
        return R.layout.fragment_checkin;
    }

    @Override
    protected void onCreateViewCustom(View rootView) {
        mDataManager = DataManager.getInstance(getActivity());
        checkinViewModel = ViewModelProviders.of(this).get(CheckInViewModel.class);

        // Both observers use the fragment as lifecycle owner, so messages are delivered only while
        // it is at least started.
        subscribeLocalValidation();
        subscribeResponse();

        et_firstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit: while the text stays invalid each keystroke shows another
                // toast, and an empty or all-space field shows none.
                if (editable.toString().trim().length() > 0) {
                    if (!Validation.isName(editable.toString().trim(), true)) {
                        Toast.makeText(getActivity().getApplicationContext(), "First Name has an invalid format", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        et_lastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0) {
                    if (!Validation.isName(editable.toString(), true)) {
                        Toast.makeText(getActivity().getApplicationContext(), "Last Name has an invalid format", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Records a screen event named "Check-In" each time the view is built.
        Analytics.with(getActivity()).screen("Check-In");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationHandler mAppInstance = (ApplicationHandler) getActivity().getApplication();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.d("Empty Method");
    }

    @OnClick(R.id.btn_check_in)
    void onClickBtnCheckIn() {
        // Clears shared DataManager state first, then sets the flow, so this call's "checkin"
        // value is current after the reset.
        mDataManager.clearDataManager();
        mDataManager.setUserFlow("checkin");
        // Raw field text goes to the view model untrimmed.
        checkinViewModel.validateUserData(et_firstName.getText().toString(), et_lastName.getText().toString(), et_confirmationCode.getText().toString());
    }

    private void subscribeResponse() {
        final Observer<String> response = message -> {
            // The dialog is closed on either outcome before acting on the message.
            dismissProgressDialog();
            // Only the exact string "success" navigates; any other text, such as an error
            // sentence, shows the not-found toast.
            if (message.equals("success")) {
                navigateToMyTripsTab();
            } else {
                CustomToast.showError(getActivity(),
                        "Sorry, your trip cannot be found. Please try again!");

            }
        };

        // setup observer
        checkinViewModel.getServerMessage().observe(this, response);

    }

    private void subscribeLocalValidation() {
        final Observer<String> localValidation = s -> {
            // On "success" the dialog stays up until the server observer closes it; any other
            // value closes it and shows the same not-found message.
            if (s.equals("success")) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
                CustomToast.showError(getActivity(), "Sorry, your trip cannot be found. Please try again!");
            }
        };

        checkinViewModel.getLocalValidationMessage().observe(this, localValidation);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses without clearing the field, so a later dismissProgressDialog sees it not
        // showing and leaves the reference; the next show replaces it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void showProgressDialog() {
        mProgressDialog = new CustomAlertDialog(getContext(), 5);
        mProgressDialog.getProgressHelper().setBarColor(getContext().getColor(R.color.colorPrimary));
        mProgressDialog.setTitleText("Please wait...");
        // Not cancelable, so the user cannot close it; only dismissProgressDialog, onPause or
        // onResume do.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // As in onPause, a dialog still open when the fragment resumes is closed even if no server
        // message has arrived.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void navigateToMyTripsTab() {
        // Throws ClassCastException unless hosted by LandingActivity; the code passed on is
        // trimmed, so " AB12 " becomes "AB12".
        LandingActivity activity = (LandingActivity) getActivity();
        activity.navigateToMyTrips(et_confirmationCode.getText().toString().trim());
    }
}
