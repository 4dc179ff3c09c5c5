/*
 * States how a feature relates to a bundle; NONE is the default.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

enum class BundleFeatureAvailability {
    INCLUDED, AVAILABLE, RESTRICTED, NONE
}
