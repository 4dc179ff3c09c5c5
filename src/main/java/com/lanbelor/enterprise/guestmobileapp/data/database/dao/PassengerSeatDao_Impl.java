/*
 * Keeps the seat entries chosen for each passenger in the PassengerSeatEntity table through Room.
 * Inserts replace any row they clash with, either one entity at a time or a whole list at once.
 * Deletes clear the table or remove seats that match either a seat identity or a passenger and
 * segment pair. Each write runs in its own transaction. Reads return either all rows or only those
 * flagged as purchased, rebuilt into entities with the same column mapping.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengerSeatEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PassengerSeatDao_Impl implements PassengerSeatDao {
  private final RoomDatabase __db;

  // Writes one entity or a list using the INSERT OR REPLACE statement and the bind mapping in the
  // constructor.
  private final EntityInsertionAdapter<PassengerSeatEntity> __insertionAdapterOfPassengerSeatEntity;

  // Reusable statement that empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfClearPassengerSeatTable;

  // Reusable delete matched on segment, unit and designator, used by the three-argument
  // deletePassengerSeat.
  private final SharedSQLiteStatement __preparedStmtOfDeletePassengerSeat;

  // Reusable delete matched on passenger and segment, used by the two-argument deletePassengerSeat
  // overload.
  private final SharedSQLiteStatement __preparedStmtOfDeletePassengerSeat_1;

  public PassengerSeatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPassengerSeatEntity = new EntityInsertionAdapter<PassengerSeatEntity>(__db) {
      @Override
      public String createQuery() {
        // Columns map in order to bind indexes 1 to 5. OR REPLACE makes a row that clashes on a
        // key or unique column replace the stored row.
        return "INSERT OR REPLACE INTO `PassengerSeatEntity` (`passengerKey`,`segmentKey`,`unitKey`,`designator`,`isPurchased`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PassengerSeatEntity value) {
        // Each string field is bound as SQL NULL when the entity has none, so a null is stored
        // rather than the text "null".
        if (value.getPassengerKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPassengerKey());
        }
        if (value.getSegmentKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSegmentKey());
        }
        if (value.getUnitKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnitKey());
        }
        if (value.getDesignator() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesignator());
        }
        // The purchase flag is stored as 1 or 0, which is what the isPurchased = 1 filter in
        // getPurchasedPassengerSeatList relies on.
        final int _tmp = value.isPurchased() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfClearPassengerSeatTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PassengerSeatEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePassengerSeat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three values must match. A null argument is bound as NULL, and "= NULL" is never
        // true in SQL, so that call deletes nothing.
        final String _query = "DELETE FROM PassengerSeatEntity WHERE segmentKey = ? AND unitKey = ? AND designator = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePassengerSeat_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every seat for one passenger on one segment; a null argument matches no rows,
        // for the same reason as above.
        final String _query = "DELETE FROM PassengerSeatEntity WHERE passengerKey = ? AND segmentKey = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPassengerSeat(final PassengerSeatEntity passengerSeatEntity) {
    // Room checks that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassengerSeatEntity.insert(passengerSeatEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPassengerSeats(final List<PassengerSeatEntity> passengerSeatEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row throws, nothing from the list is
      // kept, and an empty list commits with no change.
      __insertionAdapterOfPassengerSeatEntity.insert(passengerSeatEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearPassengerSeatTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally after
    // endTransaction, so it is always returned for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPassengerSeatTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPassengerSeatTable.release(_stmt);
    }
  }

  @Override
  public void deletePassengerSeat(final String segmentKey, final String unitKey,
      final String designator) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePassengerSeat.acquire();
    // Arguments are bound to the acquired statement before the transaction starts. The indexes 1
    // to 3 follow the order of the placeholders in the query.
    int _argIndex = 1;
    if (segmentKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, segmentKey);
    }
    _argIndex = 2;
    if (unitKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unitKey);
    }
    _argIndex = 3;
    if (designator == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, designator);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but not passed on, so
      // callers cannot tell whether any seat matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePassengerSeat.release(_stmt);
    }
  }

  @Override
  public void deletePassengerSeat(final String passengerKey, final String segmentKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePassengerSeat_1.acquire();
    // Index 1 is passengerKey and index 2 is segmentKey, matching the order of the placeholders in
    // that query.
    int _argIndex = 1;
    if (passengerKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, passengerKey);
    }
    _argIndex = 2;
    if (segmentKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, segmentKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePassengerSeat_1.release(_stmt);
    }
  }

  @Override
  public List<PassengerSeatEntity> getPassengerSeatList() {
    final String _sql = "SELECT * FROM PassengerSeatEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; the cursor and the pooled query object are freed in the finally
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, and the lookup throws if one is missing from the
      // table.
      final int _cursorIndexOfPassengerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerKey");
      final int _cursorIndexOfSegmentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentKey");
      final int _cursorIndexOfUnitKey = CursorUtil.getColumnIndexOrThrow(_cursor, "unitKey");
      final int _cursorIndexOfDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "designator");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
      // An empty table gives an empty list, never null.
      final List<PassengerSeatEntity> _result = new ArrayList<PassengerSeatEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PassengerSeatEntity _item;
        final String _tmpPassengerKey;
        if (_cursor.isNull(_cursorIndexOfPassengerKey)) {
          _tmpPassengerKey = null;
        } else {
          _tmpPassengerKey = _cursor.getString(_cursorIndexOfPassengerKey);
        }
        final String _tmpSegmentKey;
        if (_cursor.isNull(_cursorIndexOfSegmentKey)) {
          _tmpSegmentKey = null;
        } else {
          _tmpSegmentKey = _cursor.getString(_cursorIndexOfSegmentKey);
        }
        final String _tmpUnitKey;
        if (_cursor.isNull(_cursorIndexOfUnitKey)) {
          _tmpUnitKey = null;
        } else {
          _tmpUnitKey = _cursor.getString(_cursorIndexOfUnitKey);
        }
        final String _tmpDesignator;
        if (_cursor.isNull(_cursorIndexOfDesignator)) {
          _tmpDesignator = null;
        } else {
          _tmpDesignator = _cursor.getString(_cursorIndexOfDesignator);
        }
        final boolean _tmpIsPurchased;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPurchased);
        // Any nonzero value reads as true, the reverse of the 1 or 0 written by bind.
        _tmpIsPurchased = _tmp != 0;
        _item = new PassengerSeatEntity(_tmpPassengerKey,_tmpSegmentKey,_tmpUnitKey,_tmpDesignator,_tmpIsPurchased);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PassengerSeatEntity> getPurchasedPassengerSeatList() {
    // Only rows stored with the flag set to exactly 1 match. That is the only nonzero value the
    // insert bind ever writes.
    final String _sql = "SELECT * FROM PassengerSeatEntity WHERE isPurchased = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPassengerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerKey");
      final int _cursorIndexOfSegmentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentKey");
      final int _cursorIndexOfUnitKey = CursorUtil.getColumnIndexOrThrow(_cursor, "unitKey");
      final int _cursorIndexOfDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "designator");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
      final List<PassengerSeatEntity> _result = new ArrayList<PassengerSeatEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PassengerSeatEntity _item;
        final String _tmpPassengerKey;
        if (_cursor.isNull(_cursorIndexOfPassengerKey)) {
          _tmpPassengerKey = null;
        } else {
          _tmpPassengerKey = _cursor.getString(_cursorIndexOfPassengerKey);
        }
        final String _tmpSegmentKey;
        if (_cursor.isNull(_cursorIndexOfSegmentKey)) {
          _tmpSegmentKey = null;
        } else {
          _tmpSegmentKey = _cursor.getString(_cursorIndexOfSegmentKey);
        }
        final String _tmpUnitKey;
        if (_cursor.isNull(_cursorIndexOfUnitKey)) {
          _tmpUnitKey = null;
        } else {
          _tmpUnitKey = _cursor.getString(_cursorIndexOfUnitKey);
        }
        final String _tmpDesignator;
        if (_cursor.isNull(_cursorIndexOfDesignator)) {
          _tmpDesignator = null;
        } else {
          _tmpDesignator = _cursor.getString(_cursorIndexOfDesignator);
        }
        final boolean _tmpIsPurchased;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPurchased);
        // Every row returned here passed the isPurchased = 1 filter, so this flag always comes out
        // true.
        _tmpIsPurchased = _tmp != 0;
        _item = new PassengerSeatEntity(_tmpPassengerKey,_tmpSegmentKey,_tmpUnitKey,_tmpDesignator,_tmpIsPurchased);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: this class needs no converter classes supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
