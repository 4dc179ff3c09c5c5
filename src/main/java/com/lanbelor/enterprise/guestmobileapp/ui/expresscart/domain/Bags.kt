/*
 * A Parcelable bag offer with a header, an amount, a list of BagsSegments and an optional list of
 * TaxesAndFees. The constructor reads the fields in exactly the order writeToParcel writes them.
 * Changing the order on one side only misreads every field after that point.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class Bags(
    val header: String = "",
    val amount: String = "",
    val segments: List<BagsSegments>,
    val taxesAndFees: List<TaxesAndFees>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<BagsSegments>().apply {
            repeat(parcel.readInt()) {
                add(BagsSegments.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<TaxesAndFees>().apply {
            repeat(parcel.readInt()) {
                add(TaxesAndFees.CREATOR.createFromParcel(parcel))
            }
        } as List<TaxesAndFees>?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(header)
            writeString(amount)
            writeInt(segments.size)
            segments.forEach { it.writeToParcel(parcel, flags) }
            // For example, a null list writes only 0. A list of two entries writes 1, then 2, then
            // both entries.
            if (taxesAndFees == null) writeInt(0) else {
                writeInt(1)
                writeInt(taxesAndFees.size)
                taxesAndFees.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Bags> {
        override fun createFromParcel(parcel: Parcel): Bags = Bags(parcel)

        override fun newArray(size: Int): Array<Bags?> = arrayOfNulls(size)
    }
}
