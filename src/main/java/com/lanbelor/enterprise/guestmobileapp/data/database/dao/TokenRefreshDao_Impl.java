/*
 * Keeps token timing data in the token_timer table: one suspending call writes an entity, one
 * deletes every row, and one reads a single row back. Both writes run as transactions through
 * CoroutinesRoom.execute with its transaction flag set, while the read runs with that flag off and
 * can be cancelled.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TokenRefreshEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of TokenRefreshDao for the token_timer table. Every call suspends and runs
 * on Room's query or transaction executor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenRefreshDao_Impl implements TokenRefreshDao {
  private final RoomDatabase __db;

  // Binds the token string and two nullable numbers to the three parameters in the same order as
  // the column list.
  private final EntityInsertionAdapter<TokenRefreshEntity> __insertionAdapterOfTokenRefreshEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearTokenRefreshData;

  public TokenRefreshDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenRefreshEntity = new EntityInsertionAdapter<TokenRefreshEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a stored row that clashes on the table's key instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `token_timer` (`token`,`idleTimeoutInMinutes`,`tokenTriggerTimeStamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenRefreshEntity value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
        // A null timeout or timestamp is bound as NULL, not 0, and the read below keeps that
        // difference by reading into Integer and Long.
        if (value.getIdleTimeoutInMinutes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdleTimeoutInMinutes());
        }
        if (value.getTokenTriggerTimeStamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTokenTriggerTimeStamp());
        }
      }
    };
    this.__preparedStmtOfClearTokenRefreshData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM token_timer";
      }
    };
  }

  @Override
  public Object insertTokenRefreshData(final TokenRefreshEntity tokenRefreshEntity,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable in its transaction context; the Object return and
    // trailing Continuation are the Java form of a Kotlin suspend function.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTokenRefreshEntity.insert(tokenRefreshEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even when the insert throws; the transaction is then rolled back and the
          // exception reaches the suspended caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearTokenRefreshData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable, so the shared statement is taken on the thread that runs
        // the delete and released in the same finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTokenRefreshData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearTokenRefreshData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getTokenRefreshData(final Continuation<? super TokenRefreshEntity> $completion) {
    final String _sql = "SELECT * FROM token_timer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TokenRefreshEntity>() {
      @Override
      public TokenRefreshEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfIdleTimeoutInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "idleTimeoutInMinutes");
          final int _cursorIndexOfTokenTriggerTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenTriggerTimeStamp");
          // With no ORDER BY, SQLite does not define which row comes first when the table holds
          // several, so this returns one of them.
          final TokenRefreshEntity _result;
          // Only the first row is read; an empty table gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpToken = _cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken);
            final Integer _tmpIdleTimeoutInMinutes = _cursor.isNull(_cursorIndexOfIdleTimeoutInMinutes) ? null : _cursor.getInt(_cursorIndexOfIdleTimeoutInMinutes);
            final Long _tmpTokenTriggerTimeStamp = _cursor.isNull(_cursorIndexOfTokenTriggerTimeStamp) ? null : _cursor.getLong(_cursorIndexOfTokenTriggerTimeStamp);
            _result = new TokenRefreshEntity(_tmpToken, _tmpIdleTimeoutInMinutes, _tmpTokenTriggerTimeStamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, because each call acquires its own query object;
          // it must not be touched afterwards.
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are used here, so nothing has to be supplied for this class when the
  // database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
