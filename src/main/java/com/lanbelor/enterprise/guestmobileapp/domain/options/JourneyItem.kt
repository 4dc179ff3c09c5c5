package com.lanbelor.enterprise.guestmobileapp.domain.options

/**
 * Represents an option item for a travel journey, containing information about the journey's
 * availability, prices, and purchased status.
 *
 * This class stores all key information related to a journey option, including pricing
 * and passenger-specific details.
 *
 * @property itemView How the item is presented.
 * @property bundle The bundle associated with the item, if any.
 * @property journeyKey The unique identifier key for the journey.
 * @property origin The origin of the journey.
 * @property destination The destination of the journey.
 * @property pricePerPerson The price per person for the option.
 * @property isAvailable Indicates if the option is available for purchase.
 * @property isPurchased Indicates if the option has already been purchased.
 * @property isSelected Indicates if the option has been selected.
 * @property totalPrice The total price for all passengers in the journey.
 * @property totalPax The total number of passengers in the journey.
 * @property hasLapInfant Indicates if there is a lap infant in the journey.
 * @property singlePaxName The name of a single passenger for this option.
 * @property passengers The passengers on the journey.
 * @property passengerDetails A list of passenger names and prices, for detailed price breakdown.
 * @property purchasedOrIncludedPassengerDetails A list capturing passengers who have purchased the
 *  option or are included in it.
 * @property optionsIdentifier An identifier string for the option.
 */
data class JourneyItem(
    val itemView: ItemView = ItemView.NO_PURCHASE,
    val bundle: Bundle? = null,
    val journeyKey: String,
    val origin: String,
    val destination: String,
    val pricePerPerson: Float,
    val isAvailable: Boolean = false,
    val isPurchased: Boolean = false,
    val isSelected: Boolean,
    val totalPrice: Float,
    val totalPax: Int,
    val hasLapInfant: Boolean,
    val singlePaxName: String = "",
    val passengers: List<OptionsPassenger>,
    val passengerDetails: List<Pair<String, Float>> = emptyList(),
    val purchasedOrIncludedPassengerDetails: List<Pair<String, INCLUDEDTYPE>> = emptyList(),
    val optionsIdentifier: String = ""
)
