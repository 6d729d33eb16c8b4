/*
 * Declares the Room data-access interface for word_table; Room generates its implementation and
 * checks each SQL statement against the Word entity at build time. Most queries are scoped to one
 * user, and their userId default reads AppPreference.instance.loginUserInfo.userId afresh on each
 * call, so results follow whoever is logged in at that moment. Reads come in families: capped
 * lists in several sort orders, COUNT companions that are not capped like the lists, single-row
 * cursors that take startWordId and return the next matching word or null, and id-paged batches of
 * up to 100 rows. Non-suspend methods block the calling thread, and Room rejects them on the main
 * thread unless the database allows it, while suspend ones run on Room's own executor.
 */
package com.jalvevio.dancikuai.blockword.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvevio.dancikuai.blockword.bean.WordRatio
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.preference.AppPreference

/**
 * Room builds the implementing class from these annotations; a :name in SQL binds to the Kotlin
 * parameter of the same name, and the Kotlin default values apply only when a caller leaves that
 * argument out.
 */
@Dao
interface WordDao {
    /**
     * Inserts one row and returns its SQLite rowid. With the default conflict strategy, ABORT, a
     * row whose primary key already exists makes the call throw instead of returning.
     */
    @Insert
    fun addWordSync(word: Word): Long

    /**
     * Returns one rowid per argument, in argument order, with all rows inserted in one
     * transaction.
     */
    @Insert
    fun addWordsSync(vararg words: Word): List<Long>

    /**
     * Room inserts the whole list inside one transaction, so one conflicting row throws and rolls
     * back the rows inserted before it as well.
     */
    @Insert
    fun addWordsSync(list: List<Word>)

    /**
     * Suspending form of the list insert above, with the same all-or-nothing transaction.
     */
    @Insert
    suspend fun addWordsSync2(list: List<Word>)


    /**
     * Room matches each Word by its primary key alone, ignoring the other fields; the result is
     * the number of rows actually removed, so words already gone add 0.
     */
    @Delete
    fun deleteWordsSync(wordList: List<Word>):Int

    /**
     * Overwrites every column of the row whose primary key equals each Word's key and returns how
     * many rows changed; a Word with no stored row changes nothing and is not inserted.
     */
    @Update
    fun updateWordsSync(wordList: List<Word>):Int

    /**
     * Suspending form of the list update, returning the same changed-row count.
     */
    @Update
    suspend fun updateWordsSync2(wordList: List<Word>):Int

    /**
     * Returns 1 when the word's primary key exists and 0 otherwise.
     */
    @Update
    fun updateWordSync(word: Word): Int

    //已存在的单词覆盖，不存在的插入
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateAndInsertWordSync(list: List<Word>)

    /**
     * Newest 100 of the user's rows by descending id; rows of other users never appear, and rows
     * past the hundredth are not returned.
     */
    @Query("SELECT * FROM word_table WHERE user_id=  :userId ORDER BY id DESC LIMIT 100")
    fun getWordsBelongToLoginUser(userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>

    //删除单词：批量删除
    @Query("DELETE FROM word_table WHERE instr(',' || REPLACE(:wordIdStr, ' ', '') || ',', ',' || id || ',') > 0")
    fun deleteWordBatch(wordIdStr: String): Int

    /**
     * Deletes by primary key alone, whichever user owns the row; returns 1 when the id existed and
     * 0 otherwise.
     */
    @Query("DELETE FROM word_table WHERE id=  :id")
    fun deleteWordById(id: Long): Int

    /**
     * 判空
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId AND name =  :word")
    suspend fun checkExistSync(
        word: String,
        userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Word?

    @Query("SELECT * FROM word_table WHERE user_id = :userId AND name = :word")
    suspend fun getWordSync(
        word: String,
        userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Word?

    @Query("DELETE FROM word_table WHERE user_id = :userId AND name = :word")
    fun deleteWordSync(word: String, userId: Int = AppPreference.instance.loginUserInfo.userId): Int

    /**
     * Deletes by primary key. The name overload above matches only the user's rows.
     */
    @Query("DELETE FROM word_table WHERE id = :id")
    suspend fun deleteWordSync(id: Long): Int

    /**
     * First of six book queries sharing one filter, user plus selected_book_id, that differ only
     * in ORDER BY: id here and below, then familiarity, then update_time_stamp, each ascending and
     * descending. Each returns at most 100 rows, so a book of 250 words yields only the first 100
     * of the chosen order.
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId AND  selected_book_id = :bookId ORDER BY id DESC LIMIT 100")
    suspend fun findUserCurBookWordsCreateTimeDescSync2(bookId: Long , userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>

    /**
     * Lowest ids first; with a 250-word book this returns the 100 lowest ids and the descending
     * twin the 100 highest, so the two lists share no row.
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId AND  selected_book_id = :bookId ORDER BY id ASC LIMIT 100")
    suspend fun findUserCurBookWordsCreateTimeAscSync2(bookId: Long ,  userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>

    /**
     * Rows with equal familiarity have no defined order among themselves, so which of them fill
     * the last of the 100 slots can vary when many share a value.
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId AND  selected_book_id = :bookId ORDER BY familiarity ASC LIMIT 100")
    suspend fun findUserCurBookWordsFamiliarityAscSync(bookId: Long , userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>

    /**
     * Highest familiarity first, so rows at 199 and 197 come before rows at 100 or below.
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId AND selected_book_id = :bookId ORDER BY familiarity DESC LIMIT 100")
    suspend fun findUserCurBookWordsFamiliarityDescSync(bookId: Long , userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>

    /**
     * Oldest update_time_stamp first, so the words least recently written lead the list.
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId AND  selected_book_id = :bookId ORDER BY update_time_stamp ASC LIMIT 100")
    suspend fun findUserCurBookWordsUpdateTimeAscSync2(bookId: Long , userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>

    /**
     * Most recently updated first, capped at 100 like its siblings.
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId AND  selected_book_id = :bookId ORDER BY update_time_stamp DESC LIMIT 100")
    suspend fun findUserCurBookWordsUpdateTimeDescSync2(bookId: Long , userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>

    /**
     * 获取最新的单词
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId ORDER BY id DESC LIMIT 55")
    fun getTotalWordsSync(userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>

    //最多返回1000个单词
    @Query("SELECT * FROM word_table WHERE user_id = :userId ORDER BY update_time_stamp ASC LIMIT 1000")
    suspend fun getTotalWordsSync2(userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>

    /**
     * Same statement as getTotalWordsSync2: up to 1000 of the user's rows, oldest update first. A
     * user with 1200 words gets the 1000 least recently updated and misses the 200 most recently
     * updated.
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId ORDER BY update_time_stamp ASC LIMIT 1000")
    suspend fun getAllWordsSync(userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>

    /**
     * Review set: rows below familiarity 197 that are not mistakable, most recently updated first,
     * with no LIMIT, so the whole set is loaded; rows at 197 or 199 never appear.
     */
    @Query(
        """
        SELECT * FROM word_table WHERE user_id = :userId AND familiarity < 197 and mistakable=0  ORDER BY update_time_stamp  DESC 
        """
    )
    suspend fun getTodayReviewWords(
        userId: Int = AppPreference.instance.loginUserInfo.userId
    ): List<Word>

    /**
     * Uses the same WHERE as getTodayReviewWords, and that list has no cap, so at one moment this
     * count equals the list's size.
     */
    @Query(
        """
        SELECT COUNT(id)
        FROM word_table 
        WHERE user_id = :userId AND familiarity < 197 and mistakable=0 
        """
    )
    suspend fun getTodayReviewWordsCount(
        userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * Counts every mistakable row; the mistakable lists below stop at 100, so 150 such rows give
     * 150 here but 100 in each list.
     */
    @Query(
        """
        SELECT COUNT(id)
        FROM word_table 
        WHERE 
        user_id = :userId AND
        mistakable = 1  
        ORDER BY id DESC 
        """
    )
    suspend fun getMistakableWordsCount(
        userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * Rows at familiarity 199, most recently updated first, capped at 100.
     */
    @Query(
        """
        SELECT * FROM word_table 
        WHERE 
        user_id = :userId AND
        familiarity = 199 
        ORDER BY update_time_stamp DESC LIMIT 100
        """
    )
    fun getUnknownWords(userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>

    /**
     * Like getUnknownWords but keeps only rows whose update stamp differs from their create stamp;
     * a row inserted and never written again has equal stamps and is left out.
     */
    @Query(
        """
        SELECT * FROM word_table 
        WHERE 
        user_id = :userId  AND
        familiarity = 199  and (update_time_stamp <> create_time_stamp)
        ORDER BY update_time_stamp DESC LIMIT 100
        """
    )
    fun getUnknownWordsExcludeToday(userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>

    /**
     * Counts all familiarity 199 rows without the stamp test of getUnknownWordsExcludeToday, so it
     * matches getUnknownWords' set; 130 such rows give 130 here and 100 in that list.
     */
    @Query(
        """
        SELECT COUNT(id)
        FROM word_table  WHERE user_id = :userId AND familiarity = 199 
    """
    )
    fun getUnknownWordsCount(userId: Int = AppPreference.instance.loginUserInfo.userId): Int

    /**
     * Has no LIMIT, so it loads all of the user's cut words.
     */
    @Query("SELECT * FROM word_table WHERE familiarity = 7 AND user_id = :userId ORDER BY create_time_stamp DESC")
    suspend fun getCutWordsCreateTimeDesc(userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>

    /**
     * Capped at 100 by most recent update, whereas getCutWordsCreateTimeDesc loads every
     * familiarity 7 row by creation time.
     */
    @Query("SELECT * FROM word_table WHERE familiarity = 7 AND user_id = :userId ORDER BY update_time_stamp DESC LIMIT 100")
    fun getCutWords(userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>

    /**
     * Uncapped count of familiarity 7 rows, so it can exceed the size of getCutWords.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE familiarity = 7 AND user_id = :userId")
    fun getCutWordsCount(userId: Int = AppPreference.instance.loginUserInfo.userId): Int

    /**
     * Only collected = 1; the like-word queries below also take rows with mark_color = 1, so a
     * word marked but not collected appears there and not here.
     */
    @Query("SELECT * FROM word_table WHERE  user_id = :userId AND collected = 1 ORDER BY update_time_stamp DESC LIMIT 100")
    fun getFavoriteWords( userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    /**
     * Counts the collected-or-marked set with no cap; a row with both flags set is counted once,
     * since the OR is tested per row.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE (collected = 1 OR mark_color = 1) AND user_id = :userId")
    suspend fun getUserLikeWordsCount( userId: Int = AppPreference.instance.loginUserInfo.userId): Int

    /**
     * First of six like-word variants over the same collected-or-marked filter; they differ only
     * in sort column (update, familiarity, creation) and direction, each capped at 100.
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId AND (collected = 1 OR mark_color = 1) ORDER BY update_time_stamp DESC LIMIT 100")
    suspend fun findUserLikeWordsUpdateTimeDesc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    @Query("SELECT * FROM word_table WHERE user_id = :userId AND (collected = 1 OR mark_color = 1) ORDER BY familiarity DESC LIMIT 100")
    suspend fun findUserLikeWordsFamiliarityDesc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    @Query("SELECT * FROM word_table WHERE user_id = :userId AND (collected = 1 OR mark_color = 1) ORDER BY create_time_stamp DESC LIMIT 100")
    suspend fun findUserLikeWordsCreateTimeDesc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    /**
     * Least recently updated first, the reverse of findUserLikeWordsUpdateTimeDesc.
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId AND (collected = 1 OR mark_color = 1) ORDER BY update_time_stamp ASC LIMIT 100")
    suspend fun findUserLikeWordsUpdateTimeAsc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    @Query("SELECT * FROM word_table WHERE user_id = :userId AND (collected = 1 OR mark_color = 1) ORDER BY familiarity ASC LIMIT 100")
    suspend fun findUserLikeWordsFamiliarityAsc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    @Query("SELECT * FROM word_table WHERE user_id = :userId AND (collected = 1 OR mark_color = 1) ORDER BY create_time_stamp ASC LIMIT 100")
    suspend fun findUserLikeWordsCreateTimeAsc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    /**
     * Six mistakable = 1 lists follow, one per sort column and direction, each holding at most 100
     * rows; getMistakableWordsCount gives the uncapped total.
     */
    @Query("SELECT * FROM word_table WHERE   mistakable = 1 AND user_id = :userId ORDER BY update_time_stamp DESC LIMIT 100")
    suspend fun findMistakableWordsUpdateTimeDesc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    @Query("SELECT * FROM word_table WHERE   mistakable = 1 AND user_id = :userId ORDER BY familiarity DESC LIMIT 100")
    suspend fun findMistakableWordsFamiliarityDesc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    @Query("SELECT * FROM word_table WHERE   mistakable = 1 AND user_id = :userId ORDER BY create_time_stamp DESC LIMIT 100")
    suspend fun findMistakableWordsCreateTimeDesc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    @Query("SELECT * FROM word_table WHERE   mistakable = 1 AND user_id = :userId ORDER BY update_time_stamp ASC LIMIT 100")
    suspend fun findMistakableWordsUpdateTimeAsc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    @Query("SELECT * FROM word_table WHERE   mistakable = 1 AND user_id = :userId ORDER BY familiarity ASC LIMIT 100")
    suspend fun findMistakableWordsFamiliarityAsc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    /**
     * Ascending mirror of findMistakableWordsCreateTimeDesc; rows sharing one create_time_stamp
     * have no fixed order between them.
     */
    @Query("SELECT * FROM word_table WHERE   mistakable = 1  AND user_id = :userId ORDER BY create_time_stamp ASC LIMIT 100")
    suspend fun findMistakableWordsCreateTimeAsc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    //familiarity = 197 表示遗忘词，按单词本区分
    @Query("SELECT * FROM word_table WHERE familiarity = 197  AND selected_book_id = :bookId AND user_id = :userId ORDER BY id DESC LIMIT 100")
    suspend fun findUserOneForgetWordSync(bookId: Long = AppPreference.instance.selectedUserBookId, userId: Int = AppPreference.instance.loginUserInfo.userId): Word?

    @Query("SELECT COUNT(id) FROM word_table WHERE familiarity = 197   AND selected_book_id = :bookId AND user_id = :userId")
    suspend fun findUserForgetWordCountSync(bookId: Long = AppPreference.instance.selectedUserBookId, userId: Int = AppPreference.instance.loginUserInfo.userId): Int

    /**
     * Blocking twin of findUserForgetWordCountSync. bookId defaults to
     * AppPreference.instance.selectedUserBookId read at call time, so switching the selected book
     * changes the count with no argument change.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE familiarity = 197   AND selected_book_id = :bookId AND user_id = :userId")
    fun findUserForgetWordCountSync2(bookId: Long = AppPreference.instance.selectedUserBookId, userId: Int = AppPreference.instance.loginUserInfo.userId): Int

    //不区分单词本，统计全部遗忘数据
    @Query("SELECT * FROM word_table WHERE user_id = :userId AND familiarity = 197 ORDER BY id DESC LIMIT 100")
    suspend fun findUserOneAllForgetWordSync(userId: Int = AppPreference.instance.loginUserInfo.userId): Word?

    @Query("SELECT * FROM word_table WHERE user_id = :userId AND familiarity = 197 ORDER BY familiarity ASC LIMIT 100")
    suspend fun findForgetWordsFamiliarityAsc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    /**
     * Reads familiarity 197 rows from every book, unlike the book-scoped forget queries above that
     * also match selected_book_id.
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId AND familiarity = 197 ORDER BY familiarity DESC LIMIT 100")
    suspend fun findForgetWordsFamiliarityDesc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    /**
     * Uncapped count across all books, so it can exceed the 100 rows any forget list returns.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE familiarity = 197  AND user_id = :userId")
    suspend fun getAllForgetWordsCount(userId: Int = AppPreference.instance.loginUserInfo.userId): Int

    /**
     * Blocking twin of getAllForgetWordsCount with the same SQL.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE familiarity = 197  AND user_id = :userId")
    fun getAllForgetWordsCount2(userId: Int = AppPreference.instance.loginUserInfo.userId): Int

    /**
     * Forget rows from all books, most recently updated first, at most 100.
     */
    @Query("SELECT * FROM word_table WHERE familiarity = 197 AND user_id = :userId   ORDER BY update_time_stamp DESC LIMIT 100")
    suspend fun findForgetWordsUpdateTimeDesc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    /**
     * Most recently created first, at most 100, across all books.
     */
    @Query("SELECT * FROM word_table WHERE familiarity = 197 AND user_id = :userId ORDER BY create_time_stamp DESC LIMIT 100")
    suspend fun findForgetWordsCreateTimeDesc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    @Query("SELECT * FROM word_table WHERE familiarity = 197 AND user_id = :userId ORDER BY update_time_stamp ASC LIMIT 100")
    suspend fun findForgetWordsUpdateTimeAsc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    @Query("SELECT * FROM word_table WHERE  familiarity = 197 AND user_id = :userId  ORDER BY create_time_stamp ASC LIMIT 100")
    suspend fun findForgetWordsCreateTimeAsc(userId: Int = AppPreference.instance.loginUserInfo.userId): MutableList<Word>

    /**
     * Same filter, order and cap as getUnknownWords, exposed as a suspend call.
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId AND familiarity = 199 ORDER BY update_time_stamp DESC LIMIT 100")
    suspend fun getTodayNewWords( userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>

    /**
     * Same total as getUnknownWordsCount, as a suspend call.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE familiarity = 199 AND user_id = :userId")
    suspend fun getTodayNewWordsCount( userId: Int = AppPreference.instance.loginUserInfo.userId): Int

    /**
     * No LIMIT: every familiarity 199 row of the user, highest id first.
     */
    @Query("SELECT * FROM word_table WHERE  user_id = :userId AND familiarity = 199 ORDER BY id  DESC")
    suspend fun getTodayNewWordsCreateTimeDesc(userId: Int = AppPreference.instance.loginUserInfo.userId): List<Word>


    /**
     * Averages only nonzero familiarity values, so rows at 0 do not pull the mean down while rows
     * at 197 or 199 do count. Example: values 0, 5 and 8 give AVG 6.5, and SQLite's ROUND takes
     * halves away from zero, giving 7.
     */
    @Query(
        """
       select ROUND(AVG(familiarity)) FROM word_table  WHERE familiarity <> 0  AND  user_id = :userId
        """
    )
    fun getAvgFamiliarity(userId: Int = AppPreference.instance.loginUserInfo.userId): Int//均值


    //按熟悉度区间统计单词数量
    @Query(
        """
       SELECT (SELECT COUNT( * ) FROM word_table WHERE familiarity <> 0 AND   user_id = :userId )  as s,(SELECT   (SELECT  COUNT(id) FROM word_table WHERE familiarity >= 9 AND  user_id = :userId) +
					   (SELECT COUNT(id) FROM word_table WHERE familiarity BETWEEN 5 AND 8 AND  user_id = :userId) +
					   (SELECT COUNT(id) FROM word_table WHERE (familiarity BETWEEN 1 AND 3 OR familiarity BETWEEN 5 AND 8) AND  user_id = :userId) +
					   (SELECT COUNT(id) FROM word_table WHERE (familiarity = 0 AND create_time_stamp <> update_time_stamp AND  user_id = :userId))) as n,
						 
						(SELECT COUNT(id) FROM word_table WHERE familiarity >= 9  AND  user_id = :userId) as t,
						( 
					SELECT (SELECT COUNT(id) FROM word_table WHERE familiarity BETWEEN 5 AND 8  AND  user_id = :userId) + 
					  (SELECT	COUNT(id) FROM word_table WHERE ((familiarity BETWEEN 1 AND 3 OR familiarity BETWEEN 5 AND 8  and mistakable=0) AND  user_id = :userId) )
					) AS l,
					(SELECT COUNT(id) FROM word_table WHERE (familiarity BETWEEN 0 and 2) AND  user_id = :userId) as u,
					(SELECT	COUNT(id) FROM word_table WHERE (familiarity = 199 AND create_time_stamp = update_time_stamp  and mistakable=0 AND  user_id = :userId) )as z
                        
        """
    )
    /**
     * Room maps the result columns s, n, t, l, u and z onto WordRatio by name. n adds four counts,
     * so a row at familiarity 5 to 8 is counted twice; l's second term parses as 1–3 OR (5–8 AND
     * mistakable = 0), since AND binds tighter than OR. Example: familiarity 6 (mistakable 0) and
     * 10 give s = 2, n = 1 + 1 + 1 + 0 = 3, t = 1, l = 1 + 1 = 2, u = 0, z = 0. Only z needs
     * familiarity 199 with equal stamps.
     */
    fun getWordRatio(userId: Int = AppPreference.instance.loginUserInfo.userId): WordRatio


    //默认用户（未登录）的单词
    @Query("SELECT * FROM word_table WHERE user_id = 0 AND familiarity <  100")
    fun getWordsBelongToDefaultUser(): List<Word>

    /**
     * Cursor step over familiarity 0 rows: returns the row with the smallest id above startWordId,
     * or null when none is left. With such rows at ids 3, 8 and 12, start 8 gives 12 and start 12
     * gives null; a start below every id gives the first.
     */
    @Query("SELECT * FROM word_table WHERE id > :startWordId AND familiarity =0 AND  user_id = :userId ORDER BY id ASC LIMIT 1")
    fun getMistakableNextWord(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Word?

    @Query("SELECT COUNT(id) FROM word_table WHERE id > :startWordId AND familiarity =0 AND  user_id = :userId ORDER BY id ASC  ")
    fun getMistakableNextWordsCount(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * Same id cursor as getMistakableNextWord, over familiarity 197 rows in all books.
     */
    @Query("SELECT * FROM word_table WHERE id > :startWordId AND familiarity =197 AND  user_id = :userId ORDER BY id ASC LIMIT 1")
    fun getForgetNextWord(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Word?

    @Query("SELECT COUNT(id) FROM word_table WHERE id > :startWordId AND familiarity =197 AND  user_id = :userId ORDER BY id ASC")
    fun getForgetForgetNextWordsCount(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * Same id cursor, over familiarity 199 rows.
     */
    @Query("SELECT * FROM word_table WHERE id > :startWordId AND familiarity = 199 AND  user_id = :userId ORDER BY id ASC LIMIT 1")
    fun getUnknownNextWord(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Word?

    @Query("SELECT COUNT(id) FROM word_table WHERE id > :startWordId AND familiarity =199 AND  user_id = :userId ORDER BY id ASC")
    fun getUnknownNextWordsCount(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * GROUP BY familiarity with ascending order and LIMIT 1 returns one row from the lowest
     * familiarity group among ids above startWordId, skipping 199; SQLite picks which row of that
     * group fills the columns. Example: rows at familiarity 3 (ids 10, 11) and 5 (id 12) give id
     * 10 or 11.
     */
    @Query("SELECT * FROM word_table WHERE id > :startWordId AND user_id = :userId AND familiarity <> 199  GROUP BY familiarity ORDER BY familiarity ASC LIMIT 1")
    fun getNextWord(
        selectedBookId: Long, startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Word?

    @Query("SELECT * FROM word_table WHERE id > :startWordId AND familiarity = 199  AND  user_id = :userId  ORDER BY id ASC LIMIT 1")
    fun getTodayNewNextWord(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Word?

    @Query("SELECT COUNT(id) FROM word_table WHERE id > :startWordId AND familiarity = 199  AND  user_id = :userId  ORDER BY id ASC")
    fun getTodayNewNextWordsCount(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int


    /**
     * Counts the user's rows in the book other than 199, including familiarity 0, which the random
     * book queries below exclude.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE selected_book_id = :selectedBookId AND familiarity <> 199 AND user_id = :userId ORDER BY id ASC")
    fun getNextWordsCount(
        selectedBookId: Long, startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * No LIMIT, but GROUP BY familiarity returns one row per distinct value above 0, 199 excluded.
     * A book with values 2, 2, 5 and 9 yields three rows, one each at 2, 5 and 9, in that order.
     */
    @Query("SELECT * FROM word_table WHERE selected_book_id = :selectedBookId AND user_id = :userId AND familiarity <> 199  and familiarity>0 GROUP BY familiarity ORDER BY familiarity ASC")
    fun getRandomBookWords(
        selectedBookId: Long, startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): List<Word>

    /**
     * Counts individual rows, not familiarity groups, and only ids above startWordId; for the four
     * rows of the getRandomBookWords example, all above startWordId, this gives 4 while that list
     * has 3 rows.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE  selected_book_id = :selectedBookId  AND id > :startWordId AND user_id = :userId AND familiarity <> 199 and familiarity>0 ORDER BY familiarity ASC")
    fun getRandomBookWordsCount(
        selectedBookId: Long, startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int


    /**
     * Same grouping as getRandomBookWords but also drops familiarity 100, so values 2, 5, 9 and
     * 100 give three rows.
     */
    @Query("SELECT * FROM word_table WHERE selected_book_id = :selectedBookId AND (user_id = :userId  AND familiarity <> 199  AND familiarity <>100 and familiarity>0) GROUP BY familiarity ORDER BY familiarity ASC")
    fun getRandomBookWordsSkipFullFamiliarity(
        selectedBookId: Long, startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): List<Word>

    /**
     * Row count, not group count, with the id bound and the same exclusions of 0 and below, 100
     * and 199.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE  selected_book_id = :selectedBookId AND id > :startWordId AND user_id = :userId AND (familiarity <> 199  AND familiarity <>100 and familiarity>0 ) ORDER BY familiarity ASC")
    fun getRandomBookWordsCountSkipFullFamiliarity(
        selectedBookId: Long, startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * One row from the lowest familiarity group in the book, skipping 0 and below, 100 and 199;
     * the row within that group is SQLite's choice.
     */
    @Query("SELECT * FROM word_table WHERE selected_book_id = :selectedBookId AND user_id = :userId AND familiarity <> 199  and familiarity>0 and familiarity<>100 GROUP BY familiarity ORDER BY familiarity ASC LIMIT 1")
    fun getNextWordSkipFullFamiliarity(
        selectedBookId: Long, startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Word?

    @Query("SELECT COUNT(id) FROM word_table WHERE selected_book_id = :selectedBookId AND familiarity <> 199 AND   familiarity <>100 and familiarity>0  AND user_id = :userId ORDER BY id ASC")
    fun getNextWordsCountSkipFullFamiliarity(
        selectedBookId: Long, startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * Keyset cursor over mark_color <> 0 rows ordered by (mark_color, id): returns the row right
     * after the start row in that order, selected by mark_color rather than the familiarity 7 used
     * by getCutWords. When no row has id startWordId the subqueries yield NULL and the first row
     * comes back. Example with (color, id) pairs (1, 4), (1, 9), (2, 3): start 4 gives (1, 9),
     * start 9 gives (2, 3), start 3 gives null.
     */
    @Query("SELECT * FROM word_table WHERE mark_color <> 0 AND user_id = :userId AND ((SELECT mark_color FROM word_table WHERE id = :startWordId) IS NULL OR mark_color > (SELECT mark_color FROM word_table WHERE id = :startWordId) OR (mark_color = (SELECT mark_color FROM word_table WHERE id = :startWordId) AND id > :startWordId)) ORDER BY mark_color ASC, id ASC LIMIT 1")
    fun getCutNextWord(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Word?

    @Query("SELECT COUNT(id) FROM word_table WHERE mark_color <> 0 AND user_id = :userId ORDER BY mark_color ASC, id ASC")
    fun getCutNextWordsCount(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * Id-paged batch of marked rows: pass the last id of one page to get the next 100; an empty
     * list ends the walk.
     */
    @Query("SELECT * FROM word_table WHERE mark_color <> 0 AND user_id = :userId AND id > :startWordId ORDER BY id ASC LIMIT 100")
    fun getRandomCutWords(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): MutableList<Word>

    /**
     * Uncapped count of marked rows above startWordId; 250 remaining give 250 though one page
     * holds 100.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE mark_color <> 0 AND user_id = :userId AND id > :startWordId")
    fun getRandomCutWordsCount(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * Same keyset cursor as getCutNextWord over collected rows, keyed by (update_time_stamp, id).
     * Because the key is the update stamp, a word whose stamp changes while stepping moves later
     * in the order and can come back again; a start id with no row returns the least recently
     * updated favorite.
     */
    @Query("SELECT * FROM word_table WHERE  user_id = :userId AND collected = 1 AND ((SELECT update_time_stamp FROM word_table WHERE id = :startWordId) IS NULL OR update_time_stamp > (SELECT update_time_stamp FROM word_table WHERE id = :startWordId) OR (update_time_stamp = (SELECT update_time_stamp FROM word_table WHERE id = :startWordId) AND id > :startWordId)) ORDER BY update_time_stamp ASC, id ASC LIMIT 1")
    fun getFavoriteNextWord(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Word?

    @Query("SELECT COUNT(id) FROM word_table WHERE  user_id = :userId AND collected = 1 ORDER BY update_time_stamp ASC LIMIT 1")
    fun getFavoriteNextWordsCount(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * Adds familiarity <> 100 to the favorite cursor; the start row need not pass that filter,
     * since only its stamp and id position the cursor.
     */
    @Query("SELECT * FROM word_table WHERE  user_id = :userId AND collected = 1 AND familiarity <> 100 AND ((SELECT update_time_stamp FROM word_table WHERE id = :startWordId) IS NULL OR update_time_stamp > (SELECT update_time_stamp FROM word_table WHERE id = :startWordId) OR (update_time_stamp = (SELECT update_time_stamp FROM word_table WHERE id = :startWordId) AND id > :startWordId)) ORDER BY update_time_stamp ASC, id ASC LIMIT 1")
    fun getFavoriteNextWordSkipFullFamiliarity(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Word?

    @Query("SELECT COUNT(id) FROM word_table WHERE  user_id = :userId AND collected = 1 AND familiarity <> 100")
    fun getFavoriteNextWordsCountSkipFullFamiliarity(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * GROUP BY familiarity gives one collected row per distinct value other than 199 among ids
     * above startWordId, lowest value first; LIMIT 100 bounds the number of groups, not words.
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId AND id > :startWordId AND collected = 1 AND  familiarity <> 199 GROUP BY familiarity ORDER BY familiarity ASC, id ASC LIMIT 100")
    fun getRandomFavoriteWords(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): MutableList<Word>

    /**
     * COUNT yields a single row, so LIMIT 100 does not cap it, and it counts rows rather than
     * groups: three collected rows at familiarity 4 count 3 while getRandomFavoriteWords returns
     * one.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE user_id = :userId AND id > :startWordId AND collected = 1 AND familiarity <> 199 ORDER BY familiarity ASC, id ASC LIMIT 100")
    fun getRandomFavoriteWordsCount(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * Also drops familiarity 100 from the grouped favorites.
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId AND id > :startWordId AND collected = 1 AND  familiarity <> 199 and familiarity<>100  GROUP BY familiarity ORDER BY familiarity ASC, id ASC LIMIT 100")
    fun getRandomFavoriteWordsSkipFullFamiliarity(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): MutableList<Word>

    /**
     * Row count for the grouped list above, not capped by its LIMIT.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE user_id = :userId AND id > :startWordId AND collected = 1 AND familiarity <> 199  and familiarity<>100 ORDER BY familiarity ASC, id ASC LIMIT 100")
    fun getRandomFavoriteWordsCountSkipFullFamiliarity(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * Id-paged forget rows from all books, 100 per page, each next page starting after the last id
     * returned.
     */
    @Query("SELECT * FROM word_table WHERE  user_id = :userId AND id > :startWordId AND familiarity = 197 ORDER BY id ASC LIMIT 100")
    fun getRandomForgetWords(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): MutableList<Word>

    /**
     * Total of remaining forget rows above startWordId; the single COUNT row is not cut by LIMIT
     * 100.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE user_id = :userId AND id > :startWordId AND familiarity = 197 ORDER BY id ASC LIMIT 100")
    fun getRandomForgetWordsCount(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * Id-paged familiarity 199 rows, paged the same way as getRandomForgetWords.
     */
    @Query("SELECT * FROM word_table WHERE familiarity = 199 AND user_id = :userId AND id > :startWordId ORDER BY id ASC LIMIT 100")
    fun getRandomTodayNewWords(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): MutableList<Word>

    /**
     * Count of familiarity 199 rows above startWordId, uncapped.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE familiarity = 199 AND user_id = :userId AND id > :startWordId ORDER BY id ASC LIMIT 100")
    fun getRandomTodayNewWordsCount(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * Identical SQL to getRandomTodayNewWords, so both return the same pages.
     */
    @Query("SELECT * FROM word_table WHERE familiarity = 199 AND user_id = :userId AND id > :startWordId ORDER BY id ASC LIMIT 100")
    fun getRandomUnknownWords(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): MutableList<Word>

    /**
     * Same count as getRandomTodayNewWordsCount.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE familiarity = 199 AND user_id = :userId AND id > :startWordId ORDER BY id ASC LIMIT 100")
    fun getRandomUnknownWordsCount(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

    /**
     * Only rows whose update_time_stamp is later than their create_time_stamp, above
     * startWordId, in id order, with at most 100 returned.
     */
    @Query("SELECT * FROM word_table WHERE user_id = :userId AND familiarity = 0 AND update_time_stamp > create_time_stamp AND  id > :startWordId ORDER BY id ASC LIMIT 100")
    fun getRandomMistakableWords(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): MutableList<Word>

    /**
     * Uncapped count for getRandomMistakableWords' filter; 130 qualifying rows above startWordId
     * give 130 while one page returns 100.
     */
    @Query("SELECT COUNT(id) FROM word_table WHERE user_id = :userId AND familiarity = 0 AND update_time_stamp > create_time_stamp AND  id > :startWordId ORDER BY id ASC LIMIT 100")
    fun getRandomMistakableWordsCount(
        startWordId: Long, userId: Int = AppPreference.instance.loginUserInfo.userId
    ): Int

}
