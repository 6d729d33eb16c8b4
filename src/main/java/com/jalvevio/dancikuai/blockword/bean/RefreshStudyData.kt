/*
 * Bundles the current word, vocabulary, dictionary entry and a mode string for refreshing the
 * study view, and parcels them for passing between Android components. The three objects go
 * through Java serialization and may be null; mode is written as a plain string.
 */
package com.jalvevio.dancikuai.blockword.bean

import android.os.Parcel
import android.os.Parcelable

import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word

import java.io.Serializable

/**
 * 控制视图更新的头部信息
 */
data class RefreshStudyData(
    val curWord: Word?,
    val vocabulary: Vocabulary?,
    val wordDict: WordDict?,
    val mode: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(curWord as Serializable?)
        parcel.writeSerializable(vocabulary as Serializable?)
        parcel.writeSerializable(wordDict as Serializable?)
        // Written last and read last; createFromParcel casts the read value to a non-null String,
        // matching the non-null mode property.
        parcel.writeString(mode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefreshStudyData> =
            object : Parcelable.Creator<RefreshStudyData> {
                override fun createFromParcel(parcel: Parcel): RefreshStudyData {
                    return RefreshStudyData(
                        parcel.readSerializable() as Word?,
                        parcel.readSerializable() as Vocabulary?,
                        parcel.readSerializable() as WordDict?,
                        parcel.readString() as String
                    )
                }

                override fun newArray(size: Int): Array<RefreshStudyData?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
