/*
 * String keys that name entries in the key-based store; the values mix upper-case, camel-case and
 * snake-case forms.
 */
package com.lanbelor.enterprise.guestmobileapp.data.local

/**
 * Each value must stay distinct, since two constants sharing one string would address the same
 * stored entry.
 */
object SpiritDataStoreKeys{

    const val TRAVELER_TYPE_INFO = "TRAVELER_TYPE_INFO"

    const val CREATE_ACCOUNT_DATA = "CREATE_ACCOUNT_DATA"

    const val PREMIUM_SEAT_UPSELL_NOTIFICATION_DATA = "premiumSeatUpsellData"

    const val LOCAL_NOTIFICATION_DATA = "localNotificationData"

    const val PASSPORT_SCAN_INFO = "passportScanInfo"

    const val PASSPORT_SCANNED_TO_COMPARE_FOR_DOCS_OK =
        "passportScannedToCompareForDocsOk"

    const val UNACCOMPANIED_MINOR_INFO =  "UNACCOMPANIED_MINOR_INFO"

    const val INFANT_ON_LAP_VALIDATION_ERROR =
        "infantOnLapInlineAgeValidationError"

    const val KEY_TRAVEL_GUARD = "key_travel_guard"
}
