/*
 * Supplies a property delegate that returns the application's shared feature flags, fetched again
 * on every read rather than cached.
 */
@file:JvmName("FeatureFlagsKt")

package com.lanbelor.enterprise.guestmobileapp.support

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication

import kotlin.properties.ReadOnlyProperty

fun featureFlagsProvider(): ReadOnlyProperty<Any?, IFeatureFlags> {
    return ReadOnlyProperty { _, _ ->
        SpiritMobileApplication.getInstance().featureFlags
    }
}
