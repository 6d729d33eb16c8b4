/*
 * Parcelable holder for an optional Word and an integer type, which default to null and 0.
 */
package com.jalvevio.dancikuai.blockword.bean

import android.os.Parcel
import android.os.Parcelable

import com.jalvevio.dancikuai.blockword.database.Word

import java.io.Serializable

data class WordItem(
    val word: Word? = null,
    val type: Int = 0,
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Word goes through Java serialization, so the cast throws at runtime unless the Word
        // instance implements Serializable; null is written and read back as null.
        parcel.writeSerializable(word as Serializable?)
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<WordItem> {
        override fun createFromParcel(parcel: Parcel): WordItem {
            return WordItem(
                parcel.readSerializable() as Word?,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WordItem?> {
            return arrayOfNulls(size)
        }
    }
}
