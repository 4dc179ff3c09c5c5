/*
 * Builds an AlertDialog.Builder around a given view. initAndCreateSinglePicker fills a
 * single-picker binding's title and its picker range, selection, labels and focus mode. It then
 * hands the root view to create, which detaches that view from any earlier parent and sets it as
 * the dialog content. The caller still has to create or show the returned builder.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup

import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritSinglePickerBinding

class SpiritPicker {


    fun create(root: View): AlertDialog.Builder {
        val builder = AlertDialog.Builder(root.context)
        // A view can have only one parent, and adding an attached root to a new dialog throws
        // IllegalStateException. Removing it first lets the same binding be reused.
        if (root.parent != null) {
            val viewParent = root.parent as ViewGroup
            viewParent.removeView(root)
        }
        builder.setView(root)

        return builder

    }

    /**
     * get Single Picker
     * with views
     */
    fun initAndCreateSinglePicker(
        viewBinding: SpiritSinglePickerBinding,
        dialogTitle: String,
        pickerIndex: Int,
        pickerList: Array<String>,
        focusability: Int
    ): AlertDialog.Builder {
        viewBinding.pickerTitle.text = dialogTitle
        viewBinding.singlePicker.minValue = 0
        // Values are list indices, so a three-item list gives the range 0..2.
        viewBinding.singlePicker.maxValue = pickerList.size - 1
        // An out-of-range index, such as -1 or size, leaves the picker's value unchanged.
        if (pickerIndex > -1 && pickerIndex < pickerList.size) {
            viewBinding.singlePicker.value = pickerIndex
        }
        // Labels map one-to-one onto indices, so pickerList[i] is shown for value i.
        viewBinding.singlePicker.displayedValues = pickerList
        viewBinding.singlePicker.descendantFocusability = focusability
        return create(viewBinding.root)
    }
}
