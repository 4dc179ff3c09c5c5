/*
 * Carries one bundle's header, amount, name, benefits and savings message, and moves them through
 * Android parcels. writeToParcel and createFromParcel must keep the same order: three strings, the
 * benefits block, then the savings message. If the order differs, each read lands on the wrong
 * field.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import android.os.Parcel
import android.os.Parcelable
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo

data class GridBundle(var header: String? = "", var amount: String? = "", var name: String? = "", var benefits: List<FlightResponseBundleFeaturesInfo>? = listOf(), var savingsMessage: String? = "") : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(header)
		parcel.writeString(amount)
		parcel.writeString(name)
		// Benefits: presence flag, then size and each item
		val benefits = benefits
		// Flag 0 makes a null list come back as null rather than empty; an empty list writes 1
		// followed by size 0.
		if (benefits == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(benefits.size)
			for (info in benefits) {
				info.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(savingsMessage)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GridBundle> {
		override fun createFromParcel(parcel: Parcel): GridBundle {
			val header = parcel.readString()
			val amount = parcel.readString()
			val name = parcel.readString()
			// Each item is rebuilt by the info type's own creator, so that type's write and read
			// must match as well.
			val benefits: List<FlightResponseBundleFeaturesInfo>? = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				val list = ArrayList<FlightResponseBundleFeaturesInfo>(size)
				repeat(size) {
					list.add(FlightResponseBundleFeaturesInfo.CREATOR.createFromParcel(parcel))
				}
				list
			}
			val savingsMessage = parcel.readString()
			return GridBundle(header, amount, name, benefits, savingsMessage)
		}

		override fun newArray(size: Int): Array<GridBundle?> {
			return arrayOfNulls(size)
		}
	}

}
