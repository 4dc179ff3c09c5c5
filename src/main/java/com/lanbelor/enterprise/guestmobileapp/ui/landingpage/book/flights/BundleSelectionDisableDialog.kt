/*
 * Customizes the inherited error modal once its views exist. It puts a warning icon before the
 * title, hides the primary button, and shows a close icon that dismisses the dialog.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.model.Body
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

class BundleSelectionDisableDialog(
    titleString: String,
    body: Body,
    buttonsAreVerticalOrientation : Boolean
) : GenericErrorDialogModal(
    titleString = titleString,
    body = body,
    buttonsAreVerticalOrientation = buttonsAreVerticalOrientation,
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The dp value is converted to pixels and truncated, then used as both width and
            // height, so the icon is square.
            val imageDimensions = UtilityMethods.convertDpToPx(binding.root.context, 25).toInt()
            val image = ContextCompat.getDrawable(root.context, R.drawable.warning)
            // setCompoundDrawables draws nothing without bounds, so they are set first. A missing
            // drawable stays null and leaves the title without an icon.
            image?.setBounds(0, 0, imageDimensions, imageDimensions)
            title.setCompoundDrawables(image, null, null, null)
            // With the primary button gone, the close icon is the only dismiss control this
            // override adds.
            btnPrimary.visibility = View.GONE
            closeIcon.visibility = View.VISIBLE
            closeIcon.setOnClickListener {
                dismiss()
            }
            // Replaces every side of the padding: left, top and right become 0, and only the
            // bottom is kept.
            root.setPadding(0,0,0,UtilityMethods.convertDpToPx(binding.root.context, 20).toInt())
        }
    }
}
