/*
 * Backs an expandable list for one flight item in the mini cart. The constructor flattens
 * FlightsAdapterInformation into flightData: a header list of two label/value pairs, the collapsed
 * flight rows, and an expand list. The expand list holds the journeys of the first expand entry,
 * followed by at most one taxes map and one travelers map. Group 0 is the header with a chevron,
 * and the remaining groups are collapsed rows, shown only while isExpandedState is false. Every
 * group reports the same children, and getChildView picks a layout from each child's type or map
 * key.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.FlightRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.FlightTitleBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.JourneyRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TaxesAndFeeInFlightCardBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TaxesFeesRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelersRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Collapsed
import com.lanbelor.enterprise.guestmobileapp.network.legacy.FlightsAdapterInformation
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Journeys
import com.lanbelor.enterprise.guestmobileapp.network.legacy.TaxesAndFees
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Travelers

class MiniCartFlightAdapter(flights: FlightsAdapterInformation, private val isSaversClub : Boolean) :
    MiniCartFlightInfoExpandableListAdapter() {
    companion object {
        private const val CONST_HEADER = "Header"
        private const val CONST_COLLAPSED = "Collapsed"
        private const val CONST_EXPAND = "Expand"
        private const val CONST_TAXES_FEES = "TaxesAndFees"
        private const val CONST_TRAVELERS = "Travelers"
        private const val CONST_TAXES_FEES_POINT_ONLY_ON_TRAVELER_PAGE =
            "CONST_TAXES_FEES_POINT_ONLY_ON_TRAVELER_PAGE"
    }

    /**
     * Group labels by position; getGroup returns CONST_COLLAPSED for any position past the end.
     */
    private var data: List<String> = listOf(CONST_HEADER, CONST_COLLAPSED, CONST_EXPAND)
    /**
     * Keyed by the CONST_ names, each entry holds a list of Pairs, a list of Collapsed objects, or
     * a mix of Journeys and single-key maps.
     */
    private var flightData: MutableMap<String, List<Any>> = mutableMapOf()

    init {
       flightData[CONST_HEADER] =listOf(Pair(CONST_HEADER,flights.header),Pair("Amount",flights.amount))
        flightData[CONST_COLLAPSED] = flights.collapsed.orEmpty()
        val journeyData = mutableListOf<Any>()
        // Only the first expand entry is used; a null or empty expand leaves journeys null and the
        // expand list empty.
        var journeys = flights.expand?.firstOrNull()
        if (journeys != null) {
            journeys.journeys?.let { data ->
                journeyData.addAll(data)
            }
        }
        val taxesMap: MutableMap<String, List<TaxesAndFees>?> = mutableMapOf()
        journeys?.taxesAndFees?.let { data -> taxesMap[CONST_TAXES_FEES] = data }
        // The taxes map is added after all journeys and only when its list is non-empty, so
        // children come in the order journeys, then taxes, then travelers.
        if (journeys?.taxesAndFees?.isNotEmpty() == true) {
            journeyData.add(taxesMap)
        }
        val travelMap: MutableMap<String, List<Travelers?>> = mutableMapOf()
        journeys?.travelers?.let { data ->
            travelMap[CONST_TRAVELERS] = data
        }
        if (journeys?.travelers?.isNotEmpty() == true) {
            journeyData.add(travelMap)
        }
        flightData[CONST_EXPAND] = journeyData
    }

    // The header group is always shown; collapsed rows only while not expanded
    override fun getGroupCount(): Int {
        // Example: with three collapsed rows, the count is 4 while collapsed and 1 once
        // isExpandedState is true.
        return if (isExpandedState)
            1
        else
            1 + (flightData[CONST_COLLAPSED]?.size ?: 0)
    }

    /**
     * The count ignores groupPosition, so every group lists the same journey, taxes and travelers
     * children.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return flightData[CONST_EXPAND]?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): String {
        // Example: group 3 lies beyond the three labels and maps to CONST_COLLAPSED.
        return data.getOrElse(groupPosition) { CONST_COLLAPSED }
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        // childPosition indexes the shared expand list directly, whatever the group.
        return flightData[CONST_EXPAND]?.get(childPosition)
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding: ViewBinding
        val dataObject: Any

        // A new view is inflated on every call, and convertView is not reused.
        if (groupPosition == 0) {
            val view = FlightTitleBinding.inflate(LayoutInflater.from(parent?.context))
            setHeaderInfo(view)
            val img = view.toggle
            setChevronStatus(isExpanded, img, parent?.context)
            // The savers club icon is only ever made visible here; when it is not shown, its
            // visibility is whatever the layout sets.
            if (isSaversClub){
                view.idSaversClubIcon.visibility = View.VISIBLE
            }
            binding = view
        } else {
            val view = FlightRowBinding.inflate(LayoutInflater.from(parent?.context))
            // Group 0 is the header, so group n shows collapsed row n - 1; the cast throws if that
            // entry is not a Collapsed.
            dataObject = flightData[CONST_COLLAPSED]?.get(groupPosition - 1) as Collapsed
            view.tvOrigin.text = dataObject.origin
            view.tvDestination.text = dataObject.destination
            view.tvFlightDate.text = dataObject.flightDate
            binding = view
        }
        return binding.root
    }

    private fun setHeaderInfo(
        view: FlightTitleBinding
    ) {
        // The header entry is set in init and holds two Pairs, keyed CONST_HEADER and "Amount".
        val data = flightData[CONST_HEADER]!!
        for (i in data) {
            // The cast is unchecked at runtime because of type erasure. The pair keyed
            // CONST_HEADER fills the item type, and any other pair (here the amount) fills the
            // price.
            val header = i as Pair<String, String>
            if (header.first == CONST_HEADER){
                view.tvCartItemType.text = header.second
            }else{
                view.price.text = header.second
            }
        }
    }

    /**
     * Shows the up drawable when the group is expanded and the down drawable otherwise; with a
     * null context the image is cleared.
     */
    private fun setChevronStatus(isExpanded: Boolean, img: ImageView, context: Context?) {
        if (isExpanded) {
            img.setImageDrawable(context?.let { FS.Resources_getDrawable(it, R.drawable.up) })
        } else {
            img.setImageDrawable(context?.let { FS.Resources_getDrawable(it, R.drawable.down) })
        }
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        val dataObject = getChild(groupPosition, childPosition)
        if (dataObject is Journeys) {
            val view = JourneyRowBinding.inflate(LayoutInflater.from(parent?.context))
            with(dataObject) {
                view.tvOrigin.text = origin
                view.tvDestination.text = destination
                view.tvFlightDate.text = flightDate
                view.tvDepartsValue.text = departs
                view.tvArrivesValue.text = arrives
                // A null or empty amount hides the amount view instead of showing blank text.
                if (!amount.isNullOrEmpty()) {
                    view.tvAmount.text = amount
                } else {
                    view.tvAmount.visibility = View.GONE
                }
                view.tvEdit.visibility = View.GONE
                view.dividerLayoverTop.visibility = View.VISIBLE
                // A non-null layover shows its text and the bottom divider; its subtitle is shown
                // only when that is non-null too.
                layover?.let {
                    view.tvLayOver.text = layover
                    view.tvLayOver.visibility = View.VISIBLE
                    view.dividerLayoverBottom.visibility = View.VISIBLE
                    layoverSubTitle?.let {
                        view.layoverSubtitleText.text = layoverSubTitle
                        view.layoverSubtitleText.visibility = View.VISIBLE
                    }
                }
                // On the last child, the lowest divider is hidden: the bottom one when a layover
                // is present, otherwise the top one.
                if (isLastChild) {
                    val view = if (!layover.isNullOrEmpty()) {
                        (view.root.findViewById<View>(R.id.dividerLayoverBottom))
                    } else {
                        (view.root.findViewById<View>(R.id.dividerLayoverTop))
                    }
                    view?.visibility = View.GONE
                }
                return view.root
            }

        } else if ((dataObject as HashMap<*, *>).containsKey(CONST_TAXES_FEES)) {
            val view = TaxesFeesRowBinding.inflate(LayoutInflater.from(parent?.context))
            // A null list gives no adapter and leaves the inner list empty; otherwise the taxes
            // are shown through FlightTaxesAndFeesAdapter in a vertical LinearLayoutManager.
            val adapter =
                if (dataObject[CONST_TAXES_FEES] != null) FlightTaxesAndFeesAdapter(
                    dataObject[CONST_TAXES_FEES] as List<TaxesAndFees>
                ) else null
            val layoutManager = LinearLayoutManager(parent?.context)
            view.rvTaxesAndFees.layoutManager = layoutManager
            view.rvTaxesAndFees.adapter = adapter
            return view.root
        } else if (dataObject.containsKey(CONST_TAXES_FEES_POINT_ONLY_ON_TRAVELER_PAGE)) {
            val view = TaxesAndFeeInFlightCardBinding.inflate(LayoutInflater.from(parent?.context))
            val taxesAndFees = dataObject[CONST_TAXES_FEES_POINT_ONLY_ON_TRAVELER_PAGE]
            taxesAndFees?.let {
                view.taxesAndFeesAmount.text = (it as TaxesAndFees).amount
            }
            return view.root
        } else if (dataObject.containsKey(CONST_TRAVELERS)) {
            val view = TravelersRowBinding.inflate(LayoutInflater.from(parent?.context))
            // Travelers are shown the same way, through FlightTravelersAdapter.
            val adapter =
                if (dataObject[CONST_TRAVELERS] != null) FlightTravelersAdapter(
                    dataObject[CONST_TRAVELERS] as List<Travelers>
                ) else null
            val layoutManager = LinearLayoutManager(parent?.context)
            view.rvFlightsTravelers.layoutManager = layoutManager
            view.rvFlightsTravelers.adapter = adapter
            return view.root
        }
        // Reached only when a child map has none of the known keys; convertView may be null here.
        return convertView
    }


    /**
     * Children are display-only and cannot be selected.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

}
