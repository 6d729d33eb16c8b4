/*
 * Describes one row of the word_log table, a record of one action on a word. The kind of action is
 * stored as one of the companion's type codes, and times are in milliseconds. The index on wordId
 * supports the per-word counts and latest-entry lookups in WordLogDao.
 */
package com.jalvevio.dancikuai.blockword.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(
    tableName = "word_log",
    indices = [Index("wordId")]
)
/**
 * createTime is set when the object is constructed, not when it is inserted, so a log built early
 * and saved later keeps the earlier time.
 */
data class WordLog(

    @ColumnInfo(name = "word")
    var word : String = "",

    @ColumnInfo(name = "wordId")
    var wordId : Long = 0,

    @ColumnInfo(name = "type")
    var type : Int = 0,

    @ColumnInfo(name = "costTime")
    var costTime : Long = 0,

    @ColumnInfo(name = "addFamiliarity")
    var addFamiliarity : Int = 0,

    @ColumnInfo(name = "curFamiliarity")
    var curFamiliarity : Int = 0,

    @ColumnInfo(name = "detail")
    var detail : String = "",

    @ColumnInfo(name = "createTime")
    var createTime : Long = System.currentTimeMillis()
)
    :Serializable{
    /**
     * The key lives in the class body, so Kotlin's generated equals, hashCode and copy ignore it.
     * A copy starts at 0, which Room treats as unset and replaces on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Long = 0

    /**
     * WordLogDao's queries match these numbers as literals, so renumbering a constant also means
     * changing that SQL.
     */
    companion object{

        const val TYPE_CREATE_WORD = 1//标记生词

        //作答单词
        const val TYPE_WORD_ANSWER_CORRECT = 2//回答正确
        const val TYPE_WORD_ANSWER_WRONG = 3//回答错误

        const val TYPE_LOOKUP_DICT = 4 //查词典
        const val TYPE_FORGET = 5 //遗忘单词

        //拼写
        const val TYPE_WORD_SPELL_CORRECT = 6 //拼写正确
        const val TYPE_WORD_SPELL_WRONG = 7 //拼写错误

        //翻阅
        const val TYPE_WORD_FLIP_KNOWN = 8 //认识
        const val TYPE_WORD_FLIP_OBSCURE = 9 //模糊
        const val TYPE_WORD_FLIP_UNKNOWN= 10 //不认识

    }


}
