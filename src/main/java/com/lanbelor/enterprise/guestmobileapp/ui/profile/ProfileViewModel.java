/*
 * Creates one LogoutTask from the application when the view model is built, and runs it on
 * AsyncTask's serial executor when signOut is called.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting.LogoutTask;

public class ProfileViewModel extends AndroidViewModel {
    private static final String TAG = ProfileViewModel.class.getSimpleName();
    public LogoutTask logoutTask;

    public ProfileViewModel(Application application) {
        super(application);
        logoutTask = new LogoutTask(application);
    }

    public void signOut() {
        // An AsyncTask instance runs only once, so a second signOut on the same view model throws
        // IllegalStateException.
        logoutTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }
}
