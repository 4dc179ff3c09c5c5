/*
 * Records the touch-down point and slop on ACTION_DOWN, then on ACTION_UP maps the release point
 * into the text layout to find the span under it.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.text.Layout
import android.text.Spannable
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

/**
 * Scrolling movement method that opens a link only on touch up, and only when the touch
 * barely moved since touch down, so scrolling the text does not trigger links.
 */
class LinkScrollMovementMethod : ScrollingMovementMethod() {
	
	/**
	 * Set on each ACTION_DOWN; while it is still 0, an up event can never pass the strict slop
	 * test, so no link fires.
	 */
	private var touchSlop = 0
	private var startX = 0f
	private var startY = 0f
	override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
		val action = event.action
		
		if (action == MotionEvent.ACTION_UP) {
			val deltaX = Math.abs(event.x - startX)
			val deltaY = Math.abs(event.y - startY)
			// Both axes must be strictly under the slop: with slop 8 px, a release exactly 8 px
			// from the start counts as a drag.
			if (deltaX < touchSlop && deltaY < touchSlop) {
				// Removes padding and adds the current scroll so the hit test stays correct after
				// the text has scrolled.
				val x = (event.x - widget.totalPaddingLeft + widget.scrollX).toInt()
				val y = (event.y - widget.totalPaddingTop + widget.scrollY).toInt()
				
				val layout: Layout = widget.layout
				val line = layout.getLineForVertical(y)
				val off = layout.getOffsetForHorizontal(line, x.toFloat())
				// Only the first span at the offset is clicked, and returning true keeps the
				// scrolling method from also handling this up event.
				val clickableSpans = buffer.getSpans<ClickableSpan>(off, off, ClickableSpan::class.java)
				
				if (clickableSpans.isNotEmpty()) {
					clickableSpans[0].onClick(widget)
					return true
				}
			}
		} else if (action == MotionEvent.ACTION_DOWN) {
			startX = event.x
			startY = event.y
			touchSlop = ViewConfiguration.get(widget.context).scaledTouchSlop
		}
		// All other events, and up events that moved too far or hit no span, get the normal
		// scrolling behaviour.
		return super.onTouchEvent(widget, buffer, event)
	}
}
