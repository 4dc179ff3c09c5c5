/*
 * Renders a collapsed mini cart bar that shows either a "no items selected" message, or an item
 * count and balance next to an action button. At construction the layout is inflated and its
 * constraints, balance text size and auto-size presets are captured. Each assigned state uses that
 * snapshot to undo the layout and text changes made by a Savers Club render. The click listeners
 * are read at click time, so callers can replace them after construction.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.mini

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ViewMiniCartCollapsedBinding

class MiniCartCollapsedView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val binding: ViewMiniCartCollapsedBinding

    private val defaultConstraintSet = ConstraintSet()

    private var defaultBalanceTextSizePx = 0f

    private var defaultBalanceAutoSizes = IntArray(0)

    /**
     * Assigning a state renders it right away; assigning null changes nothing on screen.
     */
    var miniCartCollapsedViewState: MiniCartCollapsedViewState? = null
        set(value) {
            handleMiniCartCollapsedViewState(value)
        }

    var actionButtonClickListener: () -> Unit = {}

    var collapsedMiniCartClickListener: () -> Unit = {}

    init {
        binding = ViewMiniCartCollapsedBinding.inflate(
            LayoutInflater.from(context), this
        )
        // The clone must come after inflation so the snapshot holds the constraints from the
        // layout XML, which the non-Savers Club path restores.
        defaultConstraintSet.clone(this)
        defaultBalanceTextSizePx = binding.balanceDue.textSize
        // This is empty when balanceDue has no preset auto-size sizes; the restore step then skips
        // auto-size.
        defaultBalanceAutoSizes = TextViewCompat.getAutoSizeTextAvailableSizes(binding.balanceDue)
        with(binding) {
            actionButton.setOnClickListener {
                actionButtonClickListener()
            }
            this@MiniCartCollapsedView.setOnClickListener {
                collapsedMiniCartClickListener()
            }
        }
    }

    private fun handleMiniCartCollapsedViewState(state: MiniCartCollapsedViewState?) {
        if (state == null) return
        with(binding) {
            // A non-null message takes priority: count, balance and indicator are only hidden, so
            // their text and layout stay as they were.
            if (state.noItemsSelectedText != null) {
                noItemsSelected.text = state.noItemsSelectedText
                noItemsSelected.isVisible = true
                itemCount.isVisible = false
                balanceDue.isVisible = false
                ivSaversClubIndicator.isVisible = false
            } else {
                itemCount.text = state.itemsCountText
                // The mini cart total wins over the balance: with total "12.00" and balance
                // "10.00", "12.00" is shown.
                balanceDue.text = state.totalMiniCartAmount ?: state.balanceAmountText
                if (!state.isSaversClubUser) {
                    // A view can get a Savers Club state and later a regular one, so the cleared
                    // END constraint and the fixed text size must be undone here.
                    defaultConstraintSet.applyTo(this@MiniCartCollapsedView)
                    balanceDue.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultBalanceTextSizePx)
                    if (defaultBalanceAutoSizes.isNotEmpty()) {
                        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                            balanceDue,
                            defaultBalanceAutoSizes,
                            TypedValue.COMPLEX_UNIT_PX
                        )
                    }
                    ivSaversClubIndicator.isVisible = false
                }
                noItemsSelected.isVisible = false
                itemCount.isVisible = true
                balanceDue.isVisible = true
                if (state.isSaversClubUser) {
                    ivSaversClubIndicator.isVisible = true
                    (binding.root as ConstraintLayout).let {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(it)
                        // Removing only the END constraint lets the balance stop stretching to the
                        // end edge, leaving room for the indicator.
                        constraintSet.clear(binding.balanceDue.id, ConstraintSet.END)
                        constraintSet.applyTo(it)
                    }
                    // Auto-size is turned off first, because while it is on, the fixed 22sp size
                    // set next would be overridden.
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(
                        binding.balanceDue,
                        TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
                    )
                    binding.balanceDue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                }
            }
            actionButton.text = state.actionButtonText
            // A null flag leaves the button's tint and enabled state as the previous state set
            // them.
            state.isDisableActionBtn?.let {
                actionButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        if (it) R.color.gray_disabled
                        else R.color.colorBlueDark
                    )
                )
                actionButton.isEnabled = !it
            }
        }
    }

    /**
     * Every field is optional, so a partial state renders with nulls as empty text.
     */
    data class MiniCartCollapsedViewState(
        val itemsCountText: String? = null,
        val balanceAmountText: String? = null,
        val noItemsSelectedText: String? = null,
        val actionButtonText: String? = null,
        val isSaversClubUser: Boolean = false,
        val isDisableActionBtn: Boolean? = null,
        val totalMiniCartAmount: String? = null
    )
}
