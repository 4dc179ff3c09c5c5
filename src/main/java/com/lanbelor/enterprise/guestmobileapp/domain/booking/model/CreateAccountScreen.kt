/*
 * Holds seven optional strings describing a screen, serializable with kotlinx.serialization and
 * passable between Android components as a Parcelable. The parcel constructor reads the strings
 * back in the same order that writeToParcel writes them.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Скрин создания аккаунта
 */
@Serializable
data class CreateAccountScreen(
    val id: String? = null,
    val name: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val body: String? = null,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null
) : Parcelable {
    /**
     * Reads fields by position, so this order must match writeToParcel exactly; adding a field
     * means changing both places.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(body)
        parcel.writeString(primaryButtonText)
        parcel.writeString(secondaryButtonText)
    }

    /**
     * Returns zero because none of the fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateAccountScreen> {
            override fun createFromParcel(parcel: Parcel): CreateAccountScreen {
                return CreateAccountScreen(parcel)
            }

            override fun newArray(size: Int): Array<CreateAccountScreen?> {
                // Every slot starts as null and is filled by the caller.
                return arrayOfNulls(size)
            }
        }
    }
}
