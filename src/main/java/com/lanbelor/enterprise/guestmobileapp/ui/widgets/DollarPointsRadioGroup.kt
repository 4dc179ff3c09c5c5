/*
 * Wraps an inflated three-button switch for choosing dollars, points, or points plus cash, and
 * reports the choice as a RadioButtonSelected value. The checked-change callback set in init gives
 * the checked button white text and the other two black text. It then forwards the matching enum
 * to the one registered listener. Because the colors and the notification live only in that
 * callback, a selection made through the UI and one made through setChecked follow the same path.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.LayoutDollarPointsPointsAndCashSwitchBinding

class DollarPointsRadioGroup(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Null until setOnCheckedChangeListener is called, so selections made before then recolor the
     * buttons but notify no one.
     */
    private  var onCheckedChangeListener: IDollarPointsRadioGroupListener? = null
    /**
     * Inflated with attachToParent set to true, so the switch layout becomes the child of this
     * FrameLayout.
     */
    private val binding = LayoutDollarPointsPointsAndCashSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * An id that matches none of the three buttons, such as -1 for a cleared selection, falls
     * through every branch and changes nothing.
     */
    init {
        // Set listener for outside observer initialization
        binding.switchDollarAndPoint.setOnCheckedChangeListener { _, i ->
            if (i == binding.btnDollarsGrid.id) {
                binding.btnDollarsGrid.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.btnPointsGrid.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.btnPointsDollarGrid.setTextColor(ContextCompat.getColor(context, R.color.black))
                onCheckedChangeListener?.radioButtonSelected(RadioButtonSelected.DOLLAR)
            } else if (i == binding.btnPointsGrid.id) {
                binding.btnDollarsGrid.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.btnPointsGrid.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.btnPointsDollarGrid.setTextColor(ContextCompat.getColor(context, R.color.black))
                onCheckedChangeListener?.radioButtonSelected(RadioButtonSelected.POINTS)
            } else if (i == binding.btnPointsDollarGrid.id) {
                binding.btnDollarsGrid.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.btnPointsGrid.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.btnPointsDollarGrid.setTextColor(ContextCompat.getColor(context, R.color.white))
                onCheckedChangeListener?.radioButtonSelected(RadioButtonSelected.POINTS_CASH)
            }
        }
    }

    enum class RadioButtonSelected {
        DOLLAR,
        POINTS,
        POINTS_CASH
    }

    /**
     * Keeps a single listener, replacing any earlier one.
     */
    fun setOnCheckedChangeListener(listener: IDollarPointsRadioGroupListener) {
        this.onCheckedChangeListener = listener
    }

    interface IDollarPointsRadioGroupListener {
        fun radioButtonSelected(radioButton: RadioButtonSelected)
    }

    /**
     * Only sets isChecked on the chosen button. The recoloring and the listener call come from the
     * group callback in init, not from here.
     */
    fun setChecked(radioButton: RadioButtonSelected) {
        when(radioButton) {
            RadioButtonSelected.DOLLAR -> {
                binding.btnDollarsGrid.isChecked = true
            }
            RadioButtonSelected.POINTS -> {
                binding.btnPointsGrid.isChecked = true
            }
            RadioButtonSelected.POINTS_CASH -> {
                binding.btnPointsDollarGrid.isChecked = true
            }
        }
    }
}
