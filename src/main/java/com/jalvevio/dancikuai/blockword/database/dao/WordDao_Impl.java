/*
 * Reads and writes per-user word rows in tb_word. Inserts, updates and entity deletes go through
 * four adapters built once in the constructor. Each query method binds its filters into a pooled
 * RoomSQLiteQuery and passes it to one of four private readers, which map the cursor to a list, a
 * single Word, an int or a WordRatio. Methods without a Continuation run on the calling thread.
 * Those with one hand a Callable to CoroutinesRoom.execute and deliver the result when that
 * completes. Every write runs inside a transaction that commits only if setTransactionSuccessful
 * is reached, and time bounds are read from System.currentTimeMillis or MyTimeUtils.getToday()
 * when the method is called.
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

import com.jalvevio.dancikuai.blockword.bean.WordRatio;
import com.jalvevio.dancikuai.blockword.database.Word;
import com.jalvevio.dancikuai.blockword.utils.MyTimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The queries declared on WordDao name word_table and its columns; they run here on tb_word:
 * name is word, selected_book_id is book_id, create/update_time_stamp are create/update_time,
 * collected (or mark_color 1) is favorite = 1. The list codes become the tb_word state they stand
 * for: familiarity 197 (forget) is a forget_time already past, 199 (today-new) a create_time since
 * today's midnight, 7 and mark_color (cut) is easy = 1, mistakable (familiarity 1 in the count, 0 in
 * the stepping queries) is last_right_or_wrong <= -3, a full familiarity of 100 is 800, and
 * today-review is a last_quiz_time since midnight. Lists and counts leave out soft-deleted rows
 * (del = 1); the lookups by word and the sync reads keep them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDao_Impl implements WordDao {
  // The one database that every adapter, compiled statement and query here runs against; it is set
  // once in the constructor and shared by all methods.
  private final RoomDatabase db;

  // The plain insert used by the add methods. With OR ABORT, a constraint conflict throws. Because
  // setTransactionSuccessful is then never reached, the caller's whole transaction is rolled back.
  private final EntityInsertionAdapter<Word> __insertionAdapterOfWord;

  // The upsert, used only by updateAndInsertWordSync. OR REPLACE deletes any row that conflicts on
  // a unique key and inserts the new one, so the old row is overwritten column by column, not
  // merged.
  private final EntityInsertionAdapter<Word> __insertionAdapterOfWord_1;

  // Deletes by id alone; no other field of the passed Word is read.
  private final EntityDeletionOrUpdateAdapter<Word> __deletionAdapterOfWord;

  // Rewrites all 22 columns of the row whose id matches. Nothing is inserted when no row matches.
  private final EntityDeletionOrUpdateAdapter<Word> __updateAdapterOfWord;

  // Builds the four adapters once. The two insert adapters share __bindWord and differ only in
  // their conflict clause, and the update adapter reuses the same binder for its SET list.
  public WordDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfWord = new EntityInsertionAdapter<Word>(db) {
      @Override
      protected String createQuery() {
        // nullif binds NULL in place of an id of 0, so SQLite chooses the id when id is the
        // table's integer key. A nonzero id, such as 57, is written as given.
        return "INSERT OR ABORT INTO `tb_word` (`word`,`book_id`,`user_id`,`id`,`familiarity`,`last_lookup_time`,`last_quiz_time`,`forget_time`,`deduct_time`,`create_time`,`update_time`,`study_time`,`last_right_or_wrong`,`word_wrong_rate`,`cool_down_clicked`,`favorite`,`spell_familiarity`,`last_spell_quiz_time`,`del`,`easy`,`definition`,`history`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Word entity) {
        __bindWord(statement, entity);
      }
    };
    this.__insertionAdapterOfWord_1 = new EntityInsertionAdapter<Word>(db) {
      @Override
      protected String createQuery() {
        // Same column list and nullif as the plain insert; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `tb_word` (`word`,`book_id`,`user_id`,`id`,`familiarity`,`last_lookup_time`,`last_quiz_time`,`forget_time`,`deduct_time`,`create_time`,`update_time`,`study_time`,`last_right_or_wrong`,`word_wrong_rate`,`cool_down_clicked`,`favorite`,`spell_familiarity`,`last_spell_quiz_time`,`del`,`easy`,`definition`,`history`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Word entity) {
        __bindWord(statement, entity);
      }
    };
    this.__deletionAdapterOfWord = new EntityDeletionOrUpdateAdapter<Word>(db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `tb_word` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Word entity) {
        // A Word whose id has no row, such as one with id 0, deletes nothing and adds 0 to the
        // returned count.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfWord = new EntityDeletionOrUpdateAdapter<Word>(db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a conflict with another row's unique column throws instead of replacing
        // that row.
        return "UPDATE OR ABORT `tb_word` SET `word` = ?,`book_id` = ?,`user_id` = ?,`id` = ?,`familiarity` = ?,`last_lookup_time` = ?,`last_quiz_time` = ?,`forget_time` = ?,`deduct_time` = ?,`create_time` = ?,`update_time` = ?,`study_time` = ?,`last_right_or_wrong` = ?,`word_wrong_rate` = ?,`cool_down_clicked` = ?,`favorite` = ?,`spell_familiarity` = ?,`last_spell_quiz_time` = ?,`del` = ?,`easy` = ?,`definition` = ?,`history` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Word entity) {
        __bindWord(statement, entity);
        // Slot 23 is the WHERE id. __bindWord has already filled slots 1 to 22 in SET order, with
        // id at slot 4, so a Word with id 42 runs SET id = 42 ... WHERE id = 42.
        statement.bindLong(23, entity.getId());
      }
    };
  }

  // Returns the row id of the insert; for a Word with id 0, that is the id SQLite picked. A
  // conflict, such as an id already stored, throws before setTransactionSuccessful, so
  // endTransaction in the finally block rolls the insert back.
  @Override
  public long addWordSync(final Word word) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWord.insertAndReturnId(word);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // Ids come back in argument order, one per Word. If any insert throws, the earlier ones of the
  // same call are rolled back too, so the batch is stored whole or not at all.
  @Override
  public List<Long> addWordsSync(final Word... words) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfWord.insertAndReturnIdsList(words);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // Follows the same all-or-nothing rule as the varargs form but returns no ids. An empty list
  // just opens and commits an empty transaction.
  @Override
  public void addWordsSync(final List<Word> list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfWord.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // The suspending form of the list insert. The Callable is run by CoroutinesRoom.execute with its
  // transaction flag set and commits only when every insert has succeeded. It yields Unit.INSTANCE
  // as the Kotlin result.
  @Override
  public Object addWordsSync2(final List<Word> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfWord.insert(list);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the rows removed, summed over the list: three Words, one of whose ids is no longer
  // stored, give 2. The rows are removed outright, not flagged through del.
  @Override
  public int deleteWordsSync(final List<Word> wordList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfWord.handleMultiple(wordList);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // Returns the rows changed, summed over the list. With OR ABORT, a constraint conflict on any
  // Word throws, which also undoes the updates made earlier in the same call.
  @Override
  public int updateWordsSync(final List<Word> wordList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final int _result = __updateAdapterOfWord.handleMultiple(wordList);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // The suspending form of updateWordsSync, with the same count and rollback rule; the Integer
  // reaches the caller through the continuation.
  @Override
  public Object updateWordsSync2(final List<Word> wordList, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          final int _result = __updateAdapterOfWord.handleMultiple(wordList);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns 1 when a row with this Word's id exists and 0 otherwise. A Word that was never stored
  // is not inserted.
  @Override
  public int updateWordSync(final Word word) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final int _result = __updateAdapterOfWord.handle(word);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // Runs every Word through the replace adapter in one transaction. A Word with id 0, or with an
  // id that has no row, is added; one whose id already has a row replaces that row in full.
  @Override
  public void updateAndInsertWordSync(final List<Word> list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfWord_1.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // wordIdStr is a comma-separated id list such as "1,2,3"; it is one bound value, matched id by id.
  @Override
  public int deleteWordBatch(final String wordIdStr) {
    db.assertNotSuspendingTransaction();
    // Spaces are stripped and the list is wrapped in commas, so "1, 2,3" becomes ",1,2,3,". Id 2
    // then finds ",2,", but id 12 looks for ",12," and is kept. A null argument makes the whole
    // pattern NULL, so nothing is deleted.
    final SupportSQLiteStatement _stmt = db.compileStatement("DELETE FROM tb_word WHERE instr(',' || replace(?, ' ', '') || ',', ',' || id || ',') > 0");
    if (wordIdStr == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, wordIdStr);
    }
    db.beginTransaction();
    try {
      // Returns how many rows were removed; ids in the string with no row add nothing.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // Removes the row outright instead of setting del, and returns 1 or 0.
  @Override
  public int deleteWordById(final long id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = db.compileStatement("DELETE FROM tb_word WHERE id = ?");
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

  // Deletes every row of this user that has exactly this word and returns how many there were. A
  // null word binds NULL, and word = NULL is never true, so nothing is removed.
  @Override
  public int deleteWordSync(final String word, final int userId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = db.compileStatement("DELETE FROM tb_word WHERE user_id = ? AND word = ?");
    _stmt.bindLong(1, userId);
    if (word == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, word);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // The suspending delete by id. The deleted count reaches the caller through the continuation.
  @Override
  public Object deleteWordSync(final long id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is compiled inside the Callable, on the thread that runs it, not on the
        // caller's thread as in deleteWordById.
        final SupportSQLiteStatement _stmt = db.compileStatement("DELETE FROM tb_word WHERE id = ?");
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
    }, continuation);
  }

  // Sorted on id, not create_time, so this returns the 100 highest ids of one user and book; the
  // list is empty when the book has none.
  @Override
  public Object findUserCurBookWordsCreateTimeDescSync2(final long bookId, final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND book_id = ? ORDER BY id DESC LIMIT 100";
    // The query is acquired and bound now, on the caller's thread; the Callable runs and releases
    // it later on Room's executor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // The ascending twin of the method above: the 100 lowest ids of that user and book.
  @Override
  public Object findUserCurBookWordsCreateTimeAscSync2(final long bookId, final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND book_id = ? ORDER BY id ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // Only familiarity is sorted, so words that share a familiarity come back in no set order. The
  // 100-row cap keeps the least familiar words.
  @Override
  public Object findUserCurBookWordsFamiliarityAscSync(final long bookId, final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND book_id = ? ORDER BY familiarity ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // Most familiar first; in a book of more than 100 words, the cap cuts off the least familiar
  // ones.
  @Override
  public Object findUserCurBookWordsFamiliarityDescSync(final long bookId, final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND book_id = ? ORDER BY familiarity DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // Oldest update_time first, at most 100 rows of the book.
  @Override
  public Object findUserCurBookWordsUpdateTimeAscSync2(final long bookId, final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND book_id = ? ORDER BY update_time ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // Most recently updated first; with the 100-row cap, the words left untouched longest drop off a
  // large book.
  @Override
  public Object findUserCurBookWordsUpdateTimeDescSync2(final long bookId, final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND book_id = ? ORDER BY update_time DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // Spans every book and keeps rows with del = 1, returning the 100 highest ids of the user.
  @Override
  public List<Word> getWordsBelongToLoginUser(final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? ORDER BY id DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    // Each blocking read calls this guard first; Room throws, instead of running the query, if it
    // is called from inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  // The query has no LIMIT, so if the user has the same word twice, __queryOne maps only the first
  // row the cursor yields. A miss returns null.
  @Override
  public Object checkExistSync(final String word, final int userId, final Continuation<? super Word> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND word = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    if (word == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, word);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Word>() {
      @Override
      public Word call() throws Exception {
        return __queryOne(_statement);
      }
    }, continuation);
  }

  // Runs exactly the same SQL as checkExistSync.
  @Override
  public Object getWordSync(final String word, final int userId, final Continuation<? super Word> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND word = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    if (word == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, word);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Word>() {
      @Override
      public Word call() throws Exception {
        return __queryOne(_statement);
      }
    }, continuation);
  }

  // Capped at 55 rows, highest id first, across all of the user's books.
  @Override
  public List<Word> getTotalWordsSync(final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 ORDER BY id DESC LIMIT 55";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  // Up to 1000 rows, oldest update first, including soft-deleted ones; getAllWordsSync runs
  // identical SQL.
  @Override
  public Object getTotalWordsSync2(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? ORDER BY update_time ASC LIMIT 1000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  @Override
  public Object getAllWordsSync(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? ORDER BY update_time ASC LIMIT 1000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // No row cap; the most recently updated come first. The getToday() bound is read when the method
  // is called, not when the Callable runs, so a call made just before the bound moves keeps the
  // earlier one.
  @Override
  public Object getTodayReviewWords(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND last_quiz_time >= ? ORDER BY update_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, MyTimeUtils.getToday());
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // COUNT always yields one row, so __queryInt returns the number of matches, or 0 when there are
  // none.
  @Override
  public Object getTodayReviewWordsCount(final int userId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE user_id = ? AND del = 0 AND last_quiz_time >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, MyTimeUtils.getToday());
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        return __queryInt(_statement);
      }
    }, continuation);
  }

  // The bound is inclusive: a last_right_or_wrong of -3 or -5 counts, -2 does not.
  @Override
  public Object getMistakableWordsCount(final int userId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE user_id = ? AND del = 0 AND last_right_or_wrong <= -3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        return __queryInt(_statement);
      }
    }, continuation);
  }

  // Same filter and order as getTodayNewWords: rows created at or after the getToday() bound, most
  // recently updated first, at most 100.
  @Override
  public List<Word> getUnknownWords(final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND create_time >= ? ORDER BY update_time DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, MyTimeUtils.getToday());
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  // Adds update_time <> create_time. A word whose two stamps are still equal, as when it has not
  // been updated since it was added, is left out.
  @Override
  public List<Word> getUnknownWordsExcludeToday(final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND create_time >= ? AND (update_time <> create_time) ORDER BY update_time DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, MyTimeUtils.getToday());
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  // The blocking count of what getUnknownWords reads, without its 100-row cap.
  @Override
  public int getUnknownWordsCount(final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE user_id = ? AND del = 0 AND create_time >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, MyTimeUtils.getToday());
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // Every easy = 1 row of the user, newest create_time first, with no row cap.
  @Override
  public Object getCutWordsCreateTimeDesc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE easy = 1 AND user_id = ? AND del = 0 ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // The same rows as getCutWordsCreateTimeDesc, but sorted on update_time and capped at 100.
  @Override
  public List<Word> getCutWords(final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE easy = 1 AND user_id = ? AND del = 0 ORDER BY update_time DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  @Override
  public int getCutWordsCount(final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE easy = 1 AND user_id = ? AND del = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // A blocking read with the same SQL as findUserLikeWordsUpdateTimeDesc.
  @Override
  public List<Word> getFavoriteWords(final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND favorite = 1 ORDER BY update_time DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  // Counts the same favorites the list methods below read, with no 100-row cap.
  @Override
  public Object getUserLikeWordsCount(final int userId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE favorite = 1 AND user_id = ? AND del = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        return __queryInt(_statement);
      }
    }, continuation);
  }

  // The most recently updated favorites first, at most 100; getFavoriteWords reads the same rows
  // on the calling thread.
  @Override
  public Object findUserLikeWordsUpdateTimeDesc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND favorite = 1 ORDER BY update_time DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // Sorting on familiarity alone leaves ties in no set order; the update and create variants sort
  // on a time stamp instead.
  @Override
  public Object findUserLikeWordsFamiliarityDesc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND favorite = 1 ORDER BY familiarity DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // Newest create_time first; ties keep no set order.
  @Override
  public Object findUserLikeWordsCreateTimeDesc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND favorite = 1 ORDER BY create_time DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // The ascending counterparts of the three favorite sorts above; each 100-row cap now keeps the
  // oldest or least familiar favorites.
  @Override
  public Object findUserLikeWordsUpdateTimeAsc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND favorite = 1 ORDER BY update_time ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  @Override
  public Object findUserLikeWordsFamiliarityAsc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND favorite = 1 ORDER BY familiarity ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  @Override
  public Object findUserLikeWordsCreateTimeAsc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND favorite = 1 ORDER BY create_time ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // The mistakable lists share one filter and differ only in sort key and direction; each keeps at
  // most 100 rows.
  @Override
  public Object findMistakableWordsUpdateTimeDesc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE last_right_or_wrong <= -3 AND user_id = ? AND del = 0 ORDER BY update_time DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  @Override
  public Object findMistakableWordsFamiliarityDesc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE last_right_or_wrong <= -3 AND user_id = ? AND del = 0 ORDER BY familiarity DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  @Override
  public Object findMistakableWordsCreateTimeDesc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE last_right_or_wrong <= -3 AND user_id = ? AND del = 0 ORDER BY create_time DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // In the ascending forms, the cap keeps the oldest or least familiar mistakable words.
  @Override
  public Object findMistakableWordsUpdateTimeAsc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE last_right_or_wrong <= -3 AND user_id = ? AND del = 0 ORDER BY update_time ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  @Override
  public Object findMistakableWordsFamiliarityAsc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE last_right_or_wrong <= -3 AND user_id = ? AND del = 0 ORDER BY familiarity ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  @Override
  public Object findMistakableWordsCreateTimeAsc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE last_right_or_wrong <= -3 AND user_id = ? AND del = 0 ORDER BY create_time ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // The SQL allows 100 rows, but __queryOne reads only the first, so this yields the due word with
  // the highest id in the book: with due ids 5, 9 and 12 it returns 12.
  @Override
  public Object findUserOneForgetWordSync(final long bookId, final int userId, final Continuation<? super Word> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE forget_time IS NOT NULL AND forget_time < ? AND book_id = ? AND user_id = ? AND del = 0 ORDER BY id DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The current time is bound when the method is called. The test is strict, so a forget_time
    // equal to that instant is not yet due.
    _statement.bindLong(1, System.currentTimeMillis());
    _statement.bindLong(2, bookId);
    _statement.bindLong(3, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Word>() {
      @Override
      public Word call() throws Exception {
        return __queryOne(_statement);
      }
    }, continuation);
  }

  // Counts the due words of one book, with the same time bound as findUserOneForgetWordSync.
  @Override
  public Object findUserForgetWordCountSync(final long bookId, final int userId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE forget_time IS NOT NULL AND forget_time < ? AND book_id = ? AND user_id = ? AND del = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, System.currentTimeMillis());
    _statement.bindLong(2, bookId);
    _statement.bindLong(3, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        return __queryInt(_statement);
      }
    }, continuation);
  }

  // The blocking twin of findUserForgetWordCountSync; the two differ only by the instant each
  // binds.
  @Override
  public int findUserForgetWordCountSync2(final long bookId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE forget_time IS NOT NULL AND forget_time < ? AND book_id = ? AND user_id = ? AND del = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, System.currentTimeMillis());
    _statement.bindLong(2, bookId);
    _statement.bindLong(3, userId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // Like findUserOneForgetWordSync but across all books: the user's due word with the highest id,
  // or null.
  @Override
  public Object findUserOneAllForgetWordSync(final int userId, final Continuation<? super Word> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND forget_time IS NOT NULL AND forget_time < ? ORDER BY id DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, System.currentTimeMillis());
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Word>() {
      @Override
      public Word call() throws Exception {
        return __queryOne(_statement);
      }
    }, continuation);
  }

  // The forget lists share one filter and differ only in sort key and direction; each is capped at
  // 100 rows.
  @Override
  public Object findForgetWordsUpdateTimeDesc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND forget_time IS NOT NULL AND forget_time < ? ORDER BY update_time DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, System.currentTimeMillis());
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // Sorted on familiarity only, so due words with equal familiarity come back in no set order.
  @Override
  public Object findForgetWordsFamiliarityDesc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND forget_time IS NOT NULL AND forget_time < ? ORDER BY familiarity DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, System.currentTimeMillis());
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  @Override
  public Object findForgetWordsCreateTimeDesc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND forget_time IS NOT NULL AND forget_time < ? ORDER BY create_time DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, System.currentTimeMillis());
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // The ascending forms of the forget sorts; as above, the time bound is read at each call.
  @Override
  public Object findForgetWordsUpdateTimeAsc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND forget_time IS NOT NULL AND forget_time < ? ORDER BY update_time ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, System.currentTimeMillis());
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  @Override
  public Object findForgetWordsFamiliarityAsc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND forget_time IS NOT NULL AND forget_time < ? ORDER BY familiarity ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, System.currentTimeMillis());
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  @Override
  public Object findForgetWordsCreateTimeAsc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND forget_time IS NOT NULL AND forget_time < ? ORDER BY create_time ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, System.currentTimeMillis());
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // Counts due words across all books; getAllForgetWordsCount2 below runs the same SQL on the
  // calling thread.
  @Override
  public Object getAllForgetWordsCount(final int userId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE forget_time IS NOT NULL AND forget_time < ? AND user_id = ? AND del = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, System.currentTimeMillis());
    _statement.bindLong(2, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        return __queryInt(_statement);
      }
    }, continuation);
  }

  // The blocking twin of getAllForgetWordsCount; the two can differ only by the instant each
  // binds.
  @Override
  public int getAllForgetWordsCount2(final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE forget_time IS NOT NULL AND forget_time < ? AND user_id = ? AND del = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, System.currentTimeMillis());
    _statement.bindLong(2, userId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // Rows created at or after the getToday() bound, most recently updated first, at most 100.
  @Override
  public Object getTodayNewWords(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND create_time >= ? ORDER BY update_time DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, MyTimeUtils.getToday());
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // Counts what getTodayNewWords lists, without its 100-row cap. The binds come in the opposite
  // order to the list query, matching the order of this SQL's placeholders.
  @Override
  public Object getTodayNewWordsCount(final int userId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE create_time >= ? AND user_id = ? AND del = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, MyTimeUtils.getToday());
    _statement.bindLong(2, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        return __queryInt(_statement);
      }
    }, continuation);
  }

  // The same rows as getTodayNewWords, but highest id first and with no cap.
  @Override
  public Object getTodayNewWordsCreateTimeDesc(final int userId, final Continuation<? super List<Word>> continuation) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND create_time >= ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, MyTimeUtils.getToday());
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  // Words at familiarity 0 are left out of the average, and SQLite's ROUND takes halves away from
  // zero: familiarities 2, 3 and 0 average 2.5 and give 3.
  @Override
  public int getAvgFamiliarity(final int userId) {
    final String _sql = "SELECT ROUND(AVG(familiarity)) FROM tb_word WHERE familiarity <> 0 AND user_id = ? AND del = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // Builds one row of six named scalar subqueries, s, n, t, l, u and z, which __queryWordRatio
  // reads by alias into a WordRatio. t counts familiarity 9 and above, u counts 0 through 2, and s
  // counts everything that is not 0. z counts rows created at or after the getToday() bound whose
  // two stamps are still equal and whose last_right_or_wrong is above -3. Unlike the other counts
  // here, none of the subqueries filters on del.
  @Override
  public WordRatio getWordRatio(final int userId) {
    // In l, AND binds tighter than OR, so last_right_or_wrong > -3 applies only to the 5-to-8
    // branch; a word at familiarity 2 counts whatever its last_right_or_wrong.
    final String _sql = "SELECT (SELECT COUNT(*) FROM tb_word WHERE familiarity <> 0 AND user_id = ?1) AS s, (SELECT (SELECT COUNT(id) FROM tb_word WHERE familiarity >= 9 AND user_id = ?1) + (SELECT COUNT(id) FROM tb_word WHERE familiarity BETWEEN 5 AND 8 AND user_id = ?1) + (SELECT COUNT(id) FROM tb_word WHERE (familiarity BETWEEN 1 AND 3 OR familiarity BETWEEN 5 AND 8) AND user_id = ?1) + (SELECT COUNT(id) FROM tb_word WHERE (familiarity = 0 AND create_time <> update_time AND user_id = ?1))) AS n, (SELECT COUNT(id) FROM tb_word WHERE familiarity >= 9 AND user_id = ?1) AS t, (SELECT (SELECT COUNT(id) FROM tb_word WHERE familiarity BETWEEN 5 AND 8 AND user_id = ?1) + (SELECT COUNT(id) FROM tb_word WHERE ((familiarity BETWEEN 1 AND 3 OR familiarity BETWEEN 5 AND 8 AND last_right_or_wrong > -3) AND user_id = ?1))) AS l, (SELECT COUNT(id) FROM tb_word WHERE (familiarity BETWEEN 0 AND 2) AND user_id = ?1) AS u, (SELECT COUNT(id) FROM tb_word WHERE (create_time >= ?2 AND create_time = update_time AND last_right_or_wrong > -3 AND user_id = ?1)) AS z";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The SQL uses numbered parameters, so this one bind fills every ?1, and the next fills ?2,
    // the getToday() bound used only by z.
    _statement.bindLong(1, userId);
    _statement.bindLong(2, MyTimeUtils.getToday());
    db.assertNotSuspendingTransaction();
    return __queryWordRatio(_statement);
  }

  // No del filter, no book filter and no cap: every row of user 0 with familiarity below 800.
  @Override
  public List<Word> getWordsBelongToDefaultUser() {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = 0 AND familiarity < 800";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  // Steps forward by id: pass 0 to get the lowest-id mistakable word, then each returned id to get
  // the next; null means none are left.
  @Override
  public Word getMistakableNextWord(final long startWordId, final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE id > ? AND last_right_or_wrong <= -3 AND user_id = ? AND del = 0 ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startWordId);
    _statement.bindLong(2, userId);
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  // Counts what is left after startWordId: with mistakable ids 3, 8 and 20 and a start of 8, it
  // returns 1.
  @Override
  public int getMistakableNextWordsCount(final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE id > ? AND last_right_or_wrong <= -3 AND user_id = ? AND del = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startWordId);
    _statement.bindLong(2, userId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // The same stepping as getMistakableNextWord, over due forget words. The time bound is taken at
  // each call, so a word can become due between two steps.
  @Override
  public Word getForgetNextWord(final long startWordId, final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE id > ? AND forget_time IS NOT NULL AND forget_time < ? AND user_id = ? AND del = 0 ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, startWordId);
    _statement.bindLong(2, System.currentTimeMillis());
    _statement.bindLong(3, userId);
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  // Counts the due words with an id above startWordId, using the same instant-of-call bound.
  @Override
  public int getForgetForgetNextWordsCount(final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE id > ? AND forget_time IS NOT NULL AND forget_time < ? AND user_id = ? AND del = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, startWordId);
    _statement.bindLong(2, System.currentTimeMillis());
    _statement.bindLong(3, userId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // Steps by id through words created at or after the getToday() bound; null once no higher id is
  // left.
  @Override
  public Word getUnknownNextWord(final long startWordId, final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE id > ? AND create_time >= ? AND user_id = ? AND del = 0 ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, startWordId);
    _statement.bindLong(2, MyTimeUtils.getToday());
    _statement.bindLong(3, userId);
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  // Counts the rows above startWordId that getUnknownNextWord could still return, so a count of 0
  // means the next step yields null.
  @Override
  public int getUnknownNextWordsCount(final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE id > ? AND create_time >= ? AND user_id = ? AND del = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, startWordId);
    _statement.bindLong(2, MyTimeUtils.getToday());
    _statement.bindLong(3, userId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // selectedBookId is not read, as in the declared query.
  @Override
  public Word getNextWord(final long selectedBookId, final long startWordId, final int userId) {
    // GROUP BY familiarity folds each familiarity into one row, with the other columns taken from
    // one row of that group. The result is therefore a word at the lowest familiarity among rows
    // above startWordId created before the getToday() bound.
    final String _sql = "SELECT * FROM tb_word WHERE id > ? AND user_id = ? AND del = 0 AND create_time < ? GROUP BY familiarity ORDER BY familiarity ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, startWordId);
    _statement.bindLong(2, userId);
    _statement.bindLong(3, MyTimeUtils.getToday());
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  // The same filter and stepping as getUnknownNextWord.
  @Override
  public Word getTodayNewNextWord(final long startWordId, final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE id > ? AND create_time >= ? AND user_id = ? AND del = 0 ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, startWordId);
    _statement.bindLong(2, MyTimeUtils.getToday());
    _statement.bindLong(3, userId);
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  // Counts what getTodayNewNextWord can still step to; 0 means the next step yields null.
  @Override
  public int getTodayNewNextWordsCount(final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE id > ? AND create_time >= ? AND user_id = ? AND del = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, startWordId);
    _statement.bindLong(2, MyTimeUtils.getToday());
    _statement.bindLong(3, userId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // startWordId is not read, as in the declared query.
  @Override
  public int getNextWordsCount(final long selectedBookId, final long startWordId, final int userId) {
    // COUNT yields a single row, so ORDER BY does not change the result: the number of the book's
    // words created before the getToday() bound.
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE book_id = ? AND create_time < ? AND user_id = ? AND del = 0 ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, selectedBookId);
    _statement.bindLong(2, MyTimeUtils.getToday());
    _statement.bindLong(3, userId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  @Override
  public List<Word> getRandomBookWords(final long selectedBookId, final long startWordId, final int userId) {
    // Rows at familiarity 0 are dropped, and GROUP BY returns one word per distinct familiarity,
    // lowest first: words at 0, 2, 2 and 5 come back as two rows, one for 2 and one for 5.
    final String _sql = "SELECT * FROM tb_word WHERE book_id = ? AND user_id = ? AND del = 0 AND create_time < ? AND familiarity > 0 GROUP BY familiarity ORDER BY familiarity ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, selectedBookId);
    _statement.bindLong(2, userId);
    _statement.bindLong(3, MyTimeUtils.getToday());
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  // Counts every matching row with an id above startWordId. There is no GROUP BY here, so two
  // words at one familiarity count as 2.
  @Override
  public int getRandomBookWordsCount(final long selectedBookId, final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE book_id = ? AND id > ? AND user_id = ? AND del = 0 AND create_time < ? AND familiarity > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, selectedBookId);
    _statement.bindLong(2, startWordId);
    _statement.bindLong(3, userId);
    _statement.bindLong(4, MyTimeUtils.getToday());
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  @Override
  public List<Word> getRandomBookWordsSkipFullFamiliarity(final long selectedBookId, final long startWordId, final int userId) {
    // Like getRandomBookWords, with familiarity limited to 1 through 799.
    final String _sql = "SELECT * FROM tb_word WHERE book_id = ? AND (user_id = ? AND del = 0 AND create_time < ? AND familiarity < 800 AND familiarity > 0) GROUP BY familiarity ORDER BY familiarity ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, selectedBookId);
    _statement.bindLong(2, userId);
    _statement.bindLong(3, MyTimeUtils.getToday());
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  @Override
  public int getRandomBookWordsCountSkipFullFamiliarity(final long selectedBookId, final long startWordId, final int userId) {
    // Counts rows above startWordId with familiarity 1 through 799, created before the getToday()
    // bound.
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE book_id = ? AND id > ? AND user_id = ? AND del = 0 AND (create_time < ? AND familiarity < 800 AND familiarity > 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, selectedBookId);
    _statement.bindLong(2, startWordId);
    _statement.bindLong(3, userId);
    _statement.bindLong(4, MyTimeUtils.getToday());
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  @Override
  public Word getNextWordSkipFullFamiliarity(final long selectedBookId, final long startWordId, final int userId) {
    // Returns one word at the lowest familiarity from 1 to 799 in the book, created before the
    // getToday() bound and picked by the GROUP BY rule; null when none qualify.
    final String _sql = "SELECT * FROM tb_word WHERE book_id = ? AND user_id = ? AND del = 0 AND create_time < ? AND familiarity > 0 AND familiarity < 800 GROUP BY familiarity ORDER BY familiarity ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, selectedBookId);
    _statement.bindLong(2, userId);
    _statement.bindLong(3, MyTimeUtils.getToday());
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  // Counts the book's words at familiarity 1 to 799 created before the getToday() bound; ORDER BY
  // does not change the single COUNT row.
  @Override
  public int getNextWordsCountSkipFullFamiliarity(final long selectedBookId, final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE book_id = ? AND create_time < ? AND familiarity < 800 AND familiarity > 0 AND user_id = ? AND del = 0 ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, selectedBookId);
    _statement.bindLong(2, MyTimeUtils.getToday());
    _statement.bindLong(3, userId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // Steps by id through the user's easy = 1 rows; null once no higher id is left.
  @Override
  public Word getCutNextWord(final long startWordId, final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE easy = 1 AND user_id = ? AND del = 0 AND id > ? ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, startWordId);
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  @Override
  public int getCutNextWordsCount(final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE easy = 1 AND user_id = ? AND del = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // Up to 100 easy = 1 rows above startWordId, in ascending id order, so a caller can page through
  // them by passing the last id.
  @Override
  public List<Word> getRandomCutWords(final long startWordId, final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE easy = 1 AND user_id = ? AND del = 0 AND id > ? ORDER BY id ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, startWordId);
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  // Counts the rows getRandomCutWords pages through, without the 100-row cap.
  @Override
  public int getRandomCutWordsCount(final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE easy = 1 AND user_id = ? AND del = 0 AND id > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, startWordId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // Steps through favorites in (update_time, id) order. Given a start row at update_time 500 with
  // id 7, a favorite at 500 with id 9, or at 600, qualifies; one at 500 with id 3 does not. A
  // start id with no row makes the subquery NULL, so the first favorite is returned.
  @Override
  public Word getFavoriteNextWord(final long startWordId, final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ?1 AND del = 0 AND favorite = 1 AND ((SELECT update_time FROM tb_word WHERE id = ?2) IS NULL OR update_time > (SELECT update_time FROM tb_word WHERE id = ?2) OR (update_time = (SELECT update_time FROM tb_word WHERE id = ?2) AND id > ?2)) ORDER BY update_time ASC, id ASC LIMIT 1";
    // Two slots suffice although ?2 appears four times, because numbered parameters share one
    // bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, startWordId);
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  @Override
  public int getFavoriteNextWordsCount(final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE user_id = ? AND del = 0 AND favorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // The same stepping as getFavoriteNextWord, skipping favorites at familiarity 800 or more.
  @Override
  public Word getFavoriteNextWordSkipFullFamiliarity(final long startWordId, final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ?1 AND del = 0 AND favorite = 1 AND familiarity < 800 AND ((SELECT update_time FROM tb_word WHERE id = ?2) IS NULL OR update_time > (SELECT update_time FROM tb_word WHERE id = ?2) OR (update_time = (SELECT update_time FROM tb_word WHERE id = ?2) AND id > ?2)) ORDER BY update_time ASC, id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, startWordId);
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  // Counts the user's favorites below familiarity 800.
  @Override
  public int getFavoriteNextWordsCountSkipFullFamiliarity(final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE user_id = ? AND del = 0 AND favorite = 1 AND familiarity < 800";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // One favorite per familiarity value, lowest familiarity first, among rows above startWordId
  // created before the getToday() bound; the id sort only orders the grouped rows.
  @Override
  public List<Word> getRandomFavoriteWords(final long startWordId, final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND id > ? AND favorite = 1 AND create_time < ? GROUP BY familiarity ORDER BY familiarity ASC, id ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, startWordId);
    _statement.bindLong(3, MyTimeUtils.getToday());
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  // The count is a single row, so LIMIT 100 does not cap it: 250 matching favorites return 250.
  @Override
  public int getRandomFavoriteWordsCount(final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE user_id = ? AND del = 0 AND id > ? AND favorite = 1 AND create_time < ? ORDER BY familiarity ASC, id ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, startWordId);
    _statement.bindLong(3, MyTimeUtils.getToday());
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // A grouped list like getRandomFavoriteWords, limited to familiarity below 800.
  @Override
  public List<Word> getRandomFavoriteWordsSkipFullFamiliarity(final long startWordId, final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND id > ? AND favorite = 1 AND create_time < ? AND familiarity < 800 GROUP BY familiarity ORDER BY familiarity ASC, id ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, startWordId);
    _statement.bindLong(3, MyTimeUtils.getToday());
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  // A single COUNT row, so the LIMIT does not cap it either.
  @Override
  public int getRandomFavoriteWordsCountSkipFullFamiliarity(final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE user_id = ? AND del = 0 AND id > ? AND favorite = 1 AND create_time < ? AND familiarity < 800 ORDER BY familiarity ASC, id ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, startWordId);
    _statement.bindLong(3, MyTimeUtils.getToday());
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // Up to 100 due forget words above startWordId in id order, with the time bound read at the
  // call.
  @Override
  public List<Word> getRandomForgetWords(final long startWordId, final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND id > ? AND forget_time IS NOT NULL AND forget_time < ? ORDER BY id ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, startWordId);
    _statement.bindLong(3, System.currentTimeMillis());
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  // As with the other counts, LIMIT does not cap the single COUNT row.
  @Override
  public int getRandomForgetWordsCount(final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE user_id = ? AND del = 0 AND id > ? AND forget_time IS NOT NULL AND forget_time < ? ORDER BY id ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, startWordId);
    _statement.bindLong(3, System.currentTimeMillis());
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // Same SQL as getRandomUnknownWords; both page by id through rows created at or after the
  // getToday() bound.
  @Override
  public List<Word> getRandomTodayNewWords(final long startWordId, final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE create_time >= ? AND user_id = ? AND del = 0 AND id > ? ORDER BY id ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, MyTimeUtils.getToday());
    _statement.bindLong(2, userId);
    _statement.bindLong(3, startWordId);
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  // Counts every row getRandomTodayNewWords could page through above startWordId, beyond its
  // 100-row cap.
  @Override
  public int getRandomTodayNewWordsCount(final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE create_time >= ? AND user_id = ? AND del = 0 AND id > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, MyTimeUtils.getToday());
    _statement.bindLong(2, userId);
    _statement.bindLong(3, startWordId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  @Override
  public List<Word> getRandomUnknownWords(final long startWordId, final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE create_time >= ? AND user_id = ? AND del = 0 AND id > ? ORDER BY id ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, MyTimeUtils.getToday());
    _statement.bindLong(2, userId);
    _statement.bindLong(3, startWordId);
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  @Override
  public int getRandomUnknownWordsCount(final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE create_time >= ? AND user_id = ? AND del = 0 AND id > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, MyTimeUtils.getToday());
    _statement.bindLong(2, userId);
    _statement.bindLong(3, startWordId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // Requires update_time > create_time, so a mistakable row that has not been updated since it was
  // created is skipped.
  @Override
  public List<Word> getRandomMistakableWords(final long startWordId, final int userId) {
    final String _sql = "SELECT * FROM tb_word WHERE user_id = ? AND del = 0 AND last_right_or_wrong <= -3 AND update_time > create_time AND id > ? ORDER BY id ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, startWordId);
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  // Counts with the same filter, so rows never updated since creation are left out here too.
  @Override
  public int getRandomMistakableWordsCount(final long startWordId, final int userId) {
    final String _sql = "SELECT COUNT(id) FROM tb_word WHERE user_id = ? AND del = 0 AND last_right_or_wrong <= -3 AND update_time > create_time AND id > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, startWordId);
    db.assertNotSuspendingTransaction();
    return __queryInt(_statement);
  }

  // Binds a Word into slots 1 to 22 in the column order that the insert and update SQL list, so
  // those strings and this method must change together. The String and boxed Long fields bind NULL
  // when null; the rest are bound as values.
  private static void __bindWord(final SupportSQLiteStatement statement, final Word entity) {
    final String _tmp1 = entity.getWord();
    if (_tmp1 == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _tmp1);
    }
    statement.bindLong(2, entity.getBookId());
    statement.bindLong(3, entity.getUserId());
    statement.bindLong(4, entity.getId());
    statement.bindLong(5, entity.getFamiliarity());
    final Long _tmp6 = entity.getLastLookupTime();
    if (_tmp6 == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, _tmp6);
    }
    final Long _tmp7 = entity.getLastQuizTime();
    if (_tmp7 == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, _tmp7);
    }
    final Long _tmp8 = entity.getForgetTime();
    if (_tmp8 == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, _tmp8);
    }
    final Long _tmp9 = entity.getDeductTime();
    if (_tmp9 == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmp9);
    }
    statement.bindLong(10, entity.getCreateTime());
    statement.bindLong(11, entity.getUpdateTime());
    statement.bindLong(12, entity.getStudyTime());
    statement.bindLong(13, entity.getLastRightOrWrong());
    // The wrong rate is the only field bound as a double; every other number is bound as a long.
    statement.bindDouble(14, entity.getWordWrongRate());
    statement.bindLong(15, entity.getCoolDownClicked());
    statement.bindLong(16, entity.getFavorite());
    statement.bindLong(17, entity.getSpellFamiliarity());
    statement.bindLong(18, entity.getLastSpellQuizTime());
    statement.bindLong(19, entity.getDel());
    statement.bindLong(20, entity.getEasy());
    final String _tmp21 = entity.getDefinition();
    if (_tmp21 == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, _tmp21);
    }
    final String _tmp22 = entity.getHistory();
    if (_tmp22 == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, _tmp22);
    }
  }

  // Finds columns by name, so any column order works. word, book_id and user_id go to the
  // constructor, and each other column is set only when the cursor has it; otherwise the Word
  // keeps its constructor default. A NULL or missing word column gives a null word.
  private static Word __entityCursorConverterWord(@NonNull final Cursor cursor) {
    final int _cursorIndexOfWord = CursorUtil.getColumnIndex(cursor, "word");
    final int _cursorIndexOfBookId = CursorUtil.getColumnIndex(cursor, "book_id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfFamiliarity = CursorUtil.getColumnIndex(cursor, "familiarity");
    final int _cursorIndexOfLastLookupTime = CursorUtil.getColumnIndex(cursor, "last_lookup_time");
    final int _cursorIndexOfLastQuizTime = CursorUtil.getColumnIndex(cursor, "last_quiz_time");
    final int _cursorIndexOfForgetTime = CursorUtil.getColumnIndex(cursor, "forget_time");
    final int _cursorIndexOfDeductTime = CursorUtil.getColumnIndex(cursor, "deduct_time");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "create_time");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "update_time");
    final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndex(cursor, "study_time");
    final int _cursorIndexOfLastRightOrWrong = CursorUtil.getColumnIndex(cursor, "last_right_or_wrong");
    final int _cursorIndexOfWordWrongRate = CursorUtil.getColumnIndex(cursor, "word_wrong_rate");
    final int _cursorIndexOfCoolDownClicked = CursorUtil.getColumnIndex(cursor, "cool_down_clicked");
    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(cursor, "favorite");
    final int _cursorIndexOfSpellFamiliarity = CursorUtil.getColumnIndex(cursor, "spell_familiarity");
    final int _cursorIndexOfLastSpellQuizTime = CursorUtil.getColumnIndex(cursor, "last_spell_quiz_time");
    final int _cursorIndexOfDel = CursorUtil.getColumnIndex(cursor, "del");
    final int _cursorIndexOfEasy = CursorUtil.getColumnIndex(cursor, "easy");
    final int _cursorIndexOfDefinition = CursorUtil.getColumnIndex(cursor, "definition");
    final int _cursorIndexOfHistory = CursorUtil.getColumnIndex(cursor, "history");
    final String _tmpWord;
    if (_cursorIndexOfWord == -1 || cursor.isNull(_cursorIndexOfWord)) {
      _tmpWord = null;
    } else {
      _tmpWord = cursor.getString(_cursorIndexOfWord);
    }
    final long _tmpBookId;
    // A missing book_id or user_id column gives 0.
    if (_cursorIndexOfBookId == -1) {
      _tmpBookId = 0L;
    } else {
      _tmpBookId = cursor.getLong(_cursorIndexOfBookId);
    }
    final int _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = 0;
    } else {
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
    }
    final Word _entity = new Word(_tmpWord, _tmpBookId, _tmpUserId);
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    if (_cursorIndexOfFamiliarity != -1) {
      _entity.setFamiliarity(cursor.getInt(_cursorIndexOfFamiliarity));
    }
    if (_cursorIndexOfLastLookupTime != -1) {
      // Nullable time columns map NULL to null instead of 0.
      _entity.setLastLookupTime(cursor.isNull(_cursorIndexOfLastLookupTime) ? null : cursor.getLong(_cursorIndexOfLastLookupTime));
    }
    if (_cursorIndexOfLastQuizTime != -1) {
      _entity.setLastQuizTime(cursor.isNull(_cursorIndexOfLastQuizTime) ? null : cursor.getLong(_cursorIndexOfLastQuizTime));
    }
    if (_cursorIndexOfForgetTime != -1) {
      _entity.setForgetTime(cursor.isNull(_cursorIndexOfForgetTime) ? null : cursor.getLong(_cursorIndexOfForgetTime));
    }
    if (_cursorIndexOfDeductTime != -1) {
      _entity.setDeductTime(cursor.isNull(_cursorIndexOfDeductTime) ? null : cursor.getLong(_cursorIndexOfDeductTime));
    }
    if (_cursorIndexOfCreateTime != -1) {
      _entity.setCreateTime(cursor.getLong(_cursorIndexOfCreateTime));
    }
    if (_cursorIndexOfUpdateTime != -1) {
      _entity.setUpdateTime(cursor.getLong(_cursorIndexOfUpdateTime));
    }
    if (_cursorIndexOfStudyTime != -1) {
      _entity.setStudyTime(cursor.getLong(_cursorIndexOfStudyTime));
    }
    if (_cursorIndexOfLastRightOrWrong != -1) {
      _entity.setLastRightOrWrong(cursor.getInt(_cursorIndexOfLastRightOrWrong));
    }
    if (_cursorIndexOfWordWrongRate != -1) {
      _entity.setWordWrongRate(cursor.getDouble(_cursorIndexOfWordWrongRate));
    }
    if (_cursorIndexOfCoolDownClicked != -1) {
      _entity.setCoolDownClicked(cursor.getInt(_cursorIndexOfCoolDownClicked));
    }
    if (_cursorIndexOfFavorite != -1) {
      _entity.setFavorite(cursor.getInt(_cursorIndexOfFavorite));
    }
    if (_cursorIndexOfSpellFamiliarity != -1) {
      _entity.setSpellFamiliarity(cursor.getInt(_cursorIndexOfSpellFamiliarity));
    }
    if (_cursorIndexOfLastSpellQuizTime != -1) {
      _entity.setLastSpellQuizTime(cursor.getLong(_cursorIndexOfLastSpellQuizTime));
    }
    if (_cursorIndexOfDel != -1) {
      _entity.setDel(cursor.getInt(_cursorIndexOfDel));
    }
    if (_cursorIndexOfEasy != -1) {
      _entity.setEasy(cursor.getInt(_cursorIndexOfEasy));
    }
    if (_cursorIndexOfDefinition != -1) {
      _entity.setDefinition(cursor.isNull(_cursorIndexOfDefinition) ? null : cursor.getString(_cursorIndexOfDefinition));
    }
    if (_cursorIndexOfHistory != -1) {
      _entity.setHistory(cursor.isNull(_cursorIndexOfHistory) ? null : cursor.getString(_cursorIndexOfHistory));
    }
    return _entity;
  }

  // Sizes the list from the cursor's row count and maps rows in cursor order. The cursor is closed
  // and the query returned to Room's pool in the finally block even when mapping throws, so the
  // statement must not be used again afterwards.
  private List<Word> __queryList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterWord(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps only the first row, or returns null when there is none; further rows are never read.
  private Word __queryOne(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverterWord(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads column 0 of the first row as an int. COUNT queries always return a row, so the 0
  // fallback applies only when no row comes back at all.
  private int __queryInt(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns null when no row comes back. Each alias is looked up with getColumnIndexOrThrow, so
  // renaming one in the SQL without changing it here throws; all six values are read as ints.
  private WordRatio __queryWordRatio(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      return new WordRatio(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "s")), _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "n")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "t")), _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "l")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "u")), _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "z")));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters: every field maps directly to a text, integer or real column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
