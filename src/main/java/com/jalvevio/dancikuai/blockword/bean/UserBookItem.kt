/*
 * Parcelable wrapper pairing a book type with an optional Book, encoding the nullable book behind
 * a presence flag.
 */
package com.jalvevio.dancikuai.blockword.bean

import android.os.Parcel
import android.os.Parcelable

import com.jalvevio.dancikuai.blockword.database.Book

data class UserBookItem(
    val bookType: Int,
    val book: Book?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bookType)
        // Writes 1 and then the book, or only 0 when there is no book, so createFromParcel knows
        // whether to read a Book.
        if (book != null) {
            parcel.writeInt(1)
            book.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserBookItem> {
        override fun createFromParcel(parcel: Parcel): UserBookItem {
            // The flag is read after bookType; a flag of 0 yields null without reading further
            // bytes.
            return UserBookItem(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Book.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserBookItem?> {
            return arrayOfNulls(size)
        }
    }
}
