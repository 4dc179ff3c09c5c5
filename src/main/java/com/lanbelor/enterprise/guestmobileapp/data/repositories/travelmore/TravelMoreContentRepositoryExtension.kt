/*
 * Converts the database entity into the domain model.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.travelmore

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TravelMoreContentEntity
import com.lanbelor.enterprise.guestmobileapp.domain.travelmore.TravelMoreContent

/**
 * A null entity, or any null field, becomes an empty string in the result.
 */
fun TravelMoreContentEntity?.toTravelMoreContent() = TravelMoreContent(
    endDate = this?.endDate ?: "",
    startDate = this?.startDate ?: "",
    url = this?.url ?: "",
    ctaBody = this?.ctaBody ?: ""
)
