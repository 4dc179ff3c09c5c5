package com.lanbelor.enterprise.guestmobileapp.domain.options

/**
 * Enum class representing various statuses and views of an item.
 *
 * Defines possible availability and purchase status of an item within the UI.
 *
 * Enum values:
 *
 * - NOT_AVAILABLE: Item is not available.
 * - NOT_AVAILABLE_WITHIN_24_HRS: Item is not available within 24 hours.
 * - NOT_AVAILABLE_WITHIN_24_HRS_BUT_INCLUDED: Item is not available within 24 hours,
 *   but is included for some passengers.
 * - NO_PURCHASE: Item hasn't been purchased.
 * - SOME_PAX_PURCHASED_OR_INCLUDED: Item has been purchased or included for some passengers, but
 *   not all.
 * - ALL_PURCHASED_OR_INCLUDED: Item has been purchased or included for all passengers.
 * - ALL_PURCHASED_ONLY: Item has been purchased for all passengers.
 * - ALL_INCLUDED_ONLY: Item has been included for all passengers.
 */
enum class ItemView {
    NOT_AVAILABLE,
    NOT_AVAILABLE_WITHIN_24_HRS,
    NOT_AVAILABLE_WITHIN_24_HRS_BUT_INCLUDED,
    /**
     * JourneyItem uses this as its default itemView when none is given.
     */
    NO_PURCHASE,
    SOME_PAX_PURCHASED_OR_INCLUDED,
    ALL_PURCHASED_OR_INCLUDED,
    /**
     * This and ALL_INCLUDED_ONLY narrow ALL_PURCHASED_OR_INCLUDED to the case where every
     * passenger got the item the same way.
     */
    ALL_PURCHASED_ONLY,
    ALL_INCLUDED_ONLY
}
