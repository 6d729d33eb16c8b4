/*
 * Holds one user's study record for a word within a book, including familiarity, quiz and review
 * timestamps, wrong rate, and favourite, easy and deleted flags. The default bookId and userId are
 * read from AppPreference each time a Word is constructed, and createTime and updateTime come from
 * the current clock. The class is Serializable and supports shallow cloning.
 */
package com.jalvevio.dancikuai.blockword.database

import com.jalvevio.dancikuai.blockword.preference.AppPreference

import java.io.Serializable

/**
 * Only word, bookId and userId are constructor properties, so the data-class equals, hashCode,
 * toString and copy consider only those three and ignore every body field.
 */
data class Word(var word: String="",var bookId: Long=AppPreference.getInstance().selectedUserBookId,var userId: Int=AppPreference.getInstance().loginUserInfo.userId) : Serializable,Cloneable{
    companion object {
        /**
         * Codes returned by getCutState in WordKt.
         */
        const val STATE_CUT_ENABLE = 1; //可以划词
        const val STATE_CUT_DISABLE = 2; //不能划词(划到错误率大的词语)
        const val STATE_CUT_ALREADY = 3; //不能划词(已经熟悉的词语)
    }

    var id: Long = 0;

    var familiarity:Int = 0;
    var lastLookupTime: Long? = 0L;
    var lastQuizTime: Long? = 0L;
    /**
     * WordKt compares forgetTime and lastQuizTime with System.currentTimeMillis, so they hold
     * epoch milliseconds.
     */
    var forgetTime: Long? = 0L;
    var deductTime: Long? = 0L;
    var createTime: Long=System.currentTimeMillis();
    var updateTime: Long=System.currentTimeMillis();
    var studyTime : Long = 0;
    var lastRightOrWrong : Int = 0; //上次答对了没有
    var wordWrongRate : Double = 0.0; //错误率

    var coolDownClicked : Int = 0;

    var favorite = 0;
    var spellFamiliarity:Int = 0; //拼写熟悉度
    var lastSpellQuizTime:Long = 0L; //上次拼写考试的时候

    var del: Int = 0;

    var easy: Int = 0;

    var checked = false;

    var definition : String = ""; //定义

    var history : String = ""; //记录记忆的轨迹


    @Throws(CloneNotSupportedException::class)
    override fun clone(): Word {
        return super.clone() as Word
    }
}
