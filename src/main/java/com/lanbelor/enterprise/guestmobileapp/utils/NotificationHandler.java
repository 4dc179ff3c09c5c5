/*
 * Wraps the PushIO SDK manager so the app can register the device, tie it to a user ID, and
 * publish flight, market and record-locator preferences to the push service. The constructor
 * obtains the shared manager; if that throws, the manager stays null and the register and
 * preference methods return without calling the SDK. registerAppWithPushIO starts an asynchronous
 * configure from a JSON asset, registers the app only when configuration succeeds, and registers
 * the user ID right away. The SDK reports the outcome through the listener methods, which store
 * the device and user IDs in the session and forward the result to the optional callback.
 */
package com.lanbelor.enterprise.guestmobileapp.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.fullstory.FS;
import com.pushio.manager.PushIOManager;
import com.pushio.manager.exception.PIOInitException;
import com.pushio.manager.exception.ValidationException;
import com.pushio.manager.preferences.PushIOPreference;
import com.pushio.manager.tasks.PushIOListener;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;

public class NotificationHandler implements PushIOListener {
    private static final String TAG = "NotificationHandler";

    private static final String PUSH_IO_CONFIG_FILE = "pushio_config.json";
    PushIOManager pushIOManager;
    Context activity;
    SessionManagement mSession;
    /**
     * Assigned only after sharedInstance succeeds, so it stays null after an init failure even if
     * the caller passed one; the listener methods check for null before using it.
     */
    private PushIOCallback pushIOCallback;
    private final ILogger logger = SpiritMobileApplication.getInstance().getLogger();

    public NotificationHandler(Context requestedfrom, PushIOCallback pushIOCallback) {
        this.activity = requestedfrom;
        mSession = new SessionManagement(requestedfrom);
        try {
            // If this throws PIOInitException, both pushIOManager and pushIOCallback keep their
            // null defaults.
            pushIOManager = PushIOManager.sharedInstance(activity);
            this.pushIOCallback = pushIOCallback;
        } catch (PIOInitException e) {
            FS.log_d("pushIO-APP", e.getMessage());
        }
    }

    public void registerAppWithPushIO() {
        if (pushIOManager == null) {
            logger.d(TAG, "App not registered with PushIO");
            return;
        }
        PushIOManager.setLoggingEnabled(true);
        // This object is registered as listener before configure starts, so it is in place to
        // receive the outcome of the registerApp call made inside the configure callback.
        pushIOManager.registerPushIOListener(this);
        logger.d(TAG, "App registration with PushIO Started");
        // configure reports through the lambda; registerApp runs only when the error is null,
        // otherwise the message is just logged.
        pushIOManager.configure(PUSH_IO_CONFIG_FILE, error -> {
            if (error == null) {
                pushIOManager.registerApp(true, false);
            } else {
                logger.d("pushIO-APP", error.getMessage());
                logger.d("pushIO-APP", "App not registered with PushIO");
            }
        });
        // Called right after configure is started, without waiting for the configure callback to
        // run.
        registerUserID();
    }

    public boolean checkFlightNotificationEnabled() {
        // Reads a flag stored locally in the default shared preferences; returns false when it has
        // never been written.
        boolean flightNotificationState = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("stateflightnoti", false);
        return flightNotificationState;
    }

    public boolean checkMarketNotificationEnabled() {
        boolean marketNotificationState = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("statemarkettnoti", false);
        return marketNotificationState;
    }

    /**
     * If user is logged in local user profile details if not register as a default user id
     */
    public void registerUserID() {
        if (pushIOManager == null) {
            logger.d(TAG, "User not registered on PushIO");
            return;
        }
        String userid;
        // Logged-in users are registered under their username; every logged-out device registers
        // the same default ID taken from string resources.
        if (mSession.isLoggedIn()) {
            userid = mSession.getUsername();
        } else {
            userid = activity.getString(R.string.defaultPushUserID);
        }

        pushIOManager.registerUserId(userid);
        logger.d(TAG, "User registered on PushIO with userId: " + userid);
    }

    public void optInFlightNotification(boolean shouldOptIn) {
        logger.d(TAG, "optInFlightNotification called:  " + shouldOptIn);

        // When the permission check fails, nothing is sent to PushIO and nothing is stored
        // locally.
        if (NotificationHandlerExtensionKt.checkNotificationPermission(this.activity)) {
            try {
                if (this.activity != null) {
                    if (pushIOManager != null) {
                        // The preference is declared before it is set; a ValidationException from
                        // either call is logged and not rethrown.
                        pushIOManager.declarePreference(this.activity
                                .getString(R.string.fsn_key_preference_name), this.activity
                                .getString(R.string.flight_notification), PushIOPreference.Type.STRING);

                        // The same preference key receives either the opt-in or the opt-out
                        // resource string.
                        if (shouldOptIn) {
                            pushIOManager.setPreference(this.activity.getString(R.string.fsn_key_preference_name), this.activity.getString(R.string.optIn_key_value));
                        } else {
                            pushIOManager.setPreference(this.activity.getString(R.string.fsn_key_preference_name), this.activity.getString(R.string.optOut_key_value));
                        }
                    }
                }
            } catch (ValidationException ve) {
                FS.log_e(TAG, ve.getMessage());
            }
        }
    }

    public void optMarketNotification(boolean shouldOptIn) {
        logger.d(TAG, "optMarketNotification called:  " + shouldOptIn);

        // Mirrors optInFlightNotification, using the market preference key and label instead.
        if (NotificationHandlerExtensionKt.checkNotificationPermission(this.activity)) {
            try {
                if (this.activity != null) {
                    if (pushIOManager != null) {
                        pushIOManager.declarePreference(this.activity
                                .getString(R.string.market_key_preference_name), this.activity
                                .getString(R.string.market_notification), PushIOPreference.Type.STRING);

                        if (shouldOptIn) {
                            pushIOManager.setPreference(this.activity.getString(R.string.market_key_preference_name), this.activity.getString(R.string.optIn_key_value));

                        } else {
                            pushIOManager.setPreference(this.activity.getString(R.string.market_key_preference_name), this.activity.getString(R.string.optOut_key_value));
                        }
                    }
                }
            } catch (ValidationException ve) {
                FS.log_e(TAG, ve.getMessage());
            }
        }
    }

    public void updateRecordLocatorPreference(String recordLocator) {
        logger.d(TAG, "updateRecordLocatorPreference called:  record locator:" + recordLocator);

        // The local market flag is read up front so the market preference is re-sent together with
        // the record locator; for example, a stored true for "statemarkettnoti" sets the market
        // key to the opt-in value.
        boolean optInMarketNotification = checkMarketNotificationEnabled();
        if (NotificationHandlerExtensionKt.checkNotificationPermission(this.activity)) {
            try {
                if (this.activity != null) {
                    if (pushIOManager != null) {
                        pushIOManager.declarePreference(this.activity.getString(R.string.pnr_key_preference_name), this.activity.getString(R.string.offer_notification), PushIOPreference.Type.STRING);
                        // The market key is declared here with the offer_notification label,
                        // whereas optMarketNotification declares it with the market_notification
                        // label.
                        pushIOManager.declarePreference(this.activity.getString(R.string.market_key_preference_name), this.activity.getString(R.string.offer_notification), PushIOPreference.Type.STRING);

                        // The record locator string is stored as the value of the PNR preference.
                        pushIOManager.setPreference(this.activity.getString(R.string.pnr_key_preference_name), recordLocator);
                        if (optInMarketNotification) {
                            pushIOManager.setPreference(this.activity.getString(R.string.market_key_preference_name), this.activity.getString(R.string.optIn_key_value));
                        } else {
                            pushIOManager.setPreference(this.activity.getString(R.string.market_key_preference_name), this.activity.getString(R.string.optOut_key_value));
                        }
                    }
                }
            } catch (ValidationException ve) {
                FS.log_e(TAG, ve.getMessage());
            }
        }
    }

    @Override
    public void onPushIOSuccess() {
        String deviceId, userId;
        if (pushIOManager != null && mSession != null) {
            // Fetching the push io device id and registered user id
            deviceId = pushIOManager.getDeviceId();
            userId = pushIOManager.getRegisteredUserId();
            // Saves a true registration flag plus the SDK device ID and registered user ID into
            // the session.
            mSession.setNotificationConfigData(true, deviceId, userId);
            if (pushIOCallback != null) {
                pushIOCallback.onPushIOSuccess();
            }

            logger.d(TAG, "PushIO registration success");
        }
    }

    @Override
    public void onPushIOError(String error) {
        // Unlike the success path, this runs even when the manager is null, and the callback
        // receives no error text.
        FS.log_e(TAG, error);

        if (pushIOCallback != null) {
            pushIOCallback.onPushIOError();
        }

        logger.d(TAG, "PushIO registration failed");
    }
}
