/*
 * Read-only lookups in the vocabulary table by exact word, by id, or by substring. The search
 * wraps each key in % wildcards, so it matches words containing either key anywhere. SQLite's LIKE
 * ignores case for ASCII letters.
 */
package com.jalvevio.dancikuai.blockword.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalvevio.dancikuai.blockword.database.Vocabulary

@Dao
interface VocabularyDao {

    /**
     * Returns a single arbitrary row, since no order is given.
     */
    @Query("select * from vocabulary limit 1")
    fun initDatabase(): Vocabulary

    @Query("select * from vocabulary where word = :word limit 1")
    fun getVocabularyByWordSync(word :String): Vocabulary?

    @Query("select * from vocabulary where id = :vocabularyId limit 1")
    fun getVocabularyByIdSync(vocabularyId : Long) : Vocabulary?

    @Query("select * from vocabulary where word like '%' || :key || '%' or word like '%' || :key2 ||'%' ")
    fun getVocabularyBySearchSync(key:String,key2 : String) : List<Vocabulary>
}
