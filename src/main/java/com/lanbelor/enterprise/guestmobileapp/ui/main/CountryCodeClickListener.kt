/*
 * Single callback receiving a clicked position together with its RadioButton view.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import android.widget.RadioButton

interface CountryCodeClickListener {
    fun onClick(
        position: Int,
        radioButton: RadioButton
    )
}
