/*
 * Runs the login flow for the login screen. Local helpers check the username and password shape,
 * then requestServerLogin sends encrypted credentials. On success it stores the token and session
 * and chains requestUserDetails, which reads that token back. The profile reply is put into
 * DataManager, flattened into the session and reported to Segment analytics. Each server-side
 * outcome reaches the UI as a string on mServerMsg: "success" or an error text, so observers tell
 * the cases apart by value.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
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
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends AndroidViewModel {

    /**
     * Holds the Application context, so keeping it in this view model does not retain an activity.
     */
    private final Context mContext;
    private final SessionManagement mSession;
    private final DataManager mDataManager;
    /**
     * Single outcome channel for both network calls: "success" after the profile step, otherwise a
     * message to show.
     */
    private final MutableLiveData<String> mServerMsg;
    private final MutableLiveData<String> mValidationMsg;

    public LoginViewModel(Application application) {
        super(application);
        this.mServerMsg = new MutableLiveData<>();
        this.mValidationMsg = new MutableLiveData<>();
        this.mContext = application;
        this.mSession = new SessionManagement(mContext);
        this.mDataManager = DataManager.getInstance(mContext.getApplicationContext());
    }

    /**
     * After the count check, input of 12 or more characters, or input with any non-digit, must
     * pass as an email. A shorter all-digit string is accepted as is. For example "12345678"
     * returns true without the email check, while "123456789012" goes through it.
     */
    public boolean validateUsername(String username){
        if (!Validation.isAllowableCharacterCount(username.length()))
        {
            return false;
        }
        return username.length() >= 12 || !Validation.checkOnlyNumeric(username.trim()) ? Validation.isEmailAddress(username.trim(), true) : true;
    }

   /**
    * Only the username is trimmed; spaces in the password count toward its length.
    */
   public boolean validateUser(String username, String pwd){
        return  (validateUsername(username.trim()) && validatePassword(pwd));
    }

    public boolean validatePassword(String pwd){
        // Length is the only rule, so any eight characters, spaces included, pass.
        return pwd.length() >= 8;
    }

    public void requestServerLogin(final String username,final String password){

        APIEndPoint api = RestClientHandler.getClient(this.getApplication()).create(APIEndPoint.class);
        LoginRequestModel req = new LoginRequestModel();
        LoginCredentialsModel creds = new LoginCredentialsModel();
        // Digit-only input is sent as the alternate identifier with an empty username, and any
        // other input the other way round. The username is not trimmed here, so " 12345" takes the
        // username path.
        if(TextUtils.isDigitsOnly(username)){
            creds.setUsername("");
            // If encryption throws, the exception is only printed and the request is still sent.
            try {
                creds.setAlternateIdentifier(UtilityMethods._encrypt(username));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                creds.setUsername(UtilityMethods._encrypt(username));
            } catch (Exception e) {
                e.printStackTrace();
            }
            creds.setAlternateIdentifier("");
        }
        creds.setDomain("WWW");
        try {
            creds.setPassword(UtilityMethods._encrypt(password));
        } catch (Exception e) {
            e.printStackTrace();
        }
        req.setCredentials(creds);
        api.login(req).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response != null) {
                    // Success needs a body carrying data and no error body; an error body is
                    // parsed for a server message, and any other shape gets the generic text.
                    if (response.body() != null && response.body().getData() != null && response.errorBody() == null)
                    {
                        final String token = response.body().getData().getToken();

                        // The token must be saved first because requestUserDetails reads it back
                        // through mSession.getToken().
                        mSession.saveToken(token);
                        mSession.createLoginSession(username, password);

                        // "success" is not posted here; it waits for the profile call.
                        requestUserDetails(username);
                    }else if (response.errorBody() != null) {
                        try {
                            errorMessage(response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        postServerValidation("Something went wrong. Please try again later!");
                    }
                }else{
                    postServerValidation("Something went wrong. Please try again later!");
                }
            }
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Transport failures such as no network or a timeout end up with the generic
                // message.
                postServerValidation("Something went wrong. Please try again later!");
            }
        });
    }

    /**
     * Expects JSON of the form {"errors":[{...}]} and uses only the first entry. For example
     * {"errors":[{"message":"Locked"}]} yields "Locked". A missing errors array gives the generic
     * text, while an empty array or non-JSON text throws JSONException and also gives the generic
     * text.
     */
    private void errorMessage(String error)
    {
        JSONObject errorData = null;
        JSONArray jArrayErrors = null;
        try {
            JSONObject jObjectError = new JSONObject(error);
            jArrayErrors = jObjectError.optJSONArray("errors");
            if (jArrayErrors != null) {
                errorData = jArrayErrors.getJSONObject(0);
            }
            if(errorData != null){
                String errorMsg = "Invalid Username and/or Password!";
                // isNull is true for a missing key and for a JSON null, so either case falls
                // through to message and then to the default text.
                if (!errorData.isNull("rawMessage"))
                {
                    errorMsg = errorData.optString("rawMessage");
                }else if (!errorData.isNull("message"))
                {
                    errorMsg = errorData.optString("message");
                }
                postServerValidation(errorMsg);
            } else {
                postServerValidation("Something went wrong. Please try again later!");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            postServerValidation("Something went wrong. Please try again later!");
        }
    }

    private void postServerValidation(String message)
    {
        // setValue must run on the main thread; Retrofit on Android delivers these callbacks
        // there. LiveData does not skip repeats, so posting the same message twice notifies
        // observers twice.
        mServerMsg.setValue(message);
    }

    /**
     * Hands out the mutable instance itself, so observers are expected only to read it.
     */
    public MutableLiveData<String> getServerMessage()
    {
        return mServerMsg;
    }

    public MutableLiveData<String> getLocalValidationMessage()
    {
        return mValidationMsg;
    }

    private void requestUserDetails(final String username){
        APIEndPoint api = RestClientHandler.getClient(this.getApplication()).create(APIEndPoint.class);
        api.getUserDetails(mSession.getToken()).enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                // isSuccessful accepts any 2xx code, but this check narrows it to 200–202; a 204
                // reply, for instance, gets the generic message.
                if (response != null && response.isSuccessful() && (response.code() == 200 || response.code() == 201 || response.code() == 202) && response.body() != null) {

                    final UserProfile tempUserProfile = response.body();
                    mDataManager.getUserData().setUserProfile(tempUserProfile);

                    // Null when the profile has no programs; otherwise it is the first program's
                    // code.
                    String loyaltyType = tempUserProfile.getPrograms().size() != 0 ? tempUserProfile.getPrograms().get(0).getProgramCode() : null;

                    // The profile is copied into the session and analytics only with at least one
                    // program and a non-null first address. Otherwise this block is skipped, but
                    // "success" is still posted below.
                    if ( tempUserProfile.getPrograms().size() != 0 && !tempUserProfile.getAddresses().isEmpty() && tempUserProfile.getAddresses().get(0) != null) {

                        String lineOne = tempUserProfile.getAddresses().get(0).getLineOne() ;
                        String lineTwo = tempUserProfile.getAddresses().get(0).getLineTwo();
                        String lineThree = tempUserProfile.getAddresses().get(0).getLineThree();
                        String programNumber = tempUserProfile.getPrograms().get(0).getProgramNumber();
                        String programCode = tempUserProfile.getPrograms().get(0).getProgramLevelCode();
                        String emailAddress = tempUserProfile.getEmailAddresses() != null && !tempUserProfile.getEmailAddresses().isEmpty() ? tempUserProfile.getEmailAddresses().get(0).getEmail() : "";

                        String redressNumber = "";
                        String knownTravelNumber = "";

                        // Scans every document: a "K" type code fills knownTravelNumber and an "R"
                        // code fills redressNumber, ignoring case. Later matches overwrite earlier
                        // ones, and other codes are ignored.
                        List<TravelDocument> documentList = tempUserProfile.getTravelDocuments();
                        for (int i = 0; i < documentList.size(); i++) {
                            if (documentList.get(i) != null) {
                                if (documentList.get(i).getDocumentTypeCode().equalsIgnoreCase("K")) {
                                    knownTravelNumber = documentList.get(i).getNumber();
                                } else if (documentList.get(i).getDocumentTypeCode().equalsIgnoreCase("R")) {
                                    redressNumber = documentList.get(i).getNumber();
                                }
                            }
                        }

                        mSession.setLoyaltyStatusLoggedInUser(tempUserProfile.getPrograms().get(0).loyaltyType);

                        // Address lines are joined with single spaces and null parts are skipped.
                        // For example "1 Main St", null, "Apt 4" becomes "1 Main St Apt 4", while
                        // null, "B", null becomes " B".
                        mSession.saveUserData(tempUserProfile.getName().getFirst(),
                                tempUserProfile.getName().getMiddle(), tempUserProfile.getName().getLast(),
                                (tempUserProfile.getName().getTitle()), "",
                                tempUserProfile.getDetails() != null ? tempUserProfile.getDetails().getDateOfBirth() : null,
                                tempUserProfile.getPrograms().get(0).getProgramLevelCode() != null ? tempUserProfile.getPrograms().get(0).getProgramLevelCode() : "",
                                tempUserProfile.getPrograms().get(0).getProgramNumber() != null ? tempUserProfile.getPrograms().get(0).getProgramNumber() : "",
                                knownTravelNumber, redressNumber,
                                tempUserProfile.getPrograms().get(0).getPointBalance(),
                                tempUserProfile.getPrograms().get(0).getEffectiveDate(),
                                emailAddress,
                                tempUserProfile.getPhoneNumbers() != null && !tempUserProfile.getPhoneNumbers().isEmpty() && tempUserProfile.getPhoneNumbers().get(0) != null ? tempUserProfile.getPhoneNumbers().get(0).getNumber() : "",
                                (lineOne == null ? "" : lineOne) + (lineTwo != null ? " " + lineTwo : "") + (lineThree != null ? " " + lineThree : ""),
                                tempUserProfile.getAddresses().get(0).getCity(), tempUserProfile.getAddresses().get(0).getProvinceState(),
                                tempUserProfile.getAddresses().get(0).getCountryCode(),
                                tempUserProfile.getAddresses().get(0).getPostalCode(), loyaltyType);

                        // The US locale keeps parsing independent of the device locale. A value
                        // like "1990-05-01T00:00:00" parses; one that does not fit leaves age at
                        // 0, which is still sent as the age trait.
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                                Locale.US);

                        String str_date = tempUserProfile.getDetails() != null ? tempUserProfile.getDetails().getDateOfBirth() : null;

                        int age = 0;
                        try {
                            if (str_date != null) {
                                age = UtilityMethods.calculateAge(df.parse(str_date));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        Traits traits = new Traits();
                        String gender = "";

                        // Code 1 maps to "male" and any other non-null code to "female"; without
                        // details or a gender the trait is left out.
                        if (tempUserProfile.getDetails() != null && tempUserProfile.getDetails().getGender() != null) {
                            if (tempUserProfile.getDetails().getGender().intValue() == 1) {
                                gender = "male";
                            } else {
                                gender = "female";
                            }
                        }
                        traits.put("first_name", tempUserProfile.getName().getFirst());
                        traits.put("last_name", tempUserProfile.getName().getLast());
                        if(!gender.isEmpty()){
                            traits.put("gender", gender);
                        }
                        traits.putAge(age);
                        traits.put("loyalty_tier", tempUserProfile.getPrograms().get(0).getProgramLevelCode());
                        // Records the system notification setting as it stands at sign-in.
                        traits.put("push_enabled", NotificationManagerCompat.from(getApplication()).areNotificationsEnabled());

                        String id = AppConstants.getIdentity(tempUserProfile);
                        // identify runs before track so Segment attributes the "Signed In" event
                        // to this user id.
                        Analytics.with(getApplication()).identify(id, traits, null);

                        Properties properties = new Properties();
                        properties.putValue("first_name", tempUserProfile.getName().getFirst());
                        properties.putValue("last_name",  tempUserProfile.getName().getLast());

                        Analytics.with(getApplication()).track("Signed In", properties);
                    }

                    // Posted once the profile is stored in DataManager, whether or not the session
                    // and analytics block ran.
                    postServerValidation("success");

                } else {
                    postServerValidation("Something went wrong. Please try again later!");
                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                // Sends the entered username with the failure event, logs the throwable, then
                // shows the generic message.
                Analytics.with(mContext.getApplicationContext()).track("Signed In Failed", new Properties().putValue("User", username));
                Logger.e("Landing Screen", "onFailure", t);
                postServerValidation("Something went wrong. Please try again later!");
            }
        });
    }
}
