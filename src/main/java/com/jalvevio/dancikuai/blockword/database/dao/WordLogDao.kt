/*
 * Records word actions and derives per-word statistics from word_log by counting rows of given
 * type codes. These codes are the WordLog companion constants, written as literals. The study
 * count includes answer, spell and flip results, but not word creation, dictionary lookup or
 * forgetting.
 */
package com.jalvevio.dancikuai.blockword.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalvevio.dancikuai.blockword.database.WordLog

@Dao
interface WordLogDao {

    @Insert
    fun addLog(log: WordLog): Long

    //获取学习次数
    @Query("select count(*) from word_log where wordId = :wordId and (type = 2 or type = 3 or type=6 or type=7 or type = 8 or type = 9 or type = 10)")
    fun getWordStudyCount(wordId : Long) : Int

    /**
     * Type 2 is a correct answer, 3 a wrong answer, and getWordLogsCount counts both.
     */
    @Query("select count(*) from word_log where wordId = :wordId and type = 2")
    fun getWordLogRightCount(wordId : Long) : Int

    @Query("select count(*) from word_log where wordId = :wordId and type = 3")
    fun getWordLogWrongCount(wordId : Long) : Int

    @Query("select count(*) from word_log where wordId = :wordId and (type = 2 or type=3) ")
    fun getWordLogsCount(wordId : Long) : Int

    /**
     * Returns the newest log of any type for the word by createTime. getWordSpellLog limits this
     * to spelling results, types 6 and 7.
     */
    @Query("select * from word_log where wordId = :wordId order by createTime desc limit 1")
    fun getWordLog(wordId: Long): WordLog

    @Query("select * from word_log where wordId = :wordId and (type = 6 or type = 7) order by createTime desc limit 1")
    fun getWordSpellLog(wordId: Long): WordLog

}
