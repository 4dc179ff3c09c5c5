/*
 * Holds the details of one journey and its booking as a single mutable record that Gson can
 * convert to and from JSON. Most properties carry a SerializedName, so their JSON keys are the
 * m-prefixed names shown rather than the Kotlin names. The unannotated ones keep their own names
 * as keys.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A bare
 * JourneyDetails() starts with flowType set to CHECKIN_FLOW, empty strings and lists, zero counts
 * and price, false flags and null JSON objects. Each property is a nullable var, so callers may
 * change or clear any field after construction.
 */
data class JourneyDetails(
    var contactnumber: String? = "",
    @SerializedName("mFlowType")
    var flowType: String? = "CHECKIN_FLOW",
    @SerializedName("mOrigin")
    var origin: String? = "",
    @SerializedName("mDestination")
    var destination: String? = "",
    @SerializedName("mJourneyArrayAsString")
    var journeyArrayAsString: String? = "",
    @SerializedName("mSegmentArray")
    var segmentArray: ArrayList<String>? = ArrayList(),
    @SerializedName("mPassengerArrayList")
    var passengerArrayList: ArrayList<String>? = ArrayList(),
    @SerializedName("mSegmentKey")
    var segmentKey: String? = "",
    @SerializedName("mJouneyKey")
    var journeyKey: String? = "",
    @SerializedName("mSeatFare")
    var seatFare: String? = "",
    @SerializedName("mJsonData")
    var jsonData: JSONObject? = null,
    var isCheckInAllowed: Boolean? = false,
    @SerializedName("mCumulativePrice")
    var cumulativePrice: Double? = 0.0,
    @SerializedName("mBookingStatus")
    var bookingStatus: JSONObject? = null,
    @SerializedName("mPnr")
    var pnr: String? = "",
    @SerializedName("mCheckedInList")
    var checkedInList: ArrayList<String>? = ArrayList(),
    @SerializedName("mNonCheckedInList")
    var nonCheckedInList: ArrayList<String>? = ArrayList(),
    var isStandBy: Boolean? = false,
    var callFromClass: String? = "",
    var firstName: String? = "",
    var lastName: String? = "",
    var isCarryOnTakenWhileBooking: Boolean? = false,
    var countCarryOnBags: Int? = 0,
    var segmentOrigin: String? = "",
    var segmentDestination: String? = "",
    var minutesBeforeCheckinOpens: Int? = 0,
    var minutesBeforeCheckinCutoff: Int? = 0,
)
