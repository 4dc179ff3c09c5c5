/*
 * Shows one card per traveler in a RecyclerView, and marks cards that have errors with a red
 * border and an error label. The set of flagged positions lives in errorIndex. setError replaces
 * it and rebinds, binding reads it to pick the styling, and a tap on a card's button or a call to
 * removeErrorView clears it. Each bound holder is cached by position in holderMap, so
 * removeErrorView and clearPrimaryPax can restyle cards on screen directly without a rebind. For
 * the first row, binding may swap in the logged-in primary traveler's profile.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.PassengerItemLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

private const val EMPTY_STRING = ""

/**
 * Lists the travelers with their information and marks the ones with errors.
 */
class TravelerAdapter(
    val passengers: List<BasePassenger>,
    val addPassengerInfoListener: TravelerInfoListener,
    val session: SessionManagement
) :
    RecyclerView.Adapter<TravelerViewHolder>() {
    /**
     * Holders keyed by the last position they were bound to. A recycled holder can stay under
     * older keys too, which is why clearPrimaryPax checks adapterPosition before using key 0.
     */
    private val holderMap = ArrayMap<Int, TravelerViewHolder>()
    /**
     * Positions to show in error styling. setError stores the caller's list without copying it, so
     * later clear and remove calls change that same list.
     */
    private var errorIndex: MutableList<Int> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelerViewHolder {
        return TravelerViewHolder(
            PassengerItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = if (passengers.isNullOrEmpty()) 0 else passengers.size

    fun notifyAdapter() = notifyDataSetChanged()

    /**
     * Sets passenger information error for one or more passengers.
     */
    fun setError(errorIndex: MutableList<Int>) {
        // The full notifyDataSetChanged makes every row rebind, so
        // displayErrorBackgroundIfRequired applies the new positions.
        this.errorIndex = errorIndex
        notifyDataSetChanged()
    }

    /**
     * Removes the error views from one or more passengers.
     */
    fun removeErrorView() {
        // No notify is sent here. Every cached holder gets a grey border and a hidden label
        // directly, and the now-empty list keeps later binds grey.
        errorIndex.clear()
        for (i in holderMap.keys) {
            val context = holderMap[i]?.passengerItemLayoutBinding?.idCard?.context
            holderMap[i]?.passengerItemLayoutBinding?.idCard?.background =
                context?.getDrawable(R.drawable.ic_grey_border_white_solid_curve)

            holderMap[i]?.passengerItemLayoutBinding?.idErrorLabel?.visibility = GONE
        }
    }

    /**
     * For a flagged position, sets a red border and makes the error label VISIBLE; otherwise sets
     * a grey border and GONE. Inside with(idErrorLabel), the bare visibility refers to the label,
     * not the card.
     */
    private fun displayErrorBackgroundIfRequired(holder: TravelerViewHolder, position: Int) {
        with(holder.passengerItemLayoutBinding.idCard) {
            val context = context
            with(holder.passengerItemLayoutBinding.idErrorLabel) {
                if (errorIndex.contains(position)) {
                    with(holder.passengerItemLayoutBinding.idCard) {
                        background =
                            context.getDrawable(
                                R.drawable
                                    .ic_red_border_white_solid_curve_ten_radius
                            )
                    }
                    visibility = View.VISIBLE
                } else {
                    with(holder.passengerItemLayoutBinding.idCard) {
                        background =
                            context.getDrawable(
                                R.drawable
                                    .ic_grey_border_white_solid_curve
                            )
                    }
                    visibility = GONE
                }
            }
        }
    }

    override fun onBindViewHolder(holder: TravelerViewHolder, position: Int) {
        // The session's primary traveler replaces row 0 only when the user is logged in and that
        // passenger has isUsingLoginTravelerInfo set. The returned object takes the list
        // passenger's identifier and ssrList, and keeps its own KTN and redress numbers unless
        // they are blank, in which case it takes the list's values (or an empty string).
        val passenger =
            if (position == 0 && session.isLoggedIn && passengers[position].isUsingLoginTravelerInfo) session.returnPrimaryTraveler()
                .also {
                    it.identifier = passengers[0].identifier
                    it.ssrList = passengers[0].ssrList
                    if (it.ktnNumber.isNullOrBlank())
                        it.ktnNumber = passengers[position].ktnNumber ?: EMPTY_STRING
                    if (it.redressNumber.isNullOrBlank())
                        it.redressNumber = passengers[position].redressNumber ?: EMPTY_STRING
                } else passengers[position]

        holderMap[position] = holder

        with(holder.passengerItemLayoutBinding) {
            // Builds a placeholder label from the identifier: every character but the last,
            // capitalized, then the last character plus one. For example, "adult0" becomes "Adult"
            // and '1', giving "Adult 1". For a lap infant, a last character of '0' gives "Lap
            // Infant 1".
            val paxPosition =
                if (passenger?.isLapInfant == true) "Lap Infant ${passenger.identifier?.last()?.inc()}" else {
                    "${UtilityMethods.capitalizeFirstChar(
                        passenger?.identifier?.subSequence(
                            0,
                            passenger.identifier.length.dec()
                        ).toString()
                    )} ${passenger?.identifier?.last()?.inc()}"
                }

            if (passenger?.isLapInfant == true) {
                lapInfantIv.visibility = View.VISIBLE
            } else lapInfantIv.visibility = View.GONE

            // If the first or last name is missing, the card shows the placeholder label and the
            // add-info text; otherwise it shows the full name and the edit-info text.
            if (passenger?.firstName.isNullOrEmpty() || passenger?.lastName.isNullOrEmpty()) {
                idPersonName.text = paxPosition
                addPassengerInfoBtn.text =
                    addPassengerInfoBtn.context.getString(R.string.add_info)
            } else {
                // The middle name is cut to its first letter. It is skipped when it is empty or is
                // the literal text "null" in any case.
                val middleNameValue = if (!TextUtils.isEmpty(passenger?.middleName)
                    && passenger?.middleName?.equals(
                        "null",
                        ignoreCase = true
                    ) == false
                ) passenger?.middleName?.get(0).toString() + EMPTY_STRING else EMPTY_STRING
                val suffix =
                    if (!TextUtils.isEmpty(passenger?.suffix)) passenger?.suffix else EMPTY_STRING
                // There are always four space-separated slots, so empty parts leave extra spaces.
                // For example, "John", "", "Smith", "" gives "John  Smith ".
                idPersonName.text = String.format(
                    "%s %s %s %s",
                    UtilityMethods.capitalizeFirstChar(passenger?.firstName),
                    UtilityMethods.capitalizeFirstChar(middleNameValue),
                    UtilityMethods.capitalizeFirstChar(passenger?.lastName),
                    suffix
                )
                addPassengerInfoBtn.text =
                    addPassengerInfoBtn.context.getString(R.string.edit_info)

                // This grey reset is only provisional: displayErrorBackgroundIfRequired runs after
                // it and sets the border again for flagged positions.
                with(idCard) {
                    val context = context
                    background = context.getDrawable(R.drawable.ic_grey_border_white_solid_curve)
                }

                idErrorLabel.visibility = GONE
            }

            // Each optional detail group below is hidden when its value is null or empty, and
            // shown with that value otherwise.
            if (passenger?.dob.isNullOrEmpty()) {
                idDateBirthGroup.visibility = GONE
            } else {
                idDateBirthGroup.visibility = VISIBLE
                idDateBirthValue.text = passenger?.dob
            }

            if (passenger?.programKeyNumber.isNullOrEmpty()) {
                idFreeSpiritNumberGroup.visibility = GONE
            } else {
                idFreeSpiritNumberGroup.visibility = VISIBLE
                idFreeSpiritNumberValue.text = passenger?.programKeyNumber
            }

            if (passenger?.ktnNumber.isNullOrEmpty()) {
                idKnownTravelerGroup.visibility = GONE
            } else {
                idKnownTravelerGroup.visibility = VISIBLE
                idKnownTravelerValue.text = passenger?.ktnNumber
            }

            if (passenger?.redressNumber.isNullOrEmpty()) {
                idRedressNumberGroup.visibility = GONE
            } else {
                idRedressNumberGroup.visibility = VISIBLE
                idRedressNumberValue.text = passenger?.redressNumber
            }

            // The passenger's SSR list is mapped through SpiritBusinessHelper, and the resulting
            // entries are shown joined by ", ". The group is hidden when nothing comes back.
            val ssrList =
                SpiritBusinessHelper.specialServicesDefinitionsList(passenger?.ssrList)
            if (ssrList.isNullOrEmpty()) {
                idSpecialAssistanceGroup.visibility = GONE
            } else {
                idSpecialAssistanceValue.text =
                    TextUtils.join(", ", ssrList)
                idSpecialAssistanceGroup.visibility = VISIBLE
            }

            // Runs last, so the error styling overrides the grey reset made in the named-passenger
            // branch.
            displayErrorBackgroundIfRequired(holder, position)

            addPassengerInfoBtn.setOnClickListener {
                // A null identifier is passed as an empty string.
                addPassengerInfoListener.launchPassengerInfoScreen(passenger?.identifier.orEmpty())
                with(holder.passengerItemLayoutBinding) {
                    val context = idCard?.context
                    idCard?.background =
                        context?.getDrawable(R.drawable.ic_grey_border_white_solid_curve)
                    idErrorLabel?.visibility = GONE
                    // Removing the position, captured at bind time, keeps the card grey on later
                    // rebinds until setError flags it again.
                    if (errorIndex.contains(position)) {
                        errorIndex.remove(position)
                    }
                }
            }
        }
    }

    /**
     * Resets the card at position 0 to a placeholder, building the label the same way
     * onBindViewHolder does. A null identifier length falls back to 0.
     */
    fun clearPrimaryPax(passenger: BasePassenger) {
        val paxPosition =
            if (passenger.isLapInfant) "Lap Infant ${passenger.identifier?.last()?.inc()}" else {
                "${UtilityMethods.capitalizeFirstChar(
                    passenger.identifier?.subSequence(
                        0,
                        passenger.identifier?.length?.dec() ?: 0
                    ).toString()
                )} ${passenger.identifier?.last()?.inc()}"
            }

        // Runs only if the cached holder for key 0 still shows adapter position 0; otherwise
        // nothing changes. It sets bookingDob as the date text without changing that group's
        // visibility, hides the other detail groups, and leaves the button text and error styling
        // as they are.
        holderMap[0]?.takeIf { it.adapterPosition == 0 }?.passengerItemLayoutBinding?.apply {
            if (passenger.isLapInfant) {
                lapInfantIv.visibility = View.VISIBLE
            } else lapInfantIv.visibility = View.GONE
            idPersonName.text = paxPosition
            idDateBirthValue.text = passenger.bookingDob
            idFreeSpiritNumberGroup.visibility = View.GONE
            idKnownTravelerGroup.visibility = View.GONE
            idRedressNumberGroup.visibility = View.GONE
            idSpecialAssistanceGroup.visibility = View.GONE
        }
    }

}
