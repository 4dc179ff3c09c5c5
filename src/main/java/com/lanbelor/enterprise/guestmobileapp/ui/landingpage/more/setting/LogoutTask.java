/*
 * Runs sign-out work off the main thread: it empties the local trip table, clears the stored user
 * name and session, drops saved fingerprint login data on devices without usable fingerprint
 * support, and then fetches a fresh token. Back on the main thread it resets analytics, records a
 * sign-out event, stores a new session_id timestamp, and sets the broadcast LiveData to true so
 * observers know the work is finished.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.segment.analytics.Analytics;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripsEntry;
import com.lanbelor.enterprise.guestmobileapp.repository.network.FetchTokenSynchronous;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.lang.ref.WeakReference;
import java.util.List;

public class LogoutTask extends AsyncTask<Void, Void, Void> {
    SessionManagement mSession;
    WeakReference<Context> contextRef;
    DataManager mDataManager;
    AppDatabase appDatabase;
    /**
     * Observers wait for this to become true; it starts false in the constructor and is set true
     * in onPostExecute even when the context is gone.
     */
    public MutableLiveData<Boolean> broadcast = new MutableLiveData<>();

    public LogoutTask(Context context) {
        mSession = new SessionManagement(context);
        appDatabase=AppDatabase.getInstance(context);
        mDataManager = DataManager.getInstance(context);
        contextRef = new WeakReference<>(context);
        broadcast.setValue(false);

    }

    @Override
    protected Void doInBackground(Void... voids) {
        if (mSession != null) {
            List<TripsEntry> trips_db = appDatabase.tripDAO().getTrips();
            // Deletion runs only if at least one trip row exists.
            if(trips_db!=null&&trips_db.size()>0)
                appDatabase.tripDAO().deleteTrips();
        }
        Context context = contextRef.get();
        if (mSession != null) {
            mDataManager.setUserName("");
            if (context != null) {
                // The credential survives if either check passes; it is cleared only when the
                // hardware is unsupported and no fingerprint is configured.
                if(!UtilityMethods.isFingerprintHardareSupported(context)&& !UtilityMethods.isFingerPrintConfiguredonDevice(context)) {//not eligible for biometric
                    mSession.clearFingerLoginCredential();
                }
            }
            mSession.clearSession();
        }
        if (context != null) {
            // The token is fetched after the session is cleared, and is skipped when the context
            // has already been collected.
            FetchTokenSynchronous fetchTokenSynchronous = new FetchTokenSynchronous();
            fetchTokenSynchronous.fetchToken(context);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        Context context = contextRef.get();
        if (context != null) {
            Analytics analytics = Analytics.with(context);
            analytics.reset();
            analytics.track(context.getString(R.string.signed_out));
            SharedPreferences mSharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.pref_segment), Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mSharedPreferences.edit();
            mEditor.putLong("session_id", AppConstants.getEpochTimestamp());
            mEditor.apply();
        }
        broadcast.setValue(true);
    }

}
