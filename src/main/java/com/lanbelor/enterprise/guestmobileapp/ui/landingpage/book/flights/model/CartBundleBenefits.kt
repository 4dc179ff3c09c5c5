/*
 * Carries one bundle code and its benefit strings across a Parcel, and both may be null. The
 * Parcel constructor reads the code and then the list, the same order that writeToParcel writes
 * them.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

/**
 * CartBundleBenefits provides the benefits tied to the bundle.
 */
data class CartBundleBenefits(
    val bundleCode: String? = null,
    val benefits: List<String>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        bundleCode = parcel.readString(),
        benefits = parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bundleCode)
        // A null list is written as a marker that createStringArrayList turns back into null, so
        // null and empty stay distinct.
        parcel.writeStringList(benefits)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartBundleBenefits> {
        override fun createFromParcel(parcel: Parcel): CartBundleBenefits {
            return CartBundleBenefits(parcel)
        }

        override fun newArray(size: Int): Array<CartBundleBenefits?> {
            return arrayOfNulls(size)
        }
    }
}
