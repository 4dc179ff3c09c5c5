/*
 * Carries optional texts for a passport scan screen and moves them between Android components
 * through a Parcel. writeToParcel writes four fields in a fixed order, with an int flag ahead of
 * the optional alert, and createFromParcel reads them back in that same order.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.checkIn

import android.os.Parcel
import android.os.Parcelable
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData
import kotlinx.parcelize.parcelableCreator

data class PassportScanInfo(
    val bottomInformationMessage: String? = null,
    val confirmationAlertInfo: AlertData? = null,
    val cameraCloseWarning: String? = null,
    val headerTitle: String? = null,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<PassportScanInfo> {
        override fun createFromParcel(parcel: Parcel): PassportScanInfo {
            // Reads must mirror writeToParcel's order exactly, or every later field is read from
            // the wrong bytes.
            return PassportScanInfo(
                bottomInformationMessage = parcel.readString(),
                confirmationAlertInfo = parcel.readInt().let { flag ->
                    if (flag == 0) null else parcelableCreator<AlertData>().createFromParcel(parcel)
                },
                cameraCloseWarning = parcel.readString(),
                headerTitle = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PassportScanInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bottomInformationMessage)
        // Flag 0 means no alert bytes follow; createFromParcel reads this int first and decodes an
        // AlertData only when it is non-zero.
        parcel.writeInt(if (confirmationAlertInfo == null) 0 else 1)
        confirmationAlertInfo?.writeToParcel(parcel, flags)
        parcel.writeString(cameraCloseWarning)
        parcel.writeString(headerTitle)
    }

    override fun describeContents(): Int {
       return 0
    }
}
