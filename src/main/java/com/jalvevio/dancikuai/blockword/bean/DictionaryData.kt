/*
 * Bundles an optional vocabulary entry, word, current book and book list into one Parcelable.
 * Vocabulary and word go through Serializable, which carries null itself. The two Book fields each
 * write a presence int before their Book payload. Reading must mirror writing step by step, or
 * every later field is misread.
 */
package com.jalvevio.dancikuai.blockword.bean

import android.os.Parcel
import android.os.Parcelable
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word

data class DictionaryData(
        val vocabulary: Vocabulary?,
        val word: Word?,
        val curBook: Book?,
        val bookList: List<Book>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as Vocabulary?,
            parcel.readSerializable() as Word?,
            if (parcel.readInt() == 0) null else Book.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else mutableListOf<Book>().apply {
                repeat(parcel.readInt()) {
                    add(Book.CREATOR.createFromParcel(parcel))
                }
            },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(vocabulary)
        parcel.writeSerializable(word)
        // The presence flag lets the reader tell a null value apart from a written payload.
        if (curBook == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            curBook.writeToParcel(parcel, flags)
        }
        if (bookList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookList.size)
            bookList.forEach { book ->
                book.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DictionaryData> {
        override fun createFromParcel(parcel: Parcel): DictionaryData {
            return DictionaryData(parcel)
        }

        override fun newArray(size: Int): Array<DictionaryData?> {
            return arrayOfNulls(size)
        }
    }
}
