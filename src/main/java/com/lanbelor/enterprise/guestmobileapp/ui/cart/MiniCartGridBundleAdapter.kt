/*
 * Adapts a GridBundlesInformation into a header group, then one group per collapsed flight row,
 * with grid bundles as children. The constructor copies the input into flightData under three
 * keys, and the overrides read from that map. While isExpandedState is true, only the header group
 * is reported, followed by its bundle children. Each call inflates a fresh binding, and
 * convertView is not used.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.CartGridBundleDetailsBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CartGridBundleTitleBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.FlightRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Collapsed
import com.lanbelor.enterprise.guestmobileapp.network.legacy.GridBundle
import com.lanbelor.enterprise.guestmobileapp.network.legacy.GridBundlesInformation

class MiniCartGridBundleAdapter(
    gridBundlesInformation: GridBundlesInformation,
    private val isSaversClub: Boolean
) : MiniCartFlightInfoExpandableListAdapter() {

    companion object {
        private const val CONST_HEADER = "Header"
        private const val CONST_COLLAPSED = "Collapsed"
        private const val CONST_EXPAND = "Expand"
    }

    /**
     * Keys and values: Header maps to two (tag, text) pairs, Collapsed to the input's collapsed
     * list, which may be null, and Expand to the bundle list.
     */
    private val flightData = LinkedHashMap<String, List<Any?>?>()
    /**
     * This is read only by getGroup, which returns these labels rather than row data.
     */
    private val data = listOf(CONST_HEADER, CONST_COLLAPSED, CONST_EXPAND)

    init {
        // Each pair's first element decides which text view setHeaderInfo fills with the second.
        flightData[CONST_HEADER] = listOf<Pair<String?, String?>>(
            Pair(
                CONST_HEADER,
                gridBundlesInformation.header
            ),
            Pair(
                "Amount",
                gridBundlesInformation.amount
            )
        )
        flightData[CONST_COLLAPSED] = gridBundlesInformation.collapsed
        val list: MutableList<Any?> =
            ArrayList<Any?>()
        // Only the first expand entry is used. A null or empty expand, or null gridBundles, leaves
        // the list empty, so there are no children.
        val expand = gridBundlesInformation.expand?.firstOrNull()
        expand?.gridBundles?.run {
            list.addAll(
                this
            )
        }
        flightData[CONST_EXPAND] = list
    }

    /**
     * Example: two collapsed flights give three groups while collapsed (header at 0, flights at 1
     * and 2) and one group while expanded.
     */
    override fun getGroupCount() =
        if (isExpandedState) 1 else (1 + (flightData[CONST_COLLAPSED]?.size ?: 0))

    /**
     * groupPosition is ignored, so any expanded group reports the same bundle children.
     */
    override fun getChildrenCount(groupPosition: Int) = flightData[MiniCartGridBundleAdapter.CONST_EXPAND]?.size ?: 0

    /**
     * Positions past 2 fall back to the Collapsed label.
     */
    override fun getGroup(groupPosition: Int) = data.getOrElse(groupPosition) { CONST_COLLAPSED }

    /**
     * A childPosition outside the bundle list throws IndexOutOfBoundsException.
     */
    override fun getChild(groupPosition: Int, childPosition: Int) =
        flightData[MiniCartGridBundleAdapter.CONST_EXPAND]?.get(childPosition)

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    /**
     * Ids are plain positions, which shift when the group count changes.
     */
    override fun hasStableIds() = false

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View =
        if (groupPosition == 0) {
            with(CartGridBundleTitleBinding.inflate(LayoutInflater.from(parent?.context))) {
                setHeaderInfo(this)
                // The chevron points up or down according to isExpanded, which the list passes in.
                setChevronStatus(isExpanded, toggle, parent?.context)

                if (isSaversClub) {
                    idSaversClubIcon.visibility = View.VISIBLE
                }
                root
            }
        } else {
            with(FlightRowBinding.inflate(LayoutInflater.from(parent?.context))) {
                // Group 1 maps to collapsed[0]. A null entry or a missing list fails the cast to
                // Collapsed.
                val collapsedFlightData =
                    flightData[CONST_COLLAPSED]?.get(groupPosition - 1) as Collapsed

                tvOrigin.text = collapsedFlightData.origin
                tvDestination.text = collapsedFlightData.destination
                tvFlightDate.text = collapsedFlightData.flightDate
                root
            }

        }

    private fun setHeaderInfo(binding: CartGridBundleTitleBinding) {
        // The unchecked cast holds because init always stores pairs under this key.
        val infoList = flightData[CONST_HEADER] as List<Pair<String?, String?>>
        infoList.forEach {
            // Any pair not tagged Header, here the Amount pair, goes to the price view.
            if (it.first == CONST_HEADER) {
                binding.tvCartItemType.text = it.second
            } else {
                binding.price.text = it.second
            }
        }
    }

    /**
     * When context is null, setImageDrawable receives null and the chevron is cleared.
     */
    private fun setChevronStatus(isExpanded: Boolean, imgView: ImageView, context: Context?) {
        if (isExpanded) imgView.setImageDrawable(
            context?.let {
                FS.Resources_getDrawable(
                    it,
                    R.drawable.up
                )
            }
        )
        else imgView.setImageDrawable(
            context?.let {
                FS.Resources_getDrawable(
                    it,
                    R.drawable.down
                )
            }
        )
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        // Each child gets a new binding, a new nested RecyclerView layout manager and a new
        // benefits adapter.
        val cartGridBundleDetailsBinding = CartGridBundleDetailsBinding.inflate(LayoutInflater.from(parent?.context))

        with(cartGridBundleDetailsBinding) {
            val data = getChild(groupPosition, childPosition) as GridBundle

            bundleName.text = data.name
            tvAmount.text = data.amount

            with(bundleBenefitsRv) {
                layoutManager =
                    LinearLayoutManager(
                        context
                    )
                // Null benefits leave the nested list without an adapter, so it shows no rows.
                adapter = data.benefits?.run { BundleBenefitsTitlesAdapter(this) }
            }

            // Hide the divider below the last child
            dividerLayoverTop.visibility = View.VISIBLE
            if (isLastChild) {
                dividerLayoverTop.visibility = View.GONE
            }
        }

        return cartGridBundleDetailsBinding.root

    }

    /**
     * Child rows ignore taps as selections.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false

}
