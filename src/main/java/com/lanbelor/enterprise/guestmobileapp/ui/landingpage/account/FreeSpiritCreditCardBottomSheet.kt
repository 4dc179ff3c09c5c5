/*
 * Shows a bottom sheet whose body is Compose content, and opens a menu item's link with an
 * external viewer. onCreateView hosts the content wrapper, passing it the view model and a
 * callback that dismisses the sheet. onStart then finds the Material sheet container inside the
 * dialog and makes it draggable.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.adapter.OnMenuItemSelectedCallback
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.BreakDownMenuItem
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme

/** Bottom Sheet Dialog Fragment to display Account FreeSpirit Credit Card */
class FreeSpiritCreditCardBottomSheet : BaseBottomSheetDialogFragment(),
    OnMenuItemSelectedCallback {
    /**
     * The view model is scoped to this fragment and built by its factory from the application
     * instance.
     */
    private val viewModel: FreeSpiritCreditCardViewModel by viewModels {
        FreeSpiritCreditCardViewModel.Factory(SpiritMobileApplication.getInstance())
    }

    /** Called when bottom sheet dialog started to display */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val parentLayout =
            dialog?.findViewById<View>(com.lanbelor.enterprise.guestmobileapp.R.id.design_bottom_sheet)

        // When there is no dialog or no sheet container, the draggable setting is skipped.
        parentLayout?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.setDraggable(true)
        }
    }

    /** Called to have the fragment instantiate its user interface view */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // requireContext throws if the fragment is not attached, so the view is only built while
        // attached.
        return ComposeView(requireContext()).apply {
            setContent {
                SpiritTheme() {
                    FreeSpiritCreditCardBottomSheetContentWrapper(
                        viewModel = viewModel,
                        onDismiss = { dismiss() },
                    )
                }
            }
        }
    }

    /** called when OnMenuItemSelectedCallback item is selected */
    override fun onMenuItemSelected(menuItem: BreakDownMenuItem) {
        // Fires a generic view intent, so any app that can handle the item's url may open it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(menuItem.url)))
    }
}
