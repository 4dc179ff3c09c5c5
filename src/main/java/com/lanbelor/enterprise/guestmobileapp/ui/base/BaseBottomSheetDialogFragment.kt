package com.lanbelor.enterprise.guestmobileapp.ui.base

import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.logger

/**
 * Base of the app's bottom sheets: the application's logger and one progress dialog per sheet,
 * shown and dismissed by the sheet.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    protected val logger: ILogger = logger()

    private var baseProgressDialog: CustomAlertDialog? = null

    /** Shows the sheet's progress dialog; repeated calls never stack dialogs. */
    fun showBaseProgressDialog() {
        val activity = activity ?: return
        val dialog = baseProgressDialog ?: CustomAlertDialog(activity, CustomAlertDialog.PROGRESS_TYPE).also {
            baseProgressDialog = it
        }
        dialog.progressHelper.barColor = activity.getColor(R.color.colorPrimary)
        dialog.setTitleText(getString(R.string.please_wait))
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismissBaseProgressDialog() {
        baseProgressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** Whether the activity shows a fragment under this tag. */
    protected fun isFragmentVisible(fragmentTag: String): Boolean =
        requireActivity().supportFragmentManager.findFragmentByTag(fragmentTag)?.isVisible == true

    /** Dismisses the activity's dialog fragment under this tag, if it is showing. */
    protected fun dismissDialogFragment(tag: String) {
        (requireActivity().supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)
            ?.takeIf { it.isVisible }?.dismiss()
    }

    override fun onDestroyView() {
        dismissBaseProgressDialog()
        super.onDestroyView()
    }
}
