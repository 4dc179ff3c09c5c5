/*
 * Builds the analytics payload for a flight selection by copying fields from a FlightSelectionInfo
 * into FlightSelectionAnalyticsData, its nested ecommerce object and an items array. All the work
 * happens during construction, so callers create a helper and then read
 * flightSelectionAnalyticsData. Order-level fields (currency, value, promo_code) go into the
 * ecommerce object, and per-flight fields go into a FlightSelectionAnalyticsItem. The Go bundle
 * flag decides whether a FlightBundleDetails entry follows that item. Several source fields are
 * renamed on the way: flight_price becomes price in the flight entry, and bundle_price also
 * becomes price in the bundle entry.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.lanbelor.enterprise.guestmobileapp.ui.flights.FlightSelectionInfo

/**
 * The constructor parameter is not declared as a property; it is only read while
 * flightSelectionAnalyticsData is initialised. After construction the helper never consults the
 * info again, and the payload is not recomputed.
 */
class FlightSelectionAnalyticsHelper (
    flightSelectionInfo: FlightSelectionInfo
) {
    // Go bundles are reported as a single flight item; other fares also carry the bundle details.
    val flightSelectionAnalyticsData = FlightSelectionAnalyticsData(
        ecommerce = FlightSelectionAnalyticsEcommerce(
            currency = flightSelectionInfo.currency,
            value = flightSelectionInfo.value,
            promo_code = flightSelectionInfo.promo_code,
            items = if (flightSelectionInfo.isGoBundle == true) {
                // Taken only when isGoBundle is exactly true; a null flag counts as false and
                // falls through to the else branch. The result is a one-element array, so items
                // has length 1 for a Go bundle.
                arrayOf(
                    FlightSelectionAnalyticsItem(
                        aircraft_type = flightSelectionInfo.aircraft_type,
                        arrival_date = flightSelectionInfo.arrival_date,
                        arrivalTime = flightSelectionInfo.arrival_time,
                        departure_date = flightSelectionInfo.departure_date,
                        departure_time = flightSelectionInfo.departure_time,
                        duration = flightSelectionInfo.duration,
                        flight_number = flightSelectionInfo.flight_number,
                        has_wifi = flightSelectionInfo.has_wifi,
                        item_category = flightSelectionInfo.flight_item_category,
                        item_category2 = flightSelectionInfo.flight_item_category2,
                        item_category3 = flightSelectionInfo.flight_item_category3,
                        journey = flightSelectionInfo.journey,
                        journey_destination = flightSelectionInfo.journey_destination,
                        journey_legs = flightSelectionInfo.journey_legs,
                        journey_number = flightSelectionInfo.journey_number,
                        journey_origin = flightSelectionInfo.journey_origin,
                        journey_type = flightSelectionInfo.journey_type,
                        points = flightSelectionInfo.flight_points,
                        price = flightSelectionInfo.flight_price,
                        product_class = flightSelectionInfo.product_class,
                        product_price = flightSelectionInfo.product_price,
                        quantity = flightSelectionInfo.flight_quantity,
                        stop_codes = flightSelectionInfo.stop_codes,
                        stops = flightSelectionInfo.stops
                    )
                )
            } else {
                // Two entries in a fixed order, the flight at index 0 and the bundle at index 1,
                // so a false or null isGoBundle gives items of length 2. Because the two classes
                // differ, arrayOf infers their nearest common supertype as the element type. The
                // bundle entry reads the bundle_-prefixed fields and drops the prefix
                // (bundle_price becomes price, bundle_fee_code becomes fee_codes), while
                // membership_tier and ssr_code come from unprefixed fields. The flight entry uses
                // exactly the same mapping as in the Go branch.
                arrayOf(
                    FlightSelectionAnalyticsItem(
                        aircraft_type = flightSelectionInfo.aircraft_type,
                        arrival_date = flightSelectionInfo.arrival_date,
                        arrivalTime = flightSelectionInfo.arrival_time,
                        departure_date = flightSelectionInfo.departure_date,
                        departure_time = flightSelectionInfo.departure_time,
                        duration = flightSelectionInfo.duration,
                        flight_number = flightSelectionInfo.flight_number,
                        has_wifi = flightSelectionInfo.has_wifi,
                        item_category = flightSelectionInfo.flight_item_category,
                        item_category2 = flightSelectionInfo.flight_item_category2,
                        item_category3 = flightSelectionInfo.flight_item_category3,
                        journey = flightSelectionInfo.journey,
                        journey_destination = flightSelectionInfo.journey_destination,
                        journey_legs = flightSelectionInfo.journey_legs,
                        journey_number = flightSelectionInfo.journey_number,
                        journey_origin = flightSelectionInfo.journey_origin,
                        journey_type = flightSelectionInfo.journey_type,
                        points = flightSelectionInfo.flight_points,
                        price = flightSelectionInfo.flight_price,
                        product_class = flightSelectionInfo.product_class,
                        product_price = flightSelectionInfo.product_price,
                        quantity = flightSelectionInfo.flight_quantity,
                        stop_codes = flightSelectionInfo.stop_codes,
                        stops = flightSelectionInfo.stops
                    ),
                    FlightBundleDetails(
                        bundle_code = flightSelectionInfo.bundle_code,
                        fee_codes = flightSelectionInfo.bundle_fee_code,
                        item_category = flightSelectionInfo.bundle_item_category,
                        item_category2 = flightSelectionInfo.bundle_item_category2,
                        item_category3 = flightSelectionInfo.bundle_item_category3,
                        item_id = flightSelectionInfo.bundle_item_id,
                        item_name = flightSelectionInfo.bundle_item_name,
                        item_variant = flightSelectionInfo.bundle_item_variant,
                        membership_savings = flightSelectionInfo.bundle_membership_savings,
                        membership_tier = flightSelectionInfo.membership_tier,
                        points = flightSelectionInfo.bundle_points,
                        price = flightSelectionInfo.bundle_price,
                        quantity = flightSelectionInfo.bundle_quantity,
                        ssr_code = flightSelectionInfo.ssr_code
                    )
                )
            }
        )
    )
}
