/*
 * Shows the trips screen as a swipe-to-refresh list. Its RecyclerView adapter is rebuilt from each
 * successful combined result of trips plus upsell banner, and the banner, IROP, travel-more,
 * announcement and vacation-carousel feeds patch that adapter in place once it exists.
 * onViewCreated registers observers first, then wires the refresh gesture, then starts the content
 * fetches, so the observers are listening before those loads begin. Trip loading waits on
 * connectivity and on the user-session state at launch, and is forced again when the background
 * timer expires or the user pulls to refresh. Card taps go through a click handler to tracking
 * calls, offline checks, bottom sheets or LandingActivity actions, using the trips snapshot the
 * adapter was built with.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.upsellBannerRepoProvider
import com.lanbelor.enterprise.guestmobileapp.cms.ui.CmsViewModel
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentMyTripsBinding
import com.lanbelor.enterprise.guestmobileapp.domain.announcement.AnnouncementContent
import com.lanbelor.enterprise.guestmobileapp.domain.irop.IROPContent
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.AnnouncementContentUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BoaContentMyTripsUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.IropContentUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.TravelMoreContentUseCase
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragment
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaBannerViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.ExpandedMasterCardBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flyfreepromo.FlyFreeBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flyfreepromo.FlyFreeBottomSheetViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.CurrentTripSegmentInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripItem
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripsAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripsInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.FlightMenuActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter.MyTripRecyclerViewAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter.MyTripsRecyclerClickHandler
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.WifiCodesBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.VacationViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivityViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.isNotEmptyNullOrContainsNull
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.isCIUpsellModalShown
import com.lanbelor.enterprise.guestmobileapp.utils.shareItineraryDetails
import com.lanbelor.enterprise.guestmobileapp.utils.showFeatureUnavailableOfflineMessage
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarMessage
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyTripFragment : BaseFragment() {

    /**
     * Passed to trackAddFindTripButton to tell analytics which control started the find-trip flow;
     * within this class only FindTripPlus is sent.
     */
    enum class FindTripActionType {
        FindTripPlus,
        UpcomingTripAddTripButton
    }

    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView, where it is cleared so the fragment does not keep the destroyed view
     * hierarchy.
     */
    private var _binding: FragmentMyTripsBinding? = null

    /**
     * Throws NullPointerException if read outside that window, so anything that touches it must be
     * tied to viewLifecycleOwner.
     */
    internal val binding get() = _binding!!

    /**
     * Last MyTripsInfo delivered by a successful combined result. It is written after the adapter
     * is rebuilt and stays null until the first success.
     */
    internal var myTripsInfo: MyTripsInfo? = null

    private var pullToRefreshStatus: Boolean = false

    private val featureFlags: IFeatureFlags by featureFlagsProvider()

    /**
     * Consumed by the next fetchCMSData call. It is true for the first fetch after the fragment is
     * created and again after the background timer expires, and false otherwise. Pull-to-refresh
     * ignores it and always passes true.
     */
    private var shouldFetchCMSData: Boolean = true

    /**
     * The spinner change is posted to the layout's queue instead of being applied inline, so it
     * takes effect after pending layout work. The field is set immediately, so it can run ahead of
     * the view by one frame.
     */
    private fun setPullToRefreshStatus(status: Boolean) {
        binding.swipeRefreshLayoutTrips.post {
            binding.swipeRefreshLayoutTrips.isRefreshing = status
        }
        pullToRefreshStatus = status
    }

    /**
     * Reads the live spinner state from the view. The Loading and Success branches use it to tell
     * a pull-to-refresh apart from a normal load.
     */
    private fun isAppLayoutRefreshing(): Boolean = binding.swipeRefreshLayoutTrips.isRefreshing

    /**
     * Scoped to the activity, so other fragments of LandingActivity see the same trips state. The
     * factory lambda runs only when the activity's ViewModelStore has no MyTripsViewModel yet, so
     * these use cases and the analytics object are built once per store.
     */
    internal val viewModel: MyTripsViewModel by activityViewModels {
        MyTripsViewModel.Factory(
            logger = SpiritMobileApplication.getInstance().logger,
            spiritApp = SpiritMobileApplication.getInstance(),
            tripRepository = SpiritMobileApplication.getInstance().tripsRepository,
            pnrsRepository = SpiritMobileApplication.getInstance().pnrRepository,
            myTripsAnalytics = MyTripsAnalytics(
                logger = SpiritMobileApplication.getInstance().logger,
                authenticationManager = SpiritMobileApplication.getInstance().authenticationManager,
                segmentAnalyticsManager = SpiritMobileApplication.getInstance().segmentAnalyticsManager,
                featureFlags = featureFlags
            ),
            boardingPassRepository = SpiritMobileApplication.getInstance().boardingPassRepository,
            sessionManagement = SessionManagement(SpiritMobileApplication.getInstance()),
            configRepo = SpiritMobileApplication.getInstance().configRepo,
            applicationLifeCycleManager = SpiritMobileApplication.getInstance().applicationLifecycleManager,
            authenticationManager = SpiritMobileApplication.getInstance().authenticationManager,
            inAppReviewManager = SpiritMobileApplication.getInstance().inAppReviewManager,
            dynatraceManager = SpiritMobileApplication.getInstance().dynatraceManager,
            boaContentMyTripsUseCase = BoaContentMyTripsUseCase(
                SpiritMobileApplication.getInstance().logger,
                SpiritMobileApplication.getInstance().spiritPrefHelper,
                SpiritMobileApplication.getInstance().boaContentRepository,
                SpiritMobileApplication.getInstance().featureFlags
            ),
            iropContentUseCase = IropContentUseCase(
                SpiritMobileApplication.getInstance().iropContentRepository,
                SpiritMobileApplication.getInstance().featureFlags
            ),
            travelMoreContentUseCase = TravelMoreContentUseCase(
                SpiritMobileApplication.getInstance().travelMoreContentRepository,
                SpiritMobileApplication.getInstance().featureFlags
            ),
            announcementContentUseCase = AnnouncementContentUseCase(
                SpiritMobileApplication.getInstance().announcementContentRepository,
                SpiritMobileApplication.getInstance().featureFlags
            ),
        )
    }

    /**
     * Fragment-scoped, so the vacation carousel state is kept across configuration changes of this
     * fragment but not shared with the activity.
     */
    private val vacationViewModel: VacationViewModel by viewModels {
        VacationViewModelFactoryProvider()
    }

    internal val landingActivityViewModel: LandingActivityViewModel by activityViewModels()

    /**
     * Fragment-scoped. It gets its own MyTripsAnalytics instance, separate from the one handed to
     * viewModel.
     */
    internal val upsellBannerMyTripViewModel: UpsellBannerMyTripViewModel by viewModels {
        UpsellBannerMyTripViewModel.Factory(
            logger = SpiritMobileApplication.getInstance().logger,
            spiritApp = SpiritMobileApplication.getInstance(),
            upsellBannerMyTripRepository = SpiritMobileApplication.getInstance().upsellBannerRepoProvider(),
            myTripsAnalytics = MyTripsAnalytics(
                logger = SpiritMobileApplication.getInstance().logger,
                authenticationManager = SpiritMobileApplication.getInstance().authenticationManager,
                segmentAnalyticsManager = SpiritMobileApplication.getInstance().segmentAnalyticsManager,
                featureFlags = featureFlags
            ),
        )
    }

    internal val peAlaCarteUpsellMyTripViewModel: PEAlaCarteUpsellMyTripViewModel by viewModels {
        PeAlaCarteUpsellViewModelFactoryProvider()
    }

    /**
     * Merges viewModel.tripsUiState with the upsell banner live data into combinedDataState. The
     * first access also creates viewModel and upsellBannerMyTripViewModel, because the factory
     * reads their live data.
     */
    private val myTripAndUpsellBannerCombinedViewModel: MyTripAndUpsellBannerCombinedViewModel by viewModels {
        MyTripAndUpsellBannerCombinedViewModel.Factory(
            logger = SpiritMobileApplication.getInstance().logger,
            spiritApp = SpiritMobileApplication.getInstance(),
            myTripLiveData = viewModel.tripsUiState,
            upsellBannerMyTripLiveData = upsellBannerMyTripViewModel.upsellBannerMyTripLiveData
        )
    }

    private val boaViewModel: BoaBannerViewModel by viewModels {
        BoaViewModelFactoryProvider()
    }

    /**
     * Activity-scoped, so the CMS state outlives this view. The shouldFetchCMSData flag decides
     * whether a new view forces a reload.
     */
    private val cmsViewModel: CmsViewModel by activityViewModels {
        CmsViewModelFactoryProvider()
    }

    /**
     * Activity-scoped. onCheckInCardClicked resets a flag on its dataManager before every check-in
     * tap.
     */
    internal val upgradeYourFlightViewModel: UpgradeYourFlightViewModel by activityViewModels {
        UpgradeYourFlightFactoryProvider()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMyTripsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before fetchCMSData starts its loads, so the LiveData and flow
        // collectors are in place when results arrive. initObservers also starts the first trips
        // load.
        initObservers()
        setupViews()
        fetchCMSData()
    }

    /**
     * Starts the CMS, vacation carousel, upsell banner and PE à la carte loads. The CMS call
     * consumes shouldFetchCMSData and clears it: the first view of this fragment passes true, and
     * a view recreated from the back stack passes false unless the timer has re-armed it.
     */
    private fun fetchCMSData() {
        logger.d(TAG, "Fetching CMS data")
        cmsViewModel.fetchData(shouldFetchCMSData)
        shouldFetchCMSData = false
        vacationViewModel.fetchVacationCarousel()
        upsellBannerMyTripViewModel.fetchUpsellBannerMyTrip()
        peAlaCarteUpsellMyTripViewModel.fetchPeAlaCarteUpsell()
    }

    /**
     * Wires the LiveData observers to viewLifecycleOwner, so they detach with the view. It
     * launches the flow collectors and starts the launch-time trips load before any observer is
     * added.
     */
    private fun initObservers() {
        fetchMyTripsUponLaunch()
        viewModel.backgroundTimerLiveData.observe(viewLifecycleOwner) { timerExpired ->
            logger().d(
                TAG,
                "getBackgroundApplicationTimerLiveData().onChanged called with result: $timerExpired"
            )
            // On expiry the CMS flag is re-armed even when offline, so the next fetchCMSData call
            // still forces CMS after connectivity returns.
            if (timerExpired) {
                shouldFetchCMSData = true
                logger().d(
                    TAG,
                    "background timer expiration detected, proceeding to refresh the current trips."
                )

                //Trips will force refresh on background timer expiration *as long as we have an available connection*
                if (viewModel.isConnected()) {
                    // Forces a trips refresh, then reloads the content. fetchCMSData passes the
                    // flag that was just set to true and clears it again.
                    refreshTrips(true)
                    fetchCMSData()
                }
            }
        }

        viewModel.launchInAppReview.observe(viewLifecycleOwner) { launchInAppReview ->
            if (launchInAppReview) {
                viewModel.launchInAppReview(requireActivity())
                // Removing the key makes later refreshTrips calls read false for
                // LAUNCH_IN_APP_REVIEW, which is Bundle.getBoolean's default. The review request
                // is therefore not sent again on reloads.
                arguments?.remove("LAUNCH_IN_APP_REVIEW")
            }
        }

        // The adapter is installed only by setupMyTripsViews. Before the first successful combined
        // result the nullable cast yields null and the value is dropped. A null banner is also
        // skipped here.
        viewModel.boaBannerLiveData.observe(viewLifecycleOwner) { boaBanner ->

            if (boaBanner != null) {
                (binding.recyclerViewMyTrips.adapter as MyTripRecyclerViewAdapter?)?.updateBoaBanner(
                    boaBanner
                )
            }
        }

        // Unlike the banner observer, this forwards the value even when it is null.
        viewModel.iropContentLiveData.observe(viewLifecycleOwner) { iropContent ->
            (binding.recyclerViewMyTrips.adapter as MyTripRecyclerViewAdapter?)?.updateIropMessage(
                iropContent
            )
        }

        viewModel.travelMoreContentLiveData.observe(viewLifecycleOwner) { travelMoreContent ->
            (binding.recyclerViewMyTrips.adapter as MyTripRecyclerViewAdapter?)?.updateTravelMore(
                travelMoreContent
            )
        }

        viewModel.announcementContentLiveData.observe(viewLifecycleOwner) { announcementContent ->
            (binding.recyclerViewMyTrips.adapter as MyTripRecyclerViewAdapter?)?.updateAnnoncement(
                announcementContent
            )

        }

        // Later carousel values go to the existing adapter. Each new adapter is seeded with the
        // current value in setupMyTripsViews, so a rebuild keeps the carousel.
        vacationViewModel.vacationCarouselLiveData.observe(viewLifecycleOwner) { vacationCarouselInfo ->
            (binding.recyclerViewMyTrips.adapter as MyTripRecyclerViewAdapter?)?.updateVacationCarousel(
                vacationCarouselInfo
            )
        }

        // This stream drives the progress dialog, the refresh spinner and the list rebuild. The
        // other observers only patch an adapter built here.
        myTripAndUpsellBannerCombinedViewModel.combinedDataState.observe(
            viewLifecycleOwner
        ) { result ->
            when (result) {
                // Both failure branches only stop the dialog and the spinner. The list keeps the
                // adapter it already had.
                ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    setPullToRefreshStatus(false)
                    //TODO: handle connection error
                    logger().w(
                        TAG,
                        "viewModel.tripsUiState.onChanged called with Connection Error."
                    )
                }

                is ObjResult.Error -> {
                    dismissProgressDialog()
                    setPullToRefreshStatus(false)
                    logger().w(
                        TAG,
                        "viewModel.tripsUiState.onChanged called with Error: ${result.exception}"
                    )
                }

                // While a pull-to-refresh is active the layout's own spinner already shows
                // progress, so no dialog is stacked on top.
                ObjResult.Loading -> {
                    //Don't show if we are refreshing this data
                    if (!isAppLayoutRefreshing()) {
                        showProgressDialog()
                    }
                }

                is ObjResult.Success -> {
                    dismissProgressDialog()
                    // Only a pull-to-refresh leaves the spinner on. A normal load used the
                    // progress dialog dismissed above.
                    if (isAppLayoutRefreshing()) {
                        setPullToRefreshStatus(false)
                    }

                    val data = result.data
                    val upsellBannerInfo = data.upsellBannerInfo
                    val myTripsInfo = data.myTripsInfo

                    // Passes the current segment's flight card and index to the upsell view model.
                    // Both are null when there is no current trip segment section.
                    upsellBannerMyTripViewModel.updateBannerUpsellData(
                        upsellBannerInfo,
                        myTripsInfo.currentTripSegmentSectionInfo?.flightCardInfo,
                        currentSegmentIndex = myTripsInfo.currentTripSegmentSectionInfo?.currentSegmentIndex
                    )
                    // Reads the PE à la carte state at this moment. A non-empty list hides the
                    // bundle upgrade in the model before the adapter is built from it.
                    val hasPeUpsell =
                        peAlaCarteUpsellMyTripViewModel.uiState.value.peAlaCarteUpsellInfoList.isNotEmpty()
                    myTripsInfo.setIsHideBundleUpgradeForPeUpsell(hasPeUpsell)
                    // The adapter is rebuilt first, and only then is the snapshot stored in the
                    // field.
                    setupMyTripsViews(myTripsInfo)
                    this.myTripsInfo = myTripsInfo
                }
            }
        }

        // These collectors are bound to the view lifecycle and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // relaunches it on the next start. The collector does not run while the screen is
            // stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectSeatsUpgradeClicks()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectPeAlaCarteUiState()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectPeAlaCarteUpgradeClicks()
            }
        }

        // Feeds the raw screen model to the PE à la carte view model, separately from the combined
        // stream. The non-success states are ignored here; loading and error UI comes from the
        // combined observer.
        viewModel.tripsUiState.observe(viewLifecycleOwner) { result ->
            when (result) {
                ObjResult.ConnectionError -> Unit

                is ObjResult.Error -> Unit

                ObjResult.Loading -> Unit

                is ObjResult.Success -> {
                    val myTripsScreenViewModel = result.data.myTripsScreenViewModel
                    peAlaCarteUpsellMyTripViewModel.setMyTripsInfo(myTripsInfo = myTripsScreenViewModel)
                }
            }
        }
        upsellCarouselModalUIState()
    }

    /**
     * Launched in the fragment's lifecycleScope, but the repetition follows the view's lifecycle.
     * The modal state is therefore collected only while the view is at least STARTED.
     */
    private fun upsellCarouselModalUIState() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectUpsellCarouselModalUIState()
            }
        }
    }

    /**
     * Does nothing when the view model returns null for these arguments. Online, it shows the
     * progress dialog and waits for the user session. Error and ConnectionError still load trips,
     * Success loads them only when the value is true, and Loading waits for the next emission.
     * Offline, it loads at once with the returned flag.
     */
    private fun fetchMyTripsUponLaunch() {
        logger().d(TAG, "fetchMyTripsUponLaunch() called")
        viewModel.shouldRefreshTripsOnTripLaunch(arguments)?.let { shouldRefreshTrips ->
            if (viewModel.isConnected()) {
                //The below would never fire if device is NOT connected to the internet. Start as usual.
                showProgressDialog()

                viewModel.userSessionHasStarted.observe(viewLifecycleOwner) {
                    logger().d(TAG, "viewModel.userSessionHasStarted.onChanged called with result: $it")

                    when(it) {
                        is ObjResult.Error -> {
                            refreshTrips(shouldRefreshTrips)
                        }

                        ObjResult.ConnectionError -> {
                            refreshTrips(shouldRefreshTrips)
                        }

                        ObjResult.Loading -> {
                        }

                        is ObjResult.Success -> {
                            if (it.data)  {
                                refreshTrips(shouldRefreshTrips)
                            }
                        }
                    }
                }
            } else {
                refreshTrips(shouldRefreshTrips)
            }
        }
    }

    /**
     * Styles the refresh spinner with the app colors and makes the pull gesture reload every
     * content source.
     */
    private fun setupViews() {
        with(binding) {
            swipeRefreshLayoutTrips.setColorSchemeColors(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.quantum_yellow
                )
            )
            swipeRefreshLayoutTrips.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )

            swipeRefreshLayoutTrips.setOnRefreshListener {
                refreshAllTripData()
            }
        }
    }

    /**
     * Runs even offline. It passes the connectivity result as the force flag, so the value is
     * false when offline. CMS is always forced here, whatever shouldFetchCMSData holds, and the
     * combined view model is asked to refresh as well.
     */
    private fun refreshAllTripData() {
        refreshTrips(viewModel.isConnected())
        cmsViewModel.fetchData(true)
        vacationViewModel.fetchVacationCarousel()
        myTripAndUpsellBannerCombinedViewModel.refreshTheData()
        upsellBannerMyTripViewModel.fetchUpsellBannerMyTrip()
        peAlaCarteUpsellMyTripViewModel.fetchPeAlaCarteUpsell()
    }

    /**
     * Forwards the LAUNCH_IN_APP_REVIEW argument on every call. The value is null only when the
     * fragment has no arguments, and false once the review observer has removed the key.
     */
    internal fun refreshTrips(
        shouldRefreshTrips: Boolean,
        triggerMyTripsScreenAnalytics: Boolean = true
    ) {
        viewModel.fetchTrips(
            shouldRefreshTrips,
            triggerMyTripsScreenAnalytics,
            arguments?.getBoolean("LAUNCH_IN_APP_REVIEW")
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding after super so that nothing touches the destroyed views later.
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // Dismisses the dialog so it does not stay attached while the screen is stopped. The
        // Loading branch shows it again if a later load starts.
        dismissProgressDialog()
    }

    /**
     * Refresh entry point for callers outside this fragment. It skips the My Trips screen
     * analytics that refreshTrips sends by default, and forces the reload only when connected.
     */
    fun reloadTrips() {
        logger().d(TAG, "reloadTrips() called")
        refreshTrips(viewModel.isConnected(), false)
    }

    /**
     * Acts only when the current trips state is Success. While loading, after an error or before
     * any value, the tap is logged as a warning and ignored.
     */
    fun invokeAddTripButtonAction() {
        logger().d(TAG, "invokeAddTripButtonAction() called")
        when (val uiState = viewModel.tripsUiState.value) {
            is ObjResult.Success -> processAddTripButtonClick()

            else -> {
                logger().w(
                    TAG,
                    "invokeAddTripButtonAction() invoked with an invalid state for viewModel.tripsUiState: $uiState"
                )
            }
        }
    }

    /**
     * A new layout manager and adapter are created on every successful result, replacing the
     * previous ones. The click handler captures this myTripsScreenViewModel, so each tap acts on
     * the snapshot the list shows, not on the myTripsInfo field.
     */
    private fun setupMyTripsViews(myTripsScreenViewModel: MyTripsInfo) {
        with(binding.recyclerViewMyTrips) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = MyTripRecyclerViewAdapter(
                tripsScreenViewModel = myTripsScreenViewModel,
                myTripsRecyclerClickHandler = object : MyTripsRecyclerClickHandler {
                    override fun onMessageViewIropTapped() {
                        processIropMessageClick(myTripsScreenViewModel.iropContent)
                    }

                    override fun onMessageViewAnnouncementTapped() {
                        processAnnouncementMessageClick(myTripsScreenViewModel.announcementContent)
                    }

                    override fun onBalanceDueClicked() {
                        processOnBalanceDueClicked(myTripsScreenViewModel)
                    }

                    override fun onCheckInClicked() {
                        onCheckInCardClicked(myTripsScreenViewModel)
                    }

                    override fun onWifiServiceMenuClicked() {
                        processOnWifiServiceClicked(myTripsScreenViewModel)
                    }

                    override fun onFlightMenuClicked() {
                        processOnFlightMenuClicked()
                    }

                    override fun onFsMcUpSellClicked() {
                        processOnFsMcUpSellClicked()
                    }

                    override fun onUpComingTripItemClicked(selectedTrip: MyTripItem) {
                        processOnUpcomingTripItemClicked(selectedTrip, myTripsScreenViewModel)
                    }

                    override fun onRecentTripItemClicked(selectedTrip: MyTripItem) {
                        processRecentTripItemClicked(selectedTrip, myTripsScreenViewModel)
                    }

                    override fun onBookTripClicked() {
                        processBookTripButtonClicked()
                    }

                    override fun onFlightCardTripDetailsClicked() {
                        processFlightCardTripDetailsClicked(myTripsScreenViewModel)
                    }

                    override fun onFlyFreeCardClicked() {
                        processFlyFreeClicked()
                    }

                    override fun onWifiUpsellCardClicked() {
                        processWifiUpsellClicked(myTripsScreenViewModel)
                    }

                    override fun onPnrShareClicked(itineraryDetails: String) {
                        processPnrSharedClicked(itineraryDetails)
                    }

                    override fun onTravelMoreCardClicked(url: String) {
                        processTravelMoreClick(url)
                    }
                },
                vacationCarouselInfo = vacationViewModel.vacationCarouselLiveData.value,
                viewModelStoreOwner = this@MyTripFragment,
                onVacationCarouselView = { onVacationCarouselView() }
            )
        }
    }

    /**
     * Called by the adapter when the vacation carousel is viewed; it records the view-component
     * analytics.
     */
    internal fun onVacationCarouselView() {
        vacationViewModel.trackVCViewComponentAnalyticsData()
    }

    /**
     * Opens the URL with ACTION_VIEW first and records the click with the same URL afterwards.
     */
    private fun processTravelMoreClick(urlString: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
        viewModel.trackTravelMoreClickEvent(urlString)
    }

    /**
     * The offline check comes before tracking, so taps made offline are not counted. The activity
     * cast requires the host to be LandingActivity.
     */
    private fun processWifiUpsellClicked(myTripsScreenViewModel: MyTripsInfo) {
        //Online Check
        if (!viewModel.isConnected()) {
            showFeatureUnavailableOfflineMessage()
            return
        }
        viewModel.trackWifiUpsellClicked()
        (requireActivity() as LandingActivity).myTripsWifiUpsellCardLegacyAction(myTripsScreenViewModel)
    }

    /**
     * The sheet is shown on the activity's fragment manager. Its listener turns each promotion
     * response into a snackbar with that response's message and icon.
     */
    private fun processFlyFreeClicked() {
        val bottomSheet = FlyFreeBottomSheet.newInstance(
            object : FlyFreeBottomSheet.FlyFreeFragmentListener {
                override fun onContestMessageResponse(message: FlyFreeBottomSheetViewModel.PromotionResponseUiState) {
                    showSpiritSnackBarMessage(
                        message.message,
                        message.statusIcon,
                        getString(R.string.screen_event_my_trips)
                    )
                }
            })
        bottomSheet.show(requireActivity().supportFragmentManager, "FlyFreeBottomSheet")
    }

    /**
     * Reads the Wi-Fi details from the currently active trip journey. If any link in that chain is
     * null, the only result is an error log; nothing is shown to the user.
     */
    private fun processOnWifiServiceClicked(myTripsInfoModel: MyTripsInfo) {
        val wifiDetails =
            myTripsInfoModel.myTripsJourneysListsInfo?.currentActiveTripJourney?.tripJourney?.wifiDetails
        if (wifiDetails != null) {
            WifiCodesBottomSheet.newInstance(wifiDetails)
                .show(childFragmentManager, "WifiCodesBottomSheet")
        } else {
            logger().e(
                TAG,
                IllegalStateException("processOnWifiServiceClicked() called with an invalid myTripsInfoModel state: $myTripsInfoModel"),
                ""
            )
        }
    }

    /**
     * Records the same upcoming-trip click event as a tap on an upcoming trip item, and only when
     * online.
     */
    private fun processFlightCardTripDetailsClicked(myTripsScreenViewModel: MyTripsInfo) {
        //Online Check
        if (!viewModel.isConnected()) {
            showFeatureUnavailableOfflineMessage()
            return
        }
        viewModel.trackUpcomingTripClicked()
        (requireActivity() as LandingActivity).myTripsFlightCardLegacyAction(myTripsScreenViewModel)
    }

    private fun processOnUpcomingTripItemClicked(
        selectedTrip: MyTripItem,
        tripsScreenViewModel: MyTripsInfo
    ) {
        if (!viewModel.isConnected()) {
            showFeatureUnavailableOfflineMessage()
            return
        }
        viewModel.trackUpcomingTripClicked()
        (requireActivity() as LandingActivity).myTripsUpcomingTripLegacyAction(
            selectedTrip,
            tripsScreenViewModel
        )
    }

    private fun processRecentTripItemClicked(
        selectedTrip: MyTripItem,
        screenViewModel: MyTripsInfo
    ) {
        if (!viewModel.isConnected()) {
            showFeatureUnavailableOfflineMessage()
            return
        }
        viewModel.trackRecentTripClicked()
        (requireActivity() as LandingActivity).myTripsRecentTripSelectedLegacyAction(
            selectedTrip,
            screenViewModel
        )
    }

    /**
     * Here tracking runs before the connectivity check, so offline taps are still counted. If the
     * record locator is already in the list, a snackbar is shown and the method returns before
     * addTripToList. Otherwise each result the returned flow emits goes to handleAddTripResult
     * until the flow completes.
     */
    private fun processEmbeddedAddTripButtonClick(
        validRecordLocator: String,
        validLastName: String
    ) {
        viewModel.trackAddTripButtonClickEvent()

        //Online Check
        if (!viewModel.isConnected()) {
            showFeatureUnavailableOfflineMessage()
            return
        }

        lifecycleScope.launchWhenCreated {
            //Duplicate check
            if (viewModel.doesTripJourneyExist(validRecordLocator)) {
                requireActivity().showSpiritSnackBarMessage(
                    R.string.trip_already_added,
                    R.drawable.failure
                )
                return@launchWhenCreated
            }

            viewModel.addTripToList(validRecordLocator, validLastName)
                .onEach { result ->
                    handleAddTripResult(result)
                }.collect()
        }
    }

    /**
     * Records the book-trip tap, then goes through the same state check as the external add-trip
     * entry point.
     */
    private fun processBookTripButtonClicked() {
        viewModel.trackBookTripButtonClicked()
        invokeAddTripButtonAction()
    }

    /**
     * The same "My Trips" label is used both as the analytics call-to-action and as the argument
     * to the bottom sheet.
     */
    private fun processOnFsMcUpSellClicked() {
        val cta = "My Trips"
        boaViewModel.boaAnalytics.trackCta(cta)
        val bottomSheet =
            ExpandedMasterCardBottomSheet.newInstance(cta)
        bottomSheet.show(
            requireActivity().supportFragmentManager,
            "ExpandedMasterCardBottomSheet"
        )

    }

    private fun processPnrSharedClicked(itineraryDetails: String) {
        requireActivity().shareItineraryDetails(itineraryDetails)
    }

    /**
     * Records the tap first, then opens FlightMenuActivity on every tap.
     */
    private fun processOnFlightMenuClicked() {
        viewModel.trackFlightMenuClicked()

        //TODO: Maybe there's another way to protect against users frequenly clicking this button
        //TODO: May need to disable the button onPause() and re-initialize it over onResume()
        startActivity(
            Intent(
                requireActivity(),
                FlightMenuActivity::class.java
            )
        )
    }

    /**
     * The check-in upsell flag is cleared on every tap. With check-in info present and boarding
     * passes available, the boarding pass opens directly. Missing check-in info, or no boarding
     * passes, goes through fetchBookingRetrieve.
     */
    private fun onCheckInCardClicked(myTripsInfo: MyTripsInfo) {
        upgradeYourFlightViewModel.dataManager.isCIUpsellModalShown = false
        myTripsInfo.currentTripSegmentSectionInfo?.checkInTripInfo?.let {
            if (it.boardingPassesAvailable) {
                processBoardingPassClicked(myTripsInfo.currentTripSegmentSectionInfo)
            } else {
                fetchBookingRetrieve(myTripsInfo)
            }
        } ?: fetchBookingRetrieve(myTripsInfo)

    }

    /**
     * Delegates to processCheckInClicked, which decides again between the boarding pass and the
     * check-in flow.
     */
    private fun fetchBookingRetrieve(myTripsInfo: MyTripsInfo) {
        processCheckInClicked(myTripsInfo)
    }

    /**
     * Reaches the check-in flow only when check-in info exists and boardingPassesAvailable is not
     * true. For example, when the card had no check-in info, the first condition is true and the
     * boarding pass path is taken.
     */
    private fun processCheckInClicked(myTripsScreenViewModel: MyTripsInfo) {
        if (myTripsScreenViewModel.currentTripSegmentSectionInfo?.checkInTripInfo == null || myTripsScreenViewModel.currentTripSegmentSectionInfo.checkInTripInfo?.boardingPassesAvailable == true) {
            // The !! requires currentTripSegmentSectionInfo to be non-null; otherwise this throws.
            processBoardingPassClicked(myTripsScreenViewModel.currentTripSegmentSectionInfo!!)
        } else {
            //Online Check
            if (!viewModel.isConnected()) {
                showFeatureUnavailableOfflineMessage()
                return
            }

            // The bundle-upgraded preference is reset before LandingActivity takes over the
            // check-in. The safe cast silently skips the handoff if the host is another activity.
            SpiritMobileApplication.getInstance().spiritPrefHelper.setBundleUpgraded(false)
            (requireActivity() as? LandingActivity)?.myTripsCheckInLegacyAction(
                myTripsScreenViewModel
            )
        }
    }

    private fun processBoardingPassClicked(currentTripSegmentInfo: CurrentTripSegmentInfo) {
        // handleBoardingPassClick runs in a coroutine that only executes while the fragment is at
        // least CREATED.
        lifecycleScope.launchWhenCreated {
            handleBoardingPassClick(currentTripSegmentInfo)
        }
    }

    /**
     * There is no connectivity check on this path; the tap is tracked and handed straight to
     * LandingActivity.
     */
    private fun processOnBalanceDueClicked(myTripsScreenViewModel: MyTripsInfo) {
        viewModel.trackBalanceDueClickEvent()
        (requireActivity() as LandingActivity).myTripsCheckInBalanceDueAction(
            myTripsScreenViewModel
        )
    }

    private fun processIropMessageClick(iropMessageInfo: IROPContent?) {
        // Tracking happens even when there is no URL to open. Any exception thrown while starting
        // the viewer, such as no app handling the link, is caught and logged at debug level.
        viewModel.trackIropMessageClickEvent()
        iropMessageInfo?.url?.let { url ->
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url.toString()))

                )
            } catch (e: Exception) {
                logger().d(TAG, e.localizedMessage)
            }
        }
    }

    private fun processAnnouncementMessageClick(announcementMessageInfo: AnnouncementContent) {
        // The URL is opened only when it passes isNotEmptyNullOrContainsNull; launch failures are
        // logged the same way as in the IROP handler.
        if (announcementMessageInfo.messageUrl.isNotEmptyNullOrContainsNull()) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(announcementMessageInfo.messageUrl)
                    )

                )
            } catch (e: Exception) {
                logger().d(TAG, e.localizedMessage)
            }
        }
    }

    /**
     * The offline check runs before the FindTripPlus event is tracked, so offline taps are not
     * counted.
     */
    private fun processAddTripButtonClick() {
        //Online Check
        if (!viewModel.isConnected()) {
            showFeatureUnavailableOfflineMessage()
            return
        }
        viewModel.trackAddFindTripButton(FindTripActionType.FindTripPlus)
        showFindMyTripDialogFragment()
    }

    private fun showFindMyTripDialogFragment() {
        // The dialog reports a Boolean back. Only true, meaning a trip was found, forces a trips
        // refresh.
        val dialogFragment = FindMyTripsDialogFragment.newInstance {
            if (it) {
                refreshTrips(true)
            }
        }
        dialogFragment.show(childFragmentManager, FindMyTripsDialogFragment.TAG)
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume, so returning to this screen resets the user flow value that
        // DataManager keeps for screen events.
        DataManager.getInstance().userFlowForScreenEvent = 1
    }

    companion object {

        /**
         * The log tag differs from the class name, so log filters must use this string.
         */
        const val TAG: String = "TripFragment"

        const val DEEP_LINK_PROCESSING_KEY = "deep_link_processing_key"

        /**
         * Arguments stored here are kept with the fragment across recreation.
         * fetchMyTripsUponLaunch passes the whole bundle to the view model to decide whether to
         * refresh.
         */
        @JvmStatic
        fun newInstance(deepLinkProcessing: Boolean = false): MyTripFragment {
            val fragment = MyTripFragment()

            val args = Bundle()
            // Always true for fragments built through this factory.
            args.putBoolean("updateMyTripsData", true)
            args.putBoolean(DEEP_LINK_PROCESSING_KEY, deepLinkProcessing)
            fragment.arguments = args

            return fragment
        }
    }

}
