/*
 * Shows a dialog where a passenger's program number (etSpirit), known traveller number and redress
 * number can be entered or changed, then sends the changes through EditPassengerDetailsViewModel.
 * It opens in one of two flows, picked by isTripDetailsActivity: the review flow reads a Bundle
 * plus a JSON "data" string, and the trip-details flow reads a PassengersItem and the passenger
 * list held by DataManager. Save validates the three fields, then compares each field with the
 * value it opened with to choose a request. A newly entered program number goes first, and its
 * observer chains on to the documents. Any empty-to-filled document is POSTed, and edited
 * documents are PUT using the keys kept in travelKeyKTN and travelKeyRedress. The final step hands
 * this fragment to PassengerDetailsRepository.putBookingInfo, whose outcome is handled by the
 * overridden EditPassengerListener methods.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengersItem
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.PassengerDetailsRepository
import com.lanbelor.enterprise.guestmobileapp.databinding.DialogFragmentEditReviewPassengerBinding
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.PassengerDetailsRequest
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.Info
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.Program
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.TripDetailsPaxDetailsListener
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserInfo
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserNameInfo
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserProgram
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan
import com.lanbelor.enterprise.guestmobileapp.utils.isLessThan
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarMessage
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Build it through one of the companion getInstance factories. Those set isDomestic,
 * isStationRemoved, the listeners and passengersItem directly on the instance, and only the review
 * flow also puts values in the arguments Bundle.
 */
class EditPassengerDetailsDialogFragment : DialogFragment(), EditPassengerListener {

    /* UI components of the dialog*/
    var binding: DialogFragmentEditReviewPassengerBinding? = null
    /**
     * Holds the progress dialog created most recently. Every Loading result builds a new one, and
     * dismissProgressDialog closes only this one.
     */
    private var mProgressDialog: CustomAlertDialog? = null

    /* Session manager*/
    private var sessionManagement: SessionManagement? = null

    /**
     * Filled from the JSON "program" object in create() or from SpiritBusinessHelper in
     * populateValues(). savePassengerDetails reads it and also writes the edited number into it.
     */
    private var program: Program? = null
    /**
     * Nationality, resident country, gender and date of birth, copied into the UserInfo that
     * savePassengerDetails sends.
     */
    private var info: Info? = null
    /**
     * Key that every request targets. paxValidation does nothing at all while it is null or empty.
     */
    private var passengerKey: String? = null
    /**
     * Sent as "is_domestic" in both analytics events, except when isStationRemoved is true, in
     * which case the property is left out.
     */
    private var isDomestic: Boolean = false
    private var isStationRemoved: Boolean = false
    private val logger = SpiritMobileApplication.getInstance().logger
    /**
     * Scoped to this fragment and built by ViewModelFactoryProvider. Its LiveData results are
     * observed in setupObservers and putDocumentInfo.
     */
    private val viewModel: EditPassengerDetailsViewModel by viewModels(factoryProducer = ViewModelFactoryProvider)

    /**
     * The minimum length for all three fields, not only the known traveller one. A non-empty value
     * of 8 characters fails, a value of 9 passes, and an empty field passes.
     */
    private val KTN_MIN_LEN = 9

    /* All values to prepopulate*/
    private var passengerName: String? = ""
    /**
     * Program number as passed in when the dialog opened. If it is non-empty, bindDataToUi locks
     * the field so it cannot be edited.
     */
    private var spirit: String? = ""
    /**
     * Opening known traveller value. changedKtn, newData, ktnNew and postRequestPassport compare
     * the field text against it to tell a new document from an edited one.
     */
    private var knownTraveller: String? = ""
    /**
     * Opening redress value, used for change detection in the same way as knownTraveller.
     */
    private var redress: String? = ""

    /*All values to update*/
    private var travelKeyRedress = ""
    /**
     * Key of the existing redress document, used by the redress PUT, including the one chained
     * through triggerNextCall("put").
     */
    private var travelKeyKTN = ""
    /**
     * Set on each save attempt to the current local time in yyyy-MM-dd'T'HH:mm:ss form.
     */
    private var expiryDateValue = ""
    /**
     * Together with givenNameValue, middleName and title, this builds the PassportName for every
     * document request and the UserNameInfo for the program save.
     */
    private var surnameValue = ""
    private var givenNameValue = ""
    private var middleName = ""
    private var title = ""
    /**
     * Row index handed back through reviewPassengerListener.updateValues. It stays 0 when ARG_POS
     * is absent.
     */
    private var listPos: Int? = 0

    /**
     * Passenger records as JSON strings, reloaded from DataManager whenever values or travel keys
     * are looked up.
     */
    var passengerArrayList: ArrayList<String>? = null

    /**
     * Picks the flow in onViewCreated and the listener that updateValues notifies. Only the
     * factories set it.
     */
    var isTripDetailsActivity = false
    var passengersItem: PassengersItem? = null

    var reviewPassengerListener: ReviewPassengerFragmentListener? = null
    var tripDetailsListener: TripDetailsPaxDetailsListener? = null

    /**
     * Does nothing when no manager is given. Otherwise the dialog is shown under TAG.
     */
    fun show(manager: FragmentManager?) {
        if (manager != null) {
            show(manager, TAG)
        }
    }

    /**
     * Cancels rather than dismisses the dialog. Save also uses it when nothing has changed.
     */
    private fun cancelClick() {
        dialog?.cancel()
    }

    private fun saveClick() {
        // The && chain stops at the first failing check. For example, a 5-character program number
        // fails validateSpirit, so the known traveller and redress fields are not re-checked and
        // their error views keep their previous state.
        if (validateSpirit() && validateKtn() && validateRedress()) {
            paxValidation()
        }
    }

    /**
     * Picks at most one request per save. A new program number is sent first. Otherwise a new
     * document is POSTed, an edited one is PUT, and if nothing changed the dialog closes. Each
     * network branch shows an offline snackbar instead when the session is not connected.
     */
    private fun paxValidation() {
        if (!passengerKey.isNullOrEmpty()) {
            val calendar = Calendar.getInstance()
            val currentTime = calendar.time
            // Locale.ENGLISH keeps the digits and separators of the formatted time independent of
            // the device language.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            expiryDateValue = sdf.format(currentTime)

            // etSpirit stays focusable only when spirit was empty at bind time. So this branch
            // means a program number is being entered for the first time, and the
            // putFreeSpiritInfo observer then continues with any document changes.
            if (binding?.etSpirit?.isFocusable == true && binding?.etSpirit?.text.toString().isNotEmpty()) {
                if (sessionManagement?.connected == true) {
                    savePassengerDetails()
                } else {
                    val mSpiritSnackbar = SpiritSnackbar.create(requireActivity(),
                        getString(R.string.offline_error_on_cta),
                        R.drawable.failure)
                    mSpiritSnackbar.show()
                }
            } else {
                // Checked before changedKtn/changedRedress because a field going from empty to
                // filled needs a POST. For example, known traveller "" becoming "123456789" is
                // POSTed even if redress was also edited.
                if (newData()) {
                    if (sessionManagement?.connected == true) {
                        postRequestPassport()
                    } else {
                        val mSpiritSnackbar = SpiritSnackbar.create(requireActivity(),
                            getString(R.string.offline_error_on_cta),
                            R.drawable.failure)
                        mSpiritSnackbar.show()
                    }

                } else if (changedKtn() || changedRedress()) {
                    if (sessionManagement?.connected == true) {
                        putRequestPassport()
                    } else {
                        val mSpiritSnackbar = SpiritSnackbar.create(requireActivity(),
                            getString(R.string.offline_error_on_cta),
                            R.drawable.failure)
                        mSpiritSnackbar.show()
                    }

                } else {
                    // Neither field differs from its opening value, so no request is sent.
                    cancelClick()
                }
            }
        }
    }

    /**
     * Compares the field with the opening value exactly, case included. A null opening value
     * differs from any field text.
     */
    private fun changedKtn(): Boolean {
        return binding?.etKnownTraveller?.text.toString() != knownTraveller
    }

    private fun changedRedress(): Boolean {
        return binding?.etRedress?.text.toString() != redress
    }

    /**
     * True when either opening document value was null or empty and its field now has text. Edits
     * to values that already existed do not count.
     */
    private fun newData(): Boolean {
        if (knownTraveller.isNullOrEmpty() && !binding?.etKnownTraveller?.text.isNullOrEmpty()) {
            return true
        }
        if (redress.isNullOrEmpty() && !binding?.etRedress?.text.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * Used only by trackChanges for the "is_free_spirit_updated" flag. It is true only when the
     * program number went from empty to filled.
     */
    private fun freeSpiritNew(): Boolean {
        if (spirit.isNullOrEmpty() && !binding?.etSpirit?.text.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * Same test as the first check in newData, kept separate for the analytics flag.
     */
    private fun ktnNew(): Boolean {
        if (knownTraveller.isNullOrEmpty() && !binding?.etKnownTraveller?.text.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * Same test as the second check in newData, kept separate for the analytics flag.
     */
    private fun redressNew(): Boolean {
        if (redress.isNullOrEmpty() && !binding?.etRedress?.text.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * Collects the document types whose field differs from the opening value, ignoring case, so
     * one POST can carry both. For example, known traveller "" to "123456789" with redress
     * unchanged gives ["K"], and both differing gives ["K", "R"].
     */
    private fun postRequestPassport() {
        val mKTNValue = binding?.etKnownTraveller?.text.toString()
        val mRedressValue = binding?.etRedress?.text.toString()
        val listOfDocumentTypes = if (!mKTNValue.equals(knownTraveller, ignoreCase = true) && !mRedressValue.equals(redress, ignoreCase = true)) {
            listOf(IS_KNOWN_TRAVELER, IS_REDRESS)
        } else if (!mRedressValue.equals(redress, ignoreCase = true)) {
            listOf(IS_REDRESS)
        } else if (!mKTNValue.equals(knownTraveller, ignoreCase = true)) {
            listOf(IS_KNOWN_TRAVELER)
        } else {
            // With no difference the list is empty, and updatePassengerTravelerInfo still sends
            // the update, with no entries.
            emptyList()
        }

        updatePassengerTravelerInfo(listOfDocumentTypes)
    }

    /**
     * Builds one PassportResidencyRequestInfo per type code, all sharing the current name parts
     * and US country values. The result arrives through updatePassengerDocsResponse, observed in
     * setupObservers.
     */
    private fun updatePassengerTravelerInfo(listOfUpdates: List<String>) {
        val mPassportResidencyRequestInfos: ArrayList<PassportResidencyRequestInfo> = arrayListOf()

        listOfUpdates.forEach { updateKey ->
            val mPassportName = PassportName(givenNameValue, "", surnameValue, middleName, title)
            // Only IS_REDRESS takes the redress field. Any other code takes the known traveller
            // field.
            val updateValue = if (updateKey == IS_REDRESS) (binding?.etRedress?.text.toString()) else (binding?.etKnownTraveller?.text.toString())

            val mPassportResidencyRequestInfo = PassportResidencyRequestInfo(mPassportName,
                updateKey,
                null,
                updateValue,
                US_COUNTRY,
                null,
                US_COUNTRY,
                US_COUNTRY,
                null,
                null)

            mPassportResidencyRequestInfos.add(mPassportResidencyRequestInfo)
        }

        viewModel.performPassengerDocumentsUpdate(passengerKey ?: "", mPassportResidencyRequestInfos)
    }

    /**
     * When both fields differ, ignoring case, it PUTs the known traveller document with
     * updateRedress true, and its success then PUTs redress through triggerNextCall("put").
     * Otherwise it PUTs only the one that differs.
     */
    private fun putRequestPassport() {
        if (!binding?.etKnownTraveller?.text.toString().equals(knownTraveller, ignoreCase = true)) {
            if (!binding?.etRedress?.text.toString().equals(redress, ignoreCase = true)) {
                // Needs travelKeyKTN from create() or populateTravelKeysIfPresent, since the PUT
                // targets an existing document.
                putDocumentInfo(travelKeyKTN, binding?.etKnownTraveller?.text.toString(), "K", true)
                return
            }
        }
        if (!binding?.etKnownTraveller?.text.toString().equals(knownTraveller, ignoreCase = true)) {
            putDocumentInfo(travelKeyKTN, binding?.etKnownTraveller?.text.toString(), "K", false)
        } else if (!binding?.etRedress?.text.toString().equals(redress, ignoreCase = true)) {
            putDocumentInfo(travelKeyRedress, binding?.etRedress?.text.toString(), "R", false)
        }
    }

    /**
     * Observes with the fragment as lifecycle owner, and each call adds a new observer.
     * updateRedress true means a redress PUT must follow this one. Errors other than unauthorized
     * or timeout hide the progress dialog and show the error message.
     */
    private fun putDocumentInfo(travelKey: String, number: String, documentTypeCode: String, updateRedress: Boolean) {
        viewModel.updatePassportInfo(passengerKey, travelKey, createPassportInfoRequest(number,documentTypeCode)).observe(this)
        {
            when (it) {
                is ObjResult.Success -> {
                    // The chained case closes this progress dialog before starting the redress
                    // PUT, whose own Loading result opens a new one.
                    if (updateRedress) {
                        dismissProgressDialog()
                        triggerNextCall("put")
                    } else {
                        // The last PUT in a chain refreshes the booking, passing this fragment as
                        // the listener for the outcome.
                        PassengerDetailsRepository.getInstance(activity).putBookingInfo(this)
                    }
                }
                is ObjResult.Loading -> {
                    showProgressDialog()
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    if (it.exception is UnauthorizedException || (it.exception is BookingTimeoutException)) {
                        showBookingTimeoutErrorDialog()
                    } else {
                        showErrorDialog(it.exception)
                    }
                }
                is ObjResult.ConnectionError -> {
                    // Here a connection error shows the generic server error, whereas the
                    // observers in setupObservers only log it.
                    dismissProgressDialog()
                    showServerGenericError()
                }
            }
        }
    }

    /**
     * Builds the same request shape as updatePassengerTravelerInfo, but for a single document
     * whose number and type code the caller supplies.
     */
    private fun createPassportInfoRequest(number:String,documentTypeCode: String): PassportResidencyRequestInfo {
        val mPassportName = PassportName(givenNameValue, "", surnameValue, middleName, title)

        return PassportResidencyRequestInfo(
            mPassportName,
            documentTypeCode,
            null,
            number,
            US_COUNTRY,
            null,
            US_COUNTRY,
            US_COUNTRY,
            null,
            null)
    }

    /**
     * Sends a screen event when the view is created, only while attached to an activity. The PNR
     * comes from DataManager's journey details.
     */
    private fun saveAnalytics() {
        if (activity != null) {
            val mProperty = mutableMapOf<String, Any?>("pnr" to DataManager.getInstance().getmJourneyDetails().pnr)
            if (!isStationRemoved) {
                mProperty["is_domestic"] = isDomestic
            }
            SpiritMobileApplication.getInstance()
                .segmentAnalyticsManager
                .screen(getString(R.string.screen_event_traveler_info_modal), mProperty)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set to false so back presses and outside touches do not close the dialog. It closes only
        // through Cancel, a finished save or an error.
        this.isCancelable = false
        binding = DataBindingUtil.inflate(inflater,
            R.layout.dialog_fragment_edit_review_passenger,
            container,
            false)

        // Window features have to be requested before the dialog's content is set, which is why
        // this runs here and not in onViewCreated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        saveAnalytics()
        binding?.btnCancel?.setOnClickListener { cancelClick() }
        binding?.btnSave?.setOnClickListener { saveClick() }

        // Created before any click can reach paxValidation, which reads its connected flag.
        sessionManagement = SessionManagement(context)

        // Registered with the fragment as lifecycle owner, so results reach the dialog only while
        // it is active.
        setupObservers()

        return binding?.root
    }

    /**
     * In the review flow create() runs after bindDataToUi, so document and program numbers from
     * the JSON data replace the text that came from the arguments. The etSpirit lock still follows
     * the spirit argument.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isTripDetailsActivity) {
            populateValues()
            bindDataToUi()
        } else {
            readIntent()
            bindDataToUi()
            create()
        }
    }

    /**
     * Any key that is missing leaves its field default: listPos 0 and empty strings.
     */
    private fun readIntent() {
        if (arguments != null) {
            if (arguments?.containsKey(ARG_POS) == true) {
                listPos = arguments?.getInt(ARG_POS)
            }
            if (arguments?.containsKey(ARG_PASSENGER) == true) {
                passengerName = arguments?.getString(ARG_PASSENGER)
            }
            if (arguments?.containsKey(ARG_SPIRIT) == true) {
                spirit = arguments?.getString(ARG_SPIRIT)
            }
            if (arguments?.containsKey(ARG_KNOWN_TRAVELLER) == true) {
                knownTraveller = arguments?.getString(ARG_KNOWN_TRAVELLER)
            }
            if (arguments?.containsKey(ARG_REDADDRESS) == true) {
                redress = arguments?.getString(ARG_REDADDRESS)
            }
        }
    }

    /**
     * An existing program number makes etSpirit non-focusable with a gray background. That sends
     * save down the document path instead of the program save.
     */
    private fun bindDataToUi() {
        binding?.tvPassengerName?.text = passengerName
        binding?.etSpirit?.setText(spirit)
        if (spirit.isNullOrEmpty().not()) {
            binding?.etSpirit?.apply {
                isFocusable = false
                background = ContextCompat.getDrawable(context, R.drawable.ic_gray_border_gray_solid_curve)
            }
        }
        binding?.etKnownTraveller?.setText(knownTraveller)
        binding?.etRedress?.setText(redress)
    }

    /**
     * Safe to call when no dialog was ever created, since both null and not-showing are skipped.
     */
    private fun dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog?.isShowing == true) {
            mProgressDialog?.dismiss()
        }
    }

    private fun showProgressDialog() {
        // 5 is the progress dialog type
        mProgressDialog = CustomAlertDialog(activity, 5)
        if (activity != null) {
            // Falls back to 0 as the bar color if the activity went away between the check and the
            // call.
            mProgressDialog?.progressHelper?.setBarColor(activity?.getColor(R.color.colorPrimary) ?: 0)
        }
        mProgressDialog?.setTitleText("Please wait...")
        mProgressDialog?.setCancelable(false)
        mProgressDialog?.show()
    }

    /**
     * An empty field passes and clears the error. A non-empty one shorter than KTN_MIN_LEN shows
     * errorSpirit and a red border and returns false. For example, "1234" fails and "123456789"
     * passes.
     */
    private fun validateSpirit(): Boolean {
        var valid = true
        if (binding?.etSpirit?.text.isNullOrEmpty().not()) {
            if (binding?.etSpirit?.text?.length.isLessThan(KTN_MIN_LEN)) {
                binding?.errorSpirit?.visibility = View.VISIBLE
                binding?.etSpirit?.context?.let { context ->
                    binding?.etSpirit?.background = FS.Resources_getDrawable(
                        context,
                        R.drawable.ic_red_border_white_solid_curve)
                }
                valid = false
            } else {
                binding?.errorSpirit?.visibility = View.GONE
                binding?.etSpirit?.context?.let { context ->
                    binding?.etSpirit?.background = FS.Resources_getDrawable(
                        context,
                        R.drawable.ic_gray_border_white_solid_curve)
                }
            }
        } else {
            binding?.errorSpirit?.visibility = View.GONE
            binding?.etSpirit?.context?.let { context ->
                binding?.etSpirit?.background = FS.Resources_getDrawable(
                    context,
                    R.drawable.ic_gray_border_white_solid_curve)
            }
        }
        return valid
    }

    /**
     * Same rule and error handling as validateSpirit, applied to the known traveller field and
     * errorKtn.
     */
    private fun validateKtn(): Boolean {
        var valid = true
        if (binding?.etKnownTraveller?.text.isNullOrEmpty().not()) {
            if (binding?.etKnownTraveller?.text?.length.isLessThan(KTN_MIN_LEN)) {
                binding?.errorKtn?.visibility = View.VISIBLE
                binding?.etKnownTraveller?.context?.let { context ->
                    binding?.etKnownTraveller?.background = FS.Resources_getDrawable(
                        context,
                        R.drawable.ic_red_border_white_solid_curve)
                }
                valid = false
            } else {
                binding?.errorKtn?.visibility = View.GONE
                binding?.etKnownTraveller?.context?.let { context ->
                    binding?.etKnownTraveller?.background = FS.Resources_getDrawable(
                        context,
                        R.drawable.ic_gray_border_white_solid_curve)
                }
            }
        } else {
            binding?.errorKtn?.visibility = View.GONE
            binding?.etKnownTraveller?.context?.let { context ->
                binding?.etKnownTraveller?.background = FS.Resources_getDrawable(
                    context,
                    R.drawable.ic_gray_border_white_solid_curve)
            }
        }
        return valid
    }

    /**
     * Same rule as validateSpirit, applied to the redress field and errorRedress.
     */
    private fun validateRedress(): Boolean {
        var valid = true
        if (binding?.etRedress?.text.isNullOrEmpty().not()) {
            if (binding?.etRedress?.text?.length.isLessThan(KTN_MIN_LEN)) {
                binding?.errorRedress?.visibility = View.VISIBLE
                binding?.etRedress?.context?.let { context ->
                    binding?.etRedress?.background = FS.Resources_getDrawable(
                        context,
                        R.drawable.ic_red_border_white_solid_curve)
                }
                valid = false
            } else {
                binding?.errorRedress?.visibility = View.GONE
                binding?.etRedress?.context?.let { context ->
                    binding?.etRedress?.background = FS.Resources_getDrawable(
                        context,
                        R.drawable.ic_gray_border_white_solid_curve)
                }

            }
        } else {
            binding?.errorRedress?.visibility = View.GONE
            binding?.etRedress?.context?.let { context ->
                binding?.etRedress?.background = FS.Resources_getDrawable(
                    context,
                    R.drawable.ic_gray_border_white_solid_curve)
            }
        }
        return valid
    }

    /**
     * Parses the ARG_DATA JSON. It takes the passenger key, document numbers and keys from
     * travelDocuments, and info and program from their objects or defaults. It reads name parts
     * from "name", then looks up any travel key still missing. It does nothing when the data is
     * null or empty.
     */
    private fun create() {
        val data = arguments?.getString(ARG_DATA)
        if (!data.isNullOrEmpty()) {
            try {
                val jsonObject = JSONObject(data)
                // optString gives an empty string when "passengerKey" is absent, which makes
                // paxValidation ignore saves.
                passengerKey = jsonObject.optString("passengerKey")

                if (jsonObject.has("travelDocuments")) {
                    if (!jsonObject.isNull("travelDocuments") && jsonObject.getJSONArray("travelDocuments").length() > 0) {
                        val travelDocuments = jsonObject.getJSONArray("travelDocuments")
                        for (i in 0 until travelDocuments.length()) {
                            if (travelDocuments.optJSONObject(i).optString("documentTypeCode")
                                    .equals("K", true)
                            ) {
                                // A top-level "K" value only fills the field. travelKeyKTN is then
                                // left for populateTravelKeysIfPresent to find.
                                if (jsonObject.has("K")) {
                                    binding?.etKnownTraveller?.setText(jsonObject.optString("K"))
                                } else {
                                    travelKeyKTN = travelDocuments.optJSONObject(i)
                                        .optString("passengerTravelDocumentKey")
                                    binding?.etKnownTraveller?.setText(travelDocuments.optJSONObject(
                                        i).optString("number"))
                                }
                            }
                            if (travelDocuments.optJSONObject(i).optString("documentTypeCode")
                                    .equals("R", true)
                            ) {
                                // Handled like "K": a top-level "R" value fills the field and
                                // leaves travelKeyRedress to populateTravelKeysIfPresent.
                                if (jsonObject.has("R")) {
                                    binding?.etRedress?.setText(jsonObject.optString("R"))
                                } else {
                                    travelKeyRedress = travelDocuments.optJSONObject(i)
                                        .optString("passengerTravelDocumentKey")
                                    binding?.etRedress?.setText(travelDocuments.optJSONObject(i)
                                        .optString("number"))
                                }
                            }

                        }
                    }

                    // info and program are created only when "travelDocuments" is present.
                    // Otherwise they stay null and savePassengerDetails sends null info fields and
                    // empty program codes.
                    info = Info()
                    program = Program()
                    if (!jsonObject.isNull("info")) {
                        val mInfoObject = jsonObject.optJSONObject("info")
                        // org.json's optString returns the text "null" for an explicit JSON null,
                        // so this catches {"nationality": null} and falls back to US for both
                        // countries.
                        if (mInfoObject.optString("nationality") != "null" && mInfoObject.optString(
                                "residentCountry") != "null") {
                            info?.nationality = mInfoObject.optString("nationality", "US")
                            info?.residentCountry = mInfoObject.optString("residentCountry", "US")
                        } else {
                            info?.nationality = US_COUNTRY
                            info?.residentCountry = US_COUNTRY
                        }
                        info?.dateOfBirth = mInfoObject.optString("dateOfBirth")
                        info?.gender = mInfoObject.optString("gender")

                    } else {
                        info?.nationality = US_COUNTRY
                        info?.residentCountry = US_COUNTRY
                        info?.dateOfBirth = "1988-02-02T00:00:00"
                        info?.gender = "2"
                    }
                    if (!jsonObject.isNull("program")) {
                        val mProgramObject = jsonObject.optJSONObject("program")
                        program?.code = mProgramObject.optString("code")
                        program?.levelCode = mProgramObject.optString("levelCode")
                        // Written straight into etSpirit. Whether the field is locked still
                        // depends only on the spirit argument read earlier.
                        binding?.etSpirit?.setText(mProgramObject.optString("number"))
                    } else {
                        program?.code = "NK"
                        program?.levelCode = ""
                    }
                }

                // getJSONObject and getString throw when "name", "last" or "first" is missing. The
                // catch then skips the remaining assignments and the travel key lookup.
                surnameValue = jsonObject.getJSONObject("name").getString("last")
                middleName = UtilityMethods.getSafeString(jsonObject.getJSONObject("name")
                    .optString("middle"))
                title = UtilityMethods.getSafeString(jsonObject.getJSONObject("name")
                    .optString("title"))
                /* first name*/
                givenNameValue = jsonObject.getJSONObject("name").getString("first")

                if (travelKeyKTN.isNotEmpty() && travelKeyRedress.isNotEmpty()) {
                    // we already have both travelKeys populated, and don't need to continue
                    return
                }

                // Fills in whichever of travelKeyKTN or travelKeyRedress the JSON did not supply,
                // from DataManager's passenger list.
                populateTravelKeysIfPresent()
            } catch (e: JSONException) {
                // A parse failure only logs. Fields already set before the failure keep their
                // values.
                FS.log_e(TAG, "create: ", e.cause)
            }
        }
    }

    /**
     * Sends a PassengerDetailsRequest holding the name parts, info and program. The
     * putFreeSpiritInfo observer then continues to any document changes.
     */
    private fun savePassengerDetails() {
        val name = UserNameInfo("", givenNameValue, middleName, surnameValue, title, "")
        val myProgramInfo = program
        val myInfo = info
        val userInfo = UserInfo(myInfo?.nationality, myInfo?.residentCountry, myInfo?.gender, myInfo?.dateOfBirth)

        // The field text overwrites program.number only when non-empty, so an empty field keeps
        // the stored number.
        if (myProgramInfo != null) {
            val programNumber = binding?.etSpirit?.text.toString()
            if (programNumber.isNotEmpty()) {
                myProgramInfo.number = binding?.etSpirit?.text.toString()
            }
        }

        val code = myProgramInfo?.code ?: ""
        val levelCode = myProgramInfo?.levelCode ?: ""
        val programNumber = myProgramInfo?.number ?:""

        val userProgram = UserProgram(0, code, programNumber, levelCode, "", "", null, "")

        val request = PassengerDetailsRequest(name, userProgram, userInfo)

        // No request is sent without a passenger key.
        passengerKey?.let { viewModel.savePassengerDetails(it, request) }
    }

    /**
     * Closes any progress dialog still showing when the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        dismissProgressDialog()
    }

    override fun dismissDialog() {
        //we got response from server so disable and hide progressDialog
        dismissProgressDialog()
    }

    /**
     * Acts only while the fragment is visible. It records analytics, then dismisses with
     * dismissAllowingStateLoss so a callback after the activity saved its state does not throw.
     */
    override fun cancelDialog() {
        if (this.isVisible) {
            trackChanges()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Each flag reports whether that field went from empty to filled. An edit to an existing value
     * is reported as false.
     */
    private fun trackChanges() {
        val mDataManager = DataManager.getInstance()
        val mProperty = mutableMapOf(
            "is_free_spirit_updated" to freeSpiritNew(),
            "is_known_traveler_updated" to ktnNew(),
            "is_redress_updated" to redressNew(),
            "pnr" to mDataManager.getmJourneyDetails().pnr,
        )

        if (!isStationRemoved) {
            mProperty["is_domestic"] = isDomestic
        }

        SpiritMobileApplication.getInstance()
            .segmentAnalyticsManager
            .track("Traveler Info Updated", mProperty)
    }

    override fun showErrorDialog(response: Response<ResponseBody>) {
        // Status 401 or 440 shows the timeout dialog with true. Any other status closes this
        // dialog and shows the parsed API error in a snackbar.
        if (response?.code() == 401 || response?.code() == 440) {
            showBookingTimeoutErrorDialog(true)
        } else {
            dismissDialogFragmentAndShowError(response)
        }
    }

    fun showErrorDialog(exception: Exception) {
        // Timeout and unauthorized exceptions show the timeout dialog. Others close this dialog
        // and show the exception message, or the generic message when it has none.
        if (exception is BookingTimeoutException || exception is UnauthorizedException) {
            showBookingTimeoutErrorDialog()
        } else {
            dismissDialogFragmentAndShowError(exception.message ?: getString(R.string.generic_error_message))
        }
    }

    /*Dismiss dialog fragment if it is visible*/
    private fun dismissDialogFragmentAndShowError(response: Response<ResponseBody>?) {
        if (dialog != null && this@EditPassengerDetailsDialogFragment.isVisible) {
            dialog?.cancel()
        }
        // The snackbar attaches to the activity, so it stays visible after this dialog is
        // cancelled.
        val mSpiritSnackBar = SpiritSnackbar.create(activity,
            SpiritBusinessHelper.parseApiError(response),
            R.drawable.failure)
        mSpiritSnackBar.show()
    }

    private fun dismissDialogFragmentAndShowError(errorMessage: String) {
        if (dialog != null && this@EditPassengerDetailsDialogFragment.isVisible) {
            dialog?.cancel()
        }

        activity?.showSpiritSnackBarMessage(errorMessage, R.drawable.failure)
    }

    /**
     * The trip-details flow only asks its listener to refresh. The review flow passes back the
     * three field texts with listPos.
     */
    override fun updateValues() {
        if (isTripDetailsActivity) {
            tripDetailsListener?.refreshTripDetails()
        } else {
            listPos?.let {
                reviewPassengerListener?.updateValues(binding?.etSpirit?.text.toString(),
                    binding?.etKnownTraveller?.text.toString(),
                    binding?.etRedress?.text.toString(),
                    it)
            }
        }
    }

    /**
     * Continues a multi-step save. "fsn" repeats the POST-or-PUT choice made after a program save,
     * "post" POSTs only redress, and "put" PUTs redress after a known traveller PUT. The lowercase
     * call makes matching case-insensitive, and any other type is ignored.
     */
    override fun triggerNextCall(type: String) {
        when (type?.lowercase()) {
            "fsn" -> {
                if (newData()) {
                    postRequestPassport()
                } else if (changedKtn() || changedRedress()) {
                    putRequestPassport()
                }
            }
            "post" -> {
                updatePassengerTravelerInfo(listOf(IS_REDRESS))
            }
            "put" -> {
                putDocumentInfo(travelKeyRedress,
                    binding?.etRedress?.text.toString(),
                    "R",
                    false)
            }
        }
    }

    /**
     * function to populate values in Passenger
     */
    private fun populateValues() {
        // Picks the passenger record whose "passengerKey" matches passengersItem. Only its name
        // title is read here, and the rest comes through SpiritBusinessHelper.
        passengerArrayList = DataManager.getInstance().passengerArrayList

        var passengerInfo: JSONObject? =
            passengerArrayList?.map { JSONObject(it) }?.firstOrNull {
                it.optString("passengerKey") == passengersItem?.passengerKey
            }

        title = passengerInfo?.optJSONObject("name")?.optString("title") ?: ""
        passengerName = passengersItem?.name
        passengerKey = passengersItem?.passengerKey

        // Splits the name on single spaces. The first word becomes the given name and the last
        // word the surname, and the second word becomes the middle name only when there are three
        // or more words. "Ann Marie Lee" gives Ann, Marie, Lee, while "Ann Lee" leaves the middle
        // name empty.
        if (isTripDetailsActivity && !passengerName.isNullOrEmpty() && passengerName?.contains(" ") == true) {
            val nameWords = passengerName?.split(" ")?.toTypedArray()
            if (nameWords != null && nameWords.size > 1) {
                val itemNameWords = passengersItem?.name?.split(" ")?.toTypedArray()
                if ((itemNameWords?.size).isGreaterThan(0)) {
                    givenNameValue = itemNameWords?.get(0).toString()
                    if ((itemNameWords?.size).isGreaterThan(2)) {
                        middleName = UtilityMethods.getSafeString(itemNameWords?.get(1))
                    }
                    surnameValue = itemNameWords?.get(itemNameWords.size - 1).toString()
                }
            }
        }

        // spirit is set only when the helper returns a program with a non-empty number, so only
        // then is the field locked by bindDataToUi.
        val program = SpiritBusinessHelper.getFreeSpiritNumber(passengerKey, passengerArrayList)
        this.program = program

        if (program != null) {
            if (!this.program?.number.isNullOrEmpty()) {
                spirit = this.program?.number
            }
        }

        /*If passenger has Redress number*/
        if (!passengersItem?.name.isNullOrEmpty() && passengersItem?.redressNumber != null) {
            // The text "null", in any case, counts as no redress number.
            if (!passengersItem?.redressNumber.equals("null",
                    ignoreCase = true)
            ) {
                redress = passengersItem?.redressNumber
            }
        }

        /*If passenger has Known-Traveller number*/
        if (!passengersItem?.name.isNullOrEmpty() && passengersItem?.knownTravelerNumber != null) {
            // The text "null", in any case, counts as no known traveller number.
            if (!passengersItem?.knownTravelerNumber.equals("null",
                    ignoreCase = true)
            ) {
                knownTraveller = passengersItem?.knownTravelerNumber
            }
        }

        info = SpiritBusinessHelper.getPassengerInfoModel(passengerKey, passengerArrayList)

        populateTravelKeysIfPresent()
    }

    /**
     *  function to populate travelKeyKTN and travelKeyRedress if present in the passengerArrayList
     */
    private fun populateTravelKeysIfPresent() {
        // Travel keys come from the helper as a map keyed by "K" and "R". A key that is absent or
        // null leaves the current field value unchanged.
        passengerArrayList = DataManager.getInstance().passengerArrayList
        val map: ArrayMap<String, String>? =
            SpiritBusinessHelper.getTravelKeys(this.passengerKey, passengerArrayList)

        if (!map.isNullOrEmpty()) {
            if (map.containsKey("K") && map["K"] != null) {
                travelKeyKTN = map["K"] as String
            }
            if (map.containsKey("R") && map["R"] != null) {
                travelKeyRedress = map["R"] as String
            }
        }
    }

    private fun setupObservers() {
        // Observers use this fragment as lifecycle owner. A successful document POST
        // refreshes booking info.
        viewModel.updatePassengerDocsResponse.observe(this) { result ->
            logger.d(TAG, "viewModel.performPassengerDocumentsUpdate() called with result: $result")

            // A successful POST refreshes the booking, and the overridden listener methods then
            // handle the result.
            when (result) {
                is ObjResult.Success -> {
                    PassengerDetailsRepository.getInstance(requireContext()).putBookingInfo(this)
                }
                is ObjResult.Loading -> {
                    showProgressDialog()
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    // Any POST error, timeouts included, closes the dialog with the exception
                    // message rather than the timeout dialog.
                    dismissDialogFragmentAndShowError(result.exception.message ?: getString(R.string.generic_error_message))
                }
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    // Connection errors are only logged, and the dialog stays open for another
                    // attempt.
                    logger.w(TAG, "There was a connection error attempting to receive the response.")
                }
            }
        }

        // After a program save, document changes are handled next, with the same choice as
        // triggerNextCall("fsn"). When there are none, the booking is refreshed straight away.
        viewModel.putFreeSpiritInfo.observe(this) { result ->
            logger.d(TAG, "viewModel.putFreeSpiritInfo() called with result: $result")

            when (result) {
                is ObjResult.Success -> {
                    if (newData()) {
                        dismissProgressDialog()
                        postRequestPassport()
                    } else if (changedKtn() || changedRedress()) {
                        dismissProgressDialog()
                        putRequestPassport()
                    } else {
                        PassengerDetailsRepository.getInstance(requireContext()).putBookingInfo(this)
                    }
                }
                is ObjResult.Loading -> {
                    showProgressDialog()
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    // Goes through the exception overload, so timeout and unauthorized errors show
                    // the timeout dialog.
                    showErrorDialog(result.exception)
                }
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    logger.w(TAG, "There was a connection error attempting to receive the response.")
                }
            }
        }
    }

    companion object {

        private const val TAG = "EditPassengerDetailsDia"
        var ARG_PASSENGER = "passenger"
        var ARG_SPIRIT = "spirit"
        var ARG_KNOWN_TRAVELLER = "knowntraveller"
        var ARG_REDADDRESS = "readdress"
        var ARG_DATA = "data"
        var ARG_POS = "position"

        private const val US_COUNTRY = "US"
        private const val IS_REDRESS = "R"
        private const val IS_KNOWN_TRAVELER = "K"

        /**
         * A companion-level value, so every instance shares it. The trip-details factory
         * overwrites it on each call.
         */
        private var paxAdapterPosition = -1

        /*Get instance of Edit passenger details dialog fragment*/
        @JvmStatic
        fun getInstance(
            data: String?,
            adapterPosition: Int,
            passengerName: String?,
            spirit: String?,
            knownTraveller: String?,
            redress: String?,
            isDomestic: Boolean,
            isStationRemoved: Boolean,
            reviewPassengerListener: ReviewPassengerFragmentListener?
        ): EditPassengerDetailsDialogFragment {
            // Review flow: the values go into the arguments Bundle for readIntent and create. The
            // listener and flags are set on the instance.
            val fragment = EditPassengerDetailsDialogFragment()
            val args = Bundle()
            args.putString(ARG_DATA, data)
            args.putInt(ARG_POS, adapterPosition)
            args.putString(ARG_PASSENGER, passengerName)
            args.putString(ARG_SPIRIT, spirit)
            args.putString(ARG_KNOWN_TRAVELLER, knownTraveller)
            args.putString(ARG_REDADDRESS, redress)
            fragment.arguments = args
            fragment.reviewPassengerListener = reviewPassengerListener
            fragment.isDomestic = isDomestic
            fragment.isStationRemoved = isStationRemoved
            fragment.isTripDetailsActivity = false
            return fragment
        }

        /*Get instance of Edit Passenger Details Dialog Fragment
        This is only for Trip Details Activity*/
        @JvmStatic
        fun getInstance(
            passengersItem: PassengersItem?,
            isDomestic: Boolean,
            isStationRemoved: Boolean,
            adapterPosition: Int,
            tripDetailsListener: TripDetailsPaxDetailsListener?
        ): EditPassengerDetailsDialogFragment {
            // Trip-details flow: no arguments are set. populateValues reads everything from
            // passengersItem and DataManager.
            val fragment = EditPassengerDetailsDialogFragment()
            fragment.isDomestic = isDomestic
            fragment.isStationRemoved = isStationRemoved
            fragment.passengersItem = passengersItem
            fragment.isTripDetailsActivity = true
            fragment.tripDetailsListener = tripDetailsListener
            paxAdapterPosition = adapterPosition
            return fragment
        }
    }
}
