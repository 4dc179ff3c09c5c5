package com.lanbelor.enterprise.guestmobileapp.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.fullstory.FS;
import com.evdenor.manager.EvdeNorManager;
import com.evdenor.manager.exception.PIOInitException;
import com.evdenor.manager.exception.ValidationException;
import com.evdenor.manager.preferences.EvdeNorPreference;
import com.evdenor.manager.tasks.EvdeNorListener;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;

/**
 * Bridges the app to EvdeNor: registers the app and user, sends notification opt-in preferences and
 * relays registration results.
 */
public class NotificationHandler implements EvdeNorListener {
    private static final String TAG = "NotificationHandler";

    private static final String PUSH_IO_CONFIG_FILE = "evdenor_config.json";
    EvdeNorManager evdeNorManager;
    Context activity;
    SessionManagement mSession;
    private EvdeNorCallback evdeNorCallback;
    private final ILogger logger = SpiritMobileApplication.getInstance().getLogger();

    public NotificationHandler(Context requestedfrom, EvdeNorCallback evdeNorCallback) {
        this.activity = requestedfrom;
        mSession = new SessionManagement(requestedfrom);
        // evdeNorCallback is set only after sharedInstance succeeds, so if init throws, both the
        // manager and the callback stay null.
        try {
            evdeNorManager = EvdeNorManager.sharedInstance(activity);
            this.evdeNorCallback = evdeNorCallback;
        } catch (PIOInitException e) {
            FS.log_d("evdeNor-APP", e.getMessage());
        }
    }

    public void registerAppWithEvdeNor() {
        if (evdeNorManager == null) {
            logger.d(TAG, "App not registered with EvdeNor");
            return;
        }
        EvdeNorManager.setLoggingEnabled(true);
        // The listener is registered before configure so that onEvdeNorSuccess and onEvdeNorError
        // reach this object.
        evdeNorManager.registerEvdeNorListener(this);
        logger.d(TAG, "App registration with EvdeNor Started");
        evdeNorManager.configure(PUSH_IO_CONFIG_FILE, error -> {
            if (error == null) {
                // The app is registered only when configure reports no error; otherwise the
                // failure is just logged.
                evdeNorManager.registerApp(true, false);
            } else {
                logger.d("evdeNor-APP", error.getMessage());
                logger.d("evdeNor-APP", "App not registered with EvdeNor");
            }
        });
        // Runs as soon as configure is called, without waiting for its callback.
        registerUserID();
    }

    public boolean checkFlightNotificationEnabled() {
        // Returns false until the key has been written.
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
        if (evdeNorManager == null) {
            logger.d(TAG, "User not registered on EvdeNor");
            return;
        }
        String userid;
        if (mSession.isLoggedIn()) {
            userid = mSession.getUsername();
        } else {
            // Users who are not logged in all share the same default EvdeNor user id from
            // resources.
            userid = activity.getString(R.string.defaultPushUserID);
        }

        evdeNorManager.registerUserId(userid);
        logger.d(TAG, "User registered on EvdeNor with userId: " + userid);
    }

    public void optInFlightNotification(boolean shouldOptIn) {
        logger.d(TAG, "optInFlightNotification called:  " + shouldOptIn);

        // Nothing is sent to EvdeNor without notification permission. Each preference is declared
        // before it is set.
        if (NotificationHandlerExtensionKt.checkNotificationPermission(this.activity)) {
            try {
                if (this.activity != null) {
                    if (evdeNorManager != null) {
                        evdeNorManager.declarePreference(this.activity
                                .getString(R.string.fsn_key_preference_name), this.activity
                                .getString(R.string.flight_notification), EvdeNorPreference.Type.STRING);

                        if (shouldOptIn) {
                            evdeNorManager.setPreference(this.activity.getString(R.string.fsn_key_preference_name), this.activity.getString(R.string.optIn_key_value));
                        } else {
                            evdeNorManager.setPreference(this.activity.getString(R.string.fsn_key_preference_name), this.activity.getString(R.string.optOut_key_value));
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

        if (NotificationHandlerExtensionKt.checkNotificationPermission(this.activity)) {
            try {
                if (this.activity != null) {
                    if (evdeNorManager != null) {
                        evdeNorManager.declarePreference(this.activity
                                .getString(R.string.market_key_preference_name), this.activity
                                .getString(R.string.market_notification), EvdeNorPreference.Type.STRING);

                        if (shouldOptIn) {
                            evdeNorManager.setPreference(this.activity.getString(R.string.market_key_preference_name), this.activity.getString(R.string.optIn_key_value));

                        } else {
                            evdeNorManager.setPreference(this.activity.getString(R.string.market_key_preference_name), this.activity.getString(R.string.optOut_key_value));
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

        // The market opt-in state is read from local settings before the permission check.
        boolean optInMarketNotification = checkMarketNotificationEnabled();
        if (NotificationHandlerExtensionKt.checkNotificationPermission(this.activity)) {
            try {
                if (this.activity != null) {
                    if (evdeNorManager != null) {
                        evdeNorManager.declarePreference(this.activity.getString(R.string.pnr_key_preference_name), this.activity.getString(R.string.offer_notification), EvdeNorPreference.Type.STRING);
                        evdeNorManager.declarePreference(this.activity.getString(R.string.market_key_preference_name), this.activity.getString(R.string.offer_notification), EvdeNorPreference.Type.STRING);

                        evdeNorManager.setPreference(this.activity.getString(R.string.pnr_key_preference_name), recordLocator);
                        if (optInMarketNotification) {
                            // Sends the market opt-in state again with the record locator so that
                            // EvdeNor matches the local setting.
                            evdeNorManager.setPreference(this.activity.getString(R.string.market_key_preference_name), this.activity.getString(R.string.optIn_key_value));
                        } else {
                            evdeNorManager.setPreference(this.activity.getString(R.string.market_key_preference_name), this.activity.getString(R.string.optOut_key_value));
                        }
                    }
                }
            } catch (ValidationException ve) {
                FS.log_e(TAG, ve.getMessage());
            }
        }
    }

    @Override
    public void onEvdeNorSuccess() {
        String deviceId, userId;
        // If the manager or session is missing, nothing is stored and the callback is not
        // notified.
        if (evdeNorManager != null && mSession != null) {
            // Fetching the push io device id and registered user id
            deviceId = evdeNorManager.getDeviceId();
            userId = evdeNorManager.getRegisteredUserId();
            // The device and user ids are stored in the session before the caller is notified.
            mSession.setNotificationConfigData(true, deviceId, userId);
            if (evdeNorCallback != null) {
                evdeNorCallback.onEvdeNorSuccess();
            }

            logger.d(TAG, "EvdeNor registration success");
        }
    }

    @Override
    public void onEvdeNorError(String error) {
        FS.log_e(TAG, error);

        if (evdeNorCallback != null) {
            // The callback gets no error text; the message is only logged.
            evdeNorCallback.onEvdeNorError();
        }

        logger.d(TAG, "EvdeNor registration failed");
    }
}
