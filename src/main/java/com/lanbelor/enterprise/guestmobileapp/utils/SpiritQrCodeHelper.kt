/*
 * Encodes a string as a QR code with ZXing and draws it into an ARGB_8888 Bitmap using the two
 * colors the caller supplies. It returns null for null or empty input, when the encoder throws
 * IllegalArgumentException, or when it throws WriterException, which is logged.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication

class SpiritQrCodeHelper {
    companion object {
        private const val TAG = "SpiritQrCodeHelper"
        fun stringToBitmap(barCode: String?, blackColor: Int, whiteColor: Int): Bitmap? {
            if (barCode == null || barCode.isEmpty()) {
                return null
            }
            // The encoder receives these as the requested size. The bitmap itself is sized from
            // the returned matrix.
            val width = 500
            val height = 500
            try {
                val bitmap = try {
                    MultiFormatWriter().encode(
                        barCode,
                        BarcodeFormat.QR_CODE,
                        width,
                        height,
                        null
                    )
                } catch (e: IllegalArgumentException) {
                    return null
                }
                // Pixels are stored row by row at index row × width + column. With a width of 500,
                // column 3 of row 2 is index 1003.
                val pixels = IntArray(bitmap.width * bitmap.height)
                for (i in 0 until bitmap.height) {
                    val offset = i * bitmap.width
                    for (j in 0 until bitmap.width) {
                        // bitmap.get takes x first, so j is the column and i is the row.
                        pixels[offset + j] = if (bitmap.get(j, i)) blackColor else whiteColor
                    }
                }
                val bmp = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                bmp.setPixels(pixels, 0, width, 0, 0, bitmap.width, bitmap.height)
                return bmp
            } catch (e: WriterException) {
                SpiritMobileApplication.getInstance().logger
                    .e(TAG, e, "Error creating bitmap")
            }
            return null
        }
    }
}
