/*
 * Contract for a key-based store: values are saved with a serializer, observed as a Flow of
 * nullable values, and cleared by key.
 */
package com.lanbelor.enterprise.guestmobileapp.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer

interface SpiritDataStoreI{
    suspend fun <T> save(key: String, data: T, serializer: KSerializer<T>)
    fun <T> observe(key: String, serializer: KSerializer<T>): Flow<T?>
    suspend fun clear(key: String)
}
