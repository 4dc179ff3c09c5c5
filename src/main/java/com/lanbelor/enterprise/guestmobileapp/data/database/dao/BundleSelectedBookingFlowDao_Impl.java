/*
 * Reads and writes the booking-flow bundle selection in the bundle_selected_booking_flow table
 * through androidx Room. Rows go in through an INSERT OR REPLACE adapter, and every partial update
 * matches only the row whose id is 0, so updates change nothing until such a row has been
 * inserted. Each write runs in its own transaction on a shared prepared statement, which is
 * acquired, bound, executed and then released in that order. Reads come back either once, as the
 * first cursor row or null, or as a Flow that re-runs the same query whenever Room reports that
 * the table changed.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class BundleSelectedBookingFlowDao_Impl extends BundleSelectedBookingFlowDao {
  /**
   * Database handle used by every statement and query here; each write opens and closes its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all six columns of an entity into the INSERT OR REPLACE statement; only insert uses it.
   */
  private final EntityInsertionAdapter<BundleSelectedOnBookingEntity> __insertionAdapterOfBundleSelectedOnBookingEntity;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands out the same statement object while
   * it is not in use, so every acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectedBundle;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInBoundFlightPositionInDb;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOutBoundFlightPositionInDb;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedBundleCodeInDb;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBundleCode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsPrimaryPaxSaverClubInDb;

  public BundleSelectedBookingFlowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBundleSelectedOnBookingEntity = new EntityInsertionAdapter<BundleSelectedOnBookingEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing one on a uniqueness
        // constraint replaces it instead of failing; the column order here fixes bind indices 1 to
        // 6 below.
        return "INSERT OR REPLACE INTO `bundle_selected_booking_flow` (`id`,`bundleSelected`,`isPrimaryPaxSaversClubMember`,`inBoundFlightPosition`,`outBoundFlightPosition`,`isBaseRestrictionUpgradeShown`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BundleSelectedOnBookingEntity value) {
        stmt.bindLong(1, value.getId());
        // A null bundle code is stored as SQL NULL rather than failing the bind.
        if (value.getBundleSelected() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBundleSelected());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0, and reads treat any
        // nonzero value as true.
        _tmp = value.isPrimaryPaxSaversClubMember() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getInBoundFlightPosition());
        stmt.bindLong(5, value.getOutBoundFlightPosition());
        final int _tmp_1;
        _tmp_1 = value.isBaseRestrictionUpgradeShown() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteSelectedBundle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, not only id 0, so a later read returns null and later updates match
        // nothing until insert runs again.
        final String _query = "Delete from bundle_selected_booking_flow";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInBoundFlightPositionInDb = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The fixed id 0 in the WHERE clause means rows with any other id are not touched by this
        // or the other updates.
        final String _query = "UPDATE bundle_selected_booking_flow SET inBoundFlightPosition  = ? WHERE id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOutBoundFlightPositionInDb = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bundle_selected_booking_flow SET outBoundFlightPosition  = ? WHERE id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedBundleCodeInDb = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Five placeholders are bound in order by updateSelectedBundleCodeInDb; outBound comes
        // before inBound here, which is the reverse of the insert column order.
        final String _query = "UPDATE bundle_selected_booking_flow SET bundleSelected  = ?, isPrimaryPaxSaversClubMember  = ?, outBoundFlightPosition  = ?, inBoundFlightPosition  = ?, isBaseRestrictionUpgradeShown  = ? WHERE id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBundleCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the bundle code and the upgrade flag, leaving the saver flag and both
        // flight positions as they were.
        final String _query = "UPDATE bundle_selected_booking_flow SET bundleSelected  = ?, isBaseRestrictionUpgradeShown  = ? WHERE id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsPrimaryPaxSaverClubInDb = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bundle_selected_booking_flow SET isPrimaryPaxSaversClubMember  = ? WHERE id = 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final BundleSelectedOnBookingEntity bundleSelected) {
    // This Room check throws if the blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted or replacing row; if the insert
      // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      final long _result = __insertionAdapterOfBundleSelectedOnBookingEntity.insertAndReturnId(bundleSelected);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSelectedBundle() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally only after
    // the transaction ends, so it goes back to the shared pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedBundle.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSelectedBundle.release(_stmt);
    }
  }

  @Override
  public void updateInBoundFlightPositionInDb(final int inBoundFlightPosition) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInBoundFlightPositionInDb.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, inBoundFlightPosition);
    __db.beginTransaction();
    try {
      // Affects zero rows when no row with id 0 exists, and no error is raised in that case.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInBoundFlightPositionInDb.release(_stmt);
    }
  }

  @Override
  public void updateOutBoundFlightPositionInDb(final int outBoundFlightPosition) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOutBoundFlightPositionInDb.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, outBoundFlightPosition);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOutBoundFlightPositionInDb.release(_stmt);
    }
  }

  @Override
  public void updateSelectedBundleCodeInDb(final String bundleCode,
      final boolean isSaversClub, final int outboundFlightPosition, final int inboundFlightPosition,
      final boolean isBaseRestrictionUpgradeShown) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedBundleCodeInDb.acquire();
    int _argIndex = 1;
    // A null bundleCode clears the stored code. For example, bundleCode null with isSaversClub
    // true binds NULL and 1, then the two positions and the upgrade flag as 1 or 0.
    if (bundleCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bundleCode);
    }
    // Indices 2 to 5 must follow the SET clause order: saver flag, outbound position, inbound
    // position, upgrade flag. Swapping the two position arguments would store them in each other's
    // columns.
    _argIndex = 2;
    final int _tmp;
    _tmp = isSaversClub ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, outboundFlightPosition);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, inboundFlightPosition);
    _argIndex = 5;
    final int _tmp_1;
    _tmp_1 = isBaseRestrictionUpgradeShown ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelectedBundleCodeInDb.release(_stmt);
    }
  }

  @Override
  public void updateBundleCode(final String bundleCode,
      final boolean isBaseRestrictionUpgradeShown) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBundleCode.acquire();
    int _argIndex = 1;
    if (bundleCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bundleCode);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isBaseRestrictionUpgradeShown ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBundleCode.release(_stmt);
    }
  }

  @Override
  public void updateIsPrimaryPaxSaverClubInDb(final boolean isSaversClub) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsPrimaryPaxSaverClubInDb.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isSaversClub ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsPrimaryPaxSaverClubInDb.release(_stmt);
    }
  }

  @Override
  public BundleSelectedOnBookingEntity getSelectedBundleContent() {
    final String _sql = "SELECT * FROM bundle_selected_booking_flow";
    // The query takes no bind arguments; the query object comes from Room's pool and is released
    // in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the SELECT * column order does not matter; a missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBundleSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleSelected");
      final int _cursorIndexOfIsPrimaryPaxSaversClubMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimaryPaxSaversClubMember");
      final int _cursorIndexOfInBoundFlightPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "inBoundFlightPosition");
      final int _cursorIndexOfOutBoundFlightPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "outBoundFlightPosition");
      final int _cursorIndexOfIsBaseRestrictionUpgradeShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isBaseRestrictionUpgradeShown");
      final BundleSelectedOnBookingEntity _result;
      // Only the first row is read. The query has no WHERE or ORDER BY, so if there is more than
      // one row, SQLite decides which comes first. An empty table yields null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBundleSelected;
        if (_cursor.isNull(_cursorIndexOfBundleSelected)) {
          _tmpBundleSelected = null;
        } else {
          _tmpBundleSelected = _cursor.getString(_cursorIndexOfBundleSelected);
        }
        final boolean _tmpIsPrimaryPaxSaversClubMember;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrimaryPaxSaversClubMember);
        // A stored 0 reads as false; 1, or any other nonzero value, reads as true.
        _tmpIsPrimaryPaxSaversClubMember = _tmp != 0;
        final int _tmpInBoundFlightPosition;
        _tmpInBoundFlightPosition = _cursor.getInt(_cursorIndexOfInBoundFlightPosition);
        final int _tmpOutBoundFlightPosition;
        _tmpOutBoundFlightPosition = _cursor.getInt(_cursorIndexOfOutBoundFlightPosition);
        final boolean _tmpIsBaseRestrictionUpgradeShown;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBaseRestrictionUpgradeShown);
        _tmpIsBaseRestrictionUpgradeShown = _tmp_1 != 0;
        _result = new BundleSelectedOnBookingEntity(_tmpId,_tmpBundleSelected,_tmpIsPrimaryPaxSaversClubMember,_tmpInBoundFlightPosition,_tmpOutBoundFlightPosition,_tmpIsBaseRestrictionUpgradeShown);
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
  public Flow<BundleSelectedOnBookingEntity> getSelectedBundleContentFlow() {
    final String _sql = "SELECT * FROM bundle_selected_booking_flow";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the Callable each time a write invalidates bundle_selected_booking_flow,
    // emitting the fresh entity or null; the false argument means the query does not run inside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"bundle_selected_booking_flow"}, new Callable<BundleSelectedOnBookingEntity>() {
      @Override
      public BundleSelectedOnBookingEntity call() throws Exception {
        // Uses the same mapping as getSelectedBundleContent. The cursor is closed after every run,
        // but the query object is kept for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBundleSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleSelected");
          final int _cursorIndexOfIsPrimaryPaxSaversClubMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimaryPaxSaversClubMember");
          final int _cursorIndexOfInBoundFlightPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "inBoundFlightPosition");
          final int _cursorIndexOfOutBoundFlightPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "outBoundFlightPosition");
          final int _cursorIndexOfIsBaseRestrictionUpgradeShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isBaseRestrictionUpgradeShown");
          final BundleSelectedOnBookingEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBundleSelected;
            if (_cursor.isNull(_cursorIndexOfBundleSelected)) {
              _tmpBundleSelected = null;
            } else {
              _tmpBundleSelected = _cursor.getString(_cursorIndexOfBundleSelected);
            }
            final boolean _tmpIsPrimaryPaxSaversClubMember;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrimaryPaxSaversClubMember);
            _tmpIsPrimaryPaxSaversClubMember = _tmp != 0;
            final int _tmpInBoundFlightPosition;
            _tmpInBoundFlightPosition = _cursor.getInt(_cursorIndexOfInBoundFlightPosition);
            final int _tmpOutBoundFlightPosition;
            _tmpOutBoundFlightPosition = _cursor.getInt(_cursorIndexOfOutBoundFlightPosition);
            final boolean _tmpIsBaseRestrictionUpgradeShown;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBaseRestrictionUpgradeShown);
            _tmpIsBaseRestrictionUpgradeShown = _tmp_1 != 0;
            _result = new BundleSelectedOnBookingEntity(_tmpId,_tmpBundleSelected,_tmpIsPrimaryPaxSaversClubMember,_tmpInBoundFlightPosition,_tmpOutBoundFlightPosition,_tmpIsBaseRestrictionUpgradeShown);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when the Callable is garbage-collected, because each
        // re-run of the flow reuses it; releasing it in the finally above would break later
        // emissions.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so this DAO asks the database for no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
