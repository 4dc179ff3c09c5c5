/*
 * Groups a header and amount with seat segments and an optional taxes-and-fees list, and parcels
 * them in order. Segment and fee items delegate to their own parcel formats, so the constructor's
 * reads must mirror writeToParcel step for step.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class Seats(
    val header: String = "",
    val amount: String = "",
    val segments: List<SeatsSegments>,
    val taxesAndFees: List<TaxesAndFees>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<SeatsSegments>().apply {
            repeat(parcel.readInt()) {
                add(SeatsSegments.CREATOR.createFromParcel(parcel))
            }
        },
        // A zero flag marks an absent list
        if (parcel.readInt() == 0) null else mutableListOf<TaxesAndFees>().apply {
            // Reached only after a nonzero flag, and the next int is the list size.
            repeat(parcel.readInt()) {
                add(TaxesAndFees.CREATOR.createFromParcel(parcel))
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(amount)
        parcel.writeInt(segments.size)
        for (segment in segments) {
            segment.writeToParcel(parcel, flags)
        }
        // The presence flag comes before the size so null and an empty list stay distinct: null
        // writes just 0, an empty list writes 1 then 0, and two fees write 1, 2, then both
        // entries.
        if (taxesAndFees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taxesAndFees.size)
            for (fees in taxesAndFees) {
                fees.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Seats> {
        override fun createFromParcel(parcel: Parcel): Seats {
            return Seats(parcel)
        }

        override fun newArray(size: Int): Array<Seats?> {
            return arrayOfNulls(size)
        }
    }
}
