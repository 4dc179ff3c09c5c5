/*
 * Lets a guest either scan a passport with the BlinkID camera flow or skip to manual entry, and
 * passes the result on as a Bundle. Both paths end in the "enter manually" click handler. That
 * handler hands the shared bundle to the review listener and dismisses the sheet. Scanning first
 * fills that bundle with passport fields and status flags, then triggers the same click.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkid.generic.BlinkIdRecognizer
import com.microblink.uisettings.ActivityRunner
import com.microblink.uisettings.BlinkIdUISettings
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.lanbelor.enterprise.guestmobileapp.databinding.AddPassportBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

class PassportScannerBottomSheet : BaseBottomSheetDialogFragmentNetworkCheck() {
    private lateinit var binding: AddPassportBottomSheetBinding
    /**
     * Holds the fragment's arguments object itself, not a copy, so the scan results written here
     * also change the arguments.
     */
    var bundle: Bundle? = null
    var reviewListener: ReviewPassengerFragmentListener? = null
    var origin = ""
    var destination = ""
    var passengerKey = ""
    private lateinit var recognizer: BlinkIdRecognizer
    private lateinit var recognizerBundle: RecognizerBundle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddPassportBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            bundle = it
        }
        initMicroBlink()

        binding.btnClose.setOnClickListener {
            dismissBottomSheet()
        }

        binding.btnEnterManually.setOnClickListener {

            val properties = Properties()
            properties.put("cta", "ENTER MANUALLY")
            Analytics.with(context).track("CTA Tapped", properties)

            // When no arguments were supplied, the bundle is null and the listener is skipped, but
            // the sheet is still dismissed.
            bundle?.let { reviewListener?.launchPassportInformationBottomSheet(it) }
            dismissBottomSheet()
        }

        binding.btnScanPassport.setOnClickListener {
            passportScanBtnClicked()
        }

        Analytics.with(context).screen("Add Passport")
    }

    private fun initMicroBlink() {
        recognizer = BlinkIdRecognizer()
        // The recognizer is wrapped in this bundle; after loadFromIntent fills the bundle, the
        // scan result is read back through the recognizer.
        recognizerBundle = RecognizerBundle(recognizer)
    }

    private fun passportScanBtnClicked() {

        val properties = Properties()
        properties.put("cta", "SCAN YOUR PASSPORT")
        Analytics.with(context).track("CTA Tapped", properties)


        val settings = BlinkIdUISettings(recognizerBundle)
        // The request code 1005 must match the check in onActivityResult, or scan results are
        // ignored.
        ActivityRunner.startActivityForResult(this, 1005, settings)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan or a missing intent returns here, leaving the bundle unchanged and the
        // sheet open.
        if (data == null || requestCode != 1005 || resultCode != Activity.RESULT_OK)
            return

        onScanSuccess(data)
    }

    private fun onScanSuccess(data: Intent) {

        recognizerBundle.loadFromIntent(data)

        var wasScanSuccessful = false
        var wasDocumentPassport = false

        // Any other document type skips all field extraction, so both flags stay false.
        if (recognizer.result.classInfo.type.name.toString() == "PASSPORT") {
            wasDocumentPassport = true
            // The following block works like this:
            // Break down the expiration date into it's parts
            val expiryDateText : String = recognizer.result.dateOfExpiry.date.toString()
            // With a text such as "31.12.2030", the split gives three parts, and the stored value
            // becomes "2030-12-31T00:00:00Z".
            val splits = expiryDateText.split(".")
            // Proceed only if we have the date expiration soo we can set it up on the bundle
            if (splits.isNotEmpty() && splits.size>2) {
                bundle?.putString(
                    "expirationDate", splits[2] + "-" + splits[1] + "-" + splits[0] + "T00:00:00Z")
                // This is the only place the success flag becomes true; any later empty name,
                // country or nationality resets it to false. A date with fewer than three parts
                // also leaves it false.
                wasScanSuccessful = true
            }
            // Proceed if the firstName is not empty
            if (recognizer.result.firstName.isNotEmpty()) {
                // The first word becomes the first name and the remaining words the middle name;
                // "A B C" stores "A" and "B C".
                val splits = recognizer.result.firstName.split(" ")
                // Splitting a non-empty string yields at least one element, so index 0 always
                // exists.
                bundle?.putString("firstname", splits[0])
                if (splits.size > 1) {
                    bundle?.putString("middlename",splits.drop(1).joinToString(" "))
                }
            } else {
                wasScanSuccessful = false
            }
            // Proceed if the lastName is not empty
            if (recognizer.result.lastName.isNotEmpty()) {
                val splits = recognizer.result.lastName.split(" ")
                // All words of the last name are kept.
                bundle?.putString("lastname",splits.joinToString(" "))
            } else {
                wasScanSuccessful = false
            }
            // Store the passport #
            bundle?.putString("passportNumber", recognizer.result.documentNumber)
            // Proceed if the issuing country is not empty
            if (recognizer.result.classInfo.isoAlpha2CountryCode.isNotEmpty()) {
                bundle?.putString("issuedBy", recognizer.result.classInfo.isoAlpha2CountryCode)
            } else {
                wasScanSuccessful = false
            }
            // Proceed if the nationality is not empty and set the country
            if (recognizer.result.nationality.isNotEmpty()){
                // If the nationality cannot be mapped to a country model, a null country code is
                // stored.
                bundle?.putString("nationality",
                    UtilityMethods.getCountryModelByNationality(
                        requireContext(),
                        recognizer.result.nationality
                    )?.countryCode
                )
            } else {
                wasScanSuccessful = false
            }
        }

        bundle?.putBoolean("isScan", true)
        bundle?.putBoolean("isScanSuccessful", wasScanSuccessful)
        // These flags let the receiver tell a scan from manual entry. The click that follows also
        // records the "ENTER MANUALLY" analytics event and forwards the filled bundle.
        bundle?.putBoolean("wasPassportDocumentScanned", wasDocumentPassport)

        // Programatic click passport info
        binding.btnEnterManually.performClick()
    }

    private fun dismissBottomSheet() {
        dialog?.dismiss()
    }

    companion object {
        const val TAG = "PassportScannerBottomSheet"
    }

    /**
     * Connectivity changes are ignored by this sheet.
     */
    override fun onChange(connected: Boolean) { }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host implementing the listener is kept. Otherwise reviewListener stays as set
        // from outside, or null, and manual entry only dismisses the sheet.
        if (context is ReviewPassengerFragmentListener) {
            reviewListener = context
        }
    }
}
