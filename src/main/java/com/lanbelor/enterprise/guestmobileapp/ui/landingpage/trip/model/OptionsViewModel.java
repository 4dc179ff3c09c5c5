/*
 * Android view model whose constructor creates two empty LiveData holders and which exposes only
 * the server message holder to callers.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class OptionsViewModel extends AndroidViewModel {

    private MutableLiveData<String> mServerMessage;
    private MutableLiveData<List<ShortcutValuesModel>> mServerData;
    public OptionsViewModel(Application application){

        super(application);

        mServerData = new MutableLiveData<>();
        mServerMessage = new MutableLiveData<>();
    }

    /**
     * Hands out the MutableLiveData typed as LiveData, so observers can read the message but
     * cannot post values through this reference.
     */
    public LiveData<String> getServerDataMessage() {
        return mServerMessage;
    }
}
