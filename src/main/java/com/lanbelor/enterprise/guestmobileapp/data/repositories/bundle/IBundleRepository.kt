package com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleResponse
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleUpsellResponse
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.UpgradeYourFlightModalInfo
import kotlinx.coroutines.flow.Flow

/**
 * Bundle data for the booking flow. Each write returns a Flow whose nullable Boolean or Long the
 * caller collects to learn the outcome.
 */
interface IBundleRepository {
    /**
     * Retrieves the bundle information for all flights.
     *
     * @return A [Flow] emitting a list of [FlightResponseBundleInfo] representing the bundle information
     * of each flight, or null if no bundle information is available.
     */
    fun getBundle(): Flow<List<FlightResponseBundleInfo>?>

    /**
     * Updates the in table bundle code at specific positions after booking flow selections.
     *
     * @param bundleSelected The code of the selected bundle.
     * @param isSaversClub A flag indicating whether the booking is being made by a Saver Club member.
     * @param outboundFlightPosition The position (index) of the outbound flight for which the bundle is being selected.
     * @param isBaseRestrictionUpgradeShown This flag is to identify, whether the base restriction upgrade was shown on booking
     */
    fun updateBundleCode(
        bundleSelected: String,
        isSaversClub: Boolean,
        outboundFlightPosition: Int,
        inboundFlightPosition: Int,
        isBaseRestrictionUpgradeShown: Boolean
    ): Flow<Boolean?>

    suspend fun saveCIUpsellBundleToDatabase(upsellBundlesList: List<UpgradeYourFlightModalInfo>?)

    /**
     * This overload takes only the bundle code and the restriction flag. Saver Club status and
     * flight positions are not passed here.
     */
    fun updateBundleCode(
        bundleSelected: String,
        isBaseRestrictionUpgradeShown: Boolean
    ): Flow<Boolean?>

    fun updatePrimaryPasSaverClub(
        isPrimaryPaxSaverClub: Boolean
    ): Flow<Boolean?>

    /**
     * Flight positions are indexes into the booking's flight list, like the positions given to
     * updateBundleCode.
     */
    fun updateOutBoundFlightPosition(flightPosition: Int): Flow<Boolean?>

    fun updateInBoundFlightPosition(flightPosition: Int): Flow<Boolean?>

    fun getSelectedBundleCodeFlow(): Flow<BundleSelectedOnBookingEntity?>

    /**
     * Stores the same five values that the longer updateBundleCode overload takes.
     */
    fun saveSelectedBundleCodeOnBookingFlow(
        selectedBundleCode: String,
        saverClubMember: Boolean,
        outboundFlightPosition: Int,
        inboundFlightPosition: Int,
        isBaseRestrictionUpgradeShown: Boolean
    ): Flow<Long?>

    fun getSelectedBundleCodeOnBookingFlow(): Flow<BundleSelectedOnBookingEntity?>

    fun deleteSelectedBundleCodeOnBookingFlow(): Flow<Boolean?>

    /**
     * Both network calls suspend and also return a Flow of ObjResult, so callers must collect it
     * to see loading, success or error states.
     */
    suspend fun requestBundleData(): Flow<ObjResult<BundleResponse>>
    suspend fun postUpgradedBundleData(bundleType: String?, isBaseRestrictionUpgradeShown: Boolean): Flow<ObjResult<com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleUpsellResponse>>
    /**
     * previousTripBundleDetail is nullable: callers pass null when there is no previous bundle.
     */
    suspend fun saveBundle(flight: Flight, previousTripBundleDetail: Flight?)
}
