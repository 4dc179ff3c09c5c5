@file:JvmName("TravelGuardStateKt")

package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TgiPurchaseInfo

/**
 * Returns true if this [TgiPurchaseInfo] contains at least one
 * non-blank, non-null field that should be displayed in the card.
 */
val TgiPurchaseInfo.hasDisplayableContent: Boolean
    get() = !policyNumber.isNullOrBlank() ||
            !passengers.isNullOrBlank() ||
            !note.isNullOrBlank()
