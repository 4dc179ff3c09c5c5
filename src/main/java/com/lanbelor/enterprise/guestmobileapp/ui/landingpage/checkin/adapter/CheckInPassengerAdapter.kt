/*
 * Displays a check-in review list in a RecyclerView: one card per passenger, built from a list of
 * passenger JSON strings, followed by a Real ID notice footer and a return-date notice footer.
 * Binding a card parses that passenger's JSON and runs a fixed sequence of helpers that decide the
 * route type and the passport, residency, temporary-stay, lap-infant and return-date sections.
 * Shared fields carry the issuing authority, nationality and error-style mode between those steps.
 * Taps on a card come back through the ReviewPassengerListener overrides, which build Bundles from
 * the stored JSON and hand them to the fragment or check-in listener; edit, passport and
 * temporary-stay taps are blocked while a balance is outstanding. Edits such as traveller numbers
 * and return dates replace the JSON string at the same index and rebind that one item.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemReviewPassengerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.LayoutReturnDateFooterNoticeBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.RealIdLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.PassportScanInfo
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.PassportResponseListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CheckinPassengerListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.ReviewPassengerFragmentListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.ReturnDatePassengerInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder.CheckinPassengerViewHolder
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder.ReviewPassengerListener
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.convertCustomDateFormat
import com.lanbelor.enterprise.guestmobileapp.utils.createSpannableStringForRealID
import com.lanbelor.enterprise.guestmobileapp.utils.isNotEmptyNullOrContainsNull
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import org.json.JSONException
import org.json.JSONObject

/**
 * Adapter over one JSON string per passenger. outstandingBalance above zero turns edit, passport
 * and temporary-stay taps into the pending-balance dialog. isDomesticFlight decides whether the
 * Real ID footer text shows, and showReturnDate controls both the return-date footer and each
 * card's return-date section. originRes and destinationRes drive the domestic/international
 * decision and supply station codes to the Bundles. passportScanInfo travels with every passport
 * Bundle, and showRealIdModalDialog is handed to the span built for the Real ID footer.
 */
class CheckInPassengerAdapter(
    data: List<String>,
    originDestination: String?,
    var reviewListener: ReviewPassengerFragmentListener,
    private var pnr: String?,
    private var outstandingBalance: Double,
    private val checkinPassengerListener: CheckinPassengerListener,
    private val isDomesticFlight: Boolean,
    private val isRoundTrip: Boolean,
    private val originRes: StationEntity?,
    private val destinationRes: StationEntity?,
    private val showReturnDate: Boolean,
    val passportScanInfo: PassportScanInfo?,
    val showRealIdModalDialog: () -> Unit,
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PassportResponseListener, ReviewPassengerListener {

    /**
     * JSON key for the loyalty number that addKorNumber writes and setSpiritNumber reads; a
     * "program" object with a "number" takes precedence over it when shown.
     */
    private val freeSpiritNumber = "F"
    /**
     * Key of an optional nested object whose "number" field replaces the "F" value on the card.
     */
    private val program = "program"
    /**
     * Serves twice: as the JSON key that addKorNumber writes and setKnownTravellerNumber reads,
     * and as the documentTypeCode that populateDocuments matches case-insensitively.
     */
    private val knownTravellerNumber = "K"
    /**
     * Same double role as knownTravellerNumber, for the redress number: JSON key for local edits
     * and documentTypeCode in travelDocuments.
     */
    private val redressNumber = "R"

    companion object {
        /**
         * Tag passed to every log call in this adapter.
         */
        private const val TAG = "CheckInPassengerAdapter"

        // Constants for bundle
        private const val PASSPORT_AUTHORITY = "passportAuthority"
        /**
         * Used both as a Bundle key and as the key read from a passenger's "passportDetails"
         * object in the temporary-stay taps.
         */
        private const val EXPIRATION_DATE = "expirationDate"
        /**
         * Also used as the key read from the journey "designator" object in the temporary-stay
         * taps, so the Bundle key and the JSON key must stay equal.
         */
        private const val ORIGIN = "origin"
        /**
         * Same double role as ORIGIN, for the destination station.
         */
        private const val DESTINATION = "destination"
        /**
         * Bundle key for the passenger identifier read from the traveller JSON or from the
         * extracted name items.
         */
        private const val PASSENGER_KEY = "passengerKey"
        /**
         * Bundle key for the "passengerAddressKey" of a passenger's "addressDetails", added only
         * when that object exists.
         */
        private const val TEMP_STAY_DOCS = "tempStayDocs"
        /**
         * Bundle key for the adapter position of the passenger, so the opened sheet can report
         * back which card it edited.
         */
        private const val PASSENGER_INDEX = "passengerIndex"
    }

    /**
     * Passenger JSON strings in display order; index i is both the adapter position of the card
     * and the index used by every edit method. Entries are replaced with a reserialized copy,
     * never mutated in place.
     */
    private var mData: MutableList<String>
    /**
     * One flag per passenger from the constructor list, all set to true in init; passengerData
     * keeps only flagged entries.
     */
    private val checkedPassenger: BooleanArray

    /**
     * Scratch value for the passenger being bound: cleared at the start of each passenger bind and
     * filled by populateDocuments from the first passport document carrying an issuing code.
     */
    private var issuingAuthority: String? = null
    /**
     * Scratch value filled the same way as issuingAuthority, from the passport document's
     * "nationality" field.
     */
    private var nationality: String? = null

    /**
     * Singleton read by the temporary-stay taps for the journey "designator" that supplies origin
     * and destination codes.
     */
    private val dataManager: DataManager

    // variable for checkin errors
    private var checkForErrors = -2

    /**
     * The cast keeps the caller's list object itself, so removeAt/add in the edit methods change
     * that same list; it must therefore support in-place modification.
     */
    init {
        mData = data as MutableList<String>
        checkedPassenger = BooleanArray(data.size)
        for (i in data.indices) {
            checkedPassenger[i] = true
        }
        dataManager = DataManager.getInstance()
    }

    /**
     * Builds a new list on each read by walking checkedPassenger and copying the JSON string at
     * each flagged index; with every flag true from init, it returns all passengers in display
     * order.
     */
    val passengerData: ArrayList<String>
        get() {
            val mPassengerData = ArrayList<String>()
            for (i in checkedPassenger.indices) {
                if (checkedPassenger[i]) mPassengerData.add(mData[i])
            }
            return mPassengerData
        }

    /**
     * Parses the passenger's JSON and returns the first element of "travelDocuments", or null when
     * the array is missing or empty; getJSONObject throws JSONException if that element is not an
     * object.
     */
    private fun getTravelDocumentJson(position: Int): JSONObject? {
        var travelDocObj: JSONObject? = null
        val jObj = JSONObject(mData[position])
        if ((jObj.optJSONArray("travelDocuments")?.length() ?: 0) > 0) {
            travelDocObj = jObj.optJSONArray("travelDocuments")?.getJSONObject(0)
        }
        return travelDocObj
    }

    /**
     * Returns "issuedByCode" from the document, "" when the document is null, and also "" when the
     * key is absent, since optString falls back to an empty string.
     */
    private fun getIssuingAuthority(travelDocObj: JSONObject?): String {
        var issuingAuthority = ""

        if (travelDocObj != null) {
            issuingAuthority = travelDocObj.optString("issuedByCode")
        }
        return issuingAuthority
    }

    /**
     * Same pattern as getIssuingAuthority for the "nationality" field: "" for a null document or
     * missing key.
     */
    private fun getNationality(travelDocObj: JSONObject?): String {

        var nationality = ""

        if (travelDocObj != null) {
            nationality = travelDocObj.optString("nationality")
        }
        return nationality
    }


    /**
     * viewType is the ordinal returned by getItemViewType. Passenger cards receive this adapter
     * and reviewListener, so card taps arrive back in the ReviewPassengerListener overrides below.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewHolderType.FOOTER_ITEM.ordinal) {
            val binding = RealIdLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CheckInFooterRealIDViewHolder(binding)
        } else if (viewType == ViewHolderType.RETURN_DATE_FOOTER.ordinal) {
             val reviewFragmentFooterBinding = LayoutReturnDateFooterNoticeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

             CheckInFooterReturnDateViewHolder(reviewFragmentFooterBinding)
        } else {
            val itemReviewPassengerBinding = ItemReviewPassengerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CheckinPassengerViewHolder(itemReviewPassengerBinding, this, reviewListener)
        }
    }

    /**
     * Dispatches on the same ordinal mapping as getItemViewType; each branch casts the holder to
     * the class onCreateViewHolder built for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ViewHolderType.PAX_ITEM.ordinal -> {
                val passengerViewHolder = holder as CheckinPassengerViewHolder
                try {
                    val travellerInfo = JSONObject(mData[position])
                    // Reset so that populateDocuments, which only fills these when empty, takes
                    // them from this passenger and not from the one bound before.
                    issuingAuthority = ""
                    nationality = ""
                    // A recycled card must not keep the previous passenger's traveller numbers.
                    passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvReddressValue.text = ""
                    passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvKnownTravellerValue.text = ""
                    // setKnownTravellerNumber disables this view when a number exists, so a
                    // recycled card must be enabled again before that check runs.
                    passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvKnownTravellerValue.isEnabled = true
                    // Must run first: it sets layoutPassport visibility, which showPassport in
                    // populateDocuments reads, and its result decides how populateLapInfant and
                    // showInfantPassport lay out the infant. It also triggers showTempStay for
                    // international routes.
                    val isDomestic = setOriginInformation(passengerViewHolder, position)
                    populateName(travellerInfo, passengerViewHolder)
                    populateDocuments(travellerInfo, passengerViewHolder)
                    // Runs after populateDocuments, so locally edited "F"/"K"/"R" keys overwrite
                    // numbers taken from travel documents, and setSpiritNumber's button label
                    // replaces the one populateDocuments set.
                    setTravelNumbers(travellerInfo, passengerViewHolder)
                    populateLapInfant(travellerInfo, passengerViewHolder, isDomestic)
                    showResidency(passengerViewHolder, travellerInfo)

                    /**---infant details-populate-passport-residency-----*/
                    if (travellerInfo.has("infant") &&
                        travellerInfo.optJSONObject("infant") != null
                    ) {
                        // Runs after populateLapInfant, whose hideInfantLayout may have hidden a
                        // section that this call shows again depending on isDomestic.
                        showInfantPassport(travellerInfo, passengerViewHolder, isDomestic)
                        showInfantResidency(passengerViewHolder, travellerInfo)
                    }

                    // Last step, so the return-date section reflects any returnDate already merged
                    // into the JSON by setReturnDate or setData.
                    populateReturnDateView(travellerInfo, passengerViewHolder)

                } catch (e: JSONException) {
                    // A malformed passenger string or a missing required name field stops the
                    // remaining steps; the card keeps whatever earlier steps wrote.
                    FS.log_e(TAG, "onBindViewHolder: ", e.cause)
                } finally {
                    // In finally so the border style is applied even when parsing failed part way.
                    onHandlePaxErrorsStyle(passengerViewHolder)
                    /**
                     * "if" condition is to reset "checkingError" definitely after onBindViewHolder()
                     * finish all data
                     * */
                    if (position == mData.size - 1) {
                        // mData.size - 1 is the last passenger position; once it has been bound
                        // the mode returns to -2, under which onHandlePaxErrorsStyle changes
                        // nothing on later binds or attaches.
                        checkForErrors = -2
                    }
                }
            }
            // Position mData.size, the first footer after the passengers.
            ViewHolderType.FOOTER_ITEM.ordinal -> {
                val reviewFragmentFooter = holder as CheckInFooterRealIDViewHolder
                val realIdLayoutBinding = reviewFragmentFooter.binding

                // The Real ID message appears only for domestic flights; otherwise the view is
                // hidden but the footer item still takes its position.
                if (isDomesticFlight) {
                    val context: Context = reviewFragmentFooter.binding.root.context

                    val spannableString: SpannableString =
                        context.createSpannableStringForRealID(showRealIdModalDialog = showRealIdModalDialog)
                    realIdLayoutBinding.realIdMessage.also {
                        it.visibility = View.VISIBLE
                        it.setText(
                            spannableString,
                            TextView.BufferType.SPANNABLE
                        )
                        // LinkMovementMethod is what lets clickable spans inside the TextView
                        // react to taps; without it the link text would be inert.
                        it.movementMethod = LinkMovementMethod.getInstance()
                        it.gravity = Gravity.CENTER
                    }
                } else {
                    realIdLayoutBinding.realIdMessage.visibility = View.GONE
                }

            }
            // Position mData.size + 1, the last item in the list.
            ViewHolderType.RETURN_DATE_FOOTER.ordinal -> {
                val footerViewHolder = holder as CheckInFooterReturnDateViewHolder
                val footerBinding = footerViewHolder.binding

                // Only the visibility of the footer root is switched; getItemCount always counts
                // this item.
                if (showReturnDate) {
                    footerBinding.root.visibility = View.VISIBLE
                } else {
                    footerBinding.root.visibility = View.GONE
                }
            }

        }

    }

    /**
     * Shows a passenger's return date when return dates are enabled. A non-empty "returnDate"
     * stored as yyyy-MM-dd is shown as MM/dd/yyyy and the missing label is hidden; otherwise the
     * missing label and the add/update button are shown. With showReturnDate false both the
     * section and the button are hidden.
     */
    private fun populateReturnDateView(
        travellerInfo: JSONObject,
        passengerViewHolder: CheckinPassengerViewHolder
    ) {
        val itemLayoutBinding = passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout

        if (showReturnDate) {
            itemLayoutBinding.layoutReturnDate.root.visibility = View.VISIBLE

            // A key stored with a null value never reaches here: org.json's put with null removes
            // the key, which is how setData clears a date, so has() is false and the missing
            // branch runs.
            if (
                travellerInfo.has("returnDate") &&
                travellerInfo.getString("returnDate").isNotEmptyNullOrContainsNull()
            ) {
                val oldDate = travellerInfo.getString("returnDate")
                val strodewd1stDate =
                    oldDate.convertCustomDateFormat("yyyy-MM-dd", "MM/dd/yyyy")
                itemLayoutBinding.layoutReturnDate.tvReturnDateValue.apply {
                    visibility = View.VISIBLE
                    text = strodewd1stDate
                }

                itemLayoutBinding.layoutReturnDate.tvReturnDateMissing.visibility = View.GONE

                /*if the user has not added return date, the return date update CTA should be visible,
                else we set the visibility according to "isReturnDateUpdateRequired" key inside PAX json, which is set here if the user modifies the return data by clicking return date*/

                itemLayoutBinding.layoutAddUpdateReturnDateCta.root.visibility =
                    if (
                        travellerInfo.has("isReturnDateUpdateRequired")
                        && travellerInfo.getBoolean("isReturnDateUpdateRequired")
                    ) View.VISIBLE
                    else View.GONE
            } else {
                itemLayoutBinding.layoutReturnDate.tvReturnDateValue.apply {
                    visibility = View.GONE
                }

                itemLayoutBinding.layoutReturnDate.tvReturnDateMissing.visibility = View.VISIBLE

                itemLayoutBinding.layoutAddUpdateReturnDateCta.root.visibility = View.VISIBLE
            }

        } else {
            itemLayoutBinding.layoutReturnDate.root.visibility = View.GONE
            itemLayoutBinding.layoutAddUpdateReturnDateCta.root.visibility = View.GONE
        }
    }

    /**
     * Applies the card border for the current checkForErrors mode: 0 or more turns the border red
     * only on cards whose passport-required or temp-stay-required label is visible, -1 resets
     * every bound card to the grey border, and any other value (the default -2) leaves the
     * background unchanged.
     */
    private fun onHandlePaxErrorsStyle(passengerViewHolder: CheckinPassengerViewHolder) {
        when {
            checkForErrors >= 0 -> {
                // These labels are set earlier in the bind by showPassport and showTempStay, so
                // this check must run after them, which the finally block in onBindViewHolder
                // ensures.
                if (passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.imageLabelTempstayRequired.visibility == View.VISIBLE ||
                    passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.imageLabelPassportRequired.visibility == View.VISIBLE
                ) {
                    passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.passengerCardLayoutRootView.background =
                        FS.Resources_getDrawable(
                            passengerViewHolder.itemReviewPassengerBinding.root.context,
                            R.drawable.ic_red_border_white_solid_curve_ten_radius
                        )
                }
            }
            checkForErrors == -1 -> {

                //set default traveller background
                passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.passengerCardLayoutRootView.background =
                    FS.Resources_getDrawable(
                        passengerViewHolder.itemReviewPassengerBinding.root.context,
                        R.drawable.ic_grey_border_white_solid_curve
                    )
            }
        }
    }

    /**
     * Reapplies the border style when a passenger card scrolls back onto the screen, so a mode set
     * through setCheckForErrors also reaches cards bound before it was set. Footer holders return
     * without calling super.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is CheckinPassengerViewHolder) {
            super.onViewAttachedToWindow(holder)
            onHandlePaxErrorsStyle(holder)
        }
    }

    /**
     * Hides only the infant view that the route type would use: the one-line infant name on the
     * main card for domestic routes, or the separate infant card for international routes; the
     * other view is left as it is.
     */
    private fun hideInfantLayout(isDomestic: Boolean, passengerViewHolder: CheckinPassengerViewHolder) {
        if (isDomestic) {
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.lapInfantOnPassengerCard.visibility =
                View.GONE
        } else {
            passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.infantPassengerCardRootView.visibility =
                View.GONE
        }
    }

    /**
     * Writes the lap infant's name into both the main card line and the infant card, whichever is
     * visible. The middle name is skipped when absent or when it reads as the string "null", which
     * is what getString returns for a JSON null. Example: first "A", middle null, last "B" gives
     * "A B". A missing "first" or "last" throws, ending the bind in onBindViewHolder's catch.
     */
    private fun populateLapInfant(
        travellerInfo: JSONObject,
        passengerViewHolder: CheckinPassengerViewHolder,
        isDomestic: Boolean,
    ) {
        if (travellerInfo.has("infant") && travellerInfo.optJSONObject("infant") != null) {
            // optJSONObject returns null when "name" is absent or not an object; that case hides
            // the infant layout like having no infant at all.
            val infantName = travellerInfo.optJSONObject("infant").optJSONObject("name")
            if (infantName != null) {

                val first = infantName.getString("first")
                val last = infantName.getString("last")

                if (infantName.has("middle") && infantName.getString("middle") != "null") {

                    val middle = infantName.getString("middle")

                    val infantFullName = String.format("%s %s %s", first, middle, last)

                    passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.lapInfantOnPassengerCard.setText(
                        infantFullName
                    )
                    passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.lapInfantName.setText(
                        infantFullName
                    )
                } else {
                    val infantFullName = String.format("%s %s", first, last)
                    passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.lapInfantName.setText(
                        infantFullName
                    )
                    passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.lapInfantOnPassengerCard.setText(
                        infantFullName
                    )
                }
            } else {
                hideInfantLayout(isDomestic, passengerViewHolder)
            }
        } else {
            hideInfantLayout(isDomestic, passengerViewHolder)
        }


    }

    /**
     * Lays out the infant for the route type. International routes show the separate infant card
     * with a passport value or a required label and matching button text; domestic routes hide
     * that card and show the one-line infant name and divider on the main card.
     */
    private fun showInfantPassport(
        travellerInfo: JSONObject,
        passengerViewHolder: CheckinPassengerViewHolder,
        isDomestic: Boolean
    ) {
        var passportNumber: String? = null
        //run through traveldocument array to capture passport number
        if (travellerInfo.has("infant")) {
            val infantJsonObject = travellerInfo.optJSONObject("infant")
            if (infantJsonObject != null &&
                infantJsonObject.has("travelDocuments") &&
                infantJsonObject.optJSONArray("travelDocuments") != null
            ) {
                val travelDocumentsArray = infantJsonObject.optJSONArray("travelDocuments")
                if (travelDocumentsArray != null) {
                    // Every document with a "number" overwrites the previous one, so the last such
                    // document in the array, of any type, supplies the shown number.
                    for (j in 0 until travelDocumentsArray.length()) {
                        val documentObject = travelDocumentsArray.optJSONObject(j)
                        if (documentObject.has("number")) {
                            passportNumber = documentObject.getString("number")
                        }
                    }
                }
            }
        }

        if (!isDomestic) {
            passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.infantPassengerCardRootView.visibility =
                View.VISIBLE
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.dividerForLapInfantOnPassengerCard.visibility =
                View.GONE
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.lapInfantOnPassengerCard.visibility =
                View.GONE

            if (passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.infantPassengerCardRootView.visibility == View.VISIBLE) {
                //populate passport
                passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.infantBtnAddUpdatePassport.visibility =
                    View.VISIBLE
                passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.dividerBetweenInfoAndUpdatePassportBtn.visibility =
                    View.VISIBLE

                // A null here means no infant document had a "number" key, which shows the
                // required label and the add-passport label.
                if (passportNumber != null) {
                    passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.infantTvPassportValue.text = passportNumber
                    passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.infantTvPassportValue.visibility = View.VISIBLE
                    passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.infantImageLabelPassportRequired.visibility = View.GONE
                    passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.infantBtnAddUpdatePassport.text = passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.infantBtnAddUpdatePassport.context.getString(R.string.update_passport_normal)
                } else {
                    passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.infantTvPassportValue.visibility = View.GONE
                    passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.infantImageLabelPassportRequired.visibility = View.VISIBLE
                    passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.infantBtnAddUpdatePassport.text = passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.infantBtnAddUpdatePassport.context.getString(
                            R.string.add_passport)
                }
            } else {
                passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.infantBtnAddUpdatePassport.visibility = View.GONE
                passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.dividerBetweenInfoAndUpdatePassportBtn.visibility =
                    View.GONE
            }

        } else {
            passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.infantPassengerCardRootView.visibility =
                View.GONE

            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.dividerForLapInfantOnPassengerCard.visibility =
                View.VISIBLE
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.lapInfantOnPassengerCard.visibility =
                View.VISIBLE


        }
    }

    /**
     * Shows the passport button and line only when setOriginInformation left the passport section
     * visible. isPassportAdded, from populateDocuments, chooses between the number with the update
     * label and the required label with the add label; that required label later feeds the red
     * border in onHandlePaxErrorsStyle.
     */
    private fun showPassport(
        passengerViewHolder: CheckinPassengerViewHolder,
        isPassportAdded: Boolean
    ) {
        if (passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.layoutPassport.visibility == View.VISIBLE) {
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.btnAddUpdatePassport.visibility =
                View.VISIBLE
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.lineBelowBtnAddUpdatePassport.visibility =
                View.VISIBLE
            if (isPassportAdded) {
                passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvPassportValue.visibility =
                    View.VISIBLE
                passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.imageLabelPassportRequired.visibility =
                    View.GONE
                passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.btnAddUpdatePassport.text =
                    passengerViewHolder.itemReviewPassengerBinding.root.context.getString(R.string.update_passport_normal)
            } else {
                passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvPassportValue.visibility =
                    View.GONE
                passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.imageLabelPassportRequired.visibility =
                    View.VISIBLE
                passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.btnAddUpdatePassport.text =
                    passengerViewHolder.itemReviewPassengerBinding.root.context.getString(R.string.add_passport)
            }

        } else {
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.btnAddUpdatePassport.visibility =
                View.GONE
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.lineBelowBtnAddUpdatePassport.visibility =
                View.GONE
        }
    }

    /**
     * Looks up a residency document among the passenger's travel documents through
     * SpiritBusinessHelper. When one is found its "number" is shown with the update button and
     * divider, and the method returns early; otherwise all three are hidden. A "travelDocuments"
     * value that is not an array throws before any view changes, and the exception is logged here.
     */
    private fun showResidency(
        holder: CheckinPassengerViewHolder,
        travellerInfo: JSONObject
    ) {
        try {
            if (travellerInfo.has("travelDocuments")) {
                val residencyJson = SpiritBusinessHelper.getResidencyObject(
                    travellerInfo.getJSONArray(
                        "travelDocuments"
                    )
                )
                if (residencyJson != null) {
                    holder.itemReviewPassengerBinding.passengerCardLayout.layoutResidency.visibility =
                        View.VISIBLE
                    holder.itemReviewPassengerBinding.passengerCardLayout.tvResidencyValue.text =
                        residencyJson.optString("number")
                    holder.itemReviewPassengerBinding.passengerCardLayout.btnUpdateResidency.visibility =
                        View.VISIBLE
                    holder.itemReviewPassengerBinding.passengerCardLayout.lineBelowBtnAddUpdatePassportAndResidency.visibility =
                        View.VISIBLE
                    return
                }
            }
            holder.itemReviewPassengerBinding.passengerCardLayout.layoutResidency.visibility =
                View.GONE
            holder.itemReviewPassengerBinding.passengerCardLayout.lineBelowBtnAddUpdatePassportAndResidency.visibility =
                View.GONE
            holder.itemReviewPassengerBinding.passengerCardLayout.btnUpdateResidency.visibility =
                View.GONE
        } catch (e: JSONException) {
            FS.log_e(TAG, "onBindViewHolder: ", e.cause)
        }
    }


    /**
     * Same lookup as showResidency for the lap infant's own documents, writing to the infant card.
     * When the infant has no "travelDocuments" key no infant residency view is touched.
     */
    private fun showInfantResidency(
        passengerViewHolder: CheckinPassengerViewHolder,
        travellerInfo: JSONObject
    ) {
        try {
            if (travellerInfo.has("infant")) {

                val infantJsonObject = travellerInfo.getJSONObject("infant")

                if (infantJsonObject.has("travelDocuments")) {
                    val residencyObj = SpiritBusinessHelper.getResidencyObject(
                        infantJsonObject.getJSONArray(
                            "travelDocuments"
                        )
                    )
                    if (residencyObj != null) {
                        setResidencyVisible(passengerViewHolder, residencyObj)
                    } else {
                        hideResidency(passengerViewHolder)
                    }
                }
            }
        } catch (e: JSONException) {
            FS.log_e(TAG, "onBindViewHolder: ", e.cause)
        }
    }

    /**
     * Hides the infant residency row, its update button and the divider that separates it from the
     * infant temporary-stay row.
     */
    private fun hideResidency(passengerViewHolder: CheckinPassengerViewHolder) {
        passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.layoutResidency.visibility =
            View.GONE
        passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.dividerBetweenInfantResidencyBtnAndInfantTempStay.visibility =
            View.GONE
        passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.btnUpdateResidency.visibility =
            View.GONE
    }

    /**
     * Shows the infant residency number from the document's "number" field (optString gives ""
     * when absent) together with its button and divider.
     */
    private fun setResidencyVisible(
        passengerViewHolder: CheckinPassengerViewHolder,
        residencyObj: JSONObject
    ) {
        passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.layoutResidency.visibility =
            View.VISIBLE
        passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.tvResidencyValue.text =
            residencyObj.optString("number")
        passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.btnUpdateResidency.visibility =
            View.VISIBLE
        passengerViewHolder.itemReviewPassengerBinding.infantPassengerCard.dividerBetweenInfantResidencyBtnAndInfantTempStay.visibility =
            View.VISIBLE

    }


    /**
     * Decides the US temporary-stay section. The first travel document's "issuedByCode" goes, with
     * the stations and round-trip flag, to SpiritBusinessHelper.contactTracingShowTempStay. When
     * it says yes, the main and infant card rows are shown and "isTempStayPresent" chooses between
     * the provided text with the update label and the required label; when it says no, only the
     * main-card rows are hidden. Called only from setOriginInformation on international routes.
     */
    private fun showTempStay(holder: CheckinPassengerViewHolder?, position: Int) {
        val travelDocument = getTravelDocumentJson(position)
        val originCode = getIssuingAuthority(travelDocument)
        when {
            holder != null -> {
                if (SpiritBusinessHelper.contactTracingShowTempStay(
                        originCode,
                        originRes,
                        destinationRes,
                        isRoundTrip
                    )
                ) {
                    holder.itemReviewPassengerBinding.passengerCardLayout.layoutTempStay.visibility =
                        View.VISIBLE
                    holder.itemReviewPassengerBinding.passengerCardLayout.btnAddUpdateTempStay.visibility =
                        View.VISIBLE
                    holder.itemReviewPassengerBinding.passengerCardLayout.lineBelowBtnAddUpdateTempStay.visibility =
                        View.VISIBLE
                    val data = mData[position]
                    val traveller = JSONObject(data)
                    // optBoolean yields false when the key is absent, so a passenger with no flag
                    // is treated as still missing the address and gets the required label.
                    val isTempStayPresent = traveller.optBoolean("isTempStayPresent")
                    if (isTempStayPresent) {
                        holder.itemReviewPassengerBinding.passengerCardLayout.tvTempStayValue.visibility =
                            View.VISIBLE
                        holder.itemReviewPassengerBinding.passengerCardLayout.imageLabelTempstayRequired.visibility =
                            View.GONE
                        holder.itemReviewPassengerBinding.passengerCardLayout.btnAddUpdateTempStay.setText(
                            R.string.update_us_address
                        )
                        holder.itemReviewPassengerBinding.passengerCardLayout.tvTempStayValue.text =
                            holder.itemReviewPassengerBinding?.passengerCardLayout?.tvKnownTravellerValue?.context?.getString(
                                R.string.provided
                            )
                    } else {
                        holder.itemReviewPassengerBinding.passengerCardLayout.tvTempStayValue.visibility =
                            View.GONE
                        holder.itemReviewPassengerBinding.passengerCardLayout.imageLabelTempstayRequired.visibility =
                            View.VISIBLE
                    }

                    // The infant card rows follow the adult's flag; whether the infant card itself
                    // is on screen is decided by showInfantPassport and hideInfantLayout.
                    if (isTempStayPresent) {
                        holder.itemReviewPassengerBinding.infantPassengerCard.infantBtnAddUpdateTempStay.setText(
                            R.string.update_us_address
                        )
                        holder.itemReviewPassengerBinding.infantPassengerCard.tvTempStayValue.text =
                            holder.itemReviewPassengerBinding.infantPassengerCard.tvTempStayValue.context?.getString(
                                R.string.provided
                            )
                        holder.itemReviewPassengerBinding.infantPassengerCard.infantLayoutTempStay.visibility =
                            View.VISIBLE
                        holder.itemReviewPassengerBinding.infantPassengerCard.tvTempStayValue.visibility =
                            View.VISIBLE

                        holder.itemReviewPassengerBinding.infantPassengerCard.dividerBetweenInfantPassportBtnAndResidencyBtn.visibility =
                            View.VISIBLE

                        holder.itemReviewPassengerBinding.infantPassengerCard.imageLabelTempstayRequired.visibility =
                            View.GONE
                        holder.itemReviewPassengerBinding.infantPassengerCard.infantBtnAddUpdateTempStay.visibility =
                            View.VISIBLE

                    } else {
                        holder.itemReviewPassengerBinding.infantPassengerCard.infantLayoutTempStay.visibility =
                            View.VISIBLE
                        holder.itemReviewPassengerBinding.infantPassengerCard.tvTempStayValue.visibility =
                            View.GONE
                        holder.itemReviewPassengerBinding.infantPassengerCard.dividerBetweenInfantPassportBtnAndResidencyBtn.visibility =
                            View.VISIBLE

                        holder.itemReviewPassengerBinding.infantPassengerCard.imageLabelTempstayRequired.visibility =
                            View.VISIBLE
                        holder.itemReviewPassengerBinding.infantPassengerCard.infantBtnAddUpdateTempStay.visibility =
                            View.VISIBLE
                    }
                } else {
                    holder.itemReviewPassengerBinding.passengerCardLayout.layoutTempStay.visibility =
                        View.GONE
                    holder.itemReviewPassengerBinding.passengerCardLayout.btnAddUpdateTempStay.visibility =
                        View.GONE
                    holder.itemReviewPassengerBinding.passengerCardLayout.lineBelowBtnAddUpdateTempStay.visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Classifies the route and returns true for domestic handling. Equal country codes, compared
     * case-insensitively, or any pairing of US, PR and VI in either direction hide the passport
     * section and return true. Other complete pairs show the passport section, run showTempStay
     * and return false. Example: origin "us", destination "PR" matches the second check and
     * returns true; "US" to "MX" falls through and returns false. Missing country data also
     * returns true.
     */
    private fun setOriginInformation(
        passengerViewHolder: CheckinPassengerViewHolder,
        position: Int
    ): Boolean {
        // Without complete origin and destination country information the passport layout is left untouched
        if (originRes != null && originRes.locationDetails != null && originRes.locationDetails?.countryCode != null) {
            if (destinationRes != null && destinationRes.locationDetails != null && destinationRes.locationDetails?.countryCode != null) {
                if (originRes.locationDetails?.countryCode!!.equals(
                        destinationRes.locationDetails?.countryCode,
                        true
                    )
                ) {
                    passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.layoutPassport.visibility =
                        View.GONE
                    return true
                }

                if ((originRes?.locationDetails?.countryCode.equals(
                        "PR",
                        true
                    ) && destinationRes?.locationDetails?.countryCode.equals("US", true)) || (originRes?.locationDetails?.countryCode.equals(
                        "US",
                        true
                    ) && destinationRes?.locationDetails?.countryCode.equals("PR", true))
                ) {
                    passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.layoutPassport.visibility =
                        View.GONE
                    return true
                }

                if ((originRes?.locationDetails?.countryCode.equals(
                        "VI",
                        true
                    ) && destinationRes?.locationDetails?.countryCode.equals("US", true)) || (originRes?.locationDetails?.countryCode.equals(
                        "US",
                        true
                    ) && destinationRes?.locationDetails?.countryCode.equals("VI", true))
                ) {
                    passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.layoutPassport.visibility =
                        View.GONE
                    return true
                }

                if ((originRes?.locationDetails?.countryCode.equals(
                        "VI",
                        true
                    ) && destinationRes?.locationDetails?.countryCode.equals("PR", true)) || (originRes?.locationDetails?.countryCode.equals(
                        "PR",
                        true
                    ) && destinationRes?.locationDetails?.countryCode.equals("VI", true))
                ) {
                    passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.layoutPassport.visibility =
                        View.GONE
                    return true
                }
                passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.layoutPassport.visibility =
                    View.VISIBLE
                showTempStay(passengerViewHolder, position)
                return false
            }
        }
        return true
    }

    /**
     * Order matters: setSpiritNumber decides the passenger-info button label last among the number
     * setters, and each setter overwrites values populateDocuments wrote from documents.
     */
    private fun setTravelNumbers(travellerInfo: JSONObject, passengerViewHolder: CheckinPassengerViewHolder) {
        setSpiritNumber(travellerInfo, passengerViewHolder)
        setKnownTravellerNumber(travellerInfo, passengerViewHolder)
        setRedressNumber(travellerInfo, passengerViewHolder)
    }

    /**
     * A local "R" value replaces any document value; when the view is still empty afterwards,
     * which is possible because onBindViewHolder cleared it, "--" is shown.
     */
    private fun setRedressNumber(
        travellerInfo: JSONObject,
        passengerViewHolder: CheckinPassengerViewHolder,
    ) {
        if (travellerInfo.has(redressNumber)) {
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvReddressValue.text =
                travellerInfo.optString(redressNumber)
        }
        if (TextUtils.isEmpty(passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvReddressValue.text)
            || passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvReddressValue.text == null
        ) {
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvReddressValue.text =
                "--"
        }
    }

    /**
     * A local "K" value replaces any document value. When a number is present and not the literal
     * "null" the view is disabled; otherwise "--" is shown and the view stays enabled as reset in
     * onBindViewHolder.
     */
    private fun setKnownTravellerNumber(
        travellerInfo: JSONObject,
        passengerViewHolder: CheckinPassengerViewHolder,
    ) {
        // Known Traveler Number
        if (travellerInfo.has(knownTravellerNumber)) {
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvKnownTravellerValue.text =
                travellerInfo.optString(knownTravellerNumber)
        }
        if (!TextUtils.isEmpty(passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvKnownTravellerValue.text) &&
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvKnownTravellerValue.text.toString() != "null"
        ) passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvKnownTravellerValue.isEnabled =
            false
        else passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvKnownTravellerValue.text =
            "--"

    }

    /**
     * Picks the loyalty number: "F" first, then a "program" object's "number" overriding it, or
     * "--" when neither exists, and "--" again for an empty or "null" result. Every path writes
     * the view, so a recycled card never keeps a previous value. The button reads update when a
     * number is shown and add otherwise, replacing the label populateDocuments may have set.
     */
    private fun setSpiritNumber(
        travellerInfo: JSONObject,
        passengerViewHolder: CheckinPassengerViewHolder,
    ) {
        // Free Spirit Number
        if (travellerInfo.has(freeSpiritNumber)) {
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvSpiritNumberValue.text =
                travellerInfo.optString(freeSpiritNumber)
        }
        if (travellerInfo.has(program) && travellerInfo.optJSONObject(program) != null) {
            // getString throws when the program object has no "number", which ends the bind in
            // onBindViewHolder's catch.
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvSpiritNumberValue.text =
                travellerInfo.getJSONObject(program).getString("number")
        } else if (!travellerInfo.has(freeSpiritNumber)) {
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvSpiritNumberValue.text =
                "--"
        }

        if (TextUtils.isEmpty(passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvSpiritNumberValue.text) ||
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvSpiritNumberValue.text.toString() == "null"
        ) passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvSpiritNumberValue.text =
            "--"
        if (passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvSpiritNumberValue.text != "--")
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.btnAddUpdatePassengerInfo.text =
                passengerViewHolder.itemReviewPassengerBinding.root.context.getString(R.string.update_passenger_info)
        else passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.btnAddUpdatePassengerInfo.text =
            passengerViewHolder.itemReviewPassengerBinding.root.context.getString(R.string.add_info)

    }

    /**
     * Walks every entry of the passenger's "travelDocuments" (the parameter is the whole traveller
     * JSON). Type codes "K" and "R" fill the traveller-number views and switch the button to
     * update; "P" fills the passport number and marks a passport present. A later document of the
     * same type overwrites an earlier one. The result decides showPassport's labels.
     */
    private fun populateDocuments(
        travelDocuments: JSONObject,
        passengerViewHolder: CheckinPassengerViewHolder,
    ) {
        var isPassportAdded = false
        if (travelDocuments.optJSONArray("travelDocuments") != null && travelDocuments.optJSONArray("travelDocuments").length() != 0) {
            val jArr = travelDocuments.optJSONArray("travelDocuments")
            for (j in 0 until jArr.length()) {
                val docs = jArr.optJSONObject(j)
                if (docs != null) {
                    if (docs.optString("documentTypeCode")
                            .equals(knownTravellerNumber, true)
                    ) {
                        passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvKnownTravellerValue.text =
                            docs.optString("number")
                        passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.btnAddUpdatePassengerInfo.text =
                            passengerViewHolder.itemReviewPassengerBinding.root.context.getString(
                                R.string.update_passenger_info
                            )
                    } else if (docs.optString("documentTypeCode")
                            .equals(redressNumber, true)
                    ) {
                        passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvReddressValue.text =
                            docs.optString("number")
                        passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.btnAddUpdatePassengerInfo.text =
                            passengerViewHolder.itemReviewPassengerBinding.root.context.getString(
                                R.string.update_passenger_info
                            )
                    } else if (docs.optString("documentTypeCode")
                            .equals("P", true)
                    ) {
                        passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvPassportValue.text =
                            docs.optString("number")
                        // Only the first passport document with a non-empty issuing code sets the
                        // shared field, because the field was cleared at the start of the bind and
                        // is filled only while empty.
                        if (issuingAuthority.equals("", true)) issuingAuthority =
                            getIssuingAuthority(docs)
                        if (nationality.equals("", true)) nationality = getNationality(docs)
                        isPassportAdded = true
                    }
                }
            }
        }
        showPassport(passengerViewHolder, isPassportAdded)
    }

    /**
     * Passengers occupy 0 until mData.size, mData.size is the Real ID footer and mData.size + 1
     * the return-date footer. Example with 3 passengers: 0, 1 and 2 are cards, 3 is FOOTER_ITEM
     * and 4 is RETURN_DATE_FOOTER.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mData.size > position) ViewHolderType.PAX_ITEM.ordinal
        else if (mData.size + 1 == position) ViewHolderType.RETURN_DATE_FOOTER.ordinal
        else ViewHolderType.FOOTER_ITEM.ordinal
    }

    /**
     * Joins the first, middle and last names with single spaces, skipping parts that are absent or
     * read as the string "null". Example: first "A", no middle, last "B" gives "A B"; with no
     * first name the result starts with a space, as in " B". Without a "name" object the view is
     * not written.
     */
    private fun populateName(
        travellerInfo: JSONObject,
        passengerViewHolder: CheckinPassengerViewHolder,
    ) {
        if (travellerInfo.has("name")) {
            val firstName = travellerInfo.getJSONObject("name")
            var fullName = ""
            if (firstName.has("first") && firstName.getString("first") != null && firstName.getString(
                    "first"
                ) != "null"
            ) fullName = firstName.getString("first")
            if (firstName.has("middle") && firstName.getString("middle") != null && firstName.getString(
                    "middle"
                ) != "null"
            ) fullName = fullName + " " + firstName.getString("middle")
            if (firstName.has("last") && firstName.getString("last") != null && firstName.getString("last") != "null") fullName =
                fullName + " " + firstName.getString("last")
            passengerViewHolder.itemReviewPassengerBinding.passengerCardLayout.tvPassengerName.text =
                fullName
        }
    }

    /**
     * Stores edited numbers under the "F", "K" and "R" keys, which the set*Number helpers prefer
     * over document values. Passing null removes that key, because org.json's put with null
     * deletes it, so the card falls back to document values or "--". The string at the same index
     * is replaced and only that item is rebound.
     */
    fun addKorNumber(position: Int, spiritNumber: String?, ktn: String?, redress: String?) {
        val data = mData[position]
        val traveller = JSONObject(data)
        traveller.put(freeSpiritNumber, spiritNumber)
        traveller.put(knownTravellerNumber, ktn)
        traveller.put(redressNumber, redress)
        mData.removeAt(position)
        mData.add(position, traveller.toString())
        notifyItemChanged(position)
    }

    /**
     * Forwarded as is to the fragment listener.
     */
    override fun onBookingTimeoutException() {
        reviewListener.onBookingTimeOutException()
    }

    override fun onUnauthorizedException() {
        reviewListener.onUnauthorizedException()
    }

    /**
     * The two extra items are the footers, counted even when their content is hidden.
     */
    override fun getItemCount(): Int {
        return mData.size + 2
    }

    /**
     * Ids equal positions, so an id follows the slot on screen and not a particular passenger.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Hands the raw JSON of the passenger at this position to the fragment so the date picker can
     * read it.
     */
    override fun returnDateClick(position: Int) {
        reviewListener.launchDatePickerDialog(position, mData[position])
    }

    /**
     * isLocalUpdate true marks a date chosen on this screen but not yet saved: the update button
     * stays visible and getReturnDateOfPax will report it. getReturnDateOfPax calls this again
     * with false once collected.
     */
    fun setReturnDate(position: Int, selectedDate: String, isLocalUpdate: Boolean) { // add return date information to JSON
        val data = mData[position]
        val traveller = JSONObject(data)

        traveller.put("returnDate", selectedDate)
        traveller.put("isReturnDateUpdateRequired", isLocalUpdate)
        mData.removeAt(position)
        mData.add(position, traveller.toString())
        notifyItemChanged(position)
    }

    /**
     * Blocked while outstandingBalance is above zero. The launch uses the listener passed in by
     * the view holder together with this passenger's JSON, position and holder.
     */
    override fun editClick(
        position: Int,
        holder: CheckinPassengerViewHolder,
        reviewListener: ReviewPassengerFragmentListener?,
    ) {
        if (outstandingBalance > 0) {
            if (reviewListener != null) {
                reviewListener.showPendingBalanceDialog() // Show pending balance dialog
            }
            return
        }
        // Move the passenger to another screen to edit the data
        if (reviewListener != null) {
            reviewListener.launchFragment(mData[position], position, holder, reviewListener)
        }
    }

    /**
     * Same balance gate as editClick, then opens the adult passport sheet.
     */
    override fun passportClick(
        holder: CheckinPassengerViewHolder,
        reviewListener: ReviewPassengerFragmentListener?,
    ) {
        if (outstandingBalance > 0) {
            if (reviewListener != null) {
                reviewListener.showPendingBalanceDialog() // Show pending balance dialog
            }
            return
        }
        dropUserOnPassportScreen(holder, reviewListener, false)
    }

    /**
     * Not gated by the balance. The position comes from the holder; any exception, including an
     * invalid position or a failure in the Bundle helpers, is logged and no sheet opens.
     * isLapInfant chooses the infant or adult residency Bundle, both carrying the station codes.
     */
    override fun residencyClick(
        holder: CheckinPassengerViewHolder,
        listener: ReviewPassengerFragmentListener?,
        isLapInfant: Boolean,
    ) {
        try {
            val data: String?
            if (holder == null) {
                data = null
            } else {
                val position = holder.adapterPosition
                data = mData[position]
            }
            val bundle = if (isLapInfant) {
                SpiritBusinessHelper.getBundleForLapInfantResidencyInformation(
                    data,
                    originRes?.stationCode,
                    destinationRes?.stationCode
                )
            } else {
                SpiritBusinessHelper.getBundleForResidencyInformation(
                    data,
                    originRes?.stationCode,
                    destinationRes?.stationCode
                )
            }
            reviewListener.launchResidencyBottomSheet(bundle)
        } catch (e: Exception) {
            logger().e(TAG, e, "Error while residencyClick:  ${e.message}")
        }
    }

    /**
     * Not gated by the balance. After launching the infant passport sheet the infant card border
     * is set back to grey.
     */
    override fun infantPassportClick(
        holder: CheckinPassengerViewHolder,
        reviewListener: ReviewPassengerFragmentListener?,
    ) {
        dropUserOnPassportScreen(holder, reviewListener, true)

        holder?.itemReviewPassengerBinding?.infantPassengerCard?.infantPassengerCardRootView?.background = holder?.itemReviewPassengerBinding?.root?.context?.let {
            FS.Resources_getDrawable(
                it,
                R.drawable.ic_grey_border_white_solid_curve
            )
        }
    }

    /**
     * Builds the passport Bundle from the holder's passenger JSON, infant or adult variant, then
     * adds PASSENGER_INDEX only when a holder exists and always adds passportScanInfo under
     * "passport_scan_ui_config" before asking the listener to open the sheet.
     */
    private fun dropUserOnPassportScreen(
        holder: CheckinPassengerViewHolder?,
        reviewListener: ReviewPassengerFragmentListener?,
        isInfant: Boolean,
    ) {
        val data: String? = if (holder == null) {
            null
        } else {
            val position = holder.adapterPosition
            mData[position]
        }
        val bundle: Bundle
        bundle = if (isInfant) {
            getBundleForInfantPassportInformation(data)
        } else {
            getBundleForPassportInformation(data)
        }

        holder?.let {
            bundle.putInt(PASSENGER_INDEX, it.adapterPosition)
        }

        bundle.putParcelable("passport_scan_ui_config", passportScanInfo)

        reviewListener?.launchPassportInformationBottomSheet(bundle)
    }

    /**
     * Not gated by the balance. Builds the temporary-stay Bundle from the adult's passenger key
     * and address key plus the infant's "passportDetails" expiry and issuing code, with "" for
     * absent values, and marks it as a lap infant. Requires dataManager.journeyJSONArrayArray to
     * be set. JSON errors, including a missing "infant", are logged and nothing opens.
     */
    override fun infantTempStayClick(
        position: Int,
        listener: ReviewPassengerFragmentListener?,
    ) {
        try {
            val traveller = JSONObject(mData[position])
            val infant = JSONObject(mData[position]).get("infant") as JSONObject
            val passengerKey = traveller.optString("passengerKey")
            var expirationDate = ""
            var passportAuthority = ""
            val bundle = Bundle()
            bundle.putString(PASSENGER_KEY, passengerKey)
            if (traveller.has("addressDetails") && traveller.optJSONObject("addressDetails") != null) {
                val addressDetails = traveller.optJSONObject("addressDetails")
                bundle.putString(TEMP_STAY_DOCS, addressDetails?.optString("passengerAddressKey"))
            }

            if (infant.has("passportDetails")) {
                val passportDetails = infant.getJSONObject("passportDetails")
                if (passportDetails.has(EXPIRATION_DATE)) {
                    expirationDate = passportDetails.optString(EXPIRATION_DATE)
                }
                if (passportDetails.has("issuedByCode")) {
                    passportAuthority = passportDetails.optString("issuedByCode")
                }
            }
            bundle.putString(EXPIRATION_DATE, expirationDate)
            bundle.putString(PASSPORT_AUTHORITY, passportAuthority)
            // The designator object is read twice, once for each key; optString with a default
            // gives "" when the key is missing, and a missing designator puts null in the Bundle.
            val origin = dataManager.journeyJSONArrayArray!!.optJSONObject("designator")
            bundle.putString(ORIGIN, origin?.optString(ORIGIN, ""))
            val destination = dataManager.journeyJSONArrayArray!!.optJSONObject("designator")
            bundle.putString(DESTINATION, destination?.optString(DESTINATION, ""))
            bundle.putInt(PASSENGER_INDEX, position)
            bundle.putBoolean("isLapInfant", true)
            checkinPassengerListener.launchTempStayBottomSheet(bundle)
        } catch (e: JSONException) {
            FS.log_e(TAG, "ExceptionOnCatch", e)
        }
    }

    /**
     * Balance-gated version of infantTempStayClick for the adult: it reads "passportDetails" from
     * the traveller itself and sets no isLapInfant flag.
     */
    override fun tempStayClick(position: Int, reviewListener: ReviewPassengerFragmentListener?) {
        if (outstandingBalance > 0) {
            if (reviewListener != null) {
                reviewListener.showPendingBalanceDialog() // Show pending balance dialog
            }
            return
        }
        try {
            val traveller = JSONObject(mData[position])
            val passengerKey = traveller.optString("passengerKey")
            var expirationDate = ""
            var passportAuthority = ""
            val bundle = Bundle()
            bundle.putString(PASSENGER_KEY, passengerKey)
            if (traveller.has("addressDetails") && traveller.optJSONObject("addressDetails") != null) {
                val addressDetails = traveller.optJSONObject("addressDetails")
                bundle.putString(TEMP_STAY_DOCS, addressDetails?.optString("passengerAddressKey"))
            }
            if (traveller.has("passportDetails")) {
                val passportDetails = traveller.getJSONObject("passportDetails")
                if (passportDetails.has(EXPIRATION_DATE)) {
                    expirationDate = passportDetails.optString(EXPIRATION_DATE)
                }
                if (passportDetails.has("issuedByCode")) {
                    passportAuthority = passportDetails.optString("issuedByCode")
                }
            }
            bundle.putString(EXPIRATION_DATE, expirationDate)
            bundle.putString(PASSPORT_AUTHORITY, passportAuthority)
            val origin = dataManager.journeyJSONArrayArray!!.optJSONObject("designator")
            bundle.putString(ORIGIN, origin?.optString(ORIGIN, ""))
            val destination = dataManager.journeyJSONArrayArray!!.optJSONObject("designator")
            bundle.putString(DESTINATION, destination?.optString(DESTINATION, ""))
            bundle.putInt(PASSENGER_INDEX, position)
            checkinPassengerListener.launchTempStayBottomSheet(bundle)
        } catch (e: JSONException) {
            FS.log_e(TAG, "ExceptionOnCatch", e)
        }
    }

    /**
     * Maps UtilityMethods.extractInfantNameItems by index into Bundle keys; the order differs from
     * the adult list, with the passport number at 8, the passenger key at 12 and the travel
     * document key at 13. isPassportAvailable is true when item 13 is non-empty. On a JSON error
     * the Bundle keeps what was added so far, and the station codes are always added.
     */
    private fun getBundleForInfantPassportInformation(data: String?): Bundle {
        val bundle = Bundle()
        try {
            val jObject = JSONObject(data)
            val infantNameItems = UtilityMethods.extractInfantNameItems(jObject)
            bundle.putString("firstname", infantNameItems[0])
            bundle.putString("middlename", infantNameItems[1])
            bundle.putString("lastname", infantNameItems[2])
            bundle.putString("suffix", infantNameItems[3])
            bundle.putString("title", infantNameItems[4])
            bundle.putString("dobday", infantNameItems[5])
            bundle.putString("dobmonth", infantNameItems[6])
            bundle.putString("dobyear", infantNameItems[7])
            bundle.putString("passportNumber", infantNameItems[8])
            bundle.putString(EXPIRATION_DATE, infantNameItems[9])
            bundle.putString("issuedBy", infantNameItems[10])
            bundle.putString("nationality", infantNameItems[11])
            bundle.putString(PASSENGER_KEY, infantNameItems[12])
            bundle.putString("passengerTravelDocumentKey", infantNameItems[13])
            bundle.putBoolean("isLapInfant", true)

            bundle.putBoolean(
                "isPassportAvailable",
                infantNameItems[13].isNotEmpty()
            )
        } catch (e: JSONException) {
            FS.log_e(TAG, "getBundleForInfantPassportInformation - ExceptionOnCatch", e)
        }

        bundle.putString(ORIGIN, originRes?.stationCode)
        bundle.putString(DESTINATION, destinationRes?.stationCode)
        return bundle
    }

    /**
     * Maps UtilityMethods.extractNameItems by index: the passenger key at 8 and the travel
     * document key at 9 come before the passport fields at 10 to 13. isPassportAvailable comes
     * from SpiritBusinessHelper.travelerHasAddedPassportDetails on a fresh parse of the same JSON.
     * Station codes are added even after a JSON error.
     */
    private fun getBundleForPassportInformation(data: String?): Bundle {
        val bundle = Bundle()
        try {
            val jObject = JSONObject(data)
            val nameItems = UtilityMethods.extractNameItems(jObject)
            bundle.putString("firstname", nameItems[0])
            bundle.putString("middlename", nameItems[1])
            bundle.putString("lastname", nameItems[2])
            bundle.putString("suffix", nameItems[3])
            bundle.putString("title", nameItems[4])
            bundle.putString("dobday", nameItems[5])
            bundle.putString("dobmonth", nameItems[6])
            bundle.putString("dobyear", nameItems[7])
            bundle.putString(PASSENGER_KEY, nameItems[8])
            bundle.putString("passengerTravelDocumentKey", nameItems[9])
            bundle.putString("passportNumber", nameItems[10])
            bundle.putString(EXPIRATION_DATE, nameItems[11])
            bundle.putString("issuedBy", nameItems[12])
            bundle.putString("nationality", nameItems[13])
            bundle.putBoolean(
                "isPassportAvailable",
                SpiritBusinessHelper.travelerHasAddedPassportDetails(JSONObject(data))
            )
        } catch (e: JSONException) {
            FS.log_e(TAG, "getBundleForPassportInformation - ExceptionOnCatch", e)
        }

        bundle.putString(ORIGIN, originRes?.stationCode)
        bundle.putString(DESTINATION, destinationRes?.stationCode)
        return bundle
    }

    /**
     * Swaps in a new passenger list while keeping return dates by index. Each current passenger's
     * date and pending flag are saved, or null and false when either key is missing, and then
     * written onto the new entry at the same index. The new list must have at least as many
     * entries as the old one, and no notify is called here. Example: old first passenger holding a
     * pending date keeps it; a second without one gets the flag false and no date key.
     */
    fun setData(data: List<String>) {

        val returnDateList = mutableListOf<ReturnDateParam>()

        if (mData.isNotEmpty()) {
            //retain prev added return dates
            for (pax in 0 until itemCount - 2) {
                val paxObj = JSONObject(mData[pax])
                if (paxObj.has("returnDate") && paxObj.has("isReturnDateUpdateRequired")) {
                    returnDateList.add(
                        ReturnDateParam(
                            returnDate = paxObj.optString("returnDate"),
                            isLocalReturnDate = paxObj.optBoolean("isReturnDateUpdateRequired")
                        )
                    )
                } else {
                    returnDateList.add(
                        ReturnDateParam(
                            returnDate = null,
                            isLocalReturnDate = false
                        )
                    )
                }
            }
        }

        mData = data as MutableList<String>

        if (returnDateList.isNotEmpty()) {
            //update prev added return dates to new pax data (new pax json modified and replaced old one)
            for (pos in returnDateList.indices) {
                val paxObj = JSONObject(mData[pos])
                paxObj.put("returnDate", returnDateList[pos].returnDate)
                paxObj.put("isReturnDateUpdateRequired", returnDateList[pos].isLocalReturnDate)
                mData[pos] = paxObj.toString()
            }
        }
    }

    /**
     * Sets the border mode read by onHandlePaxErrorsStyle: 0 or more marks incomplete cards red,
     * -1 resets to grey. It takes effect on the next bind or attach, and the bind of the last
     * passenger puts it back to -2.
     */
    fun setCheckForErrors(checkForErrors: Int) {
        this.checkForErrors = checkForErrors
    }

    /**
     * Return date and pending flag of one passenger, held by setData while the list is replaced.
     */
    data class ReturnDateParam(
        val returnDate: String?,
        val isLocalReturnDate: Boolean
    )

    /**
     * Collects the passengers whose return date was picked here and not yet saved, as passenger
     * key plus date, in display order. Each one collected is marked saved through
     * setReturnDate(..., false), which also rebinds it, so a second call right after returns an
     * empty list. Returns an empty list when return dates are disabled.
     */
    fun getReturnDateOfPax(): ArrayList<ReturnDatePassengerInfo> {
        val infoList = arrayListOf<ReturnDatePassengerInfo>()
        if (showReturnDate) {
            for (position in 0 until itemCount - 2) { //exclude footers
                val paxData = mData[position]
                val paxJson = JSONObject(paxData)
                if (
                    paxJson.has("returnDate") &&
                    paxJson.has("isReturnDateUpdateRequired") &&
                    paxJson.getBoolean("isReturnDateUpdateRequired")
                ) {
                    val date = paxJson.optString("returnDate")
                    val paxDetails = ReturnDatePassengerInfo(
                        paxJson.optString("passengerKey"),
                        date
                    )

                    infoList.add(paxDetails)

                    //===mark local return date is saved===
                    setReturnDate(position, date, isLocalUpdate = false)
                }
            }
        }

        return infoList
    }


    /**
     * Each constant's ordinal is the view type number; getItemViewType, onCreateViewHolder and
     * onBindViewHolder all compare ordinals, so the mapping stays consistent as long as all three
     * keep using them.
     */
    enum class ViewHolderType {
        PAX_ITEM,
        FOOTER_ITEM,
        RETURN_DATE_FOOTER
    }

    /**
     * Holder for the Real ID footer; the binding is kept so onBindViewHolder can reach the message
     * view.
     */
    class CheckInFooterRealIDViewHolder(val binding: RealIdLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Holder for the return-date footer; only its root visibility is changed during binding.
     */
    class CheckInFooterReturnDateViewHolder(val binding: LayoutReturnDateFooterNoticeBinding) : RecyclerView.ViewHolder(binding.root)
}
