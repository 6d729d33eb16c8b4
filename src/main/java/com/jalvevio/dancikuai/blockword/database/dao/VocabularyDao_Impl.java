/*
 * Runs read-only lookups on the vocabulary table and turns each result row into a Vocabulary. Each
 * query method acquires a pooled RoomSQLiteQuery, binds its arguments and passes it to __queryOne
 * or __queryList. Those helpers run the query on the calling thread, map rows through
 * __entityCursorConverterVocabulary, and close the cursor and release the query in a finally block
 * even when mapping throws. The only shared state is the RoomDatabase given to the constructor,
 * and no call order is required.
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

import com.jalvevio.dancikuai.blockword.database.Vocabulary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Read-only access to the preset vocabulary table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VocabularyDao_Impl implements VocabularyDao {
  private final RoomDatabase db;

  public VocabularyDao_Impl(final RoomDatabase db) {
    this.db = db;
  }

  // Returns the first row SQLite yields, with nothing filtered and no ORDER BY, so which entry
  // comes back is not fixed; an empty table gives null.
  @Override
  public Vocabulary initDatabase() {
    final String _sql = "select * from vocabulary limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is Room's guard for blocking reads: it throws, instead of running the query, when
    // called from inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  // An exact match on word, first row only. A null word binds NULL, and word = NULL is never true,
  // so the result is then null.
  @Override
  public Vocabulary getVocabularyByWordSync(final String word) {
    final String _sql = "select * from vocabulary where word = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (word == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, word);
    }
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  // The id is bound as a long; an id with no row gives null.
  @Override
  public Vocabulary getVocabularyByIdSync(final long vocabularyId) {
    final String _sql = "select * from vocabulary where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, vocabularyId);
    db.assertNotSuspendingTransaction();
    return __queryOne(_statement);
  }

  // Matches rows whose word contains key or key2 anywhere: key "ab" builds the pattern '%ab%',
  // which matches "table". A null key makes its pattern NULL, so only the other key can match, and
  // two null keys give an empty list. An empty key becomes '%%' and matches every non-null word.
  // The characters % and _ inside a key act as wildcards, and the list has no row cap.
  @Override
  public List<Vocabulary> getVocabularyBySearchSync(final String key, final String key2) {
    final String _sql = "select * from vocabulary where word like '%' || ? || '%' or word like '%' || ? ||'%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    if (key2 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, key2);
    }
    db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  // Looks up each column by name, so the table's column order does not matter. A column missing
  // from the cursor (index -1) or holding NULL becomes a null field. The collins, bnc and frq
  // columns are read as boxed Integer and id as Long, so a NULL there stays null instead of
  // turning into 0.
  private static Vocabulary __entityCursorConverterVocabulary(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfWord = CursorUtil.getColumnIndex(cursor, "word");
    final int _cursorIndexOfSw = CursorUtil.getColumnIndex(cursor, "sw");
    final int _cursorIndexOfPhonetic = CursorUtil.getColumnIndex(cursor, "phonetic");
    final int _cursorIndexOfDefinition = CursorUtil.getColumnIndex(cursor, "definition");
    final int _cursorIndexOfTranslation = CursorUtil.getColumnIndex(cursor, "translation");
    final int _cursorIndexOfPos = CursorUtil.getColumnIndex(cursor, "pos");
    final int _cursorIndexOfCollins = CursorUtil.getColumnIndex(cursor, "collins");
    final int _cursorIndexOfOxford = CursorUtil.getColumnIndex(cursor, "oxford");
    final int _cursorIndexOfTag = CursorUtil.getColumnIndex(cursor, "tag");
    final int _cursorIndexOfBnc = CursorUtil.getColumnIndex(cursor, "bnc");
    final int _cursorIndexOfFrq = CursorUtil.getColumnIndex(cursor, "frq");
    final int _cursorIndexOfExchange = CursorUtil.getColumnIndex(cursor, "exchange");
    final int _cursorIndexOfDetail = CursorUtil.getColumnIndex(cursor, "detail");
    final Long _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpWord;
    if (_cursorIndexOfWord == -1 || cursor.isNull(_cursorIndexOfWord)) {
      _tmpWord = null;
    } else {
      _tmpWord = cursor.getString(_cursorIndexOfWord);
    }
    final String _tmpSw;
    if (_cursorIndexOfSw == -1 || cursor.isNull(_cursorIndexOfSw)) {
      _tmpSw = null;
    } else {
      _tmpSw = cursor.getString(_cursorIndexOfSw);
    }
    final String _tmpPhonetic;
    if (_cursorIndexOfPhonetic == -1 || cursor.isNull(_cursorIndexOfPhonetic)) {
      _tmpPhonetic = null;
    } else {
      _tmpPhonetic = cursor.getString(_cursorIndexOfPhonetic);
    }
    final String _tmpDefinition;
    if (_cursorIndexOfDefinition == -1 || cursor.isNull(_cursorIndexOfDefinition)) {
      _tmpDefinition = null;
    } else {
      _tmpDefinition = cursor.getString(_cursorIndexOfDefinition);
    }
    final String _tmpTranslation;
    if (_cursorIndexOfTranslation == -1 || cursor.isNull(_cursorIndexOfTranslation)) {
      _tmpTranslation = null;
    } else {
      _tmpTranslation = cursor.getString(_cursorIndexOfTranslation);
    }
    final String _tmpPos;
    if (_cursorIndexOfPos == -1 || cursor.isNull(_cursorIndexOfPos)) {
      _tmpPos = null;
    } else {
      _tmpPos = cursor.getString(_cursorIndexOfPos);
    }
    final Integer _tmpCollins;
    if (_cursorIndexOfCollins == -1 || cursor.isNull(_cursorIndexOfCollins)) {
      _tmpCollins = null;
    } else {
      _tmpCollins = cursor.getInt(_cursorIndexOfCollins);
    }
    final String _tmpOxford;
    if (_cursorIndexOfOxford == -1 || cursor.isNull(_cursorIndexOfOxford)) {
      _tmpOxford = null;
    } else {
      _tmpOxford = cursor.getString(_cursorIndexOfOxford);
    }
    final String _tmpTag;
    if (_cursorIndexOfTag == -1 || cursor.isNull(_cursorIndexOfTag)) {
      _tmpTag = null;
    } else {
      _tmpTag = cursor.getString(_cursorIndexOfTag);
    }
    final Integer _tmpBnc;
    if (_cursorIndexOfBnc == -1 || cursor.isNull(_cursorIndexOfBnc)) {
      _tmpBnc = null;
    } else {
      _tmpBnc = cursor.getInt(_cursorIndexOfBnc);
    }
    final Integer _tmpFrq;
    if (_cursorIndexOfFrq == -1 || cursor.isNull(_cursorIndexOfFrq)) {
      _tmpFrq = null;
    } else {
      _tmpFrq = cursor.getInt(_cursorIndexOfFrq);
    }
    final String _tmpExchange;
    if (_cursorIndexOfExchange == -1 || cursor.isNull(_cursorIndexOfExchange)) {
      _tmpExchange = null;
    } else {
      _tmpExchange = cursor.getString(_cursorIndexOfExchange);
    }
    final String _tmpDetail;
    if (_cursorIndexOfDetail == -1 || cursor.isNull(_cursorIndexOfDetail)) {
      _tmpDetail = null;
    } else {
      _tmpDetail = cursor.getString(_cursorIndexOfDetail);
    }
    final Vocabulary _entity = new Vocabulary(_tmpId, _tmpWord, _tmpSw, _tmpPhonetic, _tmpDefinition, _tmpTranslation, _tmpPos, _tmpCollins, _tmpOxford, _tmpTag, _tmpBnc, _tmpFrq, _tmpExchange, _tmpDetail);
    return _entity;
  }

  // Sizes the list from the cursor's row count and adds the rows in cursor order. After the
  // finally block the query has gone back to Room's pool and must not be used again.
  private List<Vocabulary> __queryList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<Vocabulary> _result = new ArrayList<Vocabulary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverterVocabulary(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps only the first row, or returns null when there is none; any further rows are never read.
  private Vocabulary __queryOne(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverterVocabulary(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters: every column maps straight to a String, Integer or Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
