/*
 * Stand-in for the core of the EvdeNor push / in-app messaging SDK (com.evdenor.manager), which
 * the Maven registry does not serve; the tree holds only some of its request managers and message
 * fragments. No push service is reachable here: configuring always succeeds, registering the app
 * reports success to the registered listeners with a device id made on this device, and the user id
 * and preferences are kept in memory only.
 */
package com.evdenor.manager;

import android.content.Context;

import com.evdenor.manager.exception.PIOInitException;
import com.evdenor.manager.exception.ValidationException;
import com.evdenor.manager.preferences.EvdeNorPreference;
import com.evdenor.manager.tasks.EvdeNorListener;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EvdeNorManager {

    /** Answers configure(): the error, or null when the configuration was read. */
    public interface ConfigurationListener {
        void onConfigured(Exception error);
    }

    private static EvdeNorManager instance;

    private final String deviceId = UUID.randomUUID().toString();
    private final List<EvdeNorListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, String> preferences = new ConcurrentHashMap<>();
    private volatile String registeredUserId;

    private EvdeNorManager() {
    }

    public static synchronized EvdeNorManager getInstance(Context context) {
        if (instance == null) {
            instance = new EvdeNorManager();
        }
        return instance;
    }

    public static EvdeNorManager sharedInstance(Context context) throws PIOInitException {
        return getInstance(context);
    }

    public static void setLoggingEnabled(boolean enabled) {
        PIOLogger.setEnabled(enabled);
    }

    public void registerEvdeNorListener(EvdeNorListener listener) {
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
        for (EvdeNorListener listener : listeners) {
            listener.onEvdeNorSuccess();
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

    public void declarePreference(String key, String label, EvdeNorPreference.Type type)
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
