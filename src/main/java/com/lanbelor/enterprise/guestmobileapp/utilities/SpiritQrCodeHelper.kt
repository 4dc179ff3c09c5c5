package com.lanbelor.enterprise.guestmobileapp.utilities

import android.graphics.Bitmap
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

/**
 * Turns a string into a QR code bitmap. ZXing encodes it into a 500 by 500 bit matrix, each set
 * module becomes blackColor and each clear one whiteColor. Null or empty input gives null, and so
 * does a failed encoding.
 */
class SpiritQrCodeHelper {
    companion object {
        private const val TAG = "SpiritQrCodeHelper"
        fun stringToBitmap(barCode: String?, blackColor: Int, whiteColor: Int): Bitmap? {
            if (barCode == null || barCode.isEmpty()) {
                return null
            }
            val width = 500
            val height = 500
            try {
                val matrix: BitMatrix = try {
                    MultiFormatWriter().encode(
                        barCode,
                        BarcodeFormat.QR_CODE, width, height, null
                    )
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, e.message.orEmpty())
                    e.printStackTrace()
                    return null
                }
                val w = matrix.width
                val h = matrix.height
                val pixels = IntArray(w * h)
                // Pixels are filled row by row at index y*w+x, so row 2 of a 500-wide matrix
                // starts at index 1000.
                for (y in 0 until h) {
                    val offset = y * w
                    for (x in 0 until w) {
                        if (matrix[x, y]) pixels[offset + x] = blackColor else pixels[offset + x] =
                            whiteColor
                    }
                }
                val bitmap =
                    Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, width, 0, 0, w, h)
                return bitmap
            } catch (e: WriterException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
