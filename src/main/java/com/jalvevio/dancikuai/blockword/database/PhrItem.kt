/*
 * Wraps one optional PhrChildItem for an Android Parcel: the writer emits a presence flag and then
 * the nested payload, and CREATOR reads both back in that order.
 */
package com.jalvevio.dancikuai.blockword.database

import android.os.Parcel
import android.os.Parcelable

data class PhrItem(
    var phr: PhrChildItem?
): Parcelable {
    // A leading 0 marks a null value, 1 a value that follows
    override fun writeToParcel(out: Parcel, flags: Int) =
        if (phr == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            phr!!.writeToParcel(out, flags)
        }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PhrItem> {
        override fun createFromParcel(parcel: Parcel): PhrItem {
            // The flag is read first because the child's fields start right after it in the
            // parcel.
            return PhrItem(if (parcel.readInt() == 0) null else PhrChildItem.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PhrItem?> {
            return arrayOfNulls(size)
        }
    }
}
