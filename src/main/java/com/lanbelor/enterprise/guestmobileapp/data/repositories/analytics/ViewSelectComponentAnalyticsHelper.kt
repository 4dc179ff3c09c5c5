/*
 * Builds an analytics payload once, at construction. It copies the given component data field by
 * field, wraps the copy in a ViewSelectComponentInteractions, then wraps that in a
 * ViewSelectComponentAnalyticsData, which it exposes as a read-only property.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

class ViewSelectComponentAnalyticsHelper(component: ViewSelectComponentData) {

    val viewSelectComponentAnalyticsData: ViewSelectComponentAnalyticsData

    init {

        // The component object is new, but buttons and options still refer to the caller's arrays,
        // so later changes to those arrays show up in this payload.
        viewSelectComponentAnalyticsData = ViewSelectComponentAnalyticsData(
            interactions = ViewSelectComponentInteractions(
                component = ViewSelectComponentData(
                    name = component.name,
                    buttons = component.buttons,
                    difference = component.difference,
                    flow = component.flow,
                    location = component.location,
                    message = component.message,
                    options = component.options,
                    position = component.position,
                    target = component.target,
                    type = component.type,
                    value = component.value,
                    points = component.points,
                    points_difference = component.points_difference
                )
            )
        )
    }


}
