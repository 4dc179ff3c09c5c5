package com.lanbelor.enterprise.guestmobileapp.support

/**
 * Enumerates values for High Card Holder status
 *
 */
enum class HighCardholderStatus(val code: Int) {
    /**
     * Code 0 is Holder, but FeatureFlags starts at and resets to Guest (code 2).
     */
    Holder(0),
    NoCard(1),
    Guest(2)
}
