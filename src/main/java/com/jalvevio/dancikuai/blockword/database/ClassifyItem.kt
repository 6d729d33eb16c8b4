/*
 * Pairs two nullable strings, proportion and tr, and carries them across a Parcel; equality and
 * hashing use both fields, with null treated as an ordinary value.
 */
package com.jalvevio.dancikuai.blockword.database

import android.os.Parcel
import android.os.Parcelable

data class ClassifyItem(

    var proportion: String?,

    var tr: String?

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ClassifyItem> {

            // Both reads allow null, so a null written by writeToParcel comes back as null. The
            // read order must stay proportion then tr to match the writes.
            override fun createFromParcel(parcel: Parcel): ClassifyItem {
                return ClassifyItem(
                    proportion = parcel.readString(),
                    tr = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ClassifyItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(proportion)
        dest.writeString(tr)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassifyItem) return false

        if (proportion != other.proportion) return false
        if (tr != other.tr) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so two items with both fields null are equal and both hash to 0.
        var result = proportion?.hashCode() ?: 0
        result = 31 * result + (tr?.hashCode() ?: 0)
        return result
    }

}
