/*
 * Holds thirteen non-null strings, made Parcelable by Parcelize: three description lines, three
 * name-and-price pairs and four disclaimer lines, with prices kept as text rather than numbers.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoaInfoOnInterstitial(
    val descriptionLine1: String,
    val descriptionLine2: String,
    val descriptionLine3: String,
    val lineItem1Name: String,
    val lineItem1Price: String,
    val lineItem2Name: String,
    val lineItem2Price: String,
    val lineItem3Name: String,
    val lineItem3Price: String,
    val disclaimerLine1: String,
    val disclaimerLine2: String,
    val disclaimerLine3: String,
    val disclaimerLine4: String
) : Parcelable
