/*
 * Pairs a menu entry's display title with its url string.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile.domain

data class BreakDownMenuItem(val title: String, val url: String)
