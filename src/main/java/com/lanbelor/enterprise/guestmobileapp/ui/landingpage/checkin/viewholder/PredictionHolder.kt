/*
 * Holds one row of place suggestions. It exposes the address TextView for the adapter to fill and
 * reports taps on the row to the click listener by adapter position.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.PlaceRecyclerItemLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesViewHolderClickListener

class PredictionHolder(placeRecyclerItemLayoutBinding: PlaceRecyclerItemLayoutBinding,
                       private val adapterClickListener: PlacesViewHolderClickListener
)
    : RecyclerView.ViewHolder(placeRecyclerItemLayoutBinding.root),
    View.OnClickListener {
    @JvmField
    var address: TextView

    init {
        address = placeRecyclerItemLayoutBinding.placeAddress
        placeRecyclerItemLayoutBinding.placeItemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The holder is registered only on place_item_view, and this id check ignores any other
        // view that might use it.
        if (v.id == R.id.place_item_view) {
            // The position is read when the tap happens. It is -1 if the row has already been
            // removed.
            adapterClickListener.click(adapterPosition)
        }

    }
}
