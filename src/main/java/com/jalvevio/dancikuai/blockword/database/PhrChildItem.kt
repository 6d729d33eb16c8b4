/*
 * Groups an optional Headword, an optional list of TrsItem and an optional source string, and
 * parcels them as one record. writeToParcel and createFromParcel share a fixed layout: a flag for
 * headword, then a flag and size for trs, then source, so the two methods must change together.
 * Equality and hashing cover all three fields.
 */
package com.jalvevio.dancikuai.blockword.database

import android.os.Parcel
import android.os.Parcelable

data class PhrChildItem(

    var headword: Headword?,

    var trs: ArrayList<TrsItem>?,

    var source: String?

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PhrChildItem> {

            override fun createFromParcel(dest: Parcel): PhrChildItem {
                val headword = if (dest.readInt() != 0) Headword.CREATOR.createFromParcel(dest) else null
                // After flag 1 comes the element count, and exactly that many TrsItem records are
                // read. For a list of two, the stream holds 1, 2, item, item. A written empty list
                // gives flag 1 and size 0, so it comes back as an empty list, not null.
                val trs: ArrayList<TrsItem>? = if (dest.readInt() != 0) {
                    val size = dest.readInt()
                    ArrayList<TrsItem>(size).apply {
                        for (i in 0 until size) {
                            add(TrsItem.CREATOR.createFromParcel(dest))
                        }
                    }
                } else {
                    null
                }
                // source is read last because it follows every trs element in the stream.
                val source = dest.readString()
                return PhrChildItem(
                    headword = headword,
                    trs = trs,
                    source = source
                )
            }

            override fun newArray(size: Int): Array<PhrChildItem?> {
                return arrayOfNulls(size)
            }

        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (headword == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            headword!!.writeToParcel(dest, flags)
        }
        if (trs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(trs!!.size)
            trs!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(source)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhrChildItem) return false

        if (headword != other.headword) return false
        if (trs != other.trs) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = headword?.hashCode() ?: 0
        result = 31 * result + (trs?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

}
