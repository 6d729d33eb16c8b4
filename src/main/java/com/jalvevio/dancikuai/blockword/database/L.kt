/*
 * Holds one nullable string i and parcels it as a single string, so Headword can nest it inline in
 * its own parcel; equality, hashing and toString all use i alone.
 */
package com.jalvevio.dancikuai.blockword.database

import android.os.Parcel
import android.os.Parcelable

data class L(

    var i: String?

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<L> {

            override fun createFromParcel(dest: Parcel): L {
                return L(
                    i = dest.readString()
                )
            }

            override fun newArray(size: Int): Array<L?> {
                return arrayOfNulls(size)
            }

        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(i)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is L) return false

        if (i != other.i) return false

        return true
    }

    override fun hashCode(): Int {
        // A null i hashes to 0. For example, two L(null) values are equal and both hash to 0.
        return i?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "L(i=$i)"
    }

}
