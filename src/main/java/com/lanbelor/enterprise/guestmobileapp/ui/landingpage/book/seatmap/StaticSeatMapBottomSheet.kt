/*
 * Shows a read-only seat map for one flight journey in a bottom sheet and opens a detail card when
 * an available seat is tapped. onViewCreated prepares the grids, asks the view model for the map
 * using the journey key, origin and destination held in the arguments, then observes the result. A
 * success fills the flight header and fills a business-class grid plus up to five main-cabin
 * grids, split by the number of exit rows. Loading and failure results show or hide a progress
 * dialog and snackbars. A seat tap goes from the adapter to onSeatClick, then seatClicked, then
 * bottomSheet, which reads the seat configuration back from the view model's last success value.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentStaticSeatMapBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.StaticSeatBottomCardBinding
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BenefitList
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatConfiguration
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatData
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatMapResponse
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatBenefitAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatBenefitMoreInfoAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatsAdapterNew
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatsAdapterParameter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter.SeatListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.getSeatConfiguration
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.seatHeaderLabelColor
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.setBackgroundColor
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.setRecyclerViewManager
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText

/**
 * Implements SeatListener so every seat adapter it builds reports taps back to this sheet; the
 * base class reports connectivity changes through onChange.
 */
class StaticSeatMapBottomSheet() : BaseBottomSheetDialogFragmentNetworkCheck(), SeatListener {

    /**
     * The flight goes in the arguments, so a sheet the system rebuilds (after a rotation or a
     * process restore) through the no-arg constructor still has it.
     */
    constructor(
        journeyKey: String,
        origin: String,
        destination: String,
        flightNumber: String,
        operatedByText: String?
    ) : this() {
        arguments = bundleOf(
            "journeyKey" to journeyKey,
            "origin" to origin,
            "destination" to destination,
            "flightNumber" to flightNumber,
            "operatedByText" to operatedByText
        )
    }

    /**
     * Each getter reads the arguments bundle on every access, so a missing key yields a blank
     * string rather than throwing.
     */
    private val journeyKey: String get() = arguments?.getString("journeyKey").orEmpty()
    private val origin: String get() = arguments?.getString("origin").orEmpty()
    private val destination: String get() = arguments?.getString("destination").orEmpty()
    private val flightNumber: String get() = arguments?.getString("flightNumber").orEmpty()
    /**
     * Left nullable so updateFlightDetails can hide the operated-by label when there is no text.
     */
    private val operatedByText: String? get() = arguments?.getString("operatedByText")

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentStaticSeatMapBinding
    /**
     * Replaced on every seat tap; the card's dismiss button closes whatever dialog this field
     * holds when it is clicked.
     */
    private var bottomCardDialog: BottomSheetDialog? = null
    /**
     * Created on demand and set back to null after a dismiss, so the next Loading result builds a
     * fresh dialog.
     */
    private var mProgressDialog: CustomAlertDialog? = null

    /**
     * The view model is scoped to this fragment and built by the named factory, so it survives
     * configuration changes together with the arguments.
     */
    private val viewModel: StaticSeatMapViewModel by viewModels(factoryProducer = StaticSeatMapBottomSheetViewModelFactory)

    var utilities: AnalyticsUtilities = AnalyticsUtilities.getInstance()

    /**
     * Going offline also drops any progress dialog so it can't hang over the offline banner; the
     * online branch is skipped while the fragment has no context.
     */
    override fun onChange(connected: Boolean) {
        if (!connected) {
            dismissProgressDialog()
            setOfflineView(binding.staticMapHeader.errorOffline, false)
        } else {
            context?.let {
                setOnlineView(getOfflineText(it, binding.staticMapHeader.errorOffline.offlineErrorView), binding.staticMapHeader.errorOffline, false)

            }

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent because the dialog fragment attaches the root itself.
        binding = FragmentStaticSeatMapBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout managers must be set before the observer below attaches adapters, or the grids
        // have no column layout.
        setUpViews()

        // Trigger the retrieval of the seat map
        viewModel.retrieveStaticSeatMap(
            journeyKey,
            origin,
            destination,
        )

        // Observe the result of the seat map
        viewModel.seatMapResponse.observe(this) { result ->
            when (result) {
                is ObjResult.Success -> {
                    // A null seatMapDetails still fills the flight header, but no grids are filled
                    // and the seat sections stay empty.
                    val flightInfo = result.data
                    updateFlightDetails(flightInfo)
                    flightInfo.seatMapDetails?.let{setUpRecyclerViewNew(it, flightInfo.seatData)}
                    // Dismiss progress dialog with a delay
                    binding.root.postDelayed({
                        dismissProgressDialog()
                    }, 300)
                }

                is ObjResult.Loading -> showProgressDialog()

                is ObjResult.ConnectionError -> {
                    // Connection failures get the offline message; every other non-success,
                    // non-loading result falls to the generic snackbar below.
                    showConnectionError()
                    dismissProgressDialog()
                }
                else -> {
                    showGenericError()
                    dismissProgressDialog()
                }
            }
        }
    }
    /**
     * Stations and aircraft come from the response, but the flight number and operator text come
     * from the arguments, so both sources must describe the same journey. The flight-detail
     * bindings are nullable and are forced with !!, so a layout without them throws here.
     */
    private fun updateFlightDetails(data: SeatMapResponse)
    {
        binding.flightDetails!!.fromTv.text=data.seatData.departureStation
        binding.flightDetails!!.toTv.text=data.seatData.arrivalStation
        binding.flightDescriptionLayout!!.plane.text=data.seatData.aircraftType
        binding.flightDetails!!.flightName.text=resources.getString(R.string.flight_number_format, flightNumber)
        binding.flightDetails!!.operatedByText.text=operatedByText
        binding.flightDetails!!.operatedByText.visibility =
            if (!operatedByText.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Analytics fires once per successful response, before the grids are filled.
        trackFlightAvailabilitySeatMap(data.seatData)

        val mainCabinSeats = data.seatData.mainCabinSeats
        // Only when at least one main-cabin seat is premium is the 7-column manager set again,
        // this time with the seat list passed in.
        if (mainCabinSeats.any { it.isPremium }) {
            binding.recyclerMain.setRecyclerViewManager(7, mainCabinSeats)
        }
    }
    private fun setUpViews() {
        // Business-class rows use 5 columns and every main-cabin and exit-row grid uses 7.
        binding.firstClass.setRecyclerViewManager(5)
        binding.recyclerMain.setRecyclerViewManager(7)
        binding.recyclerExitRow1.setRecyclerViewManager(7)
        binding.recyclerMain2.setRecyclerViewManager(7)
        binding.recyclerExitRow2.setRecyclerViewManager(7)
        binding.recyclerMain3.setRecyclerViewManager(7)
        binding.staticMapHeader.ivBack.setOnClickListener {
            dismiss()
        }

    }
    /**
     * Repeated Loading results reuse the dialog already on screen, and the early return keeps them
     * from stacking.
     */
    private fun showProgressDialog() {
        if (mProgressDialog == null) mProgressDialog =
            CustomAlertDialog(
                context,
                5
            )
        if (mProgressDialog!!.isShowing) return
        mProgressDialog!!.progressHelper?.setBarColor(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        mProgressDialog!!.setTitleText("Please wait...")
        // Not cancelable, so only a later result or going offline removes it.
        mProgressDialog!!.setCancelable(false)
        mProgressDialog!!.show()
    }
    /**
     * The reference is cleared only when the dialog was showing; a dialog built but never shown is
     * kept for reuse.
     */
    private fun dismissProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
                mProgressDialog = null
            }
        }
    }

    private fun showGenericError() {
        SpiritSnackbar.create(
            this,
            getString(R.string.generic_error_msg),
            R.drawable.failure
        ).show()
    }

    private fun showConnectionError() {
            // Using the offline-specific String resource
            SpiritSnackbar.create(
                this,
                getString(R.string.offline_error_on_cta),
                R.drawable.failure
            ).show()
        }

    /**
     * The seat parameter is not used; the card is driven only by the seat data.
     */
    override fun seatClicked(seatUnit: UnitsItem, seat: Button) {
        seatUnit?.let { bottomSheet(it) }
    }
    /**
     * A fresh card is inflated on every tap, so the visibility flags set below never need
     * resetting. The dialog is only created and shown while a context exists, but the card's views
     * are still filled afterwards either way.
     */
    private fun bottomSheet(seatUnit:UnitsItem) {
        val cardBinding: StaticSeatBottomCardBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.static_seat_bottom_card, null, false)
        context?.let {
            bottomCardDialog = BottomSheetDialog(it, R.style.SheetDialog)
            bottomCardDialog!!.setContentView(cardBinding.bottomSheet)
            bottomCardDialog?.window?.setDimAmount(0.6f)
            bottomCardDialog?.show()
        }

        cardBinding.dismissSeatBtn.setOnClickListener { bottomCardDialog?.dismiss() }


        // Fills the seat_designator pattern with the designator and "<type> Seat", where the type
        // has gone through toCamalCase first.
        cardBinding.seatInfo.text =
            String.format(resources.getString(R.string.seat_designator), seatUnit.designator, String.format("%s Seat", UtilityMethods.toCamalCase(
                seatUnit.seatType)))

        // The logo shows for business-class or premium seats; when both flags are set, the
        // business-class icon wins because it is checked first.
        if (seatUnit.isBFS == true || seatUnit.isPremium) {
            cardBinding.bfsLogo.visibility = View.VISIBLE
        }
        if (seatUnit.isBFS == true) {
            cardBinding.bfsLogo.setImageDrawable(ContextCompat.getDrawable(cardBinding.bfsLogo.context, R.drawable.ic_bfs))
        } else if (seatUnit.isPremium) {
            cardBinding.bfsLogo.setImageDrawable(ContextCompat.getDrawable(cardBinding.bfsLogo.context, R.drawable.ic_stretched_seat))
        }

        // The subtext is shown whenever the display-text list is non-null, and it falls back to
        // blank text when no pair matches.
        seatUnit.propertyDisplayText?.let {
            cardBinding.exitRowSubtext.visibility = View.VISIBLE
            cardBinding.exitRowSubtext.text = it.find { it.first == "" }?.second ?: ""
        }

        bindSeatBenefits(cardBinding,seatUnit)

    }
    /**
     * Sends a screen event. With departure FLL and arrival LAS, journey_leg is the one-element
     * list ["FLL-LAS"].
     */
    private fun trackFlightAvailabilitySeatMap(seatData: SeatData) {
        val eventProperties = mapOf(
            "aircraft_model" to seatData.aircraftType,
            "aircraft_seat_map" to seatData.equipmentType,
            "journey_leg" to listOf(String.format("%s-%s", seatData.departureStation, seatData.arrivalStation))
        )
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(getString(R.string.seatmap), eventProperties)
    }
    private fun setUpRecyclerViewNew(data: List<SeatInfo>, seatData: SeatData) {
        // An empty list gives a null aircraft type. Only the first entry's seat
        // map name is used.
        val aircraftType = data.firstOrNull()?.seatMap?.fullname
        // All adapters share this one parameter object, and its listener is this sheet, so
        // onSeatClick routes taps back to seatClicked.
        val seatsAdapterParameter = SeatsAdapterParameter().apply {
            this.aircraftType = aircraftType
            this.isStaticSeatMap = true
            this.seatListener = this@StaticSeatMapBottomSheet
        }

        // Business class is handled first because, when it is empty, it resizes the seat header
        // that sits above the main cabin.
        setBfsSeats(seatData, seatsAdapterParameter)
        setStandardSeats(seatData, seatsAdapterParameter)
    }
    private fun setStandardSeats(
        seatData: SeatData,
        seatsAdapterParameter: SeatsAdapterParameter
    ) {
        // With 0 exits, only recyclerMain is filled and the later sections are hidden. With 1
        // exit, three grids are filled using mainCabinTwoSeats. Any other count, such as 2, fills
        // all five grids and uses mainCabinTwoSeatsForTwoExits for the middle block.
        when (seatData.exits) {
            0 -> {
                binding.recyclerMain.adapter = SeatsAdapterNew(
                    seatsAdapterParameter,
                    seatData.mainCabinSeats,
                    ::onSeatClick
                )
                binding.exitRow1.visibility =View.GONE
                binding.recyclerMain2.visibility =View.GONE
                binding.exitRow2.visibility =View.GONE
                binding.recyclerMain3.visibility =View.GONE
            }

            1 -> {
                binding.exitRow2.visibility =View.GONE
                binding.recyclerMain3.visibility =View.GONE
                binding.recyclerMain.adapter = SeatsAdapterNew(
                    seatsAdapterParameter,
                    seatData.mainCabinSeats,
                    ::onSeatClick
                )
                binding.recyclerExitRow1.adapter = SeatsAdapterNew(
                    seatsAdapterParameter,
                    seatData.exitOneSeats,
                    ::onSeatClick
                )
                binding.recyclerMain2.adapter = SeatsAdapterNew(
                    seatsAdapterParameter,
                    seatData.mainCabinTwoSeats,
                    ::onSeatClick
                )
                // The header is set only when an exit-row section is actually shown.
                setExitRow1GroupHeader(seatData)
            }

            else -> {
                binding.recyclerMain.adapter = SeatsAdapterNew(
                    seatsAdapterParameter,
                    seatData.mainCabinSeats,
                    ::onSeatClick
                )
                binding.recyclerExitRow1.adapter = SeatsAdapterNew(
                    seatsAdapterParameter,
                    seatData.exitOneSeats,
                    ::onSeatClick
                )
                binding.recyclerMain2.adapter = SeatsAdapterNew(
                    seatsAdapterParameter,
                    seatData.mainCabinTwoSeatsForTwoExits,
                    ::onSeatClick
                )
                binding.recyclerExitRow2.adapter = SeatsAdapterNew(
                    seatsAdapterParameter,
                    seatData.exitTwoSeats,
                    ::onSeatClick
                )
                binding.recyclerMain3.adapter = SeatsAdapterNew(
                    seatsAdapterParameter,
                    seatData.mainCabinThreeSeats,
                    ::onSeatClick
                )
                setExitRow1GroupHeader(seatData)
                setExitRow2GroupHeader(seatData)
            }
        }
    }

    /**
     * Takes the first configuration entry whose property is EXITROW and applies its title, colour
     * and subtitle one by one, each only when present.
     */
    private fun setExitRow1GroupHeader(seatData: SeatData) {
        val seatColorBenefitsMapData = seatData.getSeatConfiguration()?.firstOrNull {it.property=="EXITROW"}

        seatColorBenefitsMapData?.seatGroupTitle?.let { binding.exitRow1Layout!!.textBfsLabel.text = it }
        seatColorBenefitsMapData?.let { binding.exitRow1Layout!!.textBfsLabel.seatHeaderLabelColor(it) }
        seatColorBenefitsMapData?.seatGroupSubTitle?.let { binding.exitRow1Layout!!.textBfsDesc.text = it }
    }

    /**
     * Uses the same EXITROW entry as the first exit row, so both exit-row headers read the same
     * text.
     */
    private fun setExitRow2GroupHeader(seatData: SeatData) {
        val seatColorBenefitsMapData = seatData.getSeatConfiguration()?.firstOrNull {it.property=="EXITROW"}

        seatColorBenefitsMapData?.seatGroupTitle?.let { binding.exitRow2Layout!!.textBfsLabel.text = it }
        seatColorBenefitsMapData?.let { binding.exitRow2Layout!!.textBfsLabel.seatHeaderLabelColor(it) }
        seatColorBenefitsMapData?.seatGroupSubTitle?.let { binding.exitRow2Layout!!.textBfsDesc.text = it }
    }

    /**
     * With no business-class seats, its label, header and grid are hidden, and the seat header
     * gets fresh full-size params with 32-pixel top and bottom margins; its side margins start at
     * zero.
     */
    private fun setBfsSeats(
        seatData: SeatData,
        seatsAdapterParameter: SeatsAdapterParameter
    ) {
        if (seatData.bfsSeats.isEmpty()) {
            binding.bfsLabel!!.root.visibility = View.GONE
            binding.bfsHeader!!.root.visibility = View.GONE
            binding.firstClass.visibility =View.GONE
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            params.setMargins(
                params.leftMargin,
                32,
                params.rightMargin,
                32
            )
            binding.seatHeader!!.root.layoutParams = params
        } else {
            settBfsHeaderColor(seatData)
            binding.firstClass.adapter = SeatsAdapterNew(
                seatsAdapterParameter,
                seatData.bfsSeats, ::onSeatClick
            )
        }
    }
    /**
     * Looks up the first configuration entry with property BFS. Color.parseColor throws
     * IllegalArgumentException if seatAssignmentColor is not a colour string it can parse.
     */
    private fun settBfsHeaderColor(seatData: SeatData) {
        val seatColorBenefitsMapData = seatData.getSeatConfiguration()?.firstOrNull {it.property=="BFS"}

        seatColorBenefitsMapData?.seatColor?.let {
            binding.bfsLabel!!.textBfs.setBackgroundColor(R.drawable.seat_exit_bundle_row_bg, it)
        }
        seatColorBenefitsMapData?.seatGroupTitle?.let { binding.bfsLabel!!.textBfs.text = it
            binding.bfsLabel!!.textBfs.setTextColor(Color.parseColor(seatColorBenefitsMapData.seatAssignmentColor))
        }
        seatColorBenefitsMapData?.seatGroupSubTitle?.let { binding.bfsLabel!!.textBfsDesc.text = it }
    }

    /**
     * Only seats whose isAvailable is exactly true are forwarded; false or null taps are dropped,
     * so no card opens for them.
     */
    internal fun onSeatClick(
        seatsAdapterParameter: SeatsAdapterParameter,
        unitsItem: UnitsItem,
        seat: Button
    ) {
        if (unitsItem.isAvailable == true) {
            seatsAdapterParameter.seatListener?.seatClicked(unitsItem, seat)
        }
    }
    /**
     * Matches the configuration entry whose property equals the second value of the seat's first
     * property pair. With no match, neither adapter is set and both lists stay empty.
     */
    private fun bindSeatBenefits(cardBinding: StaticSeatBottomCardBinding,seatUnit:UnitsItem) {
        val  seatConfigurationData= getSeatConfiguration()
        val staticSeatListItems  = seatConfigurationData?.seatColorAndBenefitsMapData?.
            firstOrNull {it.property == seatUnit.property?.firstOrNull()?.second}?.seatBenefitList?.let { benefitList ->
            if (seatUnit.isBFS == true && seatUnit.passengersUnits?.firstOrNull()?.allowsPetInCabin == false) {
                val petInCabinNotAvailable = BenefitList(
                    cardBinding.root.context.getString(R.string.pet_in_cabin_not_available),
                    null
                )
                // The plus operator builds a new list, so the configuration's own benefit list is
                // left unchanged.
                benefitList + petInCabinNotAvailable  // Add the pet note to the list
            } else {
                benefitList
            }
        }
        staticSeatListItems?.let {
            cardBinding.seatBenefitList.adapter =
                SeatBenefitAdapter(cardBinding.root.context, it)
        }
        // Repeats the same lookup as above to fetch the more-info list for the matching entry.
        val moreInfoList =
            seatConfigurationData?.seatColorAndBenefitsMapData?.
            firstOrNull { it.property == seatUnit.property?.firstOrNull()?.second }
                ?.seatBenefitMoreInfoList
        moreInfoList?.let {
            cardBinding.seatBenefitMoreInfoList.adapter =
                    SeatBenefitMoreInfoAdapter(cardBinding.root.context, it)
        }
    }

    // Expects the seat map response to have been loaded successfully
    @Suppress("UNCHECKED_CAST")
    private fun getSeatConfiguration(): SeatConfiguration? {
        // The cast throws if the current value is null or any result other than Success.
        val result = viewModel.seatMapResponse.value as ObjResult.Success<SeatMapResponse>
        // Only the first journey's SeatInfo is used; a null detail list falls back to a default
        // SeatInfo so the lookup chain can continue.
        val flightOne: SeatInfo = result.data.seatMapDetails?.firstOrNull() ?: SeatInfo()
        return flightOne.uiConfig?.seatMapScreen?.seatConfiguration
    }

    companion object {
        const val TAG = "StaticSeatMapBottomSheet"
    }
}
