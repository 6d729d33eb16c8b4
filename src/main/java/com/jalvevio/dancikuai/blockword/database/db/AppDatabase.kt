/*
 * Builds and caches one Room database for books, words, movie lines, day logs, word logs and
 * users, with one DAO accessor per table group. The companion creates it on the first call to
 * getInstance, which the instance property also calls. The builder registers five migrations so
 * that an older database file is upgraded step by step through versions 1 to 6 instead of failing
 * to open. Main-thread queries are allowed, so DAO calls made from the UI thread do not throw.
 */
package com.jalvevio.dancikuai.blockword.database.db

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvevio.dancikuai.blockword.MyApplication
import com.jalvevio.dancikuai.blockword.database.dao.BookDao
import com.jalvevio.dancikuai.blockword.database.dao.MovieLineDao
import com.jalvevio.dancikuai.blockword.database.dao.UserDao
import com.jalvevio.dancikuai.blockword.database.dao.UserDayLogDao
import com.jalvevio.dancikuai.blockword.database.dao.WordDao
import com.jalvevio.dancikuai.blockword.database.dao.WordLogDao

abstract class AppDatabase : RoomDatabase() {
  abstract fun bookDao(): BookDao

  abstract fun wordDao(): WordDao

  abstract fun movieLineDao(): MovieLineDao

  abstract fun userDayLogDao(): UserDayLogDao

  abstract fun wordLogDao(): WordLogDao

  abstract fun userDao(): UserDao

  companion object {
    private const val DB_NAME = "app_database.db"

    /**
     * Cached singleton; it is read and written only inside the synchronized getInstance.
     */
    private var mInstance: AppDatabase? = null

    /**
     * Renames the Java getter to instance(); without it the getter would also be named
     * getInstance() and clash with the function below.
     */
    @get:JvmName("instance")
    val instance: AppDatabase
      get() = getInstance()

    /**
     * Each added column is NOT NULL with a DEFAULT because SQLite requires a default for such
     * columns, so existing rows get 0 or an empty string.
     */
    private val MIGRATION_1_to_2: Migration =
        object : Migration(1, 2) {
          override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tb_book ADD COLUMN del INTEGER NOT NULL DEFAULT 0")
            database.execSQL(
                "ALTER TABLE tb_book ADD COLUMN update_time INTEGER NOT NULL DEFAULT 0"
            )
            database.execSQL("ALTER TABLE tb_book ADD COLUMN uuid TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE tb_word ADD COLUMN del INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE tb_word ADD COLUMN easy INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE tb_word ADD COLUMN definition TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE tb_word ADD COLUMN user_id INTEGER NOT NULL DEFAULT 0")
            database.execSQL(
                "ALTER TABLE tb_user_day_log ADD COLUMN user_id INTEGER NOT NULL DEFAULT 0"
            )
          }
        }

    private val MIGRATION_2_to_3: Migration =
        object : Migration(2, 3) {
          override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite cannot alter an index, so each index is dropped and then created again under
            // the same name over the same column.
            database.execSQL("DROP INDEX index_tb_word_word")
            database.execSQL("CREATE INDEX index_tb_word_word ON tb_word ( word )")
            database.execSQL("DROP INDEX index_tb_book_name")
            database.execSQL("CREATE INDEX index_tb_book_name ON tb_book ( name )")
          }
        }

    private val MIGRATION_3_to_4: Migration =
        object : Migration(3, 4) {
          override fun migrate(database: SupportSQLiteDatabase) {
            // Swaps the single-column index for a unique one on (day_time, user_id), allowing one
            // row per user per day; the CREATE fails if existing rows already repeat a pair.
            database.execSQL("DROP INDEX index_tb_user_day_log_day_time")
            database.execSQL(
                "CREATE UNIQUE INDEX index_tb_user_day_log_day_time_user_id ON tb_user_day_log ( day_time, user_id )"
            )
          }
        }

    private val MIGRATION_4_to_5: Migration =
        object : Migration(4, 5) {
          override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tb_word ADD COLUMN history TEXT NOT NULL DEFAULT ''")
          }
        }

    private val MIGRATION_5_to_6: Migration =
        object : Migration(5, 6) {
          override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS keeps this from failing when the table is already there; Room
            // validates the resulting schema against the entity after migrating, so the column
            // definitions must match it.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `tb_movie_line` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `word` TEXT NOT NULL, `MovieChineseName` TEXT NOT NULL, `MovieEnglishName` TEXT NOT NULL, `background` TEXT NOT NULL, `translation` TEXT NOT NULL, `cover` TEXT NOT NULL, `quote` TEXT NOT NULL)"
            )
          }
        }

    /**
     * The lock on the companion means two threads racing on first access build only one database.
     */
    @Synchronized
    fun getInstance(): AppDatabase {
        if (mInstance == null) {
          mInstance =
              Room.databaseBuilder(
                      MyApplication.getAppContext(),
                      AppDatabase::class.java,
                      DB_NAME,
                  )
                  .addMigrations(
                      MIGRATION_1_to_2,
                      MIGRATION_2_to_3,
                      MIGRATION_3_to_4,
                      MIGRATION_4_to_5,
                      MIGRATION_5_to_6,
                  )
                  .allowMainThreadQueries()
                  .build()
        }
        // This is non-null because the branch above assigns it while holding the same lock.
        return mInstance!!
      }
  }
}
