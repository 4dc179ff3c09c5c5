/*
 * Shows one list row per travel segment, each holding a browsing and a streaming wifi quantity
 * stepper, and keeps the plus and minus buttons consistent with the segment's item limits. Binding
 * fills the labels, hides the purchase rows when the segment cannot be bought, and otherwise
 * counts each type as its minimum plus the user's extra selections. A tap disables every button in
 * the row and changes the selection count directly on the SegmentHandler held in segments. It then
 * reports the change through the matching constructor callback and requests a rebind of that
 * position. The rebind runs onBindViewHolder again, which recomputes every button state from the
 * updated counts, so each stepper change passes through a full bind.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.PurchaseWifiSegmentItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.PurchaseWifiSegmentTypeItemBinding

/**
 * Both callbacks receive the wifi type's selection object (which may be null), the segment origin
 * and the segment destination, and run after the adapter has already changed
 * numberOfItemsSelected.
 */
class PurchaseWifiSegmentAdapter(
    val segments: List<PurchaseWifiViewModel.SegmentHandler>,
    val onPlusClicked: (PurchaseWifiViewModel.WifiHandlerSelections?, String, String) -> Unit,
    val onMinusClicked: (PurchaseWifiViewModel.WifiHandlerSelections?, String, String) -> Unit
) : RecyclerView.Adapter<PurchaseWifiSegmentAdapter.PurchaseWifiSegmentViewHolder>() {

    class PurchaseWifiSegmentViewHolder(val binding: PurchaseWifiSegmentItemBinding)
        : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseWifiSegmentViewHolder {
        val binding = PurchaseWifiSegmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PurchaseWifiSegmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PurchaseWifiSegmentViewHolder, position: Int) {
        val segment = segments[position]
        val binding = holder.binding
        with(binding) {
            tvOrigin.text = segment.origin
            tvDestination.text = segment.destination
            // This text stays only for segments that cannot be bought, because
            // setMaxNumberOfItemsLabel overwrites it on the available path.
            tvRightMessage.text = segment.wifiUnavailableText

            if (!segment.availableForPurchase) {
                setContentNotAvailableForPurchase(binding)
                // This returns from onBindViewHolder, not just from the with block, so no
                // listeners or button states are set. A recycled view gets its containers made
                // visible again on the next bind of an available segment.
                return
            }

            // Show the purchase rows for each wifi type
            browsingLayout.parentPurchaseContainer.visibility = View.VISIBLE
            streamingLayout.parentPurchaseContainer.visibility = View.VISIBLE

            // Display Max number of items label
            setMaxNumberOfItemsLabel(binding, segment.maximumNumberOfItems)

            setupWarningMessage(binding, segment)
            // The rows are set up after both containers were made visible, because setupUIWiFiType
            // hides a container again when its wifi type is null.
            setupBrowsingRow(binding, segment, position)
            setupStreamingRow(binding, segment, position)

            // Fetch the amounts already selected
            val browsingMinAmount = (segment.browsing?.minimumNumberOfItems ?: 0)
            val streamingMinAmount = (segment.streaming?.minimumNumberOfItems ?: 0)
            // The totals include the minimum, which is always counted. For example, a minimum of 1
            // and 2 extra selections gives 3, the same number shown in tvQuantity.
            val browsingAmountSelected = browsingMinAmount + (segment.browsing?.numberOfItemsSelected ?: 0)
            val streamingAmountSelected = streamingMinAmount + (segment.streaming?.numberOfItemsSelected ?: 0)

            // Disable the plus button for each wifi type when the max number of items selected is reached
            if ((browsingAmountSelected + streamingAmountSelected == segment.maximumNumberOfItems)
                || (browsingAmountSelected == segment.maximumNumberOfItems)
                || (streamingAmountSelected == segment.maximumNumberOfItems)) {

                // The limit counts as reached when the two totals together, or either one alone,
                // equal the maximum. With a maximum of 3, browsing at 2 and streaming at 1 sum to
                // 3, so both plus buttons are disabled.
                onHandleMaxNumberOfItemsSelected(binding, browsingAmountSelected, browsingMinAmount, streamingAmountSelected,
                    streamingMinAmount)
            }
            else {
                // Activate the plus button for each wifi type
                browsingLayout.enablePlusWifiType()

                // If the minimum amount is reached
                if (browsingAmountSelected <= browsingMinAmount) {
                    // Disable the browsing wifi type minus button
                    browsingLayout.disableMinusWifiType()
                } else browsingLayout.enableMinusWifiType()

                // Below the limit, both plus buttons are enabled, and each minus button is enabled
                // only above that type's minimum. For example, streaming with minimum 1 and no
                // extras stays at 1, so its minus button is disabled.
                streamingLayout.enablePlusWifiType()
                if (streamingAmountSelected <= streamingMinAmount) {
                    // Disable the minus button for the streaming wifi type
                    streamingLayout.disableMinusWifiType()
                } else streamingLayout.enableMinusWifiType()
            }
        }
    }

    /**
     * A maximum of exactly 1 gets the singular string. Any other value, including 0, is inserted
     * into the plural string with String.format.
     */
    private fun setMaxNumberOfItemsLabel(binding: PurchaseWifiSegmentItemBinding, maximumNumberOfItems: Int) {
        with(binding) {
            if (maximumNumberOfItems == 1) tvRightMessage.text =
                root.context.getText(R.string.purchase_wifi_single_item)
            else tvRightMessage.text =
                root.context.getText(R.string.purchase_wifi_multiple_items).toString().format(
                    maximumNumberOfItems
                )
        }
    }

    /**
     * In the limit state nothing can be added. A minus button stays usable only when its total is
     * above the minimum and above zero, so a type sitting at its minimum cannot be lowered.
     */
    private fun onHandleMaxNumberOfItemsSelected(binding: PurchaseWifiSegmentItemBinding,
                                                 browsingAmountSelected: Int,
                                                 browsingMinAmount: Int,
                                                 streamingAmountSelected: Int,
                                                 streamingMinAmount: Int)
    {
        with(binding) {
            // Disable the plus button for both wifi types
            browsingLayout.disablePlusWifiType()
            streamingLayout.disablePlusWifiType()

            // Check for the browsing type
            if (browsingAmountSelected > browsingMinAmount && browsingAmountSelected > 0) {
                // Activate the minus button only when there is something to "remove or reset"
                browsingLayout.enableMinusWifiType()
            } else browsingLayout.disableMinusWifiType()

            // Check for the streaming type
            if (streamingAmountSelected > streamingMinAmount && streamingAmountSelected > 0) {
                // Activate the minus button only when there is something to "remove or reset"
                streamingLayout.enableMinusWifiType()
            } else streamingLayout.disableMinusWifiType()
        }
    }

    /**
     * The lambdas capture this segment and the position at bind time. Each tap disables all four
     * buttons, changes the local count, notifies the caller, then rebinds the row so
     * onBindViewHolder restores the button states.
     */
    private fun setupStreamingRow(
        binding: PurchaseWifiSegmentItemBinding,
        segment: PurchaseWifiViewModel.SegmentHandler,
        position: Int
    ) {
        with(binding) {
            // Callback handler for streaming wifi type to minus the number of items selected
            val onMinusClickCallback: () -> Unit = {
                disableMinusPlusButtons(binding)
                updateWifiTypeSelection(segment.streaming, -1)
                onMinusClicked(segment.streaming, segment.origin, segment.destination)
                notifyItemChanged(position)
            }

            // Callback handler for streaming wifi type to plus the number of items selected
            val onPlusClickCallback: () -> Unit = {
                disableMinusPlusButtons(binding)
                updateWifiTypeSelection(segment.streaming, 1)
                onPlusClicked(segment.streaming, segment.origin, segment.destination)
                notifyItemChanged(position)
            }

            // Setup UI for streaming wifi type
            setupUIWiFiType(
                streamingLayout,
                segment.streaming,
                segment.maximumNumberOfItems,
                onMinusClickCallback,
                onPlusClickCallback
            )
        }
    }

    /**
     * This mirrors setupStreamingRow for the browsing selection, with the same order of steps and
     * the same rebind at the end.
     */
    private fun setupBrowsingRow(
        binding: PurchaseWifiSegmentItemBinding,
        segment: PurchaseWifiViewModel.SegmentHandler,
        position: Int
    ) {
        with(binding) {
            // Callback handler for browsing wifi type to minus the number of items selected
            val onMinusClickCallback: () -> Unit = {
                disableMinusPlusButtons(binding)
                updateWifiTypeSelection(segment.browsing, -1)
                onMinusClicked(segment.browsing, segment.origin, segment.destination)
                notifyItemChanged(position)
            }
            // Callback handler for browsing wifi type to plus the number of items selected
            val onPlusClickCallback: () -> Unit = {
                disableMinusPlusButtons(binding)
                updateWifiTypeSelection(segment.browsing, 1)
                onPlusClicked(segment.browsing, segment.origin, segment.destination)
                notifyItemChanged(position)
            }
            // Setup UI for browsing wifi type
            setupUIWiFiType(
                browsingLayout,
                segment.browsing,
                segment.maximumNumberOfItems,
                onMinusClickCallback,
                onPlusClickCallback
            )
        }
    }

    /**
     * Only isEnabled is cleared and the drawables are left as they are, so the buttons keep their
     * colour until the rebind redraws them.
     */
    private fun disableMinusPlusButtons(binding: PurchaseWifiSegmentItemBinding) {
        with(binding) {
            browsingLayout.ivPlusBtn.isEnabled = false
            browsingLayout.ivMinusBtn.isEnabled = false
            streamingLayout.ivMinusBtn.isEnabled = false
            streamingLayout.ivPlusBtn.isEnabled = false
        }
    }

    private fun setupWarningMessage(binding: PurchaseWifiSegmentItemBinding, segment: PurchaseWifiViewModel.SegmentHandler) {
        with(binding) {
            // A null or empty message hides the view, so a recycled row never shows an earlier
            // segment's warning.
            if(segment.warningMessage.isNullOrEmpty()) {
                tvWarningMessage.visibility = View.GONE
            } else {
                tvWarningMessage.visibility = View.VISIBLE
                tvWarningMessage.text = segment.warningMessage
            }
        }
    }

    /**
     * Only visibility changes here. Button states and click listeners on the hidden rows are left
     * as they were.
     */
    private fun setContentNotAvailableForPurchase(binding: PurchaseWifiSegmentItemBinding) {
        with(binding) {
            tvWarningMessage.visibility = View.GONE
            browsingLayout.parentPurchaseContainer.visibility = View.GONE
            streamingLayout.parentPurchaseContainer.visibility = View.GONE
        }
    }

    /**
     * The count changes in place on the shared selection object and is not clamped here. The
     * limits are kept only by which buttons onBindViewHolder enables.
     */
    private fun updateWifiTypeSelection(wifiType: PurchaseWifiViewModel.WifiHandlerSelections?, amount: Int) {
        wifiType?.let {
            wifiType.numberOfItemsSelected += amount
        }
    }

    /**
     * A null wifi type hides its row and returns before any listener is attached. Otherwise the
     * title, price and quantity are filled in.
     */
    private fun setupUIWiFiType(
        layout: PurchaseWifiSegmentTypeItemBinding,
        wifiType: PurchaseWifiViewModel.WifiHandlerSelections?,
        maximumNumberOfItems: Int,
        onMinusClick: () -> Unit,
        onPlusClick: () -> Unit
    ) {
        if (wifiType == null) {
            layout.parentPurchaseContainer.visibility = View.GONE
            return
        }
        with(layout) {
            parentPurchaseContainer.visibility = View.VISIBLE

            // Display selected item
            tvItem.text = wifiType.title
            tvPriceDevice.text = wifiType.price

            if (wifiType.numberOfItemsSelected > 0)
                // The quantity is the minimum plus the extras once any are selected. For example,
                // minimum 1 and 2 selected shows "3", while minimum 2 and none selected shows "2".
                tvQuantity.text = (wifiType.minimumNumberOfItems + wifiType.numberOfItemsSelected).toString()
            else if (wifiType.minimumNumberOfItems > 0)
                tvQuantity.text = wifiType.minimumNumberOfItems.toString()
            else
                tvQuantity.text = 0.toString()

            // Check if the minimum number of items is equal than the maximum numberOfItems
            // then this will happen when there is already selected the maximum number of items
            if (wifiType.minimumNumberOfItems == maximumNumberOfItems) {
                // When the minimum already equals the segment maximum, the type can never change,
                // so both buttons are disabled and no listeners are set here.
                disableMinusWifiType()
                disablePlusWifiType()
            } else {
                // Listeners are replaced on every bind, so a recycled view calls the callbacks of
                // the segment it now shows.
                ivMinusBtn.setOnClickListener { onMinusClick() }
                ivPlusBtn.setOnClickListener { onPlusClick() }
            }
        }
    }
    /**
     * Each of these helpers pairs a background drawable with the enabled flag, gray for disabled
     * and blue for enabled, so appearance and clickability change together.
     */
    private fun PurchaseWifiSegmentTypeItemBinding.disableMinusWifiType() {
        this.ivMinusBtn.setBackgroundResource(R.drawable.rounded_minus_gray)
        this.ivMinusBtn.isEnabled = false
    }

    private fun PurchaseWifiSegmentTypeItemBinding.disablePlusWifiType() {
        this.ivPlusBtn.setBackgroundResource(R.drawable.rounded_plus_gray)
        this.ivPlusBtn.isEnabled = false
    }

    private fun PurchaseWifiSegmentTypeItemBinding.enableMinusWifiType() {
        this.ivMinusBtn.setBackgroundResource(R.drawable.rounded_minus_blue)
        this.ivMinusBtn.isEnabled = true
    }

    private fun PurchaseWifiSegmentTypeItemBinding.enablePlusWifiType() {
        this.ivPlusBtn.setBackgroundResource(R.drawable.rounded_plus_blue)
        this.ivPlusBtn.isEnabled = true
    }

    /**
     * There is one row per segment. The list is read directly, so any change to it needs a
     * matching notify call for the rows to update.
     */
    override fun getItemCount(): Int {
        return segments.size
    }

}
