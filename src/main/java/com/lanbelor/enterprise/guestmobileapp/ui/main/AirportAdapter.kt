/*
 * Feeds a RecyclerView that shows airports either as three stacked sections (recent searches,
 * nearby stations, all airports) or, while search text is present, as one flat list of matching
 * stations. Section data is read live from airportMap under KEY_RECENT, KEY_NEAR_ME and
 * KEY_AIRPORT. The size helpers turn those lists into header-plus-item counts, and
 * getItemViewType, onBindViewHolder and the click handlers subtract the same counts to map an
 * adapter position back to a list index. The Filter builds the flat list on a worker thread.
 * publishResults then flips isFilterMode, which every other method checks first, and rebinds
 * everything.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemHeaderAirportBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemRecentSearchHeaderBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.LayoutTurnOnLocationBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.RowAirportItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.RowitemRecentSearchBinding
import com.lanbelor.enterprise.guestmobileapp.utils.Validation
import java.util.Locale

/**
 * The adapter reads airportMap on every count, type and bind call, so edits to it appear after the
 * next notify. Taps go to the constructor callbacks. onClearRecentClicked is wired to the recent
 * header's clear button. showOnSearchNotFound gets true only when non-empty search text leaves an
 * empty station list.
 */
class AirportAdapter(
    val airportMap: HashMap<String, List<Any?>>,
    val onAirportSelected: (StationEntity) -> Unit,
    val onNearestAirportSelected: (StationEntity) -> Unit,
    val onRecentAirportSelected: (RecentAirportModal) -> Unit,
    val showOnSearchNotFound: (Boolean) -> Unit,
    val onClearRecentClicked: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The KEY_ constants are the airportMap keys for the three sections. AREA_SUFFIX is looked
     * for, ignoring case, inside a station's fullName to decide whether to split the name into
     * name and sub-area.
     */
    companion object {
        private const val AREA_SUFFIX = "area"
        const val KEY_AIRPORT = "KEY_AIRPORT"
        const val KEY_NEAR_ME = "KEY_NEAR_ME"
        const val KEY_RECENT = "KEY_RECENT"
    }

    /**
     * Stations shown in filter mode. It is replaced only when a filter result carries non-null
     * values; otherwise it keeps the previous matches. It is ignored while isFilterMode is false.
     */
    private var airportListFiltered: List<Any?>? = emptyList()
    /**
     * Set only by publishResults: true for any non-empty search text. Every position then becomes
     * an AIRPORT_ITEM indexed straight into airportListFiltered.
     */
    private var isFilterMode = false

    // Layout: recent section, then near-me section, then airport section, each led by a header
    override fun getItemViewType(position: Int): Int {
        // Filter mode has no headers, so every row is a plain airport item.
        if (isFilterMode) return AirportAdapter.ItemType.AIRPORT_ITEM.ordinal
        val recentMax = getRecentListSize()
        val nearMeMax = getNearMeListSize()
        // Worked example: 2 recent, 1 nearby and 5 airports give recentMax 3 and nearMeMax 2.
        // Positions 0–2 are recent (0 is the header), 3–4 are near-me (3 is the header), 5 is the
        // airport header and 6–10 are airports.
        val index = position - recentMax
        val airportIndex = index - nearMeMax

           return when {
               recentMax > position ->
                   if (position == 0)
                       AirportAdapter.ItemType.RECENT_HEADER.ordinal
                   else
                       AirportAdapter.ItemType.RECENT_ITEM.ordinal

               // index is the offset past the recent section. Because nearMeMax is at least 1, the
               // near-me header appears even when there are no nearby stations.
               nearMeMax > index || index == 0 ->
                    if (index == 0)
                        AirportAdapter.ItemType.NEAR_ME_HEADER.ordinal
                    else
                        AirportAdapter.ItemType.NEAR_ME_ITEM.ordinal

                else ->
                    if (airportIndex == 0)
                        AirportAdapter.ItemType.AIRPORT_HEADER.ordinal
                    else
                        AirportAdapter.ItemType.AIRPORT_ITEM.ordinal
            }
    }

    private enum class ItemType {
        RECENT_HEADER,
        RECENT_ITEM,
        NEAR_ME_HEADER,
        NEAR_ME_ITEM,
        AIRPORT_HEADER,
        AIRPORT_ITEM
    }

    /**
     * Each view type gets its own holder. The three item holders receive a lambda that takes an
     * adapter position and routes it to the matching click handler, which turns it back into a
     * list index.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return if (viewType == ItemType.RECENT_HEADER.ordinal) {
            RecentHeaderViewHolder(
                ItemRecentSearchHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == ItemType.RECENT_ITEM.ordinal) {
            RecentItemViewHolder(
                RowitemRecentSearchBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            ) { adapterPosition ->
                onRecentAirportClick(adapterPosition)
            }
        } else if (viewType == ItemType.NEAR_ME_HEADER.ordinal) {
            NearMeHeaderViewHolder(
                LayoutTurnOnLocationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == ItemType.NEAR_ME_ITEM.ordinal) {
            NearMeItemViewHolder(
                RowAirportItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            ) { adapterPosition -> onNearestAirportClick(adapterPosition) }
        } else if (viewType == ItemType.AIRPORT_HEADER.ordinal) {
            AirportHeaderViewHolder(
                ItemHeaderAirportBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            AirportItemViewHolder(
                RowAirportItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            ) { adapterPosition -> onAirportClick(adapterPosition) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isFilterMode) {
            // In filter mode every row is AIRPORT_ITEM, so the cast matches. A null or
            // non-StationEntity entry leaves the recycled row's old content in place.
            if (airportListFiltered?.get(position) != null) {
                val airportViewHolder = holder as AirportItemViewHolder
                airportListFiltered?.get(position)?.let { item ->
                    if (item is StationEntity) {
                        setStationResponseAirportItemData(airportViewHolder.binding, item)
                    }
                }
            }
        } else {
            val recentMax = getRecentListSize()
            val nearMeMax = getNearMeListSize()
            val type = getItemViewType(position)
            if (type == ItemType.RECENT_HEADER.ordinal) {
                val headerHolder = holder as RecentHeaderViewHolder
                // The listener is set on every bind, replacing the one left on this recycled
                // header.
                headerHolder.binding.tvClear.setOnClickListener {
                    onClearRecentClicked()
                }
            } else if (type == ItemType.RECENT_ITEM.ordinal) {
                onRecentItemViewHolderHandler(position, holder as RecentItemViewHolder)
            } else if (type == ItemType.NEAR_ME_HEADER.ordinal) {
                val list = airportMap[KEY_NEAR_ME]
                val headerHolder = holder as NearMeHeaderViewHolder
                // The location-setting prompt and its divider show only when there are no nearby
                // stations, that is, when the header stands alone.
                if (!list.isNullOrEmpty()) {
                    headerHolder.binding.tvLocationSetting.visibility = View.GONE
                    headerHolder.binding.lineUnderLocation.visibility = View.GONE
                } else {
                    headerHolder.binding.tvLocationSetting.visibility = View.VISIBLE
                    headerHolder.binding.lineUnderLocation.visibility = View.VISIBLE
                }
            } else if (type == ItemType.NEAR_ME_ITEM.ordinal) {
                // Skip the recent rows and the near-me header: with recentMax 3, position 4 maps
                // to near-me index 0.
                val newPosition = if (position == 0) 0 else position - recentMax - 1
                val airportViewHolder = holder as NearMeItemViewHolder
                setStationResponseAirportItemData(
                    airportViewHolder.binding,
                    airportMap[KEY_NEAR_ME]?.get(newPosition) as StationEntity
                )
            } else if (type == ItemType.AIRPORT_ITEM.ordinal) {
                // Skip both earlier sections and the airport header: with recentMax 3 and
                // nearMeMax 2, position 6 maps to airport index 0. AIRPORT_HEADER gets no binding
                // here.
                val newPosition =
                    if (position == 0) 0 else position - recentMax - nearMeMax - 1
                val airportViewHolder = holder as AirportItemViewHolder
                setStationResponseAirportItemData(
                    airportViewHolder.binding,
                    airportMap[KEY_AIRPORT]?.get(newPosition) as StationEntity
                )
            }
        }
    }

    /**
     * Binds one recent search. Position 1 is entry 0 because position 0 is the header. The date
     * shows a range when both dates are set, the departure date alone when only it is set, and
     * otherwise nothing.
     */
    private fun onRecentItemViewHolderHandler(position: Int, holder: RecentItemViewHolder) =
        with(holder.binding) {
            val list = airportMap[KEY_RECENT]
            val newPosition = if (position == 0) 0 else position - 1
            val data = list?.get(newPosition) as RecentAirportModal

            val recentSearchName =
                getRecentSearchName(holder.binding.root.context, data)
            tvOriginCode.text = recentSearchName
            // Accessibility text is the origin code alone, not the spanned route text with its
            // placeholder word.
            tvOriginCode.contentDescription = data.originCode
            val date = if (data.departureDate.isNotEmpty() && data.arrivalDate.isNotEmpty()) {
                "${Validation.convertDateFormat(data.departureDate)} - ${Validation.convertDateFormat(data.arrivalDate)}"
            } else if (data.departureDate.isNotEmpty()) {
                Validation.convertDateFormat(data.departureDate)
            } else {
                ""
            }
            tvTravelDate.text = date
            tvTravelDate.contentDescription = date
        }

    /**
     * Builds "origin placeholder destination", then puts the trip icon over the placeholder. Each
     * end uses its name when isMacOrigin or isMacDestination is set, and its code otherwise.
     */
    private fun getRecentSearchName(context: Context, recentAirportModal: RecentAirportModal): SpannableString {

        val stringPlaceHolder = "iconPlaceHolder"
        val originName = if (recentAirportModal.isMacOrigin) {
            recentAirportModal.originName
        } else {
            recentAirportModal.originCode
        }
        val destinationName = if (recentAirportModal.isMacDestination) {
            recentAirportModal.destinationName
        } else {
            recentAirportModal.destinationCode
        }
        val text = "$originName $stringPlaceHolder $destinationName"
        val spannableString = SpannableString(text)

        // Only tripType "one way", in any letter case, gets the single arrow; every other value,
        // empty included, gets the round-trip icon.
        val iconRes = if (recentAirportModal.tripType.equals("one way", true)) {
            R.drawable.ic_right_16_dp
        } else {
            R.drawable.ic_round_trip_16dp
        }

        val drawable = ContextCompat.getDrawable(context, iconRes)

        // Replace the placeholder word with the trip type icon
        drawable?.apply {
            // A drawable has zero bounds until set, so the ImageSpan would draw nothing. With
            // originName "NYC" the span runs from 4, just after "NYC ", to 19, covering the
            // 15-character placeholder. If the drawable is missing, the placeholder word stays
            // visible.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            spannableString.setSpan(
                ImageSpan(this, DynamicDrawableSpan.ALIGN_CENTER),
                originName.length + 1,
                originName.length + stringPlaceHolder.length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    /**
     * Binds one station row for the near-me, airport and filtered lists. The left padding is
     * zeroed first, so a row recycled from an indented child does not keep its indent.
     */
    private fun setStationResponseAirportItemData(binding: RowAirportItemBinding, data: StationEntity) =
        with(binding) {

            layoutName.setPadding(
                0,
                layoutName.paddingTop,
                layoutName.paddingRight,
                layoutName.paddingBottom
            )

            if (data.fullName.contains(AREA_SUFFIX, ignoreCase = true)) {
                val areaString = data.fullName
                // A name containing "area" is split on "/". For example, "North Area / City" gives
                // name "North Area " (untrimmed) and sub-area "City". Any parts after the second
                // are dropped, and a name with no slash is shown whole.
                val airportDetails = areaString.split("/".toRegex()).toTypedArray()
                if (airportDetails.size > 1) {
                    name.text = airportDetails[0]
                    name.contentDescription = airportDetails[0]
                    if (airportDetails.size > 1) {
                        subArea.text = airportDetails[1].trim { it <= ' ' }
                        subArea.contentDescription = airportDetails[1].trim { it <= ' ' }
                        subArea.visibility = View.VISIBLE
                    }
                } else {
                    name.text = data.fullName
                    name.contentDescription = data.fullName
                    subArea.visibility = View.GONE
                }

            } else {
                name.text = data.fullName
                name.contentDescription = data.fullName
                subArea.visibility = View.GONE
            }
            tvCodeAirport.text = data.stationCode
            tvCodeAirport.contentDescription = data.stationCode
            // An area entry with a non-empty macStations list overrides the split. It shows the
            // full name with no sub-area, and the code slot shows all_airports_area formatted with
            // its station count, while its accessibility text stays the station code.
            if (data.isMac) {
                if (!data.macStations.isNullOrEmpty()) {
                    name.text = data.fullName
                    subArea.visibility = View.GONE
                    tvCodeAirport.text =
                        String.format(
                            layoutName.context.resources.getString(R.string.all_airports_area),
                            data.macStations.size
                        )
                    tvCodeAirport.contentDescription = data.stationCode
                }
            }
            // Indent airports that belong to a multi-airport area
            if (data.isMac && data.macStations == null) {
                layoutName.setPadding(
                    layoutName.context.resources.getDimensionPixelSize(R.dimen.fourteenDp),
                    layoutName.paddingTop,
                    layoutName.paddingRight,
                    layoutName.paddingBottom
                )
            }
        }

    /**
     * Both the near-me and airport headers are always counted, so outside filter mode the count is
     * at least 2, even for an empty map.
     */
    override fun getItemCount(): Int {
        return if (isFilterMode) {
            airportListFiltered?.size ?: 0
        } else {
            getRecentListSize() + getNearMeListSize() + getAirportListSize()
        }
    }

    /**
     * This reverses the bind offset: with recent size 3 and near-me size 2, position 6 becomes
     * airport index 0. In filter mode the position is already the index.
     */
    private fun onAirportClick(adapterPosition: Int) {
        if (isFilterMode) {
            val indexInAirport = adapterPosition
            onAirportSelected(airportListFiltered!![indexInAirport] as StationEntity)
        } else {
            val indexInAirport = adapterPosition.minus(
                getRecentListSize() + 1 + getNearMeListSize()
            )
            onAirportSelected(airportMap[KEY_AIRPORT]!![indexInAirport] as StationEntity)
        }
    }

    /**
     * With recent size 3, position 4 becomes near-me index 0. With no recent searches, only the
     * near-me header is skipped.
     */
    private fun onNearestAirportClick(adapterPosition: Int) {
            val indexInNearMe = adapterPosition
                .minus(1 + getRecentListSize())
            onNearestAirportSelected(airportMap[KEY_NEAR_ME]!![indexInNearMe] as StationEntity)
    }

    private fun onRecentAirportClick(adapterPosition: Int) {
            // A tap while the list is updating gives NO_POSITION, which matches no row.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // Position 1 is the first recent search, right after the header.
            val indexInRecent = adapterPosition.minus(1)
            onRecentAirportSelected(airportMap[KEY_RECENT]!![indexInRecent] as RecentAirportModal)
    }

    /**
     * Returns a new Filter on each call. performFiltering runs on a worker thread and only reads
     * airportMap. publishResults runs on the main thread and is the only place that changes the
     * filter state.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(queryCharSequence: CharSequence): FilterResults {
                val query = queryCharSequence.toString().lowercase(Locale.ROOT).trim { it <= ' ' }
                // Only StationEntity entries are searched; anything else in the airport list is
                // dropped before matching.
                var originalList = airportMap[KEY_AIRPORT]?.filterIsInstance<StationEntity>() ?: emptyList()
                // Text that trims to empty returns the whole airport list. publishResults still
                // sees the untrimmed text, so spaces-only text enters filter mode showing every
                // station.
                var filterList = if (query.isNotEmpty()) {
                    // A station is kept when it matches itself or when its parent area entry
                    // matches. A query for an area therefore also lists its child stations.
                    val filteredList = originalList.filter { station ->
                        val nameMatches = station.matchesSearchQuery(query)

                        val macAreaStation = findMatchingMacAreaStation(originalList, station)
                        val macAreaNameMatches =
                            macAreaStation?.matchesSearchQuery(query) ?: false

                        nameMatches || macAreaNameMatches
                    }
                    // After matching, a station without isMac is dropped when a kept isMac station
                    // has the same stationCode, so the isMac entry is the one listed.
                    filterDuplicateNonMacStations(filteredList)
                } else originalList
                val filterResults = FilterResults()
                filterResults.values = filterList
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults?
            ) {
                // Empty text restores the sectioned layout and hides the not-found state. The
                // filtered list is kept but not used.
                if (charSequence.isEmpty()) {
                    isFilterMode = false
                    showOnSearchNotFound(false)
                } else {
                    isFilterMode = true
                    if (filterResults?.values != null) {
                        airportListFiltered = filterResults.values as List<StationEntity?>
                    }
                    if (airportListFiltered?.isEmpty() == true) {
                        showOnSearchNotFound(true)
                    } else {
                        showOnSearchNotFound(false)
                    }
                }
                // A full refresh is needed because switching modes changes the item count and
                // every position's view type.
                notifyDataSetChanged()
            }
        }
    }

    // Header row plus items, or nothing when there are no recent searches
    private fun getRecentListSize(): Int {
        val list = airportMap[KEY_RECENT]
        val count = if (!list.isNullOrEmpty()) list.size else 0
        return if (count > 0) count + 1 else 0
    }

    private fun getAirportListSize(): Int {
        // The header is always counted: an empty or missing airport list still yields 1 row, the
        // header.
        return if (!airportMap[KEY_AIRPORT].isNullOrEmpty()) airportMap[KEY_AIRPORT]!!.size + 1 else 1
    }

    private fun getNearMeListSize(): Int {
       // Same rule for near-me: at least the header row, which carries the location-setting prompt
       // when the list is empty.
       return if (!airportMap[KEY_NEAR_ME].isNullOrEmpty()) airportMap[KEY_NEAR_ME]!!.size + 1 else 1
    }

    /**
     * A station counts as an area's child when isMac is set and it has no macStations of its own;
     * area entries carry a non-empty list.
     */
    private fun StationEntity.isChildOfMacArea(): Boolean {
        return isMac &&
                (macStations == null || macStations?.isEmpty() == true)
    }

    /**
     * The query must already be lowercased. Matching is a substring check on the full name and
     * code, plus the short name or code of any listed member station, so an area also matches
     * queries for its members.
     */
    private fun StationEntity.matchesSearchQuery(query: String): Boolean {
        return fullName.lowercase().contains(query) ||
                macStations?.any { it.shortName.lowercase().contains(query) } == true ||
                stationCode.lowercase().contains(query) ||
                macStations?.any { it.stationCode.lowercase().contains(query) } == true
    }

    /**
     * Finds a child's parent area: the entry with non-empty macStations whose stationCode equals
     * the child's macCode. The caller passes the unfiltered list, so the parent is found even if
     * it did not match itself. Returns null for non-children or when no parent is present.
     */
    private fun findMatchingMacAreaStation(list: List<StationEntity>, station: StationEntity): StationEntity? {
        return if (station.isChildOfMacArea())
            list.find { !it.macStations.isNullOrEmpty() && it.stationCode == station.macCode }
        else null
    }

    private fun filterDuplicateNonMacStations(stations: List<StationEntity>): List<StationEntity> {
        return stations.filter { station ->
            station.isMac || !containsDuplicateMacStation(stations, station)
        }
    }

    /**
     * True when any station in the list, including the given one if it has isMac set, has the same
     * stationCode and isMac set.
     */
    private fun containsDuplicateMacStation(stations: List<StationEntity>, station: StationEntity): Boolean {
        return stations.any {
            it.stationCode == station.stationCode && it.isMac
        }
    }

}
