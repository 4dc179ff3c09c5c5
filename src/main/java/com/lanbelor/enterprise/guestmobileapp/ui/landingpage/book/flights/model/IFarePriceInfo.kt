/*
 * Exposes fare pricing values as strings, plus nullable points and extra details; every
 * implementer must also be Parcelable.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcelable

interface IFarePriceInfo: Parcelable {
    val fareAvailabilityKey: String
    val fare: String
    val fareAmount: String
    val taxesAndFeesLabel: String?
    val farePoints: Int?
    val numberOfFaresLeft: String?
    val clubClassOfService: String?
}
