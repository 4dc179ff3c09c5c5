/*
 * Shows each journey of a booking confirmation as one RecyclerView row, reading fields straight
 * from a JSONArray of journey objects. For a row, the adapter takes the journey's designator
 * object, looks up the origin and destination station codes through UtilityMethods, and formats
 * the departure and arrival strings into a date and two times. Every row except the first shows
 * extra spacing, which separates consecutive journeys.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemBookingConfirmationJourneyBinding
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import org.json.JSONArray
import org.json.JSONObject

class BookingJourneysAdapter(private val jsonJourneyArray: JSONArray) :
    RecyclerView.Adapter<BookingJourneysAdapter.BookingJourneyViewHolder>() {

    class BookingJourneyViewHolder(val binding: ItemBookingConfirmationJourneyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingJourneyViewHolder {
        val binding = ItemBookingConfirmationJourneyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BookingJourneyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookingJourneyViewHolder, position: Int) {
        val journeyData: JSONObject? = jsonJourneyArray.getJSONObject(position)
        holder.binding.apply {
            // Position 0 hides the spacer and positions 1 and up show it, so a list of three
            // journeys gets two gaps.
            extraSpacing.visibility = if (position > 0) View.VISIBLE else View.GONE
            val designator = journeyData?.getJSONObject(DESIGNATOR_KEY)
            val stationOriginEntity =
                UtilityMethods.getStationModel(root.context, designator?.getString(ORIGIN_KEY))
            val stationDestinationEntity =
                UtilityMethods.getStationModel(root.context, designator?.getString(DESTINATION_KEY))
            // A station label is set only when the looked-up station has a non-empty short name.
            // Otherwise the view is left empty.
            tvOrigin.text = ""
            // Both labels are cleared before the lookups because holders are recycled; without
            // this, a row whose station has no short name would keep the previous journey's
            // station text.
            tvDestination.text = ""
            stationOriginEntity?.shortName?.let {
                if (!TextUtils.isEmpty(it)) {
                    tvOrigin.text = UtilityMethods.getSafeString(it)
                }
            }
            stationDestinationEntity?.shortName?.let {
                if (!TextUtils.isEmpty(it)) {
                    tvDestination.text = UtilityMethods.getSafeString(it)
                }
            }
            // The date and the origin time both come from the same departure string and differ
            // only in which UtilityMethods formatter is applied.
            tvDate.text = UtilityMethods.convertDateMmmDdYyyy(designator?.getString(DEPARTURE_KEY))
            tvOriginTime.text =
                UtilityMethods.convertTimeFormat(designator?.getString(DEPARTURE_KEY))
            tvDestinationTime.text =
                UtilityMethods.convertTimeFormat(designator?.getString(ARRIVAL_KEY))
            tvOriginTime.text =
                UtilityMethods.convertTimeFormat(designator?.optString(DEPARTURE_KEY))
            tvDestinationTime.text =
                UtilityMethods.convertTimeFormat(designator?.optString(ARRIVAL_KEY))
        }
    }

    /**
     * There is one row per element of the array, so an empty array shows nothing.
     */
    override fun getItemCount(): Int {
        return jsonJourneyArray.length()
    }

    /**
     * These keys are the field names read from each journey object and from its nested designator
     * object.
     */
    companion object {
        private const val DESIGNATOR_KEY = "designator"
        private const val DEPARTURE_KEY = "departure"
        private const val ARRIVAL_KEY = "arrival"
        private const val ORIGIN_KEY = "origin"
        private const val DESTINATION_KEY = "destination"
    }
}
