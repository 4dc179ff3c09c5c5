/*
 * Runs the add-a-trip screen: the Continue button hides the keyboard and passes the last name and
 * confirmation code to GetTripViewModel, whose LiveData streams drive the screen: progress toggles
 * an overlay, local validation messages become toasts, and a server message of "success" shows
 * error toasts if the trip is already stored or in the past, while any other message opens
 * RetrieveBookingActivity. A second path loads trips stored under a record locator, requests each
 * journey's status from the API, and writes a found status back to the trip table in a background
 * task. Pending tasks live in static fields so onStop can cancel them.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripsEntry;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.repository.network.FetchTokenService;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.GetTripViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.TripCallback;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetTripActivity extends BaseActivity implements TripCallback {
    //region declared properties
    private GetTripViewModel mGetTripViewModel;
    /**
     * Static, so they are shared by every instance; onStop cancels whichever task is set and
     * clears the reference.
     */
    private static CallToAddValToTrip mCallAsyncStatus;
    private static CallAsyncToSetJourneyStatus mCallAsynToSetJourneyStatus;
    private static int counter;
    /**
     * Static and replaced on each onCreate; the status request reads the auth token from it, so
     * onCreate must have run first.
     */
    private static SessionManagement mSession;
    private final static String TAG = "GetTripActivity";
    //endregion

    //region bind views
    @BindView(R.id.tv_title_toolbar)
    TextView toolbarTitle;
    @BindView(R.id.tv_signin)
    TextView signInTextView;
    @BindView(R.id.iv_back_toolbar)
    ImageView backButtonIcon;
    @BindView(R.id.et_first_name)
    EditText firstName;
    @BindView(R.id.et_last_name)
    EditText lastName;
    @BindView(R.id.et_confirmation_code)
    EditText confirmationCode;
    @BindView(R.id.btn_continue_booking)
    Button continueBooking;
    @BindView(R.id.linear_show_progressbar)
    LinearLayout mParentShowProgress;
    //endregion

    private void requestToGetJourneyStatus(final String jrnyKey, final String passengerKey) {
        //region enqueue api call with api endpoint interface
        APIEndPoint loginEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);
        // The call is asynchronous; onFailure and unsuccessful responses end in the error path of
        // postToSetStatus, while a successful response reaches it only if its body parses and
        // holds a data object.
        Call<ResponseBody> response = loginEndPoint.getTripStatus(mSession.getToken(), jrnyKey);
        response.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // -1 means no status was found; CallToAddValToTrip skips the database update for
                // that value.
                int mStatus = -1;
                String result = "success";
                if (response != null && response.isSuccessful()) {
                    // isSuccessful covers every 2xx code, but only 200, 201 and 202 are parsed; a
                    // 204, for example, leads to no status update and no redirect.
                    if (response.code() == 200 || response.code() == 201 || response.code() == 202) {
                        if (response.body() != null) {
                            JSONObject responseJson = null;
                            String strData = null;
                            try {
                                strData = response.body().string();
                            } catch (IOException e) {
                                Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                            }
                            if (strData != null) {
                                try {
                                    responseJson = new JSONObject(strData);
                                    // Expected shape: {"data": {"<passengerKey>": [{"status": n},
                                    // ...]}}. A missing "data" object ends processing without
                                    // calling postToSetStatus.
                                    JSONObject jsonObj = responseJson.optJSONObject("data");
                                    if (jsonObj != null) {
                                        JSONArray jArray = jsonObj.optJSONArray(passengerKey);
                                        if (jArray != null && jArray.length() > 0) {
                                            // Each element overwrites mStatus, so the last one
                                            // wins: [{status:1},{status:3}] gives 3, and an
                                            // element without status yields optInt's default 0.
                                            for (int i = 0; i < jArray.length(); i++) {
                                                JSONObject json_data = jArray.optJSONObject(i);
                                                mStatus = json_data.optInt("status");
                                            }
                                        }
                                        // Called with -1 when the passenger key has no entries,
                                        // which reaches CallToAddValToTrip but writes nothing.
                                        postToSetStatus(result, jrnyKey, mStatus);
                                    }
                                } catch (JSONException e) {
                                    Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                                }
                            }
                        }
                    }
                } else {
                    // A non-2xx or null response counts as an error, which sends the user back to
                    // LandingActivity.
                    result = "Error";
                    postToSetStatus(result, jrnyKey, mStatus);
                    Toast.makeText(getApplicationContext(), "Faliure getting the status", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String result = "Error";
                int mStatus = -1;
                // Network failures follow the same error path as a bad response.
                postToSetStatus(result, jrnyKey, mStatus);
                Toast.makeText(getApplicationContext(), "Faliure", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void postToSetStatus(String result, String jrnyKey, int mStatus) {
        // Only the literal "Error" (any case) redirects; any other result stores the status, e.g.
        // ("success", "J1", 3) runs CallToAddValToTrip with "J1" and "3".
        if (result.equalsIgnoreCase("Error")) {
            Toast.makeText(this, "Faliure retrieving status", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LandingActivity.class));
            // finish removes this screen so back does not return to it after the redirect.
            finish();
        } else {
            // Kept in the static field so onStop can cancel it.
            mCallAsyncStatus = new CallToAddValToTrip(this);
            mCallAsyncStatus.execute(jrnyKey, String.valueOf(mStatus));
        }
    }

    /**
     * Static with a weak context reference, so a queued task does not keep the activity alive.
     */
    private static class CallToAddValToTrip extends AsyncTask<String, Void, Void> {

        WeakReference<Context> contextReference;

        public CallToAddValToTrip(Context context) {
            this.contextReference = new WeakReference<>(context);
        }

        @Override
        protected Void doInBackground(String... strings) {
            // strings[0] is the journey key and strings[1] the status as text; "-1" is skipped so
            // an unknown status never overwrites a stored one.
            if (!(strings[1]).equalsIgnoreCase("-1")) {
                AppDatabase.getInstance(contextReference.get()).tripDAO().update(strings[0], strings[1]);
            }
            return null;
        }
    }

    /**
     * Non-static, so it reads the outer activity's application context and calls its
     * requestToGetJourneyStatus for each trip.
     */
    private class CallAsyncToSetJourneyStatus extends AsyncTask<String, Void, Void> {
        List<TripsEntry> mTrips;
        String jrnyKey;
        String passengerKey;

        @Override
        protected Void doInBackground(String... strings) {
            jrnyKey = strings[0];
            // strings[0] is a record locator; all trips stored under it are loaded.
            mTrips = AppDatabase.getInstance(getApplicationContext()).tripDAO().getAllTripsByRecordLocator(strings[0]);
            if(mTrips!=null){
                if (mTrips.size() > 0)
                    for (int i = 0; i < mTrips.size(); i++) {
                        // One request per stored trip; each response later triggers its own
                        // postToSetStatus and database update.
                        requestToGetJourneyStatus(mTrips.get(i).getJourneyKey(), mTrips.get(i).getPassengerKey());
                    }
            }
            else{
                Log.e("Nojrny","mTrips is null");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // With no trips (null or empty list) the screen closes at once; otherwise it stays
            // open for the pending responses.
            if(mTrips!=null){
                if (mTrips.size() == 0)
                    finish();
            }
            else
                finish();

        }
    }

    /**
     * The Cancel label set in onCreate is on this view, so tapping it just closes the screen.
     */
    @OnClick(R.id.tv_signin)
    void addTrip() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSession = new SessionManagement(this);
        //region viewmodel and other initializations
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getResources().getString(R.string.add_a_trip_text));
        signInTextView.setVisibility(View.VISIBLE);
        signInTextView.setText("Cancel");
        backButtonIcon.setVisibility(View.GONE);
        // Starts a background token fetch with job id 123 each time the screen is created.
        FetchTokenService.enqueueWork(getApplication(), FetchTokenService.class, 123, new Intent());
        mGetTripViewModel = new ViewModelProvider(this).get(GetTripViewModel.class);
        // true shows the progress layout and false hides it.
        mGetTripViewModel.progress.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    setParentShowProgress();
                } else {
                    setParentHideProgress();
                }
            }
        });
        // Lets the view model call back into callGetActivity, openTripFrgment and closeActivity.
        mGetTripViewModel.setTripCallback(this);
        //endregion

        //region implement text watcher to fetch keypad value and validate the name format
        firstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank input is ignored; otherwise the toast repeats on every edit while the name
                // stays invalid.
                if(s.toString().trim().length()>0) {
                    boolean isValidName = Validation.isName(s.toString(), true);
                    if (!isValidName) {
                        Toast.makeText(getApplicationContext(), "First Name has an invalid format", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //endregion

        //region implement text watcher to fetch keypad value and validate the name format
        lastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the first name, with its own message.
                if(s.toString().trim().length()>0) {
                    boolean isValidName = Validation.isName(s.toString(), true);
                    if (!isValidName) {
                        Toast.makeText(getApplicationContext(), "Last Name has an invalid format", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //endregion

        subscribeLocalValidation();

        subscribeTripSuccess();

        // Only the trimmed last name and the untrimmed confirmation code go to the view model; the
        // first name is checked by its watcher alone.
        continueBooking.setOnClickListener(view -> {
            // Hide the keyboard if a view has focus
            View view1 = this.getCurrentFocus();
            // Keyboard hiding is skipped when nothing has focus, since there is no window token to
            // use.
            if (view1 != null) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view1.getWindowToken(), 0);
            }
            mGetTripViewModel.validateUserData(lastName.getText().toString().trim(), confirmationCode.getText().toString());
        });

    }

    private void subscribeLocalValidation() {
        final Observer<String> errorObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toast.makeText(GetTripActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        };

        // Tied to this activity's lifecycle, so messages arrive only while it is active.
        mGetTripViewModel.getLocalValidationMessage().observe(this, errorObserver);
    }

    private void subscribeTripSuccess() {
        final Observer<String> tripObserver = message -> {
            // Any message other than exactly "success" counts as trip not found and replaces this
            // screen with RetrieveBookingActivity.
            if (message.equals("success")) {
                // The trimmed confirmation code is passed as the record locator.
                callTripFragment(confirmationCode.getText().toString().trim());
            } else {
                callGetActivityClass();
                CustomToast.showError(this, getString(R.string.sorry_trip_not_found));
            }
        };
        // Bound to this activity's lifecycle, so the observer is removed when it is destroyed.
        mGetTripViewModel.getServerMessage().observe(this, tripObserver);
    }


    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_get_trip;
    }

    public void callTripFragment(String recordLocator) {
        // Each set flag shows its own error, so both may appear; with neither set nothing is shown
        // and the screen stays open.
        if (mGetTripViewModel.flagTripAlreadyPresent)
            CustomToast.showError(this, getString(R.string.trip_exist));
        if (mGetTripViewModel.flagTripInPast)
            CustomToast.showError(this, getString(R.string.trip_occur_past));
    }

    @Override
    public void callGetActivity() {
        callGetActivityClass();
    }

    @Override
    public void openTripFrgment(String recordLocator) {
        callTripFragment(recordLocator);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    /**
     * Opens RetrieveBookingActivity and finishes this one, so back does not return here.
     */
    public void callGetActivityClass() {
        startActivity(new Intent(this, RetrieveBookingActivity.class));
        finish();

    }

    public void setParentShowProgress() {
        mParentShowProgress.setVisibility(View.VISIBLE);
    }

    public void setParentHideProgress() {
        mParentShowProgress.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        // cancel(true) may interrupt a running doInBackground and stops its onPostExecute; nulling
        // lets the next run start fresh.
        if (mCallAsynToSetJourneyStatus != null) {
            mCallAsynToSetJourneyStatus.cancel(true);
            mCallAsynToSetJourneyStatus = null;
        }
        if (mCallAsyncStatus != null) {
            mCallAsyncStatus.cancel(true);
            mCallAsyncStatus = null;
        }
        // Hiding the overlay here keeps it from still showing when the screen returns.
        mParentShowProgress.setVisibility(View.GONE);
        super.onStop();
    }

}
