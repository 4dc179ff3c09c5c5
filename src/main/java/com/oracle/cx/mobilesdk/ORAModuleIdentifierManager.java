package com.oracle.cx.mobilesdk;

import android.content.Context;

import com.oracle.cx.mobilesdk.persistent.ORACoreDataContainer;
import com.oracle.cx.mobilesdk.utils.ORALogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Singleton module data storage.
 * Stores all the modules identifiers
 * and the readiness of each module ( true or false )
 */

public class ORAModuleIdentifierManager {

    private static final String TAG = "ORABaseModuleDataContainer";
    //** The 2 stores that will be managed by SharedPreferenes API **
    static final String ORA_MODULE_IDENTIFIERS_STORE_SPACE = "com.oracle.cx.modules.namespace";
    /**
     * Two preference stores: identifiers hold every module's identifier key/value pairs, and the
     * state map holds module name to Boolean readiness.
     */
    static final String ORA_MODULE_STATE_MAP = "com.oracle.cx.modules.statemap";

    //** Singleton instance variable **
    private static ORAModuleIdentifierManager sInstance = null;

    //** The context of the host app **
    private final Context context;

    //** Container holding the configured values **
    private final ORACoreDataContainer coreDataContainer;


    //********************************************************
    //- PRIVATE INHERITED METHODS
    //********************************************************
    //** Forced private constructor to follow the singleton design pattern **
    private ORAModuleIdentifierManager(Context context) {
        this.context = context;
        coreDataContainer = new ORACoreDataContainer(context);
        // Seeds the readiness map as soon as the singleton is first created.
        initStateMapFromConfig();
    }

    /**
     * Get a singleton instance of ORAModuleIdentifierManager
     * @param context - The context of the host app
     * @return - The shared instance
     */
    public static synchronized ORAModuleIdentifierManager getInstance(Context context) {
        // Only the context from the first call is kept. Contexts passed on later calls are
        // ignored.
        if(sInstance == null) {
            sInstance = new ORAModuleIdentifierManager(context);
        }
        return sInstance;
    }

    //********************************************************
    //- PRIVATE METHODS
    //********************************************************
    /**
     * Return a list for modules state is ready
     * @return a list for modules state is ready
     */
    private List<String> getRuntimeReadyModules() {
        List<String> runtimeReadyModuleList = new ArrayList<String>();
        ORASharedPrefsManager moduleStateManager = getSharedPrefsManager(ORA_MODULE_STATE_MAP);

        //** Collect every module whose state is ready **
        Map<String, ?> storedStates = moduleStateManager.getAll();
        for (Map.Entry<String, ?> entry : storedStates.entrySet()) {
            // Assumes every state-map value is a Boolean. The shown code only ever writes booleans
            // there, and any other type would throw ClassCastException.
            if ((Boolean) entry.getValue()) {
                runtimeReadyModuleList.add(entry.getKey());
            }
        }
        return runtimeReadyModuleList;
    }

    /**
     * Get on instance of ORASharedPrefsManager
     * @param sharedPreferenceName - The name of the shared preference the host app wants manage
     * @return a SharedPrefsManager that manages the shared preference specified
     */
    private ORASharedPrefsManager getSharedPrefsManager(String sharedPreferenceName) {
        return new ORASharedPrefsManager(sharedPreferenceName, context);
    }

    /**
     * Init the status objects
     */
    private void initStateMapFromConfig() {
        String[] modules = ORABaseConfigSettings.MODULES.getStringArray();

        // Null means no modules are configured, so nothing is seeded.
        if (modules == null) {
            ORALogger.d(TAG, "Module section (ora_dc_modules) is not declared in oracle.json");
            return;
        }

        ORASharedPrefsManager store = getSharedPrefsManager(ORA_MODULE_STATE_MAP);
        Map<String, ?> mapStates = store.getAll();
        // Seeding happens only while the store is empty, so readiness persisted from earlier runs
        // is not reset to false.
        if (!mapStates.isEmpty()) {
            // states are already stored
            return;
        }

        for (String moduleName : modules) {
            store.set(moduleName, false);
        }
    }

    /**
     * Return the module state ( ready or not )
     * @param moduleName the name of the module to check
     * @return true if module state is ready
     */
    private boolean isModuleReady(String moduleName) {
        return getSharedPrefsManager(ORA_MODULE_STATE_MAP).getBoolean(moduleName);
    }

    /**
     * Helper method for easier conversion of a JSON array to Java String array
     * @param obj the JSON String represents the array
     * @return a Java array of strings
     */
    private String[] parseStringArray(String obj) {
        try {
            JSONArray jsonArray = new JSONArray(obj);
            String[] elements = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                // optString turns non-string elements into text. For example, ["a",1] becomes
                // {"a","1"}.
                elements[i] = jsonArray.optString(i);
            }
            return elements;
        } catch (JSONException ex) {
            ORALogger.i(TAG, "Invalid Json array: " + obj + ", Err: " + ex.getMessage());
            // Malformed JSON yields an empty array, so put() then treats every module as
            // undeclared.
            return new String[0];
        }
    }

    /**
     * Set the state for one module to be ready
     * @param moduleName module name
     */
    private void setModuleReady(String moduleName) {
        ORASharedPrefsManager store = getSharedPrefsManager(ORA_MODULE_STATE_MAP);
        store.set(moduleName, true);
        ORALogger.d(TAG, "Module " + moduleName + " is ready");
    }

    //********************************************************
    //- PUBLIC METHODS
    //********************************************************
    /**
     * Check the readiness of all modules
     * @return true if all modules are ready
     */
    public boolean checkIfAllModulesAreReady() {
        // An empty setting counts as "not ready". A configured "[]" reaches the check below
        // instead and counts as ready.
        if (coreDataContainer.getValue(ORABaseConfigSettings.MODULES).equals("")) {
            // no modules configured
            return false;
        }

        List<String> expectedModules = Arrays.asList(parseStringArray(coreDataContainer.getValue(ORABaseConfigSettings.MODULES)));
        List<String> statuses = getRuntimeReadyModules();

        // Both sides are empty only when the configured list is "[]" and no module has reported.
        if (expectedModules.isEmpty() && statuses.isEmpty()) {
            // no modules
            return true;
        }
        if (statuses.isEmpty()) {
            // no ready modules
            return false;
        }

        // Extra ready modules that are no longer configured do not affect the result. Every
        // configured module must be ready.
        return statuses.containsAll(expectedModules);
    }


    /**
     * Clear all modules identifiers and states from the stores.
     */
    public void clearAll() {
        getSharedPrefsManager(ORA_MODULE_IDENTIFIERS_STORE_SPACE).delete();
        getSharedPrefsManager(ORA_MODULE_STATE_MAP).delete();
    }

    /**
     * Returns a map of all the identifiers
     * @return the stored identifiers
     */
    public Map<String, String> getIdentifiers() {
        ORASharedPrefsManager moduleIdStore = getSharedPrefsManager(ORA_MODULE_IDENTIFIERS_STORE_SPACE);
        // Unchecked cast. It relies on put() having stored only String values in this store.
        Map<String, String> ids = (Map<String, String>) moduleIdStore.getAll();
        return ids;
    }

    public void put(String moduleName, Map<String, String> identifiers) {
        // A module not listed in the configured MODULES array is ignored entirely: no identifiers
        // are stored and its state is unchanged.
        if (!Arrays.asList(parseStringArray(coreDataContainer.getValue(ORABaseConfigSettings.MODULES))).contains(moduleName)) {
            ORALogger.d(TAG, "Module " + moduleName + " is not declared in oracle.json");
            return;
        }

        ORASharedPrefsManager store = getSharedPrefsManager(ORA_MODULE_IDENTIFIERS_STORE_SPACE);
        if (identifiers != null) {
            // All modules share one identifier store keyed only by identifier name, so the same
            // key from two modules overwrites the earlier value.
            for (Map.Entry<String, String> entry : identifiers.entrySet()) {
                store.set(entry.getKey(), entry.getValue());
            }
        }

        if (!isModuleReady(moduleName)) {
            setModuleReady(moduleName);
        } else {
            ORALogger.d(TAG, "Module " + moduleName + " has updated identifiers");
        }

        // Runs on every put that leaves all modules ready, including repeat updates. Transmission
        // is resumed and a send is scheduled each time.
        if (checkIfAllModulesAreReady()) {
            ORABaseDataCollector.getInstance().resumeEventTransmission();
            ORABaseDataCollector.getInstance().scheduleSendAll();
        }
    }
}
