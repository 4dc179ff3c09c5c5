/*
 * Backs a sign-up screen. It checks form fields one at a time or all together and posts each
 * result string to one LiveData. When every field of the full form passes, it builds a
 * SignupAccount and sends it with the session token to the sign-up endpoint. A successful reply
 * sends analytics events and then logs in with the returned customer number, storing the token and
 * session. Every outcome of those network steps is posted to a second LiveData. The order is
 * always validate, then sign up, then log in, each later step started only from the callback of
 * the one before.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fullstory.instrumentation.InstrumentInjector;
import com.pushio.manager.PushIOManager;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginCredentialsModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginRequestModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.SignupAccount;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.SignupRequest;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.SignupResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupViewModel extends AndroidViewModel {

    /**
     * Holds the Application passed to the constructor rather than an Activity, so it lives as long
     * as the process and is also used for string resources and push registration.
     */
    Context mContext;
    /**
     * Holds the outcome of the most recent local check only, since every validate method
     * overwrites it: a localized error text, "success", or an empty string, depending on which
     * method ran.
     */
    private MutableLiveData<String> mValidationMsg;
    /**
     * Holds the outcome of the latest network step: "success", "failed", or "Server error code :
     * N" for a successful HTTP reply whose code is outside 200 to 202.
     */
    private MutableLiveData<String> mServerMsg;
    /**
     * Supplies the token sent with the sign-up request, and after a successful login stores the
     * new token and the login session.
     */
    SessionManagement mSession;
    Resources mResource;

    /**
     * Both LiveData objects are created here before any method can post to them, so observers can
     * subscribe as soon as the view model exists.
     */
    public SignupViewModel(Application application) {
        super(application);
        mValidationMsg = new MutableLiveData<>();
        mServerMsg = new MutableLiveData<>();
        mContext = application;
        mSession = new SessionManagement(mContext);
        mResource = mContext.getResources();
    }

    /**
     * Posts "success" or the email error text, using the same check as the first step of
     * validateData.
     */
    public void validateEmail(String email) {
        String message;
        // The length check runs only after isEmailAddress has returned true, so an empty string
        // that the validator accepts is still rejected here.
        if (!Validation.isEmailAddress(email, true) || email.length() == 0) {
            message = mResource.getString(R.string.msg_error_email);
        } else {
            message = "success";
        }
        postLocalValidation(message);
    }


    /**
     * Like validateEmail and validatePassword, this posts "success" when the check passes, while
     * the other single-field checks post an empty string, so an observer has to treat both values
     * as passing.
     */
    public void validateRepeatEmail(String email, String repeatEmail) {

        String message;
        if (!Validation.isMatch(email, repeatEmail)) {
            message = mResource.getString(R.string.msg_error_match_email);
        } else {
            message = "success";
        }
        postLocalValidation(message);
    }


    public void validatePassword(String password) {
        String message;
        if (!Validation.isPassword(password, true)) {
            message = mResource.getString(R.string.msg_error_password);
        } else {
            message = "success";
        }
        postLocalValidation(message);
    }


    /**
     * A passing match posts an empty string here, not "success", even though the email match posts
     * "success".
     */
    public void matchPassword(String password, String confirmPassword) {

        String message;
        if (!Validation.isMatch(password, confirmPassword)) {
            message = mResource.getString(R.string.msg_error_match_password);
        } else {
            message = "";
        }
        postLocalValidation(message);
    }


    /**
     * Only the exact empty string fails; a title of spaces passes, and a null title throws
     * NullPointerException before anything is posted.
     */
    public void validateTitle(String title) {

        String message;
        if (title.equals("")) {
            message = mResource.getString(R.string.msg_error_title);
        } else {
            message = "";
        }
        postLocalValidation(message);
    }


    public void validateFirstName(String firstName) {
        String message;
        if (!Validation.isName(firstName, true)) {
            message = mResource.getString(R.string.msg_error_firstname);
        } else {
            message = "";
        }
        postLocalValidation(message);
    }


    public void validateLastName(String lastName) {
        String message;
        if (!Validation.isName(lastName, true)) {
            message = mResource.getString(R.string.msg_error_last_name);
        } else {
            message = "";
        }
        postLocalValidation(message);
    }

    /**
     * Only checks that a date string is present; its format is not examined here.
     */
    public void validateDOB(String dob) {
        String message;
        if (dob.length() == 0) {
            message = mResource.getString(R.string.msg_error_birth_day);
        } else {
            message = "";
        }
        postLocalValidation(message);
    }

    /**
     * Posts an empty string when isPhone accepts the number, otherwise the phone error text.
     */
    public void validatePhoneNumber(String phoneNumber) {
        String message;
        if (!Validation.isPhone(phoneNumber, true)) {
            message = mResource.getString(R.string.msg_error_phone_number);
        } else {
            message = "";
        }
        postLocalValidation(message);
    }

    public void validateAddress(String address) {
        String message;
        if (!Validation.isAddress(address, true)) {
            message = mResource.getString(R.string.msg_error_address);
        } else {
            message = "";
        }
        postLocalValidation(message);
    }

    public void validateCity(String city) {
        String message;
        if (!Validation.isCity(city, true)) {
            message = mResource.getString(R.string.msg_error_city);
        } else {
            message = "";
        }
        postLocalValidation(message);
    }

    /**
     * Like the state and country checks below, this only tests for a non-empty string, so "0"
     * passes while "" fails; a null value throws NullPointerException.
     */
    public void validateZIP(String zip) {
        String message;
        if (zip.length() == 0) {
            message = mResource.getString(R.string.msg_error_zip);
        } else {
            message = "";
        }
        postLocalValidation(message);
    }

    public void validateStateCode(String stateCode) {
        String message;
        if (stateCode.length() == 0) {
            message = mResource.getString(R.string.msg_error_state);
        } else {
            message = "";
        }
        postLocalValidation(message);
    }


    public void validateCountryCode(String countryCode) {
        String message;
        if (countryCode.length() == 0) {
            message = mResource.getString(R.string.msg_error_country);
        } else {
            message = "";
        }
        postLocalValidation(message);
    }

    /**
     * The parameters are positional, and their meaning comes from where they land in
     * requestServerSignUp: f is the first name, f1 the middle name, f2 the surname, f3 the date of
     * birth, f4 the phone, f7 the address, f8 the city, f9 the zip, f10 the title, f11 the suffix,
     * f12 the state, f13 the country, f14 and f15 the primary and secondary airports.
     */
    public void validateData(String email, String repeatEmail, String pass, String confirmPass, String f,
                             String f1
            , String f2, String f3, String f4, String f5, String f6, String f7, String f8, String f9,
                             String f10,
                             String f11, String f12, String f13, String f14, String f15, String f16
    ) {

        String message;
        // The checks run in a fixed order and only the first failure is posted. For example, if
        // both the password and the city are invalid, only the password error appears.
        if (!Validation.isEmailAddress(email, true) || email.length() == 0) {
            message = mResource.getString(R.string.msg_error_email);
        } else if (!Validation.isMatch(email, repeatEmail)) {
            message = mResource.getString(R.string.msg_error_match_email);
        } else if (!Validation.isPassword(pass, true)) {
            message = mResource.getString(R.string.msg_error_password);
        } else if (!Validation.isMatch(pass, confirmPass)) {
            message = mResource.getString(R.string.msg_error_match_password);
        } else if (f10.equals("")) {
            message = mResource.getString(R.string.msg_error_title);
        } else if (!Validation.isName(f, true)) {
            message = mResource.getString(R.string.msg_error_firstname);
        } else if (!Validation.isName(f2, true)) {
            message = mResource.getString(R.string.msg_error_last_name);
        } else if (f3.length() == 0) {
            message = mResource.getString(R.string.msg_error_birth_day);
        } else if (!Validation.isPhone(f4, true)) {
            message = mResource.getString(R.string.msg_error_phone_number);
        } else if (!Validation.isAddress(f7, true)) {
            message = mResource.getString(R.string.msg_error_address);
        } else if (!Validation.isCity(f8, true)) {
            message = mResource.getString(R.string.msg_error_city);
        } else if (f9.length() == 0) {
            message = mResource.getString(R.string.msg_error_zip);
        } else if (f12.length() == 0) {
            message = mResource.getString(R.string.msg_error_state);
        } else if (f13.length() == 0) {
            message = mResource.getString(R.string.msg_error_country);
        } else {
            message = "success";
            // repeatEmail and confirmPass are sent in the email and password slots; they have just
            // passed the match checks against email and pass. f becomes name, f1 middlename, f2
            // surname, and so on in order.
            requestServerSignUp(repeatEmail, confirmPass, f, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12,
                    f13,
                    f14, f15, f16);
        }
        // Because enqueue returns at once, "success" reaches the validation LiveData before any
        // server reply, and the server outcome arrives later on the other LiveData.
        postLocalValidation(message);
    }
    /**
     * Returns a boolean and posts nothing, unlike the other checks. It covers only email,
     * password, both names and a non-empty date of birth.
     */
    public boolean updateValidateData(String id, String pass, String name, String surname, String dob, String airport) {
        return Validation.isEmailAddress(id, true) && !TextUtils.isEmpty(id) &&
                Validation.isPassword(pass, true) &&
                Validation.isName(name, true) && Validation.isName(surname, true) && !TextUtils.isEmpty(dob);
    }

    /**
     * setValue must be called on the main thread, so both the validate methods and the network
     * callbacks that post here have to run there.
     */
    private void postLocalValidation(String msg) {
        mValidationMsg.setValue(msg);
    }

    public LiveData<String> getLocalValidationMessage() {
        return mValidationMsg;
    }



    /**
     * Sends a reduced account: the email and password are encrypted, the names and date of birth
     * are passed through, and most other fields are blank. The result is posted directly, with no
     * follow-up login.
     */
    public void requestServerSignUpUpdated(String id, String pass, String name, String surname, String dob, String airport) {

        SignupRequest request = new SignupRequest();
        SignupAccount requestAccount = new SignupAccount();
        String email, password;
        try {
            // If either encryption throws, the stack trace is printed and that field is simply
            // left unset on the request, and the request is still sent.
            email = UtilityMethods._encrypt(id);
            requestAccount.setEmailAddress(email);
            password = UtilityMethods._encrypt(pass);
            requestAccount.setPassword(password);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requestAccount.setFirstName(name);
        requestAccount.setLastName(surname);
        requestAccount.setDateOfBirth(dob);

        requestAccount.setHomePhone("");
        requestAccount.setAddress1("");
        requestAccount.setCity("");
        requestAccount.setPostalCode("");
        requestAccount.setTitle("");
        requestAccount.setSuffix("");
        requestAccount.setState("");
        // The airport argument is written into the country field, while both airport fields are
        // sent blank.
        requestAccount.setCountry(airport);
        requestAccount.setPrimaryAirport("");
        requestAccount.setSecondaryAirport("");
        requestAccount.setAddress2("");
        requestAccount.setWorkPhone("");
        Boolean isRequiredFieldEmpty = false;
        requestAccount.setRedCarpetEnrolled(isRequiredFieldEmpty);
        requestAccount.setCcAccountId("");
        requestAccount.setCcProductCode("");
        requestAccount.setPartnerCode("");
        requestAccount.setFreeSpiritNumber("-1");
        requestAccount.setMiddleName("");
        requestAccount.setGender("");
        requestAccount.setRedCarpetEnrolledSpecified(false);
        request.setAccount(requestAccount);
        // A client and endpoint proxy are built on every call from the application context;
        // nothing is cached in this class.
        APIEndPoint endPoint = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);

        // The stored session token is sent with the sign-up request, so it has to be in the
        // session before sign-up is attempted.
        Call<SignupResponse> call = endPoint.signpRequest(mSession.getToken(), request);
        call.enqueue(new Callback<SignupResponse>() {
            @Override
            public void onResponse(Call<SignupResponse> call, Response<SignupResponse> response) {
                if (response.isSuccessful()) {
                    // Retrofit reports any 2xx code as successful, but only 200, 201 and 202 are
                    // accepted here. A 204 reply, for example, posts "Server error code : 204".
                    if ((response.code() == 200 || response.code() == 201 || response.code() == 202)
                            && response.body() != null) {
                        if (response.body().getAccountResponse().getAccount() != null) {
                            if (response.body().getAccountResponse().getAccount().getSuccess()) {
                                postServerReponse("success");
                            } else {
                                postServerReponse("failed");
                            }
                        }
                    } else {
                        String responseError = "Server error code : " + response.code();
                        postServerReponse(responseError);
                    }
                } else {
                    postServerReponse("failed");
                }
            }

            @Override
            public void onFailure(Call<SignupResponse> call, Throwable t) {
                postServerReponse("failed");

            }
        });


    }

    /**
     * Sends the full account unencrypted. On success it reports analytics and chains into
     * requestServerLogin with the returned customer number and the same password. p1, fl and extra
     * are accepted but are not written to the account.
     */
    public void requestServerSignUp(String id, String pass, String name, String middlename, String surname, String dob, String phone, String p1, String fl, String add1, String city, String zip, String title, String status, String province, String country, String prefaireport, String secoAirport, String extra) {

        SignupRequest request = new SignupRequest();
        SignupAccount requestAccount = new SignupAccount();
        requestAccount.setEmailAddress(id);
        requestAccount.setPassword(pass);
        requestAccount.setFirstName(name);
        requestAccount.setLastName(surname);
        requestAccount.setDateOfBirth(dob);
        requestAccount.setHomePhone(phone);
        requestAccount.setAddress1(add1);
        requestAccount.setCity(city);
        requestAccount.setPostalCode(zip);
        // The title is sent upper-cased, e.g. "mr" becomes "MR". The gender test below uses
        // equalsIgnoreCase, so "Mr", "MR" and "mr" give "M", while any other title such as "Ms" or
        // "Dr" gives "F".
        requestAccount.setTitle(title.toUpperCase());
        requestAccount.setSuffix(status);
        requestAccount.setState(province);
        requestAccount.setCountry(country);
        requestAccount.setPrimaryAirport(prefaireport);
        requestAccount.setSecondaryAirport(secoAirport);
        // The first address line is also sent as the second line, and the phone is sent as both
        // home and work phone.
        requestAccount.setAddress2(add1);
        requestAccount.setWorkPhone(phone);
        Boolean isRequiredFieldEmpty = false;
        requestAccount.setRedCarpetEnrolled(isRequiredFieldEmpty);
        requestAccount.setCcAccountId("");
        requestAccount.setCcProductCode("");
        requestAccount.setPartnerCode("");
        requestAccount.setFreeSpiritNumber("-1");
        requestAccount.setMiddleName(middlename);

        // Gender is derived from the title
        if (title.equalsIgnoreCase("Mr")) {
            requestAccount.setGender("M");
        } else {
            requestAccount.setGender("F");
        }

        // Sends false here, since isRequiredFieldEmpty is never changed from its initial value.
        requestAccount.setRedCarpetEnrolledSpecified(isRequiredFieldEmpty);
        request.setAccount(requestAccount);
        APIEndPoint endPoint = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);

        Call<SignupResponse> call = endPoint.signpRequest(mSession.getToken(), request);
        call.enqueue(new Callback<SignupResponse>() {
            @Override
            public void onResponse(Call<SignupResponse> call, Response<SignupResponse> response) {
                if (response.isSuccessful()) {
                    // When the account in the reply is null, "failed" is posted. Otherwise the
                    // analytics calls below run before the success flag is read.
                    if ((response.code() == 200 || response.code() == 201 || response.code() == 202)
                            && response.body() != null) {
                        if (response.body().getAccountResponse().getAccount() != null) {

                            requestAccount.setEmailAddress(id);
                            requestAccount.setPassword(pass);
                            requestAccount.setFirstName(name);
                            requestAccount.setLastName(surname);
                            requestAccount.setDateOfBirth(dob);
                            requestAccount.setHomePhone(phone);
                            requestAccount.setAddress1(add1);
                            requestAccount.setCity(city);
                            requestAccount.setPostalCode(zip);
                            requestAccount.setTitle(title.toUpperCase());
                            requestAccount.setSuffix(status);
                            requestAccount.setState(province);
                            requestAccount.setCountry(country);
                            requestAccount.setPrimaryAirport(prefaireport);
                            requestAccount.setSecondaryAirport(secoAirport);
                            requestAccount.setAddress2(add1);
                            requestAccount.setWorkPhone(phone);

                            // The identify call and the "Signed Up" event are sent whenever the
                            // server returns an account, even if getSuccess later turns out false.
                            Traits traits = new Traits();
                            traits.put("first_name", name);
                            traits.put("last_name", surname);
                            traits.put("dob", dob);
                            // The creation time is formatted by AppConstants with the pattern
                            // given, e.g. a value shaped like "2000-01-31 13:05:09".
                            traits.put("account_created_date_time", AppConstants.getDateInConvertedFormat("yyyy-MM-dd HH:mm:ss"));
                            traits.put("address", add1);

                            String identity = AppConstants.getIdentity(null);
                            Analytics.with(getApplication()).identify(identity, traits, null);

                            Properties properties = new Properties();
                            Analytics.with(getApplication()).track("Signed Up", properties);


                            if (response.body().getAccountResponse().getAccount().getSuccess()) {
                                // The customer number, not the email, becomes the login name. When
                                // it is all digits, requestServerLogin sends it as the encrypted
                                // alternate identifier.
                                String customerNumber = response.body().getAccountResponse().getAccount().getCustomerNumber();

                                requestServerLogin(customerNumber, pass);

                            } else {
                                // No login is attempted when the server flags the account as
                                // unsuccessful; observers only see "failed".
                                postServerReponse("failed");
                            }
                        } else {
                            postServerReponse("failed");
                        }
                    } else {
                        // Built from the numeric code, so observers comparing against "success" or
                        // "failed" also need to handle this third form.
                        String responseError = "Server error code : " + response.code();
                        postServerReponse(responseError);
                    }
                } else {
                    postServerReponse("failed");
                }
            }

            @Override
            public void onFailure(Call<SignupResponse> call, Throwable t) {
                postServerReponse("failed");

            }
        });


    }

    /**
     * The only writer to mServerMsg; both sign-up methods and the login flow post through it.
     */
    private void postServerReponse(String msg) {
        mServerMsg.setValue(msg);
    }

    public LiveData<String> getServerMessage() {
        return mServerMsg;
    }


    /**
     * Logs in with either a customer number or a username, encrypting each credential before
     * sending. On success it stores the token and session, registers the user for push messages
     * and posts "success"; every failure path posts "failed".
     */
    public void requestServerLogin(String username, String pass) {

        APIEndPoint endPoint = RestClientHandler.getClient(getApplication()).
                create(APIEndPoint.class);
        LoginRequestModel loginRequestModel = new LoginRequestModel();
        LoginCredentialsModel loginCredentialsModel = new LoginCredentialsModel();
        String encryptedStr;
        String encryptedStrUsername;
        // A numeric username is a customer number, sent as the alternate identifier
        if (TextUtils.isDigitsOnly(username)) {
            // Exactly one of username and alternate identifier carries a value. A digits-only
            // input such as "12345" goes, encrypted, in the alternate identifier, and any other
            // input goes in the username.
            loginCredentialsModel.setUsername("");
            try {
                encryptedStrUsername = UtilityMethods._encrypt(username);
                loginCredentialsModel.setAlternateIdentifier(encryptedStrUsername);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                encryptedStr = UtilityMethods._encrypt(username);
                loginCredentialsModel.setUsername(encryptedStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            loginCredentialsModel.setAlternateIdentifier("");
        }
        // The domain is a fixed value sent with every login request from this class.
        loginCredentialsModel.setDomain("WWW");
        try {
            // The password is always encrypted. If encryption throws, the password is left unset
            // and the request is still sent.
            encryptedStrUsername = UtilityMethods._encrypt(pass);
            loginCredentialsModel.setPassword(encryptedStrUsername);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loginRequestModel.setCredentials(loginCredentialsModel);
        // Unlike the sign-up calls, the login request carries no session token; the token comes
        // back in its reply.
        Call<LoginResponse> call = endPoint.login(loginRequestModel);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                InstrumentInjector.log_e("response : ", "network response");
                // If the response were null, nothing would be posted and observers would keep
                // their previous value.
                if (response != null) {
                    if (response.isSuccessful()) {
                        if (response.code() == 200 || response.code() == 201 || response.code() == 202) {
                            if (response.body() != null) {
                                // A body with data still counts as failed if it also carries an
                                // errors object.
                                if (response.body().getData() != null && response.body().getErrors() == null) {
                                    String token = response.body().getData().getToken();
                                    // The token is saved first, then the session is created with
                                    // the plain username and password passed to this method (not
                                    // their encrypted forms), and only then is the push ID
                                    // registered and "success" posted.
                                    mSession.saveToken(token);
                                    mSession.createLoginSession(username, pass);
                                    // Push io user registration
                                    PushIOManager.getInstance(mContext).registerUserId(username);
                                    postServerReponse("success");
                                } else {
                                    postServerReponse("failed");
                                }
                            } else {
                                postServerReponse("failed");
                            }
                        } else {
                            postServerReponse("failed");
                        }

                    } else {
                        postServerReponse("failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Network or parsing failures are logged with the throwable and reported to
                // observers the same way as a rejected login, as "failed".
                Logger.e("exception", "Throwable", t);
                postServerReponse("failed");
            }
        });


    }
}
