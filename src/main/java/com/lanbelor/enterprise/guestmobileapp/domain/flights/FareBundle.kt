/*
 * Describes a fare bundle with its feature ID lists and optional benefit-chart options, and
 * serialises it for Android Parcels. writeToParcel and the secondary constructor must keep the
 * same field order. The nullable chart is preceded by a 0/1 presence flag so the reader knows
 * whether to parse it.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FareBundle(
    val id: String,
    val title: String,
    val subTitle: String,
    val color: String,
    val featureIds: List<String>,
    val restrictedFeatureIds: List<String>?,
    val combinableFeatureIds: List<String>?,
    val availableForPurchaseFeatureIds: List<String>?,
    val includedFeatureIds: List<String>?,
    val featureDisplayOptions: FeatureDisplayBenefitChart?
) : Parcelable {
    /**
     * createStringArrayList returns null for a list written as null, so the four optional lists
     * round-trip as null; featureIds is forced non-null with !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) {
            // Uses the chart type's creator and reads from the current parcel position, right
            // after the presence flag.
            parcelableCreator<FeatureDisplayBenefitChart>().createFromParcel(parcel)
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(color)
        parcel.writeStringList(featureIds)
        parcel.writeStringList(restrictedFeatureIds)
        parcel.writeStringList(combinableFeatureIds)
        parcel.writeStringList(availableForPurchaseFeatureIds)
        parcel.writeStringList(includedFeatureIds)
        if (featureDisplayOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            featureDisplayOptions.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FareBundle> {
        override fun createFromParcel(parcel: Parcel): FareBundle {
            return FareBundle(parcel)
        }

        override fun newArray(size: Int): Array<FareBundle?> {
            return arrayOfNulls(size)
        }
    }
}
