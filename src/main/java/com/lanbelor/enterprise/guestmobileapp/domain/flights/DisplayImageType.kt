/*
 * Three image display modes: none, icon key, or resource.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

enum class DisplayImageType {
    NO_IMAGE,
    ICON_BASED_KEY,
    RESOURCE
}
