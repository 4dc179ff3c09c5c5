/*
 * Binds one passenger card row and forwards taps on its add/edit passenger info control to the
 * shared listener, identified by the row's position.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemTripDetailsPaxCardBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.AddEditPaxInfoClickListener

class PassengerViewHolder(
    @JvmField var viewBinding: ItemTripDetailsPaxCardBinding,
    var addEditPaxInfoClickListener: AddEditPaxInfoClickListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    init {
        viewBinding.addEditPaxInfo.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The position is read when the tap happens, so the listener gets the holder's
                    // current adapter position.
                    addEditPaxInfoClickListener.onClick(adapterPosition)
                }
            })
    }
}
