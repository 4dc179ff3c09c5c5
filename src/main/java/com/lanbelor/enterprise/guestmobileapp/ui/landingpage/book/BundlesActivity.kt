/*
 * Loads the bundle offers through BundleDataViewModel and shows them in one of two ways: a dynamic
 * list backed by bundleList and DynamicBundleAdapter, or two fixed cards filled from the first two
 * items (bundleSsrPackage and boostSsrPackage). The user's add or remove choices are kept locally
 * until they tap the mini cart's action button or its collapsed view. If the selection changed,
 * applyBundleSelection posts it through the view model, and the post and clear-cart observers then
 * set isBundleResponseSuccess to true. The isBundleResponseSuccess observer reads the
 * showMiniCartAfterApplyingBundle and navigateToNextScreenAfterApplyingBundle flags to decide
 * whether to fetch the cart and open MiniCartFragment or to start SeatMapActivity. Segment screen
 * and product events are sent along the way.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityBundlesBookitBinding
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleResponse
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundlesItem
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.bundle.BundleDataViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.bundle.DynamicBundleAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartFragment
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatMapActivity
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.dismissToolTip
import com.lanbelor.enterprise.guestmobileapp.utils.dismissWith3SecondDelay
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.plus
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarMessage
import com.lanbelor.enterprise.guestmobileapp.utils.showToolTip
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.json.JSONException

class BundlesActivity : BaseRestoreActivity() {

    /**
     * Assigned in initVariables through DataBindingUtil.setContentView; reading it before that
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityBundlesBookitBinding
    private lateinit var dataManager: DataManager

    var utilities: AnalyticsUtilities? = null
    private val prefHelper = SpiritMobileApplication.getInstance().spiritPrefHelper
    private val toolTipPrefHelper = SpiritMobileApplication.getInstance().toolTipPrefHelper
    /**
     * The user's local choice: true after an add and false after a remove, whether in the dynamic
     * list or on the fixed cards. applyBundleSelection compares it with
     * dataManager.isBundleApplied to choose between postBundle and postEmptyBundle.
     */
    private var isBundleApplied = false
    /**
     * Set by the mini cart action button before posting, read by the isBundleResponseSuccess
     * observer, and cleared in openNextScreen so a later success does not navigate again.
     */
    private var navigateToNextScreenAfterApplyingBundle = false
    /**
     * The same list instance is handed to DynamicBundleAdapter, so handleBundleResponse changes it
     * in place instead of replacing it. A non-empty list means the dynamic layout is in use.
     */
    internal val bundleList: MutableList<BundlesItem> = mutableListOf()
    /**
     * Set by the collapsed mini cart click and cleared in showMiniCart. While it is set, a
     * successful bundle result leads to fetchCart instead of navigation.
     */
    private var showMiniCartAfterApplyingBundle = false
    /**
     * Kept so onResume and onPause can forward host lifecycle calls to the fragment that is
     * currently shown.
     */
    private var miniCartFragment: MiniCartFragment? = null

    /**
     * Used only in the fixed-card layout. They stay null unless the response has more than one
     * bundle, and every define, add and tracking path null-checks them.
     */
    private var bundleSsrPackage: BundlesItem? = null
    private var boostSsrPackage: BundlesItem? = null

    //viewModels
    internal val viewModel: BundleDataViewModel by viewModels()
    /**
     * One instance is passed both to the MiniCartViewModel factory and to each MiniCartFragment,
     * so both report under the Bundle page.
     */
    private val miniCartAnalytics = MiniCartAnalytics(
        SpiritMobileApplication.getInstance().logger,
        SpiritMobileApplication.getInstance().segmentAnalyticsManager,
        DataManager.getInstance(),
        AnalyticsUtilities.getInstance(),
        SessionManagement(SpiritMobileApplication.getInstance()),
        MiniCartViewModel.MiniCartPage.Bundle
    )
    /**
     * Created lazily through a custom factory because MiniCartViewModel needs the logger,
     * application, data manager, cart repository and analytics as constructor arguments.
     */
    private val miniCartViewModel: MiniCartViewModel by viewModels {
        MiniCartViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            DataManager.getInstance(),
            SpiritMobileApplication.getInstance().cartRepository,
            miniCartAnalytics
        )
    }

    companion object {
        private const val TAG = "BundlesActivity"
    }

    fun backButton() {
        onBackPressed()
    }

    /**
     * Order matters: initVariables inflates the layout and sets viewBinding, and the observers and
     * click listeners below need it. The bundle request is made only after the observers are
     * registered.
     */
    override fun onAppActivityCreate() {
        showProgressDialog()
        initVariables()
        initObservers()
        initClickListeners()
        viewModel.requestBundleData()
        defineToolbar()
    }

    private fun initObservers() {
        // Continues once a bundle change has been saved or found unnecessary. The when takes the
        // first true branch, so if both flags are set the mini cart wins and navigation waits for
        // a later emission. If neither flag is set, nothing happens.
        viewModel.isBundleResponseSuccess.observe(this) {
            if (it) {
                when {
                    showMiniCartAfterApplyingBundle -> miniCartViewModel.fetchCart()
                    navigateToNextScreenAfterApplyingBundle -> {
                        dismissProgressDialog()
                        openNextScreen()
                    }
                }
            }
        }

        // Initial load of the offers. Success goes to handleBundleResponse, and errors and
        // connection loss dismiss the spinner before showing feedback.
        viewModel.bundleLiveData.observe(this) {
            when (it) {
                is ObjResult.Success -> {
                    dismissProgressDialog()
                    handleBundleResponse(it.data)
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    showErrorDialog(it.exception)
                }
                is ObjResult.Loading -> {
                    showProgressDialog()
                }
                ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showGenericError()
                }
            }
        }

        viewModel.miniCartCollapsedViewState.observe(this) { newState ->
            handleMiniCartCollapsedViewState(newState)
        }

        // Result of fetchCart. Only Success opens the mini cart sheet; offline shows a snackbar
        // and errors show the shared error dialog.
        miniCartViewModel.cartResponse.observe(this) { result ->
            when (result) {
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showSpiritSnackBarMessage(R.string.app_offline, R.drawable.failure)
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    this.showErrorDialog(result.exception)
                }
                ObjResult.Loading -> this.showProgressDialog()
                is ObjResult.Success -> {
                    dismissProgressDialog()
                    showMiniCart()
                }
            }
        }

        // On success the applied SSR code is stored in dataManager. Later taps compare
        // dataManager.bundleSSRApplied with viewModel.ssrCode and skip reposting the same bundle.
        // A failure records that no bundle is applied, then handleError dismisses the spinner.
        viewModel.postBundleLiveData.observe(this) {
            when (it) {
                is ObjResult.Loading -> showProgressDialog()
                is ObjResult.Success -> {
                    dismissProgressDialog()
                    dataManager.setBundleApplied(true, viewModel.ssrCode)
                    viewModel.isBundleResponseSuccess.value = true
                }
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showGenericError()
                }
                is ObjResult.Error -> {
                    dataManager.setBundleApplied(false, "")
                    handleError(it.exception)
                }
            }
        }

        // Posting an empty selection leaves dataManager's applied state unchanged and, on success,
        // only triggers the continuation.
        viewModel.postEmptyBundleLiveData.observe(this) {
            when (it) {
                is ObjResult.Loading -> showProgressDialog()
                is ObjResult.Success -> {
                    dismissProgressDialog()
                    viewModel.isBundleResponseSuccess.value = true
                }
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showGenericError()
                }
                is ObjResult.Error -> {
                    handleError(it.exception)
                }
            }
        }
        // A Success that carries true chains into postBundle, which clears and then adds, as in a
        // switch. A Success that carries false ends the flow, with no bundle recorded as applied.
        viewModel.postClearCartBundleLiveData.observe(this) {
            when (it) {
                is ObjResult.Loading -> showProgressDialog()
                is ObjResult.Success -> {
                    dismissProgressDialog()
                    if (it.data) {
                        viewModel.postBundle()
                    } else {
                        viewModel.isBundleResponseSuccess.value = true
                        dataManager.setBundleApplied(false, "")
                    }
                }
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showGenericError()
                }
                is ObjResult.Error -> {
                    handleError(it.exception)
                }
            }
        }

        // Recollected each time the activity reaches STARTED and cancelled when it stops. combine
        // emits once all four flows have values, and again whenever any one of them changes.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(
                    viewModel.isBundleIncludedInFare,
                    viewModel.countContentDetailIncluded,
                    viewModel.bundlesCount,
                    viewModel.bundlesQuantityModel
                ) { isBundleIncludeInFare, countContentDetailIncluded, bundlesCount, quantityModel ->
                    viewBinding.isBundleIncludedInFare = isBundleIncludeInFare
                    viewBinding.bundlesCount = bundlesCount
                    viewBinding.countContentDetailIncluded = countContentDetailIncluded

                    // The plural text is set only for a positive count; at zero the view keeps
                    // whatever text it already had.
                    if (countContentDetailIncluded > 0) {
                        viewBinding.tvIncludedCount.text = resources.getQuantityString(
                            R.plurals.bundles_already_included_cont,
                            countContentDetailIncluded,
                            countContentDetailIncluded
                        )
                    }

                    // Hides the list when every bundle is already included in the fare, for
                    // example 3 bundles and 3 included. Both counts being 0 also matches, so an
                    // empty offer shows the alert instead of the list.
                    if (viewModel.bundlesCount.value == viewModel.countContentDetailIncluded.value) {
                        viewBinding.rvBundles.visibility = View.GONE
                        viewBinding.tvAlertDisabledBundle.visibility = View.VISIBLE
                    } else {
                        viewBinding.rvBundles.visibility = View.VISIBLE
                        viewBinding.tvAlertDisabledBundle.visibility = View.GONE
                    }

                    // Takes effect only when rvBundles has a BundlesBookingAdapter attached; the
                    // safe cast makes any other adapter, or none, a no-op.
                    quantityModel?.let {
                        (viewBinding.rvBundles.adapter as? BundlesBookingAdapter)?.updateQuantity(
                            it
                        )
                    }

                }.collect()
            }
        }
    }

    /**
     * Wires the toolbar back arrow, the two fixed-card add buttons and the two mini cart entry
     * points.
     */
    private fun initClickListeners() {
        viewBinding.activityBundlesToolbar.ivBackToolbar.setOnClickListener { backButton() }

        viewBinding.layoutBundleIt.buttonBundleAdd.setOnClickListener { addBundleIt() }

        viewBinding.layoutBoostIt.buttonBoostAdd.setOnClickListener { addBoostIt() }

        // Runs only when there is something to apply, either a dynamic list or a fixed bundle
        // card; otherwise the tap does nothing. When the selection is unchanged or the same SSR
        // code is already applied, it skips the network call and triggers the continuation
        // directly.
        viewBinding.miniCartCollapsedView.setActionButtonClickListener {
            if (bundleList.isNotEmpty()) {
                navigateToNextScreenAfterApplyingBundle = true
                if (!viewModel.didBundleSelectionChange() || dataManager.bundleSSRApplied == viewModel.ssrCode) {
                    viewModel.isBundleResponseSuccess.value = true
                } else {
                    applyBundleSelection()
                }
            } else if (bundleSsrPackage != null) {
                navigateToNextScreenAfterApplyingBundle = true
                if (!viewModel.didBundleSelectionChange() || dataManager.bundleSSRApplied == viewModel.ssrCode) {
                    viewModel.isBundleResponseSuccess.value = true
                } else {
                    applyBundleSelection()
                }
            }
        }

        // Same rule as the action button, but it sets the mini cart flag, so a successful apply or
        // skip leads to fetchCart and the sheet. It dismisses any visible tooltip first.
        viewBinding.miniCartCollapsedView.setCollapsedMiniCartClickListener {
            viewBinding.toolTipLayout.toolTipLayout.dismissToolTip()
            if (bundleList.isNotEmpty()) {
                showMiniCartAfterApplyingBundle = true
                if (!viewModel.didBundleSelectionChange() || dataManager.bundleSSRApplied == viewModel.ssrCode) {
                    miniCartViewModel.fetchCart()
                } else {
                    applyBundleSelection()
                }
            } else if (bundleSsrPackage != null) {
                showMiniCartAfterApplyingBundle = true
                if (!viewModel.didBundleSelectionChange() || dataManager.bundleSSRApplied == viewModel.ssrCode) {
                    miniCartViewModel.fetchCart()
                } else {
                    applyBundleSelection()
                }
            }
        }
    }

    /**
     * Shown at most once while the stored toolTipShown flag stays true. The flag is saved right
     * away, and the tooltip closes on tap or through the delayed-dismiss helper on the root view.
     */
    private fun displayToolTip() {
        val toolTipLayout = viewBinding.toolTipLayout.toolTipLayout
        if (!toolTipPrefHelper.toolTipShown) {
            toolTipLayout.showToolTip()
            toolTipPrefHelper.setToolTipState(true)
            toolTipLayout.setOnClickListener { toolTipLayout.dismissToolTip() }
            viewBinding.root.dismissWith3SecondDelay(toolTipLayout)
        }
    }

    /**
     * Checked in order: unauthorized and booking-timeout exceptions both open the booking-timeout
     * dialog, any other exception with a message shows that message, and the rest get the generic
     * snackbar.
     */
    private fun handleError(exception: Exception) {
        dismissProgressDialog()
        when {
            exception is UnauthorizedException || exception is BookingTimeoutException -> {
                showBookingTimeoutErrorDialog(true)
            }
            exception.message != null -> {
                SpiritSnackbar.create(this, exception.message, R.drawable.failure).show()
            }
            else -> {
                showGenericError()
            }
        }
    }

    private fun showGenericError() {
        SpiritSnackbar.create(
            this, getString(R.string.generic_error_verbiage), R.drawable.failure
        ).show()
    }

    /**
     * With enableDynamicBundle, the list is refilled in place and the fixed-card layout is hidden.
     * Otherwise the first two items become the bundle and boost cards. With one item or none, both
     * stay null and the define methods fill nothing. A null model, data or bundle list skips
     * straight to the shared tail, which still dismisses the spinner, shows the tooltip and sends
     * the screen event.
     */
    private fun handleBundleResponse(model: BundleResponse?) {
        model?.data?.let { data ->
            data.bundles?.let {
                if (data.enableDynamicBundle) {
                    bundleList.clear()
                    bundleList.addAll(it)
                    viewBinding.bundleView.adapter?.notifyDataSetChanged()
                    viewBinding.bundleView.visibility = View.VISIBLE
                    viewBinding.tripParentLayout.visibility = View.GONE
                    viewBinding.stickyNestedScrollView.visibility = View.VISIBLE
                } else {
                    if (it.size > 1) {
                        bundleSsrPackage = it[0]
                        boostSsrPackage = it[1]
                        viewBinding.stickyNestedScrollView.visibility = View.VISIBLE
                    }
                    defineVariables()
                    viewBinding.bundleView.visibility = View.GONE
                }
            }
        }
        dismissProgressDialog()
        displayToolTip()
        trackScreenCall()
    }

    private fun handleMiniCartCollapsedViewState(state: MiniCartCollapsedView.MiniCartCollapsedViewState) {
        viewBinding.miniCartCollapsedView.setMiniCartCollapsedViewState(state)
    }

    /**
     * Clears the pending flag first, so a later bundle success does not fetch the cart again. The
     * sheet shares this activity's MiniCartViewModel and is pinned to the Bundle page.
     */
    private fun showMiniCart() {
        showMiniCartAfterApplyingBundle = false
        miniCartFragment = MiniCartFragment.newInstance()
        miniCartFragment?.viewModel = miniCartViewModel
        miniCartFragment?.viewModel?.miniCartPage = MiniCartViewModel.MiniCartPage.Bundle
        miniCartFragment?.miniCartAnalytics = miniCartAnalytics
        miniCartFragment?.show(supportFragmentManager, "MiniCartFragment")
    }

    /**
     * The analytics utilities are seeded from the stored booking JSON so later tracking calls can
     * read passenger and journey data. The applied state is reset so each new screen starts with
     * no bundle recorded as applied.
     */
    private fun initVariables() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_bundles_bookit)
        dataManager = DataManager.getInstance()
        utilities = AnalyticsUtilities.getInstance()
        utilities?.populateValues(dataManager.responseJSONBooking)
        // The adapter reports taps through addOrRemoveBundle and shares bundleList by reference.
        viewBinding.bundleView.adapter = DynamicBundleAdapter(this, bundleList, ::addOrRemoveBundle)
        dataManager.setBundleApplied(false, "")
    }

    /**
     * The item's isAdded flag becomes the local choice, and the view model records the add or
     * removal.
     */
    internal fun addOrRemoveBundle(bundlesItem: BundlesItem) {
        isBundleApplied = bundlesItem.isAdded
        viewModel.addOrRemoveBundle(bundlesItem)
    }

    private fun defineVariables() {
        defineViews()
    }

    private fun defineViews() {
        defineBundleIt()
        defineBoostIt()
        defineBookIt()
    }

    /**
     * The Book It card always lists the same two fixed labels, whatever the response contains.
     */
    private fun defineBookIt() {
        val listBook = object : ArrayList<String>() {
            init {
                add("Random Seat")
                add("Personal Item")
            }
        }
        displayPaxInfo(viewBinding.layoutBookIt.recyclerviewBookDetails, listBook)
    }

    /**
     * Fills the boost card from the second package. The savings line is shown only for a discount
     * above 0.0 and is never hidden here again. Prices go through the shared string formats, so a
     * null price formats as the format's null text.
     */
    private fun defineBoostIt() {
        if (boostSsrPackage != null) {
            viewBinding.layoutBoostIt.txtViewBoostIt.text = boostSsrPackage?.bundleTitle
            viewBinding.layoutBoostIt.txtViewSub.text = boostSsrPackage?.bundleSubTitle
            if ((boostSsrPackage?.discountAllPax ?: 0.0) > 0.0) {
                viewBinding.layoutBoostIt.txtViewSave.visibility = View.VISIBLE
                viewBinding.layoutBoostIt.txtViewSave.text = String.format(
                    resources.getString(R.string.save_up_to_price), boostSsrPackage?.discountAllPax
                )
            }
            viewBinding.layoutBoostIt.txtViewPrice.text = String.format(
                resources.getString(R.string.decimal_string_format),
                boostSsrPackage?.actualPricePerPax
            )
            viewBinding.layoutBoostIt.buttonBoostAdd.text = String.format(
                resources.getString(R.string.add_price),
                boostSsrPackage?.actualPriceAllPax
            )
            val listBoost = boostSsrPackage?.bundleFeatures
            displayPaxInfo(viewBinding.layoutBoostIt.recyclerviewBoostDetails, listBoost)
        }
    }

    /**
     * Same as the boost card, plus the gold label when isGold is true. Like the savings line, that
     * label is only ever made visible here.
     */
    private fun defineBundleIt() {
        if (bundleSsrPackage != null) {
            viewBinding.layoutBundleIt.txtViewBundleIt.text = bundleSsrPackage?.bundleTitle
            viewBinding.layoutBundleIt.txtViewSub.text = bundleSsrPackage?.bundleSubTitle
            if (bundleSsrPackage?.isGold == true) {
                viewBinding.layoutBundleIt.txtViewIncludeWGold.visibility = View.VISIBLE
            }
            if ((bundleSsrPackage?.discountAllPax ?: 0.0) > 0.0) {
                viewBinding.layoutBundleIt.txtViewSave.visibility = View.VISIBLE
                viewBinding.layoutBundleIt.txtViewSave.text = String.format(
                    resources.getString(R.string.save_up_to_price), bundleSsrPackage?.discountAllPax
                )
            }
            viewBinding.layoutBundleIt.txtViewPrice.text = String.format(
                resources.getString(R.string.decimal_string_format),
                bundleSsrPackage?.actualPricePerPax
            )
            viewBinding.layoutBundleIt.buttonBundleAdd.text = String.format(
                resources.getString(R.string.add_price),
                bundleSsrPackage?.actualPriceAllPax
            )
            val listBundle = bundleSsrPackage?.bundleFeatures
            displayPaxInfo(viewBinding.layoutBundleIt.recyclerviewBundleDetails, listBundle)
        }
    }

    private fun defineToolbar() {
        viewBinding.activityBundlesToolbar.tvTitleToolbar.visibility = View.VISIBLE
        viewBinding.activityBundlesToolbar.tvTitleToolbar.setText(R.string.bundle_boost_it)
        viewBinding.activityBundlesToolbar.tvDone.visibility = View.GONE
    }

    /**
     * Sets a fresh vertical layout manager and adapter on each call; a null list goes to
     * BundlesAdapter unchanged.
     */
    private fun displayPaxInfo(recyclerView: RecyclerView, bundleBenefitsList: List<String>?) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = BundlesAdapter(bundleBenefitsList)
    }

    /**
     * The button's own text is the state. If it reads the remove label (case-insensitive), this
     * removes; otherwise it adds. Adding the bundle resets a boost button that showed remove back
     * to its add state, so only one fixed card appears selected at a time.
     */
    private fun addBundleIt() {
        if (viewBinding.layoutBundleIt.buttonBundleAdd.text.toString()
                .equals(getString(R.string.remove_cap), ignoreCase = true)
        ) {
            viewModel.removeBundle()
            isBundleApplied = false
            bundleSsrPackage?.actualPriceAllPax?.let {
                addBtnUi(viewBinding.layoutBundleIt.buttonBundleAdd, it)
            }
        } else {
            viewModel.addBundle(bundleSsrPackage)
            isBundleApplied = true
            removeBtnUi(viewBinding.layoutBundleIt.buttonBundleAdd)
            if (viewBinding.layoutBoostIt.buttonBoostAdd.text.toString()
                    .equals(getString(R.string.remove_cap), ignoreCase = true)
            ) {
                boostSsrPackage?.actualPriceAllPax?.let {
                    addBtnUi(viewBinding.layoutBoostIt.buttonBoostAdd, it)
                }
            }
        }
    }

    /**
     * Mirror of addBundleIt for the boost card: adding boost resets a bundle button that showed
     * remove back to its add price.
     */
    private fun addBoostIt() {
        if (viewBinding.layoutBoostIt.buttonBoostAdd.text.toString()
                .equals(getString(R.string.remove_cap), ignoreCase = true)
        ) {
            viewModel.removeBundle()
            isBundleApplied = false
            boostSsrPackage?.actualPriceAllPax?.let {
                addBtnUi(viewBinding.layoutBoostIt.buttonBoostAdd, it)
            }
        } else {
            viewModel.addBundle(boostSsrPackage)
            isBundleApplied = true
            removeBtnUi(viewBinding.layoutBoostIt.buttonBoostAdd)
            if (viewBinding.layoutBundleIt.buttonBundleAdd.text.toString()
                    .equals(getString(R.string.remove_cap), ignoreCase = true)
            ) {
                bundleSsrPackage?.actualPriceAllPax?.let {
                    addBtnUi(viewBinding.layoutBundleIt.buttonBundleAdd, it)
                }
            }
        }
    }

    /**
     * Returns a button to its unselected look: white text, solid blue background and the
     * all-passenger price, for example "add" with 45.0 formatted through add_price.
     */
    private fun addBtnUi(buttonAdd: Button, actualPriceAllPax: Double) {
        buttonAdd.setTextColor(resources.getColor(R.color.white, null))
        buttonAdd.background =
            resources.getDrawable(R.drawable.bg_solid_blue_btn, null)
        buttonAdd.text = String.format(
            resources.getString(R.string.add_price),
            actualPriceAllPax
        )
    }

    /**
     * Selected look: blue text, a white bordered background, and the remove label that addBundleIt
     * and addBoostIt check for.
     */
    private fun removeBtnUi(buttonRemove: Button) {
        buttonRemove.setTextColor(resources.getColor(R.color.add_blue, null))
        buttonRemove.background =
            resources.getDrawable(R.drawable.bg_solid_white_blue_border_btn, null)
        buttonRemove.text = resources.getString(R.string.remove_cap)
    }

    /**
     * The extra tells SeatMapActivity which screen sent the user. Clearing the flag afterwards
     * stops a later bundle success from starting the screen twice.
     */
    private fun openNextScreen() {
        dismissProgressDialog()
        startActivity(Intent(this, SeatMapActivity::class.java).putExtra("sender", "PaxInfoScreen"))
        navigateToNextScreenAfterApplyingBundle = false
    }

    /**
     * Apply the bundles depending on the following factors:
     * 1) Apply the bundles if not applied
     * 2) Remove the bundles if already applied
     * 3) Switch bundle if bundle is already applied and other bundle is selected
     */
    private fun applyBundleSelection() {
        // Only a new bundle post or a removal from the cart counts as a trackable change. A post
        // of an empty selection sets isAdded to false and is not tracked.
        var isAdded = true
        // Case 1: a bundle is recorded as applied but the view model's quantity is 0, so the cart
        // is cleared and a removal is tracked. The clear-cart observer then ends the flow or
        // chains into postBundle.
        val isRemoved = if (dataManager.isBundleApplied && viewModel.bundleQuantity == 0) {
            viewModel.clearCart(false)
            isAdded = false
            true
        } else if (!viewModel.isBundleSwitched) {
            if (!dataManager.isBundleApplied && isBundleApplied) {
                viewModel.postBundle()
            } else {
                viewModel.postEmptyBundle()
                isAdded = false
            }
            false
        } else {
            viewModel.postBundle()
            false
        }

        // Event tracking
        if (isAdded || isRemoved) {
            // Tracking is skipped when the view model has no package or the package has no
            // all-passenger price.
            viewModel.bundlePackage?.actualPriceAllPax?.let { price ->
                val type = if (isRemoved) {
                    getString(R.string.product_removed)
                } else {
                    getString(R.string.product_added)
                }
                trackProductAddedOrRemoved(
                    type,
                    viewModel.bundlePackage?.bundleTitle,
                    viewModel.bundlePackage?.ssrCode,
                    price
                )
            }
        }
    }

    /**
     * Builds the properties for the "Bundle and Save" screen event. adults, children and
     * lapInfantCount can be null when utilities or the lists are missing, and the plus extension
     * is used to add the nullable counts. A JSONException sends a crash event with the stack trace
     * instead, and returns before the screen call.
     */
    private fun trackScreenCall() {
        val screenName = "Bundle and Save"
        val properties: MutableMap<String, Any?> = LinkedHashMap()
        val adults = utilities?.getNumberOfAdults(dataManager.passengerListDetails)
        val children = utilities?.getNumberOfChildren(dataManager.passengerListDetails)
        val lapInfants = dataManager.lapInfantPassengers
        val lapInfantCount = lapInfants?.size
        val infantCount = dataManager.infantPassengerCount
        val paxCount = adults.plus(children).plus(infantCount)
        val pnr = dataManager.responseJSONBooking
        val pnrData = pnr?.optJSONObject("data")
        try {
            // Prices and savings fall back to 0 when there is no fixed card or no positive
            // discount, so the dynamic layout reports zeros here.
            properties["boost_it_price"] = boostSsrPackage?.actualPriceAllPax ?: 0
            properties["boost_it_savings"] = when {
                (boostSsrPackage?.discountAllPax ?: 0.0) > 0.0 -> boostSsrPackage?.discountAllPax
                else -> 0
            }
            properties["bundle_it_price"] = bundleSsrPackage?.actualPriceAllPax ?: 0
            properties["bundle_it_savings"] = when {
                (bundleSsrPackage?.discountAllPax ?: 0.0) > 0.0 -> bundleSsrPackage?.discountAllPax
                else -> 0
            }
            // is_domestic is computed only when the booking data has a journeys array; otherwise
            // it is false.
            properties["is_domestic"] =
                if (pnrData != null && pnrData.optJSONArray("journeys") != null) utilities?.getCategory(
                    pnrData.optJSONArray("journeys")
                ) else false
            properties["pax_adult_count"] = adults
            properties["pax_child_count"] = children
            properties["pax_count"] = paxCount
            properties["pax_infant_count"] = infantCount
            properties["pax_lapinfant_count"] = lapInfantCount
            properties["pnr"] = "null"
            properties["pnr_bundle_code"] = utilities?.pnrBundleCodes
            properties["pnr_journey"] = utilities?.journeyTag
            properties["pnr_loyalty_tier"] =
                utilities?.getAllLoyaltyTiers(viewModel.passengerList)
            // "SC" for a member or for a user who opted into membership during booking; "SD"
            // otherwise.
            properties["price_type"] =
                if (UtilityMethods.checkIfUser9FCMember(this)) "SC" else if (dataManager.isOptedMembership) "SC" else "SD"
            properties["user_flow"] = "booking"
        } catch (e: JSONException) {
            properties["stacktrace"] = e.stackTraceToString()
            val name = "Bundle Screen Crashed"
            SpiritMobileApplication.getInstance().segmentAnalyticsManager.track(name, properties)
            return
        }
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(
            screenName, properties
        )
    }

    /**
     * Sends one event per passenger, each with quantity 1, and skips passengers whose loyalty tier
     * is Gold (case-insensitive). For example, three passengers with one Gold member produce two
     * events.
     */
    private fun trackProductAddedOrRemoved(
        trackType: String, bundleName: String?,
        bundleCode: String?, bundlePrice: Double
    ) {
        for (passenger in viewModel.passengerList) {
            if (passenger.loyalty != null && !TextUtils.isEmpty(passenger.loyalty.tierType)
                && passenger.loyalty.tierType.equals("Gold", ignoreCase = true)
            ) continue
            val category = arrayOf("Non-Ticket", "Bundles", bundleName)
            val properties = mapOf(
                "bundle_code" to bundleCode,
                "category" to category,
                "loyalty_tier" to utilities?.getPassengerLoyaltyTier(viewModel.passengerList, passenger.passengerKey),
                "name" to bundleName,
                "price" to bundlePrice,
                "quantity" to 1,
                "fee_codes" to listOf(viewModel.bundlePackage?.feeCode)
            )
            SpiritMobileApplication.getInstance().segmentAnalyticsManager.track(
                trackType,
                properties)
        }
    }

    /**
     * Connection callback from the base activity: offline dismisses the spinner and shows the
     * toolbar offline banner, and online builds the offline text and switches the banner to its
     * online state.
     */
    override fun onChange(connected: Boolean) {
        when (connected) {
            false -> {
                dismissProgressDialog()
                setOfflineView(viewBinding.activityBundlesToolbar.errorOffline, false)
            }
            else -> {
                var errorOfflineBinding = viewBinding.activityBundlesToolbar.errorOffline
                val offlineText = getOfflineText(this, errorOfflineBinding)
                errorOfflineBinding = viewBinding.activityBundlesToolbar.errorOffline
                setOnlineView(offlineText, errorOfflineBinding, false, true)
            }
        }
    }

    /**
     * Checks the connection again on each resume, because the change callback may not have fired
     * while paused. It also tells an existing mini cart sheet that its host resumed.
     */
    override fun onResume() {
        super.onResume()
        val online = SessionManagement(this).connected
        when (online) {
            false -> {
                dismissProgressDialog()
                setOfflineView(viewBinding.activityBundlesToolbar.errorOffline, true)
            }
            else -> viewBinding.activityBundlesToolbar.errorOffline.root.visibility = View.GONE
        }
        miniCartFragment?.onHostResumed()
        prefHelper.setBoaIceShownWithForce(false)
    }

    /**
     * Forwards the pause to any mini cart sheet so it can react while the host is in the
     * background.
     */
    override fun onPause() {
        super.onPause()
        miniCartFragment?.onHostPaused()
    }
}
