/*
 * Logs in to the server in the background and, when the login returns a token, fetches the user's
 * profile and caches it. onHandleWork sets up the session and data manager, then calls
 * requestServerLogin with either the saved credentials or empty ones. requestServerLogin encrypts
 * the credentials, runs the login synchronously, saves the token and only then calls
 * requestUserDetails. requestUserDetails reads that token back from the session, fetches the
 * profile on the same thread, stores the whole profile in the DataManager and copies selected
 * fields into the session. An IOException or a rejected response ends the work with no further
 * calls.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginCredentialsModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginRequestModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.Address;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.EmailAddress;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.PhoneNumber;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.Program;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.TravelDocument;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.UserProfile;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestUserDetailsService extends JobIntentService {

    /**
     * Both fields are set at the start of each onHandleWork and read by the two request methods,
     * so those methods must only run after it.
     */
    private DataManager mDataManager;
    private SessionManagement mSession;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

        mSession = new SessionManagement(getApplicationContext());
        mDataManager = DataManager.getInstance();
        // A logged-in user signs in again with the saved username and password under the "WWW"
        // domain; otherwise all three values are empty and the login is still sent.
        if (mSession.isLoggedIn()) {
            requestServerLogin(mSession.getUsername(), mSession.getPassword(), "WWW");
        } else {
            requestServerLogin("", "", "");
        }
    }

    private void requestServerLogin(String username, String password, String domain) {

        // prepare call in Retrofit 2.0
        APIEndPoint mAPIEndPoint = RestClientHandler.getClient(getApplicationContext()).create(APIEndPoint.class);

        LoginRequestModel mLoginRequestModel = new LoginRequestModel();
        LoginCredentialsModel mCredentialsModel = new LoginCredentialsModel();

        //username or not
        if (TextUtils.isDigitsOnly(username)) {
            // A username made only of digits, such as 12345678, is encrypted into the alternate
            // identifier and the username is left empty; an empty username, as sent when logged
            // out, also passes isDigitsOnly and takes this branch.
            mCredentialsModel.setUsername("");
            try {
                mCredentialsModel.setAlternateIdentifier(UtilityMethods._encrypt(username));
            } catch (Exception e) {
                // If encryption throws, only the stack trace is printed; the setter is skipped and
                // the request is still built and sent, and the same holds for the username and
                // password below.
                e.printStackTrace();
            }
        } else {
            // Any other username, such as one containing letters, is encrypted into the username
            // field instead.
            try {
                mCredentialsModel.setUsername(UtilityMethods._encrypt(username));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCredentialsModel.setAlternateIdentifier("");
        }
        mCredentialsModel.setDomain(domain);
        try {
            mCredentialsModel.setPassword(UtilityMethods._encrypt(password));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mLoginRequestModel.setCredentials(mCredentialsModel);

        Call<LoginResponse> mCall = mAPIEndPoint.login(mLoginRequestModel);

        try {
            // execute blocks this worker thread until the response arrives, so the token is saved
            // before the profile request starts.
            Response<LoginResponse> execute = mCall.execute();
            if (execute != null) {
                // Only 200, 201 and 202 count, so a successful 204 is ignored and no profile is
                // requested.
                if (execute.isSuccessful() &&
                        (execute.code() == 200 || execute.code() == 201 || execute.code() == 202)) {

                    // The token is saved only when the body has data and no errors list;
                    // requestUserDetails reads the token from the session, so it must run after
                    // saveToken.
                    if (execute.body() != null && execute.body().getData() != null && execute.body().getErrors() == null) {
                        String token = execute.body().getData().getToken();
                        mSession.saveToken(token);
                        requestUserDetails();
                    }

                }
            }
        } catch (IOException e) {
            // A network failure is logged, and the profile is not fetched.
            Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
        }

    }

    /**
     * Fetches the profile with the saved token. The call runs on the worker thread, so
     * onHandleWork finishes only after this callback has run.
     */
    private void requestUserDetails() {

        // prepare call in Retrofit 2.0
        APIEndPoint mAPIEndPoint = RestClientHandler.getClient(getApplicationContext()).create(APIEndPoint.class);

        Call<UserProfile> mCall = mAPIEndPoint.getUserDetails(mSession.getToken());

        Callback<UserProfile> mCallback = new Callback<UserProfile>() {
            @Override
            public void onResponse(@NonNull Call<UserProfile> call, @NonNull Response<UserProfile> response) {
                if (response.isSuccessful() && (response.code() == 200 || response.code() == 201 || response.code() == 202)) {

                    if (response.body() != null) {

                        UserProfile mProfile = response.body();

                        // The profile is cached before any check on its lists, so it is stored
                        // even when it has no programs and the session fields are left as they
                        // were.
                        mDataManager.getUserData().setUserProfile(mProfile);

                        String programCode = "";
                        // Session fields are written only when at least one program exists; the
                        // first program supplies the code, level, number, point balance and
                        // effective date.
                        if ((mProfile.getPrograms()).size() != 0) {
                            programCode = ((Program) mProfile.getPrograms().get(0)).getProgramCode();

                            // In this branch, addresses, email addresses and phone numbers may
                            // each be empty; a missing entry leaves the matching fields empty.
                            Address address = mProfile.getAddresses().size() != 0 ? (Address) mProfile.getAddresses().get(0) : null;
                            String lineOne = address != null ? address.getLineOne() : null;
                            String lineTwo = address != null ? address.getLineTwo() : null;
                            String lineThree = address != null ? address.getLineThree() : null;

                            List<TravelDocument> travelDocumentList = mProfile.getTravelDocuments();
                            String knownTravellerNumber = "";
                            String redressNumber = "";
                            // The last document coded K or R wins, ignoring case: with two K
                            // documents numbered 111 and 222, knownTravellerNumber ends as 222.
                            // Null entries are skipped, and a missing type stays an empty string.
                            for (int i = 0; i < travelDocumentList.size(); i++) {
                                if (travelDocumentList.get(i) != null) {
                                    if ((travelDocumentList.get(i)).getDocumentTypeCode().equalsIgnoreCase("K")) {
                                        knownTravellerNumber = travelDocumentList.get(i).getNumber();
                                    } else if ((travelDocumentList.get(i)).getDocumentTypeCode().equalsIgnoreCase("R")) {
                                        redressNumber = travelDocumentList.get(i).getNumber();
                                    }
                                }
                            }

                            // Joins the address lines with single spaces and skips null lines: 12
                            // Main, Apt 4 and null give "12 Main Apt 4"; a null first line leaves
                            // a leading space.
                            StringBuilder mStringBuilder = new StringBuilder();
                            mStringBuilder.append(lineOne != null ? lineOne : "");
                            mStringBuilder.append(lineTwo != null ? " " + lineTwo : "");
                            mStringBuilder.append(lineThree != null ? " " + lineThree : "");

                            // Email and phone come from the first entry of each list, or are empty
                            // strings when the list is empty.
                            mSession.saveUserData(mProfile.getName().getFirst(),
                                    mProfile.getName().getMiddle(),
                                    mProfile.getName().getLast(),
                                    mProfile.getName().getTitle(),
                                    "",
                                    mProfile.getDetails().getDateOfBirth(),
                                    ((Program) mProfile.getPrograms().get(0)).getProgramLevelCode(),
                                    ((Program) mProfile.getPrograms().get(0)).getProgramNumber(),
                                    knownTravellerNumber,
                                    redressNumber,
                                    ((Program) mProfile.getPrograms().get(0)).getPointBalance(),
                                    ((Program) mProfile.getPrograms().get(0)).getEffectiveDate(),
                                    mProfile.getEmailAddresses().size() != 0 ? ((EmailAddress) mProfile.getEmailAddresses().get(0)).getEmail() : "",
                                    mProfile.getPhoneNumbers().size() != 0 ? ((PhoneNumber) mProfile.getPhoneNumbers().get(0)).getNumber() : "",
                                    mStringBuilder.toString(),
                                    address != null ? address.getCity() : "",
                                    address != null ? address.getProvinceState() : "",
                                    address != null ? address.getCountryCode() : "",
                                    address != null ? address.getPostalCode() : "",
                                    programCode);
                        }

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserProfile> call, @NonNull Throwable t) {
            }

        };
        try {
            // The synchronous result is passed to the callback directly, so onResponse runs on
            // this worker thread; an IOException goes to onFailure, which does nothing.
            mCallback.onResponse(mCall, mCall.execute());
        } catch (IOException e) {
            mCallback.onFailure(mCall, e);
        }
    }
}
