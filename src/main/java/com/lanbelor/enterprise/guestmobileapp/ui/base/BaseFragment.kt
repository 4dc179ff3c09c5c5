package com.lanbelor.enterprise.guestmobileapp.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

/**
 * A base Fragment providing a logger and progress dialog helpers.
 */
open class BaseFragment : Fragment() {

    companion object {
        private const val TAG = "BaseFragment"
    }

    /**
     * The logger for this class.
     */
    protected var logger: ILogger = SpiritMobileApplication.getInstance().logger

    private var unbinder: Unbinder? = null

    /**
     * Dismisses the progress dialog in the host Activity, if present.
     * @throws IllegalAccessException if the host Activity does not extend [BaseActivityViewBinding].
     * @see BaseActivityViewBinding.dismissProgressDialog
     */
    @Suppress("WeakerAccess", "MemberVisibilityCanBePrivate")
    open fun dismissProgressDialog() {
        logger.d(TAG, "dismissProgressDialog() called")

        // While detached, activity is null and nothing happens; an attached host that is not a
        // BaseActivityViewBinding throws instead.
        activity?.apply {
            if (this is BaseActivityViewBinding) {
                this.dismissProgressDialog()
            } else {
                throw IllegalAccessException("The use of this method requires host Activity to extend: ${BaseActivityViewBinding::class.java.name}")
            }
        }
    }

    /**
     * Shows the progress dialog within the host Activity, if present.
     * @throws IllegalAccessException if the host Activity does not extend [BaseActivityViewBinding].
     * @see BaseActivityViewBinding.showProgressDialog
     */
    open fun showProgressDialog() {
        logger.d(TAG, "showProgressDialog() called")

        // Same rule as dismissProgressDialog: nothing happens when detached, and any other host
        // type throws.
        activity?.apply {
            if (this is BaseActivityViewBinding) {
                this.showProgressDialog()
            }  else {
                throw IllegalAccessException("The use of this method requires host Activity to extend: ${BaseActivityViewBinding::class.java.name}")
            }
        }
    }

    /**
     * The layout a fragment of the older screens shows; those fragments name it here, get their
     * @BindView fields bound, and finish their setup in onCreateViewCustom. 0 (the default) leaves
     * the view to the fragment's own onCreateView.
     */
    protected open fun getFragmentLayoutResourceId(): Int = 0

    protected open fun onCreateViewCustom(view: View) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getFragmentLayoutResourceId()
        if (layoutId == 0) return super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(layoutId, container, false)
        unbinder = ButterKnife.bind(this, view)
        onCreateViewCustom(view)
        return view
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /**
     * Finds a fragment that was identified by the given tag either when inflated from XML or as supplied when added in a transaction.
     * @param fragmentTag The tag associated with the fragment.
     * @return The fragment if found or null otherwise.
     */
    protected fun findFragmentByTag(fragmentTag: String): Fragment? {
        // Searches the host activity's fragment manager, not this fragment's child manager, so
        // nested children are not found; throws IllegalStateException if detached.
        return requireActivity().supportFragmentManager.findFragmentByTag(fragmentTag)
    }
}
