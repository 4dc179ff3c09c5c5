/*
 * Example: "Plus".getNameForViewSelectComponent() returns "bundle upsell tiles: Plus".
 */
@file:JvmName("AnalyticsUtilsKt")

package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

fun String.getNameForViewSelectComponent(): String {
    return "bundle upsell tiles: $this"
}
