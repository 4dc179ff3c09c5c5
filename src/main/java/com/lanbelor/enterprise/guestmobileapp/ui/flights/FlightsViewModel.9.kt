package com.lanbelor.enterprise.guestmobileapp.ui.flights

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BaseFareRestrictionDisclaimerInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BogoOfferInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleFeaturesMapDataBundlesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleUpsellConfigInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.DesignatorInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.DisabledBundleSelectionMessageInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FilterTypeData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterSortByType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightsFilterSortByData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PoliciesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PromoValidationMessageInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.SaversClubToggleInfo

class FlightsViewModel (
    application: Application
) : AndroidViewModel(application) {

    data class FlightsUiState(
        val scToggleInfo: SaversClubToggleInfo?,
        val journeyHeaderInformation: DesignatorInfo,
        val journeyFooterInformation: PoliciesInfo,
        val journeyFlights: List<FlightCardNew> = listOf(),
        val unaccompaniedMinorMessage: String = "",
        val isSaversClubSelectionProcess: Boolean = false,
        val updateHeader: Boolean = true,
        val bookingTypeSearch: FlightDataManager.BookingTypeSearch,
        val promoValidationMessageInfo: PromoValidationMessageInfo?,

        val journeyBundleFeaturesMapDataBundlesInfo: BundleFeaturesMapDataBundlesInfo?,
        val disabledBundleSelectionMessage: DisabledBundleSelectionMessageInfo?,
        val baseFareRestrictionDisclaimerInfo: BaseFareRestrictionDisclaimerInfo?,
        val bundleUpsellConfig: List<BundleUpsellConfigInfo>?,
        val travelOptionUpgrade: AlertData?,
        val travelOptionDowngrade: AlertData?,
        val travelOptionUpgradeV2: AlertData?,
        val travelOptionDowngradeV2: AlertData?,
        val hideBaseFareRestriction: Boolean,
        val insufficientPoints: AlertData?,
        val bogoOfferInfo: BogoOfferInfo?,
    )

    /**
     * The default sort list is built from bookingTypeSearch, so that parameter must stay before
     * filterSortByData.
     */
    data class FlightFiltersUiState(
        val bookingTypeSearch: FlightDataManager.BookingTypeSearch,
        val filterTypeData: List<FilterTypeData> = FilterTypeData.getFilterTypeDefaultListForGrid(),
        val filterSortByData: List<FlightsFilterSortByData> = FlightsFilterSortByData.getSortByBasedOnBookingSearchAndSelection(bookingTypeSearch, FlightFilterSortByType.NUMBER_OF_STOPS),
        val totalFilteredFlights: Int = 0
    ) : Parcelable {
        // Reads fields in exactly the order writeToParcel writes them, so any change to one side
        // must be mirrored on the other. A null or unknown enum name throws here instead of
        // falling back to a default.
        constructor(parcel: Parcel) : this(
            bookingTypeSearch = FlightDataManager.BookingTypeSearch.valueOf(parcel.readString()!!),
            filterTypeData = List(parcel.readInt()) { FilterTypeData.CREATOR.createFromParcel(parcel) },
            filterSortByData = List(parcel.readInt()) { FlightsFilterSortByData.CREATOR.createFromParcel(parcel) },
            totalFilteredFlights = parcel.readInt()
        )

        // Counts only selected entries. Three filters with one selected gives 1.
        val appliedFiltersCount: Int
            get() = filterTypeData.filter { it.isSelected }.size

        val anyFiltersApplied: Boolean
            get() = appliedFiltersCount != 0

        // Each list is written as its size followed by its elements, so the reader knows how many
        // entries to rebuild. Two filters and three sort options give 2, f1, f2, 3, s1, s2, s3.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stored by enum name, so renaming a BookingTypeSearch constant breaks restoring a
            // saved state that still holds the old name.
            parcel.writeString(bookingTypeSearch.name)

            parcel.writeInt(filterTypeData.size)
            filterTypeData.forEach { it.writeToParcel(parcel, flags) }

            parcel.writeInt(filterSortByData.size)
            filterSortByData.forEach { it.writeToParcel(parcel, flags) }

            parcel.writeInt(totalFilteredFlights)
        }

        // Returns 0 because no file descriptors are written.
        override fun describeContents(): Int {
            return 0
        }


        // Android rebuilds this state from a parcel through this CREATOR.
        companion object CREATOR : Parcelable.Creator<FlightFiltersUiState> {
            override fun createFromParcel(parcel: Parcel): FlightFiltersUiState {
                return FlightFiltersUiState(parcel)
            }

            override fun newArray(size: Int): Array<FlightFiltersUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    private var promoValidationMessageInfo: PromoValidationMessageInfo? = null
}
