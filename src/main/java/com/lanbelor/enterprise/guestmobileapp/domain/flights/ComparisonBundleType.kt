/*
 * Enumerates comparison-table entry kinds: headers, feature states, a dash, seat types and a
 * disclaimer footer.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

enum class ComparisonBundleType {
    FEATURE_HEADER,
    FEATURE,
    BUNDLE_HEADER,
    RESTRICTED_FEATURE,
    AVAILABLE_FOR_PURCHASE_FEATURE,
    INCLUDED_FEATURE,
    DASH,
    GO_COMFY_SEAT,
    STANDARD_SEAT,
    GO_BIG_SEAT,
    BF_SEAT,
    DISCLAIMER_FOOTER
}
