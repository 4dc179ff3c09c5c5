/*
 * Stores and reads country rows (name, code) in country_entity through Room. Writes use a reused
 * insert adapter and a shared delete statement, each inside its own blocking transaction. Reads
 * come in three shapes: a blocking list, an RxJava Observable that re-queries when the table
 * changes, and a suspending lookup of one row by code. All three map the cursor through
 * __readCountries, so the column-to-field mapping lives in one place.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of CountriesDao for the country_entity table (name, code).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CountriesDao_Impl implements CountriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CountryEntity> __insertionAdapterOfCountryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCountries;

  public CountriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryEntity = new EntityInsertionAdapter<CountryEntity>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict, INSERT OR REPLACE overwrites the existing row instead of failing, so
        // saving the same country again replaces it.
        return "INSERT OR REPLACE INTO `country_entity` (`name`,`code`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryEntity value) {
        // Placeholder 1 is name and 2 is code, following the column list in createQuery;
        // reordering one side alone writes values into the wrong columns.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCountries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM country_entity";
      }
    };
  }

  @Override
  public void insert(final List<CountryEntity> countries) {
    // The whole list is inserted in one transaction, so an exception part way rolls back every
    // row; the assert rejects this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryEntity.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllCountries() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it
    // returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCountries.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows deleted, for example 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCountries.release(_stmt);
    }
  }

  @Override
  public List<CountryEntity> getAllCountries() {
    final String _sql = "SELECT * FROM country_entity ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the caller's thread; the query object is used once, so it is released right after
    // the cursor closes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readCountries(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<CountryEntity>> getObservedCountries() {
    final String _sql = "SELECT * FROM country_entity ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false means the read runs without a transaction; Room re-runs the callable and emits a
    // new list after each write to country_entity.
    return RxRoom.createObservable(__db, false, new String[]{"country_entity"}, new Callable<List<CountryEntity>>() {
      @Override
      public List<CountryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readCountries(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same query object serves every emission, so it is released only when this callable
        // is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object getCountryByCode(final String countryCode,
      final Continuation<? super CountryEntity> $completion) {
    final String _sql = "SELECT * FROM country_entity WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and code = NULL matches no row in SQL, so the lookup then yields
    // null.
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CountryEntity>() {
      @Override
      public CountryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CountryEntity> _rows = __readCountries(_cursor);
          // Only the first matching row is returned, and no match gives null; the query runs once,
          // so it is released here.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private static List<CountryEntity> __readCountries(final Cursor _cursor) {
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
    // Columns are found by name, so the column order of SELECT * does not matter, and a missing
    // column throws.
    final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
      final String _tmpCountryCode = _cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode);
      _result.add(new CountryEntity(_tmpName, _tmpCountryCode));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
