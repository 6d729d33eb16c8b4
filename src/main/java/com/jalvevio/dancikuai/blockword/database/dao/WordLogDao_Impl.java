/*
 * Stores word study log rows in the SQLite table tb_word_log and reads them back as WordLog
 * objects. addLog inserts one entity inside a transaction, using a prepared insert that
 * __bindWordLog fills. Each read method builds SQL with the word id bound as its only parameter
 * and passes it to __queryInt or __queryOne. Those helpers run the query and map rows through
 * __entityCursorConverterWordLog. They then close the cursor and release the statement, so a
 * statement can be run only once.
 */
package com.jalvevio.dancikuai.blockword.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvevio.dancikuai.blockword.database.WordLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The queries declared on WordLogDao name the table word_log and camel-case columns; they run here
 * on tb_word_log (wordId is word_id, createTime is create_time).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordLogDao_Impl implements WordLogDao {
  private final RoomDatabase db;

  // Created once in the constructor, so every addLog call reuses the same insert SQL and binder.
  private final EntityInsertionAdapter<WordLog> __insertionAdapterOfWordLog;

  public WordLogDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfWordLog = new EntityInsertionAdapter<WordLog>(db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite assigns a fresh rowid. A WordLog with
        // id 0 gets a new id, while one with id 5 is stored as row 5. Under OR ABORT, a clash with
        // an existing id fails the insert.
        return "INSERT OR ABORT INTO `tb_word_log` (`word`,`word_id`,`type`,`cost_time`,`add_familiarity`,`cur_familiarity`,`detail`,`create_time`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final WordLog entity) {
        // Parameter positions 1 to 9 in the binder must follow the column order in the SQL above.
        __bindWordLog(statement, entity);
      }
    };
  }

  @Override
  public long addLog(final WordLog log) {
    // Room check that this blocking call is not made inside a coroutine-based transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the new row's id. If the insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfWordLog.insertAndReturnId(log);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int getWordStudyCount(final long wordId) {
    // Counts rows whose type is one of 2, 3, 6, 7, 8, 9 or 10. For example, rows of types 2, 5 and
    // 7 for this word give 2.
    final String _sql = "SELECT COUNT(*) FROM tb_word_log WHERE word_id = ? AND (type = 2 OR type = 3 OR type = 6 OR type = 7 OR type = 8 OR type = 9 OR type = 10)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, wordId);
    db.assertNotSuspendingTransaction();
    // COUNT(*) always returns one row, so this is the number of matches, or 0 when none match.
    return __queryInt(_statement);
  }

  @Override
  public int getWordLogRightCount(final long wordId) {
    final String _sql = "SELECT COUNT(*) FROM tb_word_log WHERE word_id = ? AND type = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, wordId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  @Override
  public int getWordLogWrongCount(final long wordId) {
    final String _sql = "SELECT COUNT(*) FROM tb_word_log WHERE word_id = ? AND type = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, wordId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  @Override
  public int getWordLogsCount(final long wordId) {
    // Types 2 and 3 are disjoint, so for the same table contents this equals getWordLogRightCount
    // plus getWordLogWrongCount.
    final String _sql = "SELECT COUNT(*) FROM tb_word_log WHERE word_id = ? AND (type = 2 OR type = 3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, wordId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  @Override
  public WordLog getWordLog(final long wordId) {
    // Returns the row with the greatest create_time for the word. SQLite picks any one of rows
    // that tie on create_time. Returns null when the word has no rows.
    final String _sql = "SELECT * FROM tb_word_log WHERE word_id = ? ORDER BY create_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, wordId);
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  @Override
  public WordLog getWordSpellLog(final long wordId) {
    // Same as getWordLog, but only rows of type 6 or 7 are considered.
    final String _sql = "SELECT * FROM tb_word_log WHERE word_id = ? AND (type = 6 OR type = 7) ORDER BY create_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, wordId);
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  // The two nullable text fields, word and detail, bind SQL NULL when absent; the numeric fields
  // are bound directly. The id in slot 9 passes through nullif in the insert SQL.
  private static void __bindWordLog(final SupportSQLiteStatement statement, final WordLog entity) {
    final String _tmp1 = entity.getWord();
    if (_tmp1 == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _tmp1);
    }
    statement.bindLong(2, entity.getWordId());
    statement.bindLong(3, entity.getType());
    statement.bindLong(4, entity.getCostTime());
    statement.bindLong(5, entity.getAddFamiliarity());
    statement.bindLong(6, entity.getCurFamiliarity());
    final String _tmp7 = entity.getDetail();
    if (_tmp7 == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, _tmp7);
    }
    statement.bindLong(8, entity.getCreateTime());
    statement.bindLong(9, entity.getId());
  }

  // getColumnIndex gives -1 when the result set lacks a column. A missing column then falls back
  // to null for text and 0 for numbers, so a SELECT with fewer columns still maps.
  private static WordLog __entityCursorConverterWordLog(@NonNull final Cursor cursor) {
    final int _cursorIndexOfWord = CursorUtil.getColumnIndex(cursor, "word");
    final int _cursorIndexOfWordId = CursorUtil.getColumnIndex(cursor, "word_id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfCostTime = CursorUtil.getColumnIndex(cursor, "cost_time");
    final int _cursorIndexOfAddFamiliarity = CursorUtil.getColumnIndex(cursor, "add_familiarity");
    final int _cursorIndexOfCurFamiliarity = CursorUtil.getColumnIndex(cursor, "cur_familiarity");
    final int _cursorIndexOfDetail = CursorUtil.getColumnIndex(cursor, "detail");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "create_time");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final String _tmpWord;
    if (_cursorIndexOfWord == -1 || cursor.isNull(_cursorIndexOfWord)) {
      _tmpWord = null;
    } else {
      _tmpWord = cursor.getString(_cursorIndexOfWord);
    }
    final long _tmpWordId;
    if (_cursorIndexOfWordId == -1) {
      _tmpWordId = 0L;
    } else {
      _tmpWordId = cursor.getLong(_cursorIndexOfWordId);
    }
    final int _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = 0;
    } else {
      _tmpType = cursor.getInt(_cursorIndexOfType);
    }
    final long _tmpCostTime;
    if (_cursorIndexOfCostTime == -1) {
      _tmpCostTime = 0L;
    } else {
      _tmpCostTime = cursor.getLong(_cursorIndexOfCostTime);
    }
    final int _tmpAddFamiliarity;
    if (_cursorIndexOfAddFamiliarity == -1) {
      _tmpAddFamiliarity = 0;
    } else {
      _tmpAddFamiliarity = cursor.getInt(_cursorIndexOfAddFamiliarity);
    }
    final int _tmpCurFamiliarity;
    if (_cursorIndexOfCurFamiliarity == -1) {
      _tmpCurFamiliarity = 0;
    } else {
      _tmpCurFamiliarity = cursor.getInt(_cursorIndexOfCurFamiliarity);
    }
    final String _tmpDetail;
    if (_cursorIndexOfDetail == -1 || cursor.isNull(_cursorIndexOfDetail)) {
      _tmpDetail = null;
    } else {
      _tmpDetail = cursor.getString(_cursorIndexOfDetail);
    }
    final long _tmpCreateTime;
    if (_cursorIndexOfCreateTime == -1) {
      _tmpCreateTime = 0L;
    } else {
      _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
    }
    // The constructor takes no id, so the id is set afterwards. If the id column is absent, the
    // entity keeps whatever id WordLog sets by default.
    final WordLog _entity = new WordLog(_tmpWord, _tmpWordId, _tmpType, _tmpCostTime, _tmpAddFamiliarity, _tmpCurFamiliarity, _tmpDetail, _tmpCreateTime);
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    return _entity;
  }

  private List<WordLog> __queryList(final RoomSQLiteQuery _statement) {
    // false means the cursor is not copied into memory, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // The list is presized to the cursor's row count, so it does not grow while rows are added.
      final List<WordLog> _result = new ArrayList<WordLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterWordLog(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen in finally, so both are done
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  private WordLog __queryOne(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Only the first row is mapped; an empty result gives null.
      return _cursor.moveToFirst() ? __entityCursorConverterWordLog(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private int __queryInt(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Reads column 0 of the first row as an int, or returns 0 if the cursor is empty.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every WordLog field maps to an SQLite integer or text
  // column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
