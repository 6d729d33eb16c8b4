/*
 * Passes a list of words and a forgotten-word count through a Parcel. The list goes out as its
 * size followed by each word serialized, then the count. The Parcel constructor must read in that
 * same order for the count to land correctly.
 */
package com.jalvevio.dancikuai.blockword.bean

import android.os.Parcel
import android.os.Parcelable
import com.jalvevio.dancikuai.blockword.database.Word
import java.util.ArrayList

data class HomeData(val wordsList: ArrayList<Word>, val forgetWordCount: Int) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<Word>().apply {
            val readInt = parcel.readInt()
            for (i in 0 until readInt) {
                add(parcel.readSerializable() as Word)
            }
        } as ArrayList<Word>,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the reader how many words to deserialize, and zero means none.
        parcel.writeInt(wordsList.size)
        for (item in wordsList) {
            parcel.writeSerializable(item)
        }
        parcel.writeInt(forgetWordCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeData> {
        override fun createFromParcel(parcel: Parcel): HomeData {
            return HomeData(parcel)
        }

        override fun newArray(size: Int): Array<HomeData?> {
            return arrayOfNulls(size)
        }
    }
}
