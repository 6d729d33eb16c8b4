/*
 * Implements MovieLineDao on a Room database for table tb_movie_line. One insertion adapter, built
 * in the constructor and shared by both addMovieLine overloads, writes entities, and getMovieLine
 * reads every row whose word column equals a given string. All three methods pass their work to
 * CoroutinesRoom.execute with a continuation, so each runs as a suspending call and returns Object
 * to the Kotlin coroutine machinery. Writes run inside an explicit transaction that commits only
 * if the insert returns without throwing; the read closes its cursor and releases its pooled query
 * in a finally block.
 */
package com.jalvevio.dancikuai.blockword.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvevio.dancikuai.blockword.database.MovieLine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MovieLineDao_Impl implements MovieLineDao {
  private final RoomDatabase db;

  // Reused by both insert overloads; it binds an entity's nine fields, in order, to the INSERT
  // text below.
  private final EntityInsertionAdapter<MovieLine> __insertionAdapterOfMovieLine;

  public MovieLineDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfMovieLine = new EntityInsertionAdapter<MovieLine>(db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets the database choose the id when the
        // column is an integer primary key. INSERT OR ABORT makes a constraint conflict fail with
        // an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `tb_movie_line` (`id`,`uuid`,`word`,`MovieChineseName`,`MovieEnglishName`,`background`,`translation`,`cover`,`quote`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MovieLine entity) {
        // id is a primitive long and is always bound. Each of the eight string columns after it
        // binds NULL when its getter returns null, keeping positions 2 to 9 aligned with the
        // column list above.
        statement.bindLong(1, entity.getId());
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        if (entity.getWord() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWord());
        }
        if (entity.getMovieChineseName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMovieChineseName());
        }
        if (entity.getMovieEnglishName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMovieEnglishName());
        }
        if (entity.getBackground() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBackground());
        }
        if (entity.getTranslation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTranslation());
        }
        if (entity.getCover() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCover());
        }
        if (entity.getQuote() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getQuote());
        }
      }
    };
  }

  @Override
  public Object addMovieLine(final MovieLine item, final Continuation<? super Long> continuation) {
    // The true flag asks Room to run the callable as transactional work; the callable still begins
    // and ends its own transaction.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnId gives the new row id; if the insert throws, setTransactionSuccessful
          // is skipped and endTransaction in finally rolls the insert back.
          final Long _result = __insertionAdapterOfMovieLine.insertAndReturnId(item);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addMovieLine(final List<MovieLine> list, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // All rows go in one transaction, so a failure on, say, the third of five entities also
          // undoes the first two. The returned list holds one id per input element, in input
          // order.
          final List<Long> _result = __insertionAdapterOfMovieLine.insertAndReturnIdsList(list);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMovieLine(final String word, final Continuation<? super List<MovieLine>> continuation) {
    // Exact equality match. A null word binds NULL, and since NULL = NULL is not true in SQL, that
    // call returns an empty list.
    final String _sql = "SELECT * FROM tb_movie_line WHERE word = ?";
    // Acquires a pooled query with one argument slot; the finally block releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    // Lets the running query be cancelled if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read is not wrapped in a transaction, unlike the two inserts.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<MovieLine>>() {
      @Override
      public List<MovieLine> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indices are looked up by name once per call, before the loop; a missing column
          // throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMovieChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, "MovieChineseName");
          final int _cursorIndexOfMovieEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "MovieEnglishName");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
          // Pre-sized to the row count; when nothing matches, the method returns an empty list,
          // never null.
          final List<MovieLine> _result = new ArrayList<MovieLine>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MovieLine _item;
            final long _tmpId;
            // id is read without an isNull check, unlike the string columns below, which map SQL
            // NULL to Java null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final String _tmpMovieChineseName;
            if (_cursor.isNull(_cursorIndexOfMovieChineseName)) {
              _tmpMovieChineseName = null;
            } else {
              _tmpMovieChineseName = _cursor.getString(_cursorIndexOfMovieChineseName);
            }
            final String _tmpMovieEnglishName;
            if (_cursor.isNull(_cursorIndexOfMovieEnglishName)) {
              _tmpMovieEnglishName = null;
            } else {
              _tmpMovieEnglishName = _cursor.getString(_cursorIndexOfMovieEnglishName);
            }
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpQuote;
            if (_cursor.isNull(_cursorIndexOfQuote)) {
              _tmpQuote = null;
            } else {
              _tmpQuote = _cursor.getString(_cursorIndexOfQuote);
            }
            // Constructor arguments follow the table's column order: id, uuid, word, the two movie
            // names, background, translation, cover, quote.
            _item = new MovieLine(_tmpId,_tmpUuid,_tmpWord,_tmpMovieChineseName,_tmpMovieEnglishName,_tmpBackground,_tmpTranslation,_tmpCover,_tmpQuote);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping a row throws, so neither the cursor nor the pooled query is left
          // open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because no type converters are needed for these column types.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
