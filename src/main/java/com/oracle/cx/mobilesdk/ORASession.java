/*
 * Keeps the visitor ID and session timing used to stamp events, mirrored in fields and persisted
 * in a shared-preferences store named "ORASession". Construction loads the saved state, creating a
 * random UUID visitor ID if none is stored, reads the max-session and timeout limits, and
 * registers a config observer to refresh those limits. processNextEvent then adds session and
 * visitor fields to each event, starting a new session on the first event, after an idle gap, or
 * when the maximum length is reached. Setters write to the store only while persistence is
 * enabled.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;

import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

/**
 * Manage the session persistence layer for ORA.
 * Exposed methods to allow management of the session
 * state, and to allow other objects to set and switch
 * the visitor IDs, session starts, etc.
 */
final class ORASession {

    private static final String LAST_EVENT_KEY = "last event";
    private static final String SESSION_START_KEY = "session start";
    private static final String VISITOR_ID_KEY = "visitor id";

    private long mLastEvent;
    private long mMaxSessionMillis;
    private long mSessionStart;
    private long mSessionTimeoutMillis;
    private final ORASharedPrefsManager mStore;

    private String mVisitorId;
    /**
     * Starts true, so state created during construction is always persisted. After
     * setStoreSessionPersistently(false), the setters update only the in-memory fields.
     */
    private boolean mStoreSessionPersistently = true;

    /**
     * Instantiates a new ORASession with the specified context and the
     * default file key
     * @param context A context which can access storage for the session
     * @param config Configuration settings
     */
    public ORASession(Context context, ORABaseConfig config) {
        mStore = new ORASharedPrefsManager("ORASession", context);

        // Runs before the limits are read and the observer is added. Because persistence is still
        // true at this point, any newly generated visitor ID is saved at once.
        loadEventFromStore();

        mMaxSessionMillis = ORABaseConfigSettings.MAX_SESSION_MILLIS.getIntValue();
        mSessionTimeoutMillis = ORABaseConfigSettings.SESSION_TIMEOUT_MILLIS.getIntValue();

        config.addObserver(new Observer() {
            @Override
            public void update(Observable observable, Object keyChanged) {
                // Enum constants are singletons, so reference comparison identifies the changed
                // key. Changes to any other key are ignored.
                if (keyChanged == ORABaseConfigSettings.MAX_SESSION_MILLIS) {
                    mMaxSessionMillis = ORABaseConfigSettings.MAX_SESSION_MILLIS.getIntValue();
                } else if (keyChanged == ORABaseConfigSettings.SESSION_TIMEOUT_MILLIS) {
                    mSessionTimeoutMillis = ORABaseConfigSettings.SESSION_TIMEOUT_MILLIS.getIntValue();
                }
            }
        });
    }

    private void loadEventFromStore() {
        //load up session data from store
        mSessionStart = 0;
        mLastEvent = 0;

        // Both keys must be present. If only one is stored, start and last event both stay 0, so
        // the next event opens a new session. A stored value that is not numeric makes parseLong
        // throw.
        if (mStore.contains(SESSION_START_KEY) && mStore.contains(LAST_EVENT_KEY)) {
            mSessionStart = Long.parseLong(mStore.get(SESSION_START_KEY));
            mLastEvent = Long.parseLong(mStore.get(LAST_EVENT_KEY));
        }

        if (mStore.contains(VISITOR_ID_KEY)) {
            mVisitorId = mStore.get(VISITOR_ID_KEY);
        }
        else {
            setVisitorId(UUID.randomUUID().toString());
        }
    }

    public long getLastEvent() {
        return mLastEvent;
    }

    public long getSessionStart() {
        return mSessionStart;
    }

    public String getVisitorId() {
        return mVisitorId;
    }

    public void processNextEvent(ORAEventMap event) {
        // Every event must carry its timestamp under wt.ets. A missing key throws
        // IllegalStateException, and a non-numeric value makes parseLong throw
        // NumberFormatException.
        if (!event.containsKey("wt.ets")) {
            throw new IllegalStateException("Event does not contain wt.ets");
        }

        long timeStamp = Long.parseLong(event.get("wt.ets"));

        // A session start of 0 means no session exists yet, either on first use or after reset.
        if (0 == mSessionStart) {
            setSessionStart(timeStamp);
            event.put("wt.vt_f","1");
            event.put("wt.vt_f_s","1");
            event.put("wt.vt_f_tlh","0");
        } else {
            // Records the previous event time before setLastEvent overwrites it below.
            event.put("wt.vt_f_tlh", String.valueOf(mLastEvent));

            // Example with a timeout of 1800000 ms: lastEvent 1000 and timestamp 1801000 give a
            // gap of 1800000, which is at least the timeout, so a new session starts. Either limit
            // alone is enough to trigger it.
            if ((timeStamp - mLastEvent >= mSessionTimeoutMillis)
                    || (timeStamp - mSessionStart >= mMaxSessionMillis)) {
                setSessionStart(timeStamp);
                event.put("wt.vt_f_s", "1");
            }
        }

        // Updated only after the comparisons above, so they measure the gap from the previous
        // event rather than from this one.
        setLastEvent(timeStamp);


        event.put("wt.vtvs", String.valueOf(mSessionStart));
        // Visitor ID joined to the session start with a dot, for example visitor "v1" with start
        // 5000 gives "v1.5000".
        event.put("wt.vt_sid", mVisitorId + "." + mSessionStart);
        event.put("wt.co_f", mVisitorId);
        event.put("wt.vtid", mVisitorId);
    }

    /**
     * Delete the backing data and reload the in-memory session
     */
    public void reset() {
        // The store is now empty, so reloading zeroes the session times and generates a fresh
        // visitor ID, which is persisted only if persistence is still enabled.
        mStore.delete();
        loadEventFromStore();

    }

    public void setLastEvent(long aLastEvent) {
        mLastEvent = aLastEvent;
        if (mStoreSessionPersistently) {
            mStore.set(LAST_EVENT_KEY, String.valueOf(aLastEvent));
        }
    }

    public void setSessionStart(long aSessionStart) {
        mSessionStart = aSessionStart;
        if (mStoreSessionPersistently) {
            mStore.set(SESSION_START_KEY, String.valueOf(aSessionStart));
        }
    }

    public void setStoreSessionPersistently(boolean isStoreSessionPersistently) {
        mStoreSessionPersistently = isStoreSessionPersistently;
    }

    public void setVisitorId(String aVisitorId) {
        mVisitorId = aVisitorId;
        if (mStoreSessionPersistently) {
            mStore.set(VISITOR_ID_KEY, aVisitorId);
        }
    }
}
