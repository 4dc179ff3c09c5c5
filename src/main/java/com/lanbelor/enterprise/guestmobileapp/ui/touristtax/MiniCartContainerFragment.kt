/*
 * Base class for screens that host the mini cart. Subclasses call fetchCartInformation, and the
 * shared MiniCartViewModel publishes the result on cartResponse. The observer registered in
 * onViewCreated maps Loading to a progress dialog, Success to a MiniCartFragment dialog added
 * under the "MiniCartFragment" tag, and the two failure kinds to overridable error handlers. The
 * flow type must be in the arguments by onCreate. Resume and pause are forwarded to the fragment
 * found by that tag. Subclasses supply miniCartPage and fill the collapsed cart bar through
 * setupMiniCartView.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.touristtax

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragment
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartFragment
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorMessage

abstract class MiniCartContainerFragment : BaseFragment() {

    // -1 until it is read from the fragment arguments in onCreate
    protected var userFlowType = -1

    /**
     * Built lazily on first access. Property initializers have already run during construction, so
     * miniCartFragmentAnalytics is set by the time the factory reads it.
     */
    private val miniCartViewModel: MiniCartViewModel by viewModels {
        MiniCartViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            DataManager.getInstance(),
            SpiritMobileApplication.getInstance().cartRepository,
            miniCartFragmentAnalytics
        )
    }

    protected abstract val miniCartPage: MiniCartViewModel.MiniCartPage

    /**
     * This one instance goes both to the view model factory and to every shown MiniCartFragment.
     * Its page is fixed to TouristTax whatever miniCartPage a subclass returns.
     */
    private val miniCartFragmentAnalytics: MiniCartAnalytics =
        MiniCartAnalytics(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance().segmentAnalyticsManager,
            DataManager.getInstance(),
            AnalyticsUtilities.getInstance(),
            SessionManagement(SpiritMobileApplication.getInstance()),
            MiniCartViewModel.MiniCartPage.TouristTax
        )

    /*******************
     * [Fragment]
     ******************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the fragment has no arguments bundle. A bundle without the key yields
        // Bundle.getInt's default of 0, not -1.
        setupMiniCartArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again when the view is recreated.
        setupMiniCartObserver()
    }

    /**
     * The as? cast gives null, and the call is skipped, when nothing under the tag is a
     * MiniCartFragment.
     */
    override fun onResume() {
        super.onResume()
        (findFragmentByTag("MiniCartFragment") as? MiniCartFragment)?.onHostResumed()
    }

    override fun onPause() {
        super.onPause()
        (findFragmentByTag("MiniCartFragment") as? MiniCartFragment)?.onHostPaused()
    }

    private fun setupMiniCartArguments() {
        arguments?.let {
            userFlowType = it.getInt("user_flow_type_extra")
        } ?: run {
            throw IllegalStateException("Improper use of class MiniCartContainerFragment UserFlowType required")
        }
    }

    protected fun setupMiniCartView(
        miniCartCollapsedView: MiniCartCollapsedView,
        numberOfItemsSelected: Int,
        formattedBalance: String,
        enableClickListener: Boolean,
        showMiniCartListener: () -> Unit,
        continueMiniCartListener: () -> Unit
    ) {
        // getQuantityString picks the plural form for the count and also formats the number into
        // it. For example, 3 selects the plural form with "3". The third state field is always
        // null here.
        miniCartCollapsedView.miniCartCollapsedViewState = (
            MiniCartCollapsedView.MiniCartCollapsedViewState(
                resources.getQuantityString(R.plurals.item_count, numberOfItemsSelected, numberOfItemsSelected),
                formattedBalance,
                null,
                getString(R.string.continue_capital_text)
            )
        )
        // When false, the listeners already on the view are left as they were, not cleared.
        if (enableClickListener) {
            miniCartCollapsedView.collapsedMiniCartClickListener = showMiniCartListener
            miniCartCollapsedView.actionButtonClickListener = continueMiniCartListener
        }
    }

    private fun setupMiniCartObserver() {
        miniCartViewModel.cartResponse.observe(viewLifecycleOwner) { cartResponse ->
            when (cartResponse) {
                is ObjResult.Success -> {
                    dismissProgressDialog()
                    // Each Success creates and shows a new MiniCartFragment instance.
                    showMiniCart()
                }
                ObjResult.ConnectionError -> {
                    showMiniCartConnectionError()
                }
                is ObjResult.Error -> {
                    showMiniCartResponseError(cartResponse.exception)
                }
                ObjResult.Loading -> {
                    showProgressDialog()
                }
            }
        }
    }

   /**
    * Open for subclasses. This default closes any progress dialog left by Loading before showing
    * the error.
    */
   protected open fun showMiniCartResponseError(cartErrorResponseException: Exception) {
        dismissProgressDialog()
        showErrorDialog(cartErrorResponseException)
    }

   protected open fun showMiniCartConnectionError() {
        dismissProgressDialog()
        showErrorMessage(R.string.app_offline)
    }

    private fun showMiniCart() {
        val miniCartFragment = MiniCartFragment.newInstance().apply {
            // The dialog shares this container's view model, so it reads the same cart state the
            // observer reacted to.
            viewModel = this@MiniCartContainerFragment.miniCartViewModel
            viewModel?.miniCartPage = MiniCartViewModel.MiniCartPage.TouristTax
            miniCartAnalytics = miniCartFragmentAnalytics
        }
        // This tag must match the one used in onResume and onPause, or those forwards find
        // nothing.
        miniCartFragment.show(childFragmentManager, "MiniCartFragment")
    }

    protected fun fetchCartInformation() {
        // Results reach the screen only through the cartResponse observer set up in onViewCreated.
        miniCartViewModel.fetchCart()
    }

    companion object {
        private const val TAG = "MiniCartContainerFragment"
    }
}
