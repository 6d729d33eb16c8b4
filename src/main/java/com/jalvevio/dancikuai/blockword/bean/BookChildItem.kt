/*
 * Carries a selectable child entry's title and id through an Android Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order, and isSelect travels as an int flag.
 */
package com.jalvevio.dancikuai.blockword.bean

import android.os.Parcel
import android.os.Parcelable

data class BookChildItem(
        val title: String,
        val id: Int,
        var isSelect: Boolean = false
) : Parcelable {
    /**
     * Reads fields in write order. Any nonzero int becomes true, and a null title throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0 ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(id)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookChildItem> {
        override fun createFromParcel(parcel: Parcel): BookChildItem {
            return BookChildItem(parcel)
        }

        override fun newArray(size: Int): Array<BookChildItem?> {
            return arrayOfNulls(size)
        }
    }
}
