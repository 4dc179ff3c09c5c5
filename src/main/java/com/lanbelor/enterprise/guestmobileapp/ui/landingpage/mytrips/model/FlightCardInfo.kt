/*
 * Builds the model for one flight card in the My Trips pager from a stored journey entity. The
 * companion factory picks one segment by index and splits its flight info and schedule into
 * header, departure, arrival, gate and duration parts. It then adds journey-level fields, such as
 * record locator and last name, which are the same for every segment of that journey. The instance
 * itself only derives the announcement color from its status.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

import androidx.core.graphics.toColorInt
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneysSegment
import com.lanbelor.enterprise.guestmobileapp.utils.logger

/**
 * Model that holds an entire View hierarchy's worth of information for a flight card
 */
data class FlightCardInfo(
    val status: String,
    val tripFlightHeader: FlightCardHeader,
    val announcement: String?,
    val departureAirport: ArrivalDepartureAirportInfo,
    val arrivalAirport: ArrivalDepartureAirportInfo,
    val gates: TripGates,
    val flightDuration: FlightDuration,
    val tripDetailsFooter: TripDetailsFooter,
    val shouldCenterCard: Boolean,
    val currentSegmentIndex: Int,
    val lastName: String,
    val journeyKey: String,
    val recordLocator: String,
    val isInternational: Boolean,
    val pnrSharingInfo: String?,
    val nextAvailableBundleFare: String?
) {
    /**
     * This holds a resource id, not a resolved color. Only the exact, case-sensitive status
     * "Diverted" gives red; any other value, including "diverted", gives black.
     */
    val announcementColor: Int
        get() = if (status == "Diverted") R.color.colorRed else R.color.black


    companion object {
        private const val TAG = "FlightCardInfo"

        /**
         * Function that inspects a given journey segment entity and builds a [FlightCardInfo] for the segment at
         * [currentSegmentIndex]. Used to derive the entire view hierarchy of a ViewPager item from
         * the information inside of the entity.
         */
        fun fromTripJourneyEntity(
            myTripsJourneySegmentEntity: MyTripsJourneysSegment,
            currentSegmentIndex: Int
        ): FlightCardInfo {
            // The message embeds the entity's string form along with the requested index.
            logger().d(TAG, "fromTripJourneyEntity() called with tripsJourneyEntity: $myTripsJourneySegmentEntity " +
                    "and currentSegmentIndex: $currentSegmentIndex")

            // The index must lie inside tripJourneySegments. Indexing out of range throws instead
            // of producing a fallback card.
            val tripJourneySegment  = myTripsJourneySegmentEntity.tripJourneySegments[currentSegmentIndex]

            // This raw status string also becomes the card's status, which announcementColor
            // compares against.
            val flightStatus = tripJourneySegment.flightInfo.flightStatus
            val tripSegmentSchedule = tripJourneySegment.tripSegmentSchedule

            // Both airport rows take their status from the one schedule field, so they always hold
            // the same value.
            val departureAirportStatus = tripSegmentSchedule.flightStatus
            val arrivalAirportStatus = tripSegmentSchedule.flightStatus

            val flightStatusText = tripJourneySegment.flightInfo.flightStatusText
            // toColorInt parses a color string such as "#FF0000" and throws on a malformed one, so
            // a bad color fails the whole card. This field is read without a null check, unlike
            // the schedule colors below.
            val flightStatusColor =
                tripJourneySegment.flightInfo.flightStatusColor.toColorInt()
            val origin = tripJourneySegment.flightInfo.origin
            val destination = tripJourneySegment.flightInfo.destination
            // A null aircraft type becomes an empty string for the header.
            val aircraftType = tripJourneySegment.flightInfo.aircraftType.orEmpty()
            val isWifiAvailable = tripJourneySegment.flightInfo.isWifiAvailable
            val isInFlightServiceAvailable = tripJourneySegment.flightInfo.isInFlightServiceAvailable
            val flightCardHeader = FlightCardHeader(
                flightStatus,
                flightStatusText,
                origin,
                destination,
                aircraftType,
                flightStatusColor,
                isWifiAvailable,
                isInFlightServiceAvailable
            )

            // Both airport rows get both colors, and a null color string stays null through the
            // safe call. The false argument sits in the next-day slot, so only the arrival row can
            // be marked next day.
            val departureAirportInfo = ArrivalDepartureAirportInfo(
                ArrivalDepartureType.Depart,
                tripSegmentSchedule.departureColor?.toColorInt(),
                tripSegmentSchedule.arrivalColor?.toColorInt(),
                tripSegmentSchedule.departureTitle,
                tripSegmentSchedule.departureTime,
               tripSegmentSchedule.departureCity,
                false,
                tripSegmentSchedule.scheduledDeparture,
                departureAirportStatus
            )

            val arrivalAirportInfo = ArrivalDepartureAirportInfo(
                ArrivalDepartureType.Arrive,
                tripSegmentSchedule.departureColor?.toColorInt(),
                tripSegmentSchedule.arrivalColor?.toColorInt(),
                tripSegmentSchedule.arrivalTitle,
                tripSegmentSchedule.arrivalTime,
                tripSegmentSchedule.arrivalCity,
                tripSegmentSchedule.nextDay,
                tripSegmentSchedule.scheduledArrival,
                arrivalAirportStatus
            )

            // Gate and terminal values are passed departure first, then arrival.
            val tripGates = TripGates.create(
                tripSegmentSchedule.departureGate,
                tripSegmentSchedule.departureTerminal,
                tripSegmentSchedule.arrivalGate,
                tripSegmentSchedule.arrivalTerminal
            )

            // The layover station and duration are null when the segment has no layover.
            val flightDuration = FlightDuration(
                tripSegmentSchedule.duration,
                tripJourneySegment.layover?.nextStationCode,
                tripJourneySegment.layover?.duration
            )

            // The footer always starts with no content and false; this factory fills in nothing
            // else.
            val tripsDetailFooter = TripDetailsFooter(null, false)

            // shouldCenterCard is always true for cards built here. The trailing values are copied
            // from tripJourney, so cards for different segments of one journey share them.
            return FlightCardInfo(
                flightStatus,
                flightCardHeader,
                tripJourneySegment.announcement,
                departureAirportInfo,
                arrivalAirportInfo,
                tripGates,
                flightDuration,
                tripsDetailFooter,
                true,
                currentSegmentIndex,
                myTripsJourneySegmentEntity.tripJourney.lastName,
                myTripsJourneySegmentEntity.tripJourney.journeyKey,
                myTripsJourneySegmentEntity.tripJourney.recordLocator,
                myTripsJourneySegmentEntity.tripJourney.isInternational,
                myTripsJourneySegmentEntity.tripJourney.pnrSharingInfo,
                myTripsJourneySegmentEntity.tripJourney.nextAvailableFareAmount
            )
        }
    }
}
