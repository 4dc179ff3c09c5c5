/*
 * Stores typed values in Preferences DataStore as JSON strings under string keys, and reads them
 * back by decoding. observe turns absent keys and decode or read failures into null. save and
 * clear log failures instead of throwing them, except for cancellation. The inline helpers at the
 * end get a serializer from the reified type, so callers pass only a key.
 */
package com.lanbelor.enterprise.guestmobileapp.data.local

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Proto-free [SpiritDataStoreI] backed by Preferences DataStore.
 * Values are stored as JSON strings keyed by logical key name.
 */
class SpiritDataStore(
    val dataStoreProvider: DataStoreProvider,
    val logger: ILogger,
) : SpiritDataStoreI {

    /**
     * The store's data flow is mapped as a whole, so this decodes again and emits each time any
     * preference changes, not only this key.
     */
    override fun <T> observe(key: String, serializer: KSerializer<T>): Flow<T?> =
        dataStoreProvider.dataStore.data.map { prefs ->
            val json = prefs[stringPreferencesKey(key)]
            if (json == null) {
                logger.d(TAG, "DataStore: key='$key' not found")
                null
            } else {
                try {
                    Json.decodeFromString(serializer, json)
                        .also { logger.d(TAG, "DataStore: key='$key' decoded as ${serializer.descriptor}") }
                } catch (e: SerializationException) {
                    // Malformed or mismatched JSON gives null instead of failing the flow, so
                    // callers see the same result as for a missing key.
                    logger.e(TAG, e, "DataStore: decode failed for key='$key' (${serializer.descriptor})")
                    null
                } catch (e: Exception) {
                    logger.e(TAG, e, "DataStore: read error for key='$key'")
                    null
                }
            }
        }

    override suspend fun <T> save(key: String, data: T, serializer: KSerializer<T>) {
        try {
            // Encoding runs inside the edit block, so an encode failure aborts the edit and the
            // old value stays.
            dataStoreProvider.dataStore.edit { prefs ->
                prefs[stringPreferencesKey(key)] = Json.encodeToString(serializer, data)
            }
            logger.d(TAG, "DataStore: key='$key' saved as ${serializer.descriptor}")
        } catch (e: SerializationException) {
            logger.e(TAG, e, "DataStore: encode failed for key='$key' (${serializer.descriptor})")
        } catch (e: CancellationException) {
            // Rethrown so the coroutine cancels; without it the broad Exception catch below would
            // swallow cancellation.
            throw e
        } catch (e: Exception) {
            logger.e(TAG, e, "DataStore: save error for key='$key'")
        }
    }

    /**
     * Removing an absent key is not an error; later reads of this key give null.
     */
    override suspend fun clear(key: String) {
        try {
            dataStoreProvider.dataStore.edit { prefs ->
                prefs.remove(stringPreferencesKey(key))
            }
            logger.d(TAG, "DataStore: key='$key' cleared")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.e(TAG, e, "DataStore: clear failed for key='$key'")
        }
    }

    companion object {
        const val TAG = "SpiritDataStore"
    }
}

/**
 * Waits for the store's first emission and returns it decoded, or null when the key is missing or
 * undecodable.
 */
suspend inline fun <reified T : Any> SpiritDataStoreI.get(
    key: String
): T? = observe(key, serializer<T>()).firstOrNull()

suspend inline fun <reified T : Any> SpiritDataStoreI.save(
    key: String,
    data: T
) = save(key, data, serializer<T>())

inline fun <reified T : Any> SpiritDataStoreI.observe(
    key: String
): Flow<T?> = observe(key, serializer())
