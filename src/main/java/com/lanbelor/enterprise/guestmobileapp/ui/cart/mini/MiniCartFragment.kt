/*
 * Shows the cart in a bottom sheet where each section (flights, bundle, grid bundles, savers club,
 * seats, bags, taxes and fees, options) is an ExpandableListView. The caller assigns viewModel and
 * miniCartAnalytics after newInstance(). onCreate captures the selected flights info and loyalty
 * type from viewModel. onViewCreated starts the view model's observers and observes its UI state,
 * and each emission rebuilds the section adapters, switches between the empty state and the
 * content, fills the header and sends a screen analytics call. The host's onHostResumed and
 * onHostPaused rely on isMiniCartExpanded, which is true only while the view exists, to decide
 * when analytics are tracked or cleared.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.mini

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ExpandableListView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.CartHeaderBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CartOriginDestinationRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentMiniCartBinding
import com.lanbelor.enterprise.guestmobileapp.domain.cart.MiniCartFlightsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.TaxesAndFeesInfo
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Analytics
import com.lanbelor.enterprise.guestmobileapp.network.legacy.JourneyDestinations
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.cart.BundleAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartBagsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartOptionsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartSeatsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.ExpandableListAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.MiniCartFlightAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.MiniCartFlightInfoExpandableListAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.MiniCartGridBundleAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.SaversClubAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter.CartAwardsBookingTaxesAndFeesAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.bottomSheetBehavior.LockableBottomSheetBehavior

/**
 * Bottom sheet that shows the cart sections (flights, bundle, seats, bags, options, taxes and fees)
 * as expandable lists.
 **/
class MiniCartFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and used by every section handler, so those handlers may only run
     * while the view exists.
     */
    private lateinit var binding: FragmentMiniCartBinding
    /**
     * Set true in onViewCreated and false in onDestroyView, so onHostResumed can tell whether the
     * sheet's view is still alive.
     */
    private var isMiniCartExpanded = false //Used to track the lifecycle of the MiniCart fragment

    /**
     * Assigned from outside; while it is null, every analytics call here is skipped through the
     * safe calls.
     */
    var miniCartAnalytics: MiniCartAnalytics? = null

    private var miniCartFlightsInfo: MiniCartFlightsInfo? = null
    /**
     * Must be assigned before onCreate. If it is null, no flights info is captured, no state is
     * observed and clicks do nothing.
     */
    var viewModel: MiniCartViewModel? = null

    /**
     * Stays null when the view model has no selected flight type.
     */
    private var loyaltyTypeSelected: FlightDataManager.Loyalty? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured once at creation, so later changes to the view model's selectedFlightsInfo are
        // not seen by this fragment.
        miniCartFlightsInfo = viewModel?.selectedFlightsInfo
        onRetrieveLoyaltyTypeBasedOnFlightType()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the dialog adds the root itself. The cast below
        // throws if the layout's sheet behavior is not a LockableBottomSheetBehavior, and the
        // sheet is opened fully expanded.
        binding = FragmentMiniCartBinding.inflate(inflater, container, false)
        (BottomSheetBehavior.from(binding.idCustomBottomSheet) as LockableBottomSheetBehavior<*>).state =
            BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isMiniCartExpanded = true
        // Receives the flights info captured in onCreate, which may be null.
        viewModel?.initializeObservers(miniCartFlightsInfo)
        // Tied to viewLifecycleOwner, so no updates arrive after onDestroyView. Every emission
        // redraws all sections from scratch.
        viewModel?.miniCartUiStateLiveData?.observe(viewLifecycleOwner) { state ->
            logger.d(TAG, "Updating view with $state")
            handleMiniCartViewState(state)
        }
        // The setup helpers run with the binding as receiver, and each lambda passes its argument
        // on to the matching view model click handler.
        binding.apply {
            setupFlights { viewModel?.flightsClicked(it) }
            setupSaversClub { viewModel?.saversClubClicked(it) }
            setupBundles { viewModel?.bundlesClicked(it) }
            setupSeats { viewModel?.seatsClicked(it) }
            setupBags { viewModel?.bagsClicked(it) }
            setupOptions { viewModel?.optionsCLicked(it) }
            setupTaxesAndFees { viewModel?.taxesAndFeesClicked(it) }
            closeButton.setOnClickListener {
                // Dismissing destroys the view, which resets isMiniCartExpanded.
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isMiniCartExpanded = false
    }

    //Clears the collected analytics once the MiniCart view is no longer shown.
    fun onHostResumed() {
        // Analytics are cleared only when the sheet's view is gone, so data collected while it is
        // showing survives a host pause and resume.
        if (!isMiniCartExpanded) {
            miniCartAnalytics?.clear()
        }
    }

    fun onHostPaused() {
        // Runs whether or not the sheet is showing.
        miniCartAnalytics?.trackExpandedCards()
    }

    /**
     * The sections are redrawn in this fixed order, then the empty state or the header is chosen.
     * Example: with flightsAdapterInfo null and isCartEmpty true, the empty state is shown and the
     * header is left as it was. The screen call is still made.
     */
    private fun handleMiniCartViewState(miniCartUiState: MiniCartViewModel.MiniCartUiState) {
        handleFlightsSection(miniCartUiState)
        handleBundleSection(miniCartUiState)
        handleGridBundlesSection(miniCartUiState)
        handleSaversClubSection(miniCartUiState)
        handleSeatsSection(miniCartUiState)
        handleBagsSection(miniCartUiState)
        showTaxAndFeeProductCard(miniCartUiState.taxesAndFeesInfo)
        handleOptionsSection(miniCartUiState)
        // A cart with flights counts as non-empty even when isCartEmpty is true.
        if (miniCartUiState.flightsAdapterInfo != null || !miniCartUiState.isCartEmpty) {
            hideEmptyState(binding)
            handleHeaderSection(miniCartUiState)
        } else showEmptyState(binding)
        // Runs on every state emission, not only the first.
        performTrackScreenCall(miniCartUiState.analytics)
    }

    /**
     * On the two traveler pages, the screen call is built from the flights snapshot taken in
     * onCreate. Any other page uses the analytics carried in the UI state.
     */
    private fun performTrackScreenCall(analytics: Analytics?) {
        //For Traveler details / traveler information page, the screen call is tracked with the chosen flights.
        if (viewModel?.miniCartPage == MiniCartViewModel.MiniCartPage.TravelerDetail ||
            viewModel?.miniCartPage == MiniCartViewModel.MiniCartPage.TravelersInformation
        ) {
            // Skipped when no flights info was captured. Each chosen flight entry is reduced to
            // its flight before tracking.
            miniCartFlightsInfo?.let { flightInfo ->
                miniCartAnalytics?.trackScreenCall(
                    flightInfo.chosenFlights.map { chosenFlightInfo -> chosenFlightInfo.flight },
                    flightInfo.bookingTypeSearch, flightInfo.flightType, flightInfo.journeys
                )
            }
        } else {
            // No screen call is made when the state carries no analytics.
            analytics?.let {
                miniCartAnalytics?.trackScreenCall(it)
            }
        }
    }

    private fun showEmptyState(binding: FragmentMiniCartBinding) {
        binding.emptyStateCartImage.visibility = View.VISIBLE
        binding.emptyStateMessageHeader.visibility = View.VISIBLE
        binding.emptyStateMessageBody.visibility = View.VISIBLE
        // The content is removed from layout so that only the empty-state image and messages
        // remain.
        binding.contentView.visibility = View.GONE
    }

    private fun hideEmptyState(binding: FragmentMiniCartBinding) {
        binding.contentView.visibility = View.VISIBLE
        binding.emptyStateCartImage.visibility = View.GONE
        binding.emptyStateMessageHeader.visibility = View.GONE
        binding.emptyStateMessageBody.visibility = View.GONE
    }

    private fun handleHeaderSection(miniCartUiState: MiniCartViewModel.MiniCartUiState) {
        val headerSection = binding.miniCartHeader
        setupHeaderCityPair(headerSection, miniCartUiState.header)
        // The total amount is preferred and the balance due is the fallback. If both are null, the
        // field is cleared.
        headerSection.cartTotal.totalAmount.text =
            miniCartUiState.totalAmount ?: miniCartUiState.balanceDue
        headerSection.cartHeaderLayout.visibility = View.VISIBLE
    }

    private fun setupHeaderCityPair(
        headerBinding: CartHeaderBinding,
        header: MiniCartViewModel.Header
    ) {
        // Multi-city carts list every journey, while other carts show only the first. Example: a
        // round trip A→B, B→A gives one row, A to B, with the round-trip arrow. An empty list adds
        // no rows.
        val journeyList = if (header.isMultiCity) header.journeys
        else if (header.journeys.isNotEmpty()) listOf(header.journeys[0])
        else listOf<JourneyDestinations>()
        // Cleared first, so repeated state emissions do not stack duplicate rows.
        headerBinding.headerContainerOriginDestination.removeAllViews()
        // Every destination except the last gets a trailing comma. With three journeys, rows one
        // and two read "X," and the third reads "X". The round-trip icon is used only for
        // non-multi-city round trips.
        journeyList.forEachIndexed { index, journey ->
            val destination = if (index + 1 < journeyList.size) "${journey.destination}," else journey.destination
            val pairIcon = if (header.isMultiCity || !header.isRoundTrip) R.drawable.ic_arrow_right else R.drawable.round_trip_arrow
            addCityPairRowToView(headerBinding, journey.origin, destination, pairIcon)
        }
    }

    private fun addCityPairRowToView(
        headerBinding: CartHeaderBinding,
        from: String,
        to: String,
        pairIcon: Int
    ) {
        // Inflated with the fragment's own inflater and added to the container only after its
        // texts and icon are set.
        val cityPairLayout = CartOriginDestinationRowBinding.inflate(layoutInflater)
        cityPairLayout.tvOrigin.text = from
        cityPairLayout.tvDestination.text = to
        cityPairLayout.imvRightArrow.setImageResource(pairIcon)
        headerBinding.headerContainerOriginDestination.addView(cityPairLayout.root)
    }

    private fun handleFlightsSection(miniCartUiState: MiniCartViewModel.MiniCartUiState) {
        // When there are no flights, the list's visibility is left unchanged.
        miniCartUiState.flightsAdapterInfo?.let { flightsAdapterInfo ->
            val flightAdapter: MiniCartFlightInfoExpandableListAdapter =
                MiniCartFlightAdapter(flightsAdapterInfo, miniCartUiState.isSaversClub)
            binding.flights.visibility = View.VISIBLE
            binding.flights.setAdapter(flightAdapter)
            // On the traveler pages, the first flight group opens and the adapter is marked
            // expanded before the list is sized to match. Other pages get the collapsed height.
            if (viewModel?.miniCartPage == MiniCartViewModel.MiniCartPage.TravelerDetail ||
                viewModel?.miniCartPage == MiniCartViewModel.MiniCartPage.TravelersInformation
            ) {
                binding.flights.expandGroup(0)
                flightAdapter.isExpandedState = true
                flightAdapter.setExpandableListHeightExpanded(flightAdapter, binding.flights)
            } else {
                flightAdapter.setExpandableListHeightCollapsed(flightAdapter, binding.flights)
            }
        }
    }

    private fun handleGridBundlesSection(miniCartUiState: MiniCartViewModel.MiniCartUiState) {
        miniCartUiState.gridBundlesInfo?.let { gridBundlesInfo ->
            val gridBundlesAdapter: MiniCartFlightInfoExpandableListAdapter = MiniCartGridBundleAdapter(
                gridBundlesInfo,
                miniCartUiState.isSaversClub
            )
            binding.gridBundles.visibility = View.VISIBLE
            binding.gridBundles.setAdapter(gridBundlesAdapter)
            // Grid bundles are always sized collapsed. No page expands them by default.
            gridBundlesAdapter.setExpandableListHeightCollapsed(gridBundlesAdapter, binding.gridBundles)
        }
    }

    private fun handleBundleSection(miniCartUiState: MiniCartViewModel.MiniCartUiState) {
        miniCartUiState.bundle?.let { bundle ->
            val bundleAdapter: ExpandableListAdapter =
                BundleAdapter(bundle, miniCartUiState.isSaversClub)
            val bundleExpandableListView = binding.bundle
            bundleExpandableListView.setAdapter(bundleAdapter)
            bundleExpandableListView.visibility = View.VISIBLE

            // The bundle card opens automatically only on the Bundle page.
            if (viewModel?.miniCartPage == MiniCartViewModel.MiniCartPage.Bundle)
                onDefaultExpandCard(bundleExpandableListView, bundleAdapter)
        }
    }

    //Expands the first group once the list has been laid out.
    private fun onDefaultExpandCard(
        view: ExpandableListView,
        adapter: ExpandableListAdapter
    ) {
        // The expansion waits until layout so the list has real dimensions. The listener removes
        // itself before expanding, because expanding triggers another layout pass that would
        // otherwise call it again.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                view.expandGroup(0)
                adapter.setExpandableListHeightExpanded(adapter, view)
            }
        })
    }

    private fun handleSaversClubSection(miniCartUiState: MiniCartViewModel.MiniCartUiState) {
        // Unlike flights and bundles, this section is explicitly hidden when the state has no
        // savers club data.
        miniCartUiState.saversClub?.let {
            binding.saversClub.visibility = View.VISIBLE
            binding.saversClub.setAdapter(SaversClubAdapter(it))
        } ?: kotlin.run { binding.saversClub.visibility = View.GONE }
    }

    private fun handleSeatsSection(miniCartUiState: MiniCartViewModel.MiniCartUiState) {
        // Hidden when the state carries no seats. Otherwise it opens by default only on the Seats
        // page.
        if (miniCartUiState.seats == null) {
            binding.seats.visibility = View.GONE
        } else {
            val cartSeatsAdapter: ExpandableListAdapter =
                CartSeatsAdapter(miniCartUiState.seats, miniCartUiState.isSaversClub)
            binding.seats.setAdapter(cartSeatsAdapter)
            binding.seats.visibility = View.VISIBLE

            if (viewModel?.miniCartPage == MiniCartViewModel.MiniCartPage.Seats)
                onDefaultExpandCard(binding.seats, cartSeatsAdapter)
        }
    }

    private fun handleBagsSection(miniCartUiState: MiniCartViewModel.MiniCartUiState) {
        miniCartUiState.bags?.let { bags ->
            val bagsAdapter: ExpandableListAdapter =
                CartBagsAdapter(bags, miniCartUiState.isSaversClub)
            binding.bags.setAdapter(bagsAdapter)
            binding.bags.visibility = View.VISIBLE

            // The default expansion is only registered here. The collapsed sizing below applies
            // now, and on the Bags page the layout listener later replaces it with the expanded
            // size.
            if (viewModel?.miniCartPage == MiniCartViewModel.MiniCartPage.Bags)
                onDefaultExpandCard(binding.bags, bagsAdapter)

            bagsAdapter.setExpandableListHeightCollapsed(bagsAdapter, binding.bags)
        } ?: kotlin.run { binding.bags.visibility = View.GONE }
    }

    private fun showTaxAndFeeProductCard(taxesAndFeesInfo: TaxesAndFeesInfo?) {
        // Returns early for missing or empty sections without changing the list's visibility.
        if (taxesAndFeesInfo == null || taxesAndFeesInfo.section.isNullOrEmpty()) return

        val taxesAndFeesExpandableView: ExpandableListView = binding.taxAndFeesListView
        taxesAndFeesExpandableView.visibility = View.VISIBLE
        val taxesAndFeesAdapter: ExpandableListAdapter = CartAwardsBookingTaxesAndFeesAdapter(taxesAndFeesInfo)
        taxesAndFeesExpandableView.setAdapter(taxesAndFeesAdapter)
        taxesAndFeesAdapter.setExpandableListHeightCollapsed(
            taxesAndFeesAdapter,
            taxesAndFeesExpandableView
        )
        // The collapsed height set above applies unless this is the tourist tax page, where the
        // deferred expansion resizes the list after layout.
        if (viewModel?.miniCartPage == MiniCartViewModel.MiniCartPage.TouristTax) {
            onDefaultExpandCard(binding.taxAndFeesListView, taxesAndFeesAdapter)
        }
    }

    private fun handleOptionsSection(miniCartUiState: MiniCartViewModel.MiniCartUiState) {
        // The options card opens by default only on the Options page. A null options value leaves
        // the list as it was.
        miniCartUiState.options?.let { options ->
            val optionsAdapter: ExpandableListAdapter =
                CartOptionsAdapter(options, miniCartUiState.isSaversClub)
            binding.options.setAdapter(optionsAdapter)
            binding.options.visibility = View.VISIBLE

            if (viewModel?.miniCartPage == MiniCartViewModel.MiniCartPage.Options)
                onDefaultExpandCard(binding.options, optionsAdapter)
        }
    }

    private fun onRetrieveLoyaltyTypeBasedOnFlightType() {
        val selectedFlightType = viewModel?.selectedFlightsType
        // When no type is selected, the previous value of loyaltyTypeSelected is kept.
        selectedFlightType?.let {
            val loyaltyType = getSelectedFlightLoyalty(it)
            loyaltyTypeSelected = loyaltyType
        }
    }

    private fun getSelectedFlightLoyalty(selectedFlightType: FlightDataManager.SelectedFlightType): FlightDataManager.Loyalty {
        // Both points-only fare types map to PointsOnly and both points-with-cash types map to
        // PointsAndMonetary. Every other type falls to MonetaryOnly.
        return when (selectedFlightType) {
            FlightDataManager.SelectedFlightType.STANDARD_POINTS,
            FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS -> FlightDataManager.Loyalty.PointsOnly

            FlightDataManager.SelectedFlightType.STANDARD_POINTS_WITH_CASH,
            FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> FlightDataManager.Loyalty.PointsAndMonetary

            else -> FlightDataManager.Loyalty.MonetaryOnly

        }
    }

    companion object {
        const val TAG = "MiniCartFragment"
        /**
         * Creates the fragment without arguments. The caller must then assign viewModel and
         * miniCartAnalytics before the fragment is created.
         */
        fun newInstance() = MiniCartFragment()
    }
}
