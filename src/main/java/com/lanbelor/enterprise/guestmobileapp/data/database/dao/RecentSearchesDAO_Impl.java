/*
 * Keeps a short history of airport searches in the recent_search_airport table, one row per search
 * keyed by searchIndex. An insert replaces any row with the same searchIndex, and an index of 0
 * lets the table assign one. getRecentSearches reads back at most four rows, highest index first.
 * Cleanup is split across separate statements that drop all but the three highest indexes, drop
 * rows whose departureDate sorts before a given text, drop a single row, or drop everything. Each
 * write runs in its own transaction, and the shared delete statements are acquired before it and
 * released after it.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchesDAO_Impl implements RecentSearchesDAO {
  // Shared database that every adapter and statement is compiled against and that each method
  // opens its transaction on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentAirportModal> __insertionAdapterOfRecentAirportModal;

  private final EntityDeletionOrUpdateAdapter<RecentAirportModal> __deletionAdapterOfRecentAirportModal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRedundantSearchEntries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentSearches;

  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousRecentSearches;

  public RecentSearchesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentAirportModal = new EntityInsertionAdapter<RecentAirportModal>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a search whose searchIndex is already stored overwrite that row instead
        // of failing. nullif maps an index of 0 to NULL, so the table assigns a new key.
        return "INSERT OR REPLACE INTO `recent_search_airport` (`searchIndex`,`originCode`,`originName`,`destinationCode`,`destinationName`,`tripType`,`isMacOrigin`,`isMacDestination`,`departureDate`,`arrivalDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentAirportModal value) {
        // Parameters bind in the column order of the insert, and each text field that is null is
        // bound as SQL NULL.
        stmt.bindLong(1, value.getSearchIndex());
        if (value.getOriginCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOriginCode());
        }
        if (value.getOriginName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginName());
        }
        if (value.getDestinationCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDestinationCode());
        }
        if (value.getDestinationName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDestinationName());
        }
        if (value.getTripType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTripType());
        }
        // isMacOrigin and isMacDestination are NOT NULL columns, stored as 1 or 0.
        final int _tmp = value.isMacOrigin ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.isMacDestination ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getDepartureDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDepartureDate());
        }
        if (value.getArrivalDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArrivalDate());
        }
      }
    };
    this.__deletionAdapterOfRecentAirportModal = new EntityDeletionOrUpdateAdapter<RecentAirportModal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `recent_search_airport` WHERE `searchIndex` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentAirportModal value) {
        // Only searchIndex identifies the row; the other fields of the modal play no part in the
        // match.
        stmt.bindLong(1, value.getSearchIndex());
      }
    };
    this.__preparedStmtOfDeleteRedundantSearchEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the three largest searchIndex values and every other row is deleted.
        // With indexes 1 to 5 stored, rows 1 and 2 go while 3, 4 and 5 stay; with three rows or
        // fewer nothing is deleted.
        final String _query = "DELETE FROM recent_search_airport where searchIndex NOT IN (SELECT searchIndex from recent_search_airport ORDER BY searchIndex DESC LIMIT 3)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecentSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_search_airport";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePreviousRecentSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // departureDate is compared as text, character by character, so the cutoff follows string
        // order, not calendar order, unless the stored format sorts that way.
        final String _query = "DELETE FROM recent_search_airport where departureDate < ?";
        return _query;
      }
    };
  }

  @Override
  public void insertRecentSearch(final RecentAirportModal recentSearches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single row is written in its own transaction, committed only if the insert returns
      // normally.
      __insertionAdapterOfRecentAirportModal.insert(recentSearches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable(final RecentAirportModal modal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here, so callers cannot tell
      // whether the row existed.
      __deletionAdapterOfRecentAirportModal.handle(modal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteRedundantSearchEntries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRedundantSearchEntries.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed, for example 2 when five rows are stored. The finally block still
      // ends the transaction and releases the statement after this value is returned.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRedundantSearchEntries.release(_stmt);
    }
  }

  @Override
  public void deleteRecentSearches() {
    __db.assertNotSuspendingTransaction();
    // Borrowed shared statement; it is released in finally after the transaction ends so later
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentSearches.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentSearches.release(_stmt);
    }
  }

  @Override
  public void deletePreviousRecentSearches(final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousRecentSearches.acquire();
    int _argIndex = 1;
    // A null date binds SQL NULL, and departureDate < NULL is never true, so nothing is deleted.
    // Rows whose own departureDate is NULL are never deleted by this statement either.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handed back even when the delete throws, so the shared statement is never left checked
      // out.
      __preparedStmtOfDeletePreviousRecentSearches.release(_stmt);
    }
  }

  @Override
  public int countRows() {
    final String _sql = "SELECT COUNT(*) FROM recent_search_airport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, giving 0; the else branch only covers a
      // cursor with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentAirportModal> getRecentSearches() {
    // At most four rows, highest searchIndex first. deleteRedundantSearchEntries keeps three, so
    // right after that cleanup this returns three or fewer.
    final String _sql = "Select * from recent_search_airport  ORDER BY searchIndex DESC LIMIT 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by name, throwing if a column is missing, so the row loop reads
      // by position.
      final int _cursorIndexOfSearchIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "searchIndex");
      final int _cursorIndexOfOriginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "originCode");
      final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "originName");
      final int _cursorIndexOfDestinationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationCode");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationName");
      final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "tripType");
      final int _cursorIndexOfIsMacOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isMacOrigin");
      final int _cursorIndexOfIsMacDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isMacDestination");
      final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDate");
      final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDate");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<RecentAirportModal> _result = new ArrayList<RecentAirportModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentAirportModal _item;
        final String _tmpOriginCode;
        if (_cursor.isNull(_cursorIndexOfOriginCode)) {
          _tmpOriginCode = null;
        } else {
          _tmpOriginCode = _cursor.getString(_cursorIndexOfOriginCode);
        }
        final String _tmpOriginName;
        if (_cursor.isNull(_cursorIndexOfOriginName)) {
          _tmpOriginName = null;
        } else {
          _tmpOriginName = _cursor.getString(_cursorIndexOfOriginName);
        }
        final String _tmpDestinationCode;
        if (_cursor.isNull(_cursorIndexOfDestinationCode)) {
          _tmpDestinationCode = null;
        } else {
          _tmpDestinationCode = _cursor.getString(_cursorIndexOfDestinationCode);
        }
        final String _tmpDestinationName;
        if (_cursor.isNull(_cursorIndexOfDestinationName)) {
          _tmpDestinationName = null;
        } else {
          _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
        }
        final String _tmpTripType;
        if (_cursor.isNull(_cursorIndexOfTripType)) {
          _tmpTripType = null;
        } else {
          _tmpTripType = _cursor.getString(_cursorIndexOfTripType);
        }
        final String _tmpDepartureDate;
        if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
          _tmpDepartureDate = null;
        } else {
          _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate);
        }
        final String _tmpArrivalDate;
        if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
          _tmpArrivalDate = null;
        } else {
          _tmpArrivalDate = _cursor.getString(_cursorIndexOfArrivalDate);
        }
        // The constructor takes only the seven text fields. searchIndex and both flags are set on
        // the new object afterwards, so any values the constructor gives them are overwritten by
        // the stored ones.
        _item = new RecentAirportModal(_tmpOriginCode,_tmpOriginName,_tmpDestinationCode,_tmpDestinationName,_tmpTripType,_tmpDepartureDate,_tmpArrivalDate);
        _item.setSearchIndex(_cursor.getInt(_cursorIndexOfSearchIndex));
        // Any nonzero stored value reads back as true.
        _item.isMacOrigin = _cursor.getInt(_cursorIndexOfIsMacOrigin) != 0;
        _item.isMacDestination = _cursor.getInt(_cursorIndexOfIsMacDestination) != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field maps directly to a text or integer column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
