/*
 * Shows the trip landing screen as a RecyclerView whose rows are the entries of visibleSections in
 * the shared MyTripsInfo. Each entry's section type ordinal is its view type: onCreateViewHolder
 * turns that number back into the enum and inflates the matching binding, and onBindViewHolder
 * reads the entry again and sends the holder to a setup method that casts it and fills it. Those
 * setup methods read MyTripsInfo, or the adapter's own vacationCarouselInfo, and forward taps to
 * myTripsRecyclerClickHandler. The update methods store new content only when a section of that
 * type is visible, then rebind everything. Some rows hide themselves by shrinking to zero size,
 * and do not leave the list.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.BookYourTripButtonItemV2Binding
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemRecentTripV2Binding
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemTripV2ContainerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemUpcomingTripV2Binding
import com.lanbelor.enterprise.guestmobileapp.databinding.LayoutSeatUpsellCarouselBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.LayoutVacationCarouselBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpacerCellItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TripAnnouncementItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TripBalanceDueCardItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsCheckInCardItemV2Binding
import com.lanbelor.enterprise.guestmobileapp.databinding.TripFlightCardItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TripFlightMenuCardItemV2Binding
import com.lanbelor.enterprise.guestmobileapp.databinding.TripFlyFreeCardBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TripFsMcUpSellBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TripIropItemV2Binding
import com.lanbelor.enterprise.guestmobileapp.databinding.TripTravelMoreCardBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TripWarningItemV2Binding
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiCardLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiUpsellActiveTripImage2Binding
import com.lanbelor.enterprise.guestmobileapp.domain.announcement.AnnouncementContent
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaBanner
import com.lanbelor.enterprise.guestmobileapp.domain.irop.IROPContent
import com.lanbelor.enterprise.guestmobileapp.domain.travelmore.TravelMoreContent
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.bundle.BundleUpgradeViewHolder
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.PeAlaCarteUpsellSection
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.ArrivalDepartureAirportInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.FlightDuration
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripsInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.TripGates
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.VacationCarousel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.VacationCarouselInfo
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.isEndDatePassed
import com.lanbelor.enterprise.guestmobileapp.utils.isStartDateStarted
import com.lanbelor.enterprise.guestmobileapp.utils.isNotEmptyNullOrContainsNull

/**
 * This adapter renders the sections from tripsScreenViewModel.visibleSections. The list is
 * read again on every count, type and bind call, so it must only change together with a notify
 * call. Each section type has its own holder and setup method.
 */
class MyTripRecyclerViewAdapter(private val tripsScreenViewModel: MyTripsInfo,
                                private val myTripsRecyclerClickHandler: MyTripsRecyclerClickHandler,
                                private var vacationCarouselInfo: VacationCarouselInfo?=null,
                                private val viewModelStoreOwner: ViewModelStoreOwner,
                                private val onVacationCarouselView: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The viewType received here is the ordinal returned by getItemViewType, so values()[viewType]
     * gives back the same section type; an unknown number would throw an index exception. This
     * when is used as an expression, so it must cover every enum constant, and adding a section
     * type will not compile until a branch is added here. Every binding is inflated with
     * attachToRoot false because the RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val myTripsSectionType = MyTripsInfo.MyTripsSectionType.values()[viewType]
        return when (myTripsSectionType) {
            MyTripsInfo.MyTripsSectionType.MessageView -> {
                MessageViewViewHolder(TripIropItemV2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.FlightCard -> {
                FlightCardViewHolder(TripFlightCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            // The bundle upgrade banner inflates the same layout as the vacation carousel but
            // wraps it in BundleUpgradeViewHolder, so the two view types still get separate
            // recycling pools.
            MyTripsInfo.MyTripsSectionType.BundleUpgradeBanner-> {
                BundleUpgradeViewHolder(LayoutVacationCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.BalanceDueWarningView -> {
                BalanceDueCheckInViewHolder(TripBalanceDueCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.WarningView -> {
                WarningViewHolder(TripWarningItemV2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.CheckInBoardingView -> {
                CheckInBoardingViewHolder(TripDetailsCheckInCardItemV2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.FlightMenuView -> {
                FlightMenuViewHolder(TripFlightMenuCardItemV2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.FsMcUpsellCard -> {
                FsMcUpSellViewHolder(TripFsMcUpSellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.UpcomingTrips -> {
                UpComingTripViewHolder(ItemTripV2ContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.RecentTrip -> {
                RecentTripViewHolder(ItemRecentTripV2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.FindTrip -> {
                BookTripViewHolder(BookYourTripButtonItemV2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.SpacerCell -> {
                SpacerCellViewHolder(SpacerCellItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.WifiServiceView -> {
                WifiServiceMenuViewHolder(WifiCardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.FlyFree -> {
                FlyFreeViewHolder(TripFlyFreeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.WifiUpsellMode2 -> {
                WifiUpsellImage2ViewHolder(WifiUpsellActiveTripImage2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.VacationCarousel -> {
                VacationCarouselViewHolder(LayoutVacationCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.TravelMore -> {
                TravelMoreViewHolder(TripTravelMoreCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.AnnouncementView -> {
                AnnouncementViewHolder(TripAnnouncementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            MyTripsInfo.MyTripsSectionType.PEAlaCarteUpsellCarousel -> {
                PremiumEconomyUpsellViewHolder(LayoutSeatUpsellCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * The section at this position is cast to MyTripSection, and a different entry type would
     * throw here. Each branch below casts the holder to the class that onCreateViewHolder made for
     * the same section type. Only the bundle banner checks with is and skips binding on a
     * mismatch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The section type is read from the list again rather than from the holder. This keeps a
        // bind correct only while visibleSections matches what the adapter last reported through a
        // notify call.
        val myTripsSectionType = (tripsScreenViewModel.visibleSections[position] as MyTripsInfo.MyTripSection).myTripsSectionType
        when (myTripsSectionType) {
            MyTripsInfo.MyTripsSectionType.MessageView -> populateIropMessageView(holder)
            MyTripsInfo.MyTripsSectionType.FlightCard -> setupFlightCardView(holder)
            MyTripsInfo.MyTripsSectionType.BundleUpgradeBanner -> {
                if (holder is BundleUpgradeViewHolder)
                    holder.setView(viewModelStoreOwner)
            }
            MyTripsInfo.MyTripsSectionType.BalanceDueWarningView -> setupBalanceDueView(holder)
            MyTripsInfo.MyTripsSectionType.WarningView -> setupWarningView(holder)
            MyTripsInfo.MyTripsSectionType.CheckInBoardingView -> setupCheckInBoardingView(holder)
            MyTripsInfo.MyTripsSectionType.FlightMenuView -> setupFlightMenuView(holder)
            MyTripsInfo.MyTripsSectionType.FsMcUpsellCard -> setupFsMcUpSellCard(holder)
            MyTripsInfo.MyTripsSectionType.UpcomingTrips -> setupUpComingTripsContainer(holder)
            MyTripsInfo.MyTripsSectionType.RecentTrip -> {
                // indexOnListData is the position of this row inside recentTrips, not inside
                // visibleSections. The !! means every RecentTrip section must carry it, or binding
                // throws.
                val indexOnListData = (tripsScreenViewModel.visibleSections[position] as MyTripsInfo.MyTripSection).indexOnListData
                setupRecentTripView(holder, indexOnListData!!)
            }
            MyTripsInfo.MyTripsSectionType.FindTrip -> setupBookYourTripView(holder)
            // The spacer needs the whole section, not just the holder, because the row's height
            // comes from the section.
            MyTripsInfo.MyTripsSectionType.SpacerCell -> setupSpacerView(holder, tripsScreenViewModel.visibleSections[position] as MyTripsInfo.MyTripSection)
            MyTripsInfo.MyTripsSectionType.WifiServiceView -> setupWifiServiceView(holder)
            MyTripsInfo.MyTripsSectionType.FlyFree -> setupFlyFreeCard(holder)
            MyTripsInfo.MyTripsSectionType.WifiUpsellMode2 -> setupWifiUpsellMode2View(holder)
            MyTripsInfo.MyTripsSectionType.VacationCarousel -> setupVacationCarousel(holder)
            MyTripsInfo.MyTripsSectionType.TravelMore -> setupTravelMoreCard(holder)
            MyTripsInfo.MyTripsSectionType.AnnouncementView -> populateAnnouncementView(holder)
            MyTripsInfo.MyTripsSectionType.PEAlaCarteUpsellCarousel -> setupPremiumEconomyAlaCarteUpsell(holder)
        }
    }

    /**
     * This card shows no data; binding only connects the tap on its container to the click
     * handler.
     */
    private fun setupWifiUpsellMode2View(holder: RecyclerView.ViewHolder) {
        val wifiUpsellImage2ViewHolder = holder as WifiUpsellImage2ViewHolder

        wifiUpsellImage2ViewHolder.binding.constraintParentContainer.setOnClickListener {
            myTripsRecyclerClickHandler.onWifiUpsellCardClicked()
        }
    }

    /**
     * The row is hidden when vacationCarouselInfo is null or either field is null or empty. A null
     * carousel makes both safe calls yield null, which isNullOrEmpty treats as empty.
     */
    private fun setupVacationCarousel(holder: RecyclerView.ViewHolder) {
        val vacationCarouselViewHolder = holder as VacationCarouselViewHolder
        val binding = vacationCarouselViewHolder.binding
        if (vacationCarouselInfo?.header.isNullOrEmpty() || vacationCarouselInfo?.carouselInfoList.isNullOrEmpty()) {
            vacationCarouselViewHolder.itemView.visibility = View.GONE
            // Zero layout params make a hidden row take no space in the list, not just draw
            // nothing.
            vacationCarouselViewHolder.itemView.layoutParams = RecyclerView.LayoutParams(0,0)
            return
        }

        // A recycled holder may have been shrunk to zero by an earlier bind, so full width and
        // wrapped height are restored before showing it.
        vacationCarouselViewHolder.itemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT,
        )
        // The callback runs on every bind that shows the carousel, so scrolling the row off screen
        // and back can fire it more than once.
        onVacationCarouselView()
        vacationCarouselViewHolder.itemView.visibility = View.VISIBLE

        // The null check above guarantees a value here. Copying it into a local means the
        // composable keeps the info from this bind even if updateVacationCarousel later replaces
        // the field.
        val info = vacationCarouselInfo!!
        binding.composeView.apply {
            // With this strategy the composition is disposed when the view tree's lifecycle owner
            // is destroyed, not when the row is detached during scrolling.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Providing viewModelStoreOwner makes view model lookups inside the composable use
                // the owner passed to the adapter.
                CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
                    VacationCarousel(info)
                }
            }
        }
    }
    /**
     * The upsell composable takes no arguments, so this bind only installs it under the shared
     * view model store owner; updatePeAlaCarteUpsellCarousel can only trigger this again.
     */
    private fun setupPremiumEconomyAlaCarteUpsell(holder: RecyclerView.ViewHolder) {
        val premiumEconomyUpsellViewHolder = holder as PremiumEconomyUpsellViewHolder
        val binding = premiumEconomyUpsellViewHolder.binding
        binding.peSeatUpsellComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
                    PeAlaCarteUpsellSection()
                }
            }
        }
    }

    private fun setupFlyFreeCard(holder: RecyclerView.ViewHolder) {
        val flyFreeViewHolder = holder as FlyFreeViewHolder
        flyFreeViewHolder.binding.flyFreeParent.setOnClickListener {
            myTripsRecyclerClickHandler.onFlyFreeCardClicked()
        }
    }

    /**
     * The card is shown only when showTravelMore accepts the current travelMoreContent; otherwise
     * the row collapses to zero size like the other hidden rows.
     */
    private fun setupTravelMoreCard(holder: RecyclerView.ViewHolder) {
        val travelMoreViewHolder = holder as TravelMoreViewHolder
        val binding = travelMoreViewHolder.binding
        if (showTravelMore(tripsScreenViewModel.travelMoreContent)) {
            travelMoreViewHolder.itemView.visibility = View.VISIBLE
            travelMoreViewHolder.itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT,
            )
            binding.enterToWinCta.text = tripsScreenViewModel.travelMoreContent.ctaBody
            // The click reads travelMoreContent.url when tapped, not when bound, so a later
            // updateTravelMore changes the link even before the row is rebound.
            binding.travelMoreParent.setOnClickListener {
                myTripsRecyclerClickHandler.onTravelMoreCardClicked(
                    tripsScreenViewModel.travelMoreContent.url
                )
            }
        } else {
            travelMoreViewHolder.itemView.visibility = View.GONE
            travelMoreViewHolder.itemView.layoutParams = RecyclerView.LayoutParams(0,0)
        }
    }

    /**
     * All three checks must pass: the isShown flag, the start date check and the negated end date
     * check. If any one fails, the card is hidden.
     */
    private fun showTravelMore(travelMoreContent: TravelMoreContent): Boolean {
        return travelMoreContent.isShown &&
                isStartDateStarted(travelMoreContent.startDate) &&
                !isEndDatePassed(travelMoreContent.endDate)
    }

    /**
     * Unlike the self-hiding rows, this one keeps its size and only toggles the inner card. The
     * tap listener is attached whatever the flag says.
     */
    private fun setupWifiServiceView(holder: RecyclerView.ViewHolder) {
        val wifiHolder = holder as WifiServiceMenuViewHolder
        val binding = wifiHolder.binding

        binding.wifiCardParent.visibility = if(tripsScreenViewModel.shouldShowWifiServiceCard) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.wifiCardParent.setOnClickListener {
            myTripsRecyclerClickHandler.onWifiServiceMenuClicked()
        }
    }

    private fun setupSpacerView(holder: RecyclerView.ViewHolder, tripSection: MyTripsInfo.MyTripSection) {
        val cellHolder = holder as SpacerCellViewHolder
        val binding = cellHolder.binding
        // AppConstants.UNDEFINED means the layout's own height is kept and nothing is changed.
        if (tripSection.height == AppConstants.UNDEFINED)
            return
        // The section height is given in dp
        val heightInPixel = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            tripSection.height!!.toFloat(),
            binding.viewSpacer!!.resources.displayMetrics
        )
        // The existing width is kept and only the height is replaced with the pixel value,
        // truncated by toInt. For example, 10 dp on a display with density 2.625 gives 26.25f,
        // which becomes 26 px.
        binding.viewSpacer!!.layoutParams = ViewGroup.LayoutParams(binding.viewSpacer!!.layoutParams.width, heightInPixel.toInt())
    }

    private fun setupBookYourTripView(holder: RecyclerView.ViewHolder) {
        val bookTripViewHolder = holder as BookTripViewHolder
        val binding = bookTripViewHolder.binding

        // The root button is nullable in the binding, and the !! assumes this layout always has
        // it.
        binding.rootButtonMyTrip!!.setOnClickListener {
            myTripsRecyclerClickHandler.onBookTripClicked()
        }
    }

    /**
     * Upcoming trips are drawn as child views inside one row, not as separate list rows, so the
     * whole group is rebuilt on each bind.
     */
    private fun setupUpComingTripsContainer(holder: RecyclerView.ViewHolder) {
        val upComingTripViewHolder = holder as UpComingTripViewHolder
        val binding = upComingTripViewHolder.binding
        val upcomingTrips = tripsScreenViewModel.upcomingTrips
        val viewGroup = binding.linearLayoutTripsContainer
        // Children left by an earlier bind of a recycled holder are removed first; without this,
        // trips would be added twice.
        viewGroup.removeAllViews()

        // attachToRoot true adds each inflated trip to the container in list order. An empty
        // upcomingTrips leaves the container empty.
        upcomingTrips.forEachIndexed { index, tripItem ->
            val itemBinding =
                ItemUpcomingTripV2Binding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    true
                )
            // Only the first trip shows the header, and the last one hides its divider. With three
            // trips, indexes 0 and 1 keep dividers and index 2 has none; with one trip, that trip
            // has both the header and no divider.
            if (index == 0) {
                itemBinding.upcomingTripHeader.visibility = View.VISIBLE
            }

            if (index == upcomingTrips.size - 1) {
                itemBinding.viewDivider.visibility = View.GONE
            }

            itemBinding.origin.text = tripItem.origin
            itemBinding.destination.text = tripItem.destination
            itemBinding.flightInfo.text = tripItem.datePnrDate

            var statusText = tripItem.checkInStatusText
            // The status line is shown only when checkInStatusText is non-null and non-empty;
            // otherwise it is hidden so it takes no space.
            if(!statusText.isNullOrEmpty() && statusText.length>0) {
                itemBinding.checkinStatus.text = tripItem.checkInStatusText
                itemBinding.checkinStatus.visibility = View.VISIBLE
            }
            else
               itemBinding.checkinStatus.visibility = View.GONE

            // The status colour is set on every bind in both branches, so a recycled row never
            // keeps the previous trip's error colour.
            if(tripItem.isError){
                itemBinding.checkinStatus.setTextColor(itemBinding.checkinStatus.context.getColor(R.color.error_red))
            }
            else{
                itemBinding.checkinStatus.setTextColor(itemBinding.checkinStatus.context.getColor(R.color.on_time_color_code))
            }

            // The click passes the exact trip object bound into this child view.
            itemBinding.root.setOnClickListener {
                myTripsRecyclerClickHandler.onUpComingTripItemClicked(tripItem)
            }
        }
    }

    /**
     * Each recent trip is its own list row, so the card's outline is assembled from per-row
     * backgrounds chosen by the position within recentTrips.
     */
    private fun setupRecentTripView(holder: RecyclerView.ViewHolder, index: Int) {
        val recentTripViewHolder = holder as RecentTripViewHolder
        val binding = recentTripViewHolder.binding
        val recentTrips = tripsScreenViewModel.recentTrips
        // An index outside recentTrips throws here.
        val recentTrip = tripsScreenViewModel.recentTrips[index]

        // Example traces: with one trip, index 0 gets the fully rounded background and no divider.
        // With three trips, index 0 gets the top-rounded background and a divider, index 1 is
        // square with its divider hidden, and index 2 gets the bottom-rounded background without a
        // divider. With two trips, index 0 keeps its divider, because the size-2 check sits only
        // in the non-first branch.
        if (index == 0) {
            binding.tvRecentTripHeader.visibility = View.VISIBLE
            if (recentTrips.size == 1) {
                binding.itemRecentContainer.setBackgroundResource(R.drawable.ic_gray_border_white_solid_top_bottom_10_curve)
                binding.viewDivider.visibility = View.GONE
            } else {
                binding.itemRecentContainer.setBackgroundResource(R.drawable.ic_gray_border_white_solid_top_10_curve)
            }
        } else {
            // The last row, when it isn't also the first, closes the rounded outline at the bottom
            // and drops its divider.
            if (index == recentTrips.size - 1) {
                binding.viewDivider.visibility = View.GONE
                binding.itemRecentContainer.setBackgroundResource(R.drawable.ic_gray_border_white_solid_bot_10_curve)
            } else {
                if (index == recentTrips.size - 2) {
                    binding.viewDivider.visibility = View.GONE
                }
                binding.itemRecentContainer.setBackgroundResource(R.drawable.ic_gray_left_right_border_white_solid_no_curve)
            }
        }
        binding.tvOrigin.text = recentTrip.origin
        binding.tvDestination.text = recentTrip.destination
        binding.tvFlightInfo.text = recentTrip.datePnrDate
        // Tapping passes the specific recentTrip object chosen for this row.
        binding.root.setOnClickListener {
            myTripsRecyclerClickHandler.onRecentTripItemClicked(recentTrip)
        }
    }

    /**
     * The card needs the isShow flag plus a title and body that pass isNotEmptyNullOrContainsNull;
     * if any check fails, the banner is cleared and both views are hidden.
     */
    private fun setupFsMcUpSellCard(holder: RecyclerView.ViewHolder) {
        val fsMcUpSellViewHolder = holder as FsMcUpSellViewHolder
        val binding = fsMcUpSellViewHolder.binding

        if(tripsScreenViewModel.boaBanner.isShow && tripsScreenViewModel.boaBanner.title.isNotEmptyNullOrContainsNull() && tripsScreenViewModel.boaBanner.body.isNotEmptyNullOrContainsNull()) {
            // boaBanner is a data binding variable, so the layout's own expressions read from this
            // object too.
            binding.boaBanner = tripsScreenViewModel.boaBanner
            binding.mastercardCardParent.setOnClickListener {
                myTripsRecyclerClickHandler.onFsMcUpSellClicked()
            }
            binding.spaceAboveView.root.visibility = View.VISIBLE
            binding.mastercardCardParent.visibility = View.VISIBLE

            // isNcb chooses between the two card images.
            if(tripsScreenViewModel.boaBanner.isNcb) {
                binding.idCardImageView.setImageDrawable(ContextCompat.getDrawable(
                    binding.idCardImageView.context,
                    R.drawable.boa_travel_more_world_elite_card_ncb_blue
                ))
            } else {
                binding.idCardImageView.setImageDrawable(ContextCompat.getDrawable(
                    binding.idCardImageView.context,
                    R.drawable.boa_travel_more_world_elite_card
                ))
            }
        }
        else{
            binding.boaBanner = null
            binding.spaceAboveView.root.visibility = View.GONE
            binding.mastercardCardParent.visibility = View.GONE
        }

        // This is recomputed from the banner now stored on the binding. Given the branches above,
        // it ends VISIBLE only in the shown branch, because that branch already required isShow,
        // and GONE after the banner is cleared.
        binding.mastercardCardParent.visibility = if (binding.boaBanner != null && binding.boaBanner!!.isShow) View.VISIBLE else View.GONE
    }

    private fun setupFlightMenuView(holder: RecyclerView.ViewHolder) {
        val flightMenuViewHolder = holder as FlightMenuViewHolder
        val binding = flightMenuViewHolder.binding
        val flightMenuInfo = tripsScreenViewModel.flightMenuInfo
        // When the flag is off only the inner card is hidden; the row itself keeps its layout
        // params.
        if (tripsScreenViewModel.shouldShowFlightMenuButton) {
            binding.menuCardParent.visibility = View.VISIBLE
            // iconImage is passed to ContextCompat.getDrawable, so it must be a drawable resource
            // id.
            binding.idCardImageView.background = ContextCompat.getDrawable(binding.idCardImageView.context,
                    flightMenuInfo.iconImage)
            binding.idCardTitle.setText(flightMenuInfo.primaryText)
            binding.idCardSubTitle.setText(flightMenuInfo.secondaryText)
            binding.menuCardParent.setOnClickListener {
                myTripsRecyclerClickHandler.onFlightMenuClicked()
            }
        } else {
            binding.menuCardParent.visibility = View.GONE
        }
    }

    /**
     * All flight details come from currentTripSegmentSectionInfo.flightCardInfo. When either is
     * null, the method returns without changing any view.
     */
    private fun setupFlightCardView(holder: RecyclerView.ViewHolder) {
        val flightCardViewHolder = holder as FlightCardViewHolder
        val binding = flightCardViewHolder.binding
        val currentTripSegmentInfo = tripsScreenViewModel.currentTripSegmentSectionInfo
        val flightCardInfo = currentTripSegmentInfo?.flightCardInfo
        if (flightCardInfo != null) {
            val header = flightCardInfo.tripFlightHeader
            binding.origin.text = header.origin
            binding.destination.text = header.destination
            // The arrow between the airports is hidden when the origin text ends up null or empty.
            binding.arrow.visibility =
                if (binding.origin.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.flightInfo.text = header.aircraftName
            binding.flightPnr.text = flightCardInfo.recordLocator
            // These icons are only switched to VISIBLE here and are never hidden in this method.
            if (header.isWifiAvailable) {
                binding.wifiIcon.visibility = View.VISIBLE
            }
            if (header.isInFlightServiceAvailable) {
                binding.dinningIcon.visibility = View.VISIBLE
            }

            // statusIconColor is used directly as a colour int for the status image's tint.
            binding.statusImg.backgroundTintList = ColorStateList.valueOf(header.statusIconColor)
            binding.flightStatusLabel.text = header.statusText

            // The status check is an exact, case-sensitive match, so any other spelling hides the
            // group even when an announcement exists.
            if (flightCardInfo.announcement != null) {
                // The announcement is only shown for diverted flights
                if (flightCardInfo.status == "Diverted") {
                    binding.announcementGroup.visibility = View.VISIBLE
                    binding.optionalAllowanceLabel.text = flightCardInfo.announcement
                } else {
                    binding.announcementGroup.visibility = View.GONE
                }
            } else {
                binding.announcementGroup.visibility = View.GONE
            }

            // The four helpers fill separate parts of the same flight card binding from their
            // matching fields in flightCardInfo.
            setupDepartureView(binding, flightCardInfo.departureAirport)
            setupArrivalView(binding, flightCardInfo.arrivalAirport)
            setupDurationView(binding, flightCardInfo.flightDuration)
            setupGatesView(binding, flightCardInfo.gates)
            binding.viewTripDetailsLabel.setOnClickListener {
                myTripsRecyclerClickHandler.onFlightCardTripDetailsClicked()
            }
            // One listener is shared by the share icon and the PNR text. It reads pnrSharingInfo
            // when tapped, and a tap does nothing when that is null.
            val onPnrShareClicked = View.OnClickListener {
                flightCardInfo.pnrSharingInfo?.let { pnrSharingInfo ->
                    myTripsRecyclerClickHandler.onPnrShareClicked(pnrSharingInfo)
                }
            }
            binding.ivPnrSharing.setOnClickListener(onPnrShareClicked)
            binding.flightPnr.setOnClickListener(onPnrShareClicked)
        }
    }

    private fun setupBalanceDueView(holder: RecyclerView.ViewHolder) {
        val balanceDueCheckInViewHolder = holder as BalanceDueCheckInViewHolder
        val binding = balanceDueCheckInViewHolder.binding
        // The message text is warningInfo.title, which may be null and then leaves the text empty
        // while the card is still shown.
        if (tripsScreenViewModel.shouldShowBalanceDue) {
            binding.balanceDueCard.visibility = View.VISIBLE
            binding.textBalanceDueError.text = tripsScreenViewModel.currentTripSegmentSectionInfo?.warningInfo?.title
            binding.balanceDueCard.setOnClickListener {
                myTripsRecyclerClickHandler.onBalanceDueClicked()
            }
        } else {
            binding.balanceDueCard.visibility = View.GONE
        }
    }

    private fun setupWarningView(holder: RecyclerView.ViewHolder) {
        val warningViewHolder = holder as WarningViewHolder
        val binding = warningViewHolder.binding
        // The warning text comes from checkInBoardingInfo, not warningInfo, even though the
        // shouldShowCheckInWarning flag decides whether it shows.
        if (tripsScreenViewModel.shouldShowCheckInWarning) {
            binding.textViewWarningMessage.visibility = View.VISIBLE
            binding.textViewWarningMessage.text =
                tripsScreenViewModel.currentTripSegmentSectionInfo?.checkInBoardingInfo?.warningMessage
        } else {
            binding.textViewWarningMessage.visibility = View.GONE
        }
    }

    private fun setupCheckInBoardingView(holder: RecyclerView.ViewHolder) {
        val checkInBoardingViewHolder = holder as CheckInBoardingViewHolder
        val binding = checkInBoardingViewHolder.binding
        val checkInBoardingInfo = tripsScreenViewModel.currentTripSegmentSectionInfo?.checkInBoardingInfo
        // Both the flag and a non-null checkInBoardingInfo are needed; either one missing hides
        // the card.
        if (tripsScreenViewModel.shouldShowCheckInOrBoardingButton && checkInBoardingInfo != null) {
            binding.checkInCardView.visibility = View.VISIBLE
            binding.iconImageView.background = ContextCompat.getDrawable(binding.iconImageView.context, checkInBoardingInfo.iconImage)
            binding.textViewPrimary.setText(checkInBoardingInfo.primaryText)
            binding.textViewSecondary.text = checkInBoardingInfo.secondaryText
            // The secondary text is always set, but shouldShowSecondaryText decides whether it
            // takes space.
            binding.textViewSecondary.visibility = if (checkInBoardingInfo.shouldShowSecondaryText) View.VISIBLE else View.GONE
            // Only null hides the warning, so an empty string still makes the view visible with no
            // text.
            if(checkInBoardingInfo.warningMessage!=null) {
                binding.textViewWarningMessage.visibility = View.VISIBLE
                binding.textViewWarningMessage.text = checkInBoardingInfo.warningMessage
            }
            else
                binding.textViewWarningMessage.visibility = View.GONE

            binding.checkinCardview.setOnClickListener {
                myTripsRecyclerClickHandler.onCheckInClicked()
            }
        } else {
            binding.checkInCardView.visibility = View.GONE
        }
    }

    /**
     * Each gate and terminal label gets its text and a separate accessibility description from
     * TripGates, so screen readers can read a different wording than the visible text.
     */
    private fun setupGatesView(tripFlightCardItemV2Binding: TripFlightCardItemBinding, gates: TripGates) {
        tripFlightCardItemV2Binding.let {
            val originGate = gates.departureGate
            it.originGateInfo.text = originGate
            it.originGateInfo.contentDescription = gates.departureGateAccessibility
            val destinationGate = it.destinationGateInfo.text
            val originTerminal = gates.departureTerminal
            it.originTermInfo.text = originTerminal
            it.originTermInfo.contentDescription = gates.departureTerminalAccessibility
            val destinationTerminal = gates.arrivalTerminal
            it.destinationGateInfo.text = gates.arrivalGate
            it.destinationGateInfo.contentDescription = gates.arrivalGateAccessibility
            it.destinationTermInfo.text = destinationTerminal
            it.destinationTermInfo.contentDescription = gates.arrivalTerminalAccessibility
            // The trip details link is shown once gates are bound; setupFlightCardView also
            // attaches its click handler.
            it.viewTripDetailsLabel.visibility = View.VISIBLE
        }
    }

    private fun setupDurationView(tripFlightCardItemBinding: TripFlightCardItemBinding, flightDuration: FlightDuration) {
        tripFlightCardItemBinding.flightTime.text = flightDuration.flightDuration
        // The layover time and its separator appear only when both layoverAirport and
        // layoverDuration are non-null. The text shown is connectionLayoverDisplay, not either of
        // those two fields.
        if (flightDuration.layoverAirport != null && flightDuration.layoverDuration != null) {
            tripFlightCardItemBinding.layoverTime.visibility = View.VISIBLE
            tripFlightCardItemBinding.layoverSeparator.visibility = View.VISIBLE
            val connectionTime = flightDuration.connectionLayoverDisplay
            tripFlightCardItemBinding.layoverTime.text = connectionTime
        } else {
            tripFlightCardItemBinding.layoverTime.visibility = View.GONE
            tripFlightCardItemBinding.layoverSeparator.visibility = View.GONE
        }
    }

    private fun setupDepartureView(flightCardViewBinding: TripFlightCardItemBinding, model: ArrivalDepartureAirportInfo) {
        flightCardViewBinding.departureText.text = model.heading
        flightCardViewBinding.originInfo.text = model.city

        val schedulerText = model.schedulerText
        // A null or empty schedulerText hides the scheduled line, so it takes no space.
        if (schedulerText.isNullOrEmpty()) {
            flightCardViewBinding.departureScheduled.visibility = View.GONE
        } else {
            flightCardViewBinding.departureScheduled.text = model.schedulerText
            flightCardViewBinding.departureScheduled.visibility = View.VISIBLE
        }

        flightCardViewBinding.departureTime.text = model.flightTime
        flightCardViewBinding.departureText.text = model.heading

        // departureStatusColor is a nullable colour int; null hides the status bar instead of
        // painting it.
        val departureStatusColor = model.departureStatusColor
        if (departureStatusColor != null) {
            flightCardViewBinding.originStatusBar.setBackgroundColor(departureStatusColor)
            flightCardViewBinding.originStatusBar.visibility = View.VISIBLE
        } else {
            flightCardViewBinding.originStatusBar.visibility = View.GONE
        }
    }

    /**
     * This matches setupDepartureView but writes the arrival fields and also handles the next-day
     * label.
     */
    private fun setupArrivalView(flightCardViewBinding: TripFlightCardItemBinding, model: ArrivalDepartureAirportInfo) {
        flightCardViewBinding.arrivalText.text = model.heading
        flightCardViewBinding.destinationInfo.text = model.city

        val schedulerText = model.schedulerText
        if (schedulerText.isNullOrEmpty()) {
            flightCardViewBinding.arrivalScheduled.visibility = View.GONE
        } else {
            flightCardViewBinding.arrivalScheduled.text = model.schedulerText
            flightCardViewBinding.arrivalScheduled.visibility = View.VISIBLE
        }

        // The red-eye label is only switched to VISIBLE when isNextDay is true; this method never
        // hides it.
        if (model.isNextDay) {
            flightCardViewBinding.arrivalRedEyeLabel.visibility = View.VISIBLE
        }

        flightCardViewBinding.arrivalTime.text = model.flightTime
        flightCardViewBinding.arrivalText.text = model.heading

        // arrivalStatusColor is a nullable colour int; null hides the destination status bar.
        val arrivalStatusColor = model.arrivalStatusColor
        if (arrivalStatusColor != null) {
            flightCardViewBinding.destinationStatusBar.setBackgroundColor(arrivalStatusColor)
            flightCardViewBinding.destinationStatusBar.visibility = View.VISIBLE
        } else {
            flightCardViewBinding.destinationStatusBar.visibility = View.GONE
        }
    }

    private fun populateIropMessageView(holder: RecyclerView.ViewHolder) {
        val messageViewViewHolder = holder as MessageViewViewHolder
        val binding = messageViewViewHolder.binding
        val content = tripsScreenViewModel.iropContent

        // The row is hidden when isShow is false, or when neither title nor message passes
        // isNotEmptyNullOrContainsNull. So one usable field is enough to show it.
        if (!content.isShow || (!content.title.isNotEmptyNullOrContainsNull() && !content.message.isNotEmptyNullOrContainsNull())) {
            messageViewViewHolder.itemView.visibility = View.GONE
            messageViewViewHolder.itemView.layoutParams = RecyclerView.LayoutParams(0,0)
        } else {
            messageViewViewHolder.itemView.visibility = View.VISIBLE
            messageViewViewHolder.itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT,
            )

            val header = binding.iropHeader
            header.text = content.title
            // The header is hidden when the title fails the check, which leaves a message-only
            // card.
            header.visibility = if (content.title.isNotEmptyNullOrContainsNull()) View.VISIBLE else View.GONE

            val body = binding.iropBody
            body.text = content.message
            // The body uses a plain isEmpty check instead of the helper, so it is hidden only for
            // an empty string.
            body.visibility = if (content.message.isEmpty()) View.GONE else View.VISIBLE

            val details = binding.iropDetails
            details.visibility =
                if (content.buttonLabel.isNotEmptyNullOrContainsNull() && content.url.isNotEmptyNullOrContainsNull()
                    && content.url.startsWith("https://")
                ) View.VISIBLE else View.GONE
            details.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.invalid_name, 0
            )
            details.text = content.buttonLabel
        }
        // The tap listener is attached in both branches and covers the whole layout, not just the
        // details link.
        binding.layoutIrop.setOnClickListener {
            myTripsRecyclerClickHandler.onMessageViewIropTapped()
        }
    }

    /**
     * Same rules as populateIropMessageView, applied to announcementContent: hide the row unless
     * isShow is set and the header or body is usable.
     */
    private fun populateAnnouncementView(holder: RecyclerView.ViewHolder) {
        val announcementViewHolder = holder as AnnouncementViewHolder
        val binding = announcementViewHolder.binding
        val content = tripsScreenViewModel.announcementContent

        // With isShow true, an empty header and a non-empty body still show the row, with only the
        // body visible.
        if (!content.isShow || (!content.messageHeader.isNotEmptyNullOrContainsNull() && !content.messageBody.isNotEmptyNullOrContainsNull())) {
            announcementViewHolder.itemView.visibility = View.GONE
            announcementViewHolder.itemView.layoutParams = RecyclerView.LayoutParams(0,0)
        } else {
            announcementViewHolder.itemView.visibility = View.VISIBLE
            announcementViewHolder.itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT,
            )

            val header = binding.announcementHeader
            header.text = content.messageHeader
            header.visibility = if (content.messageHeader.isNotEmptyNullOrContainsNull()) View.VISIBLE else View.GONE

            val body = binding.announcementBody
            body.text = content.messageBody
            body.visibility = if (content.messageBody.isEmpty()) View.GONE else View.VISIBLE

            val details = binding.announcementDetails
            details.visibility = if (content.buttonLabel.isNotEmptyNullOrContainsNull() && content.messageUrl.isNotEmptyNullOrContainsNull()
                && content.messageUrl.startsWith("https://")) View.VISIBLE else View.GONE
            details.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.invalid_name, 0
            )
            details.text = content.buttonLabel
        }
        // The listener is attached even when the row is collapsed, and the handler receives no
        // content.
        binding.layoutAnnouncement.setOnClickListener {
            myTripsRecyclerClickHandler.onMessageViewAnnouncementTapped()
        }
    }

    /**
     * The count is read live from visibleSections, so changes to that list must be followed by a
     * notify call.
     */
    override fun getItemCount(): Int {
        return tripsScreenViewModel.visibleSections.size
    }

    /**
     * The enum ordinal is the view type; onCreateViewHolder reverses it with values()[viewType].
     */
    override fun getItemViewType(position: Int): Int {
        return (tripsScreenViewModel.visibleSections[position] as MyTripsInfo.MyTripSection).myTripsSectionType.ordinal
    }

    /**
     * The banner is stored and a full rebind is requested once per visible FsMcUpsellCard section.
     * With no such section, the new banner is not stored and nothing is refreshed.
     */
    fun updateBoaBanner(boaBanner: BoaBanner) {
        tripsScreenViewModel.visibleSections.withIndex().filter { it.value.myTripsSectionType == MyTripsInfo.MyTripsSectionType.FsMcUpsellCard }
            .map { indexedValue ->
                tripsScreenViewModel.boaBanner = boaBanner
                notifyDataSetChanged()
            }
    }

    /**
     * The same pattern applies to the irop message: the content is written into MyTripsInfo only
     * when a MessageView section is visible.
     */
    fun updateIropMessage(iropContent: IROPContent) {
        tripsScreenViewModel.visibleSections.withIndex().filter { it.value.myTripsSectionType == MyTripsInfo.MyTripsSectionType.MessageView }
            .map { indexedValue ->
                tripsScreenViewModel.iropContent = iropContent
                notifyDataSetChanged()
            }
    }

    /**
     * The same pattern applies to travelMoreContent and TravelMore sections.
     */
    fun updateTravelMore(travelMore: TravelMoreContent) {
        tripsScreenViewModel.visibleSections.withIndex().filter { it.value.myTripsSectionType == MyTripsInfo.MyTripsSectionType.TravelMore }
            .map { indexedValue ->
                tripsScreenViewModel.travelMoreContent = travelMore
                notifyDataSetChanged()
            }
    }

    /**
     * The same pattern applies to announcementContent and AnnouncementView sections.
     */
    fun updateAnnoncement(announcement: AnnouncementContent) {
        tripsScreenViewModel.visibleSections.withIndex().filter { it.value.myTripsSectionType == MyTripsInfo.MyTripsSectionType.AnnouncementView }
            .map { indexedValue ->
                tripsScreenViewModel.announcementContent = announcement
                notifyDataSetChanged()
            }
    }

    /**
     * Unlike the other update methods, this stores the value in the adapter's own
     * vacationCarouselInfo field, which setupVacationCarousel reads.
     */
    fun updateVacationCarousel(vacationCarouselInfo: VacationCarouselInfo) {
        tripsScreenViewModel.visibleSections.withIndex().filter { it.value.myTripsSectionType == MyTripsInfo.MyTripsSectionType.VacationCarousel }
            .map { indexedValue ->
                this.vacationCarouselInfo = vacationCarouselInfo
                notifyDataSetChanged()
            }
    }

    /**
     * Nothing is stored here; when the upsell section is visible, this only forces a rebind so the
     * composable is installed again.
     */
    fun updatePeAlaCarteUpsellCarousel() {
        tripsScreenViewModel.visibleSections.withIndex().filter { it.value.myTripsSectionType == MyTripsInfo.MyTripsSectionType.PEAlaCarteUpsellCarousel }
            .map { indexedValue ->
                notifyDataSetChanged()
            }
    }

    /**
     * Each holder only wraps its binding; the item view is the binding root, which the setup
     * methods hide, resize or fill.
     */
    inner class SpacerCellViewHolder(val binding: SpacerCellItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class MessageViewViewHolder(val binding: TripIropItemV2Binding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The composition strategy is set once when the holder is created, and setupVacationCarousel
     * sets it again on every bind.
     */
    class VacationCarouselViewHolder(val binding: LayoutVacationCarouselBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    inner class UpComingTripViewHolder(val binding: ItemTripV2ContainerBinding) : RecyclerView.ViewHolder(binding.root)

    inner class RecentTripViewHolder(val binding: ItemRecentTripV2Binding) : RecyclerView.ViewHolder(binding.root)

    inner class FlightCardViewHolder(val binding: TripFlightCardItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class FlightMenuViewHolder(val binding: TripFlightMenuCardItemV2Binding) : RecyclerView.ViewHolder(binding.root)

    inner class FsMcUpSellViewHolder(val binding: TripFsMcUpSellBinding) : RecyclerView.ViewHolder(binding.root)

    inner class BookTripViewHolder(val binding: BookYourTripButtonItemV2Binding) : RecyclerView.ViewHolder(binding.root)

    inner class BalanceDueCheckInViewHolder(val binding: TripBalanceDueCardItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class WarningViewHolder(val binding: TripWarningItemV2Binding) : RecyclerView.ViewHolder(binding.root)

    inner class CheckInBoardingViewHolder(val binding: TripDetailsCheckInCardItemV2Binding) : RecyclerView.ViewHolder(binding.root)

    inner class WifiServiceMenuViewHolder(val binding: WifiCardLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    inner class FlyFreeViewHolder(val binding: TripFlyFreeCardBinding) : RecyclerView.ViewHolder(binding.root)

    inner class WifiUpsellImage2ViewHolder(val binding: WifiUpsellActiveTripImage2Binding) : RecyclerView.ViewHolder(binding.root)

    inner class TravelMoreViewHolder(val binding: TripTravelMoreCardBinding) : RecyclerView.ViewHolder(binding.root)

    inner class AnnouncementViewHolder(val binding: TripAnnouncementItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * As with the vacation carousel, the strategy is fixed at creation so the hosted composable
     * lives until the view tree lifecycle is destroyed.
     */
    class PremiumEconomyUpsellViewHolder(val binding: LayoutSeatUpsellCarouselBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.peSeatUpsellComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }
}
