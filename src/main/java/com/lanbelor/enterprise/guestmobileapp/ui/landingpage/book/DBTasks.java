/*
 * Inserts one recent-airport search into the app database on an AsyncTask background thread, so
 * the write stays off the main thread.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal;

import java.lang.ref.WeakReference;

public class DBTasks extends AsyncTask<Void, Void, Void> {
    /**
     * Held weakly so a pending task does not keep the caller's Context alive; get() can return
     * null once the Context is collected.
     */
    private WeakReference<Context> appContext;
    private RecentAirportModal recentAirportModal;

    public DBTasks(RecentAirportModal recentAirportModal, Context context) {
        this.recentAirportModal = recentAirportModal;
        appContext = new WeakReference<>(context);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        AppDatabase instance = AppDatabase.getInstance(appContext.get());
        // An IllegalStateException from the database is logged and swallowed, so the task ends
        // without the insert.
        try {
            if (instance != null) {
                instance.recentSearchesDAO().insertRecentSearch(recentAirportModal);
            }
        } catch (IllegalStateException e) {
            Log.e("DBTasks", "ExceptionCaught", e);
        }
        return null;
    }
}
