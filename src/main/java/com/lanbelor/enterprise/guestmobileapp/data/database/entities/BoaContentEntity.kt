/*
 * Stores one block of display content as a Room entity and lets it be passed between Android
 * components as a Parcelable. Its Parcelable code is written by hand: writeToParcel writes the
 * fields in a fixed sequence, and Creator.createFromParcel must read them back in that same
 * sequence. Each BoaItem list is written as a size followed by that many items, using BoaItem's
 * own write and read methods.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BoaContentEntity (@PrimaryKey val id : Int = 0, val contentType : String, val buttonLabel : String,
                        val boaUrl : String, val bodyHeader : String, val footnoteAboveCTA : String,
                        val footnotesBelowCTA : List<BoaItem>, val loginMessage : String,
                        val majorList : List<BoaItem>, val minorList : List<BoaItem>,
                        val statementCredit : String, val titleOne : String,
                        val subTitleOne : List<BoaItem>, val bannerBody : String,
                        val bannerHeader : String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the field order here must be mirrored in createFromParcel, or later reads will
     * get the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(contentType)
        parcel.writeString(buttonLabel)
        parcel.writeString(boaUrl)
        parcel.writeString(bodyHeader)
        parcel.writeString(footnoteAboveCTA)
        // The size comes first so the reader knows how many items follow; for two footnotes it
        // writes 2, then the first item's icon and text, then the second's.
        parcel.writeInt(footnotesBelowCTA.size)
        footnotesBelowCTA.forEach{it.writeToParcel(parcel, flags)}
        parcel.writeString(loginMessage)
        parcel.writeInt(majorList.size)
        majorList.forEach{ it.writeToParcel(parcel, flags)}
        parcel.writeInt(minorList.size)
        minorList.forEach{ it.writeToParcel(parcel, flags)}
        parcel.writeString(statementCredit)
        parcel.writeString(titleOne)
        parcel.writeInt(subTitleOne.size)
        subTitleOne.forEach{it.writeToParcel(parcel, flags)}
        parcel.writeString(bannerBody)
        parcel.writeString(bannerHeader)
    }

    /**
     * Every string is read with !!, so a null string in the parcel throws a NullPointerException
     * instead of building a partial entity.
     */
    class Creator : Parcelable.Creator<BoaContentEntity>{
        override fun createFromParcel(parcel: Parcel): BoaContentEntity {
            return with(parcel){
                val id = readInt()
                val contentType = readString()!!
                val buttonLabel = readString()!!
                val boaUrl = readString()!!
                val bodyHeader = readString()!!
                val footnoteAboveCTA = readString()!!
                val footnotesBelowCTASize = readInt()
                // List(n) runs the lambda n times in order, and each run reads one item's two
                // strings; a size of 0 gives an empty list and reads nothing.
                val footnotesBelowCTA = List(footnotesBelowCTASize){BoaItem.CREATOR.createFromParcel(parcel)}
                val loginMessage = readString()!!
                val majorListSize = readInt()
                val majorList = List(majorListSize){BoaItem.CREATOR.createFromParcel(parcel)}
                val minorListSize = readInt()
                val minorList = List(minorListSize){BoaItem.CREATOR.createFromParcel(parcel)}
                val statementCredit = readString()!!
                val titleOne = readString()!!
                val subTitleOneCount = readInt()
                val subTitleOne = List(subTitleOneCount){BoaItem.CREATOR.createFromParcel(parcel)}
                val bannerBody = readString()!!
                val bannerHeader = readString()!!
                BoaContentEntity(id, contentType, buttonLabel, boaUrl, bodyHeader, footnoteAboveCTA, footnotesBelowCTA, loginMessage, majorList,
                    minorList, statementCredit, titleOne, subTitleOne, bannerBody, bannerHeader)
            }
        }

        override fun newArray(size: Int): Array<BoaContentEntity?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoaContentEntity> = Creator()
    }
}
