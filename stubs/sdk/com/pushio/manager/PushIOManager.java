/*
 * Stand-in for the core of the PushIO push / in-app messaging SDK (com.pushio.manager), which
 * the Maven registry does not serve; the tree holds only some of its request managers and message
 * fragments. No push service is reachable here: configuring always succeeds, registering the app
 * reports success to the registered listeners with a device id made on this device, and the user id
 * and preferences are kept in memory only.
 */
package com.pushio.manager;

import android.content.Context;

import com.pushio.manager.exception.PIOInitException;
import com.pushio.manager.exception.ValidationException;
import com.pushio.manager.preferences.PushIOPreference;
import com.pushio.manager.tasks.PushIOListener;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PushIOManager {

    /** Answers configure(): the error, or null when the configuration was read. */
    public interface ConfigurationListener {
        void onConfigured(Exception error);
    }

    private static PushIOManager instance;

    private final String deviceId = UUID.randomUUID().toString();
    private final List<PushIOListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, String> preferences = new ConcurrentHashMap<>();
    private volatile String registeredUserId;

    private PushIOManager() {
    }

    public static synchronized PushIOManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushIOManager();
        }
        return instance;
    }

    public static PushIOManager sharedInstance(Context context) throws PIOInitException {
        return getInstance(context);
    }

    public static void setLoggingEnabled(boolean enabled) {
        PIOLogger.setEnabled(enabled);
    }

    public void registerPushIOListener(PushIOListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void configure(String configFileName, ConfigurationListener listener) {
        PIOLogger.d("configure " + configFileName);
        if (listener != null) {
            listener.onConfigured(null);
        }
    }

    public void registerApp(boolean useLocation) {
        registerApp(useLocation, false);
    }

    public void registerApp(boolean useLocation, boolean requestPermission) {
        PIOLogger.d("registerApp, device id " + deviceId);
        for (PushIOListener listener : listeners) {
            listener.onPushIOSuccess();
        }
    }

    public void registerUserId(String userId) {
        registeredUserId = userId;
    }

    public String getRegisteredUserId() {
        return registeredUserId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void declarePreference(String key, String label, PushIOPreference.Type type)
            throws ValidationException {
        PIOLogger.d("declarePreference " + key + " (" + type + ")");
    }

    public void setPreference(String key, String value) throws ValidationException {
        if (value != null) {
            preferences.put(key, value);
        } else {
            preferences.remove(key);
        }
    }
}
