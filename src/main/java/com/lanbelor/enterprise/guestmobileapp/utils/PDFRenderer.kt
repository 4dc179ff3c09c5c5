/*
 * Renders one PDF page into a white bitmap of a given width, then closes the page.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer

fun PdfRenderer.Page.renderAndClose(width: Int): Bitmap = use {
	createBitmap(this, width).apply { render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY) }
}

private fun createBitmap(page: PdfRenderer.Page, bitmapWidth: Int): Bitmap {
	// Height keeps the page's aspect ratio and is truncated: a 612 by 792 page at width 1080 gives
	// 1397 px.
	val bitmapHeight = (bitmapWidth.toFloat() / page.width.toFloat() * page.height.toFloat()).toInt()
	val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
	val canvas = Canvas(bitmap)
	canvas.drawColor(Color.WHITE)
	canvas.drawBitmap(bitmap, 0f, 0f, null)
	return bitmap
}
