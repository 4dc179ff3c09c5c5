/*
 * Stores and reads boarding-pass data in a Room-managed SQLite database across two tables.
 * boarding_passes_info holds one row per composite key, with a journey key, a record locator and
 * 22 analytics columns; boarding_pass holds one row per pass, linked to its parent row through
 * boarding_pass_info_key. Writes go through insertion and deletion adapters or shared delete
 * statements, and each one runs inside its own transaction. Parent reads run two queries. The
 * parent rows are scanned once to collect their composite keys, the matching passes are loaded
 * with an IN query into one list per key, and the cursor is rewound so each parent can be built
 * with its list. The analytics converter turns list fields into a single string on write and back
 * into a list on read.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.data.database.converters.AnalyticsBoardingPassConverter;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassEntity;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassesAnalyticsEmb;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassesByInfo;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassesInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Implements the DAO interface against one RoomDatabase. Every instance method that reads or
 * writes blocks the calling thread. Each of them first asserts that the thread is not inside a
 * suspending transaction, so calling one from such a transaction throws before any SQL runs.
 */
public final class BoardingPassesDao_Impl implements BoardingPassesDao {
  /**
   * The database every adapter, shared statement and query in this class is bound to. Transactions
   * are opened and ended on it, so a write called while an outer transaction is open joins that
   * outer transaction.
   */
  private final RoomDatabase __db;

  /**
   * Binds one info entity into the 25 placeholders of an INSERT OR REPLACE. Re-inserting a row
   * whose key already exists therefore overwrites it instead of failing.
   */
  private final EntityInsertionAdapter<BoardingPassesInfoEntity> __insertionAdapterOfBoardingPassesInfoEntity;

  /**
   * Binds one pass entity into the 32 placeholders of an INSERT OR ABORT. A conflicting row makes
   * the insert throw instead of overwriting the existing row.
   */
  private final EntityInsertionAdapter<BoardingPassEntity> __insertionAdapterOfBoardingPassEntity;

  /**
   * Deletes info rows by matching only their composite key. Every other field of the entity passed
   * in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<BoardingPassesInfoEntity> __deletionAdapterOfBoardingPassesInfoEntity;

  /**
   * Shared statement that empties boarding_passes_info. It is acquired and released around each
   * call so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBoardingPassInfo;

  /**
   * Shared statement that deletes info rows whose composite key matches a LIKE pattern. The
   * pattern is bound on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBoardingPassInfoByPnr;

  /**
   * Converts the analytics list fields to and from one string column. The same instance serves
   * both binding on insert and parsing on read, so the two directions must stay matched.
   */
  private final AnalyticsBoardingPassConverter __analyticsBoardingPassConverter = new AnalyticsBoardingPassConverter();

  /**
   * Builds every adapter and shared statement up front around the given database. Their SQL is
   * produced by createQuery, and the database compiles it when the adapter or statement is used.
   */
  public BoardingPassesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoardingPassesInfoEntity = new EntityInsertionAdapter<BoardingPassesInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes used below. Index 1 is the composite key, 2 the
        // journey key, 3 the record locator, and 4 to 25 are the 22 analytics columns. Adding a
        // column means adding a placeholder and shifting every later index.
        return "INSERT OR REPLACE INTO `boarding_passes_info` (`boarding_pass_comp_key`,`journey_key`,`record_locator`,`analytics_booking_source`,`analytics_checkInTimeRemaining`,`analytics_is_domestic`,`analytics_inhibited_pax_count`,`analytics_journey`,`analytics_journey_destination`,`analytics_journey_legs`,`analytics_journey_legs_checkin_ssrs`,`analytics_journey_legs_count`,`analytics_journey_legs_inhibited_cases`,`analytics_journey_origin`,`analytics_journey_segments`,`analytics_pax_adult_count`,`analytics_pax_child_count`,`analytics_pax_count`,`analytics_pax_infant_count`,`analytics_pax_lapinfant_count`,`analytics_pnr`,`analytics_pnr_loyalty_tier`,`analytics_trip_flight_type`,`analytics_tsa_precheck_pax_count`,`analytics_failed_qrcode_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoardingPassesInfoEntity value) {
        // Each nullable String is bound as SQL NULL when absent, because bindString needs a
        // non-null value.
        if (value.getCompositeKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompositeKey());
        }
        if (value.getJourneyKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJourneyKey());
        }
        if (value.getRecordLocator() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecordLocator());
        }
        // The analytics fields are embedded in the same row, not stored in a separate table. When
        // the whole analytics object is null, the else branch binds NULL to all 22 of its columns
        // so no placeholder is left unbound.
        final BoardingPassesAnalyticsEmb _emb_boardingPassesAnalyticsEmb = value.getBoardingPassesAnalyticsEmb();
        if (_emb_boardingPassesAnalyticsEmb != null) {
          if (_emb_boardingPassesAnalyticsEmb.getBookingSource() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _emb_boardingPassesAnalyticsEmb.getBookingSource());
          }
          if (_emb_boardingPassesAnalyticsEmb.getCheckInTimeRemaining() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _emb_boardingPassesAnalyticsEmb.getCheckInTimeRemaining());
          }
          // A nullable Boolean is stored in three states: null becomes NULL, true becomes 1 and
          // false becomes 0. The read side maps NULL back to null and any nonzero value back to
          // true.
          final Integer _tmp;
          if (_emb_boardingPassesAnalyticsEmb.isDomestic() == null) {
            _tmp = null;
          } else {
            _tmp = _emb_boardingPassesAnalyticsEmb.isDomestic() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmp);
          }
          // Nullable Integer counts are bound as longs. Null becomes SQL NULL rather than 0, so a
          // missing count stays distinguishable from a zero count.
          if (_emb_boardingPassesAnalyticsEmb.getInhibitedPaxCount() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _emb_boardingPassesAnalyticsEmb.getInhibitedPaxCount());
          }
          // A list is flattened to one string by the converter before binding. A null result from
          // the converter is stored as NULL, and the read side feeds that NULL back into
          // stringToList.
          final String _tmp_1 = __analyticsBoardingPassConverter.listToString(_emb_boardingPassesAnalyticsEmb.getJourney());
          if (_tmp_1 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_1);
          }
          final String _tmp_2 = __analyticsBoardingPassConverter.listToString(_emb_boardingPassesAnalyticsEmb.getJourneyDestination());
          if (_tmp_2 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_2);
          }
          final String _tmp_3 = __analyticsBoardingPassConverter.listToString(_emb_boardingPassesAnalyticsEmb.getJourneyLegs());
          if (_tmp_3 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_3);
          }
          final String _tmp_4 = __analyticsBoardingPassConverter.listToString(_emb_boardingPassesAnalyticsEmb.getJourneyLegsCheckInSsrs());
          if (_tmp_4 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_4);
          }
          // The legs count is stored separately from the legs list itself, so nothing here checks
          // that the two agree.
          if (_emb_boardingPassesAnalyticsEmb.getJourneyLegsCount() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _emb_boardingPassesAnalyticsEmb.getJourneyLegsCount());
          }
          final String _tmp_5 = __analyticsBoardingPassConverter.listToString(_emb_boardingPassesAnalyticsEmb.getJourneyLegsInhibitedCases());
          if (_tmp_5 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_5);
          }
          final String _tmp_6 = __analyticsBoardingPassConverter.listToString(_emb_boardingPassesAnalyticsEmb.getJourneyOrigin());
          if (_tmp_6 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_6);
          }
          final String _tmp_7 = __analyticsBoardingPassConverter.listToString(_emb_boardingPassesAnalyticsEmb.getJourneySegments());
          if (_tmp_7 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_7);
          }
          if (_emb_boardingPassesAnalyticsEmb.getPaxAdultCount() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _emb_boardingPassesAnalyticsEmb.getPaxAdultCount());
          }
          if (_emb_boardingPassesAnalyticsEmb.getPaxChildCount() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _emb_boardingPassesAnalyticsEmb.getPaxChildCount());
          }
          if (_emb_boardingPassesAnalyticsEmb.getPaxCount() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _emb_boardingPassesAnalyticsEmb.getPaxCount());
          }
          if (_emb_boardingPassesAnalyticsEmb.getPaxInfantCount() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _emb_boardingPassesAnalyticsEmb.getPaxInfantCount());
          }
          if (_emb_boardingPassesAnalyticsEmb.getPaxLapInfantCount() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _emb_boardingPassesAnalyticsEmb.getPaxLapInfantCount());
          }
          if (_emb_boardingPassesAnalyticsEmb.getPnr() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _emb_boardingPassesAnalyticsEmb.getPnr());
          }
          // The loyalty tier is a list like the journey fields, so it goes through the same
          // converter instead of being bound directly.
          final String _tmp_8 = __analyticsBoardingPassConverter.listToString(_emb_boardingPassesAnalyticsEmb.getPnrLoyaltyTier());
          if (_tmp_8 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_8);
          }
          if (_emb_boardingPassesAnalyticsEmb.getTripFlightType() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _emb_boardingPassesAnalyticsEmb.getTripFlightType());
          }
          if (_emb_boardingPassesAnalyticsEmb.getTsaPreCheckPaxCount() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _emb_boardingPassesAnalyticsEmb.getTsaPreCheckPaxCount());
          }
          if (_emb_boardingPassesAnalyticsEmb.getFailedQrCodeCount() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _emb_boardingPassesAnalyticsEmb.getFailedQrCodeCount());
          }
        } else {
          // Absent analytics object: each of bind indexes 4 to 25 is nulled. On read, these rows
          // still produce a non-null analytics object whose fields are all null, or whatever
          // stringToList returns for null.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
      }
    };
    this.__insertionAdapterOfBoardingPassEntity = new EntityInsertionAdapter<BoardingPassEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. If id is the table's integer primary key,
        // SQLite then assigns a new rowid. For example, a new entity with id 0 gets a fresh id,
        // while one with id 7 is inserted as 7 and aborts if a row with id 7 already exists.
        return "INSERT OR ABORT INTO `boarding_pass` (`id`,`boarding_pass_info_key`,`flight`,`passenger_name`,`passenger_key`,`background_color_code`,`destination_full_name`,`origin`,`destination`,`boards`,`arrival_gate`,`duration`,`carry_on`,`zone`,`arrival_time`,`origin_full_name`,`inhibited`,`departs`,`departure_terminal`,`wifi`,`flight_date`,`passenger_caption`,`confirmation`,`bar_code`,`seat`,`tsa_pre`,`verifiedTravelDocsLabel`,`gate`,`shortcut_security`,`arrival_terminal`,`operating_airline`,`leg_key`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoardingPassEntity value) {
        // The id is a primitive, so it is always bound. A value of 0 is the one that the nullif in
        // the SQL replaces.
        stmt.bindLong(1, value.getId());
        if (value.getBoardingPassInfoKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBoardingPassInfoKey());
        }
        if (value.getFlight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFlight());
        }
        if (value.getPassengerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassengerName());
        }
        if (value.getPassengerKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassengerKey());
        }
        if (value.getBackgroundColorCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackgroundColorCode());
        }
        if (value.getDestinationFullName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDestinationFullName());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrigin());
        }
        if (value.getDestination() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDestination());
        }
        if (value.getBoards() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBoards());
        }
        if (value.getArrivalGate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getArrivalGate());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDuration());
        }
        // Primitive booleans are stored as 1 or 0 and are never NULL. The same holds for
        // inhibited, tsa_pre and shortcut_security below.
        final int _tmp = value.getCarryOn() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getZone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZone());
        }
        if (value.getArrivalTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getArrivalTime());
        }
        if (value.getOriginFullName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOriginFullName());
        }
        final int _tmp_1 = value.getInhibited() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getDeparts() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeparts());
        }
        if (value.getDepartureTerminal() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDepartureTerminal());
        }
        if (value.getWifi() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWifi());
        }
        if (value.getFlightDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFlightDate());
        }
        if (value.getPassengerCaption() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPassengerCaption());
        }
        if (value.getConfirmation() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getConfirmation());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBarCode());
        }
        if (value.getSeat() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSeat());
        }
        final int _tmp_2 = value.getTsaPre() ? 1 : 0;
        stmt.bindLong(26, _tmp_2);
        if (value.getVerifiedTravelDocsLabel() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVerifiedTravelDocsLabel());
        }
        if (value.getGate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getGate());
        }
        final int _tmp_3 = value.getShortcutSecurity() ? 1 : 0;
        stmt.bindLong(29, _tmp_3);
        if (value.getArrivalTerminal() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getArrivalTerminal());
        }
        if (value.getOperatingAirline() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getOperatingAirline());
        }
        if (value.getLegKey() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLegKey());
        }
      }
    };
    // Only the composite key is bound. Two entities with the same key delete the same row, and the
    // second delete matches nothing.
    this.__deletionAdapterOfBoardingPassesInfoEntity = new EntityDeletionOrUpdateAdapter<BoardingPassesInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `boarding_passes_info` WHERE `boarding_pass_comp_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoardingPassesInfoEntity value) {
        if (value.getCompositeKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompositeKey());
        }
      }
    };
    this.__preparedStmtOfDeleteAllBoardingPassInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every info row is removed. Passes in boarding_pass are not
        // touched by this statement.
        final String _query = "Delete from boarding_passes_info";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBoardingPassInfoByPnr = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound value is a LIKE pattern, not an exact key. In SQLite, % and _ in it act as
        // wildcards and ASCII letters match regardless of case, so "abc%" deletes every key
        // starting with abc in any case.
        final String _query = "DELETE FROM boarding_passes_info WHERE boarding_pass_comp_key LIKE ?";
        return _query;
      }
    };
  }

  /**
   * Inserts a batch of info rows in one transaction. If any row throws, the whole batch is rolled
   * back.
   */
  @Override
  public void insertBoardingPassesInfo(final List<BoardingPassesInfoEntity> boardingPassesInfoEntities) {
    // Fails fast if the thread is inside a suspending transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity in the list is bound and executed in turn on the adapter's reused statement.
      // REPLACE means duplicate keys in the list leave the last one's values in the table.
      __insertionAdapterOfBoardingPassesInfoEntity.insert(boardingPassesInfoEntities);
      // Marking success before endTransaction is what commits. An exception from insert skips this
      // line, and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a batch of passes atomically. With OR ABORT, one conflicting id makes insert throw, so
   * setTransactionSuccessful is skipped and rows inserted earlier in the same list are rolled back
   * too.
   */
  @Override
  public void insertBoardingPasses(final List<BoardingPassEntity> boardingPassEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBoardingPassEntity.insert(boardingPassEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed info row by its composite key inside one transaction. Keys with no
   * matching row change nothing and raise no error.
   */
  @Override
  public void deleteBoardingPassesInfo(final List<BoardingPassesInfoEntity> boardingPassesInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity. The affected-row count it returns is not
      // used, so callers cannot tell how many rows went.
      __deletionAdapterOfBoardingPassesInfoEntity.handleMultiple(boardingPassesInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the info table in its own transaction, using the shared statement so repeated calls
   * reuse one compiled DELETE.
   */
  @Override
  public void deleteAllBoardingPassInfo() {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must go back through release in the finally block. Otherwise the
    // shared statement stays checked out and later calls get a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBoardingPassInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBoardingPassInfo.release(_stmt);
    }
  }

  /**
   * Deletes info rows whose composite key matches the given LIKE pattern. A null argument binds
   * NULL, and since LIKE NULL is never true, nothing is deleted.
   */
  @Override
  public void deleteBoardingPassInfoByPnr(final String compKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBoardingPassInfoByPnr.acquire();
    // The argument is bound before the transaction opens. Binding only touches the statement, not
    // the database.
    int _argIndex = 1;
    if (compKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, compKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The order matters: the transaction is ended first, committing or rolling back, and then
      // the statement is released for reuse.
      __db.endTransaction();
      __preparedStmtOfDeleteBoardingPassInfoByPnr.release(_stmt);
    }
  }

  /**
   * Reports whether an info row exists for this record locator and journey key pair. It answers
   * from SQLite's EXISTS, so no row data is read.
   */
  @Override
  public boolean doesBoardingPassInfoExists(final String journeyKey, final String recordLocator) {
    // SELECT EXISTS always yields exactly one row holding 1 or 0. Comparisons with = never match
    // NULL, so a null argument always gives false.
    final String _sql = "Select exists (select 1 from boarding_passes_info where record_locator=? and journey_key=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding order follows the SQL, not the method signature. recordLocator goes to index 1 and
    // journeyKey to index 2, so reordering the WHERE clause requires swapping these.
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
    __db.assertNotSuspendingTransaction();
    // The false flag tells Room not to copy the result; this is the one query whose single value
    // is read directly. The relation-loading reads below pass true instead.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The empty-cursor branch cannot be hit by an EXISTS query, but it still returns false
      // rather than reading a missing row.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        return _tmp != 0;
      } else {
        return false;
      }
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool. It happens after the cursor is closed
      // and on every path, including exceptions.
      _statement.release();
    }
  }

  /**
   * Loads the info row for a record locator and journey key together with all of its passes. It
   * returns null when no row matches and uses only the first row when several match.
   */
  @Override
  public BoardingPassesByInfo findBoardingPassInfo(final String journeyKey,
      final String recordLocator) {
    // SELECT * relies on the table's current columns. Each column is located by name below, so
    // column order in the table does not matter here.
    final String _sql = "Select * from boarding_passes_info where record_locator=? and journey_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    __db.assertNotSuspendingTransaction();
    // true allows Room to copy the result, since this cursor stays open while the relation query
    // runs and is then walked a second time.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing. A schema that drops or renames any of
      // these 25 columns fails here instead of silently reading wrong data.
      final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_pass_comp_key");
      final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_key");
      final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "record_locator");
      final int _cursorIndexOfBookingSource = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_booking_source");
      final int _cursorIndexOfCheckInTimeRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_checkInTimeRemaining");
      final int _cursorIndexOfIsDomestic = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_is_domestic");
      final int _cursorIndexOfInhibitedPaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_inhibited_pax_count");
      final int _cursorIndexOfJourney = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey");
      final int _cursorIndexOfJourneyDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey_destination");
      final int _cursorIndexOfJourneyLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey_legs");
      final int _cursorIndexOfJourneyLegsCheckInSsrs = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey_legs_checkin_ssrs");
      final int _cursorIndexOfJourneyLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey_legs_count");
      final int _cursorIndexOfJourneyLegsInhibitedCases = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey_legs_inhibited_cases");
      final int _cursorIndexOfJourneyOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey_origin");
      final int _cursorIndexOfJourneySegments = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey_segments");
      final int _cursorIndexOfPaxAdultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_pax_adult_count");
      final int _cursorIndexOfPaxChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_pax_child_count");
      final int _cursorIndexOfPaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_pax_count");
      final int _cursorIndexOfPaxInfantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_pax_infant_count");
      final int _cursorIndexOfPaxLapInfantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_pax_lapinfant_count");
      final int _cursorIndexOfPnr = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_pnr");
      final int _cursorIndexOfPnrLoyaltyTier = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_pnr_loyalty_tier");
      final int _cursorIndexOfTripFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_trip_flight_type");
      final int _cursorIndexOfTsaPreCheckPaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_tsa_precheck_pax_count");
      final int _cursorIndexOfFailedQrCodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_failed_qrcode_count");
      // Maps each composite key to the list that will receive its passes. Lists are created empty
      // now and filled in place by the relation fetch.
      final ArrayMap<String, ArrayList<BoardingPassEntity>> _collectionBoardingPasses = new ArrayMap<String, ArrayList<BoardingPassEntity>>();
      // First pass over the result only collects keys. Rows that share a key share one list, so
      // the relation query gets each key once.
      while (_cursor.moveToNext()) {
        // getString is used without a null check. A NULL key is stored under a null map key, and
        // the relation fetch then binds NULL for it.
        final String _tmpKey = _cursor.getString(_cursorIndexOfCompositeKey);
        ArrayList<BoardingPassEntity> _tmpRelation = _collectionBoardingPasses.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<BoardingPassEntity>();
          _collectionBoardingPasses.put(_tmpKey, _tmpRelation);
        }
      }
      // Rewinds to before the first row so the next move starts again at row 0. The rows are read
      // twice: once for keys, once for values.
      _cursor.moveToPosition(-1);
      // Runs the child query for all collected keys and appends each matching pass into the lists
      // held in this map. It must run before the lists are attached to results.
      __fetchRelationshipboardingPassAscomSpiritEnterpriseGuestmobileappDataDatabaseEntitiesBoardingPassEntity(_collectionBoardingPasses);
      final BoardingPassesByInfo _result;
      // Only the first row is turned into a result. For example, if two info rows share this
      // record locator and journey key, the second is ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpCompositeKey;
        // Each nullable column is checked with isNull before reading, so SQL NULL becomes Java
        // null rather than a default value such as an empty string or 0.
        if (_cursor.isNull(_cursorIndexOfCompositeKey)) {
          _tmpCompositeKey = null;
        } else {
          _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
        }
        final String _tmpJourneyKey;
        if (_cursor.isNull(_cursorIndexOfJourneyKey)) {
          _tmpJourneyKey = null;
        } else {
          _tmpJourneyKey = _cursor.getString(_cursorIndexOfJourneyKey);
        }
        final String _tmpRecordLocator;
        if (_cursor.isNull(_cursorIndexOfRecordLocator)) {
          _tmpRecordLocator = null;
        } else {
          _tmpRecordLocator = _cursor.getString(_cursorIndexOfRecordLocator);
        }
        final String _tmpBookingSource;
        if (_cursor.isNull(_cursorIndexOfBookingSource)) {
          _tmpBookingSource = null;
        } else {
          _tmpBookingSource = _cursor.getString(_cursorIndexOfBookingSource);
        }
        final String _tmpCheckInTimeRemaining;
        if (_cursor.isNull(_cursorIndexOfCheckInTimeRemaining)) {
          _tmpCheckInTimeRemaining = null;
        } else {
          _tmpCheckInTimeRemaining = _cursor.getString(_cursorIndexOfCheckInTimeRemaining);
        }
        // The stored 1 or 0 is read into an Integer first so that NULL can survive as a null
        // Boolean. For example, NULL gives null, 0 gives false and 1 gives true.
        final Boolean _tmpIsDomestic;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDomestic)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDomestic);
        }
        _tmpIsDomestic = _tmp == null ? null : _tmp != 0;
        final Integer _tmpInhibitedPaxCount;
        if (_cursor.isNull(_cursorIndexOfInhibitedPaxCount)) {
          _tmpInhibitedPaxCount = null;
        } else {
          _tmpInhibitedPaxCount = _cursor.getInt(_cursorIndexOfInhibitedPaxCount);
        }
        final List<String> _tmpJourney;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfJourney)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfJourney);
        }
        // The raw string, possibly null, is handed to the converter. Whatever stringToList returns
        // for null becomes the field value.
        _tmpJourney = __analyticsBoardingPassConverter.stringToList(_tmp_1);
        final List<String> _tmpJourneyDestination;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJourneyDestination)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfJourneyDestination);
        }
        _tmpJourneyDestination = __analyticsBoardingPassConverter.stringToList(_tmp_2);
        final List<String> _tmpJourneyLegs;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfJourneyLegs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfJourneyLegs);
        }
        _tmpJourneyLegs = __analyticsBoardingPassConverter.stringToList(_tmp_3);
        final List<String> _tmpJourneyLegsCheckInSsrs;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfJourneyLegsCheckInSsrs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfJourneyLegsCheckInSsrs);
        }
        _tmpJourneyLegsCheckInSsrs = __analyticsBoardingPassConverter.stringToList(_tmp_4);
        final Integer _tmpJourneyLegsCount;
        if (_cursor.isNull(_cursorIndexOfJourneyLegsCount)) {
          _tmpJourneyLegsCount = null;
        } else {
          _tmpJourneyLegsCount = _cursor.getInt(_cursorIndexOfJourneyLegsCount);
        }
        final List<String> _tmpJourneyLegsInhibitedCases;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfJourneyLegsInhibitedCases)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfJourneyLegsInhibitedCases);
        }
        _tmpJourneyLegsInhibitedCases = __analyticsBoardingPassConverter.stringToList(_tmp_5);
        final List<String> _tmpJourneyOrigin;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfJourneyOrigin)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfJourneyOrigin);
        }
        _tmpJourneyOrigin = __analyticsBoardingPassConverter.stringToList(_tmp_6);
        final List<String> _tmpJourneySegments;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJourneySegments)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJourneySegments);
        }
        _tmpJourneySegments = __analyticsBoardingPassConverter.stringToList(_tmp_7);
        final Integer _tmpPaxAdultCount;
        if (_cursor.isNull(_cursorIndexOfPaxAdultCount)) {
          _tmpPaxAdultCount = null;
        } else {
          _tmpPaxAdultCount = _cursor.getInt(_cursorIndexOfPaxAdultCount);
        }
        final Integer _tmpPaxChildCount;
        if (_cursor.isNull(_cursorIndexOfPaxChildCount)) {
          _tmpPaxChildCount = null;
        } else {
          _tmpPaxChildCount = _cursor.getInt(_cursorIndexOfPaxChildCount);
        }
        final Integer _tmpPaxCount;
        if (_cursor.isNull(_cursorIndexOfPaxCount)) {
          _tmpPaxCount = null;
        } else {
          _tmpPaxCount = _cursor.getInt(_cursorIndexOfPaxCount);
        }
        final Integer _tmpPaxInfantCount;
        if (_cursor.isNull(_cursorIndexOfPaxInfantCount)) {
          _tmpPaxInfantCount = null;
        } else {
          _tmpPaxInfantCount = _cursor.getInt(_cursorIndexOfPaxInfantCount);
        }
        final Integer _tmpPaxLapInfantCount;
        if (_cursor.isNull(_cursorIndexOfPaxLapInfantCount)) {
          _tmpPaxLapInfantCount = null;
        } else {
          _tmpPaxLapInfantCount = _cursor.getInt(_cursorIndexOfPaxLapInfantCount);
        }
        final String _tmpPnr;
        if (_cursor.isNull(_cursorIndexOfPnr)) {
          _tmpPnr = null;
        } else {
          _tmpPnr = _cursor.getString(_cursorIndexOfPnr);
        }
        final List<String> _tmpPnrLoyaltyTier;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPnrLoyaltyTier)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPnrLoyaltyTier);
        }
        _tmpPnrLoyaltyTier = __analyticsBoardingPassConverter.stringToList(_tmp_8);
        final String _tmpTripFlightType;
        if (_cursor.isNull(_cursorIndexOfTripFlightType)) {
          _tmpTripFlightType = null;
        } else {
          _tmpTripFlightType = _cursor.getString(_cursorIndexOfTripFlightType);
        }
        final Integer _tmpTsaPreCheckPaxCount;
        if (_cursor.isNull(_cursorIndexOfTsaPreCheckPaxCount)) {
          _tmpTsaPreCheckPaxCount = null;
        } else {
          _tmpTsaPreCheckPaxCount = _cursor.getInt(_cursorIndexOfTsaPreCheckPaxCount);
        }
        final Integer _tmpFailedQrCodeCount;
        if (_cursor.isNull(_cursorIndexOfFailedQrCodeCount)) {
          _tmpFailedQrCodeCount = null;
        } else {
          _tmpFailedQrCodeCount = _cursor.getInt(_cursorIndexOfFailedQrCodeCount);
        }
        final BoardingPassesAnalyticsEmb _tmpBoardingPassesAnalyticsEmb;
        // Arguments are positional and must follow the analytics constructor's parameter order.
        // Swapping two same-typed values here would compile but store counts in the wrong fields.
        _tmpBoardingPassesAnalyticsEmb = new BoardingPassesAnalyticsEmb(_tmpBookingSource,_tmpCheckInTimeRemaining,_tmpIsDomestic,_tmpInhibitedPaxCount,_tmpJourney,_tmpJourneyDestination,_tmpJourneyLegs,_tmpJourneyLegsCheckInSsrs,_tmpJourneyLegsCount,_tmpJourneyLegsInhibitedCases,_tmpJourneyOrigin,_tmpJourneySegments,_tmpPaxAdultCount,_tmpPaxChildCount,_tmpPaxCount,_tmpPaxInfantCount,_tmpPaxLapInfantCount,_tmpPnr,_tmpPnrLoyaltyTier,_tmpTripFlightType,_tmpTsaPreCheckPaxCount,_tmpFailedQrCodeCount);
        final BoardingPassesInfoEntity _tmpBoardingPassesInfoEntity;
        _tmpBoardingPassesInfoEntity = new BoardingPassesInfoEntity(_tmpCompositeKey,_tmpJourneyKey,_tmpRecordLocator,_tmpBoardingPassesAnalyticsEmb);
        final ArrayList<BoardingPassEntity> _tmpBoardingPassesCollection;
        // The key is read again to find the list that the relation fetch filled. It is the same
        // value that was collected in the first pass.
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCompositeKey);
        _tmpBoardingPassesCollection = _collectionBoardingPasses.get(_tmpKey_1);
        // An empty list is substituted if no list is found, so a built result never carries a null
        // pass collection.
        _result = new BoardingPassesByInfo(_tmpBoardingPassesInfoEntity,_tmpBoardingPassesCollection == null ? new ArrayList<BoardingPassEntity>() : _tmpBoardingPassesCollection);
      } else {
        // No matching row gives null, not an empty wrapper. Callers must handle a null return.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every info row with its passes, in the order SQLite returns them. Each row becomes one
   * entry, even when rows share a composite key.
   */
  @Override
  public List<BoardingPassesByInfo> getAllBoardingPassesInfo() {
    final String _sql = "Select * from boarding_passes_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same two-pass scheme as findBoardingPassInfo applies, but every row is turned into a
    // result instead of only the first.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_pass_comp_key");
      final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_key");
      final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "record_locator");
      final int _cursorIndexOfBookingSource = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_booking_source");
      final int _cursorIndexOfCheckInTimeRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_checkInTimeRemaining");
      final int _cursorIndexOfIsDomestic = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_is_domestic");
      final int _cursorIndexOfInhibitedPaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_inhibited_pax_count");
      final int _cursorIndexOfJourney = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey");
      final int _cursorIndexOfJourneyDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey_destination");
      final int _cursorIndexOfJourneyLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey_legs");
      final int _cursorIndexOfJourneyLegsCheckInSsrs = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey_legs_checkin_ssrs");
      final int _cursorIndexOfJourneyLegsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey_legs_count");
      final int _cursorIndexOfJourneyLegsInhibitedCases = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey_legs_inhibited_cases");
      final int _cursorIndexOfJourneyOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey_origin");
      final int _cursorIndexOfJourneySegments = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_journey_segments");
      final int _cursorIndexOfPaxAdultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_pax_adult_count");
      final int _cursorIndexOfPaxChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_pax_child_count");
      final int _cursorIndexOfPaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_pax_count");
      final int _cursorIndexOfPaxInfantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_pax_infant_count");
      final int _cursorIndexOfPaxLapInfantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_pax_lapinfant_count");
      final int _cursorIndexOfPnr = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_pnr");
      final int _cursorIndexOfPnrLoyaltyTier = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_pnr_loyalty_tier");
      final int _cursorIndexOfTripFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_trip_flight_type");
      final int _cursorIndexOfTsaPreCheckPaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_tsa_precheck_pax_count");
      final int _cursorIndexOfFailedQrCodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_failed_qrcode_count");
      final ArrayMap<String, ArrayList<BoardingPassEntity>> _collectionBoardingPasses = new ArrayMap<String, ArrayList<BoardingPassEntity>>();
      // Duplicate composite keys across rows map to one shared list. Entries with the same key
      // then hold the same list object.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfCompositeKey);
        ArrayList<BoardingPassEntity> _tmpRelation = _collectionBoardingPasses.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<BoardingPassEntity>();
          _collectionBoardingPasses.put(_tmpKey, _tmpRelation);
        }
      }
      // Without this rewind the loop below would start past the last row and return an empty list.
      _cursor.moveToPosition(-1);
      // All keys are fetched before any result is built. For a large table the helper splits the
      // lookup into several IN queries.
      __fetchRelationshipboardingPassAscomSpiritEnterpriseGuestmobileappDataDatabaseEntitiesBoardingPassEntity(_collectionBoardingPasses);
      // The list is presized from the row count, which the cursor knows after the first pass.
      final List<BoardingPassesByInfo> _result = new ArrayList<BoardingPassesByInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BoardingPassesByInfo _item;
        final String _tmpCompositeKey;
        if (_cursor.isNull(_cursorIndexOfCompositeKey)) {
          _tmpCompositeKey = null;
        } else {
          _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
        }
        final String _tmpJourneyKey;
        if (_cursor.isNull(_cursorIndexOfJourneyKey)) {
          _tmpJourneyKey = null;
        } else {
          _tmpJourneyKey = _cursor.getString(_cursorIndexOfJourneyKey);
        }
        final String _tmpRecordLocator;
        if (_cursor.isNull(_cursorIndexOfRecordLocator)) {
          _tmpRecordLocator = null;
        } else {
          _tmpRecordLocator = _cursor.getString(_cursorIndexOfRecordLocator);
        }
        final String _tmpBookingSource;
        if (_cursor.isNull(_cursorIndexOfBookingSource)) {
          _tmpBookingSource = null;
        } else {
          _tmpBookingSource = _cursor.getString(_cursorIndexOfBookingSource);
        }
        final String _tmpCheckInTimeRemaining;
        if (_cursor.isNull(_cursorIndexOfCheckInTimeRemaining)) {
          _tmpCheckInTimeRemaining = null;
        } else {
          _tmpCheckInTimeRemaining = _cursor.getString(_cursorIndexOfCheckInTimeRemaining);
        }
        final Boolean _tmpIsDomestic;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDomestic)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDomestic);
        }
        _tmpIsDomestic = _tmp == null ? null : _tmp != 0;
        final Integer _tmpInhibitedPaxCount;
        if (_cursor.isNull(_cursorIndexOfInhibitedPaxCount)) {
          _tmpInhibitedPaxCount = null;
        } else {
          _tmpInhibitedPaxCount = _cursor.getInt(_cursorIndexOfInhibitedPaxCount);
        }
        final List<String> _tmpJourney;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfJourney)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfJourney);
        }
        _tmpJourney = __analyticsBoardingPassConverter.stringToList(_tmp_1);
        final List<String> _tmpJourneyDestination;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJourneyDestination)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfJourneyDestination);
        }
        _tmpJourneyDestination = __analyticsBoardingPassConverter.stringToList(_tmp_2);
        final List<String> _tmpJourneyLegs;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfJourneyLegs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfJourneyLegs);
        }
        _tmpJourneyLegs = __analyticsBoardingPassConverter.stringToList(_tmp_3);
        final List<String> _tmpJourneyLegsCheckInSsrs;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfJourneyLegsCheckInSsrs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfJourneyLegsCheckInSsrs);
        }
        _tmpJourneyLegsCheckInSsrs = __analyticsBoardingPassConverter.stringToList(_tmp_4);
        final Integer _tmpJourneyLegsCount;
        if (_cursor.isNull(_cursorIndexOfJourneyLegsCount)) {
          _tmpJourneyLegsCount = null;
        } else {
          _tmpJourneyLegsCount = _cursor.getInt(_cursorIndexOfJourneyLegsCount);
        }
        final List<String> _tmpJourneyLegsInhibitedCases;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfJourneyLegsInhibitedCases)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfJourneyLegsInhibitedCases);
        }
        _tmpJourneyLegsInhibitedCases = __analyticsBoardingPassConverter.stringToList(_tmp_5);
        final List<String> _tmpJourneyOrigin;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfJourneyOrigin)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfJourneyOrigin);
        }
        _tmpJourneyOrigin = __analyticsBoardingPassConverter.stringToList(_tmp_6);
        final List<String> _tmpJourneySegments;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJourneySegments)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJourneySegments);
        }
        _tmpJourneySegments = __analyticsBoardingPassConverter.stringToList(_tmp_7);
        final Integer _tmpPaxAdultCount;
        if (_cursor.isNull(_cursorIndexOfPaxAdultCount)) {
          _tmpPaxAdultCount = null;
        } else {
          _tmpPaxAdultCount = _cursor.getInt(_cursorIndexOfPaxAdultCount);
        }
        final Integer _tmpPaxChildCount;
        if (_cursor.isNull(_cursorIndexOfPaxChildCount)) {
          _tmpPaxChildCount = null;
        } else {
          _tmpPaxChildCount = _cursor.getInt(_cursorIndexOfPaxChildCount);
        }
        final Integer _tmpPaxCount;
        if (_cursor.isNull(_cursorIndexOfPaxCount)) {
          _tmpPaxCount = null;
        } else {
          _tmpPaxCount = _cursor.getInt(_cursorIndexOfPaxCount);
        }
        final Integer _tmpPaxInfantCount;
        if (_cursor.isNull(_cursorIndexOfPaxInfantCount)) {
          _tmpPaxInfantCount = null;
        } else {
          _tmpPaxInfantCount = _cursor.getInt(_cursorIndexOfPaxInfantCount);
        }
        final Integer _tmpPaxLapInfantCount;
        if (_cursor.isNull(_cursorIndexOfPaxLapInfantCount)) {
          _tmpPaxLapInfantCount = null;
        } else {
          _tmpPaxLapInfantCount = _cursor.getInt(_cursorIndexOfPaxLapInfantCount);
        }
        final String _tmpPnr;
        if (_cursor.isNull(_cursorIndexOfPnr)) {
          _tmpPnr = null;
        } else {
          _tmpPnr = _cursor.getString(_cursorIndexOfPnr);
        }
        final List<String> _tmpPnrLoyaltyTier;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPnrLoyaltyTier)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPnrLoyaltyTier);
        }
        _tmpPnrLoyaltyTier = __analyticsBoardingPassConverter.stringToList(_tmp_8);
        final String _tmpTripFlightType;
        if (_cursor.isNull(_cursorIndexOfTripFlightType)) {
          _tmpTripFlightType = null;
        } else {
          _tmpTripFlightType = _cursor.getString(_cursorIndexOfTripFlightType);
        }
        final Integer _tmpTsaPreCheckPaxCount;
        if (_cursor.isNull(_cursorIndexOfTsaPreCheckPaxCount)) {
          _tmpTsaPreCheckPaxCount = null;
        } else {
          _tmpTsaPreCheckPaxCount = _cursor.getInt(_cursorIndexOfTsaPreCheckPaxCount);
        }
        final Integer _tmpFailedQrCodeCount;
        if (_cursor.isNull(_cursorIndexOfFailedQrCodeCount)) {
          _tmpFailedQrCodeCount = null;
        } else {
          _tmpFailedQrCodeCount = _cursor.getInt(_cursorIndexOfFailedQrCodeCount);
        }
        final BoardingPassesAnalyticsEmb _tmpBoardingPassesAnalyticsEmb;
        _tmpBoardingPassesAnalyticsEmb = new BoardingPassesAnalyticsEmb(_tmpBookingSource,_tmpCheckInTimeRemaining,_tmpIsDomestic,_tmpInhibitedPaxCount,_tmpJourney,_tmpJourneyDestination,_tmpJourneyLegs,_tmpJourneyLegsCheckInSsrs,_tmpJourneyLegsCount,_tmpJourneyLegsInhibitedCases,_tmpJourneyOrigin,_tmpJourneySegments,_tmpPaxAdultCount,_tmpPaxChildCount,_tmpPaxCount,_tmpPaxInfantCount,_tmpPaxLapInfantCount,_tmpPnr,_tmpPnrLoyaltyTier,_tmpTripFlightType,_tmpTsaPreCheckPaxCount,_tmpFailedQrCodeCount);
        final BoardingPassesInfoEntity _tmpBoardingPassesInfoEntity;
        _tmpBoardingPassesInfoEntity = new BoardingPassesInfoEntity(_tmpCompositeKey,_tmpJourneyKey,_tmpRecordLocator,_tmpBoardingPassesAnalyticsEmb);
        final ArrayList<BoardingPassEntity> _tmpBoardingPassesCollection;
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCompositeKey);
        _tmpBoardingPassesCollection = _collectionBoardingPasses.get(_tmpKey_1);
        // Parents with no passes get a fresh empty list instead of null.
        _item = new BoardingPassesByInfo(_tmpBoardingPassesInfoEntity,_tmpBoardingPassesCollection == null ? new ArrayList<BoardingPassEntity>() : _tmpBoardingPassesCollection);
        _result.add(_item);
      }
      // An empty table yields an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every pass as a flat list, without grouping by parent. A single query is enough here,
   * so no relation fetch or rewind is needed.
   */
  @Override
  public List<BoardingPassEntity> getAllBoardingPasses() {
    final String _sql = "Select * from boarding_pass";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No relation query follows, so the cursor is read once and not copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBoardingPassInfoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_pass_info_key");
      final int _cursorIndexOfFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "flight");
      final int _cursorIndexOfPassengerName = CursorUtil.getColumnIndexOrThrow(_cursor, "passenger_name");
      final int _cursorIndexOfPassengerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "passenger_key");
      final int _cursorIndexOfBackgroundColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color_code");
      final int _cursorIndexOfDestinationFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_full_name");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
      final int _cursorIndexOfBoards = CursorUtil.getColumnIndexOrThrow(_cursor, "boards");
      final int _cursorIndexOfArrivalGate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_gate");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCarryOn = CursorUtil.getColumnIndexOrThrow(_cursor, "carry_on");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
      final int _cursorIndexOfOriginFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_full_name");
      final int _cursorIndexOfInhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "inhibited");
      final int _cursorIndexOfDeparts = CursorUtil.getColumnIndexOrThrow(_cursor, "departs");
      final int _cursorIndexOfDepartureTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_terminal");
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
      final int _cursorIndexOfFlightDate = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_date");
      final int _cursorIndexOfPassengerCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "passenger_caption");
      final int _cursorIndexOfConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_code");
      final int _cursorIndexOfSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "seat");
      final int _cursorIndexOfTsaPre = CursorUtil.getColumnIndexOrThrow(_cursor, "tsa_pre");
      final int _cursorIndexOfVerifiedTravelDocsLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedTravelDocsLabel");
      final int _cursorIndexOfGate = CursorUtil.getColumnIndexOrThrow(_cursor, "gate");
      final int _cursorIndexOfShortcutSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcut_security");
      final int _cursorIndexOfArrivalTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_terminal");
      final int _cursorIndexOfOperatingAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_airline");
      final int _cursorIndexOfLegKey = CursorUtil.getColumnIndexOrThrow(_cursor, "leg_key");
      // Each row becomes exactly one entity, so the list size equals the row count.
      final List<BoardingPassEntity> _result = new ArrayList<BoardingPassEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BoardingPassEntity _item;
        final int _tmpId;
        // The id is read as a primitive int with no null check, matching the primitive id bound on
        // insert.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBoardingPassInfoKey;
        if (_cursor.isNull(_cursorIndexOfBoardingPassInfoKey)) {
          _tmpBoardingPassInfoKey = null;
        } else {
          _tmpBoardingPassInfoKey = _cursor.getString(_cursorIndexOfBoardingPassInfoKey);
        }
        final String _tmpFlight;
        if (_cursor.isNull(_cursorIndexOfFlight)) {
          _tmpFlight = null;
        } else {
          _tmpFlight = _cursor.getString(_cursorIndexOfFlight);
        }
        final String _tmpPassengerName;
        if (_cursor.isNull(_cursorIndexOfPassengerName)) {
          _tmpPassengerName = null;
        } else {
          _tmpPassengerName = _cursor.getString(_cursorIndexOfPassengerName);
        }
        final String _tmpPassengerKey;
        if (_cursor.isNull(_cursorIndexOfPassengerKey)) {
          _tmpPassengerKey = null;
        } else {
          _tmpPassengerKey = _cursor.getString(_cursorIndexOfPassengerKey);
        }
        final String _tmpBackgroundColorCode;
        if (_cursor.isNull(_cursorIndexOfBackgroundColorCode)) {
          _tmpBackgroundColorCode = null;
        } else {
          _tmpBackgroundColorCode = _cursor.getString(_cursorIndexOfBackgroundColorCode);
        }
        final String _tmpDestinationFullName;
        if (_cursor.isNull(_cursorIndexOfDestinationFullName)) {
          _tmpDestinationFullName = null;
        } else {
          _tmpDestinationFullName = _cursor.getString(_cursorIndexOfDestinationFullName);
        }
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        final String _tmpDestination;
        if (_cursor.isNull(_cursorIndexOfDestination)) {
          _tmpDestination = null;
        } else {
          _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        }
        final String _tmpBoards;
        if (_cursor.isNull(_cursorIndexOfBoards)) {
          _tmpBoards = null;
        } else {
          _tmpBoards = _cursor.getString(_cursorIndexOfBoards);
        }
        final String _tmpArrivalGate;
        if (_cursor.isNull(_cursorIndexOfArrivalGate)) {
          _tmpArrivalGate = null;
        } else {
          _tmpArrivalGate = _cursor.getString(_cursorIndexOfArrivalGate);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final boolean _tmpCarryOn;
        final int _tmp;
        // The primitive booleans are read with getInt and no null check; any nonzero value becomes
        // true. This mirrors the 1 or 0 that the insert adapter always writes.
        _tmp = _cursor.getInt(_cursorIndexOfCarryOn);
        _tmpCarryOn = _tmp != 0;
        final String _tmpZone;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
        }
        final String _tmpArrivalTime;
        if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
          _tmpArrivalTime = null;
        } else {
          _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
        }
        final String _tmpOriginFullName;
        if (_cursor.isNull(_cursorIndexOfOriginFullName)) {
          _tmpOriginFullName = null;
        } else {
          _tmpOriginFullName = _cursor.getString(_cursorIndexOfOriginFullName);
        }
        final boolean _tmpInhibited;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInhibited);
        _tmpInhibited = _tmp_1 != 0;
        final String _tmpDeparts;
        if (_cursor.isNull(_cursorIndexOfDeparts)) {
          _tmpDeparts = null;
        } else {
          _tmpDeparts = _cursor.getString(_cursorIndexOfDeparts);
        }
        final String _tmpDepartureTerminal;
        if (_cursor.isNull(_cursorIndexOfDepartureTerminal)) {
          _tmpDepartureTerminal = null;
        } else {
          _tmpDepartureTerminal = _cursor.getString(_cursorIndexOfDepartureTerminal);
        }
        final String _tmpWifi;
        if (_cursor.isNull(_cursorIndexOfWifi)) {
          _tmpWifi = null;
        } else {
          _tmpWifi = _cursor.getString(_cursorIndexOfWifi);
        }
        final String _tmpFlightDate;
        if (_cursor.isNull(_cursorIndexOfFlightDate)) {
          _tmpFlightDate = null;
        } else {
          _tmpFlightDate = _cursor.getString(_cursorIndexOfFlightDate);
        }
        final String _tmpPassengerCaption;
        if (_cursor.isNull(_cursorIndexOfPassengerCaption)) {
          _tmpPassengerCaption = null;
        } else {
          _tmpPassengerCaption = _cursor.getString(_cursorIndexOfPassengerCaption);
        }
        final String _tmpConfirmation;
        if (_cursor.isNull(_cursorIndexOfConfirmation)) {
          _tmpConfirmation = null;
        } else {
          _tmpConfirmation = _cursor.getString(_cursorIndexOfConfirmation);
        }
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        final String _tmpSeat;
        if (_cursor.isNull(_cursorIndexOfSeat)) {
          _tmpSeat = null;
        } else {
          _tmpSeat = _cursor.getString(_cursorIndexOfSeat);
        }
        final boolean _tmpTsaPre;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTsaPre);
        _tmpTsaPre = _tmp_2 != 0;
        final String _tmpVerifiedTravelDocsLabel;
        if (_cursor.isNull(_cursorIndexOfVerifiedTravelDocsLabel)) {
          _tmpVerifiedTravelDocsLabel = null;
        } else {
          _tmpVerifiedTravelDocsLabel = _cursor.getString(_cursorIndexOfVerifiedTravelDocsLabel);
        }
        final String _tmpGate;
        if (_cursor.isNull(_cursorIndexOfGate)) {
          _tmpGate = null;
        } else {
          _tmpGate = _cursor.getString(_cursorIndexOfGate);
        }
        final boolean _tmpShortcutSecurity;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShortcutSecurity);
        _tmpShortcutSecurity = _tmp_3 != 0;
        final String _tmpArrivalTerminal;
        if (_cursor.isNull(_cursorIndexOfArrivalTerminal)) {
          _tmpArrivalTerminal = null;
        } else {
          _tmpArrivalTerminal = _cursor.getString(_cursorIndexOfArrivalTerminal);
        }
        final String _tmpOperatingAirline;
        if (_cursor.isNull(_cursorIndexOfOperatingAirline)) {
          _tmpOperatingAirline = null;
        } else {
          _tmpOperatingAirline = _cursor.getString(_cursorIndexOfOperatingAirline);
        }
        final String _tmpLegKey;
        if (_cursor.isNull(_cursorIndexOfLegKey)) {
          _tmpLegKey = null;
        } else {
          _tmpLegKey = _cursor.getString(_cursorIndexOfLegKey);
        }
        // Arguments are positional and must follow the entity constructor's order of 32
        // parameters, the same order as the columns in the insert SQL.
        _item = new BoardingPassEntity(_tmpId,_tmpBoardingPassInfoKey,_tmpFlight,_tmpPassengerName,_tmpPassengerKey,_tmpBackgroundColorCode,_tmpDestinationFullName,_tmpOrigin,_tmpDestination,_tmpBoards,_tmpArrivalGate,_tmpDuration,_tmpCarryOn,_tmpZone,_tmpArrivalTime,_tmpOriginFullName,_tmpInhibited,_tmpDeparts,_tmpDepartureTerminal,_tmpWifi,_tmpFlightDate,_tmpPassengerCaption,_tmpConfirmation,_tmpBarCode,_tmpSeat,_tmpTsaPre,_tmpVerifiedTravelDocsLabel,_tmpGate,_tmpShortcutSecurity,_tmpArrivalTerminal,_tmpOperatingAirline,_tmpLegKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no converter classes. The analytics converter this DAO needs is created directly in a
   * field initializer instead of being supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in the map with the passes whose boarding_pass_info_key equals that list's
   * key. Lists are filled in place, so the callers' maps see the results without anything being
   * returned.
   */
  private void __fetchRelationshipboardingPassAscomSpiritEnterpriseGuestmobileappDataDatabaseEntitiesBoardingPassEntity(
      final ArrayMap<String, ArrayList<BoardingPassEntity>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    // An empty map returns at once. This avoids building a query with an empty IN list when the
    // parent query matched no rows.
    if (__mapKeys.isEmpty()) {
      return;
    }
    // SQLite limits bind parameters per query, so large key sets are fetched in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // For example, with Room's limit at 999 and 2,100 keys, the loop sends chunks of 999, 999
      // and 102 keys. The chunks hold the same list objects as the full map, so each recursive
      // call fills the caller's lists directly.
      ArrayMap<String, ArrayList<BoardingPassEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<BoardingPassEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried right away and replaced by a new map. Reusing the old one would
        // requery keys that were already handled.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipboardingPassAscomSpiritEnterpriseGuestmobileappDataDatabaseEntitiesBoardingPassEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<BoardingPassEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, which holds 102 keys in the example above. When the key
      // count is an exact multiple of the limit, nothing is left and this is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipboardingPassAscomSpiritEnterpriseGuestmobileappDataDatabaseEntitiesBoardingPassEntity(_tmpInnerMap);
      }
      // Returns so the single-query path below never runs with more keys than SQLite allows.
      return;
    }
    // Builds one query whose IN list has a placeholder per key. For example, 3 keys produce IN
    // (?,?,?) with bind indexes 1 to 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`boarding_pass_info_key`,`flight`,`passenger_name`,`passenger_key`,`background_color_code`,`destination_full_name`,`origin`,`destination`,`boards`,`arrival_gate`,`duration`,`carry_on`,`zone`,`arrival_time`,`origin_full_name`,`inhibited`,`departs`,`departure_terminal`,`wifi`,`flight_date`,`passenger_caption`,`confirmation`,`bar_code`,`seat`,`tsa_pre`,`verifiedTravelDocsLabel`,`gate`,`shortcut_security`,`arrival_terminal`,`operating_airline`,`leg_key` FROM `boarding_pass` WHERE `boarding_pass_info_key` IN (");
    final int _inputSize = __mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in keySet iteration order starting at index 1. The order does not matter,
    // since the IN test is order-free.
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is closed in finally. Nothing else from this query is read after the loop.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up leniently. If it is absent, the method returns and leaves
      // every list empty instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "boarding_pass_info_key");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are safe because the SELECT names each column explicitly in this order.
      // Changing the SELECT list requires updating these indexes together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfBoardingPassInfoKey = 1;
      final int _cursorIndexOfFlight = 2;
      final int _cursorIndexOfPassengerName = 3;
      final int _cursorIndexOfPassengerKey = 4;
      final int _cursorIndexOfBackgroundColorCode = 5;
      final int _cursorIndexOfDestinationFullName = 6;
      final int _cursorIndexOfOrigin = 7;
      final int _cursorIndexOfDestination = 8;
      final int _cursorIndexOfBoards = 9;
      final int _cursorIndexOfArrivalGate = 10;
      final int _cursorIndexOfDuration = 11;
      final int _cursorIndexOfCarryOn = 12;
      final int _cursorIndexOfZone = 13;
      final int _cursorIndexOfArrivalTime = 14;
      final int _cursorIndexOfOriginFullName = 15;
      final int _cursorIndexOfInhibited = 16;
      final int _cursorIndexOfDeparts = 17;
      final int _cursorIndexOfDepartureTerminal = 18;
      final int _cursorIndexOfWifi = 19;
      final int _cursorIndexOfFlightDate = 20;
      final int _cursorIndexOfPassengerCaption = 21;
      final int _cursorIndexOfConfirmation = 22;
      final int _cursorIndexOfBarCode = 23;
      final int _cursorIndexOfSeat = 24;
      final int _cursorIndexOfTsaPre = 25;
      final int _cursorIndexOfVerifiedTravelDocsLabel = 26;
      final int _cursorIndexOfGate = 27;
      final int _cursorIndexOfShortcutSecurity = 28;
      final int _cursorIndexOfArrivalTerminal = 29;
      final int _cursorIndexOfOperatingAirline = 30;
      final int _cursorIndexOfLegKey = 31;
      while (_cursor.moveToNext()) {
        // A row whose key is not in the map, for example one from a chunk other than this one, is
        // skipped by the null check below.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<BoardingPassEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BoardingPassEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpBoardingPassInfoKey;
          if (_cursor.isNull(_cursorIndexOfBoardingPassInfoKey)) {
            _tmpBoardingPassInfoKey = null;
          } else {
            _tmpBoardingPassInfoKey = _cursor.getString(_cursorIndexOfBoardingPassInfoKey);
          }
          final String _tmpFlight;
          if (_cursor.isNull(_cursorIndexOfFlight)) {
            _tmpFlight = null;
          } else {
            _tmpFlight = _cursor.getString(_cursorIndexOfFlight);
          }
          final String _tmpPassengerName;
          if (_cursor.isNull(_cursorIndexOfPassengerName)) {
            _tmpPassengerName = null;
          } else {
            _tmpPassengerName = _cursor.getString(_cursorIndexOfPassengerName);
          }
          final String _tmpPassengerKey;
          if (_cursor.isNull(_cursorIndexOfPassengerKey)) {
            _tmpPassengerKey = null;
          } else {
            _tmpPassengerKey = _cursor.getString(_cursorIndexOfPassengerKey);
          }
          final String _tmpBackgroundColorCode;
          if (_cursor.isNull(_cursorIndexOfBackgroundColorCode)) {
            _tmpBackgroundColorCode = null;
          } else {
            _tmpBackgroundColorCode = _cursor.getString(_cursorIndexOfBackgroundColorCode);
          }
          final String _tmpDestinationFullName;
          if (_cursor.isNull(_cursorIndexOfDestinationFullName)) {
            _tmpDestinationFullName = null;
          } else {
            _tmpDestinationFullName = _cursor.getString(_cursorIndexOfDestinationFullName);
          }
          final String _tmpOrigin;
          if (_cursor.isNull(_cursorIndexOfOrigin)) {
            _tmpOrigin = null;
          } else {
            _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
          }
          final String _tmpDestination;
          if (_cursor.isNull(_cursorIndexOfDestination)) {
            _tmpDestination = null;
          } else {
            _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
          }
          final String _tmpBoards;
          if (_cursor.isNull(_cursorIndexOfBoards)) {
            _tmpBoards = null;
          } else {
            _tmpBoards = _cursor.getString(_cursorIndexOfBoards);
          }
          final String _tmpArrivalGate;
          if (_cursor.isNull(_cursorIndexOfArrivalGate)) {
            _tmpArrivalGate = null;
          } else {
            _tmpArrivalGate = _cursor.getString(_cursorIndexOfArrivalGate);
          }
          final String _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
          }
          final boolean _tmpCarryOn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCarryOn);
          _tmpCarryOn = _tmp != 0;
          final String _tmpZone;
          if (_cursor.isNull(_cursorIndexOfZone)) {
            _tmpZone = null;
          } else {
            _tmpZone = _cursor.getString(_cursorIndexOfZone);
          }
          final String _tmpArrivalTime;
          if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
            _tmpArrivalTime = null;
          } else {
            _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
          }
          final String _tmpOriginFullName;
          if (_cursor.isNull(_cursorIndexOfOriginFullName)) {
            _tmpOriginFullName = null;
          } else {
            _tmpOriginFullName = _cursor.getString(_cursorIndexOfOriginFullName);
          }
          final boolean _tmpInhibited;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfInhibited);
          _tmpInhibited = _tmp_1 != 0;
          final String _tmpDeparts;
          if (_cursor.isNull(_cursorIndexOfDeparts)) {
            _tmpDeparts = null;
          } else {
            _tmpDeparts = _cursor.getString(_cursorIndexOfDeparts);
          }
          final String _tmpDepartureTerminal;
          if (_cursor.isNull(_cursorIndexOfDepartureTerminal)) {
            _tmpDepartureTerminal = null;
          } else {
            _tmpDepartureTerminal = _cursor.getString(_cursorIndexOfDepartureTerminal);
          }
          final String _tmpWifi;
          if (_cursor.isNull(_cursorIndexOfWifi)) {
            _tmpWifi = null;
          } else {
            _tmpWifi = _cursor.getString(_cursorIndexOfWifi);
          }
          final String _tmpFlightDate;
          if (_cursor.isNull(_cursorIndexOfFlightDate)) {
            _tmpFlightDate = null;
          } else {
            _tmpFlightDate = _cursor.getString(_cursorIndexOfFlightDate);
          }
          final String _tmpPassengerCaption;
          if (_cursor.isNull(_cursorIndexOfPassengerCaption)) {
            _tmpPassengerCaption = null;
          } else {
            _tmpPassengerCaption = _cursor.getString(_cursorIndexOfPassengerCaption);
          }
          final String _tmpConfirmation;
          if (_cursor.isNull(_cursorIndexOfConfirmation)) {
            _tmpConfirmation = null;
          } else {
            _tmpConfirmation = _cursor.getString(_cursorIndexOfConfirmation);
          }
          final String _tmpBarCode;
          if (_cursor.isNull(_cursorIndexOfBarCode)) {
            _tmpBarCode = null;
          } else {
            _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
          }
          final String _tmpSeat;
          if (_cursor.isNull(_cursorIndexOfSeat)) {
            _tmpSeat = null;
          } else {
            _tmpSeat = _cursor.getString(_cursorIndexOfSeat);
          }
          final boolean _tmpTsaPre;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfTsaPre);
          _tmpTsaPre = _tmp_2 != 0;
          final String _tmpVerifiedTravelDocsLabel;
          if (_cursor.isNull(_cursorIndexOfVerifiedTravelDocsLabel)) {
            _tmpVerifiedTravelDocsLabel = null;
          } else {
            _tmpVerifiedTravelDocsLabel = _cursor.getString(_cursorIndexOfVerifiedTravelDocsLabel);
          }
          final String _tmpGate;
          if (_cursor.isNull(_cursorIndexOfGate)) {
            _tmpGate = null;
          } else {
            _tmpGate = _cursor.getString(_cursorIndexOfGate);
          }
          final boolean _tmpShortcutSecurity;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfShortcutSecurity);
          _tmpShortcutSecurity = _tmp_3 != 0;
          final String _tmpArrivalTerminal;
          if (_cursor.isNull(_cursorIndexOfArrivalTerminal)) {
            _tmpArrivalTerminal = null;
          } else {
            _tmpArrivalTerminal = _cursor.getString(_cursorIndexOfArrivalTerminal);
          }
          final String _tmpOperatingAirline;
          if (_cursor.isNull(_cursorIndexOfOperatingAirline)) {
            _tmpOperatingAirline = null;
          } else {
            _tmpOperatingAirline = _cursor.getString(_cursorIndexOfOperatingAirline);
          }
          final String _tmpLegKey;
          if (_cursor.isNull(_cursorIndexOfLegKey)) {
            _tmpLegKey = null;
          } else {
            _tmpLegKey = _cursor.getString(_cursorIndexOfLegKey);
          }
          // Arguments are positional and must follow the entity's constructor, in the same order
          // as the SELECT list above.
          _item_1 = new BoardingPassEntity(_tmpId,_tmpBoardingPassInfoKey,_tmpFlight,_tmpPassengerName,_tmpPassengerKey,_tmpBackgroundColorCode,_tmpDestinationFullName,_tmpOrigin,_tmpDestination,_tmpBoards,_tmpArrivalGate,_tmpDuration,_tmpCarryOn,_tmpZone,_tmpArrivalTime,_tmpOriginFullName,_tmpInhibited,_tmpDeparts,_tmpDepartureTerminal,_tmpWifi,_tmpFlightDate,_tmpPassengerCaption,_tmpConfirmation,_tmpBarCode,_tmpSeat,_tmpTsaPre,_tmpVerifiedTravelDocsLabel,_tmpGate,_tmpShortcutSecurity,_tmpArrivalTerminal,_tmpOperatingAirline,_tmpLegKey);
          // Passes are appended in the order SQLite returns them. The query has no ORDER BY, so
          // that order within a parent's list is not fixed by SQL.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
