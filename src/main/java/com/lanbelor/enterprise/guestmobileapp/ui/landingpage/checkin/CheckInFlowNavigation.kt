/*
 * Activity extension functions that choose and start the next check-in screen. launchCheckIn is
 * the entry point. From the upsell modal it always goes to the seat map. Otherwise it reads the
 * booking's express check-in flag and a config switch to pick the cart, the review-travelers
 * intent, the hazardous-materials screen or the seat map. Several paths set
 * DataManager.isJourneyInCheckInState before any screen starts. Each launcher adds a "sender"
 * extra of AppConstants.INTENT_SENDER_CHECK_IN, except launchReviewTravelers, which uses the
 * literal "checkin".
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneySegmentEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripsInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatMapActivity
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager

import org.json.JSONObject

/**
 * Global function to handle Check-In  flow based on the conditions
 * @receiver Activity
 * @param dataManager DataManager
 * @param myTripsInfo MyTripsInfo?
 * @param configRepo IConfigRepo
 * @param finalOutstandingBalance Double
 * @param currentActiveSegmentEntity MyTripsJourneySegmentEntity?
 * @param tripDetailsInfoEntity TripDetailsInfoEntity?
 * @param reviewPassengersIntent Intent
 * @param isInternationalJourney Boolean
 * @param isFromUpsellModal Boolean
 * @param clearPassengerSeatTable Function0<Unit>
 */
fun Activity.launchCheckIn(
    dataManager: DataManager,
    myTripsInfo: MyTripsInfo?,
    configRepo: IConfigRepo,
    finalOutstandingBalance: Double,
    currentActiveSegmentEntity: MyTripsJourneySegmentEntity?,
    tripDetailsInfoEntity: TripDetailsInfoEntity?,
    reviewPassengersIntent: Intent,
    isInternationalJourney: Boolean,
    isFromUpsellModal: Boolean = false,
    clearPassengerSeatTable: () -> Unit
) {
    // From the upsell modal, the passenger seat table is cleared through the caller's callback
    // before the seat map opens, whatever the balance or express setting.
    if (isFromUpsellModal) {
        dataManager.isJourneyInCheckInState = true
        clearPassengerSeatTable.invoke()
        launchSeatMapActivity(
            currentActiveSegmentEntity,
            myTripsInfo,
            tripDetailsInfoEntity
        )
    } else {
        // A null booking JSON, or one without the flag, counts as express check-in disabled.
        val isExpressCheckInEnable =
            dataManager.responseJSONBooking?.isExpressCheckInEnabled() ?: false
        // When the config switch is off, the review-passengers intent is started and
        // isJourneyInCheckInState is left unchanged.
        if (configRepo.isMoveReviewTravelerScreenForCheckIn) {
            dataManager.isJourneyInCheckInState = true
            // The order of branches matters. With express check-in enabled, a balance of 12.5 and
            // an international journey, the cart opens because the balance test comes first. With
            // a balance of 0 the same journey goes to review travelers.
            if (isExpressCheckInEnable && finalOutstandingBalance > 0) {
                launchCartActivity()
            } else if (isExpressCheckInEnable && isInternationalJourney) {
                launchReviewTravelersActivity(reviewPassengersIntent)
            } else if (isExpressCheckInEnable) {
                launchCheckInHazardousActivity()
            } else {
                launchSeatMapActivity(
                    currentActiveSegmentEntity,
                    myTripsInfo,
                    tripDetailsInfoEntity
                )
            }
        } else {
            launchReviewTravelersActivity(reviewPassengersIntent)
        }
    }
}


/**
 * Starts the given review passengers intent
 */
private fun Activity.launchReviewTravelersActivity(reviewPassengersIntent: Intent) {
    startActivity(reviewPassengersIntent)
}

/*
Launches [SeatMapActivity] activity
*/
private fun Activity.launchSeatMapActivity(
    currentActiveSegmentEntity: MyTripsJourneySegmentEntity?,
    myTripsInfo: MyTripsInfo?,
    tripDetailsInfoEntity: TripDetailsInfoEntity?
) {
    // The active segment takes priority over trip details. If both are null, no screen is started.
    when {
        currentActiveSegmentEntity != null -> {
            launchSeatMapActivity(myTripsInfo, currentActiveSegmentEntity)
        }

        tripDetailsInfoEntity != null -> {
            launchSeatMapActivityFromTripDetail(tripDetailsInfoEntity)
        }

        else -> Unit
    }
}


fun Activity.launchSeatMapActivity(
    myTripsInfo: MyTripsInfo?,
    currentActiveSegmentEntity: MyTripsJourneySegmentEntity
) {
    // Origin comes from the active segment but destination from the journey's last segment. For
    // legs A–B and B–C with A–B active, the extras are origin A and destination C.
    val origin = currentActiveSegmentEntity.flightInfo.origin
    // Destination is taken from the last segment of the current active journey
    val destination =
        myTripsInfo?.myTripsJourneysListsInfo?.currentActiveTripJourney?.tripJourneySegments?.toMutableList()
            ?.let { it[it.lastIndex] }!!.flightInfo.destination

    // SeatMapActivity reads the sender, origin and destination keys from this bundle.
    val bundle = Bundle()
    bundle.putString("sender", AppConstants.INTENT_SENDER_CHECK_IN)
    bundle.putString("origin", origin)
    bundle.putString("destination", destination)
    val intent = Intent(this, SeatMapActivity::class.java)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * Launches [CartActivity] activity
 */
fun Activity.launchCartActivity() {
    val intent = Intent(this, CartActivity::class.java)
    intent.putExtra("sender", AppConstants.INTENT_SENDER_CHECK_IN)
    startActivity(intent)
}

fun Activity.launchSeatMapActivityFromTripDetail(tripDetailsInfoEntity: TripDetailsInfoEntity) {
    val bundle = Bundle()
    bundle.putString("sender", AppConstants.INTENT_SENDER_CHECK_IN)
    // Both endpoints come from the trip's designator, so the trip-details path carries no segment
    // information.
    bundle.putString("origin", tripDetailsInfoEntity.designator.origin)
    bundle.putString("destination", tripDetailsInfoEntity.designator.destination)
    val intent = Intent(this, SeatMapActivity::class.java)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Activity.launchCheckInHazardousActivity() {
    val intent = Intent(this, CheckInHazardousActivity::class.java)
    intent.putExtra("sender", AppConstants.INTENT_SENDER_CHECK_IN)
    startActivity(intent)
}

/**
 * Opens the passenger detail screen with check-in allowed, using the journey held by DataManager.
 * The outstanding balance is passed as a fixed 0.0.
 */
fun Activity.launchReviewTravelers(dataManager: DataManager) {
    val intent = Intent(this, CheckInPassengersDetailActivity::class.java)
    val bundle = Bundle()
    bundle.putBoolean("checkInAllowed", true)
    bundle.putString("sender", "checkin")
    val journeyDetails = dataManager.getmJourneyDetails()
    bundle.putString("journeyKey", journeyDetails.journeyKey)
    bundle.putString("origin", journeyDetails.origin)
    bundle.putString("destination", journeyDetails.destination)
    // Joined display string, for example "A - C" for origin A and destination C.
    bundle.putString(
        "originDestination",
        "${journeyDetails.origin} - ${journeyDetails.destination}"
    )
    bundle.putDouble("outstandingBalance", 0.0)
    bundle.putString("pnr", journeyDetails.pnr)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * Returns false when "data" is missing, the key is absent or the value is not a boolean, because
 * runCatching swallows the JSONException.
 */
fun JSONObject.isExpressCheckInEnabled(): Boolean = runCatching {
    this.getJSONObject("data")
        .getBoolean("isExpressCheckinEnabled")
}.getOrDefault(false)
