/*
 * Builds a warning dialog on GenericErrorDialogModal, passing the warning, lose-changes and
 * stay-on-page strings plus the caller's primary click listener and button orientation to the base
 * constructor. After the base class has built its view, onViewCreated replaces the disclaimer text
 * with an HTML-formatted resource string, so it relies on binding being ready once super returns.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.text.HtmlCompat

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.model.Body
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal

class UpsellBackPressDialog(
    context: Context,
    btnPrimaryClickListener: View.OnClickListener,
    buttonsAreVerticalOrientation: Boolean
)     : GenericErrorDialogModal(
    context.getString(R.string.warning),
    null,
    context.getString(R.string.lose_changes),
    context.getString(R.string.stay_on_page),
    btnPrimaryClickListener,
    null, "",
    buttonsAreVerticalOrientation,
    false,
    false
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When context is null nothing here runs, and the disclaimer keeps whatever the base class
        // put there.
        context?.let {
            val bodyData = Body(
                it.getString(R.string.upgrade_will_lost)
            )
            bodyData.text?.let {
                // FROM_HTML_MODE_COMPACT renders the resource's HTML markup as styled text instead
                // of showing the tags literally.
                binding.disclaimer.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }
    }
}
