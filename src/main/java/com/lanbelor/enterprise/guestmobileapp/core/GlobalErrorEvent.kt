/*
 * A sealed set of app-wide error events carried by GlobalErrorBus. ForceUpdate holds no data, so
 * one object instance serves every emission.
 */
package com.lanbelor.enterprise.guestmobileapp.core

sealed class GlobalErrorEvent {
    object ForceUpdate : GlobalErrorEvent()
}
