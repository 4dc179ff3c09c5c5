package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import android.widget.SeekBar

internal class HandlingAccountUiSeekBarListener : SeekBar.OnSeekBarChangeListener {
    var originalProgress = 0
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        originalProgress = seekBar.progress
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // If the user is changing the slider, reset it back to the progress cached on touch start.
        if (!fromUser) return
        // Setting progress here fires onProgressChanged again with fromUser false, so the early
        // return stops the loop.
        seekBar.progress = originalProgress
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
