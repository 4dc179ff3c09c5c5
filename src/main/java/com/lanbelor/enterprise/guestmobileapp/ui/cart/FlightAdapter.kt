/*
 * Builds a cart's flight summary as an expandable list. Group 0 is a title row with item type,
 * price and chevron, and later groups show collapsed origin, destination and date rows. The
 * children of every group are journey rows, then an optional taxes-and-fees row, then an optional
 * travelers row. The constructor flattens FlightsAdapterInformation once into flightData, keyed by
 * the companion constants, and every getter reads from that map. The inherited isExpandedState
 * switches the group count, and the base class height helpers measure the views built here.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.FlightRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.FlightTitleBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.JourneyRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TaxesFeesRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelersRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Collapsed
import com.lanbelor.enterprise.guestmobileapp.network.legacy.FlightsAdapterInformation
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Journeys
import com.lanbelor.enterprise.guestmobileapp.network.legacy.TaxesAndFees
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Travelers

class FlightAdapter(
    flights: FlightsAdapterInformation,
    private val isSaversClub: Boolean,
    isMiniCart: Boolean = false,
) : ExpandableListAdapter() {
    /**
     * Holds three lists under the Header, Collapsed and Expand keys. Entries are untyped, so
     * readers cast them back to string pairs, Collapsed items, or Journeys and single-key maps.
     */
    private val flightData: MutableMap<String, List<Any>?> = mutableMapOf()
    /**
     * Group labels by position; getGroup falls back to Collapsed for any position past 2.
     */
    private val data = listOf(CONST_HEADER, CONST_COLLAPSED, CONST_EXPAND)

    init {
        // Header and amount are stored as labeled pairs, which setHeaderInfo later routes by their
        // first element.
        flightData[CONST_HEADER] = listOf(
            Pair(CONST_HEADER, flights.header),
            Pair("Amount", flights.amount)
        )
        flightData[CONST_COLLAPSED] = flights.collapsed
        val list = mutableListOf<Any>()
        // Only the first element of expand feeds the children; any further elements are not read.
        val finalList = flights.expand?.firstOrNull()
        if (finalList?.journeys != null) {
            // Journeys come first in the child list, ahead of the taxes row and then the travelers
            // row, and getChild indexes them by that position.
            list.addAll(finalList.journeys!!)
        }
        val map = mutableMapOf<String, Any?>()
        if (finalList?.taxesAndFees != null) {
            map[CONST_TAXES_FEES] = finalList.taxesAndFees!!
        }
        // The taxes map is filled whenever taxesAndFees is non-null, but it becomes a child only
        // when that list has entries.
        if (finalList?.taxesAndFees?.isNotEmpty() == true) {
            list.add(map)
        }
        val mapTravelers = mutableMapOf<String, Any?>()
        if (finalList?.travelers != null) {
            mapTravelers[CONST_TRAVELERS] = finalList.travelers!!
        }
        // The travelers row is added only for a non-empty list and when this is not a mini cart.
        if (finalList?.travelers?.isNotEmpty() == true && !isMiniCart) {
            list.add(mapTravelers)
        }
        flightData[CONST_EXPAND] = list
    }

    override fun getGroupCount(): Int {
        // Expanded shows only the title group. Collapsed shows the title plus one group per
        // collapsed entry: 2 entries give 3 groups, and a null collapsed list gives 1.
        return if (isExpandedState) {
            1
        } else {
            flightData[CONST_COLLAPSED]?.size?.plus(1) ?: 1
        }
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Every group reports the same children, the whole Expand list, whatever groupPosition is.
        return flightData[CONST_EXPAND]?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): String {
        return data.getOrElse(groupPosition) { CONST_COLLAPSED }
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        // groupPosition is not consulted, and a childPosition outside getChildrenCount makes get
        // throw.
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
        // Each call inflates a fresh binding; convertView is not reused for group rows.
        return if (groupPosition == 0) {
            val layout = FlightTitleBinding.inflate(LayoutInflater.from(parent?.context))
            setHeaderInfo(layout)
            setChevronStatus(isExpanded, layout.toggle, parent?.context)
            if (isSaversClub) {
                layout.idSaversClubIcon.visibility = View.VISIBLE
            }
            layout.root
        } else {
            val layout = FlightRowBinding.inflate(LayoutInflater.from(parent?.context))
            // Group n (n ≥ 1) maps to collapsed entry n − 1, since group 0 is the title.
            val collapsed = flightData[CONST_COLLAPSED]?.get(groupPosition - 1) as Collapsed
            layout.tvOrigin.text = collapsed.origin
            layout.tvDestination.text = collapsed.destination
            layout.tvFlightDate.text = collapsed.flightDate
            return layout.root
        }
    }

    private fun setHeaderInfo(layout: FlightTitleBinding) {
        // The cast relies on init having stored the Header entry as a list of pairs, with values
        // read as strings. The "Amount" pair, or any label other than Header, fills the price
        // text.
        val header = (flightData[CONST_HEADER] as List<Pair<String, String>>)
        for (i in header) {
            if (i.first == CONST_HEADER) {
                layout.tvCartItemType.text = i.second
            } else {
                layout.price.text = i.second
            }
        }
    }

    private fun setChevronStatus(
        isExpanded: Boolean,
        imageView: ImageView,
        context: Context?
    ) {
        if (isExpanded) {
            // With a null context the drawable passed is null, which clears the chevron image.
            imageView.setImageDrawable(context?.getDrawable(R.drawable.up))
        } else {
            imageView.setImageDrawable(context?.getDrawable(R.drawable.down))
        }
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        val childObject = getChild(groupPosition, childPosition)

        // Journeys children get a full journey row. Anything else is cast below to one of the
        // single-key maps built in init.
        if (childObject is Journeys) {
            val layout = JourneyRowBinding.inflate(LayoutInflater.from(parent?.context))
            layout.tvOrigin.text = childObject.origin
            layout.tvDestination.text = childObject.destination
            layout.tvFlightDate.text = childObject.flightDate
            layout.tvDepartsValue.text = childObject.departs
            layout.tvArrivesValue.text = childObject.arrives
            layout.tvAmount.text = childObject.amount
            layout.tvEdit.visibility = View.GONE
            // The top divider starts visible, and the last-child check below may hide it or the
            // bottom one.
            layout.dividerLayoverTop.visibility = View.VISIBLE // initial setting of divider
            if (childObject.layover != null) {
                layout.tvLayOver.text = childObject.layover
                layout.tvLayOver.visibility = View.VISIBLE
                layout.dividerLayoverBottom.visibility =
                    View.VISIBLE // layover is shown (for divider lines)
                // Check if layover subtitle is valid to set and display
                if (childObject.layoverSubTitle != null) {
                    layout.layoverSubtitleText.text = childObject.layoverSubTitle
                    layout.layoverSubtitleText.visibility = View.VISIBLE
                }
            }
            // For the last child, hide the bottom divider when a layover is shown, else the top one
            if (isLastChild &&
                (childObject.layover == null || childObject.layover!!.isEmpty())
            ) {
                // An empty-string layover still made tvLayOver visible above, but it counts as no
                // layover here, so the top divider is hidden.
                layout.root.findViewById<View>(R.id.dividerLayoverTop)?.visibility =
                    View.GONE
            } else {
                if (isLastChild) {
                    layout.root.findViewById<View>(R.id.dividerLayoverBottom)?.visibility =
                        View.GONE
                }
            }
            return layout.root
        } else {
            // The row type is chosen by which key the map holds, checked taxes first, then
            // travelers.
            childObject as Map<String, Any>
            if (childObject.containsKey(CONST_TAXES_FEES)) {
                val layout = TaxesFeesRowBinding.inflate(LayoutInflater.from(parent?.context))
                // Each fee is listed in a nested RecyclerView with its own vertical
                // LinearLayoutManager. If the stored value is null, the adapter stays null and the
                // list shows nothing.
                val adapter = childObject[CONST_TAXES_FEES]?.let {
                    FlightTaxesAndFeesAdapter(
                        it as List<TaxesAndFees>
                    )
                }
                val layoutManager = LinearLayoutManager(parent?.context)
                layout.rvTaxesAndFees.layoutManager = layoutManager
                layout.rvTaxesAndFees.adapter = adapter
                return layout.root
            }

            if (childObject.containsKey(CONST_TRAVELERS)) {
                val layout = TravelersRowBinding.inflate(LayoutInflater.from(parent?.context))
                // Travelers use the same nested-list pattern as fees, through
                // FlightTravelersAdapter.
                val adapter = childObject[CONST_TRAVELERS]?.let {
                    FlightTravelersAdapter(
                        it as List<Travelers>
                    )
                }
                val layoutManager = LinearLayoutManager(parent?.context)
                layout.rvFlightsTravelers.layoutManager = layoutManager
                layout.rvFlightsTravelers.adapter = adapter
                return layout.root
            }

            // Reached only for a map with neither key;
            // convertView may then be null.
            return convertView
        }
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    companion object {
        /**
         * These keys are shared by flightData and the child maps. Header also labels the title
         * pair inside the header list.
         */
        private const val CONST_HEADER = "Header"
        private const val CONST_COLLAPSED = "Collapsed"
        private const val CONST_EXPAND = "Expand"
        private const val CONST_TAXES_FEES = "TaxesAndFees"
        private const val CONST_TRAVELERS = "Travelers"
    }
}
