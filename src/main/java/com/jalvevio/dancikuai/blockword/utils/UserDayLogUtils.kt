/*
 * Keeps one UserDayLog row per day, keyed by MyTimeUtils.getToday(), as a running tally of study
 * and word activity. Every public method follows the same order: getLog loads today's row or makes
 * a new one, the method changes some counters, and addLog writes the row back. addLog inserts
 * first and falls back to an update when the insert reports -1.
 */
package com.jalvevio.dancikuai.blockword.utils

import com.jalvevio.dancikuai.blockword.database.UserDayLog
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase

object UserDayLogUtils {

    //完成一次学习 - 加1
    fun addStudyLog() {
        val userDayLog = getLog()
        userDayLog.studyCount += 1
        addLog(userDayLog)
    }

    //完成一次学习 - 加1
    //学习时长增加
    fun addStudyLog2(studyTime: Int) {
        val userDayLog = getLog()
        userDayLog.studyCount += 1
        userDayLog.studyTime += studyTime
        addLog(userDayLog)
    }


    //添加一个新单词 - 加1
    fun addNewWordLog() {
        val userDayLog = getLog()
        userDayLog.addNewWordCount += 1
        userDayLog.allWordCount += 1
        addLog(userDayLog)
    }

    //删除单词 - 总数减去删除数量
    fun addDeleteWordLog(num: Int = 1) {
        val userDayLog = getLog()
        // The average familiarity is taken from the word table at the moment of deletion, not
        // computed from this log.
        userDayLog.avgFamiliarity = AppDatabase.instance.wordDao().getAvgFamiliarity() //平均熟练度
        userDayLog.allWordCount -= num
        // The count is clamped at zero: 2 words minus num 5 gives -3, which is stored as 0.
        if (userDayLog.allWordCount < 0) {
            userDayLog.allWordCount = 0
        }
        addLog(userDayLog)
    }


    //学习时长增加
    fun addStudyTimeLog(studyTime: Long) {
        val userDayLog = getLog()
        userDayLog.studyTime += studyTime
        addLog(userDayLog)
    }

    //遗忘扣分，更新平均熟练度
    fun addForgetDeductionLog() {
        val userDayLog = getLog()
        userDayLog.avgFamiliarity = AppDatabase.instance.wordDao().getAvgFamiliarity() //平均熟练度
        addLog(userDayLog)
    }


    //     获取今天的用户日志，没有就新建
    private fun getLog(): UserDayLog {
        var nowTime = MyTimeUtils.getToday()
        var userDayLog = AppDatabase.instance.userDayLogDao().getLogByDayTime(nowTime)
        if (userDayLog == null) {
            // A new row gets only its dayTime here; all other fields keep the UserDayLog defaults.
            userDayLog = UserDayLog()
            userDayLog!!.dayTime = nowTime

        }
        return userDayLog
    }

    // 先插入，插入失败（已存在）则更新
    private fun addLog(userDayLog: UserDayLog): Boolean {
        userDayLog.updateTime = System.currentTimeMillis()

        val insertResult = AppDatabase.instance.userDayLogDao().addLog(userDayLog)
        // An insert result of -1 means the row was not inserted, so today's row is updated in its
        // place.
        val updateResult = if (insertResult == -1L) {
            AppDatabase.instance.userDayLogDao().updateLog(userDayLog)
        } else {
            0
        }

        // Returns true when the insert succeeded or the update changed at least one row.
        return insertResult != -1L || updateResult > 0
    }
}
