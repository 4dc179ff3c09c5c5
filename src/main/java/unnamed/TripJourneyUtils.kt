/*
 * Builds journey and segment entities in memory with fixed values for tests. Journeys are built
 * first and then handed to the segment builder, which links each segment to its journey through
 * the journey's composite key. Apart from that key and the current-time dates, every generated
 * item carries the same constant values.
 */
package unnamed

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsBalanceDueEmb
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneyEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneySegmentEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsSegmentFlightInfoEmb
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsSegmentLayoverEntityEmb
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsSegmentScheduleEmb
import java.util.Date

class TripJourneyUtils {

    companion object {
        /**
         * Helper function that will construct a list of `MyTripsJourneyEntity` entities for testing.
         *
         * @param numberOfTripJourneys The number of `MyTripsJourneyEntity` objects to create.
         * @return A list of `numberOfTripJourneys` `MyTripsJourneyEntity` objects.
         */
        fun createTripJourneyEntities(numberOfTripJourneys: Int): MutableList<MyTripsJourneyEntity> {
            val tripsJourneyList = mutableListOf<MyTripsJourneyEntity>()
            // repeat runs zero times for a zero or negative count, which gives an empty list.
            repeat(numberOfTripJourneys) {
                // The loop index makes each composite key unique, so a count of 3 gives keys
                // ending in _0, _1 and _2.
                val compositeKey = "lkjasdasdkjas-ASLKJD_${it}"
                // Arguments are positional, so their order must follow the MyTripsJourneyEntity
                // constructor; only the composite key differs between entities.
                val entity = MyTripsJourneyEntity(
                        "lkjasdasdkjas",
                        "ASLKJD",
                        compositeKey,
                        "Doe",
                        false,
                        false,
                        2.0,
                        "11/22/2022",
                        5.0,
                        MyTripsBalanceDueEmb("balance due", 20.0),
                        null,
                        false,
                        "Flight1: NK 1388",
                        true,
                        null,
                        "UPCOMING",
                        null,
                        null
                )
                tripsJourneyList.add(entity)
            }
            return tripsJourneyList
        }

        /**
         * Helper function that will construct a list of `MyTripsJourneySegmentEntity` entities for testing.
         *
         * @param numberOfSegments The number of `MyTripsJourneySegmentEntity` segments that should be associated with one `MyTripsJourneyEntity`.
         * @return A list of `MyTripsJourneySegmentEntity` segments.
         */
        fun createTripJourneySegmentByEntities(
                numberOfSegments: Int,
                tripJourneysEntityList: List<MyTripsJourneyEntity>,
        ): MutableList<MyTripsJourneySegmentEntity> {
            // numberOfSegments segments are added for each journey in tripJourneysEntityList, in
            // journey order, so 2 journeys with 3 segments give 6 entries and the first 3 belong
            // to the first journey.
            val tripsJourneySegmentByList = mutableListOf<MyTripsJourneySegmentEntity>()
            tripJourneysEntityList.forEach { journeyEntity ->
                repeat(numberOfSegments) {
                    // New embedded objects are built for every segment, so no two segments share
                    // an instance.
                    val schedule =
                            MyTripsSegmentScheduleEmb("departureTitle", "arrivalTitle", "departureTime", "arrivalTime", "duration", "scheduledDeparture", "scheduleArrival", "departureCity", "arrivalCity", null, null, "arrivalGate", "arrivalTerminal", "departureGate", "departureTerminal", false, "Normal")
                    val flightInfo = MyTripsSegmentFlightInfoEmb("destination", "origin", "Normal", "flightStatusText", "flightStatusColor", null, false, false)
                    val layoverEntity = MyTripsSegmentLayoverEntityEmb("duration", "nextStationCode")
                    // Both dates come from the clock at construction time, so they differ by at
                    // most a few milliseconds.
                    val departureDate = Date()
                    val arrivalDate = Date()
                    // Each segment carries its journey's compositeKey, so segments can be matched
                    // back to the journey they were built for.
                    tripsJourneySegmentByList.add(
                            MyTripsJourneySegmentEntity(
                                    0,
                                    journeyEntity.compositeKey,
                                    schedule,
                                    flightInfo,
                                    layoverEntity,
                                    arrivalDate,
                                    departureDate,
                                    null
                            )
                    )
                }
            }
            return tripsJourneySegmentByList
        }
    }
}
