/*
 * Carries bundle comparison data (grid rows, header bundles, a count and disclaimer text) across
 * Android Parcel boundaries. writeToParcel and CREATOR.createFromParcel must match field by field.
 * Each nullable list is written as a 0/1 presence flag, then a count, then each CompareBundle in
 * order. Next come size and the disclaimer, and the reader consumes that exact sequence.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable
import com.lanbelor.enterprise.guestmobileapp.domain.flights.CompareBundle

@Suppress("unused")
data class FlightAvailabilityBundleFeaturesMapDataInfo(
    val gridList: List<CompareBundle>?,
    val size: Int,
    val bundleHeaderList: List<CompareBundle>?,
    val comparisonChartDisclaimer: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // A lone 0 flag marks null, so an empty list (flag 1, count 0) comes back as an empty list
        // rather than null.
        if (gridList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gridList.size)
            for (item in gridList) {
                item.writeToParcel(parcel, flag)
            }
        }
        // The size value is stored separately from gridList.size and sits between the two lists;
        // reordering writes here without changing the reader shifts every later field.
        parcel.writeInt(size)
        if (this.bundleHeaderList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bundleHeaderList.size)
            for (item in bundleHeaderList) {
                item.writeToParcel(parcel, flag)
            }
        }

        parcel.writeString(comparisonChartDisclaimer)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlightAvailabilityBundleFeaturesMapDataInfo> {
            override fun createFromParcel(parcel: Parcel): FlightAvailabilityBundleFeaturesMapDataInfo {
                // Any nonzero flag is read as present, which matches the 1 written by
                // writeToParcel.
                val gridList: ArrayList<CompareBundle>? = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val count = parcel.readInt()
                        // Example: flag 1 then count 3 makes the loop read three CompareBundle
                        // records in the order they were written.
                        val list = ArrayList<CompareBundle>(count)
                        repeat(count) {
                            list.add(CompareBundle.createFromParcel(parcel))
                        }
                        list
                    }
                }
                val size = parcel.readInt()
                // This list fills the bundleHeaderList slot, so it must be read after size,
                // matching the write order.
                val compareBundleList: ArrayList<CompareBundle>? = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val count = parcel.readInt()
                        val list = ArrayList<CompareBundle>(count)
                        repeat(count) {
                            list.add(CompareBundle.createFromParcel(parcel))
                        }
                        list
                    }
                }

                val comparisonChartDisclaimer = parcel.readString()

                return FlightAvailabilityBundleFeaturesMapDataInfo(
                    gridList,
                    size,
                    compareBundleList,
                    comparisonChartDisclaimer,
                )
            }

            override fun newArray(size: Int): Array<FlightAvailabilityBundleFeaturesMapDataInfo?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
