/*
 * Supplies a RecyclerView with fourteen fixed rows of forbidden item types, each a string resource
 * paired with an icon resource. Rows use the ForbiddenItemsRowBinding layout and
 * ForbiddenItemsViewHolder: onCreateViewHolder inflates them and onBindViewHolder fills them from
 * dataList by position. getItemCount and onBindViewHolder read the same dataList, so a replacement
 * list takes effect only once the adapter is notified, which this class never does itself.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ForbiddenItemsRowBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.ForbiddenItemsModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder.ForbiddenItemsViewHolder

class ForbiddenItemsAdapter : RecyclerView.Adapter<ForbiddenItemsViewHolder>()
{
    /**
     * Filled at construction with the fourteen entries below; it is a public var, so callers may
     * swap in another list.
     */
    var dataList: List<ForbiddenItemsModel> = populateData()

    /**
     * Entry order is display order, so position 0 shows explosives and fireworks and position 13
     * shows dry ice.
     */
    private fun populateData(): MutableList<ForbiddenItemsModel>
    {
        return mutableListOf(
            ForbiddenItemsModel(R.string.explosives_and_fireworks, R.drawable.fireworks),
            ForbiddenItemsModel(R.string.flammable_liquids_and_solids, R.drawable.flammable_icn),
            ForbiddenItemsModel(
                R.string.lighter_refills_torch_lighters_and_strike_anywhere_n_matches,
                R.drawable.lighter_refill
            ),
            ForbiddenItemsModel(R.string.alcohol_above_140_proof_70_by_volume, R.drawable.alcohol_icn),
            ForbiddenItemsModel(R.string.weapons_and_self_defense_spray, R.drawable.weapons_icn),
            ForbiddenItemsModel(
                R.string.products_under_safety_recalls_e_g_batteries,
                R.drawable.old_camera
            ),
            ForbiddenItemsModel(
                R.string.smart_luggage_and_large_quantities_of_portable_device,
                R.drawable.phone
            ),
            ForbiddenItemsModel(R.string.compressed_gas, R.drawable.compressed_gas_icn),
            ForbiddenItemsModel(R.string.radioactive_material, R.drawable.radioactive_materials_icn),
            ForbiddenItemsModel(R.string.corrosive_and_oxidizers, R.drawable.corrosive),
            ForbiddenItemsModel(
                R.string.mercury_barometer_or_thermometer,
                R.drawable.mercury_barometer_icn
            ),
            ForbiddenItemsModel(R.string.poison, R.drawable.poison_icn),
            ForbiddenItemsModel(R.string.hoverboards, R.drawable.hoverboard_icn),
            ForbiddenItemsModel(R.string.dry_ice, R.drawable.ico_lighterrefills)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForbiddenItemsViewHolder
    {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding =
            ForbiddenItemsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ForbiddenItemsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ForbiddenItemsViewHolder, position: Int)
    {
        val context = holder.binding.rowItem.context

        // setText with an Int treats it as a string resource id, not as literal text.
        holder.binding.rowItem.setText(dataList[position].stringId)
        // The drawable is placed only to the left of the text, at its intrinsic size; the other
        // three slots are null, so a recycled row keeps no stale icon in them.
        holder.binding.rowItem.setCompoundDrawablesWithIntrinsicBounds(
            FS.Resources_getDrawable(
                context,
                dataList[position].iconId
            ), null, null, null
        )
    }

    override fun getItemCount(): Int = dataList.size
}
