/*
 * Holds one user's study statistics for a single day as a serializable record, whose id shows
 * whether it is stored.
 */
package com.jalvevio.dancikuai.blockword.database

import com.jalvevio.dancikuai.blockword.preference.AppPreference
import java.io.Serializable

/**
 * Leaving out userId reads the logged-in user from AppPreference at construction time.
 */
data class UserDayLog(
    // 日期天数
    var dayTime: Long = 0,
    // 更新时间
    var updateTime: Long = 0,
    // 今日学习时长
    var studyTime: Long = 0,
    // 今日学习单词数
    var studyCount: Int = 0,
    // 平均熟悉度
    var avgFamiliarity: Int = 0,
    // 今日新学单词数量
    var addNewWordCount: Int = 0,
    // 累积单词总数
    var allWordCount: Int = 0,
    // 用户id，默认取当前登录用户
    var userId: Int = AppPreference.getInstance().loginUserInfo.userId
) : Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore id.
     */
    var id: Long = 0

    fun isRaw(): Boolean {
        // 当一个实体类的id为0，则说明该对象没有在数据库中
        return id == 0L
    }
}
