/*
 * Pairs a nullable list of journey segments with a nullable analytics entity. Both default to
 * null, so either can be left out when constructing.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsAnalyticsEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneysSegment

data class TripsResponseEntitiesInfo(
    val tripsJourneyEntities: List<MyTripsJourneysSegment>? = null,
    val tripsJourneyAnalytics: MyTripsAnalyticsEntity? = null,
)
