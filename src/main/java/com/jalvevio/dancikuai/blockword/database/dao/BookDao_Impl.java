/*
 * Runs the book queries and writes for Room against tb_book, building and binding every statement
 * by hand. Reads go through __queryList, __queryOne or __queryInt, which map rows with
 * __entityCursorConverterBook and release the pooled statement when done. Writes go through two
 * adapters that share __bindBook, each call wrapped in its own transaction. Most blocking methods
 * assert they are not inside a suspending transaction, while the continuation variants run through
 * CoroutinesRoom, with writes inside a transaction. Rows with user_id 0 are returned to every user
 * alongside that user's own rows.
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

import com.jalvevio.dancikuai.blockword.database.Book;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The queries declared on BookDao name the table book; they run here on tb_book. Its books carry
 * no creation time, so createTime order is id order; without isCurrentLearn or currentWordIndex
 * the lists sort by update_time or id. isBack = 1 marks the soft-deleted books (del = 1), and the
 * lite reads take only id, uuid and name. The drawer and move lists leave out soft-deleted books.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl implements BookDao {
  /** A book's count is the number of its words that aren't deleted. */
  private static final String __SELECT_BOOK = "SELECT *, (SELECT COUNT(id) FROM tb_word WHERE book_id = tb_book.id AND del = 0) AS word_count FROM tb_book";

  // The one database every adapter, compiled statement and query in this class runs on.
  private final RoomDatabase db;

  // Insert adapter. nullif(?, 0) turns an entity id of 0 into NULL, so a new book is not stored
  // with id 0. OR ABORT makes a constraint conflict throw and roll back the surrounding
  // transaction.
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  private final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  public BookDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `tb_book` (`name`,`user_id`,`id`,`count`,`count_forget`,`avg_familiarity`,`del`,`update_time`,`uuid`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Book entity) {
        __bindBook(statement, entity);
      }
    };
    // Update adapter that rewrites all nine columns of the row whose id matches. handle and
    // handleMultiple return how many rows changed, which is 0 when no row has that id.
    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `tb_book` SET `name` = ?,`user_id` = ?,`id` = ?,`count` = ?,`count_forget` = ?,`avg_familiarity` = ?,`del` = ?,`update_time` = ?,`uuid` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Book entity) {
        __bindBook(statement, entity);
        // Parameter 10 is the WHERE id. It is the same value as parameter 3, so the row keeps its
        // id.
        statement.bindLong(10, entity.getId());
      }
    };
  }

  @Override
  public Object getAllBooksSync(final int userId, final Continuation<? super List<Book>> continuation) {
    // Newest id first, soft-deleted books left out, and word_count filled by the shared subquery.
    final String _sql = __SELECT_BOOK + " WHERE (user_id = 0 OR user_id = ?) AND del = 0 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, and the cancellation signal lets the coroutine abort the running
    // read.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Book>>() {
      @Override
      public List<Book> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  @Override
  public List<Book> getAllBooksLiteSync(final int userId) {
    // Only id, uuid and name are read, so the converter leaves every other field at its Book
    // default: user_id becomes 0 and count stays unset. Soft-deleted books are included.
    final String _sql = "SELECT id, uuid, name FROM tb_book WHERE (user_id = 0 OR user_id = ?) ORDER BY update_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    // Throws if called inside a suspending Room transaction, where this blocking read could
    // deadlock.
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  @Override
  public Object getAllBooksLiteSync2(final int userId, final Continuation<? super List<Book>> continuation) {
    final String _sql = "SELECT id, uuid, name FROM tb_book WHERE (user_id = 0 OR user_id = ?) ORDER BY update_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Book>>() {
      @Override
      public List<Book> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  @Override
  public List<Book> getTotalBooksSync(final int userId) {
    // Includes soft-deleted books, most recently updated first.
    final String _sql = __SELECT_BOOK + " WHERE (user_id = 0 OR user_id = ?) ORDER BY update_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  @Override
  public Object getTotalBooksSync2(final int userId, final Continuation<? super List<Book>> continuation) {
    // Same rows as getTotalBooksSync, but in ascending update_time order.
    final String _sql = __SELECT_BOOK + " WHERE (user_id = 0 OR user_id = ?) ORDER BY update_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Book>>() {
      @Override
      public List<Book> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  @Override
  public int getBookCountSync(final int userId) {
    // Counts soft-deleted books as well. COUNT always yields one row, so __queryInt gets a value.
    final String _sql = "SELECT COUNT(*) FROM tb_book WHERE (user_id = 0 OR user_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  @Override
  public List<Book> getAllBooksExclude(final long bookId, final int userId) {
    // Every live book except bookId, in ascending id order.
    final String _sql = __SELECT_BOOK + " WHERE id != ? AND (user_id = 0 OR user_id = ?) AND del = 0 ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, bookId);
    _statement.bindLong(2, userId);
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  @Override
  public Book getBookByIdSync(final long id, final int userId) {
    // No del filter, so a soft-deleted book is still returned. The result is null when no row
    // matches.
    final String _sql = __SELECT_BOOK + " WHERE (user_id = 0 OR user_id = ?) AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, id);
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  @Override
  public Book getBookByUUIDSync(final String uuid, final int userId) {
    final String _sql = __SELECT_BOOK + " WHERE (user_id = 0 OR user_id = ?) AND uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    // A null uuid binds NULL, and uuid = NULL is never true in SQL, so the result is then null.
    if (uuid == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, uuid);
    }
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  @Override
  public Object getBookByUUIDSync2(final String uuid, final int userId, final Continuation<? super Book> continuation) {
    final String _sql = __SELECT_BOOK + " WHERE (user_id = 0 OR user_id = ?) AND uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    if (uuid == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Book>() {
      @Override
      public Book call() throws Exception {
        return __queryOne(_statement);
      }
    }, continuation);
  }

  @Override
  public List<Book> checkExist2(final String name, final int userId) {
    // Returns every book with that name, deleted ones included. A null name gives an empty list,
    // since name = NULL matches nothing.
    final String _sql = __SELECT_BOOK + " WHERE (user_id = 0 OR user_id = ?) AND name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    if (name == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, name);
    }
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  @Override
  public long addBookSync(final Book book) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the new row id. A conflict throws instead, because the adapter uses OR ABORT.
      final long _result = __insertionAdapterOfBook.insertAndReturnId(book);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> addBooksSync(final List<Book> list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The ids come back in the same order as list.
      final List<Long> _result = __insertionAdapterOfBook.insertAndReturnIdsList(list);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object addBooksSync2(final List<Book> list, final Continuation<? super List<Long>> continuation) {
    // inTransaction true runs the callable on Room's transaction executor, which keeps the writes
    // serialized.
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBook.insertAndReturnIdsList(list);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addBookSync2(final Book book, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfBook.insertAndReturnId(book);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public int updateBookSync(final Book book) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final int _result = __updateAdapterOfBook.handle(book);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int updateBooksSync(final List<Book> list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final int _result = __updateAdapterOfBook.handleMultiple(list);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object updateBooksSync2(final List<Book> list, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          final int _result = __updateAdapterOfBook.handleMultiple(list);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Update-or-insert for each book. updateBookSync and addBookSync open nested transactions inside
  // this one, so the whole list commits or rolls back together. Example: a book with id 7 that is
  // already stored updates 1 row and is not inserted. A new book with id 0 updates 0 rows, so it
  // is inserted with a NULL id.
  @Override
  public void updateAndInsertBookSync(final List<Book> list) {
    db.beginTransaction();
    try {
      for (Book book : list) {
        if (updateBookSync(book) == 0) {
          addBookSync(book);
        }
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Hard delete by id; rows in tb_word that point to this book are not touched here. Returns the
  // number of rows removed, either 0 or 1.
  @Override
  public int deleteBookById(final long id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = db.compileStatement("DELETE FROM tb_book WHERE id = ?");
    _stmt.bindLong(1, id);
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int getBackBooksSync(final int userId) {
    db.assertNotSuspendingTransaction();
    // Permanently removes this user's and the shared books whose del is 1, and returns how many
    // were removed.
    final SupportSQLiteStatement _stmt = db.compileStatement("DELETE FROM tb_book WHERE (user_id = 0 OR user_id = ?) AND del = 1");
    _stmt.bindLong(1, userId);
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // Positions 1 to 9 follow the column order of both the INSERT and the UPDATE, so a column added
  // to one query must be added to the other and bound here. The count written back is whatever the
  // entity holds, which reads fill from word_count.
  private static void __bindBook(final SupportSQLiteStatement statement, final Book entity) {
    final String _tmp1 = entity.getName();
    if (_tmp1 == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _tmp1);
    }
    statement.bindLong(2, entity.getUserId());
    statement.bindLong(3, entity.getId());
    statement.bindLong(4, entity.getCount());
    statement.bindLong(5, entity.getCountForget());
    statement.bindDouble(6, entity.getAvgFamiliarity());
    statement.bindLong(7, entity.getDel());
    statement.bindLong(8, entity.getUpdateTime());
    final String _tmp9 = entity.getUuid();
    if (_tmp9 == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, _tmp9);
    }
  }

  // CursorUtil.getColumnIndex returns -1 for a column the query did not select, and that field
  // then keeps its Book default. Count is read from the computed word_count, not from the stored
  // count column.
  private static Book __entityCursorConverterBook(@NonNull final Cursor cursor) {
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCount = CursorUtil.getColumnIndex(cursor, "word_count");
    final int _cursorIndexOfCountForget = CursorUtil.getColumnIndex(cursor, "count_forget");
    final int _cursorIndexOfAvgFamiliarity = CursorUtil.getColumnIndex(cursor, "avg_familiarity");
    final int _cursorIndexOfDel = CursorUtil.getColumnIndex(cursor, "del");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "update_time");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final int _tmpUserId;
    // The lite reads select no user_id, so such books are built with user 0.
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = 0;
    } else {
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
    }
    final Book _entity = new Book(_tmpName, _tmpUserId);
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    if (_cursorIndexOfCount != -1) {
      _entity.setCount(cursor.getInt(_cursorIndexOfCount));
    }
    if (_cursorIndexOfCountForget != -1) {
      _entity.setCountForget(cursor.getInt(_cursorIndexOfCountForget));
    }
    if (_cursorIndexOfAvgFamiliarity != -1) {
      _entity.setAvgFamiliarity(cursor.getDouble(_cursorIndexOfAvgFamiliarity));
    }
    if (_cursorIndexOfDel != -1) {
      _entity.setDel(cursor.getInt(_cursorIndexOfDel));
    }
    if (_cursorIndexOfUpdateTime != -1) {
      _entity.setUpdateTime(cursor.getLong(_cursorIndexOfUpdateTime));
    }
    if (_cursorIndexOfUuid != -1) {
      _entity.setUuid(cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid));
    }
    return _entity;
  }

  private List<Book> __queryList(final RoomSQLiteQuery _statement) {
    // The last argument to DBUtil.query is null, so no cancellation signal is passed here even for
    // the coroutine reads.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterBook(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's pool, so it must not be bound or run again after this.
      _statement.release();
    }
  }

  private Book __queryOne(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Only the first row is mapped; the result is null when the cursor is empty.
      return _cursor.moveToFirst() ? __entityCursorConverterBook(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private int __queryInt(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Returns 0 when there is no row.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Book needs no type converters; every column binds as a plain long, double or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
