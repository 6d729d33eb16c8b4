/*
 * Room access to the day_log table of per-day study records. Reads and sums cover user 0 together
 * with the given user, which defaults to the logged-in user from AppPreference.
 * getLogsBelongToDefaultUser and getLogsBelongToLoginUser keep those two sets apart. addLog
 * ignores key conflicts, which lets updateAndInsertLogSync act as an upsert. The study-day count
 * only includes days where both studyCount and newWordCount are above zero.
 */
package com.jalvevio.dancikuai.blockword.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvevio.dancikuai.blockword.database.UserDayLog
import com.jalvevio.dancikuai.blockword.preference.AppPreference

@Dao
interface UserDayLogDao {


    //数据写入
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addLog(log: UserDayLog):Long

    @Transaction
    @Insert
    fun addLogsSync(list: List<UserDayLog>)

    @Transaction
    @Insert
    suspend fun addLogsSync2(list: List<UserDayLog>)

    /**
     * Returns the number of rows matched by primary key, which is 0 for a log not yet stored.
     */
    @Update
    fun updateLog(log: UserDayLog): Int

    @Update
    fun updateLogsSync(logList: List<UserDayLog>): Int

    @Update
    suspend fun updateLogsSync2(logList: List<UserDayLog>): Int

    @Delete
    fun deleteLogsSync(logList: List<UserDayLog>): Int

    /**
     * Updates and inserts commit or roll back together as one transaction.
     */
    @Transaction
    fun updateAndInsertLogSync(list : List<UserDayLog>){
        // Existing logs are updated first; addLog then ignores them and inserts the new ones.
        this.updateLogsSync(list)
        // With IGNORE, addLog returns -1 for each log that already exists, so only new rows are
        // added.
        list.forEach { this.addLog(it) }
    }

    //总共学习天数
    @Query("select count(*) from day_log where (userId = 0 or userId =:userId) and studyCount > 0 and newWordCount > 0 and id > 0")
    fun getAllStudyDay(userId : Int = AppPreference.getInstance().loginUserInfo.userId): Int?

    @Query("select sum(newWordCount) from day_log where (userId = 0 or userId =:userId) ")
    fun getTotalStudyCount(userId : Int = AppPreference.getInstance().loginUserInfo.userId): Int?

    @Query("select sum(studyTime) from day_log where (userId = 0 or userId =:userId)")
    suspend fun getTotalStudyTime(userId: Int = AppPreference.getInstance().loginUserInfo.userId): Long

    //总计天数
    @Query("select * from day_log where (userId = 0 or userId =:userId)")
    fun getAllLogsSync(userId : Int = AppPreference.getInstance().loginUserInfo.userId): List<UserDayLog>?

    @Query("select * from day_log where (userId = 0 or userId =:userId)")
    suspend fun getAllLogsSync2(userId : Int = AppPreference.getInstance().loginUserInfo.userId): List<UserDayLog>

    /**
     * Only rows stored under userId 0, without the logged-in user's rows; the list is empty when
     * there are none.
     */
    @Query("select * from day_log where userId = 0")
    fun getLogsBelongToDefaultUser() : MutableList<UserDayLog>

    /**
     * Only the given user's rows, excluding the shared userId 0 rows.
     */
    @Query("select * from day_log where userId = :userId")
    fun getLogsBelongToLoginUser(userId :Int = AppPreference.getInstance().loginUserInfo.userId) : MutableList<UserDayLog>

    /**
     * Returns the latest log on or before dayTime. For example, with logs at dayTime 100 and 300,
     * a query for 200 returns the one at 100. It returns null when every log is later.
     */
    @Query("select * from day_log where (userId = 0 or userId = :userId) and dayTime <= :dayTime order by dayTime desc limit 1")
    fun getLastLog(dayTime: Long,userId :Int = AppPreference.getInstance().loginUserInfo.userId ): UserDayLog?

    @Query("select * from day_log where (userId = 0 or userId = :userId) and dayTime = :dayTime")
    fun getLogByDayTime(dayTime: Long,userId :Int = AppPreference.getInstance().loginUserInfo.userId): UserDayLog?

}
