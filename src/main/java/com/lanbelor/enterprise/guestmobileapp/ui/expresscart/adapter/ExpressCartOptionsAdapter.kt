package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsCartRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsTitleBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TaxesFeesRowBinding
import com.lanbelor.enterprise.guestmobileapp.ui.cart.ExpandableListAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.ExpressCartTaxesAndFeesAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Options
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.OptionsSegments
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.TaxesAndFees
import com.lanbelor.enterprise.guestmobileapp.utils.SingleLiveEvent

/**
 * Common implementation of the options summary row for the Express cart flow
 * (Seats, bags, etc.)
 */
class ExpressCartOptionsAdapter(
    options: Options,
) : ExpandableListAdapter() {

    /**
     * Keys into optionsData. Only HEADER and EXPAND are stored, and EDIT is compared against a
     * segment's cta.
     */
    companion object {
        private const val HEADER = "Header"
        private const val EXPAND = "Expand"
        private const val EDIT = "Edit"
    }

    /**
     * Express Cart Option type used for display
     */
    sealed class ExpressCartOptionsItem {
        data class Header(val label: String, val amount: String) : ExpressCartOptionsItem()

        // Stores list of Segments/TaxesFees
        data class Expand(val data: List<ExpressCartExpandItem>) : ExpressCartOptionsItem()
    }

    /**
     * Expandable list of  Segments/TaxesFees
     */
    sealed class ExpressCartExpandItem {
        data class Segment(val data: OptionsSegments) : ExpressCartExpandItem()
        data class Taxes(val data: List<TaxesAndFees>) : ExpressCartExpandItem()
    }

    /**
     * Map to store the Options item
     */
    private lateinit var optionsData: Map<String, ExpressCartOptionsItem>

    /**
     * Event for the Edit click on a segment row
     */
    private val _addEditClick = SingleLiveEvent<OptionsSegments>()
    val addEditClick: LiveData<OptionsSegments> = _addEditClick

    init {
        // Fills the lateinit optionsData at construction, so the getters below never see it
        // uninitialised.
        updateOptionDataAdapter(options)
    }

    override fun getGroupCount(): Int = 1

    /**
     * This finds Expand item from the optionsData
     * & returns the number of its child items
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        // The safe cast means a missing or non-Expand entry yields 0 children instead of throwing.
        val expandData = optionsData[EXPAND] as? ExpressCartOptionsItem.Expand
        return expandData?.data?.size ?: 0
    }

    /**
     * Return Expand item from the optionsData
     */
    override fun getGroup(groupPosition: Int) = optionsData[EXPAND]

    /**
     * Child Segment Item is sealed class,
     * Since Expand contains list of Segments/TaxesFees
     */
    override fun getChild(
        groupPosition: Int,
        childPosition: Int,
    ): ExpressCartOptionsAdapter.ExpressCartExpandItem {
        // This is a hard cast, unlike getChildrenCount. A childPosition at or past
        // getChildrenCount throws IndexOutOfBoundsException.
        val expandData = optionsData[EXPAND] as ExpressCartOptionsItem.Expand
        return expandData.data[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long =
        childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    /**
     * Group listview item for this adapter is header e.g. Seats, bags, etc.
     */
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val binding = OptionsTitleBinding.inflate(LayoutInflater.from(parent?.context))
        setHeaderInfo(binding)
        setChevronDividerStatus(isExpanded, binding.toggle, binding.idDividerOnExpand)
        return binding.root
    }

    /**
     * Child listview item for this adapter: a segment row or the taxes and fees row.
     */
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val packageItem = this.getChild(groupPosition, childPosition)
        // The when is exhaustive over the sealed class, so a new ExpressCartExpandItem subtype
        // needs its own branch here.
        when (packageItem) {
            // These segments information populated to segment Layout
            is ExpressCartOptionsAdapter.ExpressCartExpandItem.Segment -> {
                val binding = OptionsCartRowBinding.inflate(LayoutInflater.from(parent?.context))
                val segments = packageItem.data

                binding.tvOrigin.text = segments.origin
                binding.tvDestination.text = segments.destination

                binding.tvEdit.text = segments.cta
                // The cta link is always shown with the cta text, and its click fires whatever
                // that text is.
                binding.tvEdit.visibility = View.VISIBLE

                // These segment options information populated to options recycler adapter
                if (EDIT.equals(segments.cta, ignoreCase = true)) {
                    binding.rvSegments.visibility = View.VISIBLE
                    binding.rvSegments.apply {
                        layoutManager = LinearLayoutManager(parent?.context)
                        adapter = ExpressCartOptionsProductTypeAdapter(segments.sections)
                    }
                }

                // On click Edit
                binding.tvEdit.setOnClickListener {
                    // Posts the tapped segment to addEditClick. Listeners run on the main thread,
                    // where setting value is allowed.
                    segments.let { it1 -> _addEditClick.value = it1 }
                }

                // This condition will hide the bottom divider of the last listview item
                if (isLastChild) {
                    // The last child drops its bottom divider. This is needed only because each
                    // row is freshly inflated with the divider on.
                    binding.bottomDivider.visibility = View.GONE
                }

                return binding.root
            }

            // These Taxes and Fees information populated to TaxesAndFees recycler adapter
            is ExpressCartOptionsAdapter.ExpressCartExpandItem.Taxes -> {
                val binding = TaxesFeesRowBinding.inflate(LayoutInflater.from(parent?.context))
                val taxesFeesAdapter = ExpressCartTaxesAndFeesAdapter(packageItem.data)

                binding.rvTaxesAndFees.apply {
                    layoutManager = LinearLayoutManager(parent?.context)
                    adapter = taxesFeesAdapter
                }

                return binding.root
            }

        }
    }

    /**
     * Function for update/toggle the Chevron
     * & Header bottom Divider based on expanded item implementation
     */
    private fun setChevronDividerStatus(
        isExpanded: Boolean,
        chevron: ImageView,
        dividerOnExpand: View,
    ) {
        if (isExpanded) {
            chevron.setImageDrawable(
                AppCompatResources.getDrawable(
                    chevron.context,
                    R.drawable.up
                )
            )
            dividerOnExpand.visibility = View.VISIBLE
        } else {
            chevron.setImageDrawable(
                AppCompatResources.getDrawable(
                    chevron.context,
                    R.drawable.down
                )
            )
            dividerOnExpand.visibility = View.GONE
        }
    }

    /**
     * Rows are not selectable, so taps reach only the cta's own listener.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    /**
     * To set the Header values to layout resource
     */
    private fun setHeaderInfo(binding: OptionsTitleBinding) {
        val headerData = optionsData[HEADER] as? ExpressCartOptionsItem.Header
        // With no header entry, the label and price keep their layout defaults.
        if (headerData != null) {
            binding.tvCartItemType.text = headerData.label
            binding.price.text = headerData.amount
        }
    }

    /**
     * We maintain the order: Segment Info + (optional) TaxesAndFees section.
     */
    private fun updateOptionDataAdapter(optionsData: Options) {
        // The parameter shadows the optionsData property, which is why the assignment below uses
        // this.
        val headerData = ExpressCartOptionsItem.Header(
            label = optionsData.header,
            amount = optionsData.amount
        )
        val segmentData: MutableList<ExpressCartExpandItem> =
            optionsData.segments.map { ExpressCartExpandItem.Segment(it) }.toMutableList()

        // Taxes go after all segments and only when non-null, so Taxes is always the last child.
        // For example, 2 segments plus taxes gives 3 children, with taxes at index 2.
        optionsData.taxesAndFees?.let {
            segmentData.add(ExpressCartExpandItem.Taxes(it))
        }

        val expandData = ExpressCartOptionsItem.Expand(segmentData)
        // The whole map is replaced, so no entry from an earlier Options survives.
        this.optionsData = mutableMapOf(HEADER to headerData, EXPAND to expandData)
    }

}
