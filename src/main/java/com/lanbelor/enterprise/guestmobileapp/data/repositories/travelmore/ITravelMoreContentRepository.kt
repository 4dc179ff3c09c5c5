/*
 * Declares a source of travel-more content delivered as a Flow that callers collect.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.travelmore

import com.lanbelor.enterprise.guestmobileapp.domain.travelmore.TravelMoreContent

import kotlinx.coroutines.flow.Flow

interface ITravelMoreContentRepository {
    fun getTravelMoreContent(): Flow<TravelMoreContent>
}
