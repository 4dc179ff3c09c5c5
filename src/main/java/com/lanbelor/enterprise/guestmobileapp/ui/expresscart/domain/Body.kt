/*
 * Makes raw text and its parsing dictionary entries Parcelable by writing the text, then the entry
 * count, then each entry in list order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class Body (
	val rawText : String,

	val parsingDictionary : List<ParsingDictionary>
): Parcelable {
	/**
	 * List(count) calls createFromParcel once per entry in index order, so each entry must read
	 * exactly what its writeToParcel wrote.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		List(parcel.readInt()) { ParsingDictionary.CREATOR.createFromParcel(parcel) }
	)
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(rawText)
		// Size followed by each entry, without per-element null markers
		parcel.writeInt(parsingDictionary.size)
		for (dictionary in parsingDictionary) {
			dictionary.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int = 0
	companion object CREATOR : Parcelable.Creator<Body> {
		override fun createFromParcel(parcel: Parcel): Body = Body(parcel)

		override fun newArray(size: Int): Array<Body?> = arrayOfNulls(size)
	}
}
