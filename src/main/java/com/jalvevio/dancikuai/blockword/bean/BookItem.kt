/*
 * Groups child entries under a title for passing through a Parcel. After a size prefix, each child
 * is written inline by its own writeToParcel and read back through BookChildItem.CREATOR. Both
 * sides must therefore agree on field order.
 */
package com.jalvevio.dancikuai.blockword.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class BookItem(val title: String, val childItem: ArrayList<BookChildItem>) : Parcelable {
    /**
     * Reads the title, then the count, then that many children. A null title throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            mutableListOf<BookChildItem>().apply {
                val readInt = parcel.readInt()
                for (i in 0 until readInt) {
                    add(BookChildItem.CREATOR.createFromParcel(parcel))
                }
            } as ArrayList<BookChildItem>
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(childItem.size)
        for (item in childItem){
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookItem> {
        override fun createFromParcel(parcel: Parcel): BookItem {
            return BookItem(parcel)
        }

        override fun newArray(size: Int): Array<BookItem?> {
            return arrayOfNulls(size)
        }
    }
}
