/*
 * Blocking Room access to the user table: reads, whole-row insert, update and delete, plus
 * id-based statements that change only nickName or remove a row.
 */
package com.jalvevio.dancikuai.blockword.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.jalvevio.dancikuai.blockword.database.User

@Dao
interface UserDao {

    //数据查询
    @Query("select * from user")
    fun getAllUsers(): List<User>

    @Query("select * from user where id= :id")
    fun getUserById(id: Long): User

    //数据写入
    @Insert
    fun addUser(user: User)

    //数据更新
    @Update
    fun updateUser(user: User)

    @Query("update user set nickName=:nickname where id= :id")
    fun updateUserById(id: Long, nickname: String)

    /**
     * Runs the same statement as updateUserById.
     */
    @Query("update user set nickName=:nickname where id= :id")
    fun update(id: Long, nickname: String)

    /**
     * Returns the number of rows removed, which is 0 when the id is absent.
     */
    @Query("delete from user where id = :id")
    fun deleteUserById(id : Long) : Int

    @Delete
    fun deleteUser(user: User)
}
