/*
 * Declares suspend operations to read, add and clear trips-analytics entities; retrieveAnalytics
 * wraps the nullable read in an ObjResult flow, while retrieveAnalyticsFromDataBase returns it
 * directly.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.trips

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsAnalyticsEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult

import kotlinx.coroutines.flow.Flow

interface ITripsAnalyticsRepository {
    suspend fun retrieveAnalytics(): Flow<ObjResult<MyTripsAnalyticsEntity?>>
    suspend fun retrieveAnalyticsFromDataBase(): MyTripsAnalyticsEntity?
    suspend fun addTripsAnalytics(tripsAnalytics: MyTripsAnalyticsEntity)
    suspend fun deleteAllMyTripsAnalytics()
}
