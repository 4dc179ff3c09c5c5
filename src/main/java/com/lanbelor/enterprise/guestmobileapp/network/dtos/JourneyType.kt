/*
 * Names the two journey kinds, upcoming and recent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

enum class JourneyType {
    UPCOMING,
    RECENT,
}
