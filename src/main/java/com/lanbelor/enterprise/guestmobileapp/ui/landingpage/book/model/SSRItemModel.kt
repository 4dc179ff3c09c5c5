/*
 * Code and name pair with a mutable checked flag, defaulting false.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model

data class SSRItemModel(var code: String, var name: String, var checked: Boolean = false)
