/*
 * Parcels a word, its stem and an optional list of RelItem, and each RelItem nests its own
 * optional RelChildItem and word list. The reader mirrors the writer field for field, so any
 * change to one side must also be made on the other.
 */
package com.jalvevio.dancikuai.blockword.database

import android.os.Parcel
import android.os.Parcelable

data class RelWord(
    var word: String?,
    var stem: String?,
    var rels: ArrayList<RelItem>?
): Parcelable {

    // A leading 0 marks a null list, 1 a size and the items that follow
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(word)
        out.writeString(stem)
        if (rels == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: one RelItem with a null rel writes 1, 1, 0 after the two strings.
            out.writeInt(rels!!.size)
            for (item in rels!!) {
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RelWord> {
        override fun createFromParcel(parcel: Parcel): RelWord {
            val word = parcel.readString()
            val stem = parcel.readString()
            val rels =
                if (parcel.readInt() == 0) null else {
                    // The size sets both the list capacity and how many nested items are read.
                    val size = parcel.readInt()
                    val ls = ArrayList<RelItem>(size)
                    repeat (size) {
                        ls.add(RelItem.CREATOR.createFromParcel(parcel))
                    }
                    ls
                }
            return RelWord(word, stem, rels)
        }

        override fun newArray(size: Int): Array<RelWord?> {
            return arrayOfNulls(size)
        }
    }
}
