/*
 * Parcelable pair of status and mode strings, written and read in that order.
 */
package com.jalvevio.dancikuai.blockword.bean

import android.os.Parcel
import android.os.Parcelable

data class StudyItem(
    val status: String,
    val mode: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(mode)
    }

    companion object CREATOR : Parcelable.Creator<StudyItem> {
        override fun createFromParcel(parcel: Parcel): StudyItem {
            // The non-null assertions throw if the parcel holds a null string, which writeToParcel
            // does not write because both fields are non-null.
            return StudyItem(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StudyItem?> {
            return arrayOfNulls(size)
        }
    }
}
