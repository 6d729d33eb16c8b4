/*
 * Wraps one optional RelChildItem for an Android Parcel by writing a presence flag and then the
 * child's own fields, which CREATOR reads back in that order.
 */
package com.jalvevio.dancikuai.blockword.database

import android.os.Parcel
import android.os.Parcelable

data class RelItem(
    var rel: RelChildItem?
): Parcelable {
    // A leading 0 marks a null value, 1 a value that follows
    override fun writeToParcel(out: Parcel, flags: Int) =
        if (rel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rel!!.writeToParcel(out, flags)
        }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RelItem> {
        override fun createFromParcel(parcel: Parcel): RelItem {
            // Nothing more is read for a 0 flag, so a null rel takes up exactly one int.
            return RelItem(if (parcel.readInt() == 0) null else RelChildItem.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RelItem?> {
            return arrayOfNulls(size)
        }
    }
}
