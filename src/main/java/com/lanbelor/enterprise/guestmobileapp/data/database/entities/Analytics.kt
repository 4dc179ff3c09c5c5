/*
 * Carries a set of nullable trip, passenger and booking attributes and lets them travel between
 * Android components through a Parcel. writeToParcel flattens the properties in constructor order,
 * and the nested Creator rebuilds an instance by reading them back in that same sequence, while
 * CREATOR exposes that Creator to the platform. A Parcel stores no field names, so both sides
 * agree only by position; adding, removing or reordering a property means editing both methods
 * identically.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable, so the Parcel encoding has to preserve null for each one, including
 * the primitive-like Int and Boolean values.
 */
data class Analytics(
    val journeyLegs: List<String>?,
    val journeyNumber: Int?,
    val journeyType: String?,
    val inhibitedSsrs: List<String>?,
    val paxAdultCount: Int?,
    val paxChildCount: Int?,
    val paxInfantCount: Int?,
    val paxLapInfantCount: Int?,
    val paxRevenueType: String?,
    val tripFlightType: String?,
    val bundleSsr: List<String>?,
    val isDomestic: Boolean?,
    val pnrFeeCodes: List<String>?,
    val pnrSsrCodes: List<String>?,
    val pnrJourney: List<String>?,
    val pnrJourneySegments: List<String>?,
    val pnrJourneyLegs: List<String>?,
    val journeyConnectingCount: Int?,
    val journeyThruCount: Int?,
    val pnrLoyaltyTier: List<String>?,
    val pnrRestrictedSsrs: List<String>?,
    val pnrInhibitedCases: List<String>?,
    val pnrCheckinSsrs: List<String>?,
    val bookingSource: String?,
    val journeyFlightDuration: String?,
    val journeyDepartureDate: String?,
    val journeyDepartureTime: String?,
    val journeyArrivalDate: String?,
    val journeyArrivalTime: String?
) : Parcelable {

    /**
     * Writes exactly 29 values in constructor order; the reader in Creator consumes them
     * positionally, so any mismatch shifts every later field and yields wrong values or read
     * failures.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(journeyLegs)
        // Nullable Int uses a presence flag: null writes a single 0, while for example 5 writes 1
        // followed by 5. The reader checks the flag first and reads the second int only when the
        // flag is non-zero, so the stream stays aligned.
        if (journeyNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(journeyNumber)
        }
        // Strings and string lists carry their own null marker inside the Parcel format, so they
        // need no separate presence flag.
        parcel.writeString(journeyType)
        parcel.writeStringList(inhibitedSsrs)
        if (paxAdultCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paxAdultCount)
        }
        if (paxChildCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paxChildCount)
        }
        if (paxInfantCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paxInfantCount)
        }
        if (paxLapInfantCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paxLapInfantCount)
        }
        parcel.writeString(paxRevenueType)
        parcel.writeString(tripFlightType)
        parcel.writeStringList(bundleSsr)
        // Nullable Boolean takes two ints when present: false writes 1 then 0, true writes 1 then
        // 1, and null writes just 0. The reader maps a non-zero second int back to true.
        if (isDomestic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDomestic) 1 else 0)
        }
        parcel.writeStringList(pnrFeeCodes)
        parcel.writeStringList(pnrSsrCodes)
        parcel.writeStringList(pnrJourney)
        parcel.writeStringList(pnrJourneySegments)
        parcel.writeStringList(pnrJourneyLegs)
        if (journeyConnectingCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(journeyConnectingCount)
        }
        if (journeyThruCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(journeyThruCount)
        }
        parcel.writeStringList(pnrLoyaltyTier)
        parcel.writeStringList(pnrRestrictedSsrs)
        parcel.writeStringList(pnrInhibitedCases)
        parcel.writeStringList(pnrCheckinSsrs)
        parcel.writeString(bookingSource)
        parcel.writeString(journeyFlightDuration)
        parcel.writeString(journeyDepartureDate)
        parcel.writeString(journeyDepartureTime)
        parcel.writeString(journeyArrivalDate)
        parcel.writeString(journeyArrivalTime)
    }

    /**
     * Returning 0 declares that no file descriptors are included in the written data.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Analytics> {
        // Reads fields in the same order writeToParcel writes them; nullable values carry a 0/1 presence flag
        override fun createFromParcel(parcel: Parcel): Analytics {
            // Arguments are positional and mirror writeToParcel line for line:
            // createStringArrayList for lists, readString for strings, and the flag-then-value
            // pattern for each Int and for isDomestic.
            return Analytics(
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the platform a correctly typed array for unparcelling arrays of this class; the
         * slots start as null and are filled afterwards.
         */
        override fun newArray(size: Int): Array<Analytics?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * machinery looks for the creator when rebuilding an instance.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Analytics> = Creator()
    }
}
