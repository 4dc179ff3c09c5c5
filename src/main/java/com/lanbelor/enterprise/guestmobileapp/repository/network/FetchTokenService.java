package com.lanbelor.enterprise.guestmobileapp.repository.network;

import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginCredentialsModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginRequestModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginResponse;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Job intent service for a network call to fetch token
 */
public class FetchTokenService extends JobIntentService {

    private SessionManagement session;

    /**
     * Network call to fetch the token.
     *
     * @param intent intent
     */
    @Override
    protected void onHandleWork(@androidx.annotation.NonNull Intent intent) {
        // A logged-in session selects stored credentials with domain "WWW". Otherwise the service
        // makes an anonymous login with empty user name, password and domain.
        session = new SessionManagement(getApplicationContext());
        final Context context = getApplicationContext();

        if (session.isLoggedIn()) {
            String userName = session.getUsername();
            String password = session.getPassword();
            String domain = "WWW";
            requestServerLogin(userName, password, domain, session, context);
        } else {
            String userName = "";
            String password = "";
            String domain = "";
            requestServerLogin(userName, password, domain, session, context);
        }
    }

    /**
     * Generic method used for anonymous and guest user to login into the api
     *
     * @param userName       username will be empty for anonymous user
     * @param password       password will be empty for anonymous user
     * @param domain         domain will be empty for anonymous user
     * @param session        session management
     * @param context        context
     *
     */
    static void requestServerLogin(String userName, String password,
                                   String domain, final SessionManagement session,
                                   final Context context) {
        // Blocking call. Callers must run it off the main thread, as the job worker and
        // FetchTokenSynchronous do.
        APIEndPoint endPoints = RestClientHandler.getClient(context).create(APIEndPoint.class);

        LoginRequestModel requestModel = new LoginRequestModel();
        LoginCredentialsModel credentialsModel = new LoginCredentialsModel();
        // A user name made only of digits is sent as the alternate identifier with a blank
        // username. isDigitsOnly is also true for "", so an anonymous login takes this branch.
        if (TextUtils.isDigitsOnly(userName)) {
            credentialsModel.setUsername("");
            credentialsModel.setAlternateIdentifier(UtilityMethods._encrypt(userName));
        } else {
            credentialsModel.setUsername(UtilityMethods._encrypt(userName));
            credentialsModel.setAlternateIdentifier("");
        }
        credentialsModel.setDomain(domain);
        // The password goes through _encrypt in both branches.
        credentialsModel.setPassword(UtilityMethods._encrypt(password));
        credentialsModel.setChannelType("");
        credentialsModel.setLocation("");
        requestModel.setCredentials(credentialsModel);
        Call<LoginResponse> callLogin = endPoints.login(requestModel);
        try {
            Response<LoginResponse> response = callLogin.execute();
            Log.e("response : ", "network response");
            if (response != null) {
                // The token is replaced only on a 200, 201 or 202 response whose body has data and
                // null errors. Any other outcome keeps the previous token.
                if (response.isSuccessful() && (response.code() == 200 || response.code() == 201
                        || response.code() == 202) && response.body() != null &&
                        response.body().getData() != null
                        && response.body().getErrors() == null) {
                    String token = response.body().getData().getToken();
                    session.saveToken(token);
                }
            }
        } catch (IOException e) {
            // I/O failures are only logged; the saved token stays as it was.
            Log.e("FetchToken", "requestServerLogin: ", e);
        }
    }
}
