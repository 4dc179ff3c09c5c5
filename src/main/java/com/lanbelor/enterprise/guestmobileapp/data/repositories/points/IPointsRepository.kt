/*
 * Contract for points data that returns each result as a Flow of ObjResult wrappers rather than a
 * plain value, so callers follow progress and outcome by collecting.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.points

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Points
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PurchasePointsUrl
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PurchasePointsUrlRequest
import kotlinx.coroutines.flow.Flow

interface IPointsRepository {
    /**
     * Takes the UI-side request model; PointsRepository maps it to a network DTO before calling
     * the data source.
     */
    fun fetchPurchasePointsUrl(request: PurchasePointsUrlRequest): Flow<ObjResult<PurchasePointsUrl>>
    fun getUserPoints(): Flow<ObjResult<Points>>
}
