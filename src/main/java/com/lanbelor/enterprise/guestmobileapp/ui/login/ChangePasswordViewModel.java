/*
 * Builds a change-password request from the username and the current and new passwords, then sends
 * it asynchronously with the session token. Two LiveData streams, one for server messages and one
 * for local validation messages, can be set only inside this class and are exposed read-only. The
 * session helper is created once per view model from the application.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ChangePasswordRequestModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ChangePasswordResponseModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ChangePwdCredentialModel;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ChangePasswordViewModel extends AndroidViewModel {

    private final SessionManagement mSession;
    private final MutableLiveData<String> mServerMsg = new MutableLiveData<>();
    private final MutableLiveData<String> mValidationMsg = new MutableLiveData<>();

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
        mSession = new SessionManagement(application);
    }

    public void requestChangePassword(String userName, String currentPassword, String newPassword) {

        // A new API service is created on every request from the client returned for the
        // application.
        APIEndPoint apiService = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);

        ChangePasswordRequestModel changePasswordRequest = new ChangePasswordRequestModel();
        changePasswordRequest.setNewPassword(newPassword);
        ChangePwdCredentialModel credentialModel = new ChangePwdCredentialModel();
        credentialModel.setUsername(userName);
        credentialModel.setPassword(currentPassword);
        // The current username and password travel as a nested credentials object, apart from the
        // new password.
        changePasswordRequest.setCredentials(credentialModel);
        Call<ChangePasswordResponseModel> responseCallback = null;
        try {
            // If building the call throws, the error is logged, responseCallback stays null, and
            // no request is sent.
            responseCallback = apiService.changePassword(mSession.getToken(), changePasswordRequest);
        } catch (Exception ex) {
            Logger.e(getClass().getSimpleName(),"ExceptionOnCatch",ex);
        }

        if (responseCallback != null) {
            // enqueue runs the request in the background; on Android, Retrofit delivers both
            // callbacks on the main thread.
            responseCallback.enqueue(new Callback<ChangePasswordResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<ChangePasswordResponseModel> call, @NonNull Response<ChangePasswordResponseModel> response) {
                }

                @Override
                public void onFailure(@NonNull Call<ChangePasswordResponseModel> call, @NonNull Throwable t) {
                    // Network failures are logged only; neither LiveData receives a message.
                    Logger.e("ChangepasswordViewModel","onFailure",t);
                }
            });
        }
    }

    /**
     * Uses setValue, so it must run on the main thread, as Retrofit callbacks on Android do.
     */
    private void postServerValidation(String msg) {
        mServerMsg.setValue(msg);
    }

    private void postLocalValidation(String msg) {
        mValidationMsg.setValue(msg);
    }

    /**
     * Returned as LiveData so observers can read the value but not change it.
     */
    public LiveData<String> getServerMessage() {
        return mServerMsg;
    }

    public LiveData<String> getLocalValidationMessage() {
        return mValidationMsg;
    }

}
