/*
 * Converts a priced option, its segments and its optional taxes and fees to and from a Parcel. It
 * writes the two strings, then a segment count and each segment. It then writes a 1/0 flag,
 * followed by a count and each tax entry only when the flag is 1. Each nested entry writes into
 * the same Parcel, so it must read back exactly what it wrote.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class Options(
    val header: String,
    val amount: String,
    val segments: List<OptionsSegments>,
    val taxesAndFees: List<TaxesAndFees>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<OptionsSegments>().apply {
            val segmentsSize = parcel.readInt()
            for (x in 0 until segmentsSize) {
                add(OptionsSegments.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) {
            mutableListOf<TaxesAndFees>().apply {
                val taxesAndFeesSize = parcel.readInt()
                for (x in 0 until taxesAndFeesSize) {
                    add(TaxesAndFees.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(amount)
        parcel.writeInt(segments.size)
        segments.forEach { it.writeToParcel(parcel, flags) }

        // Three entries write 1, then 3, then the three entries, while null writes only 0.
        if (taxesAndFees != null) {
            parcel.writeInt(1) // true
            parcel.writeInt(taxesAndFees.size)
            taxesAndFees.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0) // false
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options {
            return Options(parcel)
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }
}
