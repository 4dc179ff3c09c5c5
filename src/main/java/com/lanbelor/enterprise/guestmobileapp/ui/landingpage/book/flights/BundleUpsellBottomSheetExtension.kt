/*
 * Fills the bundle upsell bottom sheet in two layouts, one without an image and one with an image.
 * Both are driven by the view model's upsell configuration list and its pair of next and current
 * bundles. Each entry function picks the configuration whose bundle codes include the next
 * bundle's code, then sets the title, subtitle, benefits grid, price difference and two buttons.
 * Each button reports to the view model and then dismisses the sheet. The image layout also
 * chooses its price view by booking type, sets a hero image and a close button, and can show an
 * expandable disclaimer whose terms link opens a PDF.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.net.toUri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.BottomSheetBundleUpsellBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.BottomSheetBundleUpsellWithoutImageBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.BundleUpsellAdditionalPriceBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.BundleUpsellAdditionalPricePointsWithCashBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleUpsellConfigInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.isBaseFare

/**
 * Binds the layout without an image. Nothing is drawn unless both the configuration list and the
 * next bundle are non-null.
 */
fun BundleUpsellBottomSheet.settingUpDataWithoutImage(layoutOldDesignWithoutImage: BottomSheetBundleUpsellWithoutImageBinding){

    viewModel.bundleUpsellUiConfigurationInfo?.let { bundleUpsellUiConfigurationInfo ->
        val (nextBundleBundle, currentBundleData ) = viewModel.nextAndCurrentBundleData
        nextBundleBundle?.let {
            // Find the upsell configuration whose bundle codes contain the next bundle's code
            val bundleUpsellConfigInfo = bundleUpsellUiConfigurationInfo.find { bundleCodeDate ->
                bundleCodeDate.bundleCodes.contains(nextBundleBundle?.bundleCode)
            }
            // With no matching configuration, the texts and buttons keep their layout defaults,
            // but the header tint below is still applied.
            bundleUpsellConfigInfo?. let {

                // A null bundle title removes the placeholder, so "Upgrade to
                // BUNDLE_NAME_PLACEHOLDER_TEXT" becomes "Upgrade to ".
                layoutOldDesignWithoutImage.tvTitle.text = it.title
                    .replace("BUNDLE_NAME_PLACEHOLDER_TEXT", nextBundleBundle.bundleTitle ?: "")

                // The returned equipment type is ignored here; the call only sets the subheader
                // text and visibility.
                setSubTitleAndGetEquipmentType (layoutOldDesignWithoutImage.tvSubHeader, bundleUpsellConfigInfo)

                layoutOldDesignWithoutImage.textBundleName.text = nextBundleBundle.bundleTitle

                nextBundleBundle.bundleFeatures?.let { bundleFeatures ->
                    setupBundleBenefits(layoutOldDesignWithoutImage.rvBundleBenefits, bundleFeatures)
                }

                // The price and the continue button need the current bundle, so without it both
                // keep their layout defaults.
                currentBundleData?.let { bundleData ->

                    layoutOldDesignWithoutImage.txtFinalPrice.text = viewModel.getDeltaPriceToShow(nextBundleBundle, bundleData,viewModel.calculatePreviousTripPriceDiff(bundleData,nextBundleBundle))
                    layoutOldDesignWithoutImage.btnContinue.apply {
                        // The continue label names the current bundle, not the offered one, and is
                        // shown in upper case.
                        text = it.ctaContinueNoUpgrade
                            .replace("BUNDLE_NAME_PLACEHOLDER_TEXT", bundleData.bundleTitle ?: "")
                            .uppercase()
                        // The view model is notified before the sheet is dismissed, so it can act
                        // while the sheet still exists.
                        setOnClickListener {
                            viewModel.onSameBundleContinueClick()
                            dismiss()
                        }
                    }
                }

                layoutOldDesignWithoutImage.btnUpgradeBundle.apply {
                    text = it.ctaUpgradeBundle
                    setOnClickListener {
                        viewModel.bundleUpgradeClick()
                        dismiss()
                    }
                }
            }

            // Set dynamic header color
            nextBundleBundle.gridBundleHeaderBgColor?.let { color->
                if(color.isNotEmpty()){
                    // Color.parseColor expects forms such as #RRGGBB or #AARRGGBB; only null and
                    // empty values are skipped before it.
                    layoutOldDesignWithoutImage.gradientTop.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
                }
            }
        }
    }
}

/**
 * Binds the image layout. It follows the same config lookup as the layout without an image and
 * adds a hero image, analytics on both buttons, a close icon and the disclaimer block.
 */
fun BundleUpsellBottomSheet.settingUpDataWithImage(layoutNewDesignWithImage: BottomSheetBundleUpsellBinding){

    viewModel.bundleUpsellUiConfigurationInfo?.let { bundleUpsellUiConfigurationInfo ->
        val (nextBundleBundle, currentBundleData ) = viewModel.nextAndCurrentBundleData
        nextBundleBundle?.let {
            // Find the upsell configuration whose bundle codes contain the next bundle's code
            val bundleUpsellConfigInfo = bundleUpsellUiConfigurationInfo.find { bundleCodeDate ->
                bundleCodeDate.bundleCodes.contains(nextBundleBundle?.bundleCode)
            }
            bundleUpsellConfigInfo?.let {

                layoutNewDesignWithImage.tvTitle.text = it.title
                    .replace("BUNDLE_NAME_PLACEHOLDER_TEXT", nextBundleBundle.bundleTitle ?: "")

                setSubTitleAndGetEquipmentType (layoutNewDesignWithImage.tvSubHeader, bundleUpsellConfigInfo)

                layoutNewDesignWithImage.priceItem.textBundleName.text =
                    nextBundleBundle.bundleTitle


                // Here a two-column grid is set before the adapter is attached.
                nextBundleBundle.bundleFeatures?.let { bundleFeatures ->
                    layoutNewDesignWithImage.rvBundleBenefits.layoutManager =
                        GridLayoutManager(context, 2)
                    setupBundleBenefits(layoutNewDesignWithImage.rvBundleBenefits, bundleFeatures)
                }

                // Premium is checked first, so a bundle that is both premium and BFS gets the
                // premium image. If it is neither, the image keeps its layout default.
                if (nextBundleBundle.isPremium) {
                    layoutNewDesignWithImage.imageView.setImageDrawable(
                        this@settingUpDataWithImage.context?.getDrawable(R.drawable.fa_upsell_premium_economy)
                    )
                }else if (nextBundleBundle.isBFS) {
                    layoutNewDesignWithImage.imageView.setImageDrawable(
                        this@settingUpDataWithImage.context?.getDrawable(R.drawable.go_big))
                }

                // The current bundle is passed both as the cash/points reference and as the
                // points-with-cash reference.
                currentBundleData?.let { bundleData ->
                    bindAdditionalPrice(layoutNewDesignWithImage,nextBundleBundle,bundleData,bundleData)
                    layoutNewDesignWithImage.btnContinue.apply {
                        text = it.ctaContinueNoUpgrade
                            .replace("BUNDLE_NAME_PLACEHOLDER_TEXT", bundleData.bundleTitle ?: "")
                            .uppercase()
                        setOnClickListener {
                            viewModel.onSameBundleContinueClick()
                            // The final flag tells analytics whether the user upgraded: false
                            // here, true on the upgrade button.
                            viewModel.faUpSellSelectComponentAnalyticsEvent(viewModel.currentBookingTypeSearch,flightsViewModel.isSaversClubOnLiveData.value,false)
                            dismiss()
                        }
                    }
                }

                layoutNewDesignWithImage.btnUpgradeBundle.apply {
                    text = it.ctaUpgradeBundle
                    setOnClickListener {
                        viewModel.bundleUpgradeClick()
                        viewModel.faUpSellSelectComponentAnalyticsEvent(viewModel.currentBookingTypeSearch,flightsViewModel.isSaversClubOnLiveData.value,true)
                        dismiss()
                    }
                }
            }

            nextBundleBundle.gridBundleHeaderBgColor?.let { color->
                if(color.isNotEmpty()){
                    // Unlike the layout without an image, the tint goes on the title view itself.
                    layoutNewDesignWithImage.tvTitle.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
                }
            }

            // Closing only dismisses and sends no continue or upgrade event to the view model.
            layoutNewDesignWithImage.ivCloseCard.setOnClickListener {
                dismiss()
            }

            // The disclaimer appears only when all three hold: the matched config has disclaimer
            // text, the current bundle is a base fare, and the view model's
            // hideBaseFareRestriction flag is true. Otherwise disclaimerRoot keeps its layout
            // visibility.
            if(!bundleUpsellConfigInfo?.disclaimer.isNullOrEmpty() && currentBundleData !=null && currentBundleData.bundleCode?.isBaseFare() == true && viewModel.hideBaseFareRestriction){
                layoutNewDesignWithImage.disclaimerRoot.visibility = View.VISIBLE
                // The disclaimer is parsed as HTML with flag 0, and LinkMovementMethod makes its
                // anchors clickable.
                layoutNewDesignWithImage.disclaimerTv.text = Html.fromHtml(bundleUpsellConfigInfo?.disclaimer, 0)
                layoutNewDesignWithImage.disclaimerTv.movementMethod = LinkMovementMethod.getInstance()
                layoutNewDesignWithImage.iconExpand.setOnClickListener {
                    // A maxLines of exactly 2 counts as collapsed; any other value is treated as
                    // expanded, so the click collapses it.
                    if (layoutNewDesignWithImage.disclaimerTv.maxLines == 2) {
                        layoutNewDesignWithImage.disclaimerTv.maxLines = Integer.MAX_VALUE
                        layoutNewDesignWithImage.termsTv.visibility= View.VISIBLE
                        // The arrow flips between 0 and 180 degrees on each expand.
                        layoutNewDesignWithImage.iconExpand.rotation =
                            if (layoutNewDesignWithImage.iconExpand.rotation == 0f) 180f else 0f
                        // Posting waits for the relayout after expansion, so the scroll reaches
                        // the new bottom rather than the old one.
                        layoutNewDesignWithImage.nsvContent.post {
                            layoutNewDesignWithImage.nsvContent.fullScroll(View.FOCUS_DOWN)
                        }
                    } else {
                        layoutNewDesignWithImage.disclaimerTv.maxLines = 2
                        layoutNewDesignWithImage.termsTv.visibility= View.GONE
                        // The arrow is toggled the same way on collapse.
                        if (layoutNewDesignWithImage.iconExpand.rotation != 180f) {
                            layoutNewDesignWithImage.iconExpand.rotation = 180f
                        } else {
                            layoutNewDesignWithImage.iconExpand.rotation = 0f
                        }
                    }
                }

                layoutNewDesignWithImage.termsTv.setOnClickListener {
                    // The terms URL comes from a string resource and is opened as a PDF.
                    val termsUrl = requireActivity().getString(R.string.terms_n_condition_pdf_url)
                    handleRedirect(termsUrl)
                }
            }
        }
    }
}

/**
 * Picks the subtitle whose configState equals the equipment type. The type stays "default" unless
 * neither the previous nor the current selection equals "default". For example, previous "default"
 * and current "A321" give "default", while previous "A320" and current "A321" give "A321". A null
 * previous value also passes the check.
 */
private fun BundleUpsellBottomSheet.setSubTitleAndGetEquipmentType(tvSubHeader: TextView, bundleUpsellConfigInfo: BundleUpsellConfigInfo):String {
    // Set logic for apply selected aircraft type wise subtitle
    var equipmentType= "default"
    if(viewModel.previousSelectedEquipmentType != "default" && viewModel.currentSelectedEquipmentType != "default"){
        equipmentType = viewModel.currentSelectedEquipmentType ?: equipmentType
    }
    val getSubtitleMessage = bundleUpsellConfigInfo.subTitlesInfo?.find { bundleSubTitle ->
        bundleSubTitle.configState!=null && bundleSubTitle.configState==equipmentType
    }?.subtitle
    // A missing or empty subtitle hides the subheader instead of showing blank space.
    if (getSubtitleMessage?.isNotEmpty() == true) {
        tvSubHeader.text = getSubtitleMessage
        tvSubHeader.visibility = View.VISIBLE
    } else {
        tvSubHeader.visibility = View.GONE
    }
    // Return the equipment type used to pick the subtitle
    return equipmentType
}

/**
 * Chooses the price view by booking type. MonetaryOnly and Points always use the single-price
 * view. PointsAndMonetary uses the points-with-cash view only when average points exceed 0 and
 * both bundles are present. Any other type leaves the price container unchanged.
 */
private fun BundleUpsellBottomSheet.bindAdditionalPrice(
    binding: BottomSheetBundleUpsellBinding,
    nextBundleDate: FlightResponseBundleInfo?,
    it: FlightResponseBundleInfo,
    currentBundleData: FlightResponseBundleInfo?
) {
    when (viewModel.currentBookingTypeSearch) {
        FlightDataManager.BookingTypeSearch.MonetaryOnly, FlightDataManager.BookingTypeSearch.Points -> {
            // The argument named it is the current bundle passed in by the caller.
            bindAdditionalPriceForCashAndPoints(binding, nextBundleDate,it)
        }
        FlightDataManager.BookingTypeSearch.PointsAndMonetary -> {
            currentBundleData?.let {
                nextBundleDate?.let {
                    // For example, an average of 0 points falls back to the single-price view with
                    // no cash line.
                    if (viewModel.getAveragePoints(currentBundleData, nextBundleDate) > 0) {
                        bindAdditionalPriceForPointsWithCash(binding, nextBundleDate,
                            currentBundleData
                        )
                    } else {
                        bindAdditionalPriceForCashAndPoints(binding, nextBundleDate,
                            currentBundleData
                        )
                    }
                }
            }
        }
        else -> {}
    }
}

private fun BundleUpsellBottomSheet.bindAdditionalPriceForCashAndPoints(
    binding: BottomSheetBundleUpsellBinding,
    nextBundleDate: FlightResponseBundleInfo?,
    currentBundleData: FlightResponseBundleInfo
) {
    // Inflating with attachToParent true already adds the root to the container.
    val priceBinding = BundleUpsellAdditionalPriceBinding.inflate(
        LayoutInflater.from(context),
        binding.priceItem.additionalPrice,
        true
    )
    // Clearing removes any earlier price view along with the just-attached root. Re-adding then
    // leaves exactly one child; addView without the clear would fail because the root would
    // already have a parent.
    binding.priceItem.additionalPrice.removeAllViews()
    binding.priceItem.additionalPrice.addView(priceBinding.root)
    nextBundleDate?.let {
        // The text is the price difference between the offered and current bundles, adjusted by
        // the previous trip's price difference.
        priceBinding.txtFinalPrice.text = viewModel.getDeltaPriceToShow(
            it,
            currentBundleData,
            viewModel.calculatePreviousTripPriceDiff(currentBundleData,it)
        )
    }
}

private fun BundleUpsellBottomSheet.bindAdditionalPriceForPointsWithCash(
    binding: BottomSheetBundleUpsellBinding,
    nextBundleDate: FlightResponseBundleInfo?,
    currentBundleData: FlightResponseBundleInfo
) {
    val priceBinding = BundleUpsellAdditionalPricePointsWithCashBinding.inflate(
        LayoutInflater.from(context),
        binding.priceItem.additionalPrice,
        true
    )
    // This uses the same clear-then-add step as the cash view, so the container never holds both
    // price layouts.
    binding.priceItem.additionalPrice.removeAllViews()
    binding.priceItem.additionalPrice.addView(priceBinding.root)

    nextBundleDate?.let {
        // The points figure reuses the delta price, while the cash part comes from a separate
        // view-model calculation.
        val points = viewModel.getDeltaPriceToShow(
            it,
            currentBundleData,
            viewModel.calculatePreviousTripPriceDiff(currentBundleData,it)
        )
        val cashDiff = viewModel.getPriceToShowForPointsWithCash(currentBundleData, it)
        priceBinding.textPoints.text = points
        priceBinding.txtCashDiff.text = cashDiff
    }
}

/**
 * Opens a URL as a PDF through a chooser. An empty URL does nothing.
 */
private fun BundleUpsellBottomSheet.handleRedirect(spanUrl: String) {
    if (spanUrl.isEmpty()) return

    val pdfUri: Uri = spanUrl.toUri()
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(pdfUri, "application/pdf")
        // FLAG_ACTIVITY_NO_HISTORY keeps the viewer activity out of the back stack once the user
        // leaves it.
        flags = Intent.FLAG_ACTIVITY_NO_HISTORY
    }
    val targetIntent = Intent.createChooser(intent, "Open PDF")
    try {
        startActivity(targetIntent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "No app found to view PDF.", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Attaches a new benefits adapter on every call. The image layout sets a two-column grid first,
 * while the other caller uses whatever layout manager the RecyclerView already has.
 */
private fun setupBundleBenefits(
    recyclerView: RecyclerView,
    bundleFeatures: List<FlightResponseBundleFeaturesInfo>
) {
    val adapter = BundleUpsellBenefitsAdapter(bundleFeatures)
    recyclerView.adapter = adapter
}
