/*
 * Broadcasts app-wide error events through a hot shared flow with no replay. Collectors receive
 * only events emitted while they are collecting, and emitForceUpdate suspends only when the single
 * extra buffer slot is already full for a slow collector.
 */
package com.lanbelor.enterprise.guestmobileapp.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object GlobalErrorBus {

    private val _errorEvent = MutableSharedFlow<GlobalErrorEvent>(
        extraBufferCapacity = 1
    )

    val errorEvent: SharedFlow<GlobalErrorEvent> = _errorEvent.asSharedFlow()

    suspend fun emitForceUpdate() {
        _errorEvent.emit(GlobalErrorEvent.ForceUpdate)
    }
}
