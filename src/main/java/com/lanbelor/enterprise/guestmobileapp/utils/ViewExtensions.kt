package com.lanbelor.enterprise.guestmobileapp.utils

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View

/** This sets the given color on the background drawable of the view.
 * @param colorCode, It should be desired color code
 */
fun View.setBackgroundDrawableSolidColor(colorCode: String?) {
    // Null or empty leaves the background unchanged. Any other unparsable code makes
    // Color.parseColor throw.
    if (colorCode.isNullOrEmpty()) return
    when {
        // BlendModeColorFilter needs API 29. Older versions use the PorterDuff overload with the
        // same SRC_ATOP mode.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            background.setColorFilter(BlendModeColorFilter(Color.parseColor(colorCode), BlendMode.SRC_ATOP))
        }
        else -> {
            background.setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_ATOP)
        }
    }
}

fun View.setSafeOnClickListener(
    defaultInterval: Int = 1000,
    onSafeClick: (View) -> Unit
) {
    val safeClickListener = SafeClickListener(
        defaultInterval = defaultInterval,
        onSafeCLick = {
            onSafeClick(it)
        }
    )
    setOnClickListener(safeClickListener)
}
