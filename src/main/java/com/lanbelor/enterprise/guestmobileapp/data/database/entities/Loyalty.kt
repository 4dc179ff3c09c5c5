/*
 * Holds a passenger's loyalty tier and two membership flags, converts them to LoyaltyType, and
 * passes them through Android Parcels. Booleans are written as the ints 1 or 0 and read back as
 * "not zero", so any nonzero int decodes to true.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.LoyaltyType

/**
 * Represents loyalty details of a passenger.
 */
data class Loyalty(
    @JvmField val tierType: String?,
    @JvmField val isSaversClub: Boolean,
    @JvmField val isMasterCard: Boolean
) : Parcelable {

    /**
     * Copies the three fields one-to-one by name into the domain type, without changing any value.
     */
    fun toBasePassengerLoyalty(): LoyaltyType {
        return LoyaltyType(
            tierType = tierType,
            isSaversClub = isSaversClub,
            isMasterCard = isMasterCard
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tierType)
        out.writeInt(if(isSaversClub) 1 else 0)
        out.writeInt(if(isMasterCard) 1 else 0)
    }

    class Creator : Parcelable.Creator<Loyalty> {
        override fun createFromParcel(parcel: Parcel): Loyalty {
            // The arguments are evaluated left to right, so the first readInt fills isSaversClub
            // and the second fills isMasterCard, matching the write order.
            return Loyalty(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Loyalty?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Loyalty> = Creator()
    }
}
