/*
 * Room access to the book table, scoped by user. Reads and the isBack delete match rows whose
 * userId is 0 or equals the given id. That id defaults to the logged-in user, read from
 * AppPreference each time a call omits it. Read methods differ in column set, ordering and whether
 * they suspend. Writes use Room's generated insert and update, and updateAndInsertBookSync
 * combines the two into an upsert.
 */
package com.jalvevio.dancikuai.blockword.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.preference.AppPreference

@Dao
interface BookDao {

    //数据查询

    @Query("select * from book where userId = 0 or userId = :userId order by createTime desc")
    suspend fun getAllBooksSync(userId : Int = AppPreference.getInstance().loginUserInfo.userId) : List<Book>

    /**
     * 只包含基本信息
     */
    @Query("select id, uuid, name, bookType, bookNature, currentWordIndex, isCurrentLearn from book where userId = 0 or userId = :userId order by isCurrentLearn desc, updateTime desc")
    fun getAllBooksLiteSync(userId : Int = AppPreference.getInstance().loginUserInfo.userId) : List<Book>

    /**
     * Selects only seven columns, so the other Book fields are not filled from the table. Rows
     * with the larger isCurrentLearn value come first, then the most recently updated.
     */
    @Query("select id, uuid, name, bookType, bookNature, currentWordIndex, isCurrentLearn from book where userId = 0 or userId = :userId order by isCurrentLearn desc, updateTime desc")
    suspend fun getAllBooksLiteSync2(userId : Int = AppPreference.getInstance().loginUserInfo.userId) : List<Book>

    @Query("select * from book where userId = 0 or userId = :userId order by isCurrentLearn desc, updateTime desc")
    fun getTotalBooksSync(userId : Int = AppPreference.getInstance().loginUserInfo.userId) : List<Book>

    /**
     * Unlike getTotalBooksSync, orders the oldest update first and gives no priority to
     * isCurrentLearn.
     */
    @Query("select * from book where userId = 0 or userId = :userId order by updateTime asc")
    suspend fun getTotalBooksSync2(userId : Int = AppPreference.getInstance().loginUserInfo.userId) : List<Book>

    /**
     * The count includes the shared books stored under userId 0.
     */
    @Query("select count(*) from book where userId = 0 or userId = :userId")
    fun getBookCountSync(userId : Int = AppPreference.getInstance().loginUserInfo.userId) : Int

    /**
     * 需要考虑userId
     * @param bookId 排除掉自己,bookId是数据库id，不是word里面的id字段
     * @return 返回排除掉数据库ID为[bookId]的全部生词本数据
     */
    @Query("select * from book where id != :bookId  and (userId = 0 or userId = :userId) order by currentWordIndex")
    fun getAllBooksExclude(bookId: Long,userId : Int = AppPreference.getInstance().loginUserInfo.userId): List<Book>

    /**
     * Matches the database id only within user 0 or the given user, so an id stored under another
     * user returns no row.
     */
    @Query("select * from book where (userId = 0 or userId = :userId) and id = :id")
    fun getBookByIdSync(id:Long,userId: Int = AppPreference.getInstance().loginUserInfo.userId) : Book

    @Query("select * from book where (userId = 0 or userId = :userId) and uuid = :uuid")
    fun getBookByUUIDSync(uuid:String,userId: Int = AppPreference.getInstance().loginUserInfo.userId) : Book

    /**
     * Same query as getBookByUUIDSync, but it suspends and declares a nullable result for the
     * no-match case.
     */
    @Query("select * from book where (userId = 0 or userId = :userId) and uuid = :uuid")
    suspend fun getBookByUUIDSync2(uuid:String,userId: Int = AppPreference.getInstance().loginUserInfo.userId) : Book?

    //数据写入

    /**
     * 同样的名字只有一个，需要验证
     */
    @Query("select * from book where (userId = 0 or userId  = :userId) and name = :name")
    fun checkExist2(name :String,userId : Int = AppPreference.getInstance().loginUserInfo.userId) : List<Book>

    //数据更新
    @Insert

    fun addBookSync(book: Book?) :Long

    /**
     * Returns the new row ids in the same order as the list.
     */
    @Insert
    fun addBooksSync(list: List<Book>?) :List<Long>

    @Insert
    suspend fun addBooksSync2(list: List<Book>?) :List<Long>

    @Insert
    suspend fun addBookSync2(book: Book?) :Long

    /**
     * Matches by Book's primary key and returns how many rows changed, which is 0 when no such row
     * exists; updateAndInsertBookSync depends on that count.
     */
    @Update
    fun updateBookSync(book: Book?) : Int

    @Update
    fun updateBooksSync(list: List<Book>?) : Int

    @Update
    suspend fun updateBooksSync2(list: List<Book>?) : Int

    /**
     * Runs inside one transaction, so a failure partway through rolls back the updates and inserts
     * already made for earlier books.
     */
    @Transaction
    fun updateAndInsertBookSync(list: List<Book>){
        // Each book is updated first; only books that match no existing row are then inserted.
        list.forEach { if (updateBookSync(it) == 0) addBookSync(it) }
    }

    /**
     * Unlike the reads, this delete is not limited by userId; it removes by database id alone and
     * returns the number of rows deleted.
     */
    @Query("delete from book where id = :id")
    fun deleteBookById(id : Long) : Int

    /**
     * Deletes, rather than reads, the rows flagged isBack = 1 for user 0 or the given user, and
     * returns how many were removed.
     */
    @Query("delete from book where (userId = 0 or userId  = :userId) and isBack = 1")
    fun getBackBooksSync(userId : Int = AppPreference.getInstance().loginUserInfo.userId) : Int


}
