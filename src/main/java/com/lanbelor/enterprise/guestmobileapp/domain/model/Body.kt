/*
 * Wraps optional text and an optional ParsingDictionary as a Parcelable. writeToParcel and Creator
 * must agree on one layout: the text string, then an int flag, then the dictionary only when the
 * flag is 1.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Body
    (val text: String? = "", val parsingDictionary: ParsingDictionary? = null) : Parcelable {

    class Creator : Parcelable.Creator<Body> {
        override fun createFromParcel(parcel: Parcel): Body {
            // Reads in write order. A 0 flag gives a null dictionary, and any other value reads
            // the dictionary with the parcelize creator.
            return Body(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<ParsingDictionary>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Body?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // A leading flag marks whether the dictionary follows
        if (parsingDictionary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parsingDictionary.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Body> = Creator()
    }
}
