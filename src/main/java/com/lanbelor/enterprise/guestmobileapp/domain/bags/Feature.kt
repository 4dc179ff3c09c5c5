/*
 * Holds a feature's id, title and subtitle, all non-null strings.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class Feature(val id: String, val title: String, val subTitle: String)
