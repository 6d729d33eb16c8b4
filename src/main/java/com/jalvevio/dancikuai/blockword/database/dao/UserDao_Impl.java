/*
 * Implements UserDao with blocking Room calls on table tb_user. Three entity adapters
 * (insert-or-replace, delete by id, full-row update by id) and two reusable prepared statements
 * (delete by id, set nickname by id) are built once in the constructor and shared by the methods.
 * Every method first asserts it is not inside a suspending transaction. It then either writes
 * inside an explicit transaction that commits only if the statement returns normally, or reads
 * through a pooled query whose cursor is closed in a finally block. update and updateUserById
 * share one statement and run identical SQL.
 */
package com.jalvevio.dancikuai.blockword.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvevio.dancikuai.blockword.database.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Shared statements are acquired per call and must be released afterwards so that the next
  // caller can reuse them.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserById;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public UserDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE deletes any row that clashes on a unique or primary key and stores the
        // new one in its place, so addUser also overwrites an existing user. id is third in the
        // column list, matching bind position 3, and nullif turns an id of 0 into NULL.
        return "INSERT OR REPLACE INTO `tb_user` (`union_id`,`nickname`,`id`,`mobile`,`avatar_url`,`age`,`sex`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final User entity) {
        // union_id, nickname, mobile and avatar_url bind NULL for a null field; id, age and sex
        // are primitives and always bind as longs.
        if (entity.getUnionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUnionId());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNickname());
        }
        statement.bindLong(3, entity.getId());
        if (entity.getMobile() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMobile());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAvatarUrl());
        }
        statement.bindLong(6, entity.getAge());
        statement.bindLong(7, entity.getSex());
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(db) {
      @Override
      protected String createQuery() {
        // Only id is bound, so deleteUser removes the row by id whatever the other fields of the
        // passed User hold.
        return "DELETE FROM `tb_user` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final User entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(db) {
      @Override
      protected String createQuery() {
        // The same id is bound twice, in SET and in WHERE, so the row's id stays as it is. If no
        // row has that id, nothing changes; OR ABORT makes a constraint conflict throw.
        return "UPDATE OR ABORT `tb_user` SET `union_id` = ?,`nickname` = ?,`id` = ?,`mobile` = ?,`avatar_url` = ?,`age` = ?,`sex` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final User entity) {
        if (entity.getUnionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUnionId());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNickname());
        }
        statement.bindLong(3, entity.getId());
        if (entity.getMobile() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMobile());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAvatarUrl());
        }
        statement.bindLong(6, entity.getAge());
        statement.bindLong(7, entity.getSex());
        // Position 8 is the WHERE key: for a User with id 5, positions 3 and 8 both receive 5.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteUserById = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_user WHERE id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // One statement serves both update and updateUserById; its first slot takes nickname and
        // its second takes id.
        final String _query = "UPDATE tb_user SET nickname = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void addUser(final User user) {
    // Room's check that this blocking call is not made from within a suspending transaction; it
    // throws if it is.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfUser.insert(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final User user) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting a User whose id is absent is
      // not reported as an error.
      __deletionAdapterOfUser.handle(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateUser(final User user) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // As with delete, an id with no matching row updates nothing and raises no error.
      __updateAdapterOfUser.handle(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteUserById(final long id) {
    db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement, or a fresh one if another caller holds it.
    // The outer finally releases it even if the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserById.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction opens; only the execution happens inside it.
    _stmt.bindLong(_argIndex, id);
    try {
      db.beginTransaction();
      try {
        // Returns the number of rows deleted, which is 0 when no row has that id.
        final int _result = _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
        return _result;
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUserById.release(_stmt);
    }
  }

  @Override
  public void update(final long id, final String nickname) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // A null nickname binds NULL, which clears the column rather than skipping the update.
    if (nickname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nickname);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      db.beginTransaction();
      try {
        // The affected-row count is discarded, so an unknown id silently changes nothing.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void updateUserById(final long id, final String nickname) {
    db.assertNotSuspendingTransaction();
    // Same SQL, same binding order and same transaction handling as update, so the two methods
    // behave identically.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (nickname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nickname);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public User getUserById(final long id) {
    final String _sql = "SELECT * FROM tb_user WHERE id = ?";
    // Pooled query with one argument slot, released in the finally block after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "union_id");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final User _result;
      // Only the first row is read; when no row matches, the result is null and callers must check
      // for it.
      if(_cursor.moveToFirst()) {
        final String _tmpUnionId;
        if (_cursor.isNull(_cursorIndexOfUnionId)) {
          _tmpUnionId = null;
        } else {
          _tmpUnionId = _cursor.getString(_cursorIndexOfUnionId);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final long _tmpId;
        // id, age and sex are read without null checks, unlike the string columns, which map SQL
        // NULL to Java null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        // Constructor order is union_id, nickname, id, mobile, avatar_url, age, sex, the same as
        // the insert's column order.
        _result = new User(_tmpUnionId,_tmpNickname,_tmpId,_tmpMobile,_tmpAvatarUrl,_tmpAge,_tmpSex);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<User> getAllUsers() {
    final String _sql = "SELECT * FROM tb_user";
    // Zero argument slots, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "union_id");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      // An empty table gives an empty list, not null. No ORDER BY is given, so rows come in
      // whatever order SQLite returns them.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final String _tmpUnionId;
        if (_cursor.isNull(_cursorIndexOfUnionId)) {
          _tmpUnionId = null;
        } else {
          _tmpUnionId = _cursor.getString(_cursorIndexOfUnionId);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item = new User(_tmpUnionId,_tmpNickname,_tmpId,_tmpMobile,_tmpAvatarUrl,_tmpAge,_tmpSex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because no type converters are needed for these column types.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
