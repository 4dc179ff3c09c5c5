/*
 * The activity hosts a Compose travel-protection screen driven by TravelGuardViewModel and keeps a
 * collapsed mini-cart bar in step with the current selection. State and events from the view model
 * are collected only while the activity is started; they drive the progress dialog and the bar's
 * contents. A tap on the bar asks MiniCartViewModel to fetch the cart, and its LiveData result
 * either shows an error or opens a MiniCartFragment. The continue button notifies the view model
 * and opens CartActivity, passing on the sender and segment extras this activity received.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelguard

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityTravelGuardBinding
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.travelGuardRepoProvider
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.travelguard.TravelGuardQuoteUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartActivity
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView.MiniCartCollapsedViewState
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartFragment
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartViewModel.MiniCartPage
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError
import kotlinx.coroutines.launch

class TravelGuardActivity : BaseRestoreActivity() {

    private lateinit var binding: ActivityTravelGuardBinding
    private var miniCartFragment: MiniCartFragment? = null

    /**
     * Built lazily through a factory from the application singleton; the quote use case wraps the
     * travel guard repository provider.
     */
    internal val viewModel: TravelGuardViewModel by viewModels {
        TravelGuardViewModel.Factory(
            spiritApp = SpiritMobileApplication.getInstance(),
            spiritPrefHelper = SpiritMobileApplication.getInstance().spiritPrefHelper,
            travelGuardQuoteUseCase = TravelGuardQuoteUseCase(
                SpiritMobileApplication.getInstance().travelGuardRepoProvider()
            )
        )
    }

    /**
     * Created when the activity is constructed, then handed both to the MiniCartViewModel factory
     * and to each MiniCartFragment, so both report through this one instance, tagged with the Bags
     * page.
     */
    private val miniCartAnalytics = MiniCartAnalytics(
        logger = SpiritMobileApplication.getInstance().logger,
        analyticsManager = SpiritMobileApplication.getInstance().segmentAnalyticsManager,
        dataManager = DataManager.getInstance(),
        analyticsUtilities = AnalyticsUtilities.getInstance(),
        sessionManagement = SessionManagement(SpiritMobileApplication.getInstance()),
        miniCartPage = MiniCartPage.Bags
    )

    private val miniCartViewModel: MiniCartViewModel by viewModels {
        MiniCartViewModel.Factory(
            logger = SpiritMobileApplication.getInstance().logger,
            spiritApp = SpiritMobileApplication.getInstance(),
            dataManager = DataManager.getInstance(),
            cartRepository = SpiritMobileApplication.getInstance().cartRepository,
            miniCartAnalytics = miniCartAnalytics
        )
    }

    override fun getToolbarAndContainerViewsForInsets(): InsetViews =
        InsetViews(toolbarView = null, containerView = binding.root)

    override fun onAppActivityCreate() {
        // The binding must exist before the next three calls, because the bar listeners and the
        // state collector all read it.
        binding = ActivityTravelGuardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        defineMiniCart()
        setUpMiniCartObservers()
        observeUiStateAndEvents()

        // Initialize the Compose UI layer of the screen
        binding.composeTravelGuard.setContent {
            SpiritTheme {
                TravelGuardScreen(viewModel = viewModel)
            }
        }
    }

    override fun onChange(connected: Boolean) {
        // NO OP
    }

    private fun setUpMiniCartObservers() {
        // Maps each cart result to UI: ConnectionError shows the offline snackbar, Error shows the
        // timeout dialog for unauthorized or timeout failures and a generic error otherwise,
        // Loading shows progress and Success opens the mini cart; every branch except Loading
        // dismisses the progress dialog first.
        miniCartViewModel.cartResponse.observe(this) { data ->
            when {
                data == ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showSnackBarMessage(R.string.app_offline)
                }

                data is ObjResult.Error -> {
                    dismissProgressDialog()
                    if (data.exception is UnauthorizedException || data.exception is BookingTimeoutException) {
                        showBookingTimeoutErrorDialog()
                    } else {
                        showServerGenericError()
                    }
                }

                data == ObjResult.Loading -> showProgressDialog()
                data is ObjResult.Success -> {
                    dismissProgressDialog()
                    showMiniCart()
                }
            }
        }
    }

    private fun observeUiStateAndEvents() {
        lifecycleScope.launch {
            // Both child collectors are cancelled when the activity stops and restarted on the
            // next start, so state may be collected again after returning to this screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiEvents.collect { event ->
                        when (event) {
                            // Any other event type is ignored by this activity.
                            TravelGuardViewModel.UiEvent.OnBackClick -> finish()
                            is TravelGuardViewModel.UiEvent.OnOptionSelected -> {
                                setUpMiniCartUi()
                            }
                            else -> {}
                        }
                    }
                }

                launch {
                    // Every emission toggles the progress dialog, and any state that carries
                    // travel guard info rebuilds the bar and runs the toast check again.
                    viewModel.uiState.collect { uiState ->
                        if (uiState.isLoading) showProgressDialog() else dismissProgressDialog()

                        if (uiState.travelGuardInfo != null) {
                            setUpMiniCartUi()
                            showPriceChangeToastIfAlreadyOpted()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the price-change snackbar at most once per intent: the extra is removed before the
     * opt-in check, so later emissions or restarts skip it even when the guest was not opted in.
     */
    internal fun showPriceChangeToastIfAlreadyOpted() {
        if (intent.getBooleanExtra(IS_FROM_OPTIONS_SCREEN, false)) {
            intent.removeExtra(IS_FROM_OPTIONS_SCREEN) // remove IS_FROM_OPTIONS_SCREEN flag to not show on re-entering
            if (viewModel.isTravelGuardOpted()) {
                SpiritSnackbar.create(
                    this,
                    getString(R.string.travel_guard_price_may_have_changed_based_on_updates_to_items_in_your_cart),
                    R.drawable.success
                ).show()
            }
        }
    }

    private fun defineMiniCart() {
        with(binding) {
            // set collapsed view listener
            miniCartCollapsedView.collapsedMiniCartClickListener = {
                miniCartViewModel.fetchCart(isTravelGuardOptedIn = viewModel.isTravelGuardOpted())
            }

            // set action button listener
            miniCartCollapsedView.actionButtonClickListener = {
                viewModel.onContinueClicked()
                startCartActivity()
            }
        }
    }

    internal fun setUpMiniCartUi() {
        // Example: opted in with a quote amount of "$25" gives count 1, balance "$25" and no error
        // text; not opted in gives count 0, no balance and the no-items message. If opted in while
        // travel guard info is still null, the balance is an empty string.
        val itemCount = if (viewModel.isTravelGuardOpted()) 1 else 0
        val travelGuardTotal = if (viewModel.isTravelGuardOpted())
            viewModel.uiState.value.travelGuardInfo?.quoteAmount ?: "" else null
        val errorMessage = if (viewModel.isTravelGuardOpted()) null else getString(
            R.string.no_items_selected_1
        )
        binding.miniCartCollapsedView.miniCartCollapsedViewState = (
            MiniCartCollapsedViewState(
                itemsCountText = resources.getQuantityString(
                    R.plurals.item_count,
                    itemCount,
                    itemCount
                ),
                balanceAmountText = travelGuardTotal,
                noItemsSelectedText = errorMessage,
                actionButtonText = getString(R.string.continue_capital_text),
                isDisableActionBtn = viewModel.currentSelectionId
                    .isNullOrEmpty()
            )
        )
    }

    private fun showMiniCart() {
        // Each successful cart fetch creates a new fragment and replaces the stored reference, so
        // lifecycle forwarding reaches only the latest one.
        miniCartFragment = MiniCartFragment.newInstance()
        miniCartFragment?.apply {
            miniCartAnalytics = this@TravelGuardActivity.miniCartAnalytics
            viewModel = miniCartViewModel
            viewModel?.miniCartPage = MiniCartPage.Bags

            show(
                supportFragmentManager,
                "MiniCartFragment"
            )
        }
    }

    fun getIntentArgSenderData(): String? {
        // Returns null when the activity was started without a sender extra.
        return intent?.getStringExtra("sender")
    }

    private fun startCartActivity() {
        val intent = Intent(this, CartActivity::class.java).apply {
            putExtra(
                "sender",
                getIntentArgSenderData()
            )
            // The segment list is read from this activity's intent under the placeholder key and
            // passed on under the extra key CartActivity receives.
            putStringArrayListExtra(
                AppConstants.SEGMENT_ARRAY_EXTRA,
                this@TravelGuardActivity.intent.getStringArrayListExtra(
                    AppConstants.SEGMENT_ARRAY_PLACE_HOLDER
                )
            )
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Forwards the host's resume to the most recently shown mini-cart fragment, if one exists.
        miniCartFragment?.onHostResumed()
    }

    override fun onPause() {
        super.onPause()
        // Forwards the host's pause in the same way as onResume.
        miniCartFragment?.onHostPaused()
    }


    companion object {
        /**
         * Boolean intent extra key; callers set it to request the one-time price-change snackbar.
         */
        const val IS_FROM_OPTIONS_SCREEN = "is_from_options_screen"
    }
}
