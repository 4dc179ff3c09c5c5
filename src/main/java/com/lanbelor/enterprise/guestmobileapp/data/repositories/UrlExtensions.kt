/*
 * Adds a query to a URL or strips prefixes from URL strings, falling back to the original URL or
 * to null on errors.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories

import android.net.Uri
import java.net.URI
import java.net.URL

fun URL.appendUri(vararg queries: String): URL {
    var query = ""
    queries.forEach {
        // Joins the parts with "&", so ("a=1","b=2") gives "a=1&b=2".
        query += (if (query.isNotEmpty()) "&" else "") + it
    }

    try {
        val uri = this.toURI()
        // The rebuilt URI takes this query in place of any existing one.
        return URI(uri.scheme, uri.authority, uri.path, query, uri.fragment).toURL()
    } catch (e: Exception) {
        // Ignore and return the original URL.
    }
    return this
}

fun String.getHostFromUrl(): String? {
    return try {
        val uri = Uri.parse(this).host
        uri?.replace("www.", "")
    } catch (e: Exception) {
        null
    }
}

fun String.getPageFromUrl(): String? {
    return try {
        val uri = Uri.parse(this).toString()
        uri.replace("https://","").replace("https://www.","").replace("www.","")
    } catch (e: Exception) {
        null
    }
}
