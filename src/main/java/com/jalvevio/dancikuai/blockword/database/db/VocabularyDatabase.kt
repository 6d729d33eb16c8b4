/*
 * Builds and caches a separate Room database with a single vocabulary DAO, opened through
 * SafeHelperFactory so the file on disk is encrypted. It follows the same lazy, synchronized
 * singleton pattern and main-thread query allowance as the app's other database.
 */
package com.jalvevio.dancikuai.blockword.database.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.commonsware.cwac.saferoom.SafeHelperFactory
import com.jalvevio.dancikuai.blockword.MyApplication
import com.jalvevio.dancikuai.blockword.database.dao.VocabularyDao

abstract class VocabularyDatabase : RoomDatabase() {
  abstract fun vocabularyDao(): VocabularyDao

  companion object {
    private const val DB_NAME = "vocabulary_database.db"

    private var mInstance: VocabularyDatabase? = null

    /**
     * JvmName keeps the Java getter instance() from clashing with getInstance().
     */
    @get:JvmName("instance")
    val instance: VocabularyDatabase
      get() = getInstance()

    @Synchronized
    fun getInstance(): VocabularyDatabase {
        if (mInstance == null) {
          // No migrations are registered, so fallbackToDestructiveMigration makes any version
          // change drop and recreate the tables, which loses stored vocabulary instead of
          // crashing.
          mInstance =
              Room.databaseBuilder(
                      MyApplication.getAppContext(),
                      VocabularyDatabase::class.java,
                      DB_NAME,
                  )
                  // encrypted database, opened with a fixed passphrase
                  .openHelperFactory(
                      SafeHelperFactory(
                          "YOUR_VOCABULARY_DB_PASSPHRASE".toCharArray()
                      )
                  )
                  .allowMainThreadQueries()
                  .fallbackToDestructiveMigration()
                  .build()
        }
        return mInstance!!
      }
  }
}
