/*
 * Stores the list of bundle offers in the bundles table through androidx Room and serves it back
 * as a Flow. Writes pass through one INSERT OR REPLACE adapter that flattens each entity into
 * fourteen columns. It uses BundlesConverter to turn the feature list and cart benefits into
 * strings, and stores booleans as 1 or 0; reads run the reverse mapping row by row. insert and
 * clear each run in their own transaction, and getBundleList re-queries whenever Room reports a
 * change to the bundles table, so collectors receive a fresh result after writes.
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

import com.lanbelor.enterprise.guestmobileapp.data.database.converters.BundlesConverter;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundlesEntity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CartBundleBenefits;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class BundlesDao_Impl extends BundlesDao {
  private final RoomDatabase __db;

  /**
   * Shared by both insert overloads; it binds values in the column order of its INSERT statement.
   */
  private final EntityInsertionAdapter<BundlesEntity> __insertionAdapterOfBundlesEntity;

  /**
   * One converter instance is created with the DAO and used in both directions: objects to strings
   * on insert, and strings back to objects on read.
   */
  private final BundlesConverter __bundlesConverter = new BundlesConverter();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public BundlesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBundlesEntity = new EntityInsertionAdapter<BundlesEntity>(__db) {
      @Override
      public String createQuery() {
        // Conflicting rows are replaced rather than rejected, so re-inserting a bundle that
        // clashes on a uniqueness constraint overwrites the stored copy with all fourteen values.
        return "INSERT OR REPLACE INTO `bundles` (`bundleCode`,`bundleTitle`,`upsellFailedReasonId`,`isSaverClub`,`standardActualPricePerPax`,`saverActualPricePerPax`,`standardTotalLoyaltyPointsPerPax`,`saversTotalLoyaltyPointsPerPax`,`gridBundleHeaderBgColor`,`bundleFeatures`,`cartBundleBenefits`,`isPremium`,`isBFS`,`isStandard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BundlesEntity value) {
        // Every text column follows the same pattern: a null getter value is bound as SQL NULL,
        // anything else as text. Prices and loyalty points are stored as strings, not numbers.
        if (value.getBundleCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBundleCode());
        }
        if (value.getBundleTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBundleTitle());
        }
        if (value.getUpsellFailedReasonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpsellFailedReasonId());
        }
        final int _tmp;
        _tmp = value.isSaverClub() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getStandardActualPricePerPax() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStandardActualPricePerPax());
        }
        if (value.getSaverActualPricePerPax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSaverActualPricePerPax());
        }
        if (value.getStandardTotalLoyaltyPointsPerPax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStandardTotalLoyaltyPointsPerPax());
        }
        if (value.getSaversTotalLoyaltyPointsPerPax() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSaversTotalLoyaltyPointsPerPax());
        }
        if (value.getGridBundleHeaderBgColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGridBundleHeaderBgColor());
        }
        // The converter serialises the feature list; if it returns null, the column gets NULL.
        final String _tmp_1 = __bundlesConverter.bundlesListToString(value.getBundleFeatures());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __bundlesConverter.cartBundlesBenefitToString(value.getCartBundleBenefits());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final int _tmp_3;
        // The three flags at indices 12 to 14 are stored as 1 for true and 0 for false.
        _tmp_3 = value.isPremium() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isBFS() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isStandard() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes all bundles; an active getBundleList collector then receives an empty list.
        final String _query = "DELETE FROM bundles";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BundlesEntity bundlesEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this single-row insert throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the insert back.
      __insertionAdapterOfBundlesEntity.insert(bundlesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<BundlesEntity> bundlesEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so if any row fails, none of the rows
      // stay stored; an empty list writes nothing.
      __insertionAdapterOfBundlesEntity.insert(bundlesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Flow<List<BundlesEntity>> getBundleList() {
    final String _sql = "SELECT * FROM bundles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs once when the Flow is collected and again whenever the bundles table is
    // invalidated; false means no wrapping transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"bundles"}, new Callable<List<BundlesEntity>>() {
      @Override
      public List<BundlesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name on each run, so the SELECT * column order does not
          // matter.
          final int _cursorIndexOfBundleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleCode");
          final int _cursorIndexOfBundleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleTitle");
          final int _cursorIndexOfUpsellFailedReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "upsellFailedReasonId");
          final int _cursorIndexOfIsSaverClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaverClub");
          final int _cursorIndexOfStandardActualPricePerPax = CursorUtil.getColumnIndexOrThrow(_cursor, "standardActualPricePerPax");
          final int _cursorIndexOfSaverActualPricePerPax = CursorUtil.getColumnIndexOrThrow(_cursor, "saverActualPricePerPax");
          final int _cursorIndexOfStandardTotalLoyaltyPointsPerPax = CursorUtil.getColumnIndexOrThrow(_cursor, "standardTotalLoyaltyPointsPerPax");
          final int _cursorIndexOfSaversTotalLoyaltyPointsPerPax = CursorUtil.getColumnIndexOrThrow(_cursor, "saversTotalLoyaltyPointsPerPax");
          final int _cursorIndexOfGridBundleHeaderBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "gridBundleHeaderBgColor");
          final int _cursorIndexOfBundleFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleFeatures");
          final int _cursorIndexOfCartBundleBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "cartBundleBenefits");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfIsBFS = CursorUtil.getColumnIndexOrThrow(_cursor, "isBFS");
          final int _cursorIndexOfIsStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "isStandard");
          // The list is presized to the row count; an empty table gives an empty list, never null.
          final List<BundlesEntity> _result = new ArrayList<BundlesEntity>(_cursor.getCount());
          // Rows are read in cursor order, and without ORDER BY that order is whatever SQLite
          // returns.
          while (_cursor.moveToNext()) {
            final BundlesEntity _item;
            final String _tmpBundleCode;
            if (_cursor.isNull(_cursorIndexOfBundleCode)) {
              _tmpBundleCode = null;
            } else {
              _tmpBundleCode = _cursor.getString(_cursorIndexOfBundleCode);
            }
            final String _tmpBundleTitle;
            if (_cursor.isNull(_cursorIndexOfBundleTitle)) {
              _tmpBundleTitle = null;
            } else {
              _tmpBundleTitle = _cursor.getString(_cursorIndexOfBundleTitle);
            }
            final String _tmpUpsellFailedReasonId;
            if (_cursor.isNull(_cursorIndexOfUpsellFailedReasonId)) {
              _tmpUpsellFailedReasonId = null;
            } else {
              _tmpUpsellFailedReasonId = _cursor.getString(_cursorIndexOfUpsellFailedReasonId);
            }
            final boolean _tmpIsSaverClub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaverClub);
            _tmpIsSaverClub = _tmp != 0;
            final String _tmpStandardActualPricePerPax;
            if (_cursor.isNull(_cursorIndexOfStandardActualPricePerPax)) {
              _tmpStandardActualPricePerPax = null;
            } else {
              _tmpStandardActualPricePerPax = _cursor.getString(_cursorIndexOfStandardActualPricePerPax);
            }
            final String _tmpSaverActualPricePerPax;
            if (_cursor.isNull(_cursorIndexOfSaverActualPricePerPax)) {
              _tmpSaverActualPricePerPax = null;
            } else {
              _tmpSaverActualPricePerPax = _cursor.getString(_cursorIndexOfSaverActualPricePerPax);
            }
            final String _tmpStandardTotalLoyaltyPointsPerPax;
            if (_cursor.isNull(_cursorIndexOfStandardTotalLoyaltyPointsPerPax)) {
              _tmpStandardTotalLoyaltyPointsPerPax = null;
            } else {
              _tmpStandardTotalLoyaltyPointsPerPax = _cursor.getString(_cursorIndexOfStandardTotalLoyaltyPointsPerPax);
            }
            final String _tmpSaversTotalLoyaltyPointsPerPax;
            if (_cursor.isNull(_cursorIndexOfSaversTotalLoyaltyPointsPerPax)) {
              _tmpSaversTotalLoyaltyPointsPerPax = null;
            } else {
              _tmpSaversTotalLoyaltyPointsPerPax = _cursor.getString(_cursorIndexOfSaversTotalLoyaltyPointsPerPax);
            }
            final String _tmpGridBundleHeaderBgColor;
            if (_cursor.isNull(_cursorIndexOfGridBundleHeaderBgColor)) {
              _tmpGridBundleHeaderBgColor = null;
            } else {
              _tmpGridBundleHeaderBgColor = _cursor.getString(_cursorIndexOfGridBundleHeaderBgColor);
            }
            final List<FlightResponseBundleFeaturesInfo> _tmpBundleFeatures;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBundleFeatures)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBundleFeatures);
            }
            // A NULL column is passed to the converter as null; what comes back in that case
            // depends on BundlesConverter.
            _tmpBundleFeatures = __bundlesConverter.stringToBundlesList(_tmp_1);
            final CartBundleBenefits _tmpCartBundleBenefits;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCartBundleBenefits)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCartBundleBenefits);
            }
            _tmpCartBundleBenefits = __bundlesConverter.stringToCartBundlesBenefit(_tmp_2);
            final boolean _tmpIsPremium;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPremium);
            // Any nonzero stored value reads as true, so 1 becomes true and 0 becomes false.
            _tmpIsPremium = _tmp_3 != 0;
            final boolean _tmpIsBFS;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBFS);
            _tmpIsBFS = _tmp_4 != 0;
            final boolean _tmpIsStandard;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsStandard);
            _tmpIsStandard = _tmp_5 != 0;
            // The arguments follow the same order as the insert columns, from bundleCode through
            // isStandard.
            _item = new BundlesEntity(_tmpBundleCode,_tmpBundleTitle,_tmpUpsellFailedReasonId,_tmpIsSaverClub,_tmpStandardActualPricePerPax,_tmpSaverActualPricePerPax,_tmpStandardTotalLoyaltyPointsPerPax,_tmpSaversTotalLoyaltyPointsPerPax,_tmpGridBundleHeaderBgColor,_tmpBundleFeatures,_tmpCartBundleBenefits,_tmpIsPremium,_tmpIsBFS,_tmpIsStandard);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the query object stays alive for the next
          // emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is garbage-collected, because every re-run of the flow
        // reuses the same query object.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list; BundlesConverter is constructed directly in this class rather than
   * supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
