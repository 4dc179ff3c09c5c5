/*
 * Turns one PassengersItem into a list of text-and-icon rows and shows them in a RecyclerView. The
 * init block calls populateData once, which runs five helpers in a fixed order (bags, pet,
 * options, assistance, KTN/redress), each appending rows to one shared list that becomes dataList.
 * Rows are built only from the passengersItem present at construction; reassigning it later
 * changes only the loyalty check in onBindViewHolder. Each bind sets a row's text and icon and
 * turns both white for loyalty passengers.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengersItem
import com.lanbelor.enterprise.guestmobileapp.databinding.PaxDetailItemsRowBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.PaxItemDetailsModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.viewholder.PaxItemDetailsViewHolder
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper

import java.util.ArrayList

/**
 * Adapter for Pax Item Details
 *
 * Provides a binding from app-specific data set to views displayed with views
 * to ViewHolder
 *
 */
class PaxItemDetailsAdapter(
    var passengersItem: PassengersItem,
    context: Context,
    var silverGoldLoyaltyTier: Boolean
    ) : RecyclerView.Adapter<PaxItemDetailsViewHolder>() {
    /**
     * Has no initializer; Kotlin requires the init block further down to assign it, so that block
     * must stay in the class body.
     */
    var dataList: List<PaxItemDetailsModel>

    /**
     * populateData - description: this method responsible to list the model
     *
     * @param context    Context
     */
    private fun populateData(context: Context): List<PaxItemDetailsModel> {
        // The order of these calls is the on-screen row order, with bags first and KTN/redress
        // last.
        val paxItemDetailsModels = ArrayList<PaxItemDetailsModel>()

        //Display Bag Description
        setCheckedBags(context, paxItemDetailsModels)

        //SetPetInCabin
        setPetInCabin(context, paxItemDetailsModels)

        //Display user's options
        displayPaxOptions(context, paxItemDetailsModels)

        //Display user's ssrs
        displayPaxSSRs(context, paxItemDetailsModels)

        //KTN / Redress
        setKtnOrRedress(context, paxItemDetailsModels)

        return paxItemDetailsModels
    }

    /**
     * setPetInCabin - description: adds the pet in cabin item when the passenger has one
     *
     * @param context            context
     * @param paxItemDetailsModels pax's details models
     */
    private fun setPetInCabin(context: Context, paxItemDetailsModels: MutableList<PaxItemDetailsModel>) {
        if (passengersItem.petInCabin) {
            paxItemDetailsModels.add(
                PaxItemDetailsModel(
                    context.getString(R.string.pet_in_cabin),
                    R.drawable.ic_pet_20
                )
            )
        }
    }

    /**
     * setKtnOrRedress - description: adds the known traveler and redress number items when present
     *
     * @param context            context
     * @param paxItemDetailsModels pax's details models
     */
    private fun setKtnOrRedress(
        context: Context,
        paxItemDetailsModels: MutableList<PaxItemDetailsModel>
    ) {
        // TextUtils.isEmpty is true for null and zero-length values, so those add no row; the two
        // numbers are checked separately, so a passenger with both gets two rows.
        if (!TextUtils.isEmpty(passengersItem.knownTravelerNumber)) {
            paxItemDetailsModels.add(
                PaxItemDetailsModel(
                    String.format(
                        context.getString(R.string.ktn_string),
                        passengersItem.knownTravelerNumber
                    ),
                    R.drawable.ic_check_mark_20
                )
            )
        }
        if (!TextUtils.isEmpty(passengersItem.redressNumber)) {
            paxItemDetailsModels.add(
                PaxItemDetailsModel(
                    String.format(
                        context.getString(R.string.redress_string),
                        passengersItem.redressNumber
                    ),
                    R.drawable.ic_check_mark_20
                )
            )
        }
    }

    private fun setCheckedBags(context: Context, paxItemDetailsModels: MutableList<PaxItemDetailsModel>) {
        // Joins all bag kinds into a single row. Example: checkedCount 2, surfCount 1, bikeCount 0
        // gives "2 <checked_bag_multiple>, 1 <surfboard>".
        val descriptionBuilder: StringBuilder = StringBuilder()
        // Records whether a part is already in the builder, so a ", " separator goes only between
        // parts, never first.
        var bagsAdded = false
        if (passengersItem.bags.checkedCount > 0) {
            descriptionBuilder.append(
                String.format(
                    "%d %s", passengersItem.bags.checkedCount, getStringForBags(context,
                        passengersItem.bags.checkedCount, R.string.checked_bag
                    )
                )
            )
            bagsAdded = true
        }
        if (passengersItem.bags.surfCount > 0) {
            if (bagsAdded) {
                descriptionBuilder.append(", ")
            }
            descriptionBuilder.append(
                String.format(
                    "%d %s", passengersItem.bags.surfCount, getStringForBags(context,
                        passengersItem.bags.surfCount, R.string.surfboard
                    )
                )
            )
            bagsAdded = true
        }
        // Bikes come last, so bagsAdded is not updated after them.
        if (passengersItem.bags.bikeCount > 0) {
            if (bagsAdded) {
                descriptionBuilder.append(", ")
            }
            descriptionBuilder.append(
                String.format(
                    "%d %s", passengersItem.bags.bikeCount, getStringForBags(context,
                        passengersItem.bags.bikeCount, R.string.bicycle
                    )
                )
            )
        }
        // When every count is zero or less the builder stays empty and no bag row is added.
        if (descriptionBuilder.isNotEmpty()) {
            paxItemDetailsModels.add(
                PaxItemDetailsModel(
                    descriptionBuilder.toString(),
                    R.drawable.ic_checked_bag_20
                )
            )
        }
    }

    /**
     * Returns the plural resource for counts above 1 and the singular one otherwise. Callers here
     * pass only the three ids listed; any other id yields an empty string.
     */
    private fun getStringForBags(context: Context, count: Int, bagTypeString: Int): String {
        return when (bagTypeString) {
            R.string.checked_bag -> if (count > 1) context.getString( R.string.checked_bag_multiple) else context.getString(
                R.string.checked_bag)
            R.string.surfboard -> if (count > 1) context.getString( R.string.surfboard_multiple) else context.getString(
                R.string.surfboard)
            R.string.bicycle -> if (count > 1) context.getString( R.string.bicycle_multiple) else context.getString(
                R.string.bicycle)
            else -> ""
        }
    }

    /**
     * displayPaxSSRs - description : add ssr to the list item
     *
     * @param context                current context
     * @param paxItemDetailsModels pax's details
     */
    private fun displayPaxSSRs(
        context: Context, paxItemDetailsModels: MutableList<PaxItemDetailsModel>
    ) {
        // Joins the assistance types with comma_space after every element except the last, e.g.
        // [A, B, C] gives "A<comma_space>B<comma_space>C"; the size > 1 test below is already
        // implied by i < size - 1.
        val ssrsString = StringBuilder()
        for (i in 0 until passengersItem.assistanceTypes.size) {
            ssrsString.append(passengersItem.assistanceTypes[i])
            if (passengersItem.assistanceTypes.size > 1 && i < passengersItem.assistanceTypes.size - 1) ssrsString.append(
                context.resources.getString(
                    R.string.comma_space
                )
            )
        }
        // An empty assistanceTypes list leaves the builder empty, so no row is added.
        if (ssrsString.isNotEmpty()) {
            paxItemDetailsModels.add(
                PaxItemDetailsModel(
                    ssrsString.toString(),
                    R.drawable.ic_wheelchair_20
                )
            )
        }
    }

    /**
     * onCreateViewHolder - description: this method responsible to create a new View
     * that represents the UI elements in the viewholder
     *
     * @param parent    ViewGroup
     * @param viewType  Int
     *
     * @return Returns PaxItemDetailsViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaxItemDetailsViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val viewBinding: PaxDetailItemsRowBinding = DataBindingUtil.inflate<PaxDetailItemsRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.pax_detail_items_row,
            parent,
            false
        )
        return PaxItemDetailsViewHolder(viewBinding)
    }

    /**
     * onBindViewHolder - Method responsible to render the data for each column to the viewholder
     *
     * @param holder      PaxItemDetailsViewHolder
     * @param position    Int
     */
    override fun onBindViewHolder(holder: PaxItemDetailsViewHolder, position: Int) {
        // The context comes from the row's view and is used only to resolve strings and colors
        // during binding.
        val context: Context = holder.viewBinding.rowItemText.context
        // position indexes dataList directly, so it must stay within getItemCount.
        holder.viewBinding.rowItemText.text = dataList[position].stringToShow

        // The row's iconId and the view's context are passed to FS.Resources_getDrawable, and the
        // result is set on the image view.
        holder.viewBinding.rowItemImageView.setImageDrawable(
            FS.Resources_getDrawable(
                context,
                dataList[position].iconId
            )
        )

        //Text Color White if Passenger's Loyalty
        if (SpiritBusinessHelper.checkIfPassengerItemHasLoyalty(passengersItem)) {
            // The loyalty check reads passengersItem rather than the row, so every row in this
            // adapter gets the same coloring; white is used both for the text and as a tint on the
            // icon.
            holder.viewBinding.rowItemText.setTextColor(
                holder.viewBinding.rowItemText.context.getColor(
                    R.color.white
                )
            )
            holder.viewBinding.rowItemImageView.setColorFilter(
                holder.viewBinding.rowItemText.context.getColor(
                    R.color.white
                )
            )
        }

        if (dataList[position].stringToShow.contains(context.getString(R.string.known_traveler)) || dataList[position].stringToShow.contains(
                context.getString(R.string.redress)
            )
        ) {
        }
    }

    /**
     * getItemCount - description: This method returns the count of list
     *
     * @return Returns Int = dataList.size
     */
    override fun getItemCount(): Int {
        // This is the number of rows built in init, and 0 if the passenger has no bags, pet,
        // options, assistance or KTN/redress.
        return dataList.size
    }

    init {
        // populateData reads passengersItem, which the primary constructor has already set;
        // context is a plain constructor parameter, used here to resolve strings and not kept.
        dataList = populateData(context)
    }

    private fun displayPaxOptions(
        context: Context, paxItemDetailsModels: MutableList<PaxItemDetailsModel>
    ) {
        // Same join pattern as the bags: e.g. flightFlex false, shortcutBoarding true and
        // shortcutSecurity true gives "<shortcut_boarding><comma_space><shortcut_security>".
        val optionsBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
        // Decides whether a comma_space separator is needed before the next option.
        var optionAppended = false
        if (passengersItem.options.flightFlex) {
            optionsBuilder.append(
                context.resources.getString(
                    R.string.pax_details_flight_flex
                )
            )
            optionAppended = true
        }
        if (passengersItem.options.shortcutBoarding) {
            if (optionAppended) {
                optionsBuilder.append(
                    context.resources.getString(
                        R.string.comma_space
                    )
                )
            }
            optionsBuilder.append(context.resources.getString(R.string.shortcut_boarding))
            optionAppended = true
        }
        if (passengersItem.options.shortcutSecurity) {
            if (optionAppended) {
                optionsBuilder.append(
                    context.resources.getString(
                        R.string.comma_space
                    )
                )
            }
            optionsBuilder.append(context.resources.getString(R.string.shortcut_security))
        }
        // When no option is set the builder is empty and no options row is added.
        if (optionsBuilder.isNotEmpty()) {
            paxItemDetailsModels.add(
                PaxItemDetailsModel(
                    optionsBuilder.toString(),
                    R.drawable.ic_extras_20
                )
            )
        }
    }
}
