package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemWheelChairTypeRowBinding

/**
 * @property wheelChairTypeList Wheel Chair Types list
 * @property selectedWheelChairItem Selected wheel chair item
 * @property onWheelChairSelectedCallback Callback to pass on selected Wheel Chair Item
 * @constructor Creates an instance of [WheelChairAdapter]
 */
class WheelChairAdapter(
    private var wheelChairTypeList: List<String>,
    private val selectedWheelChairItem: String = "",
    private val onWheelChairSelectedCallback: OnWheelChairSelectionListener
) : RecyclerView.Adapter<WheelChairAdapter.WheelChairViewHolder>() {
    /**
     * Defaults to the first type, so the list must not be empty; an empty list throws when the
     * adapter is constructed.
     */
    private var selectedWheelChair: String = wheelChairTypeList[0]

    init {
        /**
         * A blank preset keeps the first-type default.
         */
        if (selectedWheelChairItem.isNotBlank()) {
            selectedWheelChair = selectedWheelChairItem
        }
    }

    /**
     * View holder for a wheel chair type row
     */
    class WheelChairViewHolder(val binding: ItemWheelChairTypeRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Function to inflate [ItemWheelChairTypeRowBinding] binding in adapter
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WheelChairViewHolder {
        val binding =
            ItemWheelChairTypeRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WheelChairViewHolder(binding)
    }

    /**
     * Function to get the size of the list
     */
    override fun getItemCount(): Int {
        return wheelChairTypeList.size
    }

    /**
     * Function to update the content of [WheelChairViewHolder]
     * @param holder View holder for wheel chair type
     * @param position position of the item in the list
     */
    override fun onBindViewHolder(holder: WheelChairViewHolder, position: Int) {
        val wheelChairTypeSelected = wheelChairTypeList[position]
        holder.binding.radioOption.text = wheelChairTypeSelected
        // Matched by text, so duplicate type strings would all show as checked.
        holder.binding.radioOption.isChecked = selectedWheelChair == wheelChairTypeSelected

        holder.binding.radioOption.setOnClickListener {
            // Selection is updated before the callback, so the listener sees the rows already
            // refreshed.
            deSelectOthers(wheelChairTypeSelected)
            onWheelChairSelectedCallback.onWheelChairSelected(wheelChairTypeSelected)
        }
    }

    private fun deSelectOthers(
        wheelChairTypeSelected: String
    ) {
        selectedWheelChair = wheelChairTypeSelected
        // Full refresh so the previously checked row is cleared.
        notifyDataSetChanged()
    }
}
