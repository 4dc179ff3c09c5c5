package com.lanbelor.enterprise.guestmobileapp.utils

import java.io.IOException

/** Interface defining methods to retrieve JSON data from resources directory in the project */
interface IJsonResourceHelper<T> {
    /** Read JSON file
     *
     * @return object of JSON file
     */
    @Throws(IOException::class)
    suspend fun retrieveJsonObject(): T

    /** Read JSON file and return as List
     *
     * @return object of JSON file
     */
    @Throws(IOException::class)
    suspend fun retrieveJsonObjectList(): List<T>
}
