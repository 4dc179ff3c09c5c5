package com.lanbelor.enterprise.guestmobileapp.ui.widgets.bottomSheetBehavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom-sheet behaviour the app's sheet layouts declare on their idCustomBottomSheet
 * (app:layout_behavior); the sheets look it up with BottomSheetBehavior.from and set its state.
 */
class LockableBottomSheetBehavior<V : View?>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs)
