/*
 * Holds a word's movie data: the movie's Chinese and English names, background, translation, cover
 * and quote, with an id and uuid, and parcels all nine fields. No equals or hashCode is written
 * here, so the data class versions compare all nine constructor values.
 */
package com.jalvevio.dancikuai.blockword.database

import android.os.Parcel
import android.os.Parcelable

data class MovieLine (

var id : Long = 0,

var uuid : String = "",

var word : String = "",

var MovieChineseName : String = "",

var MovieEnglishName : String = "",

var background : String = "",

var translation: String = "",

var cover: String = "",

var quote: String = "",
):Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MovieLine> {

            //      读取数据实例化对象
            override fun createFromParcel(source: Parcel): MovieLine? {
                // The arguments are positional, so the reads must follow writeToParcel's order: id
                // as a long, then eight strings from uuid to quote. Each non-null assertion throws
                // if a null string is read.
                return MovieLine(
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                )
            }

            //      定义长度
            override fun newArray(size: Int): Array<MovieLine?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(uuid)
        dest.writeString(word)
        dest.writeString(MovieChineseName)
        dest.writeString(MovieEnglishName)
        dest.writeString(background)
        dest.writeString(translation)
        dest.writeString(cover)
        dest.writeString(quote)
    }
}
