/*
 * Wraps a list of footer bodies, each holding text and parsing dictionaries.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class Footer(var body: List<FooterBody>)
