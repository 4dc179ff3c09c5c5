/*
 * Stores and reads trip detail records (Data) in the SQLite table TripDetails through Room. The
 * write path flattens one Data into fifteen bound columns: nullable Booleans become 0, 1 or NULL,
 * and nested objects become strings through TripDetailsConverter. Each of the three read paths
 * runs a SELECT and rebuilds Data objects with the reverse conversions. They return RxJava
 * Observables that rerun their query whenever Room reports a change to TripDetails, so an insert
 * made here reaches live subscribers without any further call.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripDetailsConverter;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.Data;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TripDetailsDao_Impl implements TripDetailsDao {
  // Database that every insert and query runs against; it also supplies the table-change
  // notifications that drive the read observables.
  private final RoomDatabase __db;

  // Wraps the INSERT statement built once in the constructor; every insertTripDetailsData call
  // reuses it rather than compiling new SQL.
  private final EntityInsertionAdapter<Data> __insertionAdapterOfData;

  // One converter instance serves both bind and the cursor readers, so a string written to a
  // column is decoded by the matching method of the same object.
  private final TripDetailsConverter __tripDetailsConverter = new TripDetailsConverter();

  // Only stores the database and builds the insertion adapter; no SQL runs until a DAO method is
  // called.
  public TripDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the statement text and the binding of one Data into it; Room
    // compiles and reuses the statement.
    this.__insertionAdapterOfData = new EntityInsertionAdapter<Data>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing row on a uniqueness
        // constraint of TripDetails replaces it instead of aborting the insert. Placeholder
        // positions follow the column list: 1 is passengers, 15 is balanceDue, and bind below must
        // use the same numbers.
        return "INSERT OR REPLACE INTO `TripDetails` (`passengers`,`beforeCheckinTimeWindow`,`notificationsEnabled`,`afterCutOffCheckinTime`,`checkinTimeRemainingMessage`,`recordLocator`,`boardingPassesAvailable`,`isWithinCheckinTimeWindow`,`segments`,`designator`,`manageTravelButtons`,`analytics`,`journeyKey`,`isCheckinSuccess`,`balanceDue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Data value) {
        final String _tmp;
        // The converter may return null, for example for a missing list, and that null is stored
        // as NULL in column 1.
        _tmp = __tripDetailsConverter.fromPassengerItemList(value.passengers);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final Integer _tmp_1;
        // A nullable Boolean maps to three states: null becomes NULL, true becomes 1, false
        // becomes 0. For example notificationsEnabled set to false binds 0 at index 3 below.
        _tmp_1 = value.beforeCheckinTimeWindow == null ? null : (value.beforeCheckinTimeWindow ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.notificationsEnabled == null ? null : (value.notificationsEnabled ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.afterCutOffCheckinTime == null ? null : (value.afterCutOffCheckinTime ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_3);
        }
        // Plain String fields need no converter and are bound directly, with NULL for null.
        if (value.checkinTimeRemainingMessage == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.checkinTimeRemainingMessage);
        }
        if (value.recordLocator == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.recordLocator);
        }
        final Integer _tmp_4;
        _tmp_4 = value.boardingPassesAvailable == null ? null : (value.boardingPassesAvailable ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = value.isWithinCheckinTimeWindow == null ? null : (value.isWithinCheckinTimeWindow ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_5);
        }
        final String _tmp_6;
        // The whole segments list is encoded into a single string column, so a query cannot filter
        // on individual segments.
        _tmp_6 = __tripDetailsConverter.fromSegmentsList(value.segments);
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        final String _tmp_7;
        // designator, manageTravelButtons and analytics are each stored as one converter-produced
        // string at indexes 10, 11 and 12.
        _tmp_7 = __tripDetailsConverter.designatorToString(value.designator);
        if (_tmp_7 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __tripDetailsConverter.manageTravelButtonsToString(value.manageTravelButtons);
        if (_tmp_8 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __tripDetailsConverter.analyticsToString(value.analytics);
        if (_tmp_9 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_9);
        }
        // journeyKey is bound as plain text at index 13 because the read methods compare it with
        // the query argument.
        if (value.journeyKey == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.journeyKey);
        }
        final Integer _tmp_10;
        _tmp_10 = value.isCheckinSuccess == null ? null : (value.isCheckinSuccess ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_10);
        }
        final String _tmp_11;
        // balanceDue is the last placeholder; adding a column means changing the column list, the
        // placeholder count and these indexes together.
        _tmp_11 = __tripDetailsConverter.balanceDueToString(value.balanceDue);
        if (_tmp_11 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_11);
        }
      }
    };
  }

  @Override
  public void insertTripDetailsData(Data data) {
    // Room rejects this blocking call if the thread is inside a suspending transaction, rather
    // than nesting it there.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all or nothing: if insert throws, setTransactionSuccessful
    // is skipped and endTransaction in the finally block rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfData.insert(data);
      // Only this mark makes endTransaction commit; the commit is what fires table-change
      // notifications to the observables below.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<Data> getTripDetailsByRecordLocatorJourneyKey(final String recordLocator,
      final String journeyKey) {
    final String _sql = "Select * from TripDetails where recordLocator = ? AND journeyKey = ?";
    // Takes a pooled statement with two argument slots; it is bound once here and reused on every
    // rerun of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, and in SQL "recordLocator = NULL" is never true, so a null
    // argument matches no row.
    if (recordLocator == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordLocator);
    }
    _argIndex = 2;
    if (journeyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, journeyKey);
    }
    // With inTransaction false and the table set {"TripDetails"}, the callable runs on
    // subscription and again after each commit that touches TripDetails, for example after
    // insertTripDetailsData.
    return RxRoom.createObservable(__db, false, new String[]{"TripDetails"}, new Callable<Data>() {
      @Override
      public Data call() throws Exception {
        // Runs the bound query on the calling thread each time the callable is invoked; the cursor
        // lives only for this one run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; getColumnIndexOrThrow throws if a
          // column is absent, so a schema mismatch fails the query instead of reading the wrong
          // column.
          final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
          final int _cursorIndexOfBeforeCheckinTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeCheckinTimeWindow");
          final int _cursorIndexOfNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationsEnabled");
          final int _cursorIndexOfAfterCutOffCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "afterCutOffCheckinTime");
          final int _cursorIndexOfCheckinTimeRemainingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinTimeRemainingMessage");
          final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLocator");
          final int _cursorIndexOfBoardingPassesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "boardingPassesAvailable");
          final int _cursorIndexOfIsWithinCheckinTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "isWithinCheckinTimeWindow");
          final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
          final int _cursorIndexOfDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "designator");
          final int _cursorIndexOfManageTravelButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "manageTravelButtons");
          final int _cursorIndexOfAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics");
          final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyKey");
          final int _cursorIndexOfIsCheckinSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckinSuccess");
          final int _cursorIndexOfBalanceDue = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceDue");
          final Data _result;
          // Only the first row is used. The query has no ORDER BY, so if several rows share the
          // same pair, which one wins is up to SQLite.
          if(_cursor.moveToFirst()) {
            _result = new Data();
            final String _tmp;
            // getString yields null for a NULL column, and toPassengerItemList decides what that
            // null becomes.
            _tmp = _cursor.getString(_cursorIndexOfPassengers);
            _result.passengers = __tripDetailsConverter.toPassengerItemList(_tmp);
            final Integer _tmp_1;
            // getInt cannot report NULL, so this isNull check is what lets a stored NULL come back
            // as null instead of false.
            if (_cursor.isNull(_cursorIndexOfBeforeCheckinTimeWindow)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBeforeCheckinTimeWindow);
            }
            // Any nonzero integer reads as true: 1 gives true, 0 gives false, NULL gives null,
            // which reverses the binding in bind.
            _result.beforeCheckinTimeWindow = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNotificationsEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationsEnabled);
            }
            _result.notificationsEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAfterCutOffCheckinTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAfterCutOffCheckinTime);
            }
            _result.afterCutOffCheckinTime = _tmp_3 == null ? null : _tmp_3 != 0;
            // Plain text columns are copied directly; NULL in the table gives a null field.
            _result.checkinTimeRemainingMessage = _cursor.getString(_cursorIndexOfCheckinTimeRemainingMessage);
            _result.recordLocator = _cursor.getString(_cursorIndexOfRecordLocator);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBoardingPassesAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBoardingPassesAvailable);
            }
            _result.boardingPassesAvailable = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsWithinCheckinTimeWindow)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsWithinCheckinTimeWindow);
            }
            _result.isWithinCheckinTimeWindow = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSegments);
            // Each string column is decoded by the converter method that mirrors the one used in
            // bind, for example fromSegmentsList and toSegmentsList.
            _result.segments = __tripDetailsConverter.toSegmentsList(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfDesignator);
            _result.designator = __tripDetailsConverter.stringToDesignator(_tmp_7);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfManageTravelButtons);
            _result.manageTravelButtons = __tripDetailsConverter.stringToManageTravelButtons(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfAnalytics);
            _result.analytics = __tripDetailsConverter.stringToanalytics(_tmp_9);
            _result.journeyKey = _cursor.getString(_cursorIndexOfJourneyKey);
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsCheckinSuccess)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsCheckinSuccess);
            }
            _result.isCheckinSuccess = _tmp_10 == null ? null : _tmp_10 != 0;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfBalanceDue);
            _result.balanceDue = __tripDetailsConverter.stringTobalanceDue(_tmp_11);
          } else {
            // No matching row gives null; Room's Rx wrapper runs the callable as a Maybe, so a
            // null result emits nothing for that run rather than an item.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays open because later
          // reruns bind nothing new and reuse it.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when the callable object is finalized by the
      // garbage collector, so it stays held while anything still references the observable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<Data> getTripDetailsByRecordLocator(final String recordLocator) {
    final String _sql = "Select * from TripDetails where recordLocator = ?";
    // The single argument slot is bound below and stays bound for every rerun of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the two-key method, a null locator is bound as NULL and never matches any row.
    if (recordLocator == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordLocator);
    }
    // Reruns whenever TripDetails changes, including changes to rows with other locators, since
    // Room tracks changes per table and not per row.
    return RxRoom.createObservable(__db, false, new String[]{"TripDetails"}, new Callable<Data>() {
      @Override
      public Data call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column name is resolved on every run, so the column order returned by "Select *"
          // does not matter.
          final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
          final int _cursorIndexOfBeforeCheckinTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeCheckinTimeWindow");
          final int _cursorIndexOfNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationsEnabled");
          final int _cursorIndexOfAfterCutOffCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "afterCutOffCheckinTime");
          final int _cursorIndexOfCheckinTimeRemainingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinTimeRemainingMessage");
          final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLocator");
          final int _cursorIndexOfBoardingPassesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "boardingPassesAvailable");
          final int _cursorIndexOfIsWithinCheckinTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "isWithinCheckinTimeWindow");
          final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
          final int _cursorIndexOfDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "designator");
          final int _cursorIndexOfManageTravelButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "manageTravelButtons");
          final int _cursorIndexOfAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics");
          final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyKey");
          final int _cursorIndexOfIsCheckinSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckinSuccess");
          final int _cursorIndexOfBalanceDue = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceDue");
          final Data _result;
          // Only the first row becomes the result; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Data();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPassengers);
            _result.passengers = __tripDetailsConverter.toPassengerItemList(_tmp);
            final Integer _tmp_1;
            // The NULL check keeps a stored NULL flag distinct from 0 (false).
            if (_cursor.isNull(_cursorIndexOfBeforeCheckinTimeWindow)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBeforeCheckinTimeWindow);
            }
            _result.beforeCheckinTimeWindow = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNotificationsEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationsEnabled);
            }
            _result.notificationsEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAfterCutOffCheckinTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAfterCutOffCheckinTime);
            }
            _result.afterCutOffCheckinTime = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.checkinTimeRemainingMessage = _cursor.getString(_cursorIndexOfCheckinTimeRemainingMessage);
            _result.recordLocator = _cursor.getString(_cursorIndexOfRecordLocator);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBoardingPassesAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBoardingPassesAvailable);
            }
            _result.boardingPassesAvailable = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsWithinCheckinTimeWindow)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsWithinCheckinTimeWindow);
            }
            _result.isWithinCheckinTimeWindow = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSegments);
            // Segments, designator, manageTravelButtons and analytics are rebuilt from their
            // stored strings by the converter shared with bind.
            _result.segments = __tripDetailsConverter.toSegmentsList(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfDesignator);
            _result.designator = __tripDetailsConverter.stringToDesignator(_tmp_7);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfManageTravelButtons);
            _result.manageTravelButtons = __tripDetailsConverter.stringToManageTravelButtons(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfAnalytics);
            _result.analytics = __tripDetailsConverter.stringToanalytics(_tmp_9);
            _result.journeyKey = _cursor.getString(_cursorIndexOfJourneyKey);
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsCheckinSuccess)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsCheckinSuccess);
            }
            _result.isCheckinSuccess = _tmp_10 == null ? null : _tmp_10 != 0;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfBalanceDue);
            _result.balanceDue = __tripDetailsConverter.stringTobalanceDue(_tmp_11);
          } else {
            // No match gives null, and for that run the observable emits nothing.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor in finally releases it even when a converter or
          // getColumnIndexOrThrow throws.
          _cursor.close();
        }
      }

      // The statement is released only at garbage collection of the callable, not when the stream
      // is disposed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Data>> getTripDetails() {
    final String _sql = "Select * from TripDetails";
    // The statement has no argument slots because the query has no filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the single-row methods, this callable never returns null, so every change to the
    // table produces an emission.
    return RxRoom.createObservable(__db, false, new String[]{"TripDetails"}, new Callable<List<Data>>() {
      @Override
      public List<Data> call() throws Exception {
        // The whole table is read on each run, so the cost grows with the number of stored trips.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
          final int _cursorIndexOfBeforeCheckinTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeCheckinTimeWindow");
          final int _cursorIndexOfNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationsEnabled");
          final int _cursorIndexOfAfterCutOffCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "afterCutOffCheckinTime");
          final int _cursorIndexOfCheckinTimeRemainingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinTimeRemainingMessage");
          final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLocator");
          final int _cursorIndexOfBoardingPassesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "boardingPassesAvailable");
          final int _cursorIndexOfIsWithinCheckinTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "isWithinCheckinTimeWindow");
          final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
          final int _cursorIndexOfDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "designator");
          final int _cursorIndexOfManageTravelButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "manageTravelButtons");
          final int _cursorIndexOfAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics");
          final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyKey");
          final int _cursorIndexOfIsCheckinSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckinSuccess");
          final int _cursorIndexOfBalanceDue = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceDue");
          // The list is sized to the row count up front; an empty table gives an empty list, which
          // is still emitted.
          final List<Data> _result = new ArrayList<Data>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // the loop body never runs for an empty result.
          while(_cursor.moveToNext()) {
            final Data _item;
            _item = new Data();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPassengers);
            _item.passengers = __tripDetailsConverter.toPassengerItemList(_tmp);
            final Integer _tmp_1;
            // The same NULL check as in the single-row readers, applied to every row in the loop.
            if (_cursor.isNull(_cursorIndexOfBeforeCheckinTimeWindow)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBeforeCheckinTimeWindow);
            }
            _item.beforeCheckinTimeWindow = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNotificationsEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationsEnabled);
            }
            _item.notificationsEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAfterCutOffCheckinTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAfterCutOffCheckinTime);
            }
            _item.afterCutOffCheckinTime = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.checkinTimeRemainingMessage = _cursor.getString(_cursorIndexOfCheckinTimeRemainingMessage);
            _item.recordLocator = _cursor.getString(_cursorIndexOfRecordLocator);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBoardingPassesAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBoardingPassesAvailable);
            }
            _item.boardingPassesAvailable = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsWithinCheckinTimeWindow)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsWithinCheckinTimeWindow);
            }
            _item.isWithinCheckinTimeWindow = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSegments);
            // The segments string of each row is decoded separately, so every Data in the list
            // gets its own segments list.
            _item.segments = __tripDetailsConverter.toSegmentsList(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfDesignator);
            _item.designator = __tripDetailsConverter.stringToDesignator(_tmp_7);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfManageTravelButtons);
            _item.manageTravelButtons = __tripDetailsConverter.stringToManageTravelButtons(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfAnalytics);
            _item.analytics = __tripDetailsConverter.stringToanalytics(_tmp_9);
            _item.journeyKey = _cursor.getString(_cursorIndexOfJourneyKey);
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsCheckinSuccess)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsCheckinSuccess);
            }
            _item.isCheckinSuccess = _tmp_10 == null ? null : _tmp_10 != 0;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfBalanceDue);
            _item.balanceDue = __tripDetailsConverter.stringTobalanceDue(_tmp_11);
            // Rows are appended in cursor order; with no ORDER BY that order is whatever SQLite
            // returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on each run; the list built here is what the subscriber receives.
          _cursor.close();
        }
      }

      // Returns the statement to Room's pool only when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
