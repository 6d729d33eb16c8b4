/*
 * Implements AppDatabase on the Room library for a six-table SQLite schema at version 6: tb_user,
 * tb_word, tb_book, tb_word_log, tb_user_day_log and tb_movie_line. Room first calls
 * createOpenHelper and createInvalidationTracker. The open helper's delegate then creates the
 * tables on a fresh file, or checks an existing file's tables against the expected shape, and on
 * every open turns on foreign keys and starts change tracking. After that, callers get one lazily
 * built DAO per DAO type, each sharing this database object, and clearAllTables can wipe every row
 * in one transaction.
 */
package com.jalvevio.dancikuai.blockword.database.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalvevio.dancikuai.blockword.database.dao.BookDao;
import com.jalvevio.dancikuai.blockword.database.dao.BookDao_Impl;
import com.jalvevio.dancikuai.blockword.database.dao.MovieLineDao;
import com.jalvevio.dancikuai.blockword.database.dao.MovieLineDao_Impl;
import com.jalvevio.dancikuai.blockword.database.dao.UserDao;
import com.jalvevio.dancikuai.blockword.database.dao.UserDao_Impl;
import com.jalvevio.dancikuai.blockword.database.dao.UserDayLogDao;
import com.jalvevio.dancikuai.blockword.database.dao.UserDayLogDao_Impl;
import com.jalvevio.dancikuai.blockword.database.dao.WordDao;
import com.jalvevio.dancikuai.blockword.database.dao.WordDao_Impl;
import com.jalvevio.dancikuai.blockword.database.dao.WordLogDao;
import com.jalvevio.dancikuai.blockword.database.dao.WordLogDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room subclass of AppDatabase; mDatabase and mCallbacks come from RoomDatabase and are read or
 * set by the open-helper delegate below, while each DAO field caches the single instance handed
 * out by its accessor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instance, null until first requested; volatile so the unlocked read in userDao sees
  // an instance fully published by the thread that built it under the lock.
  private volatile UserDao _userDao;

  private volatile BookDao _bookDao;

  private volatile WordDao _wordDao;

  private volatile WordLogDao _wordLogDao;

  private volatile UserDayLogDao _userDayLogDao;

  private volatile MovieLineDao _movieLineDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 6 is passed to the delegate, and the first hash string after the delegate is the
    // same value that createAllTables writes into room_master_table, so RoomOpenHelper can compare
    // the stored value with it on open and detect a file made for a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // union_id and mobile each get a unique index, so inserting a second user with an
        // already-stored mobile or union_id fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_user` (`union_id` TEXT NOT NULL, `nickname` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mobile` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `age` INTEGER NOT NULL, `sex` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_user_union_id` ON `tb_user` (`union_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_user_mobile` ON `tb_user` (`mobile`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_word` (`word` TEXT NOT NULL, `book_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `familiarity` INTEGER NOT NULL, `last_lookup_time` INTEGER, `last_quiz_time` INTEGER, `forget_time` INTEGER, `deduct_time` INTEGER, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `study_time` INTEGER NOT NULL DEFAULT 0, `last_right_or_wrong` INTEGER NOT NULL DEFAULT 0, `word_wrong_rate` REAL NOT NULL DEFAULT 0, `cool_down_clicked` INTEGER NOT NULL DEFAULT 0, `favorite` INTEGER NOT NULL DEFAULT 0, `spell_familiarity` INTEGER NOT NULL DEFAULT 0, `last_spell_quiz_time` INTEGER NOT NULL DEFAULT 0, `del` INTEGER NOT NULL DEFAULT 0, `easy` INTEGER NOT NULL DEFAULT 0, `definition` TEXT NOT NULL DEFAULT '', `history` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`book_id`) REFERENCES `tb_book`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_word_word` ON `tb_word` (`word`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_word_book_id` ON `tb_word` (`book_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_book` (`name` TEXT NOT NULL, `user_id` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `count` INTEGER NOT NULL DEFAULT 0, `count_forget` INTEGER NOT NULL DEFAULT 0, `avg_familiarity` REAL NOT NULL, `del` INTEGER NOT NULL DEFAULT 0, `update_time` INTEGER NOT NULL DEFAULT 0, `uuid` TEXT NOT NULL DEFAULT '')");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_book_name` ON `tb_book` (`name`)");
        // tb_word_log cascades from tb_word, so deleting a book removes its words and, through
        // this second cascade, those words' log rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_word_log` (`word` TEXT NOT NULL DEFAULT '', `word_id` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL DEFAULT 0, `cost_time` INTEGER NOT NULL DEFAULT 0, `add_familiarity` INTEGER NOT NULL DEFAULT 0, `cur_familiarity` INTEGER NOT NULL DEFAULT 0, `detail` TEXT NOT NULL DEFAULT '', `create_time` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`word_id`) REFERENCES `tb_word`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_word_log_word_id` ON `tb_word_log` (`word_id`)");
        // The unique index on (day_time, user_id) allows at most one row per pair; a second insert
        // with the same pair fails unless the DAO uses a replace or ignore conflict strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_user_day_log` (`day_time` INTEGER NOT NULL DEFAULT 0, `update_time` INTEGER NOT NULL DEFAULT 0, `study_time` INTEGER NOT NULL DEFAULT 0, `study_count` INTEGER NOT NULL DEFAULT 0, `avg_familiarity` INTEGER NOT NULL DEFAULT 0, `add_new_word_count` INTEGER NOT NULL DEFAULT 0, `all_word_count` INTEGER NOT NULL DEFAULT 0, `user_id` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_user_day_log_day_time_user_id` ON `tb_user_day_log` (`day_time`, `user_id`)");
        // tb_movie_line has no foreign keys and no indexes; a lookup by word or uuid scans the
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_movie_line` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `word` TEXT NOT NULL, `MovieChineseName` TEXT NOT NULL, `MovieEnglishName` TEXT NOT NULL, `background` TEXT NOT NULL, `translation` TEXT NOT NULL, `cover` TEXT NOT NULL, `quote` TEXT NOT NULL)");
        // The bookkeeping table holds one row with id 42; INSERT OR REPLACE overwrites it if
        // present, so rerunning this step leaves a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '531b6b69d5aaac541449261305a9b6b7')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the six data tables; room_master_table stays and is rewritten when
        // createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `tb_user`");
        db.execSQL("DROP TABLE IF EXISTS `tb_word`");
        db.execSQL("DROP TABLE IF EXISTS `tb_book`");
        db.execSQL("DROP TABLE IF EXISTS `tb_word_log`");
        db.execSQL("DROP TABLE IF EXISTS `tb_user_day_log`");
        db.execSQL("DROP TABLE IF EXISTS `tb_movie_line`");
        // Registered callbacks learn of the destructive step after the tables are gone; a null
        // list simply skips notification.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this after createAllTables on a new file, so callbacks can seed
        // rows into tables that already exist.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored before the tracker starts and before user callbacks run, so both work against the
        // live database.
        mDatabase = db;
        // SQLite leaves foreign-key enforcement off for each new connection, so without this every
        // CASCADE clause above would be ignored.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the triggers and state that let the tracker report writes to the six tables to
        // observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migration steps run, so migrations do not fire them
        // while altering tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected description of each table, reads the real one with TableInfo.read
        // and compares them, checking tables in the order tb_user, tb_word, tb_book, tb_word_log,
        // tb_user_day_log, tb_movie_line. It returns at the first mismatch with a message holding
        // both descriptions, and the open then fails with that message. Any change to
        // createAllTables must be mirrored here, or a file created by that SQL will fail its next
        // validation.
        final HashMap<String, TableInfo.Column> _columnsTbUser = new HashMap<String, TableInfo.Column>(7);
        _columnsTbUser.put("union_id", new TableInfo.Column("union_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Column arguments are name, SQL type, NOT NULL flag, primary-key position, default value
        // and origin; position 1 marks id as the first and only key column, and 0 means the column
        // is not in the key.
        _columnsTbUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbUser = new HashSet<TableInfo.Index>(2);
        _indicesTbUser.add(new TableInfo.Index("index_tb_user_union_id", true, Arrays.asList("union_id"), Arrays.asList("ASC")));
        _indicesTbUser.add(new TableInfo.Index("index_tb_user_mobile", true, Arrays.asList("mobile"), Arrays.asList("ASC")));
        final TableInfo _infoTbUser = new TableInfo("tb_user", _columnsTbUser, _foreignKeysTbUser, _indicesTbUser);
        final TableInfo _existingTbUser = TableInfo.read(db, "tb_user");
        // A mismatch in any column, foreign key or index of tb_user stops validation here, and the
        // remaining tables are not checked.
        if (!_infoTbUser.equals(_existingTbUser)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_user(com.jalvevio.dancikuai.blockword.database.User).\n"
                  + " Expected:\n" + _infoTbUser + "\n"
                  + " Found:\n" + _existingTbUser);
        }
        // Capacity 22 equals the number of columns put below; the defaults given as strings, such
        // as "0" and "''", must match the DEFAULT clauses in the CREATE statement text.
        final HashMap<String, TableInfo.Column> _columnsTbWord = new HashMap<String, TableInfo.Column>(22);
        _columnsTbWord.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("familiarity", new TableInfo.Column("familiarity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The false flag marks this column nullable, matching the SQL where last_lookup_time has
        // no NOT NULL; the same holds for the next three time columns.
        _columnsTbWord.put("last_lookup_time", new TableInfo.Column("last_lookup_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("last_quiz_time", new TableInfo.Column("last_quiz_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("forget_time", new TableInfo.Column("forget_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("deduct_time", new TableInfo.Column("deduct_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("study_time", new TableInfo.Column("study_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("last_right_or_wrong", new TableInfo.Column("last_right_or_wrong", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("word_wrong_rate", new TableInfo.Column("word_wrong_rate", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("cool_down_clicked", new TableInfo.Column("cool_down_clicked", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("spell_familiarity", new TableInfo.Column("spell_familiarity", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("last_spell_quiz_time", new TableInfo.Column("last_spell_quiz_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("del", new TableInfo.Column("del", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("easy", new TableInfo.Column("easy", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("definition", new TableInfo.Column("definition", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("history", new TableInfo.Column("history", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbWord = new HashSet<TableInfo.ForeignKey>(1);
        // Expects book_id to reference tb_book.id with CASCADE on both delete and update, the same
        // clauses as the SQL.
        _foreignKeysTbWord.add(new TableInfo.ForeignKey("tb_book", "CASCADE", "CASCADE", Arrays.asList("book_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTbWord = new HashSet<TableInfo.Index>(2);
        _indicesTbWord.add(new TableInfo.Index("index_tb_word_word", false, Arrays.asList("word"), Arrays.asList("ASC")));
        _indicesTbWord.add(new TableInfo.Index("index_tb_word_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        final TableInfo _infoTbWord = new TableInfo("tb_word", _columnsTbWord, _foreignKeysTbWord, _indicesTbWord);
        final TableInfo _existingTbWord = TableInfo.read(db, "tb_word");
        if (!_infoTbWord.equals(_existingTbWord)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_word(com.jalvevio.dancikuai.blockword.database.Word).\n"
                  + " Expected:\n" + _infoTbWord + "\n"
                  + " Found:\n" + _existingTbWord);
        }
        final HashMap<String, TableInfo.Column> _columnsTbBook = new HashMap<String, TableInfo.Column>(9);
        _columnsTbBook.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbBook.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbBook.put("count", new TableInfo.Column("count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbBook.put("count_forget", new TableInfo.Column("count_forget", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // avg_familiarity is REAL with no default, unlike the other book counters, so every insert
        // must supply a value.
        _columnsTbBook.put("avg_familiarity", new TableInfo.Column("avg_familiarity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbBook.put("del", new TableInfo.Column("del", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbBook.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbBook.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbBook = new HashSet<TableInfo.Index>(1);
        _indicesTbBook.add(new TableInfo.Index("index_tb_book_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoTbBook = new TableInfo("tb_book", _columnsTbBook, _foreignKeysTbBook, _indicesTbBook);
        final TableInfo _existingTbBook = TableInfo.read(db, "tb_book");
        if (!_infoTbBook.equals(_existingTbBook)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_book(com.jalvevio.dancikuai.blockword.database.Book).\n"
                  + " Expected:\n" + _infoTbBook + "\n"
                  + " Found:\n" + _existingTbBook);
        }
        final HashMap<String, TableInfo.Column> _columnsTbWordLog = new HashMap<String, TableInfo.Column>(9);
        _columnsTbWordLog.put("word", new TableInfo.Column("word", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWordLog.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWordLog.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWordLog.put("cost_time", new TableInfo.Column("cost_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWordLog.put("add_familiarity", new TableInfo.Column("add_familiarity", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWordLog.put("cur_familiarity", new TableInfo.Column("cur_familiarity", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWordLog.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWordLog.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWordLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbWordLog = new HashSet<TableInfo.ForeignKey>(1);
        // Mirrors the word_id cascade to tb_word, which deletion of a book relies on to reach log
        // rows.
        _foreignKeysTbWordLog.add(new TableInfo.ForeignKey("tb_word", "CASCADE", "CASCADE", Arrays.asList("word_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTbWordLog = new HashSet<TableInfo.Index>(1);
        _indicesTbWordLog.add(new TableInfo.Index("index_tb_word_log_word_id", false, Arrays.asList("word_id"), Arrays.asList("ASC")));
        final TableInfo _infoTbWordLog = new TableInfo("tb_word_log", _columnsTbWordLog, _foreignKeysTbWordLog, _indicesTbWordLog);
        final TableInfo _existingTbWordLog = TableInfo.read(db, "tb_word_log");
        if (!_infoTbWordLog.equals(_existingTbWordLog)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_word_log(com.jalvevio.dancikuai.blockword.database.WordLog).\n"
                  + " Expected:\n" + _infoTbWordLog + "\n"
                  + " Found:\n" + _existingTbWordLog);
        }
        final HashMap<String, TableInfo.Column> _columnsTbUserDayLog = new HashMap<String, TableInfo.Column>(9);
        _columnsTbUserDayLog.put("day_time", new TableInfo.Column("day_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserDayLog.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserDayLog.put("study_time", new TableInfo.Column("study_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserDayLog.put("study_count", new TableInfo.Column("study_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // In this table avg_familiarity is INTEGER with default 0, unlike the REAL column of the
        // same name in tb_book; validation checks each type separately.
        _columnsTbUserDayLog.put("avg_familiarity", new TableInfo.Column("avg_familiarity", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserDayLog.put("add_new_word_count", new TableInfo.Column("add_new_word_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserDayLog.put("all_word_count", new TableInfo.Column("all_word_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserDayLog.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserDayLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbUserDayLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbUserDayLog = new HashSet<TableInfo.Index>(1);
        // Column order matters: an index on (user_id, day_time) would not equal this one, and
        // validation would fail.
        _indicesTbUserDayLog.add(new TableInfo.Index("index_tb_user_day_log_day_time_user_id", true, Arrays.asList("day_time", "user_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTbUserDayLog = new TableInfo("tb_user_day_log", _columnsTbUserDayLog, _foreignKeysTbUserDayLog, _indicesTbUserDayLog);
        final TableInfo _existingTbUserDayLog = TableInfo.read(db, "tb_user_day_log");
        if (!_infoTbUserDayLog.equals(_existingTbUserDayLog)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_user_day_log(com.jalvevio.dancikuai.blockword.database.UserDayLog).\n"
                  + " Expected:\n" + _infoTbUserDayLog + "\n"
                  + " Found:\n" + _existingTbUserDayLog);
        }
        final HashMap<String, TableInfo.Column> _columnsTbMovieLine = new HashMap<String, TableInfo.Column>(9);
        _columnsTbMovieLine.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovieLine.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovieLine.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovieLine.put("MovieChineseName", new TableInfo.Column("MovieChineseName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovieLine.put("MovieEnglishName", new TableInfo.Column("MovieEnglishName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovieLine.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovieLine.put("translation", new TableInfo.Column("translation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovieLine.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovieLine.put("quote", new TableInfo.Column("quote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMovieLine = new HashSet<TableInfo.ForeignKey>(0);
        // No foreign keys or indexes are expected for tb_movie_line, matching its CREATE
        // statement.
        final HashSet<TableInfo.Index> _indicesTbMovieLine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbMovieLine = new TableInfo("tb_movie_line", _columnsTbMovieLine, _foreignKeysTbMovieLine, _indicesTbMovieLine);
        final TableInfo _existingTbMovieLine = TableInfo.read(db, "tb_movie_line");
        if (!_infoTbMovieLine.equals(_existingTbMovieLine)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_movie_line(com.jalvevio.dancikuai.blockword.database.MovieLine).\n"
                  + " Expected:\n" + _infoTbMovieLine + "\n"
                  + " Found:\n" + _existingTbMovieLine);
        }
        // Reached only when all six tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "531b6b69d5aaac541449261305a9b6b7", "4d09cc17ef64e958d6c9e63d70a00b0d");
    // The file name comes from the Room configuration and the callback is the RoomOpenHelper built
    // above, so every create, upgrade and open of the file goes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper factory supplied in the configuration builds the actual SQLite helper, so a
    // different factory can be plugged in through the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS tables and no views; the six table names
    // that follow are the ones whose writes are reported to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_user","tb_word","tb_book","tb_word_log","tb_user_day_log","tb_movie_line");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries, because deleting and vacuuming can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Postpones foreign-key checks to commit, so the order of the DELETEs below cannot cause an
      // intermediate violation between parent and child tables.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `tb_user`");
      _db.execSQL("DELETE FROM `tb_word`");
      _db.execSQL("DELETE FROM `tb_book`");
      _db.execSQL("DELETE FROM `tb_word_log`");
      _db.execSQL("DELETE FROM `tb_user_day_log`");
      _db.execSQL("DELETE FROM `tb_movie_line`");
      // Marked successful only after all six DELETEs; if any one throws, endTransaction rolls all
      // of them back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, committing or rolling back depending
      // on whether setTransactionSuccessful was reached.
      super.endTransaction();
      // Copies write-ahead-log content into the main file; the returned cursor is closed at once
      // because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when the caller still holds an outer
      // transaction the file is left at its size and only the rows are gone.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that each one was supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordDao.class, WordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordLogDao.class, WordLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDayLogDao.class, UserDayLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MovieLineDao.class, MovieLineDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty: no auto-migrations are defined, so upgrades from older versions rely only on what the
    // configuration supplies.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    // Double-checked lazy creation. The fast path returns the cached DAO without locking. Example:
    // two threads call first at once; both see null, one takes the lock and builds the instance,
    // and the other then re-checks under the lock, finds it set and returns the same object.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public BookDao bookDao() {
    // Same lazy double-checked pattern as userDao; the lock is this database object, shared by all
    // six accessors.
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public WordDao wordDao() {
    // Lazily builds the single WordDao_Impl bound to this database, with a re-check under the lock
    // so racing first calls get one instance.
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }

  @Override
  public WordLogDao wordLogDao() {
    // Lazily builds the single WordLogDao_Impl; the volatile field makes the unlocked read on
    // later calls see the published object.
    if (_wordLogDao != null) {
      return _wordLogDao;
    } else {
      synchronized(this) {
        if(_wordLogDao == null) {
          _wordLogDao = new WordLogDao_Impl(this);
        }
        return _wordLogDao;
      }
    }
  }

  @Override
  public UserDayLogDao userDayLogDao() {
    // Lazily builds the single UserDayLogDao_Impl using the same check, lock and re-check
    // sequence.
    if (_userDayLogDao != null) {
      return _userDayLogDao;
    } else {
      synchronized(this) {
        if(_userDayLogDao == null) {
          _userDayLogDao = new UserDayLogDao_Impl(this);
        }
        return _userDayLogDao;
      }
    }
  }

  @Override
  public MovieLineDao movieLineDao() {
    // Lazily builds the single MovieLineDao_Impl; later calls return it without taking the lock.
    if (_movieLineDao != null) {
      return _movieLineDao;
    } else {
      synchronized(this) {
        if(_movieLineDao == null) {
          _movieLineDao = new MovieLineDao_Impl(this);
        }
        return _movieLineDao;
      }
    }
  }
}
