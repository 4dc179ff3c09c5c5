/*
 * Dialog base whose setTransparencyDialog drops the title, blocks outside-touch dismissal, and
 * sets an animation and an inset shadow background.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.base

import android.graphics.drawable.InsetDrawable
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.lanbelor.enterprise.guestmobileapp.R

open class BaseDialogFragment : DialogFragment() {

    fun setTransparencyDialog() {
        val window = dialog?.window
        dialog?.setCanceledOnTouchOutside(false)
        val params = window?.attributes
        params?.windowAnimations = R.style.BagPriceAnimation
        // requestFeature works only before the window's content is set, so this method must be
        // called before that.
        window?.requestFeature(Window.FEATURE_NO_TITLE)

        val backDrop = resources.getDrawable(R.drawable.bg_shadow, null)
        val inset = InsetDrawable(backDrop, 0, 30, 0, 50)
        window?.setBackgroundDrawable(inset)
    }

}
