/*
 * Swaps origin and destination when the swap animation ends; start and repeat do nothing.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import android.view.animation.Animation

class OriginDestinationSwapListener (private val fragment: BookingFragment) : Animation.AnimationListener {
    override fun onAnimationRepeat(p0: Animation?) {}

    override fun onAnimationStart(p0: Animation?) {}

    /**
     * Swap first, then clear the errors on both fields.
     */
    override fun onAnimationEnd(p0: Animation?) {
        this.fragment.viewModel.swapOriginDestination()
        this.fragment.viewModel.removeErrorOnOriginDestinationFields()
    }
}
