/*
 * Suspending Room access to movieLine rows: single or batch insert returning the new row ids, and
 * lookup of every row whose word matches the given text exactly.
 */
package com.jalvevio.dancikuai.blockword.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalvevio.dancikuai.blockword.database.MovieLine

@Dao
interface MovieLineDao{

    @Insert
    suspend fun addMovieLine(item : MovieLine) : Long

    @Insert
    suspend fun addMovieLine(list : List<MovieLine>) : List<Long>

    @Query("select * from movieLine where word = :word")
    suspend fun getMovieLine(word :String): List<MovieLine>
}
