/*
 * Holds the inflated row binding so the adapter can reach each row's date button, seat checkbox
 * and labels.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemChildSelectionBinding

class TravelerTypeChildInfantViewHolder(val itemChildSelectionBinding: ItemChildSelectionBinding):
    RecyclerView.ViewHolder(itemChildSelectionBinding.root)
