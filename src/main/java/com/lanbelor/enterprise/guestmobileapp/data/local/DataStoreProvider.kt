package com.lanbelor.enterprise.guestmobileapp.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Exposes the Preferences DataStore used by the app.
 */
interface DataStoreProvider {
    /**
     * SpiritDataStore reads and writes every key through this one instance.
     */
    val dataStore: DataStore<Preferences>
}
