/*
 * Stores and reads trip records in the SQLite table trip_details through Room. A write flattens
 * one TripDetailsInfoEntity into 22 positional columns. Nested objects and lists become strings
 * through two converter instances, and booleans become 1 or 0. Each of the three read methods
 * reverses that mapping column by column and rebuilds the entity through its 22-argument
 * constructor. The two-key lookup runs synchronously and returns one row or null. The two
 * Observable queries re-run their SQL whenever Room reports a change to trip_details, emitting
 * either one matching row or the whole table. The writer and all readers share the same converter
 * fields, so each to-string and from-string pair must agree on format.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.data.database.converters.AnalyticsBoardingPassConverter;
import com.lanbelor.enterprise.guestmobileapp.data.database.converters.TripDetailsConverter;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Analytics;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BalanceDue;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Designator;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.ManageTravelButtons;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengersItem;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.SegmentsItem;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TgiPurchaseInfo;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.UiConfig;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.WifiDetails;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TripDetailsDao_Impl implements TripDetailsDao {
  /**
   * The database that all inserts, transactions and cursors in this class run against. It is also
   * handed to the insertion adapter so the adapter can compile its statement on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement together with the bind logic that fills it.
   * insertTripDetailsData is its only caller here, and it is built once in the constructor and
   * then reused for every insert.
   */
  private final EntityInsertionAdapter<TripDetailsInfoEntity> __insertionAdapterOfTripDetailsInfoEntity;

  /**
   * A single instance serves both directions. bind turns entity fields into strings with it, and
   * every reader turns the stored strings back with the matching method. Changing one side of a
   * pair without the other would leave existing rows unreadable or wrongly decoded.
   */
  private final TripDetailsConverter __tripDetailsConverter = new TripDetailsConverter();

  /**
   * Used for one column only: upsell_cards, through listToString on write and stringToList on
   * read. Its string format is therefore independent of the trip converter's formats.
   */
  private final AnalyticsBoardingPassConverter __analyticsBoardingPassConverter = new AnalyticsBoardingPassConverter();

  /**
   * Field initializers run before this body, so both converter fields already exist when the
   * anonymous adapter below captures them. The adapter reads them through the enclosing instance
   * each time bind runs.
   */
  public TripDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripDetailsInfoEntity = new EntityInsertionAdapter<TripDetailsInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that collides on the table's primary key or a unique
        // constraint overwrite the stored row rather than fail. Which columns form that key is set
        // on the entity. The 22 placeholders are positional and follow this column list exactly:
        // wifi_details is 1, record_locator is 2, and tgiPurchaseInfo is 22. Adding a column means
        // changing this list, the placeholder count, bind and all three readers together.
        return "INSERT OR REPLACE INTO `trip_details` (`wifi_details`,`record_locator`,`journey_key`,`is_before_checkin_time_window`,`is_within_checkin_time_window`,`is_after_cutoff_checkin_time`,`is_boarding_passes_available`,`designator`,`manage_travel_buttons`,`notifications_enabled`,`passengers`,`segments`,`upsell_cards`,`analytics`,`is_checkin_success`,`checkin_time_remaining_message`,`balance_due`,`ui_config`,`enable_bag_swapping`,`enable_bundle_upsell`,`pnrSharingInfo`,`tgiPurchaseInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 22 placeholders in column order. Each object-valued field first goes through a
      // converter, and a null result is bound as SQL NULL rather than as a string. Plain string
      // fields get the same null check. Boolean fields are bound as 1 or 0 with bindLong, because
      // SQLite has no boolean column type and the readers decode these values with getInt.
      @Override
      public void bind(SupportSQLiteStatement stmt, TripDetailsInfoEntity value) {
        final String _tmp;
        // Position 1. The converter's result is checked for null just below, so a converter that
        // returns null for a missing WifiDetails stores NULL in the column.
        _tmp = __tripDetailsConverter.wifiDetailsToString(value.getWifiDetails());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // record_locator and journey_key are bound as raw strings without conversion. The two-key
        // lookup and the single-key Observable compare against exactly these stored values, so
        // case and whitespace must match.
        if (value.getRecordLocator() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecordLocator());
        }
        if (value.getJourneyKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJourneyKey());
        }
        final int _tmp_1;
        // Each flag maps true to 1 and false to 0. The readers treat any nonzero value as true, so
        // a stored 1 reads back as true and a stored 0 as false.
        _tmp_1 = value.isBeforeCheckinTimeWindow() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isWithinCheckinTimeWindow() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isAfterCutOffCheckinTime() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isBoardingPassesAvailable() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final String _tmp_5;
        // Position 8. designator is read as a field here rather than through a getter. segments at
        // position 12 is read the same way.
        _tmp_5 = __tripDetailsConverter.designatorToString(value.designator);
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __tripDetailsConverter.manageTravelButtonsToString(value.getManageTravelButtons());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        final int _tmp_7;
        // Position 10 uses the same 1/0 encoding as the other flags, which keeps the
        // notifications_enabled column readable by the shared getInt != 0 decoding.
        _tmp_7 = value.getNotificationsEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        final String _tmp_8;
        // Position 11. The passenger list is stored as one string column, so the table has no
        // per-passenger rows and every read decodes the whole list at once.
        _tmp_8 = __tripDetailsConverter.fromPassengerItemList(value.getPassengers());
        if (_tmp_8 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __tripDetailsConverter.fromSegmentsList(value.segments);
        if (_tmp_9 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_9);
        }
        final String _tmp_10;
        // Position 13. This is the only column written by the second converter. Its readers must
        // call that same converter's stringToList, or the stored format will not be understood.
        _tmp_10 = __analyticsBoardingPassConverter.listToString(value.getUpsellCards());
        if (_tmp_10 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_10);
        }
        final String _tmp_11;
        // Position 14 for analytics, with the same null-to-NULL rule as the other converted
        // columns.
        _tmp_11 = __tripDetailsConverter.analyticsToString(value.getAnalytics());
        if (_tmp_11 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_11);
        }
        final int _tmp_12;
        // Position 15 holds the check-in success flag as 1 or 0.
        _tmp_12 = value.isCheckinSuccess() ? 1 : 0;
        stmt.bindLong(15, _tmp_12);
        if (value.getCheckinTimeRemainingMessage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCheckinTimeRemainingMessage());
        }
        final String _tmp_13;
        // Positions 17 and 18 hold balance_due and ui_config, each as a converted string, or NULL
        // when the converter returns null.
        _tmp_13 = __tripDetailsConverter.balanceDueToString(value.getBalanceDue());
        if (_tmp_13 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_13);
        }
        final String _tmp_14;
        _tmp_14 = __tripDetailsConverter.uiCongToString(value.getUiConfig());
        if (_tmp_14 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_14);
        }
        final int _tmp_15;
        // Positions 19 and 20 are the bag-swapping and bundle-upsell flags, encoded as 1 or 0 like
        // the others.
        _tmp_15 = value.getEnableBagSwapping() ? 1 : 0;
        stmt.bindLong(19, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getEnableBundleUpsell() ? 1 : 0;
        stmt.bindLong(20, _tmp_16);
        // Position 21 is stored as a plain string with no converter. Its column name is
        // camel-case, unlike most others, so any hand-written query must use that exact spelling.
        if (value.getPnrSharingInfo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPnrSharingInfo());
        }
        final String _tmp_17;
        // Position 22 is the last placeholder. If bind finishes short of it, SQLite treats the
        // unbound parameter as NULL instead of raising an error.
        _tmp_17 = __tripDetailsConverter.tgiPurchaseInfoToString(value.getTgiPurchaseInfo());
        if (_tmp_17 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_17);
        }
      }
    };
  }

  @Override
  public void insertTripDetailsData(final TripDetailsInfoEntity tripDetailsData) {
    __db.assertNotSuspendingTransaction();
    // The explicit transaction makes the insert atomic with respect to other writers on this
    // database.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTripDetailsInfoEntity.insert(tripDetailsData);
      // This runs only when insert returns normally. If insert throws, the transaction is never
      // marked successful, so endTransaction below rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      // Must run on every path so that the transaction, and the lock it holds, is released.
      // Without it, a failed insert would leave the database stuck in an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public TripDetailsInfoEntity getTripDetailsByRecordLocatorJourneyKey(final String recordLocator,
      final String journeyKey) {
    final String _sql = "Select * from trip_details where record_locator = ? AND journey_key = ?";
    // Acquires a pooled statement sized for two arguments. It must be released, which the finally
    // block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key binds NULL, which produces record_locator = NULL. In SQL that comparison is never
    // true, so a null argument matches no row and the method returns null.
    if (recordLocator == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordLocator);
    }
    // Argument indexes are 1-based, following SQLite's convention. Index 2 is the second ? in the
    // WHERE clause, journey_key.
    _argIndex = 2;
    if (journeyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, journeyKey);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the cursor outside any transaction. The try/finally below ensures it is closed and the
    // statement released even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once by name before any row is read. getColumnIndexOrThrow
      // throws when a column is absent, so a table missing any of the 22 columns fails here
      // instead of yielding a partly filled entity.
      final int _cursorIndexOfWifiDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_details");
      final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "record_locator");
      final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_key");
      final int _cursorIndexOfIsBeforeCheckinTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_before_checkin_time_window");
      final int _cursorIndexOfIsWithinCheckinTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_within_checkin_time_window");
      final int _cursorIndexOfIsAfterCutOffCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "is_after_cutoff_checkin_time");
      final int _cursorIndexOfIsBoardingPassesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_boarding_passes_available");
      final int _cursorIndexOfDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "designator");
      final int _cursorIndexOfManageTravelButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_travel_buttons");
      final int _cursorIndexOfNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_enabled");
      final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
      final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
      final int _cursorIndexOfUpsellCards = CursorUtil.getColumnIndexOrThrow(_cursor, "upsell_cards");
      final int _cursorIndexOfAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics");
      final int _cursorIndexOfIsCheckinSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checkin_success");
      final int _cursorIndexOfCheckinTimeRemainingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_time_remaining_message");
      final int _cursorIndexOfBalanceDue = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_due");
      final int _cursorIndexOfUiConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_config");
      final int _cursorIndexOfEnableBagSwapping = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_bag_swapping");
      final int _cursorIndexOfEnableBundleUpsell = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_bundle_upsell");
      final int _cursorIndexOfPnrSharingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pnrSharingInfo");
      final int _cursorIndexOfTgiPurchaseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tgiPurchaseInfo");
      final TripDetailsInfoEntity _result;
      // Only the first row is mapped. If several rows share both keys, the rest are ignored. An
      // empty cursor skips straight to the null result.
      if (_cursor.moveToFirst()) {
        final WifiDetails _tmpWifiDetails;
        final String _tmp;
        // A NULL column yields a null string, which is still passed to the converter. The
        // converter therefore decides what a missing value becomes.
        if (_cursor.isNull(_cursorIndexOfWifiDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfWifiDetails);
        }
        _tmpWifiDetails = __tripDetailsConverter.stringToWifiDetails(_tmp);
        final String _tmpRecordLocator;
        if (_cursor.isNull(_cursorIndexOfRecordLocator)) {
          _tmpRecordLocator = null;
        } else {
          _tmpRecordLocator = _cursor.getString(_cursorIndexOfRecordLocator);
        }
        final String _tmpJourneyKey;
        if (_cursor.isNull(_cursorIndexOfJourneyKey)) {
          _tmpJourneyKey = null;
        } else {
          _tmpJourneyKey = _cursor.getString(_cursorIndexOfJourneyKey);
        }
        final boolean _tmpIsBeforeCheckinTimeWindow;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBeforeCheckinTimeWindow);
        // Any nonzero stored value decodes as true. For example, 1 gives true and 0 gives false,
        // mirroring the 1/0 encoding in bind.
        _tmpIsBeforeCheckinTimeWindow = _tmp_1 != 0;
        final boolean _tmpIsWithinCheckinTimeWindow;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWithinCheckinTimeWindow);
        _tmpIsWithinCheckinTimeWindow = _tmp_2 != 0;
        final boolean _tmpIsAfterCutOffCheckinTime;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAfterCutOffCheckinTime);
        _tmpIsAfterCutOffCheckinTime = _tmp_3 != 0;
        final boolean _tmpIsBoardingPassesAvailable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBoardingPassesAvailable);
        _tmpIsBoardingPassesAvailable = _tmp_4 != 0;
        final Designator _tmpDesignator;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDesignator)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDesignator);
        }
        _tmpDesignator = __tripDetailsConverter.stringToDesignator(_tmp_5);
        final ManageTravelButtons _tmpManageTravelButtons;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfManageTravelButtons)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfManageTravelButtons);
        }
        _tmpManageTravelButtons = __tripDetailsConverter.stringToManageTravelButtons(_tmp_6);
        final boolean _tmpNotificationsEnabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationsEnabled);
        _tmpNotificationsEnabled = _tmp_7 != 0;
        final List<PassengersItem> _tmpPassengers;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPassengers)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPassengers);
        }
        _tmpPassengers = __tripDetailsConverter.toPassengerItemList(_tmp_8);
        final List<SegmentsItem> _tmpSegments;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSegments)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfSegments);
        }
        _tmpSegments = __tripDetailsConverter.toSegmentsList(_tmp_9);
        final List<String> _tmpUpsellCards;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUpsellCards)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfUpsellCards);
        }
        // Decoded with the second converter, the same one that wrote this column in bind.
        _tmpUpsellCards = __analyticsBoardingPassConverter.stringToList(_tmp_10);
        final Analytics _tmpAnalytics;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAnalytics)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfAnalytics);
        }
        _tmpAnalytics = __tripDetailsConverter.stringToAnalytics(_tmp_11);
        final boolean _tmpIsCheckinSuccess;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsCheckinSuccess);
        _tmpIsCheckinSuccess = _tmp_12 != 0;
        final String _tmpCheckinTimeRemainingMessage;
        if (_cursor.isNull(_cursorIndexOfCheckinTimeRemainingMessage)) {
          _tmpCheckinTimeRemainingMessage = null;
        } else {
          _tmpCheckinTimeRemainingMessage = _cursor.getString(_cursorIndexOfCheckinTimeRemainingMessage);
        }
        final BalanceDue _tmpBalanceDue;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfBalanceDue)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfBalanceDue);
        }
        _tmpBalanceDue = __tripDetailsConverter.stringToBalanceDue(_tmp_13);
        final UiConfig _tmpUiConfig;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfUiConfig)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfUiConfig);
        }
        _tmpUiConfig = __tripDetailsConverter.stringToUiConfig(_tmp_14);
        final boolean _tmpEnableBagSwapping;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfEnableBagSwapping);
        _tmpEnableBagSwapping = _tmp_15 != 0;
        final boolean _tmpEnableBundleUpsell;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfEnableBundleUpsell);
        _tmpEnableBundleUpsell = _tmp_16 != 0;
        final String _tmpPnrSharingInfo;
        if (_cursor.isNull(_cursorIndexOfPnrSharingInfo)) {
          _tmpPnrSharingInfo = null;
        } else {
          _tmpPnrSharingInfo = _cursor.getString(_cursorIndexOfPnrSharingInfo);
        }
        final TgiPurchaseInfo _tmpTgiPurchaseInfo;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfTgiPurchaseInfo)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfTgiPurchaseInfo);
        }
        _tmpTgiPurchaseInfo = __tripDetailsConverter.stringToTgiPurchaseInfos(_tmp_17);
        // The argument order must match the constructor's parameter order. Several arguments share
        // a type, such as the six booleans and the plain strings, so swapping two of them would
        // still compile but silently mix up fields.
        _result = new TripDetailsInfoEntity(_tmpWifiDetails,_tmpRecordLocator,_tmpJourneyKey,_tmpIsBeforeCheckinTimeWindow,_tmpIsWithinCheckinTimeWindow,_tmpIsAfterCutOffCheckinTime,_tmpIsBoardingPassesAvailable,_tmpDesignator,_tmpManageTravelButtons,_tmpNotificationsEnabled,_tmpPassengers,_tmpSegments,_tmpUpsellCards,_tmpAnalytics,_tmpIsCheckinSuccess,_tmpCheckinTimeRemainingMessage,_tmpBalanceDue,_tmpUiConfig,_tmpEnableBagSwapping,_tmpEnableBundleUpsell,_tmpPnrSharingInfo,_tmpTgiPurchaseInfo);
      } else {
        // Reached when no row matches, including every call where either key is null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the statement goes back to the pool. After release the
      // statement must not be used again, which is safe here because the method returns right
      // after.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<TripDetailsInfoEntity> getTripDetailsByRecordLocator(
      final String recordLocator) {
    final String _sql = "Select * from trip_details where record_locator = ?";
    // The statement is acquired and bound once, here, and every re-run of the Callable reuses it.
    // The locator is therefore fixed for the life of this Observable, and a different locator
    // needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (recordLocator == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordLocator);
    }
    // trip_details is the table watched for changes, so writes through insertTripDetailsData cause
    // a re-query. The false argument means each run is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"trip_details"}, new Callable<TripDetailsInfoEntity>() {
      @Override
      public TripDetailsInfoEntity call() throws Exception {
        // Runs once per emission. Each run opens a fresh cursor on the shared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWifiDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_details");
          final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "record_locator");
          final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_key");
          final int _cursorIndexOfIsBeforeCheckinTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_before_checkin_time_window");
          final int _cursorIndexOfIsWithinCheckinTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_within_checkin_time_window");
          final int _cursorIndexOfIsAfterCutOffCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "is_after_cutoff_checkin_time");
          final int _cursorIndexOfIsBoardingPassesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_boarding_passes_available");
          final int _cursorIndexOfDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "designator");
          final int _cursorIndexOfManageTravelButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_travel_buttons");
          final int _cursorIndexOfNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_enabled");
          final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
          final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
          final int _cursorIndexOfUpsellCards = CursorUtil.getColumnIndexOrThrow(_cursor, "upsell_cards");
          final int _cursorIndexOfAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics");
          final int _cursorIndexOfIsCheckinSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checkin_success");
          final int _cursorIndexOfCheckinTimeRemainingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_time_remaining_message");
          final int _cursorIndexOfBalanceDue = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_due");
          final int _cursorIndexOfUiConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_config");
          final int _cursorIndexOfEnableBagSwapping = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_bag_swapping");
          final int _cursorIndexOfEnableBundleUpsell = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_bundle_upsell");
          final int _cursorIndexOfPnrSharingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pnrSharingInfo");
          final int _cursorIndexOfTgiPurchaseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tgiPurchaseInfo");
          final TripDetailsInfoEntity _result;
          // Same single-row mapping as the synchronous lookup. When a column changes, update all
          // three readers together so they decode identically.
          if (_cursor.moveToFirst()) {
            final WifiDetails _tmpWifiDetails;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfWifiDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWifiDetails);
            }
            _tmpWifiDetails = __tripDetailsConverter.stringToWifiDetails(_tmp);
            final String _tmpRecordLocator;
            if (_cursor.isNull(_cursorIndexOfRecordLocator)) {
              _tmpRecordLocator = null;
            } else {
              _tmpRecordLocator = _cursor.getString(_cursorIndexOfRecordLocator);
            }
            final String _tmpJourneyKey;
            if (_cursor.isNull(_cursorIndexOfJourneyKey)) {
              _tmpJourneyKey = null;
            } else {
              _tmpJourneyKey = _cursor.getString(_cursorIndexOfJourneyKey);
            }
            final boolean _tmpIsBeforeCheckinTimeWindow;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBeforeCheckinTimeWindow);
            _tmpIsBeforeCheckinTimeWindow = _tmp_1 != 0;
            final boolean _tmpIsWithinCheckinTimeWindow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsWithinCheckinTimeWindow);
            _tmpIsWithinCheckinTimeWindow = _tmp_2 != 0;
            final boolean _tmpIsAfterCutOffCheckinTime;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAfterCutOffCheckinTime);
            _tmpIsAfterCutOffCheckinTime = _tmp_3 != 0;
            final boolean _tmpIsBoardingPassesAvailable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBoardingPassesAvailable);
            _tmpIsBoardingPassesAvailable = _tmp_4 != 0;
            final Designator _tmpDesignator;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDesignator)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDesignator);
            }
            _tmpDesignator = __tripDetailsConverter.stringToDesignator(_tmp_5);
            final ManageTravelButtons _tmpManageTravelButtons;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfManageTravelButtons)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfManageTravelButtons);
            }
            _tmpManageTravelButtons = __tripDetailsConverter.stringToManageTravelButtons(_tmp_6);
            final boolean _tmpNotificationsEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationsEnabled);
            _tmpNotificationsEnabled = _tmp_7 != 0;
            final List<PassengersItem> _tmpPassengers;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPassengers)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPassengers);
            }
            _tmpPassengers = __tripDetailsConverter.toPassengerItemList(_tmp_8);
            final List<SegmentsItem> _tmpSegments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSegments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSegments);
            }
            _tmpSegments = __tripDetailsConverter.toSegmentsList(_tmp_9);
            final List<String> _tmpUpsellCards;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpsellCards)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUpsellCards);
            }
            // Must use the upsell converter, matching the one bind used for column 13.
            _tmpUpsellCards = __analyticsBoardingPassConverter.stringToList(_tmp_10);
            final Analytics _tmpAnalytics;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAnalytics)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAnalytics);
            }
            _tmpAnalytics = __tripDetailsConverter.stringToAnalytics(_tmp_11);
            final boolean _tmpIsCheckinSuccess;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCheckinSuccess);
            _tmpIsCheckinSuccess = _tmp_12 != 0;
            final String _tmpCheckinTimeRemainingMessage;
            if (_cursor.isNull(_cursorIndexOfCheckinTimeRemainingMessage)) {
              _tmpCheckinTimeRemainingMessage = null;
            } else {
              _tmpCheckinTimeRemainingMessage = _cursor.getString(_cursorIndexOfCheckinTimeRemainingMessage);
            }
            final BalanceDue _tmpBalanceDue;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfBalanceDue)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfBalanceDue);
            }
            _tmpBalanceDue = __tripDetailsConverter.stringToBalanceDue(_tmp_13);
            final UiConfig _tmpUiConfig;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfUiConfig)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfUiConfig);
            }
            _tmpUiConfig = __tripDetailsConverter.stringToUiConfig(_tmp_14);
            final boolean _tmpEnableBagSwapping;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfEnableBagSwapping);
            _tmpEnableBagSwapping = _tmp_15 != 0;
            final boolean _tmpEnableBundleUpsell;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfEnableBundleUpsell);
            _tmpEnableBundleUpsell = _tmp_16 != 0;
            final String _tmpPnrSharingInfo;
            if (_cursor.isNull(_cursorIndexOfPnrSharingInfo)) {
              _tmpPnrSharingInfo = null;
            } else {
              _tmpPnrSharingInfo = _cursor.getString(_cursorIndexOfPnrSharingInfo);
            }
            final TgiPurchaseInfo _tmpTgiPurchaseInfo;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfTgiPurchaseInfo)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfTgiPurchaseInfo);
            }
            _tmpTgiPurchaseInfo = __tripDetailsConverter.stringToTgiPurchaseInfos(_tmp_17);
            _result = new TripDetailsInfoEntity(_tmpWifiDetails,_tmpRecordLocator,_tmpJourneyKey,_tmpIsBeforeCheckinTimeWindow,_tmpIsWithinCheckinTimeWindow,_tmpIsAfterCutOffCheckinTime,_tmpIsBoardingPassesAvailable,_tmpDesignator,_tmpManageTravelButtons,_tmpNotificationsEnabled,_tmpPassengers,_tmpSegments,_tmpUpsellCards,_tmpAnalytics,_tmpIsCheckinSuccess,_tmpCheckinTimeRemainingMessage,_tmpBalanceDue,_tmpUiConfig,_tmpEnableBagSwapping,_tmpEnableBundleUpsell,_tmpPnrSharingInfo,_tmpTgiPurchaseInfo);
          } else {
            // With no matching row, call returns null rather than an entity.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays acquired because later runs
          // triggered by table changes still need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<TripDetailsInfoEntity>> getTripDetails() {
    final String _sql = "Select * from trip_details";
    // No arguments are bound, so a statement sized for zero parameters is enough. As in the
    // single-locator query, it stays acquired across runs and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"trip_details"}, new Callable<List<TripDetailsInfoEntity>>() {
      @Override
      public List<TripDetailsInfoEntity> call() throws Exception {
        // Each run re-reads every row, so the cost grows with table size on each change
        // notification.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWifiDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_details");
          final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "record_locator");
          final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_key");
          final int _cursorIndexOfIsBeforeCheckinTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_before_checkin_time_window");
          final int _cursorIndexOfIsWithinCheckinTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_within_checkin_time_window");
          final int _cursorIndexOfIsAfterCutOffCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "is_after_cutoff_checkin_time");
          final int _cursorIndexOfIsBoardingPassesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_boarding_passes_available");
          final int _cursorIndexOfDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "designator");
          final int _cursorIndexOfManageTravelButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_travel_buttons");
          final int _cursorIndexOfNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_enabled");
          final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
          final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
          final int _cursorIndexOfUpsellCards = CursorUtil.getColumnIndexOrThrow(_cursor, "upsell_cards");
          final int _cursorIndexOfAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics");
          final int _cursorIndexOfIsCheckinSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checkin_success");
          final int _cursorIndexOfCheckinTimeRemainingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_time_remaining_message");
          final int _cursorIndexOfBalanceDue = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_due");
          final int _cursorIndexOfUiConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_config");
          final int _cursorIndexOfEnableBagSwapping = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_bag_swapping");
          final int _cursorIndexOfEnableBundleUpsell = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_bundle_upsell");
          final int _cursorIndexOfPnrSharingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pnrSharingInfo");
          final int _cursorIndexOfTgiPurchaseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tgiPurchaseInfo");
          // The list is pre-sized to the row count. For example, a cursor of 3 rows gives an
          // initial capacity of 3, and a cursor of 0 rows gives an empty list with capacity 0.
          final List<TripDetailsInfoEntity> _result = new ArrayList<TripDetailsInfoEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // returns false at the end. An empty cursor never enters the loop.
          while (_cursor.moveToNext()) {
            // Each iteration builds a new entity from the current row, using the same per-column
            // decoding as the single-row readers.
            final TripDetailsInfoEntity _item;
            final WifiDetails _tmpWifiDetails;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfWifiDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWifiDetails);
            }
            _tmpWifiDetails = __tripDetailsConverter.stringToWifiDetails(_tmp);
            final String _tmpRecordLocator;
            if (_cursor.isNull(_cursorIndexOfRecordLocator)) {
              _tmpRecordLocator = null;
            } else {
              _tmpRecordLocator = _cursor.getString(_cursorIndexOfRecordLocator);
            }
            final String _tmpJourneyKey;
            if (_cursor.isNull(_cursorIndexOfJourneyKey)) {
              _tmpJourneyKey = null;
            } else {
              _tmpJourneyKey = _cursor.getString(_cursorIndexOfJourneyKey);
            }
            final boolean _tmpIsBeforeCheckinTimeWindow;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBeforeCheckinTimeWindow);
            _tmpIsBeforeCheckinTimeWindow = _tmp_1 != 0;
            final boolean _tmpIsWithinCheckinTimeWindow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsWithinCheckinTimeWindow);
            _tmpIsWithinCheckinTimeWindow = _tmp_2 != 0;
            final boolean _tmpIsAfterCutOffCheckinTime;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAfterCutOffCheckinTime);
            _tmpIsAfterCutOffCheckinTime = _tmp_3 != 0;
            final boolean _tmpIsBoardingPassesAvailable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBoardingPassesAvailable);
            _tmpIsBoardingPassesAvailable = _tmp_4 != 0;
            final Designator _tmpDesignator;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDesignator)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDesignator);
            }
            _tmpDesignator = __tripDetailsConverter.stringToDesignator(_tmp_5);
            final ManageTravelButtons _tmpManageTravelButtons;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfManageTravelButtons)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfManageTravelButtons);
            }
            _tmpManageTravelButtons = __tripDetailsConverter.stringToManageTravelButtons(_tmp_6);
            final boolean _tmpNotificationsEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationsEnabled);
            _tmpNotificationsEnabled = _tmp_7 != 0;
            final List<PassengersItem> _tmpPassengers;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPassengers)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPassengers);
            }
            _tmpPassengers = __tripDetailsConverter.toPassengerItemList(_tmp_8);
            final List<SegmentsItem> _tmpSegments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSegments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSegments);
            }
            _tmpSegments = __tripDetailsConverter.toSegmentsList(_tmp_9);
            final List<String> _tmpUpsellCards;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpsellCards)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUpsellCards);
            }
            // Decoded with the upsell converter, consistent with how bind wrote column 13.
            _tmpUpsellCards = __analyticsBoardingPassConverter.stringToList(_tmp_10);
            final Analytics _tmpAnalytics;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAnalytics)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAnalytics);
            }
            _tmpAnalytics = __tripDetailsConverter.stringToAnalytics(_tmp_11);
            final boolean _tmpIsCheckinSuccess;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCheckinSuccess);
            _tmpIsCheckinSuccess = _tmp_12 != 0;
            final String _tmpCheckinTimeRemainingMessage;
            if (_cursor.isNull(_cursorIndexOfCheckinTimeRemainingMessage)) {
              _tmpCheckinTimeRemainingMessage = null;
            } else {
              _tmpCheckinTimeRemainingMessage = _cursor.getString(_cursorIndexOfCheckinTimeRemainingMessage);
            }
            final BalanceDue _tmpBalanceDue;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfBalanceDue)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfBalanceDue);
            }
            _tmpBalanceDue = __tripDetailsConverter.stringToBalanceDue(_tmp_13);
            final UiConfig _tmpUiConfig;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfUiConfig)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfUiConfig);
            }
            _tmpUiConfig = __tripDetailsConverter.stringToUiConfig(_tmp_14);
            final boolean _tmpEnableBagSwapping;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfEnableBagSwapping);
            _tmpEnableBagSwapping = _tmp_15 != 0;
            final boolean _tmpEnableBundleUpsell;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfEnableBundleUpsell);
            _tmpEnableBundleUpsell = _tmp_16 != 0;
            final String _tmpPnrSharingInfo;
            if (_cursor.isNull(_cursorIndexOfPnrSharingInfo)) {
              _tmpPnrSharingInfo = null;
            } else {
              _tmpPnrSharingInfo = _cursor.getString(_cursorIndexOfPnrSharingInfo);
            }
            final TgiPurchaseInfo _tmpTgiPurchaseInfo;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfTgiPurchaseInfo)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfTgiPurchaseInfo);
            }
            _tmpTgiPurchaseInfo = __tripDetailsConverter.stringToTgiPurchaseInfos(_tmp_17);
            // The constructor argument order is the same as in the other readers and must stay
            // aligned with the entity's parameter list.
            _item = new TripDetailsInfoEntity(_tmpWifiDetails,_tmpRecordLocator,_tmpJourneyKey,_tmpIsBeforeCheckinTimeWindow,_tmpIsWithinCheckinTimeWindow,_tmpIsAfterCutOffCheckinTime,_tmpIsBoardingPassesAvailable,_tmpDesignator,_tmpManageTravelButtons,_tmpNotificationsEnabled,_tmpPassengers,_tmpSegments,_tmpUpsellCards,_tmpAnalytics,_tmpIsCheckinSuccess,_tmpCheckinTimeRemainingMessage,_tmpBalanceDue,_tmpUiConfig,_tmpEnableBagSwapping,_tmpEnableBundleUpsell,_tmpPnrSharingInfo,_tmpTgiPurchaseInfo);
            // Rows are appended in cursor order. Without an ORDER BY clause, that order is
            // whatever SQLite returns, so callers should not rely on it.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing per run frees the cursor's window. The statement remains in use for the next
          // run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the zero-argument statement to the pool once this Callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so the database does not have to supply any converter instance. The two
   * converters used here are created directly as fields of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
