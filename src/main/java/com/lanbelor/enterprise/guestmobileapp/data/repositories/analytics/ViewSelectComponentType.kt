/*
 * Lists component kinds, each paired with a fixed text label in value.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

enum class ViewSelectComponentType(val value: String) {

    BOTTOM_SHEET("Bottom Sheet"),
    CTA("Cta"),
    UPSELL("Upsell")
}
