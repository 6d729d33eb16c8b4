/*
 * Holds a book's name and owning user ID, plus body fields for counts, average familiarity, a
 * delete marker, update time and uuid, and passes the book between Android components as a
 * Parcelable. Only name and userId go into the parcel, and only they decide equality and hashing.
 * The body fields are set when the object is built, so after unparceling they start again from
 * their defaults.
 */
package com.jalvevio.dancikuai.blockword.database

import android.os.Parcel
import android.os.Parcelable
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.EncryptUtils

data class Book(

    var name: String = "",

    var userId : Int = AppPreference.getInstance().getLoginUserInfo().userId


) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Book> {

            override fun createFromParcel(parcel: Parcel): Book {
                // Reads in the order writeToParcel wrote: the name string, then the userId int.
                return Book(name = parcel.readString()!!, userId = parcel.readInt())
            }

            override fun newArray(size: Int): Array<Book?> {
                return arrayOfNulls(size)
            }
        }

    }

    var id: Long = 0

    var count: Int = 0

    var countForget: Int = 0

    var avgFamiliarity: Double = 0.0

    var del: Int = 0

    var updateTime = System.currentTimeMillis()

    var uuid: String = EncryptUtils.getRawUUID()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(userId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Book) return false

        if (name != other.name) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + userId
        return result
    }

}
