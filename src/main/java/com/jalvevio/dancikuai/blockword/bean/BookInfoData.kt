/*
 * Packs a list of words plus a book's studied-word count into a Parcel so it can pass between
 * Android components. writeToParcel writes the list size, then each word as a Serializable, then
 * the count. The Parcel constructor reads them back in exactly that order.
 */
package com.jalvevio.dancikuai.blockword.bean

import android.os.Parcel
import android.os.Parcelable
import com.jalvevio.dancikuai.blockword.database.Word
import java.util.ArrayList

data class BookInfoData(val wordsList: ArrayList<Word>, val bookStudyWordsCount: Int) : Parcelable {
    /**
     * The size prefix drives the loop, so an empty list writes 0 and reads no words.
     */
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
        parcel.writeInt(wordsList.size)
        for (item in wordsList){
            parcel.writeSerializable(item)
        }
        parcel.writeInt(bookStudyWordsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookInfoData> {
        override fun createFromParcel(parcel: Parcel): BookInfoData {
            return BookInfoData(parcel)
        }

        override fun newArray(size: Int): Array<BookInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
