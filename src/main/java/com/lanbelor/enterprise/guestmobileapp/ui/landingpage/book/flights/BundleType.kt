/*
 * Names three bundle categories; the enum holds no data or behavior.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

enum class BundleType {
    BASE_BUNDLE,
    UPSELL_BUNDLE,
    OTHER_BUNDLE
}
