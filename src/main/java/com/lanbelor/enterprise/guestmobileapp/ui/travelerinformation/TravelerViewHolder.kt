/*
 * Holds one passenger row of a RecyclerView. When the save-and-select profile mode is on, the row
 * also hosts a Compose AddTraveler view inside its selectProfile view. The composition is created
 * once, either at construction or on first attach, and reads the adapter position from a Compose
 * state. bind only writes that state, so a recycled holder recomposes for its new position instead
 * of building new content.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.view.View
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.PassengerItemLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme

class TravelerViewHolder(
    val passengerItemLayoutBinding: PassengerItemLayoutBinding,
    saveAndSelectTravelerProfile: Boolean,
    val travelerInformationViewModel: TravelerInformationViewModel,
    val selectTravellersViewModel: SelectTravellersViewModel,
) : RecyclerView.ViewHolder(passengerItemLayoutBinding.root) {

    /**
     * This is Compose state rather than a plain Int, so each write from bind triggers
     * recomposition. Starting at NO_POSITION keeps the row empty until the first bind.
     */
    private val pos = mutableIntStateOf(RecyclerView.NO_POSITION)

    init {
        if (saveAndSelectTravelerProfile) {
            passengerItemLayoutBinding.selectProfile.apply {
                // The composition is disposed with the view tree's lifecycle, not on detach, so
                // rows that RecyclerView detaches and reattaches keep their content.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // Content is set only once the view is attached to a window
                if (isAttachedToWindow) {
                    setContent {
                        // Skips AddTraveler while no position has been bound.
                        if (pos.intValue != RecyclerView.NO_POSITION) {
                            SpiritTheme {
                                AddTraveler(
                                    pos,
                                    travelerInformationViewModel,
                                    selectTravellersViewModel
                                )
                            }
                        }
                    }
                } else {
                    addOnAttachStateChangeListener(
                        object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                // Removing the listener first means setContent runs on the first
                                // attach only; otherwise each later reattachment of a recycled row
                                // would set content again.
                                removeOnAttachStateChangeListener(this)
                                passengerItemLayoutBinding.selectProfile.setContent {
                                    if (pos.intValue != RecyclerView.NO_POSITION) {
                                        SpiritTheme {
                                            AddTraveler(
                                                pos,
                                                travelerInformationViewModel,
                                                selectTravellersViewModel
                                            )
                                        }
                                    }
                                }
                            }

                            override fun onViewDetachedFromWindow(v: View) {}
                        }
                    )
                }
            }
        }
    }

    fun bind(position: Int) {
        pos.intValue = position
    }
}
