package com.lanbelor.enterprise.guestmobileapp.utils

import android.content.Context
import com.google.api.client.json.JsonString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Class will allow caller to retrieve objects of a class from a json resource.
 *
 */
data class SpiritJsonResourceHelper<T>(
    private val logger: ILogger,
    private val applicationContext: Context,
    @field:JsonString private val jsonResource: Int, private val clazz: Class<T>
) :
    IJsonResourceHelper<T> {
    /**
     * Retrieve Gson serializer.
     */
    private val gsonSerializer: Gson = Gson()

    /**
     * {@inheritDoc}
     *
     */
    override suspend fun retrieveJsonObjectList(): List<T> {
        val result = retrieveJsonStringListFromResourceFile(jsonResource)
        logger.d(TAG, "retrieveJsonObjectList() called with result: $result")
        return result
    }

    /**
     * {@inheritDoc}
     */
    override suspend fun retrieveJsonObject(): T {
        // Suspend alone does not switch threads, so the resource read runs on the caller's
        // dispatcher.
        val result = retrieveJsonStringFromResourceFile(jsonResource)
        logger.d(TAG, "retrieveJsonObject() called with result: $result")
        return result
    }

    /**
     * Private function to retrieve json string list from resource file.
     *
     * @return The list of objects stored in the resource file.
     */
    private fun retrieveJsonStringListFromResourceFile(jsonResource: Int): List<T> {
        val gson = Gson()
        val jsonString = openJsonResource(
            jsonResource
        )
        // Erasure hides T, so the list type is built as ArrayList<clazz>. Without it, Gson would
        // return LinkedTreeMap elements.
        return gson.fromJson(
            jsonString,
            TypeToken.getParameterized(ArrayList::class.java, clazz).type
        )
    }

    /**
     * Private function to retrieve json string from resource file.
     *
     * @return The json representation of generic object that was stored in a resource file.
     */
    private fun retrieveJsonStringFromResourceFile(jsonResource: Int): T {
        val jsonString: String = openJsonResource(
            jsonResource
        )
        // Expects a single JSON object. A resource holding an array fails to parse.
        return gsonSerializer.fromJson(jsonString, clazz)
    }

    /**
     * Open the associated json resource that was provided.
     *
     * @param jsonResource Resource containing json.
     * @return The json string.
     */
    private fun openJsonResource(jsonResource: Int): String {
        // The whole resource is read into memory, and use closes the reader even if reading
        // throws.
        return applicationContext.resources.openRawResource(jsonResource)
            .bufferedReader().use { it.readText() }
    }

    companion object {
        private const val TAG = "SpiritJsonResourceHelper"

    }
}
