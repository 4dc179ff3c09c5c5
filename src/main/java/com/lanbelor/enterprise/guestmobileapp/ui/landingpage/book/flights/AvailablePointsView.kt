package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.LayoutAvailablePointsBinding
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritAnimatorListener
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.formatWithThousandComma

class AvailablePointsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private var availablePoints: Int = 0
    private var topYTranslation: Float = 0F
    private lateinit var binding: LayoutAvailablePointsBinding
    private var enableAnimation: Boolean = false
    /**
     * With animation it is only changed by animation end listeners, so it stays false for the
     * whole show sequence, and show() called again in that time starts the sequence again.
     */
    var shown: Boolean = false

    init {
        // Inflated with no parent, so the layout_ attributes on the binding root are dropped and
        // this view's own layout decides its size.
        binding = LayoutAvailablePointsBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * If the toast animation must be enabled or not
     */
    fun setAnimationEnabled(enabled: Boolean): AvailablePointsView {
        this.enableAnimation = enabled
        return this
    }

    /**
     * Sets the availablePoints to be shown in the toast.
     */
    fun setAvailablePoints(availablePoints: Int): AvailablePointsView {
        this.availablePoints = availablePoints
        updateAvailablePoints()
        return this
    }

    /**
     * Sets the top Y translation value (in pixel) of this toast.
     *
     * @param translationY this toast top Y translation
     * @param isMiniCartEnabled whether or not this toast need to have an offset due to the space used by the mini cart
     */
    fun setTopYTranslation(
        translationY: Float, isMiniCartEnabled: Boolean = false
    ): AvailablePointsView {
        // The 16dp offset is converted for the current density, e.g. at density 2.0 a translationY
        // of 100 becomes 132 pixels.
        if (isMiniCartEnabled) {
            this.topYTranslation =
                translationY + UtilityMethods.convertDpToPx(context, 16)
        } else {
            this.topYTranslation = translationY
        }
        return this
    }

    /**
     * Displays this toast with a slide from top animation.
     */
    fun show() {
        if (!shown) startAnimationToShowToast()
    }

    /**
     * Hides this toast with a slide from top animation.
     */
    fun hide() {
        if (shown) startAnimationToHideToast()
    }

    /**
     * Sets the availablePoints value to be displayed.
     */
    private fun updateAvailablePoints() {
        binding.layoutAvailablePoints.tvAvailablePoints.text = getFormattedAvailablePointsValue()
    }

    private fun startAnimationToShowToast() {
        // The text is rebuilt from availablePoints every time the toast is shown.
        updateAvailablePoints()

        if (enableAnimation) {
            // The footer fades in first, and the spring slide starts only when the fade ends,
            // about 1300 ms after the call (300 ms delay plus 1000 ms fade).
            binding.viewAvailablePointsFooterBackground.animate().alpha(1f)
                .setDuration(CONTAINER_FADE_IN_DURATION).setStartDelay(CONTAINER_ANIMATION_DELAY)
                .setListener(object : SpiritAnimatorListener() {
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        processToastAnimation()
                    }
                }).start()
        } else {
            binding.viewAvailablePointsFooterBackground.alpha = 1f
            binding.layoutAvailablePoints.root.translationY = topYTranslation
            shown = true
        }
    }

    private fun startAnimationToHideToast() {
        updateAvailablePoints()

        if (enableAnimation) {
            // Both hide animations clear shown, so whichever finishes first marks the toast
            // hidden.
            binding.viewAvailablePointsFooterBackground
                .animate()
                .alpha(0f)
                .setDuration(CONTAINER_FADE_IN_DURATION)
                .setStartDelay(CONTAINER_ANIMATION_DELAY)
                .setListener(object : SpiritAnimatorListener() {
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        shown = false
                    }
                })
                .start()
            binding.layoutAvailablePoints.root.animate().translationY(topYTranslation)
                .setDuration(CONTAINER_FADE_IN_DURATION).setStartDelay(CONTAINER_ANIMATION_DELAY)
                .setListener(object : SpiritAnimatorListener() {
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        shown = false
                    }
                }).start()
        } else {
            binding.viewAvailablePointsFooterBackground.alpha = 0f
            binding.layoutAvailablePoints.root.translationY = topYTranslation
            shown = false
        }
    }

    /**
     * Perform a spring animation while showing this toast.
     **/
    private fun processToastAnimation() {
        val animator: SpringAnimation =
            SpringAnimation(binding.layoutAvailablePoints.root, DynamicAnimation.TRANSLATION_Y)
        val springForce = SpringForce()
        // A damping ratio below 1 makes the spring overshoot topYTranslation and settle back.
        springForce.dampingRatio = 0.5f
        springForce.stiffness = SpringForce.STIFFNESS_LOW
        springForce.finalPosition = topYTranslation
        animator.spring = springForce
        // shown becomes true only once the spring has settled.
        animator.addEndListener { _, _, _, _ ->
            shown = true
        }.start()
    }

    @SuppressLint("StringFormatInvalid")
    private fun getFormattedAvailablePointsValue(): String {
        // Zero points uses its own string instead of a plural form.
        return if (availablePoints == 0) {
            context.resources.getString(R.string.flight_availability_no_points)
        } else {
            // The raw count picks the plural form, and the formatted value fills the placeholder.
            context.resources.getQuantityString(
                R.plurals.flight_availability_available_points,
                availablePoints,
                availablePoints.formatWithThousandComma()
            )
        }
    }

    companion object {
        private const val CONTAINER_FADE_IN_DURATION = 1000L
        private const val CONTAINER_ANIMATION_DELAY = 300L
    }
}
