/*
 * Pairs a flight sort option with a selected flag, lets it travel through an Android Parcel, and
 * builds the sort list offered for a search. Callers pass the booking search type and the current
 * sort type to getSortByBasedOnBookingSearchAndSelection. It picks a private builder that filters
 * the FlightFilterSortByType constants and flags the one matching the current selection.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager

data class FlightsFilterSortByData(
    val flightSortByType: FlightFilterSortByType,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Nothing written holds a file descriptor, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the enum name, then the flag as 1 or 0; createFromParcel must read them back in this
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flightSortByType.name)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<FlightsFilterSortByData> {
        /**
         * valueOf throws if the name matches no constant, and any nonzero int reads back as
         * selected.
         */
        override fun createFromParcel(parcel: Parcel): FlightsFilterSortByData {
            return FlightsFilterSortByData(
                FlightFilterSortByType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FlightsFilterSortByData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Android Parcelable machinery looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsFilterSortByData> = Creator()

        /**
         * Builds a fresh list in enum declaration order without POINTS and POINTS_DOLLAR; with
         * PRICE selected, only the PRICE entry is flagged. If the selection was filtered out,
         * nothing is flagged.
         */
        private fun getMonetarySortByDataListWithSelection(selectedSortByType: FlightFilterSortByType): MutableList<FlightsFilterSortByData> {
            val monetarySortByDataList = mutableListOf<FlightsFilterSortByData>()
            FlightFilterSortByType.values().forEach { sortByType ->
                if (sortByType != FlightFilterSortByType.POINTS && sortByType != FlightFilterSortByType.POINTS_DOLLAR) {
                    if (sortByType == selectedSortByType) {
                        monetarySortByDataList.add(FlightsFilterSortByData(sortByType, true))
                    } else {
                        monetarySortByDataList.add(FlightsFilterSortByData(sortByType, false))
                    }
                }
            }
            return monetarySortByDataList
        }

        /**
         * Same scheme minus PRICE and POINTS_DOLLAR, so passing PRICE as the selection leaves
         * every entry unselected.
         */
        private fun getPointsSortByDataListWithSelection(selectedSortByType: FlightFilterSortByType): MutableList<FlightsFilterSortByData> {
            val pointsSortByDataList = mutableListOf<FlightsFilterSortByData>()
            FlightFilterSortByType.values().forEach { sortByType ->
                if (sortByType != FlightFilterSortByType.PRICE && sortByType != FlightFilterSortByType.POINTS_DOLLAR) {
                    if (sortByType == selectedSortByType) {
                        pointsSortByDataList.add(FlightsFilterSortByData(sortByType, true))
                    } else {
                        pointsSortByDataList.add(FlightsFilterSortByData(sortByType, false))
                    }
                }
            }
            return pointsSortByDataList
        }

        private fun getPointsMonetarySortByDataListWithSelection(selectedSortByType: FlightFilterSortByType): MutableList<FlightsFilterSortByData> {
            val pointsMonetarySortByDataList = mutableListOf<FlightsFilterSortByData>()
            FlightFilterSortByType.values().forEach { sortByType ->
                if (sortByType != FlightFilterSortByType.PRICE && sortByType != FlightFilterSortByType.POINTS) {
                    if (sortByType == selectedSortByType) {
                        pointsMonetarySortByDataList.add(FlightsFilterSortByData(sortByType, true))
                    } else {
                        pointsMonetarySortByDataList.add(FlightsFilterSortByData(sortByType, false))
                    }
                }
            }
            return pointsMonetarySortByDataList
        }

        fun getSortByBasedOnBookingSearchAndSelection(bookingTypeSearch: FlightDataManager.BookingTypeSearch, selectedSortByType: FlightFilterSortByType): MutableList<FlightsFilterSortByData> {
            // The when has no else branch, so a new BookingTypeSearch case will not compile until
            // it is mapped here.
            return when(bookingTypeSearch)  {

                FlightDataManager.BookingTypeSearch.MonetaryOnly -> {
                    getMonetarySortByDataListWithSelection(selectedSortByType)
                }

                FlightDataManager.BookingTypeSearch.Points, FlightDataManager.BookingTypeSearch.PointsAndMonetary -> {
                    getPointsSortByDataListWithSelection(selectedSortByType)
                }
            }
        }
    }
}
