/*
 * Draws a horizontal progress track inside a ConstraintLayout, where each station gets an icon
 * with a label beneath it and each pair of neighbouring stations is joined by a thin line. Views
 * are first created and added, then a ConstraintSet cloned from the layout is filled with
 * connections and applied back, so the cloning must come after all views exist. Every view is
 * found again by an ID computed from its station's string form plus a suffix for dot, text or
 * line, which ties the creation helpers and the constraint pass together.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Station
import com.lanbelor.enterprise.guestmobileapp.utils.toPx

/**
 * Builds out the Flight Progress UI given a List of flight [Station]s
 * containing the progress of the flight throughout time.
 *
 * Each station ([flightProgress]) is modeled with a circle containing a drawable,
 * and then a text view below it. If there are more than 1 stations there are even
 * lines that connect them.
 *
 * Calling this method with [flightProgress] containing 1 element does nothing.
 */
fun ConstraintLayout.buildFlightStatus(flightProgress: List<Station>) {
    if (flightProgress.size <= 1) {
        return
    }

    for (i in flightProgress.indices) {
        this.addView(createDotIcon(this.context, i, flightProgress.size, flightProgress[i]))
        this.addView(createTextView(this.context, flightProgress[i]))
    }

    // Only stations before the last own a line, since each line runs from its station's dot to the
    // next one. For stations A, B and C this adds lines for A and B.
    for (i in 0 until flightProgress.size - 1) {
        this.addView(createLineView(this.context, flightProgress[i]))
    }

    val constraints = ConstraintSet()
    constraints.clone(this)

    for ((i, station) in flightProgress.withIndex()) {
        val dot = findViewById<View>(station.getCorrespondingIdForViewType(IdTypeEnum.DOT_ID))
        val textView =
                findViewById<View>(station.getCorrespondingIdForViewType(IdTypeEnum.TEXT_ID))

        // Each dot spans the same start and end as its label, which centres the dot over the text,
        // and the label hangs below the dot.
        constraints.connect(dot.id, START, textView.id, START)
        constraints.connect(dot.id, END, textView.id, END)
        constraints.connect(textView.id, TOP, dot.id, BOTTOM)

        when (i) {
            // The first station's line runs from the end of its dot to the start of the next dot
            // and is centred vertically on its own dot. A list of two stations uses only this
            // branch and the last-station branch.
            0 -> {
                val dotOfNextFlight = findViewById<View>(
                        flightProgress[i + 1].getCorrespondingIdForViewType(IdTypeEnum.DOT_ID)
                )
                val lineOfCurrentFlight =
                        findViewById<View>(station.getCorrespondingIdForViewType(IdTypeEnum.LINE_ID))
                constraints.connect(lineOfCurrentFlight.id, TOP, dot.id, TOP)
                constraints.connect(lineOfCurrentFlight.id, BOTTOM, dot.id, BOTTOM)
                constraints.connect(lineOfCurrentFlight.id, START, dot.id, END)
                constraints.connect(lineOfCurrentFlight.id, END, dotOfNextFlight.id, START)
            }

            // The last station pins its label to the parent's end, which anchors the whole track
            // on the right, and centres its dot vertically on the incoming line.
            flightProgress.size - 1 -> {
                val lineOfPreviousFlight = findViewById<View>(
                        flightProgress[i - 1].getCorrespondingIdForViewType(IdTypeEnum.LINE_ID)
                )
                constraints.connect(lineOfPreviousFlight.id, END, dot.id, START)
                constraints.connect(textView.id, END, PARENT_ID, END)
                constraints.connect(dot.id, TOP, lineOfPreviousFlight.id, TOP)
                constraints.connect(dot.id, BOTTOM, lineOfPreviousFlight.id, BOTTOM)
                // Leave a small gap between the station's dot and its text.
                textView.setPadding(0, 6.toPx(), 0, 0)
            }

            else -> {
                // A middle station sits between the incoming and outgoing lines, and it wires its
                // own outgoing line to the next dot the same way the first station does.
                val lineOfPreviousFlight = findViewById<View>(
                        flightProgress[i - 1].getCorrespondingIdForViewType(IdTypeEnum.LINE_ID)
                )
                val lineOfCurrentFlight =
                        findViewById<View>(station.getCorrespondingIdForViewType(IdTypeEnum.LINE_ID))
                val dotOfNextFlight = findViewById<View>(
                        flightProgress[i + 1].getCorrespondingIdForViewType(IdTypeEnum.DOT_ID)
                )

                constraints.connect(textView.id, START, dot.id, START)
                constraints.connect(textView.id, END, dot.id, END)
                constraints.connect(dot.id, START, lineOfPreviousFlight.id, END)
                constraints.connect(dot.id, END, lineOfCurrentFlight.id, START)
                constraints.connect(dot.id, TOP, lineOfPreviousFlight.id, TOP)
                constraints.connect(dot.id, BOTTOM, lineOfPreviousFlight.id, BOTTOM)
                constraints.connect(lineOfCurrentFlight.id, TOP, dot.id, TOP)
                constraints.connect(lineOfCurrentFlight.id, BOTTOM, dot.id, BOTTOM)
                constraints.connect(lineOfCurrentFlight.id, START, dot.id, END)
                constraints.connect(lineOfCurrentFlight.id, END, dotOfNextFlight.id, START)
                // Leave a small gap between the station's dot and its text.
                textView.setPadding(0, 6.toPx(), 0, 0)
            }
        }
    }

    constraints.applyTo(this)
}

/**
 * Builds a wrap-content label for the station, using the TEXT_ID that the constraint pass looks
 * up.
 */
fun createTextView(
        context: Context,
        stationObj: Station
): TextView { // Create text that shows the station
    return TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        text = stationObj.station
        id = stationObj.getCorrespondingIdForViewType(IdTypeEnum.TEXT_ID)
        setTextAppearance(R.style.BoldSansProBlackTextTwelve)
    }
}

fun createLineView(context: Context, stationObj: Station): View {
    return View(context).apply {
        id = stationObj.getCorrespondingIdForViewType(IdTypeEnum.LINE_ID)
        // Width 0 lets the constraints stretch the line between the two dots, and the height of 2
        // is in pixels.
        layoutParams = ViewGroup.LayoutParams(
                0,
                2
        )
        setBackgroundColor(context.getColor(R.color.veryLightGray))
    }
}

fun createDotIcon(
        context: Context,
        dotsIdx: Int,
        flightListSize: Int,
        station: Station
): ImageView {
    return ImageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
        )

        // The icon depends on position: index 0 gets the airplane drawable, the last index gets
        // the filled circle, and every index in between gets the empty circle. Index 0 wins when
        // it is also the last.
        when (dotsIdx) {
            0 -> setImageDrawable(
                    context.getDrawable(R.drawable.ic_aiplane_20dp)
            )

            flightListSize - 1 -> setImageDrawable(
                    context.getDrawable(R.drawable.circle_black_filled)
            )

            else -> setImageDrawable(
                    context.getDrawable(R.drawable.circle_border_black_empty)
            )
        }

        id = station.getCorrespondingIdForViewType(IdTypeEnum.DOT_ID)
    }
}

/**
 * IDs are hash codes of the station's string form plus a type suffix, so stations whose string
 * forms are equal would share IDs and findViewById would return the first match.
 */
private fun Station.getCorrespondingIdForViewType(idTypeEnum: IdTypeEnum): Int {
    val hashCode = when (idTypeEnum) {
        IdTypeEnum.TEXT_ID -> {
            "${this}} text".hashCode()
        }
        IdTypeEnum.DOT_ID -> {
            "${this}} dot".hashCode()
        }
        IdTypeEnum.LINE_ID -> {
            "${this}} line".hashCode()
        }
    }

    return hashCode
}
