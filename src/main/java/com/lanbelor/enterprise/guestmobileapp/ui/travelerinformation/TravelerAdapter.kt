/*
 * Renders each booking passenger as a card in a RecyclerView. A card shows either the passenger's
 * entered details or a placeholder label such as "Adult 1", and rows listed in errorIndex get an
 * error border. A full bind runs bindData and then bindComposeView. A notify that carries a
 * payload (notifyAdapter, setError, removeErrorAtPosition) runs bindData and only the
 * button-visibility step, so holder.bind is skipped. bindData records each holder in holderMap by
 * position, which lets removeErrorView and clearPrimaryPax change views directly without a notify,
 * and row 0 may be replaced by the logged-in session's primary traveler before display.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.PassengerItemLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

/**
 * saveAndSelectTravelerProfile decides which control non-primary passengers of other pax types
 * see. The two view models are only handed to each holder created in onCreateViewHolder.
 */
class TravelerAdapter(
    val passengers: List<BasePassenger>,
    val addPassengerInfoListener: TravelerInfoListener,
    val session: SessionManagement,
    val saveAndSelectTravelerProfile: Boolean,
    val travelerInformationViewModel: TravelerInformationViewModel,
    val selectTravellersViewModel: SelectTravellersViewModel,
) : RecyclerView.Adapter<TravelerViewHolder>() {
    /**
     * Adapter positions whose cards should show the red border and the error label. setError
     * stores the caller's list object itself, so later removals made here also change that
     * caller's list.
     */
    private var errorIndex = mutableListOf<Int>()
    /**
     * Last holder bound at each position. A recycled holder can stay under an old key after it is
     * rebound elsewhere, so a key alone does not prove the holder still shows that row;
     * clearPrimaryPax checks adapterPosition for this reason.
     */
    private val holderMap = ArrayMap<Int, TravelerViewHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelerViewHolder {
        val binding = PassengerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TravelerViewHolder(
            binding,
            saveAndSelectTravelerProfile,
            travelerInformationViewModel,
            selectTravellersViewModel
        )
    }

    override fun getItemCount(): Int {
        return passengers.size
    }

    /**
     * Rebinds every row through the payload path: data and button visibility are refreshed, but
     * holder.bind is not called again.
     */
    fun notifyAdapter() {
        notifyItemRangeChanged(0, passengers.size, listOf(NOTIFY_WITH_NO_RECOMPOSE))
    }

    /**
     * The payload keeps the rebind partial. displayErrorBackgroundIfRequired, called inside
     * bindData, then applies the new list to every row.
     */
    fun setError(errorIndex: MutableList<Int>) {
        this.errorIndex = errorIndex
        notifyItemRangeChanged(0, passengers.size, listOf(NOTIFY_WITH_NO_RECOMPOSE))
    }

    fun removeErrorAtPosition(position: Int) {
        if (errorIndex.contains(position)) {
            errorIndex.remove(position)
        }
        // Any non-empty payload takes the partial path, so this string literal behaves the same as
        // the NOTIFY_WITH_NO_RECOMPOSE constant.
        notifyItemChanged(position, "NOTIFY_WITH_NO_RECOMPOSE")
    }

    /**
     * Clears every flag and resets each cached card to the grey border without a notify. Rows with
     * no holder in holderMap pick up the cleared state only when next bound.
     */
    fun removeErrorView() {
        errorIndex.clear()
        holderMap.keys.forEach { key ->
            val context = holderMap[key]?.passengerItemLayoutBinding?.idCard?.context
            holderMap[key]?.passengerItemLayoutBinding?.idCard?.background =
                context?.let {
                    FS.Resources_getDrawable(
                        it,
                        R.drawable.ic_grey_border_white_solid_curve
                    )
                }
            holderMap[key]?.passengerItemLayoutBinding?.idErrorLabel?.visibility = View.GONE
        }
    }

    /**
     * Shows the red border and error label when position is flagged, otherwise the grey border
     * with the label hidden. bindData calls it last, so it overrides the grey reset done earlier
     * for named passengers.
     */
    private fun displayErrorBackgroundIfRequired(holder: TravelerViewHolder, position: Int){
        val context = holder.passengerItemLayoutBinding.idCard.context
        if (errorIndex.contains(position)) {
            holder.passengerItemLayoutBinding.idCard.background =
                context?.let {
                    FS.Resources_getDrawable(
                        it, R.drawable.ic_red_border_white_solid_curve_ten_radius
                    )
                }
            holder.passengerItemLayoutBinding.idErrorLabel.visibility = View.VISIBLE
        } else {
            holder.passengerItemLayoutBinding.idCard.background =
                context?.let {
                    FS.Resources_getDrawable(
                        it,
                        R.drawable.ic_grey_border_white_solid_curve
                    )
                }
            holder.passengerItemLayoutBinding.idErrorLabel.visibility = View.GONE
        }
    }

    /**
     * RecyclerView passes an empty payload list for a full bind. Any payload skips bindComposeView
     * and reapplies only the button visibility.
     */
    override fun onBindViewHolder(holder: TravelerViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            bindData(position, holder)
            bindComposeView(position, holder)
        } else {
            bindData(position, holder)
            setSelectProfileVisibility(position, holder)
        }
    }

    /**
     * Same full bind as the empty-payload branch above.
     */
    override fun onBindViewHolder(holder: TravelerViewHolder, position: Int) {
        bindData(position, holder)
        bindComposeView(position, holder)
    }

    private fun bindData(position: Int, holder: TravelerViewHolder) {
        var passenger = passengers[position]
        if (position == 0) {
            // For a logged-in user whose first booking passenger uses the login traveler, the
            // session's primary traveler is shown instead. It keeps the booking's identifier, SSRs
            // and travelerId so the label and special assistance still match the booking row, and
            // the booking's KTN and redress fill in only where the profile's values are blank.
            if (session.isLoggedIn && passengers[position].isUsingLoginTravelerInfo) {
                passenger = session.returnPrimaryTraveler().apply {
                    identifier = passengers[0].identifier
                    ssrList = passengers[0].ssrList
                    ssrShortDescriptions = passengers[0].ssrShortDescriptions
                    travelerId = passengers[0].travelerId
                    if (ktnNumber.isNullOrBlank()) {
                        ktnNumber = passengers[position].ktnNumber ?: ""
                    }
                    if (redressNumber.isNullOrBlank()) {
                        redressNumber = passengers[position].redressNumber ?: ""
                    }
                }

            }
        }

        // Recorded before the views are filled so removeErrorView and clearPrimaryPax can reach
        // this row later.
        holderMap[position] = holder
        with(holder.passengerItemLayoutBinding) {
            //lap infant
            val nextIndex: Char? = passenger.identifier?.lastOrNull()?.plus(1)
            var id = passenger.identifier?.let {
                if (it.isNotEmpty()) {
                    it.subSequence(0, it.length - 1)
                } else null
            }

            var finalId = if (passenger.isLapInfant) {
                "Lap Infant $nextIndex"
            } else {
                "${UtilityMethods.capitalizeFirstChar(id.toString())} $nextIndex"

            }

            if (passenger.isLapInfant) {
                holder.passengerItemLayoutBinding.lapInfantIv.visibility = View.VISIBLE
            } else {
                holder.passengerItemLayoutBinding.lapInfantIv.visibility = View.GONE
            }
            //name
            if (passenger.firstName != null && passenger.firstName?.isNotEmpty() == true && passenger.lastName != null && passenger.lastName?.isNotEmpty() == true) {
                // The middle name shrinks to its first character, and the literal string "null",
                // in any letter case, counts as missing.
                val middleInitial = if (!TextUtils.isEmpty(passenger.middleName) && !passenger.middleName.equals("null", ignoreCase = true)) {
                    passenger.middleName?.let { passenger.middleName?.get(0).toString() }
                } else ""

                val suffix = if (TextUtils.isEmpty(passenger.suffix)) "" else passenger.suffix
                // The four parts are always joined by single spaces, so an empty middle initial or
                // suffix leaves an extra space in the text.
                val fullName = String.format(
                    "%s %s %s %s",
                    UtilityMethods.capitalizeFirstChar(passenger.firstName),
                    UtilityMethods.capitalizeFirstChar(middleInitial),
                    UtilityMethods.capitalizeFirstChar(passenger.lastName),
                    suffix,
                )
                idPersonName.text = fullName
                addPassengerInfoBtn.context.getString(R.string.edit_info).also { addPassengerInfoBtn.text = it }

                // This grey reset is overridden further down by displayErrorBackgroundIfRequired
                // when the row is still flagged.
                val error = holder.passengerItemLayoutBinding.idCard.context
                holder.passengerItemLayoutBinding.idCard.background =
                    error?.let {
                        FS.Resources_getDrawable(
                            it,
                            R.drawable.ic_grey_border_white_solid_curve
                        )
                    }
                holder.passengerItemLayoutBinding.idErrorLabel.visibility = View.GONE
            } else {
                idPersonName.text = finalId
                addPassengerInfoBtn.context.getString(R.string.add_info).also { addPassengerInfoBtn.text = it }
            }
            //dob
            if (!passenger.dob.isNullOrEmpty()) {
                holder.passengerItemLayoutBinding.idDateBirthGroup.visibility = View.VISIBLE
                holder.passengerItemLayoutBinding.idDateBirthValue.text = passenger.dob
            } else {
                holder.passengerItemLayoutBinding.idDateBirthGroup.visibility = View.GONE
            }
            //free spirit program key
            if (!passenger.programKeyNumber.isNullOrEmpty()) {
                holder.passengerItemLayoutBinding.idFreeSpiritNumberGroup.visibility = View.VISIBLE
                holder.passengerItemLayoutBinding.idFreeSpiritNumberValue.text = passenger.programKeyNumber
            } else {
                holder.passengerItemLayoutBinding.idFreeSpiritNumberGroup.visibility = View.GONE
            }
            //KTN
            if (!passenger.ktnNumber.isNullOrEmpty()) {
                holder.passengerItemLayoutBinding.idKnownTravelerGroup.visibility = View.VISIBLE
                holder.passengerItemLayoutBinding.idKnownTravelerValue.text = passenger.ktnNumber
            } else {
                holder.passengerItemLayoutBinding.idKnownTravelerGroup.visibility = View.GONE
            }
            //RN
            if (!passenger.redressNumber.isNullOrEmpty()) {
                holder.passengerItemLayoutBinding.idRedressNumberGroup.visibility = View.VISIBLE
                holder.passengerItemLayoutBinding.idRedressNumberValue.text = passenger.redressNumber
            } else {
                holder.passengerItemLayoutBinding.idRedressNumberGroup.visibility = View.GONE
            }
            //special assistance ssr
            val ssrShortDescription = checkAndAddCarSeatSsr(passenger)
            if (ssrShortDescription != null && ssrShortDescription.isNotEmpty()) {
                holder.passengerItemLayoutBinding.idSpecialAssistanceValue.text =
                    TextUtils.join(", ", ssrShortDescription)
                idSpecialAssistanceGroup.visibility = View.VISIBLE
            } else {
                idSpecialAssistanceGroup.visibility = View.GONE
            }
            //Error validations
            displayErrorBackgroundIfRequired(holder, position)

            // The listener captures the passenger chosen above, so row 0 may open the session
            // traveler. A click clears the row's error look and its flag at once, with no notify.
            holder.passengerItemLayoutBinding.addPassengerInfoBtn.setOnClickListener {
                addPassengerInfoListener.launchPassengerInfoScreen(passenger)
                val context = holder.passengerItemLayoutBinding.idCard.context
                holder.passengerItemLayoutBinding.idCard.background =
                    context?.let {
                        FS.Resources_getDrawable(
                            it,
                            R.drawable.ic_grey_border_white_solid_curve
                        )
                    }
                holder.passengerItemLayoutBinding.idErrorLabel.visibility = View.GONE
                if (errorIndex.contains(position)) {
                    errorIndex.remove(position)
                }
            }
        }
    }

    /**
     * Works on a copy of ssrShortDescriptions, so the passenger's own list is not changed. A CRSR
     * code in ssrList puts the car seat text first, but when ssrShortDescriptions is null the
     * result stays null and no text is added.
     */
    private fun checkAndAddCarSeatSsr(passenger: BasePassenger?): MutableList<String>? {
        val ssrShortDescription: MutableList<String>? =
            if (passenger?.ssrShortDescriptions != null) ArrayList(passenger.ssrShortDescriptions) else null

        //check CRSR
        if (passenger?.ssrList?.contains("CRSR") == true) {
            ssrShortDescription?.add(0, "Car Seat and/or Stroller")
        }
        return ssrShortDescription
    }

    /**
     * Resets the row-0 holder to the unfilled label and hides the optional groups. It does nothing
     * if no cached holder currently shows row 0. The DOB shown is bookingDob, and the DOB group's visibility
     * is left unchanged.
     */
    fun clearPrimaryPax(passenger: BasePassenger) {
        // Builds the same placeholder label as bindData, from the passenger passed in rather than
        // from the passengers list.
        val nextIndex = passenger.identifier?.last()?.plus(1)
        val id = passenger.identifier?.subSequence(0, passenger.identifier.length - 1)
        val finalId = if (passenger.isLapInfant) {
            "Lap Infant $nextIndex"
        } else {
            "${UtilityMethods.capitalizeFirstChar(id.toString())} $nextIndex"

        }

        // The takeIf guard skips a holder cached under key 0 that has since been rebound to
        // another row. The button text and the error border are left as they were.
        with(holderMap[0]?.takeIf { it.adapterPosition == 0 }?.passengerItemLayoutBinding) {
            if (passenger.isLapInfant) {
                this?.lapInfantIv?.visibility = View.VISIBLE
            } else {
                this?.lapInfantIv?.visibility = View.GONE
            }
            this?.idPersonName?.text = finalId
            this?.idDateBirthValue?.text = passenger.bookingDob
            this?.idFreeSpiritNumberGroup?.visibility = View.GONE
            this?.idKnownTravelerGroup?.visibility = View.GONE
            this?.idRedressNumberGroup?.visibility = View.GONE
            this?.idSpecialAssistanceGroup?.visibility = View.GONE
        }
    }

    private fun bindComposeView(position: Int, holder: TravelerViewHolder) {
        // Visibility is set before holder.bind runs for this position.
        setSelectProfileVisibility(position, holder)
        holder.bind(position)
    }

    private fun setSelectProfileVisibility(position: Int, holder: TravelerViewHolder) {
        // isAdult is true when paxType is INF or CHD. Such passengers, like the primary passenger,
        // always get the add-info button.
        val infantList: List<String> = listOf("INF", "CHD")
        val isAdult: Boolean = infantList.contains(passengers[position].paxType)
        // The three branches cover every case. When the first fails the passenger is not primary,
        // so saveAndSelectTravelerProfile alone picks the select-profile control or the add-info
        // button.
        when {
            passengers[position].isPrimaryPassenger || isAdult -> {
                holder.passengerItemLayoutBinding.selectProfile.visibility = View.GONE
                holder.passengerItemLayoutBinding.addPassengerInfoBtn.visibility = View.VISIBLE
            }

            !passengers[position].isPrimaryPassenger && saveAndSelectTravelerProfile -> {
                holder.passengerItemLayoutBinding.addPassengerInfoBtn.visibility = View.GONE
                holder.passengerItemLayoutBinding.selectProfile.visibility = View.VISIBLE
            }

            !passengers[position].isPrimaryPassenger && !saveAndSelectTravelerProfile -> {
                holder.passengerItemLayoutBinding.addPassengerInfoBtn.visibility = View.VISIBLE
                holder.passengerItemLayoutBinding.selectProfile.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Payload that notifyAdapter and setError send to request the partial rebind.
         */
        const val NOTIFY_WITH_NO_RECOMPOSE = "NOTIFY_WITH_NO_RECOMPOSE"
    }
}
