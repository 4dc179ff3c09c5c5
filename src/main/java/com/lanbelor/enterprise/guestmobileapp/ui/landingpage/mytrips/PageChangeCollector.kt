package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import kotlinx.coroutines.flow.FlowCollector

// Forwards each emitted page index to onPageChanged
internal class PageChangeCollector(
    private val onPageChanged: (Int) -> Unit
) : FlowCollector<Int> {
    /**
     * Runs onPageChanged in the collecting coroutine, so a throw ends collection.
     */
    override suspend fun emit(value: Int) = onPageChanged(value)
}
