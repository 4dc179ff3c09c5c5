package com.lanbelor.enterprise.guestmobileapp.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.serializer

/**
 * Returns only the first emitted value, or null when the flow completes without emitting.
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
): Flow<T> = observe(key, serializer())
