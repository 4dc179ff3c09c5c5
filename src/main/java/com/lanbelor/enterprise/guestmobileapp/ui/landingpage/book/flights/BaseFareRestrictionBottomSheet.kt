/*
 * Shows a bottom sheet where the user reads base fare restrictions, accepts them with a checkbox
 * and picks a base or upsell bundle. onCreateView inflates the binding, and onViewCreated then
 * calls setupUi. setupUi starts observing the activity-scoped view model, fills the bundle list,
 * and wires the buttons, the terms link, the checkbox and the disclaimer touch handling. Picking a
 * bundle closes the sheet and writes the choice to the shared view model. onStart resizes the
 * sheet each time it becomes visible.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.BottomSheetFareRestrictionBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.flights.BaseFareRestrictionViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.setBottomSheetDynamicHeight

class BaseFareRestrictionBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "BaseFareRestrictionBottomSheet"

        fun newInstance(): BaseFareRestrictionBottomSheet {
            return BaseFareRestrictionBottomSheet()
        }
    }

    private lateinit var binding: BottomSheetFareRestrictionBinding
    /**
     * Scoped to the host activity, so a selected bundle type outlives this sheet and can be read
     * by other fragments of the same activity.
     */
    private val viewModel: BaseFareRestrictionViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFareRestrictionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    /**
     * Opens the URL as a PDF through a system chooser. An empty URL is ignored, and if no app can
     * handle the intent a short toast is shown instead of letting the exception escape.
     * FLAG_ACTIVITY_NO_HISTORY keeps the viewer off the back stack once the user leaves it.
     */
    private fun handleRedirect(spanUrl: String) {
        if (spanUrl.isEmpty())
            return

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(spanUrl), "application/pdf")
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }
        val chooser = Intent.createChooser(intent, "Open PDF")

        try {
            startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No app found to view PDF.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeBundleFeatureMapData() {
        // Observing with viewLifecycleOwner stops updates when the sheet's view is destroyed, so
        // the binding is not written after that. Any missing field falls back to empty text.
        viewModel.baseFareRestrictionData.observe(viewLifecycleOwner){ baseFareRestrictionData->

            binding.tvTitle.text = baseFareRestrictionData.baseFareRestrictionDisclaimerInfo?.title ?: ""
            binding.chooseYourFlightOptionTv.text = baseFareRestrictionData.baseFareRestrictionDisclaimerInfo?.subtitle ?: ""
            binding.chooseYourFlightOptionTv.text = baseFareRestrictionData.baseFareRestrictionDisclaimerInfo?.subtitle ?: ""
            // The disclaimer is made visible only when non-empty HTML arrives; otherwise its
            // visibility stays as the layout sets it. LinkMovementMethod makes the HTML anchors
            // tappable.
            if (baseFareRestrictionData.baseFareRestrictionDisclaimerInfo?.disclaimer?.isNotEmpty() == true) {
                binding.disclaimerTv.visibility = View.VISIBLE
                binding.disclaimerTv.text = Html.fromHtml(baseFareRestrictionData.baseFareRestrictionDisclaimerInfo.disclaimer, Html.FROM_HTML_MODE_LEGACY)
                binding.disclaimerTv.movementMethod = LinkMovementMethod.getInstance()
            }

            binding.acceptRestrictionCheckbox.text = baseFareRestrictionData.baseFareRestrictionDisclaimerInfo?.acceptCheckboxLabelText ?: ""
            // prices is a pair: first labels the base bundle button and second labels the upsell
            // button.
            binding.baseBundleButton.text = baseFareRestrictionData.prices?.first ?: ""
            binding.upsellBundleButton.text = baseFareRestrictionData.prices?.second ?: ""
        }
    }

    override fun onStart() {
        super.onStart()
        setBottomSheetDynamicHeight()
    }

    private fun setupUi() {
        observeBundleFeatureMapData()
        binding.bundleRv.layoutManager = LinearLayoutManager(binding.bundleRv.context)
        // The adapter receives the list once at setup, so later changes to it are not picked up by
        // this screen.
        binding.bundleRv.adapter = BaseFareRestrictionAdapter(viewModel.getBundleFeatureMapList(), requireActivity())
        binding.baseBundleButton.setOnClickListener {
            // Choosing a bundle closes the sheet and publishes the choice through the shared view
            // model.
            dismiss()
            viewModel.setSelectedBundleType(BundleType.BASE_BUNDLE)
        }

        binding.upsellBundleButton.setOnClickListener {
            dismiss()
            viewModel.setSelectedBundleType(BundleType.UPSELL_BUNDLE)
        }

        binding.termsTv.setOnClickListener {
            val termsConditionPdfUrl = requireActivity().getString(R.string.terms_n_condition_pdf_url)
            handleRedirect(termsConditionPdfUrl)
        }

        handleBundleButtonsOnRestrictionCheckbox()
        handleDisclaimerScroll()
    }

    private fun handleDisclaimerScroll() {
        val dialog = dialog
        // The touch listener is installed only when the sheet is hosted in a BottomSheetDialog.
        if (dialog is BottomSheetDialog) {
            binding.disclaimerTv.setOnTouchListener { view, event ->
                // Check if the event is ACTION_DOWN or ACTION_UP and has an HTML <a href="url"></> link span
                if ((event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP)
                    && getClickableSpan(view as TextView, event) != null) {
                    // Let the movement method handle the link click
                    false
                } else {
                    // Disallow intercepting touch events only for non-link text
                    binding.disclaimerTv.parent.requestDisallowInterceptTouchEvent(true)
                    // Both branches return false, so the TextView and its movement method still
                    // handle every event. For touches outside a link, the else branch also asks
                    // the parent not to intercept, so dragging inside the disclaimer scrolls its
                    // text rather than the sheet.
                    false
                }
            }
        }
    }

    /**
     * Maps the touch point to the character offset under it and returns the first ClickableSpan at
     * that offset. It returns null when the TextView has no layout yet, when the text is not
     * Spannable, or when no span covers the offset. For example, a touch at x=50 with 16 px of
     * left padding and no scroll is tested at layout x=34.
     */
    private fun getClickableSpan(textView: TextView, event: MotionEvent): ClickableSpan? {
        val layout = textView.layout ?: return null
        val x = (event.x - textView.totalPaddingLeft + textView.scrollX).toInt()
        val y = (event.y - textView.totalPaddingTop + textView.scrollY).toInt()
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val text = textView.text
        if (text is Spannable) {
            val clickableSpans = text.getSpans(offset, offset, ClickableSpan::class.java)
            if (clickableSpans.isNotEmpty())
                return clickableSpans.first()
        }
        return null
    }

    private fun handleBundleButtonsOnRestrictionCheckbox() {
        // Keeps the base bundle button enabled only while the checkbox is checked, and swaps its
        // background and text colour between the blue-bordered white style and the solid gray
        // style to match. The listener runs only on changes, so the initial style comes from the
        // layout. The upsell button is never affected.
        binding.acceptRestrictionCheckbox.setOnCheckedChangeListener { _, isChecked->
            binding.baseBundleButton.isEnabled = isChecked
            with(binding.baseBundleButton) {
                if(isEnabled){
                    context?.let { context ->
                        background = ContextCompat.getDrawable(context, R.drawable.ic_blue_border_white_solid_curve)
                        setTextColor(ContextCompat.getColor(context, R.color.colorBlueDark))
                    }
                }else {
                    context?.let {context->
                        background = ContextCompat.getDrawable(context, R.drawable.bg_solid_gray_btn)
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                }
            }
        }
    }
}
