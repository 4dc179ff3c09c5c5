/*
 * Plain data class holding one trip entry: route, prices, passenger details, selection and timing
 * flags, and flight flex options.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

/**
 * Only showDoubleArrow and singlePaxName have defaults, so every other property must be passed;
 * bundle and singlePaxName may be null.
 */
data class TripItem(
    val itemView: ItemView,
    val bundle: Bundle?,
    val journeyKey: String,
    val origin: String,
    val destination: String,
    val pricePerPerson: Float,
    val totalPrice: Float,
    val totalPax: Int,
    val isRoundTrip: Boolean,
    val isWithin24Hours: Boolean,
    val showDoubleArrow: Boolean = false,
    val isSelected: Boolean,
    val isSelectedOnLoad: Boolean,
    val hasLapInfant: Boolean,
    val singlePaxName: String? = null,
    val passengerDetails: List<Pair<String, Float>>,
    val purchasedOrIncludedPassengerDetails: List<Pair<String, INCLUDEDTYPE>>,
    val flightFlexJourneyList: List<FlightFlexOption>,

    )
