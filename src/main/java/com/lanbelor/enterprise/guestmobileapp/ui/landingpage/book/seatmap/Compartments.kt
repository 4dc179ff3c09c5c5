package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

data class Compartments(
    @JvmField
    var Y: Y? = null
)
