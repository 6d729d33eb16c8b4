/*
 * Carries a word under review with its right-answer count and flattens both into an Android
 * Parcel; the word goes through Java serialization, so it must be Serializable at runtime.
 */
package com.jalvevio.dancikuai.blockword.bean

import android.os.Parcel
import android.os.Parcelable

import com.jalvevio.dancikuai.blockword.database.Word

import java.io.Serializable

/**
 * 复习练习进行时的单词对象
 */
data class PracticeItem(
    val rightCount: Int,
    val curWord: Word?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Read back in the same order by createFromParcel: int first, then the word.
        parcel.writeInt(rightCount)
        parcel.writeSerializable(curWord as Serializable?)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PracticeItem> =
            object : Parcelable.Creator<PracticeItem> {
                override fun createFromParcel(parcel: Parcel): PracticeItem {
                    return PracticeItem(parcel.readInt(), parcel.readSerializable() as Word?)
                }

                override fun newArray(size: Int): Array<PracticeItem?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
