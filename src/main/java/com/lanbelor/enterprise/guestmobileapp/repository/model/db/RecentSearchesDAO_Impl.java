/*
 * Keeps a short history of airport searches in the recent_search_airport table. The constructor
 * builds an insert adapter, a delete-by-key adapter and three shared DELETE statements, and each
 * write method runs one of them inside a transaction that commits only if the statement does not
 * throw. Trimming the history depends on searchIndex rising with each newer search:
 * deleteRedundantSearchEntries keeps the three highest indexes, and getRecentSearches reads the
 * four highest, newest first. getRecentSearches returns LiveData that reruns its query whenever
 * this table changes, so every write here can push a fresh list to observers.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db;

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchesDAO_Impl implements RecentSearchesDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentAirportModal> __insertionAdapterOfRecentAirportModal;

  // Matches rows only by searchIndex, so all other fields of the model passed in are ignored when
  // deleting.
  private final EntityDeletionOrUpdateAdapter<RecentAirportModal> __deletionAdapterOfRecentAirportModal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRedundantSearchEntries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentSearches;

  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousRecentSearches;

  public RecentSearchesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentAirportModal = new EntityInsertionAdapter<RecentAirportModal>(__db) {
      @Override
      public String createQuery() {
        // A searchIndex of 0 is written as NULL via nullif, so a model whose index was never set
        // does not write 0 into the key column; a nonzero index replaces any conflicting row.
        return "INSERT OR REPLACE INTO `recent_search_airport` (`searchIndex`,`originCode`,`originName`,`destinationCode`,`destinationName`,`tripType`,`departureDate`,`arrivalDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentAirportModal value) {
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
        if (value.getDepartureDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDepartureDate());
        }
        if (value.getArrivalDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArrivalDate());
        }
      }
    };
    this.__deletionAdapterOfRecentAirportModal = new EntityDeletionOrUpdateAdapter<RecentAirportModal>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so a model whose searchIndex matches no row deletes nothing and
        // does not throw.
        return "DELETE FROM `recent_search_airport` WHERE `searchIndex` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentAirportModal value) {
        stmt.bindLong(1, value.getSearchIndex());
      }
    };
    this.__preparedStmtOfDeleteRedundantSearchEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the three rows with the highest searchIndex and deletes the rest. With indexes 1
        // to 5, the subquery picks 5, 4 and 3, so rows 1 and 2 are removed; with three or fewer
        // rows nothing is deleted.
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
        // departureDate is compared as text, so rows are removed by string order; this matches
        // date order only if the stored format sorts that way.
        final String _query = "DELETE FROM recent_search_airport where departureDate < ?";
        return _query;
      }
    };
  }

  @Override
  public void insertRecentSearch(final RecentAirportModal airport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentAirportModal.insert(airport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable(final RecentAirportModal table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for the given model's key; its row count is not returned to the
      // caller.
      __deletionAdapterOfRecentAirportModal.handle(table);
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
      // Returns how many rows were trimmed, so the 1 to 5 example returns 2.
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
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentSearches.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed is discarded, so callers cannot tell whether the table was
      // already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentSearches.release(_stmt);
    }
  }

  @Override
  public void deletePreviousRecentSearches(final String departureDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousRecentSearches.acquire();
    // A null date is bound as NULL, and a comparison with NULL is never true, so that call deletes
    // no rows.
    if (departureDate == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, departureDate);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
      if (_cursor.moveToFirst()) {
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
  public LiveData<List<RecentAirportModal>> getRecentSearches() {
    // Newest first by searchIndex, at most four rows.
    final String _sql = "Select * from recent_search_airport  ORDER BY searchIndex DESC LIMIT 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches recent_search_airport and reruns the callable when that table is
    // invalidated. The same query object is reused for every rerun, so it cannot be released after
    // a single run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"recent_search_airport"}, false, new Callable<List<RecentAirportModal>>() {
      @Override
      public List<RecentAirportModal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSearchIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "searchIndex");
          final int _cursorIndexOfOriginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "originCode");
          final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "originName");
          final int _cursorIndexOfDestinationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationCode");
          final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationName");
          final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "tripType");
          final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDate");
          final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDate");
          final List<RecentAirportModal> _result = new ArrayList<RecentAirportModal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentAirportModal _item;
            final String _tmpOriginCode;
            _tmpOriginCode = _cursor.getString(_cursorIndexOfOriginCode);
            final String _tmpOriginName;
            _tmpOriginName = _cursor.getString(_cursorIndexOfOriginName);
            final String _tmpDestinationCode;
            _tmpDestinationCode = _cursor.getString(_cursorIndexOfDestinationCode);
            final String _tmpDestinationName;
            _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
            final String _tmpTripType;
            _tmpTripType = _cursor.getString(_cursorIndexOfTripType);
            final String _tmpDepartureDate;
            _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate);
            final String _tmpArrivalDate;
            _tmpArrivalDate = _cursor.getString(_cursorIndexOfArrivalDate);
            // The model is built from its seven text fields, and its key is set afterwards because
            // the constructor does not take it.
            _item = new RecentAirportModal(_tmpOriginCode,_tmpOriginName,_tmpDestinationCode,_tmpDestinationName,_tmpTripType,_tmpDepartureDate,_tmpArrivalDate);
            final int _tmpSearchIndex;
            _tmpSearchIndex = _cursor.getInt(_cursorIndexOfSearchIndex);
            _item.setSearchIndex(_tmpSearchIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is finalized, which is why the finally
        // block above closes the cursor but leaves the statement alone.
        _statement.release();
      }
    });
  }
}
