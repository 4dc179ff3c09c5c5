/*
 * Carries the flat purchase values that PurchaseAnalyticsHelper regroups into nested analytics
 * data.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

/**
 * Fields default to empty or zero, but confirmation_code defaults to null. The generated equals
 * compares that array by identity, not by its contents.
 */
data class PurchaseAnalyticsInfo(
    val currency: String? = "",
    val flow: String? = "",
    val promo_code: String? = "",
    val promo_savings: Double? = 0.0,
    val end_date: String? = "",
    val begin_date: String? = "",
    val confirmation_code: Array<String>? = null,
    val number_of_adults: Int? = 0,
    val number_of_children: Int? = 0,
    val number_of_infants: Int? = 0,
    val trip_type: String? = "",
    val amount: Double? = 0.0,
    val membership_number: String? = "",
    val membership_trip_savings: Double? = 0.0,
    val payment_type: String? = "",
    val journey_origin: String? = "",
    val journey_destination: String? = ""
)
