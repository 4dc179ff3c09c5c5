/*
 * Stores boarding passes and their booking analytics in two SQLite tables through Room, and reads
 * and deletes them again. The constructor builds two insert adapters and two shared delete
 * statements over the one database handle; every method later reuses those objects. Inserts and
 * deletes run inside a transaction so that a failure leaves the table unchanged. The boarding-pass
 * insert, both deletes and both reads are deferred into RxJava types and do nothing until
 * subscribed; only the analytics insert runs straight away on the calling thread. Boolean fields
 * are stored as 1/0 integers and list fields as strings produced by
 * AnalyticsBoardingPassConverter.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.boardingpass.Analytics;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.boardingpass.BoardingPass;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every query and statement here names its table and columns as literal text, so a renamed entity
 * field or table has to change in the insert text, the bind order and the cursor column lookups
 * together.
 */
public final class BoardingPassDao_Impl implements BoardingPassDao {
  /**
   * Database handle shared by all adapters and statements below; it supplies the transactions and
   * the read queries.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that writes one BoardingPass row; its bind order must match the column order of its
   * INSERT text, position by position.
   */
  private final EntityInsertionAdapter<BoardingPass> __insertionAdapterOfBoardingPass;

  /**
   * One converter instance serves both directions: listToString when binding Analytics list
   * fields, stringToList when reading them back in getAnalytics.
   */
  private final AnalyticsBoardingPassConverter __analyticsBoardingPassConverter = new AnalyticsBoardingPassConverter();

  /**
   * Adapter that writes one Analytics row into db_analytics_boardingPass, using the converter for
   * its seven list columns.
   */
  private final EntityInsertionAdapter<Analytics> __insertionAdapterOfAnalytics;

  /**
   * Reusable DELETE for boarding passes; SharedSQLiteStatement hands out one compiled statement
   * per acquire and takes it back on release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFlightForBoardingPass;

  /**
   * Reusable DELETE for analytics rows, matched on the pnr column.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAnalytics;

  /**
   * All four statements are built here, before any method can run; each only compiles its SQL when
   * first used.
   */
  public BoardingPassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each BoardingPass field maps to the `?` of the same position in the column list, from 1 for
    // flight to 29 for legKey.
    this.__insertionAdapterOfBoardingPass = new EntityInsertionAdapter<BoardingPass>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with a unique key, such as the table's
        // primary key, replaces the stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `db_boardingPass` (`flight`,`passengerName`,`passengerKey`,`backgroundColorCode`,`destinationFullName`,`origin`,`destination`,`boards`,`arrivalGate`,`duration`,`carryOn`,`zone`,`arrivalTime`,`originFullName`,`inhibited`,`departs`,`departureTerminal`,`wifi`,`flightDate`,`passengerCaption`,`confirmation`,`barCode`,`seat`,`tsaPre`,`gate`,`shortcutSecurity`,`arrivalTerminal`,`operatingAirline`,`legKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the 29 placeholders; each nullable String getter binds NULL when absent so the
      // column is NULL rather than an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, BoardingPass value) {
        // Pattern used for every String field: a null getter result becomes SQL NULL, any other
        // value is bound as text.
        if (value.getFlight() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFlight());
        }
        if (value.getPassengerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassengerName());
        }
        if (value.getPassengerKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassengerKey());
        }
        if (value.getBackgroundColorCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundColorCode());
        }
        if (value.getDestinationFullName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDestinationFullName());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrigin());
        }
        if (value.getDestination() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDestination());
        }
        if (value.getBoards() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBoards());
        }
        if (value.getArrivalGate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArrivalGate());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        // Boolean columns go through an Integer: null stays NULL, true becomes 1 and false becomes
        // 0, so carryOn=true is stored as the integer 1.
        final Integer _tmp;
        if (value.getCarryOn() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCarryOn() ? 1 : 0;
        }
        // The Integer is bound with bindLong, giving SQLite an INTEGER value that the read path
        // turns back into a Boolean with a non-zero test.
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getZone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZone());
        }
        if (value.getArrivalTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getArrivalTime());
        }
        if (value.getOriginFullName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOriginFullName());
        }
        // Same three-way Boolean mapping for inhibited, placeholder 15.
        final Integer _tmp_1;
        if (value.getInhibited() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getInhibited() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        if (value.getDeparts() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeparts());
        }
        if (value.getDepartureTerminal() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDepartureTerminal());
        }
        if (value.getWifi() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWifi());
        }
        if (value.getFlightDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFlightDate());
        }
        if (value.getPassengerCaption() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPassengerCaption());
        }
        if (value.getConfirmation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getConfirmation());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBarCode());
        }
        if (value.getSeat() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSeat());
        }
        // Same three-way Boolean mapping for tsaPre, placeholder 24.
        final Integer _tmp_2;
        if (value.getTsaPre() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getTsaPre() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_2);
        }
        if (value.getGate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGate());
        }
        // Same three-way Boolean mapping for shortcutSecurity, placeholder 26.
        final Integer _tmp_3;
        if (value.getShortcutSecurity() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getShortcutSecurity() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_3);
        }
        if (value.getArrivalTerminal() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getArrivalTerminal());
        }
        if (value.getOperatingAirline() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOperatingAirline());
        }
        // legKey is the last of the 29 placeholders; adding a column needs a new `?` in the INSERT
        // text and a bind with the next index.
        if (value.getLegKey() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLegKey());
        }
      }
    };
    // Analytics mixes three kinds of columns: Integer counts bound with bindLong, Strings bound as
    // text, and List fields serialised by the converter.
    this.__insertionAdapterOfAnalytics = new EntityInsertionAdapter<Analytics>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE again: a row clashing on a unique key, such as the table's primary
        // key, is replaced by the new one.
        return "INSERT OR REPLACE INTO `db_analytics_boardingPass` (`paxAdultCount`,`journeyDestination`,`journey`,`journeyLegs`,`inhibitedPaxCount`,`paxCount`,`journeySegments`,`isDomestic`,`journeyLegsCheckinSsrs`,`journeyLegsCount`,`paxLapinfantCount`,`bookingSource`,`pnr`,`checkinTimeRemaining`,`paxInfantCount`,`tripFlightType`,`tsaPrecheckPaxCount`,`journeyLegsInhibitedCases`,`paxChildCount`,`journeyOrigin`,`pnrLoyaltyTier`,`failedQrCodeCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Analytics value) {
        // Integer counts bind NULL when missing and otherwise bindLong, so a count of 0 is stored
        // as 0, distinct from NULL.
        if (value.getPaxAdultCount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPaxAdultCount());
        }
        // List fields are turned into one string by the converter; whatever string comes back is
        // stored, and a null result from the converter binds NULL.
        final String _tmp = __analyticsBoardingPassConverter.listToString(value.getJourneyDestination());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __analyticsBoardingPassConverter.listToString(value.getJourney());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __analyticsBoardingPassConverter.listToString(value.getJourneyLegs());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getInhibitedPaxCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getInhibitedPaxCount());
        }
        if (value.getPaxCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPaxCount());
        }
        final String _tmp_3 = __analyticsBoardingPassConverter.listToString(value.getJourneySegments());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        // isDomestic uses the Boolean-to-1/0 mapping, NULL when unknown, as the boarding-pass
        // flags do.
        final Integer _tmp_4;
        if (value.isDomestic() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isDomestic() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        // Checkin SSRs list, placeholder 9, serialised the same way as the other lists.
        final String _tmp_5 = __analyticsBoardingPassConverter.listToString(value.getJourneyLegsCheckinSsrs());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        if (value.getJourneyLegsCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getJourneyLegsCount());
        }
        if (value.getPaxLapinfantCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPaxLapinfantCount());
        }
        if (value.getBookingSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBookingSource());
        }
        // pnr is also the match column for deleteAnalytics and getAnalytics, so the value stored
        // here is what those methods compare against.
        if (value.getPnr() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPnr());
        }
        if (value.getCheckinTimeRemaining() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCheckinTimeRemaining());
        }
        if (value.getPaxInfantCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPaxInfantCount());
        }
        if (value.getTripFlightType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTripFlightType());
        }
        if (value.getTsaPrecheckPaxCount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTsaPrecheckPaxCount());
        }
        final String _tmp_6 = __analyticsBoardingPassConverter.listToString(value.getJourneyLegsInhibitedCases());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        if (value.getPaxChildCount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getPaxChildCount());
        }
        final String _tmp_7 = __analyticsBoardingPassConverter.listToString(value.getJourneyOrigin());
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        // Loyalty tier is kept as a list column, placeholder 21, serialised through the converter.
        final String _tmp_8 = __analyticsBoardingPassConverter.listToString(value.getPnrLoyaltyTier());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
        // failedQrCodeCount is the last of the 22 placeholders, matching the column count of the
        // INSERT text.
        if (value.getFailedQrCodeCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getFailedQrCodeCount());
        }
      }
    };
    // Deletes every boarding pass whose confirmation matches the bound argument.
    this.__preparedStmtOfDeleteFlightForBoardingPass = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE, not =, so `%` and `_` in the argument act as wildcards, and SQLite's default LIKE
        // ignores ASCII case; binding NULL makes the test NULL, which matches no rows.
        final String _query = "DELETE FROM db_boardingPass WHERE confirmation LIKE ?";
        return _query;
      }
    };
    // Deletes every analytics row whose pnr matches the bound argument.
    this.__preparedStmtOfDeleteAnalytics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same LIKE rules: wildcard characters in the pnr widen the match, ASCII case is ignored
        // by default, and a NULL argument deletes nothing.
        final String _query = "DELETE FROM db_analytics_boardingPass WHERE pnr LIKE ?";
        return _query;
      }
    };
  }

  /**
   * Returns a deferred insert; the row is written only when the Completable is subscribed, and
   * again on each further subscription.
   */
  @Override
  public Completable insertDatabase(final BoardingPass boardingPass) {
    // fromCallable completes when call returns null and signals onError when the insert throws.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction wraps a single insert so that a thrown exception skips
        // setTransactionSuccessful and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBoardingPass.insert(boardingPass);
          // Marked successful only after insert returns; endTransaction then commits.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on success and on failure, so the transaction is always closed and the database
          // is not left locked.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Unlike the boarding-pass insert, this runs at once on the caller's thread and throws any
   * database error directly to the caller.
   */
  @Override
  public void insertDatabase(final Analytics analytics) {
    // Guards against calling this blocking insert from inside a suspending transaction, where Room
    // would require the suspending form instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnalytics.insert(analytics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred delete: the confirmation is bound and the statement executed only when the
   * Completable is subscribed.
   */
  @Override
  public Completable deleteFlightForBoardingPass(final String confirmation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement; it must be released afterwards or later
        // callers compile a fresh one instead of reusing it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFlightForBoardingPass.acquire();
        int _argIndex = 1;
        // A null confirmation binds NULL, and `confirmation LIKE NULL` is never true, so nothing
        // is deleted.
        if (confirmation == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, confirmation);
        }
        // The transaction opens after binding, so a binding error needs no rollback; the statement
        // is still released in finally.
        __db.beginTransaction();
        try {
          // The number of deleted rows is ignored; the Completable completes whether zero or many
          // rows matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the statement returns to the shared pool whether the
          // delete succeeded or threw.
          __preparedStmtOfDeleteFlightForBoardingPass.release(_stmt);
        }
      }
    });
  }

  /**
   * Same deferred delete shape as deleteFlightForBoardingPass, applied to the analytics table
   * keyed on pnr.
   */
  @Override
  public Completable deleteAnalytics(final String pnr) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Shared statement taken here and handed back in the finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnalytics.acquire();
        int _argIndex = 1;
        // A null pnr binds NULL, which matches no row.
        if (pnr == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pnr);
        }
        // One DELETE inside a transaction; a thrown error skips setTransactionSuccessful and
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release runs on both success and failure paths so the shared statement is never
          // leaked.
          __preparedStmtOfDeleteAnalytics.release(_stmt);
        }
      }
    });
  }

  /**
   * Reads every boarding pass whose confirmation matches, as one List emitted by a Single.
   */
  @Override
  public Single<List<BoardingPass>> getBoardingPass(final String confirmation) {
    // LIKE matching means a confirmation containing `%` or `_` returns more than one booking's
    // passes; ASCII case is ignored by default.
    final String _sql = "SELECT * from db_boardingPass WHERE confirmation LIKE ?";
    // RoomSQLiteQuery.acquire reserves a query object sized for one bound argument; it is returned
    // in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound now, when getBoardingPass is called, not at subscription; each
    // subscription reuses the same bound query.
    if (confirmation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, confirmation);
    }
    // createSingle runs call once per subscription and emits the list; a thrown exception becomes
    // the Single's error.
    return RxRoom.createSingle(new Callable<List<BoardingPass>>() {
      @Override
      public List<BoardingPass> call() throws Exception {
        // Plain query with no cancellation signal; the cursor is closed in the finally block even
        // when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the loop reads by index;
          // getColumnIndexOrThrow throws if a column is missing from the result.
          final int _cursorIndexOfFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "flight");
          final int _cursorIndexOfPassengerName = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerName");
          final int _cursorIndexOfPassengerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerKey");
          final int _cursorIndexOfBackgroundColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColorCode");
          final int _cursorIndexOfDestinationFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationFullName");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          final int _cursorIndexOfBoards = CursorUtil.getColumnIndexOrThrow(_cursor, "boards");
          final int _cursorIndexOfArrivalGate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalGate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCarryOn = CursorUtil.getColumnIndexOrThrow(_cursor, "carryOn");
          final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
          final int _cursorIndexOfOriginFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "originFullName");
          final int _cursorIndexOfInhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "inhibited");
          final int _cursorIndexOfDeparts = CursorUtil.getColumnIndexOrThrow(_cursor, "departs");
          final int _cursorIndexOfDepartureTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTerminal");
          final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
          final int _cursorIndexOfFlightDate = CursorUtil.getColumnIndexOrThrow(_cursor, "flightDate");
          final int _cursorIndexOfPassengerCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerCaption");
          final int _cursorIndexOfConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
          final int _cursorIndexOfSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "seat");
          final int _cursorIndexOfTsaPre = CursorUtil.getColumnIndexOrThrow(_cursor, "tsaPre");
          final int _cursorIndexOfGate = CursorUtil.getColumnIndexOrThrow(_cursor, "gate");
          final int _cursorIndexOfShortcutSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcutSecurity");
          final int _cursorIndexOfArrivalTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTerminal");
          final int _cursorIndexOfOperatingAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "operatingAirline");
          final int _cursorIndexOfLegKey = CursorUtil.getColumnIndexOrThrow(_cursor, "legKey");
          // Presized to the row count; with no matching rows the loop never runs and an empty
          // list, not null, is emitted.
          final List<BoardingPass> _result = new ArrayList<BoardingPass>(_cursor.getCount());
          // One BoardingPass per row, in the order SQLite returns rows, since the query has no
          // ORDER BY.
          while (_cursor.moveToNext()) {
            final BoardingPass _item;
            final String _tmpFlight;
            // getString returns null for a NULL column, so absent String fields come back as null,
            // mirroring bindNull on insert.
            _tmpFlight = _cursor.getString(_cursorIndexOfFlight);
            final String _tmpPassengerName;
            _tmpPassengerName = _cursor.getString(_cursorIndexOfPassengerName);
            final String _tmpPassengerKey;
            _tmpPassengerKey = _cursor.getString(_cursorIndexOfPassengerKey);
            final String _tmpBackgroundColorCode;
            _tmpBackgroundColorCode = _cursor.getString(_cursorIndexOfBackgroundColorCode);
            final String _tmpDestinationFullName;
            _tmpDestinationFullName = _cursor.getString(_cursorIndexOfDestinationFullName);
            final String _tmpOrigin;
            _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            final String _tmpDestination;
            _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            final String _tmpBoards;
            _tmpBoards = _cursor.getString(_cursorIndexOfBoards);
            final String _tmpArrivalGate;
            _tmpArrivalGate = _cursor.getString(_cursorIndexOfArrivalGate);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            // Boolean columns read back in two steps: NULL stays null, otherwise the stored
            // integer is tested against zero.
            final Boolean _tmpCarryOn;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCarryOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCarryOn);
            }
            // Any non-zero value is true, so a stored 1 gives true and 0 gives false; a NULL
            // column gives null.
            _tmpCarryOn = _tmp == null ? null : _tmp != 0;
            final String _tmpZone;
            _tmpZone = _cursor.getString(_cursorIndexOfZone);
            final String _tmpArrivalTime;
            _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
            final String _tmpOriginFullName;
            _tmpOriginFullName = _cursor.getString(_cursorIndexOfOriginFullName);
            final Boolean _tmpInhibited;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInhibited)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfInhibited);
            }
            // Same decoding for inhibited.
            _tmpInhibited = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpDeparts;
            _tmpDeparts = _cursor.getString(_cursorIndexOfDeparts);
            final String _tmpDepartureTerminal;
            _tmpDepartureTerminal = _cursor.getString(_cursorIndexOfDepartureTerminal);
            final String _tmpWifi;
            _tmpWifi = _cursor.getString(_cursorIndexOfWifi);
            final String _tmpFlightDate;
            _tmpFlightDate = _cursor.getString(_cursorIndexOfFlightDate);
            final String _tmpPassengerCaption;
            _tmpPassengerCaption = _cursor.getString(_cursorIndexOfPassengerCaption);
            final String _tmpConfirmation;
            _tmpConfirmation = _cursor.getString(_cursorIndexOfConfirmation);
            final String _tmpBarCode;
            _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            final String _tmpSeat;
            _tmpSeat = _cursor.getString(_cursorIndexOfSeat);
            final Boolean _tmpTsaPre;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTsaPre)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTsaPre);
            }
            // Same decoding for tsaPre.
            _tmpTsaPre = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpGate;
            _tmpGate = _cursor.getString(_cursorIndexOfGate);
            final Boolean _tmpShortcutSecurity;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShortcutSecurity)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfShortcutSecurity);
            }
            // Same decoding for shortcutSecurity.
            _tmpShortcutSecurity = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpArrivalTerminal;
            _tmpArrivalTerminal = _cursor.getString(_cursorIndexOfArrivalTerminal);
            final String _tmpOperatingAirline;
            _tmpOperatingAirline = _cursor.getString(_cursorIndexOfOperatingAirline);
            final String _tmpLegKey;
            _tmpLegKey = _cursor.getString(_cursorIndexOfLegKey);
            // Constructor arguments follow the same field order as the insert's column list; a new
            // column must be added in both places.
            _item = new BoardingPass(_tmpFlight,_tmpPassengerName,_tmpPassengerKey,_tmpBackgroundColorCode,_tmpDestinationFullName,_tmpOrigin,_tmpDestination,_tmpBoards,_tmpArrivalGate,_tmpDuration,_tmpCarryOn,_tmpZone,_tmpArrivalTime,_tmpOriginFullName,_tmpInhibited,_tmpDeparts,_tmpDepartureTerminal,_tmpWifi,_tmpFlightDate,_tmpPassengerCaption,_tmpConfirmation,_tmpBarCode,_tmpSeat,_tmpTsaPre,_tmpGate,_tmpShortcutSecurity,_tmpArrivalTerminal,_tmpOperatingAirline,_tmpLegKey);
            _result.add(_item);
          }
          // The list holds every matching row at once; nothing is streamed.
          return _result;
        } finally {
          // Closing here frees the cursor even when building a BoardingPass throws.
          _cursor.close();
        }
      }

      // The bound query object is returned to Room's pool only when this Callable is garbage
      // collected, which keeps it usable for any number of subscriptions until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the analytics for one pnr as an Observable that queries again whenever the analytics
   * table changes.
   */
  @Override
  public Observable<Analytics> getAnalytics(final String pnr) {
    // LIKE rules apply here too: wildcards in the pnr can match several rows, and ASCII case is
    // ignored by default.
    final String _sql = "SELECT * from db_analytics_boardingPass WHERE pnr LIKE ?";
    // One-argument query object, bound immediately and kept for the life of the Observable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pnr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pnr);
    }
    // The table name array tells Room which table's invalidations trigger a new run of call;
    // writes through insertDatabase(Analytics) or deleteAnalytics therefore cause a fresh read.
    return RxRoom.createObservable(__db, false, new String[]{"db_analytics_boardingPass"}, new Callable<Analytics>() {
      @Override
      public Analytics call() throws Exception {
        // Each run opens a new cursor over the same bound query and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes by name, resolved once per run; a missing column throws before any row
          // is read.
          final int _cursorIndexOfPaxAdultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "paxAdultCount");
          final int _cursorIndexOfJourneyDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyDestination");
          final int _cursorIndexOfJourney = CursorUtil.getColumnIndexOrThrow(_cursor, "journey");
          final int _cursorIndexOfJourneyLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyLegs");
          final int _cursorIndexOfInhibitedPaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inhibitedPaxCount");
          final int _cursorIndexOfPaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "paxCount");
          final int _cursorIndexOfJourneySegments = CursorUtil.getColumnIndexOrThrow(_cursor, "journeySegments");
          final int _cursorIndexOfIsDomestic = CursorUtil.getColumnIndexOrThrow(_cursor, "isDomestic");
          final int _cursorIndexOfJourneyLegsCheckinSsrs = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyLegsCheckinSsrs");
          final int _cursorIndexOfJourneyLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyLegsCount");
          final int _cursorIndexOfPaxLapinfantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "paxLapinfantCount");
          final int _cursorIndexOfBookingSource = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingSource");
          final int _cursorIndexOfPnr = CursorUtil.getColumnIndexOrThrow(_cursor, "pnr");
          final int _cursorIndexOfCheckinTimeRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinTimeRemaining");
          final int _cursorIndexOfPaxInfantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "paxInfantCount");
          final int _cursorIndexOfTripFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "tripFlightType");
          final int _cursorIndexOfTsaPrecheckPaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tsaPrecheckPaxCount");
          final int _cursorIndexOfJourneyLegsInhibitedCases = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyLegsInhibitedCases");
          final int _cursorIndexOfPaxChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "paxChildCount");
          final int _cursorIndexOfJourneyOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyOrigin");
          final int _cursorIndexOfPnrLoyaltyTier = CursorUtil.getColumnIndexOrThrow(_cursor, "pnrLoyaltyTier");
          final int _cursorIndexOfFailedQrCodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "failedQrCodeCount");
          final Analytics _result;
          // Only the first row is used; if the pattern matches several rows the rest are ignored,
          // and which one comes first is not fixed by the query.
          if(_cursor.moveToFirst()) {
            final Integer _tmpPaxAdultCount;
            if (_cursor.isNull(_cursorIndexOfPaxAdultCount)) {
              _tmpPaxAdultCount = null;
            } else {
              _tmpPaxAdultCount = _cursor.getInt(_cursorIndexOfPaxAdultCount);
            }
            // List columns are read as text and handed to the converter's stringToList, the
            // reverse of listToString on insert.
            final List<String> _tmpJourneyDestination;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfJourneyDestination);
            _tmpJourneyDestination = __analyticsBoardingPassConverter.stringToList(_tmp);
            final List<String> _tmpJourney;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfJourney);
            _tmpJourney = __analyticsBoardingPassConverter.stringToList(_tmp_1);
            final List<String> _tmpJourneyLegs;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfJourneyLegs);
            _tmpJourneyLegs = __analyticsBoardingPassConverter.stringToList(_tmp_2);
            final Integer _tmpInhibitedPaxCount;
            if (_cursor.isNull(_cursorIndexOfInhibitedPaxCount)) {
              _tmpInhibitedPaxCount = null;
            } else {
              _tmpInhibitedPaxCount = _cursor.getInt(_cursorIndexOfInhibitedPaxCount);
            }
            final Integer _tmpPaxCount;
            if (_cursor.isNull(_cursorIndexOfPaxCount)) {
              _tmpPaxCount = null;
            } else {
              _tmpPaxCount = _cursor.getInt(_cursorIndexOfPaxCount);
            }
            final List<String> _tmpJourneySegments;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfJourneySegments);
            _tmpJourneySegments = __analyticsBoardingPassConverter.stringToList(_tmp_3);
            final Boolean _tmpIsDomestic;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsDomestic)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsDomestic);
            }
            // Boolean decode for isDomestic: NULL gives null, 0 gives false, any other integer
            // gives true.
            _tmpIsDomestic = _tmp_4 == null ? null : _tmp_4 != 0;
            final List<String> _tmpJourneyLegsCheckinSsrs;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfJourneyLegsCheckinSsrs);
            _tmpJourneyLegsCheckinSsrs = __analyticsBoardingPassConverter.stringToList(_tmp_5);
            final Integer _tmpJourneyLegsCount;
            if (_cursor.isNull(_cursorIndexOfJourneyLegsCount)) {
              _tmpJourneyLegsCount = null;
            } else {
              _tmpJourneyLegsCount = _cursor.getInt(_cursorIndexOfJourneyLegsCount);
            }
            final Integer _tmpPaxLapinfantCount;
            if (_cursor.isNull(_cursorIndexOfPaxLapinfantCount)) {
              _tmpPaxLapinfantCount = null;
            } else {
              _tmpPaxLapinfantCount = _cursor.getInt(_cursorIndexOfPaxLapinfantCount);
            }
            final String _tmpBookingSource;
            _tmpBookingSource = _cursor.getString(_cursorIndexOfBookingSource);
            final String _tmpPnr;
            _tmpPnr = _cursor.getString(_cursorIndexOfPnr);
            final String _tmpCheckinTimeRemaining;
            _tmpCheckinTimeRemaining = _cursor.getString(_cursorIndexOfCheckinTimeRemaining);
            final Integer _tmpPaxInfantCount;
            if (_cursor.isNull(_cursorIndexOfPaxInfantCount)) {
              _tmpPaxInfantCount = null;
            } else {
              _tmpPaxInfantCount = _cursor.getInt(_cursorIndexOfPaxInfantCount);
            }
            final String _tmpTripFlightType;
            _tmpTripFlightType = _cursor.getString(_cursorIndexOfTripFlightType);
            final Integer _tmpTsaPrecheckPaxCount;
            if (_cursor.isNull(_cursorIndexOfTsaPrecheckPaxCount)) {
              _tmpTsaPrecheckPaxCount = null;
            } else {
              _tmpTsaPrecheckPaxCount = _cursor.getInt(_cursorIndexOfTsaPrecheckPaxCount);
            }
            final List<String> _tmpJourneyLegsInhibitedCases;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfJourneyLegsInhibitedCases);
            _tmpJourneyLegsInhibitedCases = __analyticsBoardingPassConverter.stringToList(_tmp_6);
            final Integer _tmpPaxChildCount;
            if (_cursor.isNull(_cursorIndexOfPaxChildCount)) {
              _tmpPaxChildCount = null;
            } else {
              _tmpPaxChildCount = _cursor.getInt(_cursorIndexOfPaxChildCount);
            }
            final List<String> _tmpJourneyOrigin;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfJourneyOrigin);
            _tmpJourneyOrigin = __analyticsBoardingPassConverter.stringToList(_tmp_7);
            final List<String> _tmpPnrLoyaltyTier;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfPnrLoyaltyTier);
            _tmpPnrLoyaltyTier = __analyticsBoardingPassConverter.stringToList(_tmp_8);
            final Integer _tmpFailedQrCodeCount;
            if (_cursor.isNull(_cursorIndexOfFailedQrCodeCount)) {
              _tmpFailedQrCodeCount = null;
            } else {
              _tmpFailedQrCodeCount = _cursor.getInt(_cursorIndexOfFailedQrCodeCount);
            }
            // Constructor arguments mirror the insert's column order, from paxAdultCount through
            // failedQrCodeCount.
            _result = new Analytics(_tmpPaxAdultCount,_tmpJourneyDestination,_tmpJourney,_tmpJourneyLegs,_tmpInhibitedPaxCount,_tmpPaxCount,_tmpJourneySegments,_tmpIsDomestic,_tmpJourneyLegsCheckinSsrs,_tmpJourneyLegsCount,_tmpPaxLapinfantCount,_tmpBookingSource,_tmpPnr,_tmpCheckinTimeRemaining,_tmpPaxInfantCount,_tmpTripFlightType,_tmpTsaPrecheckPaxCount,_tmpJourneyLegsInhibitedCases,_tmpPaxChildCount,_tmpJourneyOrigin,_tmpPnrLoyaltyTier,_tmpFailedQrCodeCount);
          } else {
            // No matching row leaves the result null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared query object to Room's pool only once this Callable is collected, since
      // every re-query reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
