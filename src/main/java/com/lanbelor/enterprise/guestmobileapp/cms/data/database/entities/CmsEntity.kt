/*
 * Reads an ItemEmbedded flag: "True" in any letter case counts as active, and any other text is
 * false.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

internal fun ItemEmbedded.isActive() = text.equals("True", ignoreCase = true)
