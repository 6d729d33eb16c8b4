/*
 * Wraps an optional L value and parcels it behind a presence flag: an int 0 for null, or 1
 * followed by L's own field written inline.
 */
package com.jalvevio.dancikuai.blockword.database

import android.os.Parcel
import android.os.Parcelable

data class Headword(
    var l: L?

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Headword> {

            override fun createFromParcel(dest: Parcel): Headword {
                return Headword(
                    l = if (dest.readInt() != 0) L.CREATOR.createFromParcel(dest) else null
                )
            }

            override fun newArray(size: Int): Array<Headword?> {
                return arrayOfNulls(size)
            }

        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (l == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            l!!.writeToParcel(dest, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Headword) return false

        if (l != other.l) return false

        return true
    }

    override fun hashCode(): Int {
        return l?.hashCode() ?: 0
    }

}
