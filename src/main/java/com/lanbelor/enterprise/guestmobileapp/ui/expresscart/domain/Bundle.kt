/*
 * Packs an offer's header, amount, name, benefits and savings text into a Parcel, and every field
 * may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class Bundle(
    var header: String?,
    var amount: String?,
    var name: String?,
    var benefits: List<String>?,
    var savingsMessage: String?
): Parcelable{
    /**
     * createStringArrayList returns null when writeStringList was given null, so a null benefits
     * list comes back null rather than empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(amount)
        parcel.writeString(name)
        parcel.writeStringList(benefits)
        parcel.writeString(savingsMessage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Bundle> {
        override fun createFromParcel(parcel: Parcel): Bundle = Bundle(parcel)

        override fun newArray(size: Int): Array<Bundle?> = arrayOfNulls(size)
    }
}
