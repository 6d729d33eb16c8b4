/*
 * Flattens a part-of-speech string and an optional list of WordsItem into an Android Parcel and
 * rebuilds it from one. createFromParcel must read the fields in exactly the order writeToParcel
 * writes them, or every later value shifts.
 */
package com.jalvevio.dancikuai.blockword.database

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RelChildItem(
    var pos: String?,
    var words: ArrayList<WordsItem>?
): Parcelable {

    // A leading 0 marks a null list, 1 a size and the items that follow
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pos)
        if (words == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: two words write 1, 2 and then both item payloads, while an empty list
            // writes 1, 0 and reads back as an empty list rather than null.
            out.writeInt(words!!.size)
            for (wordsItem in words!!) {
                wordsItem.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RelChildItem> {
        override fun createFromParcel(parcel: Parcel): RelChildItem {
            val pos = parcel.readString()
            val words = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val ls = ArrayList<WordsItem>(size)
                repeat (size) {
                    ls.add(parcelableCreator<WordsItem>().createFromParcel(parcel))
                }
                ls
            }
            return RelChildItem(pos, words)
        }

        override fun newArray(size: Int): Array<RelChildItem?> {
            return arrayOfNulls(size)
        }
    }
}
