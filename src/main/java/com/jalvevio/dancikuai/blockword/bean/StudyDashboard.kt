/*
 * Carries study dashboard figures between Android components as a Parcelable, writing fields in a
 * fixed order and reading them back in that same order.
 */
package com.jalvevio.dancikuai.blockword.bean

import android.os.Parcel
import android.os.Parcelable

import com.jalvevio.dancikuai.blockword.ui.widget.SegmentedColorProgressBarView.SegmentedColor

data class StudyDashboard(
    val curStudyBookId: Int,
    val curStudyBookName: String?,
    val bookWordsCount: Int,
    val bookStudyWordsCount: Int,
    val segmentedColorList: ArrayList<SegmentedColor> = arrayListOf(),
    val allUserWordsNum: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(curStudyBookId)
        parcel.writeString(curStudyBookName)
        parcel.writeInt(bookWordsCount)
        parcel.writeInt(bookStudyWordsCount)
        // The segment list is written as a size prefix followed by each element, so the reader
        // knows how many SegmentedColor entries to rebuild.
        parcel.writeInt(segmentedColorList.size)
        segmentedColorList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(allUserWordsNum)
    }

    companion object CREATOR : Parcelable.Creator<StudyDashboard> {
        override fun createFromParcel(parcel: Parcel): StudyDashboard {
            // Kotlin evaluates constructor arguments left to right, which matches the write order;
            // reordering either side shifts every later read.
            return StudyDashboard(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                arrayListOf<SegmentedColor>().apply {
                    // Reads the count written in writeToParcel; a count of zero leaves the list
                    // empty.
                    val segCnt = parcel.readInt()
                    for (i in 0 until segCnt) {
                        this += SegmentedColor.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StudyDashboard?> {
            return arrayOfNulls(size)
        }
    }
}
