package com.lanbelor.enterprise.guestmobileapp.ui.flights

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BaseFareRestrictionDisclaimerInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BogoOfferInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleFeaturesMapDataBundlesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleUpsellConfigInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.DesignatorInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.DisabledBundleSelectionMessageInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PoliciesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PromoValidationMessageInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.SaversClubToggleInfo

// Nested state holders for the flights screen: the overall flights UI state
// and the points UI state.
class FlightsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * No field has a default, so every construction must supply all twenty values. Data class
     * equality and copy() compare and carry every field, including the nullable AlertData and info
     * objects.
     */
    data class FlightsUiState(
        val scToggleInfo: SaversClubToggleInfo?,
        val journeyHeaderInformation: DesignatorInfo,
        val journeyFooterInformation: PoliciesInfo,
        val journeyFlights: List<FlightCardNew>,
        val unaccompaniedMinorMessage: String,
        val isSaversClubSelectionProcess: Boolean,
        val updateHeader: Boolean,
        val bookingTypeSearch: FlightDataManager.BookingTypeSearch,
        val promoValidationMessageInfo: PromoValidationMessageInfo?,
        val journeyBundleFeaturesMapDataBundlesInfo: BundleFeaturesMapDataBundlesInfo?,
        val disabledBundleSelectionMessage: DisabledBundleSelectionMessageInfo?,
        val baseFareRestrictionDisclaimerInfo: BaseFareRestrictionDisclaimerInfo?,
        val bundleUpsellConfig: List<BundleUpsellConfigInfo>?,
        val travelOptionUpgrade: AlertData?,
        val travelOptionDowngrade: AlertData?,
        val travelOptionUpgradeV2: AlertData?,
        val travelOptionDowngradeV2: AlertData?,
        val hideBaseFareRestriction: Boolean,
        val insufficientPoints: AlertData?,
        val bogoOfferInfo: BogoOfferInfo?,
    )

    /**
     * Starts as null and is separate from the promoValidationMessageInfo field of FlightsUiState,
     * so assigning one never changes the other.
     */
    private var promoValidationMessageInfo: PromoValidationMessageInfo? = null

    /**
     * Both flags default to false, so PointsUiState() means no updated-points toast and no points
     * indicator. Two states with the same flags compare equal.
     */
    data class PointsUiState(
        val showUpdatedPointsToast: Boolean = false,
        val updatePointsIndicator: Boolean = false,
    )
}
