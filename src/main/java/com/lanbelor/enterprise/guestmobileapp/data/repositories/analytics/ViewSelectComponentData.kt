/*
 * Holds optional analytics attributes for a component, each null by default so callers set only
 * what applies; generated equality compares the Array fields by reference.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class ViewSelectComponentData(
    val name: String? = null,
    val buttons: Array<String>? = null,
    val difference: Double? = null,
    val flow: String? = null,
    val location: String? = null,
    val message: String? = null,
    val options: Array<String>? = null,
    val position: String? = null,
    val target: String? = null,
    val type: String? = null,
    val value: Double? = null,
    val points: Int? = null,
    val points_difference: Int? = null,
)
