/*
 * A ConstraintLayout row that inflates the flight row layout into itself and shows origin,
 * destination and a one-way or round-trip arrow. Initial values come from XML attributes, and
 * originText, destinationText and setIsRoundTrip change them later.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ViewFlightRowBinding

class OriginDestinationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ViewFlightRowBinding

    init {
        binding = ViewFlightRowBinding.inflate(LayoutInflater.from(context), this)

        // Without XML attributes, the labels and arrow keep what the inflated layout sets.
        attrs?.let {
            val attributes = context.theme.obtainStyledAttributes(
                it,
                R.styleable.OriginDestinationView,
                defStyleAttr,
                defStyleRes
            )

            // Set the attributes defined in attrs.xml
            binding.origin.text = attributes.getText(R.styleable.OriginDestinationView_origin)
            binding.destination.text =
                attributes.getText(R.styleable.OriginDestinationView_destination)
            // The flag is read before recycle, since the typed array must not be used afterwards;
            // a missing isRoundTrip attribute means one way.
            val isRoundTrip = attributes.getBoolean(R.styleable.OriginDestinationView_isRoundTrip, false)
            attributes.recycle()
            setIsRoundTrip(isRoundTrip)
        }
    }

    // Expose properties to update text dynamically
    var originText: CharSequence?
        get() = binding.origin.text
        set(value) {
            binding.origin.text = value
        }

    var destinationText: CharSequence?
        get() = binding.destination.text
        set(value) {
            binding.destination.text = value
        }

    fun setIsRoundTrip(roundTrip: Boolean) {
        if(roundTrip) {
            // The image is set through the FullStory FS helper rather than on the ImageView
            // directly. A false flag restores the right arrow, so the view can switch both ways.
            FS.Resources_setImageResource(binding.arrow, R.drawable.round_trip_arrow)
        } else {
            FS.Resources_setImageResource(binding.arrow, R.drawable.right_arrow)
        }
    }
}
