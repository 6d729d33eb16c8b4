/*
 * Integer codes naming actions on word books, such as selecting or favoriting.
 */
package com.jalvevio.dancikuai.blockword.bean.constant

class BookActionType {
    companion object {
        /**
         * Values 0 through 6 are contiguous and each is distinct.
         */
        const val TYPE_SELECT_BOOK = 0
        const val TYPE_FORGET_WORD = 1
        const val TYPE_TODAY_NEW_WORD = 2
        const val TYPE_MISTAKABLE_WORD = 3
        const val TYPE_UNKNOWN_WORD = 4
        const val TYPE_FAVORITE_WORD = 5
        const val TYPE_CUT_WORD = 6
    }
}
