/*
 * Applies each trip send result to the view model. It sets the loading flag and records errors. On
 * success it stores the booking's bundle code, then passes the response on to success handling and
 * analytics.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse

import kotlinx.coroutines.flow.collect

class TripResultHandler(
    private val model: TravelerInformationViewModel,
    private val entity: BundleSelectedOnBookingEntity?,
    private val screenName: String?
) {

    suspend fun handle(result: ObjResult<BookingResponse>) {
        when (result) {
            is ObjResult.Success -> {
                model._loading.value = false
                // The bundle code is saved only when a selection entity was given. The save flow
                // is collected to completion before success handling runs.
                entity?.let {
                    // With a null or empty seat availability status, the code is the first
                    // non-null bundle code among the first journey's first-segment passengers. For
                    // example, passengers {null, code "X"} give "X", and no codes give the
                    // fallback. Otherwise the entity's own selection is saved.
                    model.bundleRepository.saveSelectedBundleCodeOnBookingFlow(
                        /*if base we must send BF*/ if (result.data.bookingInfo.seatAvailabilityStatus.isNullOrEmpty())
                            result.data.bookingInfo.journeys?.firstOrNull()?.segments?.firstOrNull()
                                ?.passengerSegment?.values?.firstNotNullOfOrNull {
                                    it?.bundleCode
                                } ?: "BF" else entity.bundleSelected
                        ,
                        result.data.bookingInfo.isPrimaryPaxSaversClubMember,
                        it.outBoundFlightPosition,
                        it.inBoundFlightPosition,
                        it.isBaseRestrictionUpgradeShown
                    ).collect()
                }
                model.handleTripRequestSuccess(result.data)
                model.sendBeginCheckoutAnalyticsEvent(result.data, screenName.orEmpty())
            }
            is ObjResult.ConnectionError -> {
                model._loading.value = false
                // Connection failures are stored as the trip error like other errors. This branch
                // is checked before the general Error branch.
                model._tripError.value = result as ObjResult.Error
            }
            is ObjResult.Loading -> {
                model._loading.value = true
            }
            is ObjResult.Error -> {
                model._loading.value = false
                model._tripError.value = result
            }
        }
    }

}
