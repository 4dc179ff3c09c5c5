/*
 * Shows an error or confirmation dialog whose title, body, button labels, click handlers and
 * layout options all come from constructor arguments. onCreate sets the style, onCreateView
 * inflates the binding and applies the outside-touch rule, and onViewCreated sends an optional
 * analytics screen event, fills the body and wires either a vertical or horizontal button pair. A
 * close listener set through setModalClosedActionListener runs only when the dialog is cancelled,
 * not when a button dismisses it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.databinding.GenericErrorDialogModalBinding
import com.lanbelor.enterprise.guestmobileapp.domain.model.Body
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseDialogFragment
import com.lanbelor.enterprise.guestmobileapp.utils.embeddedLink

/**
 * JvmOverloads gives a no-argument constructor; these values are not stored in the fragment's
 * arguments Bundle, so a fragment the system recreates gets the defaults.
 */
open class GenericErrorDialogModal @JvmOverloads constructor(private val titleString: String = "",
                              private val body: Any? = null,
                              private val closeContinueDeleteButtonDescription: String = "",
                              private val additionalOrCancelButtonDescription: String = "",
                              private val closeContinueDeleteClickListener: View.OnClickListener? = null,
                              private val additionalOrCancelButtonClickListener: View.OnClickListener? = null,
                              private val analyticsScreenCallDescription: String = "",
                              private val buttonsAreVerticalOrientation: Boolean = false,
                              private val dismissOnOutsideTouch: Boolean = true,
                              private val hideTopIcon: Boolean = false): BaseDialogFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GenericErrorDialogModalBinding

    private var dialogModalClosedAction: GenericErrorDialogModalCloseListener? = null

    private val analytics = SpiritMobileApplication.getInstance().segmentAnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why it is in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = GenericErrorDialogModalBinding.inflate(inflater, container, false)
        setTransparencyDialog()
        // dialog can be null, for example when the fragment is not shown as a dialog, hence the ?.
        // call.
        dialog?.setCanceledOnTouchOutside(dismissOnOutsideTouch)
        return binding.root
    }

    private fun triggerAnalyticsCall() {
        if (analyticsScreenCallDescription.isNotEmpty()) {
            analytics.screen(analyticsScreenCallDescription)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        triggerAnalyticsCall()

        binding.apply {
            title.text = titleString
            // body is untyped: a Body, SpannableString or String each fill disclaimer differently,
            // and any other value, including null, leaves the layout's own text.
            if (body is Body) {

                // A keyword in the parsing dictionary is replaced by a tappable link
                if (!body.parsingDictionary?.keyword.isNullOrBlank()) {
                    // For example, text "Read TERMS now" with keyword "TERMS" and replaceWith "our
                    // terms" becomes "Read our terms now", which goes to embeddedLink with that
                    // replacement and the url.
                    val replaceableWithText = body.text?.replace(
                            body.parsingDictionary?.keyword ?: "",
                            body.parsingDictionary?.replaceWith ?: "")

                    disclaimer.embeddedLink(replaceableWithText ?: "",
                            body.parsingDictionary?.replaceWith ?: "",
                            body.parsingDictionary?.url ?: "",
                            resources.getColor(R.color.colorBlueDark, null))
                } else {
                    disclaimer.text = body.text
                }

            } else if (body is SpannableString) {
                disclaimer.setText(body, TextView.BufferType.SPANNABLE)
                // Without LinkMovementMethod the clickable spans would show but not respond to
                // taps.
                disclaimer.movementMethod = LinkMovementMethod.getInstance()
            } else if (body is String) {
                disclaimer.text = body
            }

            // Each branch shows one button pair and hides the other, so only the chosen pair is
            // visible.
            if (buttonsAreVerticalOrientation) {
                btnSecondary.visibility = View.VISIBLE
                btnPrimary.visibility = View.VISIBLE
                spacer.visibility = View.VISIBLE
                cancelButton.visibility = View.GONE
                deleteButton.visibility = View.GONE
                populateVerticalButtons(binding)
            } else if (!buttonsAreVerticalOrientation) {
                btnSecondary.visibility = View.GONE
                btnPrimary.visibility = View.GONE
                spacer.visibility = View.GONE
                cancelButton.visibility = View.VISIBLE
                deleteButton.visibility = View.VISIBLE
                populateHorizontalButtons(binding)
            }

            if (hideTopIcon) {
                // Zeros clear all four compound drawables on the title, removing any icon.
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * An empty description leaves that button with its layout text and no click listener.
     */
    private fun populateHorizontalButtons(binding: GenericErrorDialogModalBinding) {
        if (additionalOrCancelButtonDescription.isNotEmpty()) {
            binding.cancelButton.text = additionalOrCancelButtonDescription
            // dismiss() runs before the caller's listener; dismiss() does not trigger onCancel, so
            // the close listener is not called on button taps.
            binding.cancelButton.setOnClickListener { view ->
                dismiss()
                additionalOrCancelButtonClickListener?.onClick(view)
            }
        }

        if (closeContinueDeleteButtonDescription.isNotEmpty()) {
            binding.deleteButton.text = closeContinueDeleteButtonDescription
            binding.deleteButton.setOnClickListener { view ->
                dismiss()
                closeContinueDeleteClickListener?.onClick(view)
            }
        }
    }

    private fun populateVerticalButtons(binding: GenericErrorDialogModalBinding) {
        if (additionalOrCancelButtonDescription.isNotEmpty()) {
            binding.btnSecondary.visibility = View.VISIBLE
            binding.btnSecondary.text = additionalOrCancelButtonDescription
            binding.btnSecondary.setOnClickListener { view ->
                dismiss()
                additionalOrCancelButtonClickListener?.onClick(view)
            }
        } else binding.btnSecondary.visibility = View.GONE

        if (closeContinueDeleteButtonDescription.isNotEmpty()) {
            binding.btnPrimary.text = closeContinueDeleteButtonDescription
            binding.btnPrimary.setOnClickListener { view ->
                dismiss()
                closeContinueDeleteClickListener?.onClick(view)
            }
        }
    }

    fun setModalClosedActionListener(
            dialogModalClosedAction: GenericErrorDialogModalCloseListener ) {
        this.dialogModalClosedAction = dialogModalClosedAction
    }

    /**
     * Runs on back press or, when dismissOnOutsideTouch is true, an outside tap; not when a button
     * dismisses the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogModalClosedAction?.dialogClosedAction()
    }

    companion object {
        private const val TAG = "GenericErrorDialogModal"
    }
}
