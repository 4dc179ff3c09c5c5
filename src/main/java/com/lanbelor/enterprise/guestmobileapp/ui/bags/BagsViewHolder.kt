/*
 * Binds one passenger's row for a single bag type. The view holder reads price options from
 * BagsViewModel and shows them in a dropdown that opens a SpiritPicker dialog; carry-on rows with
 * nothing already bought show an add/remove button instead. Each choice is written back through
 * the view model. Selection state lives in lastSelectedPriceIndex, which matches the picker's
 * position, with the default entry at 0. After a change the holder reports the passenger key and
 * sets inBoundDataChangedLiveData, and BagsAdapter records each bound holder under its passenger
 * key.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.BagsRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritSinglePickerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.ViewBagPaxInlineMsgBinding
import com.lanbelor.enterprise.guestmobileapp.domain.bags.InlineMessagesInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.ItemPricesItem
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.createBagDetailBackground
import com.lanbelor.enterprise.guestmobileapp.utils.formatNumber
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan
import com.lanbelor.enterprise.guestmobileapp.utils.isLessThanOrEqual
import kotlin.math.ceil

/**
 * Every view-model lookup here is keyed by bagType plus adapterPosition, so the holder must be
 * attached to a position before bindValue or any click handler runs.
 */
class BagsViewHolder(
    val viewModel: BagsViewModel,
    private val bagType: String,
    val binding: BagsRowBinding,
    val dropDownPickerDataChanged: (String) -> Unit,
    private val resetPicker : (String: String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * 0 means the default entry (nothing newly chosen) and n means itemPricePairs[n - 1]; for
     * example, picker value 2 selects the second price pair.
     */
    var lastSelectedPriceIndex = 0
    private lateinit var dialogBinding: SpiritSinglePickerBinding
    private var itemPricePairs: List<Pair<String, String>>?= null
    /**
     * Evaluated once on first use with the adapter position at that moment, then reused for the
     * holder's lifetime.
     */
    private val purchasedQuantity: Int by lazy { viewModel.getAlreadyPurchasedOrIncludedQuantity(this.bagType, adapterPosition) }
    var passengerKey: String? = null

    /**
     * Order matters: the price pairs are built first, bindSelectedItems then sets
     * lastSelectedPriceIndex, the purchased label is written, and only then may a current
     * selection overwrite that label.
     */
    fun bindValue(passengerKey: String?) {
        this.passengerKey = passengerKey
        val itemPrices: List<ItemPricesItem?>? = viewModel.getItemPrices(bagType, adapterPosition)
        itemPricePairs = itemPrices?.let { getItemPricePairs(it) }

        with(this.binding.bagsPaxDropDown.dropDownButton) {
            // The picker opens on the touch's ACTION_UP rather than through a click listener.
            onHandlingButtonActions(resetPicker) {
                bagsDropDownClicked(this)
            }
        }

        this.binding.btnAddRemove.setOnClickListener {
            onCarryOnBtnClicked()
        }

        bindSelectedItems(itemPrices)

        bindAlreadyPurchasedPricePairs()

        bindSelectedPricePairs(lastSelectedPriceIndex,itemPricePairs)

        bindDropdownPickerBackground()
    }

    /**
     * Rebuilds the price pairs and the button's enabled state only, leaving the shown labels and
     * lastSelectedPriceIndex untouched.
     */
    fun onPickerItemsChanged(){
        val itemPrices: List<ItemPricesItem?>? = viewModel.getItemPrices(bagType, adapterPosition)
        itemPricePairs = itemPrices?.let { getItemPricePairs(it) }
        bindDropdownPickerBackground()
    }

    private fun bindDropdownPickerBackground(){
        binding.bagsPaxDropDown.run {
            // Only an empty list disables the button; when prices are null the button stays
            // enabled and the picker offers just "None".
            if (itemPricePairs?.isEmpty() == true) {
                dropDownButton.apply {
                    isClickable = false
                    isFocusable = false
                    background = getDisabledBackground()
                }
                iconDown.visibility = View.INVISIBLE
            } else {
                dropDownButton.apply {
                    isClickable = true
                    isFocusable = true
                    background = getButtonBackground()
                }
                iconDown.visibility = View.VISIBLE
            }
        }
    }

    private fun bindSelectedItems(itemPrices: List<ItemPricesItem?>?) {
        // Falls back to 0 when the view model reports no current selection.
        val itemNumber: Int = viewModel.currentSelectedPriceItemNumber(bagType, adapterPosition)?: 0

        // Converts the selected item number into a 1-based picker index; for example, prices with
        // itemNumber 1, 2, 3 and item 2 selected give lastSelectedPriceIndex 2.
        itemPrices?.forEachIndexed { index, itemPrice ->
            if (itemPrice?.itemNumber == itemNumber) {
                lastSelectedPriceIndex = index + 1
            }
        }
    }

    private fun Button.getDisabledBackground(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.button_disabled)
    }

    private fun Button.getButtonBackground(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.btn_enable_disable_style)
    }

    private fun bindAlreadyPurchasedPricePairs() {
        // With nothing already purchased, only a carry-on row swaps the dropdown for the
        // add/remove button; other types keep their current labels.
        if (purchasedQuantity.isLessThanOrEqual(0)) {
            if (bagType == "Carry-on") {
                binding.bagsPaxDropDown.root.isVisible = false
                binding.btnAddRemove.isVisible = true
            }

            return
        }

        // Already purchased bags are shown at "$0"; for example, 2 checked bags give "2" followed
        // by the bags_plurals string for 2.
        binding.bagsPaxDropDown.run {
            bagCount.text = getLabel(bagType, purchasedQuantity)
            bagAmount.text = ZERO_DOLLAR
        }
        binding.bagsPaxDropDown.dropDownButton.apply {
            background = getButtonBackground()
        }
    }

    private fun getAlreadyPurchasedPriceLabel(bagCount: Int): String {
        return getLabel(bagType, bagCount) + " - ${ZERO_DOLLAR}"
    }

    /**
     * Checked-Bag and Carry-on use the plural resource; other types append a short name, so 1
     * Surfboard gives "1 Surf", and an unknown type gives the count followed by a space.
     */
    private fun getLabel(bagType: String, bagCount: Int): String {
        if (bagType == "Checked-Bag" || bagType == "Carry-on") {
            return "$bagCount ${binding.root.context.resources.getQuantityString(R.plurals.bags_plurals, bagCount)}"
        }

        return "$bagCount ${getLabel(bagType)}"
    }

    /**
     * One pair per price entry, in the same order, so pair n - 1 lines up with picker index n.
     * Each label comes from the item number, and each price is the view model's total for that
     * count, passed through formatNumber.
     */
    private fun getItemPricePairs(itemPrices: List<ItemPricesItem?>): List<Pair<String, String>> {

        val pairs = ArrayList<Pair<String, String>>()
        itemPrices.forEach { itemPrice ->
            val itemNumber = itemPrice?.itemNumber ?: 0
            val label = getLabel(this.bagType, itemNumber)

            val itemNum = itemPrice?.itemNumber ?: 0
            val price = viewModel.getPriceTotalForBagCounts(bagType , adapterPosition , itemNum).formatNumber()

            pairs.add(Pair(label, price))
        }

        return pairs
    }

    private fun getLabel(bagType: String): String {
        return when (bagType) {
            "Surfboard" -> SURF
            "Pet" -> PET
            "Bicycle" -> BIKE
            else -> ""
        }
    }

    /**
     * Becomes picker entry 0; for example, 1 purchased pet gives "1 Pet - $0", otherwise "None".
     */
    private fun getDefaultLabel(): String {
        return if (purchasedQuantity > 0) {
            getAlreadyPurchasedPriceLabel(purchasedQuantity)
        } else {
            NONE
        }
    }

    /**
     * The default label goes first, then each pair as "label - $price"; for example, ("1 Surf",
     * "45") becomes "1 Surf - $45".
     */
    private fun getDropdownList(pricePairs: List<Pair<String, String>>, defaultLabel: String): List<String> {
        val dropdownList = mutableListOf(defaultLabel)

        pricePairs.forEach { item ->
            dropdownList.add("${item.first} - \$${item.second}")
        }

        return dropdownList.toList()
    }

    /**
     * The formatted price strings must parse with toFloat; amounts are rounded up to whole
     * dollars.
     */
    private fun bindSelectedPricePairs(selectedIndex: Int, pricePairs: List<Pair<String, String>>?) {
        val isCarryOn = bagType == "Carry-on"
        // For carry-on rows the selected index is ignored: the first price pair fixes the button
        // text, for example "29.99" shows "$30", and the button is marked selected only when
        // lastSelectedPriceIndex is 1.
        if (isCarryOn && pricePairs?.isNotEmpty() == true) {
            val price = ceil((pricePairs[0].second).toFloat()).toInt()
            binding.btnAddRemove.toggleSelectionButton(lastSelectedPriceIndex == 1, "$$price")
        }
        else if (selectedIndex.isGreaterThan(0)) {
            val label = pricePairs?.get(selectedIndex - 1)?.first ?: NONE
            val price = pricePairs?.get(selectedIndex - 1)?.second?.toFloat() ?: 0.0f
            val roundedPrice = ceil(price).toInt()
            binding.bagsPaxDropDown.run {
                bagCount.text = label
                bagAmount.text = "$${roundedPrice}"
            }
        }
    }

    /**
     * A fresh dialog binding is inflated on each open so each listener refers to the picker shown
     * in this dialog.
     */
    private fun bagsDropDownClicked(dropDownButton: Button) {
        // Null price pairs leave only the "None" entry.
        val dropdownList = itemPricePairs?.let { getDropdownList(it,getDefaultLabel()) } ?: listOf(NONE)
        inflateDialogBinding()
        val picker = SpiritPicker()
        val alertDialog = picker.initAndCreateSinglePicker(dialogBinding ,getTitle(bagType), lastSelectedPriceIndex, dropdownList.toTypedArray() , ViewGroup.FOCUS_BLOCK_DESCENDANTS).create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.apply {
            // OK applies the value before dismissing; onDropDownItemCLicked leaves
            // lastSelectedPriceIndex equal to that value, so the dismiss listener does not apply
            // it twice.
            btnOk.setOnClickListener {
                dropDownButton.background = dropDownButton.getButtonBackground()
                onDropDownItemCLicked(singlePicker.value)
                alertDialog.dismiss()
            }
            btnCancel.setOnClickListener {
                // Removing the dismiss listener first makes Cancel discard the picker's value.
                alertDialog.setOnDismissListener(null)
                alertDialog.dismiss()
            }
        }

        // Any other dismissal, such as back or an outside tap, still applies the value if it
        // differs from the current selection.
        alertDialog.setOnDismissListener {
            if (lastSelectedPriceIndex != dialogBinding.singlePicker.value) {
                dropDownButton.background = dropDownButton.getButtonBackground()
                onDropDownItemCLicked(dialogBinding.singlePicker.value)
            }
        }
        alertDialog.show()
    }

    private fun inflateDialogBinding() {
        val currRoot = binding.bagsPaxDropDown.root.context
        dialogBinding = SpiritSinglePickerBinding.bind(LayoutInflater.from(currRoot).inflate(R.layout.spirit_single_picker,null))
    }

    /**
     * Update Main cart as well as add/remove Bags Data
     */
    private fun onDropDownItemCLicked(currentIndex: Int) {
        // Choosing entry 0 removes any earlier selection from the cart and restores the count
        // through increaseCount(purchasedQuantity), then clears the view model's selected items.
        if (currentIndex == 0) {
            if (lastSelectedPriceIndex.isGreaterThan(0)) {
                viewModel.decreaseCart(bagType, adapterPosition, lastSelectedPriceIndex)
                viewModel.increaseCount(purchasedQuantity)
            }
            lastSelectedPriceIndex = 0
            viewModel.clearSelectedItems(bagType, adapterPosition)

            // Resets to "None" with no amount; bindAlreadyPurchasedPricePairs then replaces this
            // with the purchased "$0" label when there is one.
            binding.bagsPaxDropDown.run {
                bagCount.text = NONE
                bagAmount.text = String()
            }
            bindAlreadyPurchasedPricePairs()
            passengerKey?.let { dropDownPickerDataChanged(it) }
        } else if (lastSelectedPriceIndex != currentIndex) {
            // The view model receives both the new and the previous index; lastSelectedPriceIndex
            // is updated only after the labels are rebound.
            viewModel.handleItemSelection(currentIndex, bagType, adapterPosition, lastSelectedPriceIndex)
            bindSelectedPricePairs(currentIndex, itemPricePairs)
            lastSelectedPriceIndex = currentIndex
            passengerKey?.let { dropDownPickerDataChanged(it) }
        }

        // Set even when the same non-zero entry is picked again and nothing else changed.
        viewModel.inBoundDataChangedLiveData.value = true
    }

    /**
     * Toggles the carry-on selection between 1 bag and none.
     */
    private fun onCarryOnBtnClicked() {

        val bagCount = 1
        // Adding updates the cart, the button and the callback, then sets
        // inBoundDataChangedLiveData.
        if (lastSelectedPriceIndex != bagCount) {
            viewModel.handleItemSelection(bagCount, bagType, adapterPosition, lastSelectedPriceIndex)
            lastSelectedPriceIndex = bagCount
            bindSelectedPricePairs(bagCount, itemPricePairs)
            passengerKey?.let { dropDownPickerDataChanged(it) }
            viewModel.inBoundDataChangedLiveData.value = true
        } else {
            // Removing resets to 0 before rebinding, so the carry-on branch of
            // bindSelectedPricePairs draws the button unselected; this path does not set
            // inBoundDataChangedLiveData.
            if (lastSelectedPriceIndex.isGreaterThan(0)) {
                viewModel.decreaseCart(bagType, adapterPosition, lastSelectedPriceIndex)
                viewModel.increaseCount(purchasedQuantity)
            }
            lastSelectedPriceIndex = 0
            viewModel.clearSelectedItems(bagType, adapterPosition)
            bindSelectedPricePairs(bagCount, itemPricePairs)
            passengerKey?.let { dropDownPickerDataChanged(it) }
        }
    }

    private fun Button.onHandlingButtonActions(resetPicker: (String: String) -> Unit , actionClick: () -> Unit){
        // Returning false leaves the touch unconsumed, so the button's normal press handling still
        // runs. On release, resetPicker gets the bag type before the highlight border is set and
        // the action runs.
        setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                resetPicker(bagType)
                background = ContextCompat.getDrawable(context, R.drawable.ic_blue_border_white_solid_curve)
                actionClick()
            }
            false
        }

    }

    /**
     * Appends a message view rather than replacing earlier ones, which is why onBindViewHolder
     * clears linearInlineMsg first; corner radius is 6dp and border width 1dp, both converted to
     * pixels.
     */
    fun bindInlineMessageTextView(inlineMessage: InlineMessagesInfo) {
        val inflater = LayoutInflater.from(binding.linearInlineMsg.context)
        ViewBagPaxInlineMsgBinding
            .inflate(inflater, binding.linearInlineMsg, false)
            .apply {
                tvBagsPaxIncludedWith.apply {
                    text = inlineMessage.title
                    background = createBagDetailBackground(
                        UtilityMethods.convertDpToPx(binding.root.context, 6),
                        inlineMessage.bgColor,
                        inlineMessage.borderColor,
                        UtilityMethods.convertDpToPx(binding.root.context, 1).toInt()
                    )
                }
                binding.linearInlineMsg.addView(this.root)
                binding.linearInlineMsg.isVisible = true
            }
    }
    /**
     * getTitle supplies the picker dialog title; an unknown bag type gets an empty title.
     */
    companion object {
        private const val ZERO_DOLLAR = "\$0"
        private const val NONE = "None"
        private const val SURF = "Surf"
        private const val PET = "Pet"
        private const val BIKE = "Bike"

        fun getTitle(bagType: String): String {
            return when (bagType) {
                "Checked-Bag" -> "Checked Bags"
                "Surfboard" -> "Surfboard"
                "Pet" -> "Pet in Cabin"
                "Carry-on" -> "Carry-on"
                "Bicycle" -> "Bicycle"
                else -> ""
            }
        }
    }
}

/**
 * One row per passenger of one bag type, read from the view model's loaded bags data. The holders
 * are kept by passenger key so the screen can refresh or reset another type's row of the same
 * passenger.
 */
class BagsAdapter(
    private val bagType: String,
    private val viewModel: BagsViewModel,
    private val dropDownPickerDataChanged: ((String) -> Unit)?,
    private val resetPicker: (String) -> Unit
) : RecyclerView.Adapter<BagsViewHolder>() {

    /**
     * Written on each bind and not cleared here, so an entry refers to the holder most recently
     * bound for that passenger key.
     */
    val holderKeyMap = HashMap<String, BagsViewHolder>()

    /**
     * A null change callback is replaced with a no-op so the holder can always call it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BagsViewHolder =
        BagsViewHolder(
            viewModel,
            bagType,
            BagsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            dropDownPickerDataChanged ?: {},
            resetPicker
        )

    /**
     * No passengers for this bag type yields an empty list.
     */
    override fun getItemCount(): Int = viewModel.getPassengers(bagType)?.size ?: 0

    override fun onBindViewHolder(holder: BagsViewHolder, position: Int) {
        // getOrNull guards against a position beyond the passenger list; a null passenger leaves
        // the name blank and hides the warning and failure icon.
        val passenger = viewModel.getPassengers(bagType)?.getOrNull(position)
        holder.binding.tvBagsPaxName.text = passenger?.name
        holder.binding.tvWarningMsg.text = passenger?.unavailableMessage
        holder.binding.tvWarningMsg.isVisible = !passenger?.unavailableMessage.isNullOrEmpty()
        holder.binding.imgApplySameSelectionFailed.isVisible = passenger?.applySameSelectionFailed == true
        // Clears messages left by an earlier bind of this recycled holder before adding this
        // passenger's.
        holder.binding.linearInlineMsg.removeAllViews()
        passenger?.inlineMessagesInfoList?.forEach { holder.bindInlineMessageTextView(it) }
        // Binds the selection after the passenger fields, and then records the holder under the
        // passenger key.
        holder.bindValue(passenger?.passengerKey)
        passenger?.passengerKey?.let { holderKeyMap[it] = holder }
    }
}
