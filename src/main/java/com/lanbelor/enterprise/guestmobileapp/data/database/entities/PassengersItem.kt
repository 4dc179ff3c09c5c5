/*
 * Holds one passenger's booking details and converts them to and from an Android Parcel by hand.
 * writeToParcel writes each field in declaration order, with the nested Bags, Options, Loyalty and
 * Infant objects writing their own parts inline. The CREATOR reads the fields back in that same
 * order, so both methods must change together.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PassengersItem(
    val name: String,
    val passengerKey: String,
    @JvmField val knownTravelerNumber: String?,
    @JvmField val redressNumber: String?,
    @JvmField val loyaltyTier: String?,
    @JvmField val bags: Bags,
    @JvmField val options: Options,
    val loyalty: Loyalty?,
    @JvmField val assistanceTypes: List<String>,
    @JvmField val petInCabin: Boolean,
    val infant: Infant,
    @JvmField val inhibitedBoardingPassStatus: String?,
    val isMilitary: Boolean
) : Parcelable {
    /**
     * Fills every field with a fixed default: empty strings, null loyalty, an empty assistance
     * list, false flags and freshly built nested objects.
     */
    private constructor() : this(
        "",
        "",
        "",
        "",
        "",
        Bags(),
        Options(),
        null,
        emptyList(),
        false,
        Infant(),
        "",
        false
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(passengerKey)
        parcel.writeString(knownTravelerNumber)
        parcel.writeString(redressNumber)
        parcel.writeString(loyaltyTier)
        bags.writeToParcel(parcel, flags)
        options.writeToParcel(parcel, flags)
        // Presence flag precedes the optional loyalty block
        loyalty?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeStringList(assistanceTypes)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (petInCabin) 1 else 0)
        infant.writeToParcel(parcel, flags)
        parcel.writeString(inhibitedBoardingPassStatus)
        parcel.writeInt(if (isMilitary) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassengersItem> {
        override fun createFromParcel(parcel: Parcel): PassengersItem {
            // Reads the arguments in exactly the writeToParcel order. A null name, key or
            // assistance list throws NullPointerException through !!, and loyalty is read only
            // when its flag is nonzero.
            return PassengersItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcelableCreator<Bags>().createFromParcel(parcel),
                Options.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Loyalty.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                Infant.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PassengersItem?> {
            return arrayOfNulls(size)
        }
    }
}
