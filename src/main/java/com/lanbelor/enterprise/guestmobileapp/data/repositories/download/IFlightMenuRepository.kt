/*
 * Declares one suspend call that refreshes the cached flight menu file.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.download

interface IFlightMenuRepository {
    suspend fun downloadMenuFile(flightMenuLastUpdatedDateStamp: String, flightMenuUrl: String)
}
