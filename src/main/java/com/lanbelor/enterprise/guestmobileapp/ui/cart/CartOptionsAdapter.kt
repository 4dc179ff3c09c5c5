/*
 * Renders a cart's options entry as one expandable group whose header row shows the options title
 * and amount. `init` builds `optionsData` once from `options`: a header list of label/value pairs
 * and an ordered list of `ChildItem` rows. The order is travel guard first if present, then one
 * row per segment, then one taxes-and-fees row. `getChildView` reads each `ChildItem`'s type,
 * inflates a fresh binding and fills it through the private setters, while `getChildrenCount`
 * reports the size of the same list.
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
import com.lanbelor.enterprise.guestmobileapp.cart.OptionsTaxesAndFeesAdapter
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsCartRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsTitleBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsTravelGuardBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TaxesFeesRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Options
import com.lanbelor.enterprise.guestmobileapp.network.legacy.OptionsSegments
import com.lanbelor.enterprise.guestmobileapp.network.legacy.TaxesAndFees

class CartOptionsAdapter(val options: Options, var isSaversClub : Boolean)  : ExpandableListAdapter() {

    val CONST_HEADER = "Header"
    val CONST_AMOUNT = "Amount"
    val CONST_EXPAND = "Expand"
    val CONST_TAXES = "Taxes"

    /**
     * Holds two entries: `CONST_HEADER` maps to two `Pair`s (title, amount) and `CONST_EXPAND`
     * maps to the `ChildItem` rows.
     */
    private var optionsData: MutableMap<String, List<Any>> = mutableMapOf() //To store the complete data in groups

    init {

        optionsData[CONST_HEADER] =  listOf(Pair(CONST_HEADER, options.header), Pair(CONST_AMOUNT, options.amount))

        val optionList : MutableList<Any> = mutableListOf()

        // The travel guard row is added only when both its header and amount have non-blank text.
        if(!options.tgiHeader.isNullOrBlank() && !options.tgiAmount.isNullOrBlank()){
            optionList.add(ChildItem(ChildType.TRAVEL_GUARD, null))
        }

        options.segments?.forEach {
            optionList.add(ChildItem(ChildType.SEGMENT, it))
        }

        // The taxes list is wrapped in a map under `CONST_TAXES`, which `setTaxesFee` unwraps and
        // casts back to `List<TaxesAndFees>`. A null `taxesAndFees` adds no row, but an empty list
        // still adds one.
        val taxesData = mutableMapOf<String, Any>()
        options.taxesAndFees?.let {
            taxesData[CONST_TAXES] = it
            optionList.add(ChildItem(ChildType.TAXES_FEES, taxesData))
        }

        optionsData[CONST_EXPAND] = optionList
    }

    /**
     * `groupPosition` is ignored because `getGroupCount` always reports one group.
     */
    override fun getGroup(groupPosition: Int): List<Any>? {
        return optionsData[CONST_HEADER]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        // Positions follow `init`'s insertion order. With a travel guard and two segments,
        // position 0 is the travel guard, 1 and 2 are segments, and 3 is taxes and fees.
        return optionsData[CONST_EXPAND]?.get(childPosition)
    }

    override fun getGroupCount(): Int {
        return 1 // Only one group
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
       // A new binding is inflated on every call, so `convertView` is never reused.
       val binding = OptionsTitleBinding.inflate(LayoutInflater.from(parent?.context))

        setHeaderInfo(binding)
        setChevronDividrStatus(isExpanded, binding.toggle, binding.idDividerOnExpand, parent?.context)

        // The icon is only ever made visible here, so without Savers Club membership it keeps the
        // layout's own visibility.
        if(isSaversClub) binding.idSaversClubIcon.visibility = View.VISIBLE
        return binding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        // The cast holds because `init` puts only `ChildItem` values into the `CONST_EXPAND` list.
        val type = getChild(groupPosition, childPosition) as ChildItem
        val inflater = LayoutInflater.from(parent?.context)
        return when (type.type) {
            ChildType.TRAVEL_GUARD -> {
                val travelGuardBinding = OptionsTravelGuardBinding.inflate(inflater)
                setTravelGuard(travelGuardBinding)
                travelGuardBinding.root
            }
            ChildType.SEGMENT -> {
                val binding = OptionsCartRowBinding.inflate(inflater)
                type.setOptionsSegments(binding, parent ,isLastChild)
                return binding.root
            }
            ChildType.TAXES_FEES -> {
                val binding = TaxesFeesRowBinding.inflate(inflater)
                type.setTaxesFee(binding, parent)
                binding.root
            }
        }
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    data class ChildItem(
        val type: ChildType,
        val data: Any?
    )

        private fun setHeaderInfo(binding: OptionsTitleBinding) {

            /**
             * The header pair sets the title and any other pair, which is the amount, sets the
             * price.
             */
            val groupData: List<Any> = optionsData[CONST_HEADER]!!
            for(data in groupData){
                val pair = data as Pair<*,*>
                if(pair.first == CONST_HEADER){
                    binding.tvCartItemType.text = pair.second as CharSequence?

                }else binding.price.text = pair.second as CharSequence?
            }
        }

        private fun ChildItem.setOptionsSegments(binding: OptionsCartRowBinding, parent: ViewGroup?, isLastChild : Boolean) {

            val optionSegment = this.data as OptionsSegments
            binding.tvOrigin.text = optionSegment.origin
            binding.tvDestination.text= optionSegment.destination
            binding.rvSegments.layoutManager = LinearLayoutManager(parent?.context)
            binding.rvSegments.adapter = optionSegment.sections?.let { OptionsProductTypeAdapter(it) }

            // The last segment drops its bottom divider so the list does not end with a separator.
            if(isLastChild) binding.bottomDivider.visibility = View.GONE
        }

    private fun ChildItem.setTaxesFee(binding: TaxesFeesRowBinding, parent: ViewGroup?) {

        val taxesFeesDAta: Map<*, *> = this.data as Map<*, *>
        val taxesData = taxesFeesDAta[CONST_TAXES]
        // If the map has no `CONST_TAXES` entry, the adapter is null and the nested list shows
        // nothing.
        val taxesFeesAdapter = taxesData?.let { OptionsTaxesAndFeesAdapter(it as List<TaxesAndFees>) }
        binding.rvTaxesAndFees.layoutManager = LinearLayoutManager(parent?.context)
        binding.rvTaxesAndFees.adapter = taxesFeesAdapter
    }

    private fun setTravelGuard(binding: OptionsTravelGuardBinding) {

        if(options.tgiHeader.isNullOrEmpty() && options.tgiAmount.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
        }
        else{
            binding.root.visibility = View.VISIBLE
            binding.tvTravelGuardTitle.text = options.tgiHeader
            binding.tvTravelSubTitle.text = options.tgiSubHeader
            binding.tvTravelGuardAmount.text = options.tgiAmount
            // A count of 1 means the travel guard is the only child, so no divider is drawn below
            // it. With segments or taxes following, the divider is shown.
            binding.bottomDivider.visibility = if(getChildrenCount(0) != 1) View.VISIBLE else View.GONE

        }
    }

    override fun getChildrenCount(groupPosition: Int): Int {
       // Returns 0 when the child list is absent.
       return optionsData[CONST_EXPAND]?.size ?: 0
    }


    /**
     * Expanded shows the up arrow and the divider; collapsed shows the down arrow and hides the
     * divider. A null context leaves the chevron without a drawable.
     */
    private fun setChevronDividrStatus(isExpanded : Boolean, chevron: ImageView , dividrOnExpand : View, ctx : Context?) {

        if (isExpanded) {
            chevron.setImageDrawable(ctx?.let { FS.Resources_getDrawable(it, R.drawable.up) })
            dividrOnExpand.visibility = View.VISIBLE
        } else {
            chevron.setImageDrawable(ctx?.let { FS.Resources_getDrawable(it, R.drawable.down) })
            dividrOnExpand.visibility = View.GONE
        }
    }

    enum class ChildType{
        TRAVEL_GUARD, SEGMENT, TAXES_FEES
    }

}
