/*
 * Bundles the display texts, idle timeout, token, challenge id, email and password of an email
 * verification step, and makes them Parcelable so they can be passed between Android components.
 * writeToParcel and the CREATOR handle the same fields in the same order, and the nullable timeout
 * is preceded by a presence flag. Any field that is added, removed or reordered must be changed on
 * both sides together.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.mfa

import android.os.Parcel
import android.os.Parcelable

data class EmailVerificationInfo(
    val title: String?,
    val header: String?,
    var body: String?,
    val codeTitle: String?,
    val codeErrorMessageText: String?,
    val codeWarningMessageText: String?,
    val ctaVerifyLabelText: String?,
    val ctaResendCodeLabelText: String?,
    val idleTimeoutInMinutes: Int?,
    val footer: String?,
    var token: String?,
    var challengeId: String?,
    var email: String,
    var password: String
) : Parcelable {
    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. The
     * last two reads assert non-null because email and password are non-nullable.
     */
    companion object CREATOR : Parcelable.Creator<EmailVerificationInfo> {
        override fun createFromParcel(parcel: Parcel): EmailVerificationInfo {
            return EmailVerificationInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading 0 marks a missing timeout, otherwise the value follows
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EmailVerificationInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(header)
        parcel.writeString(body)
        parcel.writeString(codeTitle)
        parcel.writeString(codeErrorMessageText)
        parcel.writeString(codeWarningMessageText)
        parcel.writeString(ctaVerifyLabelText)
        parcel.writeString(ctaResendCodeLabelText)
        // A flag int comes before the timeout so that null and a real 0 stay distinct. A null
        // timeout writes only 0, and a timeout of 5 writes 1 and then 5.
        if (idleTimeoutInMinutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idleTimeoutInMinutes)
        }
        parcel.writeString(footer)
        parcel.writeString(token)
        parcel.writeString(challengeId)
        parcel.writeString(email)
        parcel.writeString(password)
    }
}
