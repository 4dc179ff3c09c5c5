package com.lanbelor.enterprise.guestmobileapp.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's one Preferences DataStore. init may be called any number of times; only the first
 * call's application context is kept, so every SpiritDataStore shares the same file.
 */
object DefaultDataStoreProvider : DataStoreProvider {
    private val Context.spiritPreferences: DataStore<Preferences> by preferencesDataStore(name = "spirit_data_store")

    @Volatile
    private var store: DataStore<Preferences>? = null

    override val dataStore: DataStore<Preferences>
        get() = checkNotNull(store) { "DefaultDataStoreProvider.init was not called" }

    @Synchronized
    fun init(context: Context) {
        if (store == null) store = context.applicationContext.spiritPreferences
    }
}
