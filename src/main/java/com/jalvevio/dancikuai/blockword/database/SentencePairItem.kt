/*
 * Carries a sentence, its translation and its source across an Android Parcel as three nullable
 * strings.
 */
package com.jalvevio.dancikuai.blockword.database

import android.os.Parcel
import android.os.Parcelable

data class SentencePairItem(
    var sentence: String?,
    var sentence_translation: String?,
    var source: String?
): Parcelable {

    /**
     * No presence flags are needed because writeString accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sentence)
        out.writeString(sentence_translation)
        out.writeString(source)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SentencePairItem> {
        override fun createFromParcel(parcel: Parcel): SentencePairItem {
            // Kotlin evaluates arguments left to right, so these reads follow the write order of
            // sentence, translation and source.
            return SentencePairItem(parcel.readString(), parcel.readString(),  parcel.readString())
        }

        override fun newArray(size: Int): Array<SentencePairItem?> {
            return arrayOfNulls(size)
        }
    }
}
