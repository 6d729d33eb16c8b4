/*
 * Wraps one optional Headword for an Android Parcel with the same presence-flag scheme as PhrItem
 * and RelItem, so a null tr costs one int.
 */
package com.jalvevio.dancikuai.blockword.database

import android.os.Parcel
import android.os.Parcelable

data class TrsItem(
    var tr: Headword?
): Parcelable {

    // A leading 0 marks a null value, 1 a value that follows
    override fun writeToParcel(out: Parcel, flags: Int) =
        if (tr == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tr!!.writeToParcel(out, flags)
        }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TrsItem> {
        override fun createFromParcel(parcel: Parcel): TrsItem {
            // The Headword creator runs only after a nonzero flag and reads from the next parcel
            // position.
            return TrsItem(if (parcel.readInt() == 0) null else Headword.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TrsItem?> {
            return arrayOfNulls(size)
        }
    }
}
