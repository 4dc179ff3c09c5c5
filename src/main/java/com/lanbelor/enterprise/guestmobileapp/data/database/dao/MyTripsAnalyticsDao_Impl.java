/*
 * Stores and reads per-user trip analytics rows in the my_trips_analytics table through Room.
 * Scalar counts and the flag are written as integers. List-valued fields go through one converter
 * instance, to text on insert and back to lists on read. Each method that changes data runs its
 * single statement inside its own transaction on the shared database. The delete statement is
 * prepared once and reused, and getAnalytics maps every row back into an entity.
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

import com.lanbelor.enterprise.guestmobileapp.data.database.converters.AnalyticsBoardingPassConverter;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsAnalyticsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyTripsAnalyticsDao_Impl implements MyTripsAnalyticsDao {
  // Database that every method here runs on and that opens and ends each write transaction.
  private final RoomDatabase __db;

  // Writes one entity per call using the INSERT OR REPLACE statement and the bind mapping defined
  // in the constructor.
  private final EntityInsertionAdapter<MyTripsAnalyticsEntity> __insertionAdapterOfMyTripsAnalyticsEntity;

  // One converter instance serves both directions: listToString when binding list fields on
  // insert, and stringToList when rebuilding them in getAnalytics.
  private final AnalyticsBoardingPassConverter __analyticsBoardingPassConverter = new AnalyticsBoardingPassConverter();

  // Reusable compiled form of the delete-everything statement; deleteAllTripsAnalytics must
  // acquire it before use and release it when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTripsAnalytics;

  public MyTripsAnalyticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyTripsAnalyticsEntity = new EntityInsertionAdapter<MyTripsAnalyticsEntity>(__db) {
      @Override
      public String createQuery() {
        // The 18 columns listed here map in order to bind indexes 1 to 18 below, so adding or
        // moving a column means changing both together. nullif(?, 0) means an id of 0 is stored as
        // NULL rather than 0, and the id column's definition then decides the key. OR REPLACE
        // makes a row that clashes on a key or unique column replace the existing row instead of
        // failing.
        return "INSERT OR REPLACE INTO `my_trips_analytics` (`id`,`recent_trip_count`,`app_booking_pnr_count`,`gds_booking_pnr_count`,`agent_booking_pnr_count`,`user_loyalty_tier`,`user_pnr_bundle_code`,`user_journey_origin`,`user_domestic_trip_count`,`is_see_agent_card_available`,`user_journey`,`user_pnr`,`user_international_trip_count`,`web_booking_pnr_count`,`upcoming_trip_count`,`user_checkin_ssrs`,`user_journey_destination`,`user_pnr_trip_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyTripsAnalyticsEntity value) {
        // The id is a primitive and is always bound; the nullif in the query handles the 0 case.
        stmt.bindLong(1, value.getId());
        // Nullable Integer counts are bound as SQL NULL when absent, so getAnalytics can give back
        // null rather than 0 for them.
        if (value.getRecentTripCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRecentTripCount());
        }
        if (value.getAppBookingPnrCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAppBookingPnrCount());
        }
        if (value.getGdsBookingPnrCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGdsBookingPnrCount());
        }
        if (value.getAgentBookingPnrCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAgentBookingPnrCount());
        }
        // List fields are stored as one text column each. If the converter returns null, the
        // column gets NULL instead of a string.
        final String _tmp = __analyticsBoardingPassConverter.listToString(value.getUserLoyaltyTier());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __analyticsBoardingPassConverter.listToString(value.getUserPnrBundleCode());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __analyticsBoardingPassConverter.listToString(value.getUserJourneyOrigin());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getUserDomesticTripCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUserDomesticTripCount());
        }
        // The flag is stored as 1 or 0 and has no null case; getAnalytics turns any nonzero value
        // back into true.
        final int _tmp_3 = value.isSeeAgentCardAvailable() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final String _tmp_4 = __analyticsBoardingPassConverter.listToString(value.getUserJourney());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __analyticsBoardingPassConverter.listToString(value.getUserPnr());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        if (value.getUserInternationalTripCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUserInternationalTripCount());
        }
        if (value.getWebBookingPnrCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getWebBookingPnrCount());
        }
        if (value.getUpcomingTripCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUpcomingTripCount());
        }
        final String _tmp_6 = __analyticsBoardingPassConverter.listToString(value.getUserCheckinSsrs());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final String _tmp_7 = __analyticsBoardingPassConverter.listToString(value.getUserJourneyDestination());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        if (value.getUserPnrTripCount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getUserPnrTripCount());
        }
      }
    };
    // Removes every row in the table, with no condition and no bound arguments.
    this.__preparedStmtOfDeleteAllTripsAnalytics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from my_trips_analytics";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MyTripsAnalyticsEntity analytics) {
    // Room checks that this blocking call is not made from inside a suspending transaction before
    // it starts its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // rolls the insert back.
      __insertionAdapterOfMyTripsAnalyticsEntity.insert(analytics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTripsAnalytics() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally only
    // after endTransaction, so it is returned for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTripsAnalytics.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows; running it on an empty table changes nothing and is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTripsAnalytics.release(_stmt);
    }
  }

  @Override
  public List<MyTripsAnalyticsEntity> getAnalytics() {
    // The query reads every column of every row, in no set order; the name lookups below make
    // column position irrelevant.
    final String _sql = "SELECT * from my_trips_analytics";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; the cursor and the pooled query object must both be
    // released in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop, and the lookup throws if the
      // table lacks that column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecentTripCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_trip_count");
      final int _cursorIndexOfAppBookingPnrCount = CursorUtil.getColumnIndexOrThrow(_cursor, "app_booking_pnr_count");
      final int _cursorIndexOfGdsBookingPnrCount = CursorUtil.getColumnIndexOrThrow(_cursor, "gds_booking_pnr_count");
      final int _cursorIndexOfAgentBookingPnrCount = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_booking_pnr_count");
      final int _cursorIndexOfUserLoyaltyTier = CursorUtil.getColumnIndexOrThrow(_cursor, "user_loyalty_tier");
      final int _cursorIndexOfUserPnrBundleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pnr_bundle_code");
      final int _cursorIndexOfUserJourneyOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_journey_origin");
      final int _cursorIndexOfUserDomesticTripCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_domestic_trip_count");
      final int _cursorIndexOfIsSeeAgentCardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_see_agent_card_available");
      final int _cursorIndexOfUserJourney = CursorUtil.getColumnIndexOrThrow(_cursor, "user_journey");
      final int _cursorIndexOfUserPnr = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pnr");
      final int _cursorIndexOfUserInternationalTripCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_international_trip_count");
      final int _cursorIndexOfWebBookingPnrCount = CursorUtil.getColumnIndexOrThrow(_cursor, "web_booking_pnr_count");
      final int _cursorIndexOfUpcomingTripCount = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming_trip_count");
      final int _cursorIndexOfUserCheckinSsrs = CursorUtil.getColumnIndexOrThrow(_cursor, "user_checkin_ssrs");
      final int _cursorIndexOfUserJourneyDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "user_journey_destination");
      final int _cursorIndexOfUserPnrTripCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pnr_trip_count");
      // The list is sized to the row count up front; an empty table gives an empty list, not null.
      final List<MyTripsAnalyticsEntity> _result = new ArrayList<MyTripsAnalyticsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyTripsAnalyticsEntity _item;
        final int _tmpId;
        // The id is read as a plain int with no null check, unlike the Integer columns that
        // follow.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpRecentTripCount;
        // isNull is checked before getInt so that a stored NULL becomes a null Integer and not 0.
        if (_cursor.isNull(_cursorIndexOfRecentTripCount)) {
          _tmpRecentTripCount = null;
        } else {
          _tmpRecentTripCount = _cursor.getInt(_cursorIndexOfRecentTripCount);
        }
        final Integer _tmpAppBookingPnrCount;
        if (_cursor.isNull(_cursorIndexOfAppBookingPnrCount)) {
          _tmpAppBookingPnrCount = null;
        } else {
          _tmpAppBookingPnrCount = _cursor.getInt(_cursorIndexOfAppBookingPnrCount);
        }
        final Integer _tmpGdsBookingPnrCount;
        if (_cursor.isNull(_cursorIndexOfGdsBookingPnrCount)) {
          _tmpGdsBookingPnrCount = null;
        } else {
          _tmpGdsBookingPnrCount = _cursor.getInt(_cursorIndexOfGdsBookingPnrCount);
        }
        final Integer _tmpAgentBookingPnrCount;
        if (_cursor.isNull(_cursorIndexOfAgentBookingPnrCount)) {
          _tmpAgentBookingPnrCount = null;
        } else {
          _tmpAgentBookingPnrCount = _cursor.getInt(_cursorIndexOfAgentBookingPnrCount);
        }
        final List<String> _tmpUserLoyaltyTier;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserLoyaltyTier)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserLoyaltyTier);
        }
        // The converter gets null when the column is NULL, so what an empty list field becomes
        // depends on stringToList.
        _tmpUserLoyaltyTier = __analyticsBoardingPassConverter.stringToList(_tmp);
        final List<String> _tmpUserPnrBundleCode;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserPnrBundleCode)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUserPnrBundleCode);
        }
        _tmpUserPnrBundleCode = __analyticsBoardingPassConverter.stringToList(_tmp_1);
        final List<String> _tmpUserJourneyOrigin;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserJourneyOrigin)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUserJourneyOrigin);
        }
        _tmpUserJourneyOrigin = __analyticsBoardingPassConverter.stringToList(_tmp_2);
        final Integer _tmpUserDomesticTripCount;
        if (_cursor.isNull(_cursorIndexOfUserDomesticTripCount)) {
          _tmpUserDomesticTripCount = null;
        } else {
          _tmpUserDomesticTripCount = _cursor.getInt(_cursorIndexOfUserDomesticTripCount);
        }
        final boolean _tmpIsSeeAgentCardAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSeeAgentCardAvailable);
        // Any nonzero stored value counts as true. For example, 1 gives true and 0 gives false.
        _tmpIsSeeAgentCardAvailable = _tmp_3 != 0;
        final List<String> _tmpUserJourney;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUserJourney)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUserJourney);
        }
        _tmpUserJourney = __analyticsBoardingPassConverter.stringToList(_tmp_4);
        final List<String> _tmpUserPnr;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUserPnr)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUserPnr);
        }
        _tmpUserPnr = __analyticsBoardingPassConverter.stringToList(_tmp_5);
        final Integer _tmpUserInternationalTripCount;
        if (_cursor.isNull(_cursorIndexOfUserInternationalTripCount)) {
          _tmpUserInternationalTripCount = null;
        } else {
          _tmpUserInternationalTripCount = _cursor.getInt(_cursorIndexOfUserInternationalTripCount);
        }
        final Integer _tmpWebBookingPnrCount;
        if (_cursor.isNull(_cursorIndexOfWebBookingPnrCount)) {
          _tmpWebBookingPnrCount = null;
        } else {
          _tmpWebBookingPnrCount = _cursor.getInt(_cursorIndexOfWebBookingPnrCount);
        }
        final Integer _tmpUpcomingTripCount;
        if (_cursor.isNull(_cursorIndexOfUpcomingTripCount)) {
          _tmpUpcomingTripCount = null;
        } else {
          _tmpUpcomingTripCount = _cursor.getInt(_cursorIndexOfUpcomingTripCount);
        }
        final List<String> _tmpUserCheckinSsrs;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUserCheckinSsrs)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfUserCheckinSsrs);
        }
        _tmpUserCheckinSsrs = __analyticsBoardingPassConverter.stringToList(_tmp_6);
        final List<String> _tmpUserJourneyDestination;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUserJourneyDestination)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUserJourneyDestination);
        }
        _tmpUserJourneyDestination = __analyticsBoardingPassConverter.stringToList(_tmp_7);
        final Integer _tmpUserPnrTripCount;
        if (_cursor.isNull(_cursorIndexOfUserPnrTripCount)) {
          _tmpUserPnrTripCount = null;
        } else {
          _tmpUserPnrTripCount = _cursor.getInt(_cursorIndexOfUserPnrTripCount);
        }
        // Arguments follow the constructor's parameter order, which matches the column order used
        // by the insert statement.
        _item = new MyTripsAnalyticsEntity(_tmpId,_tmpRecentTripCount,_tmpAppBookingPnrCount,_tmpGdsBookingPnrCount,_tmpAgentBookingPnrCount,_tmpUserLoyaltyTier,_tmpUserPnrBundleCode,_tmpUserJourneyOrigin,_tmpUserDomesticTripCount,_tmpIsSeeAgentCardAvailable,_tmpUserJourney,_tmpUserPnr,_tmpUserInternationalTripCount,_tmpWebBookingPnrCount,_tmpUpcomingTripCount,_tmpUserCheckinSsrs,_tmpUserJourneyDestination,_tmpUserPnrTripCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if a column lookup throws part way
      // through.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: no converter classes have to be supplied from outside, since this class
  // creates its own converter in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
