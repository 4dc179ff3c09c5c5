/*
 * Wraps one component's data, which by default has every field null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class ViewSelectComponentInteractions(
    val component: ViewSelectComponentData = ViewSelectComponentData());
