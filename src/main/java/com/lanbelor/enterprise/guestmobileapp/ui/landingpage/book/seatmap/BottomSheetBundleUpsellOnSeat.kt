/*
 * Shows a seat-map bottom sheet that offers upgrading to a bundle, filled from an activity-scoped
 * view model that the host screen also uses. The host creates it with newInstance, registers
 * upgrade and cancel callbacks, then shows it. In onViewCreated the sheet sets its title,
 * subtitle, seat name, price, image, header tint and benefits list, but only when the view model
 * reports the seat page as the source. The price goes into a shared container, either as a single
 * amount or as points plus cash, chosen by booking type and whether the points value is zero.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.BottomBundleUpsellFromSeatBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.BundleUpsellAdditionalPriceBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.BundleUpsellAdditionalPricePointsWithCashBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.BundleUpsellSeatBenefitsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.BundleUpsellBottomSheetViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo
import com.lanbelor.enterprise.guestmobileapp.utils.setBottomSheetDynamicHeight
import kotlin.text.replace

class BottomSheetBundleUpsellOnSeat : BaseBottomSheetDialogFragment() {
    /**
     * The callbacks live only in plain fields, so after the system recreates the fragment they are
     * null until the host sets them again, and the buttons then just dismiss.
     */
    private var onBundleUpgradeClick: (() -> Unit)? = null
    private var onCancelClick: (() -> Unit)? = null
    private lateinit var binding: BottomBundleUpsellFromSeatBinding
    /**
     * Scoped to the activity, so data another screen stored in this view model is read here
     * without arguments.
     */
    private val viewModel: BundleUpsellBottomSheetViewModel by activityViewModels()

    fun onBundleUpgradeClick(listener: () -> Unit) {
        onBundleUpgradeClick = listener
    }

    fun onCancelClick(listener: () -> Unit) {
        onCancelClick = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            BottomBundleUpsellFromSeatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart(), by which point the dialog has been shown.
        setBottomSheetDynamicHeight()
    }

    /**
     * Builds a new adapter from the given list each call and lays the items out as a vertical
     * list.
     */
    private fun setupBundleBenefits(bundleFeatures: List<FlightResponseBundleFeaturesInfo>) {
        val adapter = BundleUpsellSeatBenefitsAdapter(bundleFeatures)
        binding.layoutBottomWithButtons.rvBundleBenefits.apply {
            layoutManager = LinearLayoutManager(this@BottomSheetBundleUpsellOnSeat.context)
            this.adapter = adapter
        }
    }

    private fun bindAdditionalPriceForCashAndPoints(
        binding: BottomBundleUpsellFromSeatBinding,
        pointOrDollars: String?
    ) {
        // Inflating with attach set to true adds the view, removeAllViews then clears the
        // container including it, and addView puts it back, so the container ends up holding only
        // this price layout.
        val binder = BundleUpsellAdditionalPriceBinding.inflate(
            LayoutInflater.from(context),
            binding.priceItem.additionalPrice,
            true
        )
        binding.priceItem.additionalPrice.removeAllViews()
        binding.priceItem.additionalPrice.addView(binder.root)
        binder.txtFinalPrice.text = pointOrDollars
    }

    /**
     * Same container handling as the single-price variant, but fills two fields: points and the
     * cash difference.
     */
    private fun bindAdditionalPriceForPointsWithCash(
        binding: BottomBundleUpsellFromSeatBinding,
        points: String?,
        dollar: String?

    ) {
        val binder = BundleUpsellAdditionalPricePointsWithCashBinding.inflate(
            LayoutInflater.from(context),
            binding.priceItem.additionalPrice,
            true
        )
        binding.priceItem.additionalPrice.removeAllViews()
        binding.priceItem.additionalPrice.addView(binder.root)
        binder.textPoints.text = points
        binder.txtCashDiff.text = dollar

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Material sheet container is made transparent so only the content layout's own
        // background shows.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val layoutParams = it.layoutParams
            it.layoutParams = layoutParams
            it.setBackgroundColor(
                Color.TRANSPARENT
            )
        }
        dialog?.setCanceledOnTouchOutside(true)

        // Dragging is turned off once shown, so the sheet cannot be swiped away; it closes through
        // outside touch, the close icon or either button.
        dialog?.setOnShowListener {
            bottomSheet?.let {
                val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                sheetBehavior.isDraggable = false
            }
        }

        // When this is false, or the bundle data is null, the sheet shows the bare layout with no
        // text and no click listeners.
        if(viewModel.getIsBundleUpsellBottomSheetFromSeatPage()) {
            val bundleData =
                viewModel.getBundleDataInSeatSelection()
            val bottomSheetData = viewModel.getUpsellBottomSheetData()
            viewModel.getAvailableForUpsellBottomSheetSeatMap()
            bundleData?.let {
                // Example: a template "Upgrade to BUNDLE_NAME_PLACEHOLDER_TEXT" with bundleTitle
                // "Go Big" becomes "Upgrade to Go Big"; a null bundleTitle gives an empty name,
                // and null sheet data leaves the title null.
                binding.layoutHeaderPart.tvTitle.text =
                    bottomSheetData?.title?.replace(
                        PLACEHOLDER_TEXT,
                        it.bundleTitle.orEmpty()
                    )
                binding.layoutSubHeader.tvSubHeader.text = bottomSheetData?.subTitle
                binding.layoutHeaderPart.ivCloseCard.setOnClickListener {
                    dismiss()
                }

                // The pair's first value is shown as the dollar amount and the second as points.
                val priceData = viewModel.getPricePerPax(bundleData)
                binding.priceItem.textBundleName.text = viewModel.getSeatName()

                // Cash-only bookings show dollars; points bookings show points, or points plus cash otherwise
                val bookingType = viewModel.getBookingType()
                when {
                    bookingType == FlightDataManager.BookingTypeSearch.MonetaryOnly -> {
                        bindAdditionalPriceForCashAndPoints(
                            binding,
                            context?.getString(R.string.dollar_amount, priceData.first)
                        )
                    }

                    bookingType == FlightDataManager.BookingTypeSearch.Points -> {
                        // Only the exact strings "0.00" and "0" count as zero. For a Points
                        // booking, "1500" shows points alone, while "0" falls back to the dollar
                        // amount.
                        if (priceData.second != "0.00" && priceData.second != "0") {
                            bindAdditionalPriceForCashAndPoints(
                                binding,
                                context?.getString(R.string.pts, priceData.second)
                            )
                        } else {
                            bindAdditionalPriceForCashAndPoints(
                                binding,
                                context?.getString(R.string.dollar_amount, priceData.first)
                            )
                        }
                    }

                    else -> {
                        // Reached by any booking type other than MonetaryOnly and Points; a
                        // non-zero points value shows points and cash together.
                        if (priceData.second != "0.00" && priceData.second != "0") {
                            bindAdditionalPriceForPointsWithCash(
                                binding,
                                context?.getString(R.string.pts, priceData.second),
                                context?.getString(R.string.dollar_amount, priceData.first)
                            )
                        } else {
                            bindAdditionalPriceForCashAndPoints(
                                binding,
                                context?.getString(R.string.dollar_amount, priceData.first)
                            )
                        }
                    }
                }

                when {
                    // Premium wins when both flags are set; when neither is set, the image keeps
                    // whatever the layout defines.
                    bundleData.isPremium -> {
                        binding.imageView.setImageDrawable(
                            context?.let {
                                FS.Resources_getDrawable(
                                    it,
                                    R.drawable.fa_upsell_premium_economy
                                )
                            }
                        )
                    }

                    bundleData.isBFS -> {
                        binding.imageView.setImageDrawable(
                            context?.let {
                                FS.Resources_getDrawable(
                                    it,
                                    R.drawable.seat_upsell_bottom_sheet_go_big
                                )
                            }
                        )
                    }
                }

                // This button carries the secondary text and acts as cancel: it runs the cancel
                // callback, then closes the sheet.
                binding.layoutBottomWithButtons.btnContinue.apply {
                    text = bottomSheetData?.secondaryButtonText
                    setOnClickListener {
                        onCancelClick?.invoke()
                        dismiss()
                    }
                }
                binding.layoutBottomWithButtons.btnUpgradeBundle.apply {
                    text = bottomSheetData?.primaryButtonText
                    // The upgrade callback runs before dismiss, so the host acts while the sheet
                    // is still attached.
                    setOnClickListener {
                        onBundleUpgradeClick?.invoke()
                        dismiss()
                    }
                }

                val bgColor = bundleData.gridBundleHeaderBgColor
                // The string must be a format Color.parseColor accepts, such as "#RRGGBB"; any
                // other non-empty value throws IllegalArgumentException.
                if (!bgColor.isNullOrEmpty()) {
                    binding.layoutHeaderPart.tvTitle.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(bgColor))
                }
                // Without a benefit list, the RecyclerView is never given an adapter and stays
                // empty.
                bottomSheetData?.benefit?.let {
                    setupBundleBenefits(it)
                }
            }
        }
    }

    companion object {
        const val TAG = "BundleUpsellBottomSheet"
        /**
         * The token in the title template that is replaced with the bundle's title.
         */
        const val PLACEHOLDER_TEXT = "BUNDLE_NAME_PLACEHOLDER_TEXT"
        /**
         * Takes no arguments because all content comes from the shared view model; callbacks must
         * be set on the returned instance.
         */
        fun newInstance(): BottomSheetBundleUpsellOnSeat {
            return BottomSheetBundleUpsellOnSeat()
        }
    }
}
