/*
 * Bundles the current word and its dictionary entry for refreshing an example view, and writes
 * both to an Android Parcel through Java serialization; either may be null, which
 * writeSerializable records and readSerializable returns as null.
 */
package com.jalvevio.dancikuai.blockword.bean

import android.os.Parcel
import android.os.Parcelable

import com.jalvevio.dancikuai.blockword.database.Word

import java.io.Serializable

/**
 * 控制视图更新的头部信息
 */
data class RefreshExampleData(
    val curWord: Word?,
    val wordDict: WordDict?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match createFromParcel, which reads the word first and the
        // dictionary second.
        parcel.writeSerializable(curWord as Serializable?)
        parcel.writeSerializable(wordDict as Serializable?)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefreshExampleData> =
            object : Parcelable.Creator<RefreshExampleData> {
                override fun createFromParcel(parcel: Parcel): RefreshExampleData {
                    return RefreshExampleData(
                        parcel.readSerializable() as Word?,
                        parcel.readSerializable() as WordDict?
                    )
                }

                override fun newArray(size: Int): Array<RefreshExampleData?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
