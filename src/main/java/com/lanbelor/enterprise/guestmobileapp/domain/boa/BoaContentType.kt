/*
 * Enum whose constants each carry a contentType string equal to their own name.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.boa

enum class BoaContentType(val contentType: String) {
    CART("CART"),
    NON_CART("NON_CART");
}
