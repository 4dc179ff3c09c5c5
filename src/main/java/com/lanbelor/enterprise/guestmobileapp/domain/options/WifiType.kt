/*
 * Contract for an option exposing title, text price, selection counts and analytics.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

interface WifiType {
    val title: String
    val price: String
    val numberOfItemsSelected: Int
    val minimumNumberOfItems: Int
    val analytics: WifiAnalytics
}
