/*
 * Holds a word and its translation, both nullable, as a Parcelable value for Android bundles.
 */
package com.jalvevio.dancikuai.blockword.database

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WordsItem(var word : String?, var tran : String?) :Parcelable
