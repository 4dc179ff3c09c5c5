/*
 * Reshapes a flat PurchaseAnalyticsInfo into the nested PurchaseAnalyticsData tree, spreading its
 * fields across the ecommerce, reservation, flight and transaction sections. The mapping runs
 * once, in the property initializer, so the result reflects the info passed at construction.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

class PurchaseAnalyticsHelper(purchaseAnalyticsInfo: PurchaseAnalyticsInfo) {

    /**
     * EcommerceData receives its arguments by position, so this order must match its constructor.
     * Currency is copied into the ecommerce, flight and transaction sections alike.
     */
    val purchaseAnalyticsData: PurchaseAnalyticsData = PurchaseAnalyticsData(
        ecommerce =
            EcommerceData(
                purchaseAnalyticsInfo.currency,
                purchaseAnalyticsInfo.flow,
                purchaseAnalyticsInfo.promo_code,
                purchaseAnalyticsInfo.promo_savings,
                purchaseAnalyticsInfo.membership_trip_savings,
                purchaseAnalyticsInfo.payment_type
            ),
        reservations = ReservationsData(
            end_date = purchaseAnalyticsInfo.end_date,
            begin_date = purchaseAnalyticsInfo.begin_date,
            flight_reservations = FlightReservationsData(
                confirmation_code = purchaseAnalyticsInfo.confirmation_code,
                currency = purchaseAnalyticsInfo.currency,
                number_of_adults = purchaseAnalyticsInfo.number_of_adults,
                number_of_children = purchaseAnalyticsInfo.number_of_children,
                number_of_infants = purchaseAnalyticsInfo.number_of_infants,
                trip_type = purchaseAnalyticsInfo.trip_type,
                journey_origin = purchaseAnalyticsInfo.journey_origin,
                journey_destination = purchaseAnalyticsInfo.journey_destination
            ),
            transaction = TransactionData(
                currency = purchaseAnalyticsInfo.currency,
                amount = purchaseAnalyticsInfo.amount
            )
        )
    )
}
