/*
 * Runs the daily study-log reads and writes for Room against tb_user_day_log. Two insertion
 * adapters share __bindUserDayLog: the aborting one serves the list inserts, and the ignoring one
 * serves addLog and updateAndInsertLogSync. Update and delete both match on id. Reads map rows
 * with __entityCursorConverterUserDayLog and release the pooled statement in finally. Rows with
 * user_id 0 count for every user, except in the two getLogsBelongTo reads.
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

import com.jalvevio.dancikuai.blockword.database.UserDayLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The queries declared on UserDayLogDao name the table day_log and camel-case columns; they run
 * here on tb_user_day_log (newWordCount is add_new_word_count). addLog skips a row that is already
 * stored (same id, or same day and user) and returns -1, so UserDayLogUtils then updates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDayLogDao_Impl implements UserDayLogDao {
  // The one database every adapter and query in this class runs on.
  private final RoomDatabase db;

  // Used by addLogsSync and addLogsSync2. One conflicting row throws and rolls back the whole
  // list.
  private final EntityInsertionAdapter<UserDayLog> __insertionAdapterOfUserDayLog;

  // Same columns and binding as the aborting adapter, but a conflicting row is skipped and the
  // statement goes on.
  private final EntityInsertionAdapter<UserDayLog> __insertionAdapterOfUserDayLog_1;

  // Deletes by id alone; every other field of the passed log is ignored.
  private final EntityDeletionOrUpdateAdapter<UserDayLog> __deletionAdapterOfUserDayLog;

  private final EntityDeletionOrUpdateAdapter<UserDayLog> __updateAdapterOfUserDayLog;

  public UserDayLogDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfUserDayLog = new EntityInsertionAdapter<UserDayLog>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `tb_user_day_log` (`day_time`,`update_time`,`study_time`,`study_count`,`avg_familiarity`,`add_new_word_count`,`all_word_count`,`user_id`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UserDayLog entity) {
        __bindUserDayLog(statement, entity);
      }
    };
    this.__insertionAdapterOfUserDayLog_1 = new EntityInsertionAdapter<UserDayLog>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `tb_user_day_log` (`day_time`,`update_time`,`study_time`,`study_count`,`avg_familiarity`,`add_new_word_count`,`all_word_count`,`user_id`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UserDayLog entity) {
        __bindUserDayLog(statement, entity);
      }
    };
    this.__deletionAdapterOfUserDayLog = new EntityDeletionOrUpdateAdapter<UserDayLog>(db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `tb_user_day_log` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UserDayLog entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Rewrites every column of the row with the entity's id. A log whose id is 0 changes nothing
    // unless a stored row has id 0.
    this.__updateAdapterOfUserDayLog = new EntityDeletionOrUpdateAdapter<UserDayLog>(db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `tb_user_day_log` SET `day_time` = ?,`update_time` = ?,`study_time` = ?,`study_count` = ?,`avg_familiarity` = ?,`add_new_word_count` = ?,`all_word_count` = ?,`user_id` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UserDayLog entity) {
        __bindUserDayLog(statement, entity);
        // Parameter 10 is the WHERE id, equal to parameter 9, so the row keeps its id.
        statement.bindLong(10, entity.getId());
      }
    };
  }

  @Override
  public long addLog(final UserDayLog log) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserDayLog_1.insertAndReturnId(log);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void addLogsSync(final List<UserDayLog> list) {
    // Throws if called inside a suspending Room transaction, where this blocking write could
    // deadlock.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfUserDayLog.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object addLogsSync2(final List<UserDayLog> list, final Continuation<? super Unit> continuation) {
    // inTransaction true runs the callable on Room's transaction executor.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfUserDayLog.insert(list);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public int updateLog(final UserDayLog log) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final int _result = __updateAdapterOfUserDayLog.handle(log);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int updateLogsSync(final List<UserDayLog> logList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final int _result = __updateAdapterOfUserDayLog.handleMultiple(logList);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object updateLogsSync2(final List<UserDayLog> logList, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          final int _result = __updateAdapterOfUserDayLog.handleMultiple(logList);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public int deleteLogsSync(final List<UserDayLog> logList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the number of rows removed; a log whose id matches no row adds nothing to the
      // count.
      final int _result = __deletionAdapterOfUserDayLog.handleMultiple(logList);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // First every log is updated by id, then all of them are inserted with OR IGNORE. Example: a
  // stored log with id 5 is updated and then skipped by the insert as a duplicate id. A new log
  // with id 0 updates nothing and is inserted with a NULL id. The nested transactions commit
  // together.
  @Override
  public void updateAndInsertLogSync(final List<UserDayLog> list) {
    db.beginTransaction();
    try {
      updateLogsSync(list);
      __insertionAdapterOfUserDayLog_1.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Integer getAllStudyDay(final int userId) {
    // COUNT always yields one row, so the result is never null. Only rows with some study, some
    // new words and an id above 0 are counted.
    final String _sql = "SELECT COUNT(*) FROM tb_user_day_log WHERE (user_id = 0 OR user_id = ?) AND study_count > 0 AND add_new_word_count > 0 AND id > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    db.assertNotSuspendingTransaction();
    return __queryInteger(_statement);
  }

  @Override
  public Integer getTotalStudyCount(final int userId) {
    // SUM over no rows is NULL, so this returns null for a user with no logs, and callers must
    // unbox with care.
    final String _sql = "SELECT SUM(add_new_word_count) FROM tb_user_day_log WHERE (user_id = 0 OR user_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    db.assertNotSuspendingTransaction();
    return __queryInteger(_statement);
  }

  @Override
  public Object getTotalStudyTime(final int userId, final Continuation<? super Long> continuation) {
    // Sums study_time over the user's logs and the shared logs.
    final String _sql = "SELECT SUM(study_time) FROM tb_user_day_log WHERE (user_id = 0 OR user_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        return __queryLong(_statement);
      }
    }, continuation);
  }

  @Override
  public List<UserDayLog> getAllLogsSync(final int userId) {
    final String _sql = "SELECT * FROM tb_user_day_log WHERE (user_id = 0 OR user_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  @Override
  public Object getAllLogsSync2(final int userId, final Continuation<? super List<UserDayLog>> continuation) {
    final String _sql = "SELECT * FROM tb_user_day_log WHERE (user_id = 0 OR user_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<UserDayLog>>() {
      @Override
      public List<UserDayLog> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  @Override
  public List<UserDayLog> getLogsBelongToDefaultUser() {
    // Only the logs without an owner, unlike the reads that also take user 0.
    final String _sql = "SELECT * FROM tb_user_day_log WHERE user_id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  @Override
  public List<UserDayLog> getLogsBelongToLoginUser(final int userId) {
    // Only the user's own logs; shared rows are left out.
    final String _sql = "SELECT * FROM tb_user_day_log WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  @Override
  public UserDayLog getLastLog(final long dayTime, final int userId) {
    // The latest log on or before dayTime, or null if there is none.
    final String _sql = "SELECT * FROM tb_user_day_log WHERE (user_id = 0 OR user_id = ?) AND day_time <= ? ORDER BY day_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, dayTime);
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  @Override
  public UserDayLog getLogByDayTime(final long dayTime, final int userId) {
    // If both a shared row and the user's row fall on dayTime, __queryOne takes whichever SQLite
    // returns first, since no ORDER BY is given.
    final String _sql = "SELECT * FROM tb_user_day_log WHERE (user_id = 0 OR user_id = ?) AND day_time = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, dayTime);
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  // avgFamiliarity is an int on the entity and is stored as a long. Positions 1 to 9 follow the
  // column order of both the INSERT and the UPDATE.
  private static void __bindUserDayLog(final SupportSQLiteStatement statement, final UserDayLog entity) {
    statement.bindLong(1, entity.getDayTime());
    statement.bindLong(2, entity.getUpdateTime());
    statement.bindLong(3, entity.getStudyTime());
    statement.bindLong(4, entity.getStudyCount());
    statement.bindLong(5, entity.getAvgFamiliarity());
    statement.bindLong(6, entity.getAddNewWordCount());
    statement.bindLong(7, entity.getAllWordCount());
    statement.bindLong(8, entity.getUserId());
    statement.bindLong(9, entity.getId());
  }

  // A column the query did not select gives -1 from getColumnIndex, and that value then falls back
  // to 0.
  private static UserDayLog __entityCursorConverterUserDayLog(@NonNull final Cursor cursor) {
    final int _cursorIndexOfDayTime = CursorUtil.getColumnIndex(cursor, "day_time");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "update_time");
    final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndex(cursor, "study_time");
    final int _cursorIndexOfStudyCount = CursorUtil.getColumnIndex(cursor, "study_count");
    final int _cursorIndexOfAvgFamiliarity = CursorUtil.getColumnIndex(cursor, "avg_familiarity");
    final int _cursorIndexOfAddNewWordCount = CursorUtil.getColumnIndex(cursor, "add_new_word_count");
    final int _cursorIndexOfAllWordCount = CursorUtil.getColumnIndex(cursor, "all_word_count");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final long _tmpDayTime;
    if (_cursorIndexOfDayTime == -1) {
      _tmpDayTime = 0L;
    } else {
      _tmpDayTime = cursor.getLong(_cursorIndexOfDayTime);
    }
    final long _tmpUpdateTime;
    if (_cursorIndexOfUpdateTime == -1) {
      _tmpUpdateTime = 0L;
    } else {
      _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
    }
    final long _tmpStudyTime;
    if (_cursorIndexOfStudyTime == -1) {
      _tmpStudyTime = 0L;
    } else {
      _tmpStudyTime = cursor.getLong(_cursorIndexOfStudyTime);
    }
    final int _tmpStudyCount;
    if (_cursorIndexOfStudyCount == -1) {
      _tmpStudyCount = 0;
    } else {
      _tmpStudyCount = cursor.getInt(_cursorIndexOfStudyCount);
    }
    final int _tmpAvgFamiliarity;
    if (_cursorIndexOfAvgFamiliarity == -1) {
      _tmpAvgFamiliarity = 0;
    } else {
      _tmpAvgFamiliarity = cursor.getInt(_cursorIndexOfAvgFamiliarity);
    }
    final int _tmpAddNewWordCount;
    if (_cursorIndexOfAddNewWordCount == -1) {
      _tmpAddNewWordCount = 0;
    } else {
      _tmpAddNewWordCount = cursor.getInt(_cursorIndexOfAddNewWordCount);
    }
    final int _tmpAllWordCount;
    if (_cursorIndexOfAllWordCount == -1) {
      _tmpAllWordCount = 0;
    } else {
      _tmpAllWordCount = cursor.getInt(_cursorIndexOfAllWordCount);
    }
    final int _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = 0;
    } else {
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
    }
    // The constructor takes eight values; id is set afterwards, and only if it was selected.
    final UserDayLog _entity = new UserDayLog(_tmpDayTime, _tmpUpdateTime, _tmpStudyTime, _tmpStudyCount, _tmpAvgFamiliarity, _tmpAddNewWordCount, _tmpAllWordCount, _tmpUserId);
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    return _entity;
  }

  private List<UserDayLog> __queryList(final RoomSQLiteQuery _statement) {
    // The last argument to DBUtil.query is null, so no cancellation signal is passed here even for
    // the coroutine reads.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<UserDayLog> _result = new ArrayList<UserDayLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterUserDayLog(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's pool, so it must not be bound or run again after this.
      _statement.release();
    }
  }

  private UserDayLog __queryOne(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Only the first row is mapped; the result is null when the cursor is empty.
      return _cursor.moveToFirst() ? __entityCursorConverterUserDayLog(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private Integer __queryInteger(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Returns null both when there is no row and when the aggregate is NULL.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private long __queryLong(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Returns 0 only when there is no row; unlike __queryInteger, it does not check the column
      // for NULL.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // UserDayLog needs no type converters; every column binds as a plain long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
