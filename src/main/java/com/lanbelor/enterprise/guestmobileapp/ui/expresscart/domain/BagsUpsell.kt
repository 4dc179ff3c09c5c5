/*
 * A Parcelable pair of header and description strings. writeToParcel stores header first, then
 * description. The constructor reads them in that order and uses !!, which depends on neither
 * string having been written as null. The fields are non-null, so that holds.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class BagsUpsell(
    val header: String = "",
    val description: String = "",
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BagsUpsell> {
        override fun createFromParcel(parcel: Parcel): BagsUpsell {
            return BagsUpsell(parcel)
        }

        override fun newArray(size: Int): Array<BagsUpsell?> {
            return arrayOfNulls(size)
        }
    }

}
