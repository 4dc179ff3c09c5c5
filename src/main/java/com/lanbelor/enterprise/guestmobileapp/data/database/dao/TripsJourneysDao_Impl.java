/*
 * Stores trip journeys and their flight segments in two SQLite tables through Room, and reads them
 * back, mapping every entity field to a column by hand. Journeys live in my_trips_journey, where
 * rows are matched for deletion by journey_key_record_locator_comp_key. Segments live in
 * my_trips_journey_segment and belong to a journey when their trip_journey_key equals that
 * composite key. The constructor builds the write adapters once, and each write method wraps its
 * adapter call in a transaction. Reads that pair journeys with segments query the journey rows,
 * let fetchSegmentsByJourneyKeys fill one list per composite key in a shared map, then walk the
 * journey cursor again to attach each list.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.data.database.converters.DateConverter;
import com.lanbelor.enterprise.guestmobileapp.data.database.converters.PeAlaCarteUpsellConverters;
import com.lanbelor.enterprise.guestmobileapp.data.database.converters.TripDetailsConverter;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsBalanceDueEmb;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneyEntity;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneySegmentEntity;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneysSegment;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsSegmentFlightInfoEmb;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsSegmentLayoverEntityEmb;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsSegmentScheduleEmb;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PeAlaCarteUpsellEntity;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.ScheduleNotificationEmb;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.WifiDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements TripsJourneysDao on one RoomDatabase. Every method except
 * fetchAllTripsJourneysAndSegments runs its SQL on the calling thread before returning.
 * fetchAllTripsJourneysAndSegments runs its query only when the returned Flow is collected, and
 * runs it again whenever either trip table changes. Nested objects of the entities are flattened
 * into prefixed columns on write and rebuilt on read. Three converter instances turn wifi details,
 * upsell lists and dates into text or integer values and back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripsJourneysDao_Impl implements TripsJourneysDao {
  // The database that every statement, transaction and cursor below runs against. The adapters
  // built in the constructor are tied to this same instance, so they share its connection handling
  // and transaction state.
  private final RoomDatabase __db;

  // Writes journey rows with INSERT OR REPLACE. Its bind method fixes which getter feeds each of
  // the 20 placeholders, so the column list in createQuery and the bind indices must be edited
  // together or values land in the wrong columns.
  private final EntityInsertionAdapter<MyTripsJourneyEntity> __insertionAdapterOfMyTripsJourneyEntity;

  // Writes segment rows with INSERT OR REPLACE across 32 placeholders. The first placeholder is
  // special because the id passes through nullif before being stored.
  private final EntityInsertionAdapter<MyTripsJourneySegmentEntity> __insertionAdapterOfMyTripsJourneySegmentEntity;

  // Deletes journey rows by matching only the composite key column. Every other field of the
  // entity passed in is ignored when choosing which row to remove.
  private final EntityDeletionOrUpdateAdapter<MyTripsJourneyEntity> __deletionAdapterOfMyTripsJourneyEntity;

  // Holds one reusable statement that empties the journey table. deleteAllTripJourneys must pair
  // every acquire with a release so later calls can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTripJourneys;

  // Turns WifiDetails into a single text column and back. It is used by the journey insert bind
  // and by every journey read path.
  private final TripDetailsConverter __tripDetailsConverter = new TripDetailsConverter();

  // Turns the list of upsell entities into a single text column and back. The journey insert uses
  // fromUpsellItemList and the read paths use toUpsellItemList.
  private final PeAlaCarteUpsellConverters __peAlaCarteUpsellConverters = new PeAlaCarteUpsellConverters();

  // Converts segment dates to Long values for storage and back to Date on read. Whatever it
  // returns for a null Date decides whether the column gets NULL.
  private final DateConverter __dateConverter = new DateConverter();

  // Only builds the adapters and the shared statement here; no SQL runs until a DAO method uses
  // one of them. The SQL strings returned by createQuery are handed to the library, which compiles
  // them when the adapter or statement is first used.
  public TripsJourneysDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter for journey inserts. Placeholder positions 1 to 20 follow the column order written
    // in createQuery exactly.
    this.__insertionAdapterOfMyTripsJourneyEntity = new EntityInsertionAdapter<MyTripsJourneyEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row whose key collides with an existing row replaces it instead of
        // raising a constraint error. Inserting the same journey twice therefore leaves a single
        // row holding the values of the second insert.
        return "INSERT OR REPLACE INTO `my_trips_journey` (`journey_key`,`record_locator`,`journey_key_record_locator_comp_key`,`last_name`,`is_international`,`boarding_passes_available`,`check_in_cut_off`,`pnr_date_text`,`default_minutes_before_check_in_opens`,`wifi_details`,`isNonRevenue`,`pnrSharingInfo`,`enableBundleUpsell`,`nextAvailableFareAmount`,`journeyType`,`peAlaCarteBundleUpsell`,`balance_due_message`,`balance_due_outstanding_balance`,`schedule_notification_journeyIndex`,`schedule_notification_isActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final MyTripsJourneyEntity entity) {
        // Each nullable text column follows the same pattern: a null getter result binds SQL NULL,
        // and any other value binds the text at its column's position. For example, journey_key is
        // position 1 and record_locator is position 2.
        if (entity.getJourneyKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getJourneyKey());
        }
        if (entity.getRecordLocator() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRecordLocator());
        }
        if (entity.getCompositeKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCompositeKey());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastName());
        }
        // Booleans are stored as the integers 1 and 0. The read paths turn them back with a
        // not-zero test, so a stored 1 reads as true and a stored 0 reads as false.
        final int _tmp = entity.isInternational() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getBoardingPassesAvailable() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // The check-in cut-off here, and the default minutes at position 9, have no null branch
        // because their getters return primitive numbers. A real value is therefore always written
        // to these columns.
        statement.bindDouble(7, entity.getCheckInTimeCutOff());
        if (entity.getPnrDateText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPnrDateText());
        }
        statement.bindDouble(9, entity.getDefaultMinutesBeforeCheckInOpens());
        // The converter serialises the wifi details into one string that is stored as given. A
        // null result from the converter stores NULL in wifi_details.
        final String _tmp_2 = __tripDetailsConverter.wifiDetailsToString(entity.getWifiDetails());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        // The non-revenue flag is stored at position 11 as 1 or 0, like the other booleans.
        final int _tmp_3 = entity.isNonRevenue() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        if (entity.getPnrSharingInfo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPnrSharingInfo());
        }
        final int _tmp_4 = entity.getEnableBundleUpsell() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        if (entity.getNextAvailableFareAmount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNextAvailableFareAmount());
        }
        if (entity.getJourneyType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getJourneyType());
        }
        // The whole upsell list becomes a single text value in the peAlaCarteBundleUpsell column.
        // A null result from the converter stores NULL.
        final String _tmp_5 = __peAlaCarteUpsellConverters.fromUpsellItemList(entity.getPeAlaCarteUpsellEntities());
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_5);
        }
        // The balance-due object is flattened into two balance_due_ columns. If the object is
        // null, both columns get NULL. The read paths rebuild the object only when at least one of
        // those columns is not NULL, so a null balance due reads back as null.
        final MyTripsBalanceDueEmb _tmpBalanceDue = entity.getBalanceDue();
        if (_tmpBalanceDue != null) {
          if (_tmpBalanceDue.getMessage() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpBalanceDue.getMessage());
          }
          // The outstanding balance is a primitive double. Whenever a balance-due object exists,
          // this column therefore gets a number, even if the object's message is null.
          statement.bindDouble(18, _tmpBalanceDue.getOutstandingBalance());
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // The schedule notification is flattened into its journey index and active flag at
        // positions 19 and 20. A null object writes NULL to both columns, which the readers turn
        // back into a null object.
        final ScheduleNotificationEmb _tmpScheduleNotification = entity.getScheduleNotification();
        if (_tmpScheduleNotification != null) {
          statement.bindLong(19, _tmpScheduleNotification.getJourneyIndex());
          final int _tmp_6 = _tmpScheduleNotification.isActive() ? 1 : 0;
          statement.bindLong(20, _tmp_6);
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
        }
      }
    };
    // Adapter for segment inserts. Positions 1 to 5 hold the segment's own fields, 6 to 22 the
    // schedule, 23 to 30 the flight info and 31 to 32 the layover.
    this.__insertionAdapterOfMyTripsJourneySegmentEntity = new EntityInsertionAdapter<MyTripsJourneySegmentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The first value goes through nullif(?, 0). An id of 0 becomes NULL, which makes SQLite
        // assign the id for the auto-numbered key. Any other id, for example 7, is written as
        // given, and under OR REPLACE it overwrites the segment already stored with id 7.
        return "INSERT OR REPLACE INTO `my_trips_journey_segment` (`id`,`trip_journey_key`,`estimated_departure_date_time_utc`,`estimated_arrival_date_time_utc`,`announcement`,`schedule_departure_title`,`schedule_arrival_title`,`schedule_departure_time`,`schedule_arrival_time`,`schedule_duration`,`schedule_scheduled_departure`,`schedule_scheduled_arrival`,`schedule_departure_city`,`schedule_arrival_city`,`schedule_departure_color`,`schedule_arrival_color`,`schedule_arrival_gate`,`schedule_arrival_terminal`,`schedule_departure_gate`,`schedule_departure_terminal`,`schedule_next_day`,`schedule_flight_status`,`flight_info_destination`,`flight_info_origin`,`flight_info_flight_status`,`flight_info_flight_status_text`,`flight_info_flight_status_color`,`flight_info_aircraftType`,`flight_info_isWifiAvailable`,`flight_info_isInflightServiceAvailable`,`layover_duration`,`layover_next_station_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final MyTripsJourneySegmentEntity entity) {
        // The id is always bound, 0 included, and the SQL decides whether to keep it. Callers that
        // want a fresh row should pass 0.
        statement.bindLong(1, entity.getId());
        if (entity.getTripJourneyKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTripJourneyKey());
        }
        // The date converter turns each Date into a Long. When the converter returns null, the
        // column gets NULL instead of a number.
        final Long _tmp = __dateConverter.fromDate(entity.getEstimatedDepartureDateTimeUtc());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.fromDate(entity.getEstimatedArrivalDateTimeUtc());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // The announcement is stored directly as text, or as NULL when it is absent.
        if (entity.getAnnouncement() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAnnouncement());
        }
        // The schedule object feeds 17 columns prefixed schedule_. Each nullable string inside it
        // binds NULL or its text, just like the top-level fields.
        final MyTripsSegmentScheduleEmb _tmpTripSegmentSchedule = entity.getTripSegmentSchedule();
        if (_tmpTripSegmentSchedule != null) {
          if (_tmpTripSegmentSchedule.getDepartureTitle() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTripSegmentSchedule.getDepartureTitle());
          }
          if (_tmpTripSegmentSchedule.getArrivalTitle() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTripSegmentSchedule.getArrivalTitle());
          }
          if (_tmpTripSegmentSchedule.getDepartureTime() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTripSegmentSchedule.getDepartureTime());
          }
          if (_tmpTripSegmentSchedule.getArrivalTime() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTripSegmentSchedule.getArrivalTime());
          }
          if (_tmpTripSegmentSchedule.getDuration() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTripSegmentSchedule.getDuration());
          }
          if (_tmpTripSegmentSchedule.getScheduledDeparture() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTripSegmentSchedule.getScheduledDeparture());
          }
          if (_tmpTripSegmentSchedule.getScheduledArrival() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTripSegmentSchedule.getScheduledArrival());
          }
          if (_tmpTripSegmentSchedule.getDepartureCity() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpTripSegmentSchedule.getDepartureCity());
          }
          if (_tmpTripSegmentSchedule.getArrivalCity() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTripSegmentSchedule.getArrivalCity());
          }
          if (_tmpTripSegmentSchedule.getDepartureColor() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTripSegmentSchedule.getDepartureColor());
          }
          if (_tmpTripSegmentSchedule.getArrivalColor() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTripSegmentSchedule.getArrivalColor());
          }
          if (_tmpTripSegmentSchedule.getArrivalGate() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpTripSegmentSchedule.getArrivalGate());
          }
          if (_tmpTripSegmentSchedule.getArrivalTerminal() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpTripSegmentSchedule.getArrivalTerminal());
          }
          if (_tmpTripSegmentSchedule.getDepartureGate() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpTripSegmentSchedule.getDepartureGate());
          }
          if (_tmpTripSegmentSchedule.getDepartureTerminal() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpTripSegmentSchedule.getDepartureTerminal());
          }
          // The next-day flag is a primitive boolean, stored as 1 or 0 at position 21.
          final int _tmp_2 = _tmpTripSegmentSchedule.getNextDay() ? 1 : 0;
          statement.bindLong(21, _tmp_2);
          if (_tmpTripSegmentSchedule.getFlightStatus() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTripSegmentSchedule.getFlightStatus());
          }
        } else {
          // With no schedule object, all seventeen schedule columns get NULL. The segment readers
          // always build a schedule object from these columns, so a segment written without a
          // schedule comes back with a schedule object rather than null.
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // Flight info fills positions 23 to 30. Its two availability flags at 29 and 30 are stored
        // as 1 or 0.
        final MyTripsSegmentFlightInfoEmb _tmpFlightInfo = entity.getFlightInfo();
        if (_tmpFlightInfo != null) {
          if (_tmpFlightInfo.getDestination() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpFlightInfo.getDestination());
          }
          if (_tmpFlightInfo.getOrigin() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpFlightInfo.getOrigin());
          }
          if (_tmpFlightInfo.getFlightStatus() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpFlightInfo.getFlightStatus());
          }
          if (_tmpFlightInfo.getFlightStatusText() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpFlightInfo.getFlightStatusText());
          }
          if (_tmpFlightInfo.getFlightStatusColor() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpFlightInfo.getFlightStatusColor());
          }
          if (_tmpFlightInfo.getAircraftType() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpFlightInfo.getAircraftType());
          }
          final int _tmp_3 = _tmpFlightInfo.isWifiAvailable() ? 1 : 0;
          statement.bindLong(29, _tmp_3);
          final int _tmp_4 = _tmpFlightInfo.isInFlightServiceAvailable() ? 1 : 0;
          statement.bindLong(30, _tmp_4);
        } else {
          // A missing flight-info object writes NULL to all eight columns. Like the schedule, the
          // segment readers always build a flight-info object, so null is not preserved here
          // either.
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
        }
        // The layover is flattened into two layover_ columns. The readers rebuild it only when at
        // least one of those columns is not NULL, so a null layover reads back as null.
        final MyTripsSegmentLayoverEntityEmb _tmpLayover = entity.getLayover();
        if (_tmpLayover != null) {
          if (_tmpLayover.getDuration() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpLayover.getDuration());
          }
          if (_tmpLayover.getNextStationCode() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpLayover.getNextStationCode());
          }
        } else {
          statement.bindNull(31);
          statement.bindNull(32);
        }
      }
    };
    // Adapter for deleting journeys. Its WHERE clause uses only the composite key column.
    this.__deletionAdapterOfMyTripsJourneyEntity = new EntityDeletionOrUpdateAdapter<MyTripsJourneyEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `my_trips_journey` WHERE `journey_key_record_locator_comp_key` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final MyTripsJourneyEntity entity) {
        // A null composite key binds NULL. Because comparing a column with NULL using = never
        // matches in SQL, deleting an entity whose composite key is null removes no row.
        if (entity.getCompositeKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCompositeKey());
        }
      }
    };
    // Shared statement used by deleteAllTripJourneys. The library compiles it once and hands out
    // the compiled statement through acquire.
    this.__preparedStmtOfDeleteAllTripJourneys = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so one execution removes every row of my_trips_journey.
        final String _query = "Delete from my_trips_journey";
        return _query;
      }
    };
  }

  // Inserts or replaces each journey in the list. Either all of them are written or, if any insert
  // throws, none are.
  @Override
  public void insertTrips(final List<MyTripsJourneyEntity> tripJourneys) {
    // Throws if called while a coroutine-based transaction is active on this database, so this
    // blocking call does not run inside one by mistake.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the same compiled insert once for each entity, in list order. A later
      // duplicate key in the list overwrites an earlier one.
      __insertionAdapterOfMyTripsJourneyEntity.insert(tripJourneys);
      // Marks the transaction as committed only after every row has been written. If an exception
      // skips this line, endTransaction rolls all inserts back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces each segment in the list inside one transaction. Segments with id 0
  // receive new ids through the nullif in the insert SQL.
  @Override
  public void insertMyTripsSegments(final List<MyTripsJourneySegmentEntity> myTripSegments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyTripsJourneySegmentEntity.insert(myTripSegments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every listed journey by composite key inside one transaction. Entries with no matching
  // row are passed over without error.
  @Override
  public void deleteTripJourneys(final List<MyTripsJourneyEntity> tripJourneys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement once for each entity. The number of rows removed is returned by
      // the adapter but not passed on to the caller.
      __deletionAdapterOfMyTripsJourneyEntity.handleMultiple(tripJourneys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one journey by its composite key. A journey that is not stored leaves the table
  // unchanged.
  @Override
  public void deleteTripJourney(final MyTripsJourneyEntity tripJourney) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyTripsJourneyEntity.handle(tripJourney);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the journey table in a transaction using the shared prepared statement.
  @Override
  public void deleteAllTripJourneys() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after it ends. This keeps the shared statement reusable even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTripJourneys.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTripJourneys.release(_stmt);
    }
  }

  // Returns every journey paired with its segments. Both queries run inside one transaction, so
  // the journey rows and the segment rows are read from the same database state.
  @Override
  public List<MyTripsJourneysSegment> getAllTripsJourneysAndSegments() {
    final String _sql = "Select * from my_trips_journey";
    // Pooled query object with no arguments. It is released in the finally block so the pool can
    // reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is walked twice below, first to collect keys and then to build results. The
      // true argument lets the query helper copy the result set when it sees fit.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name because SELECT * does not fix their order.
        // getColumnIndexOrThrow throws if the table lacks a column, which surfaces a schema
        // mismatch right away.
        final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_key");
        final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "record_locator");
        final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_key_record_locator_comp_key");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
        final int _cursorIndexOfIsInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "is_international");
        final int _cursorIndexOfBoardingPassesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_passes_available");
        final int _cursorIndexOfCheckInTimeCutOff = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_cut_off");
        final int _cursorIndexOfPnrDateText = CursorUtil.getColumnIndexOrThrow(_cursor, "pnr_date_text");
        final int _cursorIndexOfDefaultMinutesBeforeCheckInOpens = CursorUtil.getColumnIndexOrThrow(_cursor, "default_minutes_before_check_in_opens");
        final int _cursorIndexOfWifiDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_details");
        final int _cursorIndexOfIsNonRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "isNonRevenue");
        final int _cursorIndexOfPnrSharingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pnrSharingInfo");
        final int _cursorIndexOfEnableBundleUpsell = CursorUtil.getColumnIndexOrThrow(_cursor, "enableBundleUpsell");
        final int _cursorIndexOfNextAvailableFareAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "nextAvailableFareAmount");
        final int _cursorIndexOfJourneyType = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyType");
        final int _cursorIndexOfPeAlaCarteUpsellEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "peAlaCarteBundleUpsell");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_due_message");
        final int _cursorIndexOfOutstandingBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_due_outstanding_balance");
        final int _cursorIndexOfJourneyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_notification_journeyIndex");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_notification_isActive");
        // Maps each journey's composite key to the list that will hold its segments.
        // fetchSegmentsByJourneyKeys fills these same list objects in place.
        final ArrayMap<String, ArrayList<MyTripsJourneySegmentEntity>> _collectionTripSegments = new ArrayMap<String, ArrayList<MyTripsJourneySegmentEntity>>();
        // The first pass only collects distinct keys. For example, three rows with keys A, B, A
        // produce the map {A: [], B: []}, so the two A journeys share one list.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCompositeKey);
          if (_collectionTripSegments.get(_tmpKey) == null) {
            _collectionTripSegments.put(_tmpKey, new ArrayList<MyTripsJourneySegmentEntity>());
          }
        }
        // Rewinds to before the first row so the second moveToNext loop starts again at row one.
        _cursor.moveToPosition(-1);
        // Loads all segments whose trip_journey_key is among the collected keys into the map's
        // lists, batching if there are many keys.
        fetchSegmentsByJourneyKeys(_collectionTripSegments);
        // The row count sizes the result list, which ends up with exactly one entry per journey
        // row.
        final List<MyTripsJourneysSegment> _result = new ArrayList<MyTripsJourneysSegment>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final MyTripsJourneyEntity _item;
          final String _tmpJourneyKey;
          // Every nullable text column is read with an isNull check, so a NULL column becomes a
          // Java null rather than whatever getString would report.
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
          final String _tmpCompositeKey;
          if (_cursor.isNull(_cursorIndexOfCompositeKey)) {
            _tmpCompositeKey = null;
          } else {
            _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          // Boolean columns come back as integers, and any value other than 0 reads as true.
          final boolean _tmpIsInternational;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsInternational);
          _tmpIsInternational = _tmp != 0;
          final boolean _tmpBoardingPassesAvailable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfBoardingPassesAvailable);
          _tmpBoardingPassesAvailable = _tmp_1 != 0;
          final double _tmpCheckInTimeCutOff;
          _tmpCheckInTimeCutOff = _cursor.getDouble(_cursorIndexOfCheckInTimeCutOff);
          final String _tmpPnrDateText;
          if (_cursor.isNull(_cursorIndexOfPnrDateText)) {
            _tmpPnrDateText = null;
          } else {
            _tmpPnrDateText = _cursor.getString(_cursorIndexOfPnrDateText);
          }
          final double _tmpDefaultMinutesBeforeCheckInOpens;
          _tmpDefaultMinutesBeforeCheckInOpens = _cursor.getDouble(_cursorIndexOfDefaultMinutesBeforeCheckInOpens);
          final WifiDetails _tmpWifiDetails;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfWifiDetails)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfWifiDetails);
          }
          // The converter gets the raw wifi text, or null when the column is NULL. Its result is
          // passed straight into the entity.
          _tmpWifiDetails = __tripDetailsConverter.stringToWifiDetails(_tmp_2);
          final boolean _tmpIsNonRevenue;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsNonRevenue);
          _tmpIsNonRevenue = _tmp_3 != 0;
          final String _tmpPnrSharingInfo;
          if (_cursor.isNull(_cursorIndexOfPnrSharingInfo)) {
            _tmpPnrSharingInfo = null;
          } else {
            _tmpPnrSharingInfo = _cursor.getString(_cursorIndexOfPnrSharingInfo);
          }
          final boolean _tmpEnableBundleUpsell;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfEnableBundleUpsell);
          _tmpEnableBundleUpsell = _tmp_4 != 0;
          final String _tmpNextAvailableFareAmount;
          if (_cursor.isNull(_cursorIndexOfNextAvailableFareAmount)) {
            _tmpNextAvailableFareAmount = null;
          } else {
            _tmpNextAvailableFareAmount = _cursor.getString(_cursorIndexOfNextAvailableFareAmount);
          }
          final String _tmpJourneyType;
          if (_cursor.isNull(_cursorIndexOfJourneyType)) {
            _tmpJourneyType = null;
          } else {
            _tmpJourneyType = _cursor.getString(_cursorIndexOfJourneyType);
          }
          final List<PeAlaCarteUpsellEntity> _tmpPeAlaCarteUpsellEntities;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfPeAlaCarteUpsellEntities)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfPeAlaCarteUpsellEntities);
          }
          // The upsell text, or null, is turned back into the list by the converter. The result is
          // passed into the entity as is.
          _tmpPeAlaCarteUpsellEntities = __peAlaCarteUpsellConverters.toUpsellItemList(_tmp_5);
          final MyTripsBalanceDueEmb _tmpBalanceDue;
          // A balance-due object is built unless both of its columns are NULL. For example, a NULL
          // message with a balance of 12.5 gives an object with a null message and 12.5, while two
          // NULLs give no object.
          if (!(_cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfOutstandingBalance))) {
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final double _tmpOutstandingBalance;
            _tmpOutstandingBalance = _cursor.getDouble(_cursorIndexOfOutstandingBalance);
            _tmpBalanceDue = new MyTripsBalanceDueEmb(_tmpMessage,_tmpOutstandingBalance);
          }  else  {
            _tmpBalanceDue = null;
          }
          final ScheduleNotificationEmb _tmpScheduleNotification;
          // The schedule notification is rebuilt under the same both-NULL rule. The journey index
          // is read as an int and the active flag as not-zero.
          if (!(_cursor.isNull(_cursorIndexOfJourneyIndex) && _cursor.isNull(_cursorIndexOfIsActive))) {
            final int _tmpJourneyIndex;
            _tmpJourneyIndex = _cursor.getInt(_cursorIndexOfJourneyIndex);
            final boolean _tmpIsActive;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_6 != 0;
            _tmpScheduleNotification = new ScheduleNotificationEmb(_tmpJourneyIndex,_tmpIsActive);
          }  else  {
            _tmpScheduleNotification = null;
          }
          // The constructor takes its arguments in a different order from the table columns: the
          // balance due comes tenth, the schedule notification seventeenth, and the upsell list
          // last. Any change to the entity's constructor must be mirrored here and in the other
          // journey readers.
          _item = new MyTripsJourneyEntity(_tmpJourneyKey,_tmpRecordLocator,_tmpCompositeKey,_tmpLastName,_tmpIsInternational,_tmpBoardingPassesAvailable,_tmpCheckInTimeCutOff,_tmpPnrDateText,_tmpDefaultMinutesBeforeCheckInOpens,_tmpBalanceDue,_tmpWifiDetails,_tmpIsNonRevenue,_tmpPnrSharingInfo,_tmpEnableBundleUpsell,_tmpNextAvailableFareAmount,_tmpJourneyType,_tmpScheduleNotification,_tmpPeAlaCarteUpsellEntities);
          // The composite key is read again to find this row's list. If the key were absent, the
          // fallback supplies an empty list, so every journey always carries a non-null segment
          // list.
          final ArrayList<MyTripsJourneySegmentEntity> _tmpTripSegmentsCollection = _collectionTripSegments.get(_cursor.getString(_cursorIndexOfCompositeKey));
          final MyTripsJourneysSegment _item_1 = new MyTripsJourneysSegment(_item,_tmpTripSegmentsCollection != null ? _tmpTripSegmentsCollection : new ArrayList<MyTripsJourneySegmentEntity>());
          _result.add(_item_1);
        }
        // Commits only after every row has been built. An exception while mapping skips this line
        // and the transaction ends without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and releases the pooled query before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every stored segment with no grouping by journey. This is a single query outside any
  // transaction.
  @Override
  public List<MyTripsJourneySegmentEntity> getAllTripsJourneysSegments() {
    final String _sql = "Select * from my_trips_journey_segment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is walked only once here, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name because the query is SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_journey_key");
      final int _cursorIndexOfEstimatedDepartureDateTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_departure_date_time_utc");
      final int _cursorIndexOfEstimatedArrivalDateTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_arrival_date_time_utc");
      final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
      final int _cursorIndexOfDepartureTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_departure_title");
      final int _cursorIndexOfArrivalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_arrival_title");
      final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_departure_time");
      final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_arrival_time");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_duration");
      final int _cursorIndexOfScheduledDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_scheduled_departure");
      final int _cursorIndexOfScheduledArrival = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_scheduled_arrival");
      final int _cursorIndexOfDepartureCity = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_departure_city");
      final int _cursorIndexOfArrivalCity = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_arrival_city");
      final int _cursorIndexOfDepartureColor = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_departure_color");
      final int _cursorIndexOfArrivalColor = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_arrival_color");
      final int _cursorIndexOfArrivalGate = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_arrival_gate");
      final int _cursorIndexOfArrivalTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_arrival_terminal");
      final int _cursorIndexOfDepartureGate = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_departure_gate");
      final int _cursorIndexOfDepartureTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_departure_terminal");
      final int _cursorIndexOfNextDay = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_next_day");
      final int _cursorIndexOfFlightStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_flight_status");
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_info_destination");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_info_origin");
      final int _cursorIndexOfFlightStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_info_flight_status");
      final int _cursorIndexOfFlightStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_info_flight_status_text");
      final int _cursorIndexOfFlightStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_info_flight_status_color");
      final int _cursorIndexOfAircraftType = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_info_aircraftType");
      final int _cursorIndexOfIsWifiAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_info_isWifiAvailable");
      final int _cursorIndexOfIsInFlightServiceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_info_isInflightServiceAvailable");
      final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "layover_duration");
      final int _cursorIndexOfNextStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "layover_next_station_code");
      final List<MyTripsJourneySegmentEntity> _result = new ArrayList<MyTripsJourneySegmentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyTripsJourneySegmentEntity _item;
        final int _tmpId;
        // The id is read as an int, although the insert binds it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTripJourneyKey;
        if (_cursor.isNull(_cursorIndexOfTripJourneyKey)) {
          _tmpTripJourneyKey = null;
        } else {
          _tmpTripJourneyKey = _cursor.getString(_cursorIndexOfTripJourneyKey);
        }
        final Date _tmpEstimatedDepartureDateTimeUtc;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfEstimatedDepartureDateTimeUtc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfEstimatedDepartureDateTimeUtc);
        }
        // The stored long, or null for a NULL column, goes through the date converter. The result
        // becomes the estimated departure Date.
        _tmpEstimatedDepartureDateTimeUtc = __dateConverter.toDate(_tmp);
        final Date _tmpEstimatedArrivalDateTimeUtc;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEstimatedArrivalDateTimeUtc)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEstimatedArrivalDateTimeUtc);
        }
        _tmpEstimatedArrivalDateTimeUtc = __dateConverter.toDate(_tmp_1);
        final String _tmpAnnouncement;
        if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
          _tmpAnnouncement = null;
        } else {
          _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
        }
        // Unlike the layover, the schedule is always constructed, even when all of its columns are
        // NULL.
        final MyTripsSegmentScheduleEmb _tmpTripSegmentSchedule;
        final String _tmpDepartureTitle;
        if (_cursor.isNull(_cursorIndexOfDepartureTitle)) {
          _tmpDepartureTitle = null;
        } else {
          _tmpDepartureTitle = _cursor.getString(_cursorIndexOfDepartureTitle);
        }
        final String _tmpArrivalTitle;
        if (_cursor.isNull(_cursorIndexOfArrivalTitle)) {
          _tmpArrivalTitle = null;
        } else {
          _tmpArrivalTitle = _cursor.getString(_cursorIndexOfArrivalTitle);
        }
        final String _tmpDepartureTime;
        if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
          _tmpDepartureTime = null;
        } else {
          _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
        }
        final String _tmpArrivalTime;
        if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
          _tmpArrivalTime = null;
        } else {
          _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpScheduledDeparture;
        if (_cursor.isNull(_cursorIndexOfScheduledDeparture)) {
          _tmpScheduledDeparture = null;
        } else {
          _tmpScheduledDeparture = _cursor.getString(_cursorIndexOfScheduledDeparture);
        }
        final String _tmpScheduledArrival;
        if (_cursor.isNull(_cursorIndexOfScheduledArrival)) {
          _tmpScheduledArrival = null;
        } else {
          _tmpScheduledArrival = _cursor.getString(_cursorIndexOfScheduledArrival);
        }
        final String _tmpDepartureCity;
        if (_cursor.isNull(_cursorIndexOfDepartureCity)) {
          _tmpDepartureCity = null;
        } else {
          _tmpDepartureCity = _cursor.getString(_cursorIndexOfDepartureCity);
        }
        final String _tmpArrivalCity;
        if (_cursor.isNull(_cursorIndexOfArrivalCity)) {
          _tmpArrivalCity = null;
        } else {
          _tmpArrivalCity = _cursor.getString(_cursorIndexOfArrivalCity);
        }
        final String _tmpDepartureColor;
        if (_cursor.isNull(_cursorIndexOfDepartureColor)) {
          _tmpDepartureColor = null;
        } else {
          _tmpDepartureColor = _cursor.getString(_cursorIndexOfDepartureColor);
        }
        final String _tmpArrivalColor;
        if (_cursor.isNull(_cursorIndexOfArrivalColor)) {
          _tmpArrivalColor = null;
        } else {
          _tmpArrivalColor = _cursor.getString(_cursorIndexOfArrivalColor);
        }
        final String _tmpArrivalGate;
        if (_cursor.isNull(_cursorIndexOfArrivalGate)) {
          _tmpArrivalGate = null;
        } else {
          _tmpArrivalGate = _cursor.getString(_cursorIndexOfArrivalGate);
        }
        final String _tmpArrivalTerminal;
        if (_cursor.isNull(_cursorIndexOfArrivalTerminal)) {
          _tmpArrivalTerminal = null;
        } else {
          _tmpArrivalTerminal = _cursor.getString(_cursorIndexOfArrivalTerminal);
        }
        final String _tmpDepartureGate;
        if (_cursor.isNull(_cursorIndexOfDepartureGate)) {
          _tmpDepartureGate = null;
        } else {
          _tmpDepartureGate = _cursor.getString(_cursorIndexOfDepartureGate);
        }
        final String _tmpDepartureTerminal;
        if (_cursor.isNull(_cursorIndexOfDepartureTerminal)) {
          _tmpDepartureTerminal = null;
        } else {
          _tmpDepartureTerminal = _cursor.getString(_cursorIndexOfDepartureTerminal);
        }
        final boolean _tmpNextDay;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNextDay);
        _tmpNextDay = _tmp_2 != 0;
        final String _tmpFlightStatus;
        if (_cursor.isNull(_cursorIndexOfFlightStatus)) {
          _tmpFlightStatus = null;
        } else {
          _tmpFlightStatus = _cursor.getString(_cursorIndexOfFlightStatus);
        }
        // The argument order here must match the MyTripsSegmentScheduleEmb constructor, which puts
        // the next-day flag second to last and the flight status last.
        _tmpTripSegmentSchedule = new MyTripsSegmentScheduleEmb(_tmpDepartureTitle,_tmpArrivalTitle,_tmpDepartureTime,_tmpArrivalTime,_tmpDuration,_tmpScheduledDeparture,_tmpScheduledArrival,_tmpDepartureCity,_tmpArrivalCity,_tmpDepartureColor,_tmpArrivalColor,_tmpArrivalGate,_tmpArrivalTerminal,_tmpDepartureGate,_tmpDepartureTerminal,_tmpNextDay,_tmpFlightStatus);
        // The flight-info object is also always constructed, and its two flags are read as
        // not-zero integers.
        final MyTripsSegmentFlightInfoEmb _tmpFlightInfo;
        final String _tmpDestination;
        if (_cursor.isNull(_cursorIndexOfDestination)) {
          _tmpDestination = null;
        } else {
          _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        }
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        final String _tmpFlightStatus_1;
        if (_cursor.isNull(_cursorIndexOfFlightStatus_1)) {
          _tmpFlightStatus_1 = null;
        } else {
          _tmpFlightStatus_1 = _cursor.getString(_cursorIndexOfFlightStatus_1);
        }
        final String _tmpFlightStatusText;
        if (_cursor.isNull(_cursorIndexOfFlightStatusText)) {
          _tmpFlightStatusText = null;
        } else {
          _tmpFlightStatusText = _cursor.getString(_cursorIndexOfFlightStatusText);
        }
        final String _tmpFlightStatusColor;
        if (_cursor.isNull(_cursorIndexOfFlightStatusColor)) {
          _tmpFlightStatusColor = null;
        } else {
          _tmpFlightStatusColor = _cursor.getString(_cursorIndexOfFlightStatusColor);
        }
        final String _tmpAircraftType;
        if (_cursor.isNull(_cursorIndexOfAircraftType)) {
          _tmpAircraftType = null;
        } else {
          _tmpAircraftType = _cursor.getString(_cursorIndexOfAircraftType);
        }
        final boolean _tmpIsWifiAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsWifiAvailable);
        _tmpIsWifiAvailable = _tmp_3 != 0;
        final boolean _tmpIsInFlightServiceAvailable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsInFlightServiceAvailable);
        _tmpIsInFlightServiceAvailable = _tmp_4 != 0;
        _tmpFlightInfo = new MyTripsSegmentFlightInfoEmb(_tmpDestination,_tmpOrigin,_tmpFlightStatus_1,_tmpFlightStatusText,_tmpFlightStatusColor,_tmpAircraftType,_tmpIsWifiAvailable,_tmpIsInFlightServiceAvailable);
        final MyTripsSegmentLayoverEntityEmb _tmpLayover;
        // The layover is rebuilt only if its duration or its next-station code is not NULL.
        // Otherwise the segment gets a null layover.
        if (!(_cursor.isNull(_cursorIndexOfDuration_1) && _cursor.isNull(_cursorIndexOfNextStationCode))) {
          final String _tmpDuration_1;
          if (_cursor.isNull(_cursorIndexOfDuration_1)) {
            _tmpDuration_1 = null;
          } else {
            _tmpDuration_1 = _cursor.getString(_cursorIndexOfDuration_1);
          }
          final String _tmpNextStationCode;
          if (_cursor.isNull(_cursorIndexOfNextStationCode)) {
            _tmpNextStationCode = null;
          } else {
            _tmpNextStationCode = _cursor.getString(_cursorIndexOfNextStationCode);
          }
          _tmpLayover = new MyTripsSegmentLayoverEntityEmb(_tmpDuration_1,_tmpNextStationCode);
        }  else  {
          _tmpLayover = null;
        }
        // The segment constructor takes the three embedded objects before the dates and the
        // announcement, which differs from the column order.
        _item = new MyTripsJourneySegmentEntity(_tmpId,_tmpTripJourneyKey,_tmpTripSegmentSchedule,_tmpFlightInfo,_tmpLayover,_tmpEstimatedDepartureDateTimeUtc,_tmpEstimatedArrivalDateTimeUtc,_tmpAnnouncement);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the journeys with the given record locator, each paired with its segments. Unlike
  // getAllTripsJourneysAndSegments, the journey query and the segment query are not wrapped in a
  // shared transaction.
  @Override
  public List<MyTripsJourneysSegment> findTripsByRecordLocator(final String recordLocator) {
    final String _sql = "Select * from my_trips_journey where record_locator=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null locator binds NULL. Since record_locator = NULL matches nothing in SQL, the result is
    // then an empty list.
    if (recordLocator == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordLocator);
    }
    __db.assertNotSuspendingTransaction();
    // The true argument matches the all-journeys read, since this cursor is also walked twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_key");
      final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "record_locator");
      final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_key_record_locator_comp_key");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfIsInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "is_international");
      final int _cursorIndexOfBoardingPassesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_passes_available");
      final int _cursorIndexOfCheckInTimeCutOff = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_cut_off");
      final int _cursorIndexOfPnrDateText = CursorUtil.getColumnIndexOrThrow(_cursor, "pnr_date_text");
      final int _cursorIndexOfDefaultMinutesBeforeCheckInOpens = CursorUtil.getColumnIndexOrThrow(_cursor, "default_minutes_before_check_in_opens");
      final int _cursorIndexOfWifiDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_details");
      final int _cursorIndexOfIsNonRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "isNonRevenue");
      final int _cursorIndexOfPnrSharingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pnrSharingInfo");
      final int _cursorIndexOfEnableBundleUpsell = CursorUtil.getColumnIndexOrThrow(_cursor, "enableBundleUpsell");
      final int _cursorIndexOfNextAvailableFareAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "nextAvailableFareAmount");
      final int _cursorIndexOfJourneyType = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyType");
      final int _cursorIndexOfPeAlaCarteUpsellEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "peAlaCarteBundleUpsell");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_due_message");
      final int _cursorIndexOfOutstandingBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_due_outstanding_balance");
      final int _cursorIndexOfJourneyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_notification_journeyIndex");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_notification_isActive");
      // One list per distinct composite key is created among the matching rows. Journeys sharing a
      // key share a list.
      final ArrayMap<String, ArrayList<MyTripsJourneySegmentEntity>> _collectionTripSegments = new ArrayMap<String, ArrayList<MyTripsJourneySegmentEntity>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfCompositeKey);
        if (_collectionTripSegments.get(_tmpKey) == null) {
          _collectionTripSegments.put(_tmpKey, new ArrayList<MyTripsJourneySegmentEntity>());
        }
      }
      // Rewinds so the building pass sees every matching row again.
      _cursor.moveToPosition(-1);
      // Fills the lists before any result is built. If no rows matched, the map is empty and no
      // segment query runs.
      fetchSegmentsByJourneyKeys(_collectionTripSegments);
      final List<MyTripsJourneysSegment> _result = new ArrayList<MyTripsJourneysSegment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyTripsJourneyEntity _item;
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
        final String _tmpCompositeKey;
        if (_cursor.isNull(_cursorIndexOfCompositeKey)) {
          _tmpCompositeKey = null;
        } else {
          _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final boolean _tmpIsInternational;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsInternational);
        _tmpIsInternational = _tmp != 0;
        final boolean _tmpBoardingPassesAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBoardingPassesAvailable);
        _tmpBoardingPassesAvailable = _tmp_1 != 0;
        final double _tmpCheckInTimeCutOff;
        _tmpCheckInTimeCutOff = _cursor.getDouble(_cursorIndexOfCheckInTimeCutOff);
        final String _tmpPnrDateText;
        if (_cursor.isNull(_cursorIndexOfPnrDateText)) {
          _tmpPnrDateText = null;
        } else {
          _tmpPnrDateText = _cursor.getString(_cursorIndexOfPnrDateText);
        }
        final double _tmpDefaultMinutesBeforeCheckInOpens;
        _tmpDefaultMinutesBeforeCheckInOpens = _cursor.getDouble(_cursorIndexOfDefaultMinutesBeforeCheckInOpens);
        final WifiDetails _tmpWifiDetails;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWifiDetails)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWifiDetails);
        }
        _tmpWifiDetails = __tripDetailsConverter.stringToWifiDetails(_tmp_2);
        final boolean _tmpIsNonRevenue;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNonRevenue);
        _tmpIsNonRevenue = _tmp_3 != 0;
        final String _tmpPnrSharingInfo;
        if (_cursor.isNull(_cursorIndexOfPnrSharingInfo)) {
          _tmpPnrSharingInfo = null;
        } else {
          _tmpPnrSharingInfo = _cursor.getString(_cursorIndexOfPnrSharingInfo);
        }
        final boolean _tmpEnableBundleUpsell;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnableBundleUpsell);
        _tmpEnableBundleUpsell = _tmp_4 != 0;
        final String _tmpNextAvailableFareAmount;
        if (_cursor.isNull(_cursorIndexOfNextAvailableFareAmount)) {
          _tmpNextAvailableFareAmount = null;
        } else {
          _tmpNextAvailableFareAmount = _cursor.getString(_cursorIndexOfNextAvailableFareAmount);
        }
        final String _tmpJourneyType;
        if (_cursor.isNull(_cursorIndexOfJourneyType)) {
          _tmpJourneyType = null;
        } else {
          _tmpJourneyType = _cursor.getString(_cursorIndexOfJourneyType);
        }
        final List<PeAlaCarteUpsellEntity> _tmpPeAlaCarteUpsellEntities;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPeAlaCarteUpsellEntities)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPeAlaCarteUpsellEntities);
        }
        _tmpPeAlaCarteUpsellEntities = __peAlaCarteUpsellConverters.toUpsellItemList(_tmp_5);
        final MyTripsBalanceDueEmb _tmpBalanceDue;
        if (!(_cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfOutstandingBalance))) {
          final String _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          final double _tmpOutstandingBalance;
          _tmpOutstandingBalance = _cursor.getDouble(_cursorIndexOfOutstandingBalance);
          _tmpBalanceDue = new MyTripsBalanceDueEmb(_tmpMessage,_tmpOutstandingBalance);
        }  else  {
          _tmpBalanceDue = null;
        }
        final ScheduleNotificationEmb _tmpScheduleNotification;
        if (!(_cursor.isNull(_cursorIndexOfJourneyIndex) && _cursor.isNull(_cursorIndexOfIsActive))) {
          final int _tmpJourneyIndex;
          _tmpJourneyIndex = _cursor.getInt(_cursorIndexOfJourneyIndex);
          final boolean _tmpIsActive;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp_6 != 0;
          _tmpScheduleNotification = new ScheduleNotificationEmb(_tmpJourneyIndex,_tmpIsActive);
        }  else  {
          _tmpScheduleNotification = null;
        }
        _item = new MyTripsJourneyEntity(_tmpJourneyKey,_tmpRecordLocator,_tmpCompositeKey,_tmpLastName,_tmpIsInternational,_tmpBoardingPassesAvailable,_tmpCheckInTimeCutOff,_tmpPnrDateText,_tmpDefaultMinutesBeforeCheckInOpens,_tmpBalanceDue,_tmpWifiDetails,_tmpIsNonRevenue,_tmpPnrSharingInfo,_tmpEnableBundleUpsell,_tmpNextAvailableFareAmount,_tmpJourneyType,_tmpScheduleNotification,_tmpPeAlaCarteUpsellEntities);
        // Attaches the list for this row's composite key, or an empty list if the key is missing
        // from the map.
        final ArrayList<MyTripsJourneySegmentEntity> _tmpTripSegmentsCollection = _collectionTripSegments.get(_cursor.getString(_cursorIndexOfCompositeKey));
        final MyTripsJourneysSegment _item_1 = new MyTripsJourneysSegment(_item,_tmpTripSegmentsCollection != null ? _tmpTripSegmentsCollection : new ArrayList<MyTripsJourneySegmentEntity>());
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one journey entity, without its segments, for the given journey_key, or null if no row
  // matches.
  @Override
  public MyTripsJourneyEntity fetchJourney(final String journeyKey) {
    final String _sql = "Select * from my_trips_journey where journey_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL. That never matches in SQL, so the method then returns null.
    if (journeyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, journeyKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_key");
      final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "record_locator");
      final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_key_record_locator_comp_key");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfIsInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "is_international");
      final int _cursorIndexOfBoardingPassesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_passes_available");
      final int _cursorIndexOfCheckInTimeCutOff = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_cut_off");
      final int _cursorIndexOfPnrDateText = CursorUtil.getColumnIndexOrThrow(_cursor, "pnr_date_text");
      final int _cursorIndexOfDefaultMinutesBeforeCheckInOpens = CursorUtil.getColumnIndexOrThrow(_cursor, "default_minutes_before_check_in_opens");
      final int _cursorIndexOfWifiDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_details");
      final int _cursorIndexOfIsNonRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "isNonRevenue");
      final int _cursorIndexOfPnrSharingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pnrSharingInfo");
      final int _cursorIndexOfEnableBundleUpsell = CursorUtil.getColumnIndexOrThrow(_cursor, "enableBundleUpsell");
      final int _cursorIndexOfNextAvailableFareAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "nextAvailableFareAmount");
      final int _cursorIndexOfJourneyType = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyType");
      final int _cursorIndexOfPeAlaCarteUpsellEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "peAlaCarteBundleUpsell");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_due_message");
      final int _cursorIndexOfOutstandingBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_due_outstanding_balance");
      final int _cursorIndexOfJourneyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_notification_journeyIndex");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_notification_isActive");
      final MyTripsJourneyEntity _result;
      // Only the first row is used. If several rows share this journey_key, for example under
      // different record locators, the query has no ORDER BY to decide which one is returned.
      if (_cursor.moveToFirst()) {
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
        final String _tmpCompositeKey;
        if (_cursor.isNull(_cursorIndexOfCompositeKey)) {
          _tmpCompositeKey = null;
        } else {
          _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final boolean _tmpIsInternational;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsInternational);
        _tmpIsInternational = _tmp != 0;
        final boolean _tmpBoardingPassesAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBoardingPassesAvailable);
        _tmpBoardingPassesAvailable = _tmp_1 != 0;
        final double _tmpCheckInTimeCutOff;
        _tmpCheckInTimeCutOff = _cursor.getDouble(_cursorIndexOfCheckInTimeCutOff);
        final String _tmpPnrDateText;
        if (_cursor.isNull(_cursorIndexOfPnrDateText)) {
          _tmpPnrDateText = null;
        } else {
          _tmpPnrDateText = _cursor.getString(_cursorIndexOfPnrDateText);
        }
        final double _tmpDefaultMinutesBeforeCheckInOpens;
        _tmpDefaultMinutesBeforeCheckInOpens = _cursor.getDouble(_cursorIndexOfDefaultMinutesBeforeCheckInOpens);
        final WifiDetails _tmpWifiDetails;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWifiDetails)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWifiDetails);
        }
        _tmpWifiDetails = __tripDetailsConverter.stringToWifiDetails(_tmp_2);
        final boolean _tmpIsNonRevenue;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNonRevenue);
        _tmpIsNonRevenue = _tmp_3 != 0;
        final String _tmpPnrSharingInfo;
        if (_cursor.isNull(_cursorIndexOfPnrSharingInfo)) {
          _tmpPnrSharingInfo = null;
        } else {
          _tmpPnrSharingInfo = _cursor.getString(_cursorIndexOfPnrSharingInfo);
        }
        final boolean _tmpEnableBundleUpsell;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnableBundleUpsell);
        _tmpEnableBundleUpsell = _tmp_4 != 0;
        final String _tmpNextAvailableFareAmount;
        if (_cursor.isNull(_cursorIndexOfNextAvailableFareAmount)) {
          _tmpNextAvailableFareAmount = null;
        } else {
          _tmpNextAvailableFareAmount = _cursor.getString(_cursorIndexOfNextAvailableFareAmount);
        }
        final String _tmpJourneyType;
        if (_cursor.isNull(_cursorIndexOfJourneyType)) {
          _tmpJourneyType = null;
        } else {
          _tmpJourneyType = _cursor.getString(_cursorIndexOfJourneyType);
        }
        final List<PeAlaCarteUpsellEntity> _tmpPeAlaCarteUpsellEntities;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPeAlaCarteUpsellEntities)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPeAlaCarteUpsellEntities);
        }
        _tmpPeAlaCarteUpsellEntities = __peAlaCarteUpsellConverters.toUpsellItemList(_tmp_5);
        final MyTripsBalanceDueEmb _tmpBalanceDue;
        if (!(_cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfOutstandingBalance))) {
          final String _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          final double _tmpOutstandingBalance;
          _tmpOutstandingBalance = _cursor.getDouble(_cursorIndexOfOutstandingBalance);
          _tmpBalanceDue = new MyTripsBalanceDueEmb(_tmpMessage,_tmpOutstandingBalance);
        }  else  {
          _tmpBalanceDue = null;
        }
        final ScheduleNotificationEmb _tmpScheduleNotification;
        if (!(_cursor.isNull(_cursorIndexOfJourneyIndex) && _cursor.isNull(_cursorIndexOfIsActive))) {
          final int _tmpJourneyIndex;
          _tmpJourneyIndex = _cursor.getInt(_cursorIndexOfJourneyIndex);
          final boolean _tmpIsActive;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp_6 != 0;
          _tmpScheduleNotification = new ScheduleNotificationEmb(_tmpJourneyIndex,_tmpIsActive);
        }  else  {
          _tmpScheduleNotification = null;
        }
        _result = new MyTripsJourneyEntity(_tmpJourneyKey,_tmpRecordLocator,_tmpCompositeKey,_tmpLastName,_tmpIsInternational,_tmpBoardingPassesAvailable,_tmpCheckInTimeCutOff,_tmpPnrDateText,_tmpDefaultMinutesBeforeCheckInOpens,_tmpBalanceDue,_tmpWifiDetails,_tmpIsNonRevenue,_tmpPnrSharingInfo,_tmpEnableBundleUpsell,_tmpNextAvailableFareAmount,_tmpJourneyType,_tmpScheduleNotification,_tmpPeAlaCarteUpsellEntities);
      } else {
        // With no matching row, the result is null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow that emits the full list of journeys with their segments. It emits again
  // whenever my_trips_journey or my_trips_journey_segment changes, because both tables are passed
  // to createFlow.
  @Override
  public Flow<List<MyTripsJourneysSegment>> fetchAllTripsJourneysAndSegments() {
    final String _sql = "Select * from my_trips_journey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means each run of the query is not wrapped in a transaction. A table change
    // between the journey query and the segment query can therefore show up in one emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"my_trips_journey_segment",
        "my_trips_journey"}, new Callable<List<MyTripsJourneysSegment>>() {
      @Override
      @Nullable
      public List<MyTripsJourneysSegment> call() throws Exception {
        // Every run of call opens a new cursor on the same pooled query object and closes it in
        // the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_key");
          final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "record_locator");
          final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_key_record_locator_comp_key");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfIsInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "is_international");
          final int _cursorIndexOfBoardingPassesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_passes_available");
          final int _cursorIndexOfCheckInTimeCutOff = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_cut_off");
          final int _cursorIndexOfPnrDateText = CursorUtil.getColumnIndexOrThrow(_cursor, "pnr_date_text");
          final int _cursorIndexOfDefaultMinutesBeforeCheckInOpens = CursorUtil.getColumnIndexOrThrow(_cursor, "default_minutes_before_check_in_opens");
          final int _cursorIndexOfWifiDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_details");
          final int _cursorIndexOfIsNonRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "isNonRevenue");
          final int _cursorIndexOfPnrSharingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pnrSharingInfo");
          final int _cursorIndexOfEnableBundleUpsell = CursorUtil.getColumnIndexOrThrow(_cursor, "enableBundleUpsell");
          final int _cursorIndexOfNextAvailableFareAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "nextAvailableFareAmount");
          final int _cursorIndexOfJourneyType = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyType");
          final int _cursorIndexOfPeAlaCarteUpsellEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "peAlaCarteBundleUpsell");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_due_message");
          final int _cursorIndexOfOutstandingBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_due_outstanding_balance");
          final int _cursorIndexOfJourneyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_notification_journeyIndex");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_notification_isActive");
          // The same two-pass grouping as getAllTripsJourneysAndSegments is repeated for every
          // emission.
          final ArrayMap<String, ArrayList<MyTripsJourneySegmentEntity>> _collectionTripSegments = new ArrayMap<String, ArrayList<MyTripsJourneySegmentEntity>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfCompositeKey);
            if (_collectionTripSegments.get(_tmpKey) == null) {
              _collectionTripSegments.put(_tmpKey, new ArrayList<MyTripsJourneySegmentEntity>());
            }
          }
          // Rewinds the cursor before the building pass, because the key-collection loop left it
          // past the last row.
          _cursor.moveToPosition(-1);
          fetchSegmentsByJourneyKeys(_collectionTripSegments);
          final List<MyTripsJourneysSegment> _result = new ArrayList<MyTripsJourneysSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyTripsJourneyEntity _item;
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
            final String _tmpCompositeKey;
            if (_cursor.isNull(_cursorIndexOfCompositeKey)) {
              _tmpCompositeKey = null;
            } else {
              _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final boolean _tmpIsInternational;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInternational);
            _tmpIsInternational = _tmp != 0;
            final boolean _tmpBoardingPassesAvailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBoardingPassesAvailable);
            _tmpBoardingPassesAvailable = _tmp_1 != 0;
            final double _tmpCheckInTimeCutOff;
            _tmpCheckInTimeCutOff = _cursor.getDouble(_cursorIndexOfCheckInTimeCutOff);
            final String _tmpPnrDateText;
            if (_cursor.isNull(_cursorIndexOfPnrDateText)) {
              _tmpPnrDateText = null;
            } else {
              _tmpPnrDateText = _cursor.getString(_cursorIndexOfPnrDateText);
            }
            final double _tmpDefaultMinutesBeforeCheckInOpens;
            _tmpDefaultMinutesBeforeCheckInOpens = _cursor.getDouble(_cursorIndexOfDefaultMinutesBeforeCheckInOpens);
            final WifiDetails _tmpWifiDetails;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWifiDetails)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWifiDetails);
            }
            _tmpWifiDetails = __tripDetailsConverter.stringToWifiDetails(_tmp_2);
            final boolean _tmpIsNonRevenue;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNonRevenue);
            _tmpIsNonRevenue = _tmp_3 != 0;
            final String _tmpPnrSharingInfo;
            if (_cursor.isNull(_cursorIndexOfPnrSharingInfo)) {
              _tmpPnrSharingInfo = null;
            } else {
              _tmpPnrSharingInfo = _cursor.getString(_cursorIndexOfPnrSharingInfo);
            }
            final boolean _tmpEnableBundleUpsell;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEnableBundleUpsell);
            _tmpEnableBundleUpsell = _tmp_4 != 0;
            final String _tmpNextAvailableFareAmount;
            if (_cursor.isNull(_cursorIndexOfNextAvailableFareAmount)) {
              _tmpNextAvailableFareAmount = null;
            } else {
              _tmpNextAvailableFareAmount = _cursor.getString(_cursorIndexOfNextAvailableFareAmount);
            }
            final String _tmpJourneyType;
            if (_cursor.isNull(_cursorIndexOfJourneyType)) {
              _tmpJourneyType = null;
            } else {
              _tmpJourneyType = _cursor.getString(_cursorIndexOfJourneyType);
            }
            final List<PeAlaCarteUpsellEntity> _tmpPeAlaCarteUpsellEntities;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPeAlaCarteUpsellEntities)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPeAlaCarteUpsellEntities);
            }
            _tmpPeAlaCarteUpsellEntities = __peAlaCarteUpsellConverters.toUpsellItemList(_tmp_5);
            final MyTripsBalanceDueEmb _tmpBalanceDue;
            if (!(_cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfOutstandingBalance))) {
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final double _tmpOutstandingBalance;
              _tmpOutstandingBalance = _cursor.getDouble(_cursorIndexOfOutstandingBalance);
              _tmpBalanceDue = new MyTripsBalanceDueEmb(_tmpMessage,_tmpOutstandingBalance);
            }  else  {
              _tmpBalanceDue = null;
            }
            final ScheduleNotificationEmb _tmpScheduleNotification;
            if (!(_cursor.isNull(_cursorIndexOfJourneyIndex) && _cursor.isNull(_cursorIndexOfIsActive))) {
              final int _tmpJourneyIndex;
              _tmpJourneyIndex = _cursor.getInt(_cursorIndexOfJourneyIndex);
              final boolean _tmpIsActive;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_6 != 0;
              _tmpScheduleNotification = new ScheduleNotificationEmb(_tmpJourneyIndex,_tmpIsActive);
            }  else  {
              _tmpScheduleNotification = null;
            }
            _item = new MyTripsJourneyEntity(_tmpJourneyKey,_tmpRecordLocator,_tmpCompositeKey,_tmpLastName,_tmpIsInternational,_tmpBoardingPassesAvailable,_tmpCheckInTimeCutOff,_tmpPnrDateText,_tmpDefaultMinutesBeforeCheckInOpens,_tmpBalanceDue,_tmpWifiDetails,_tmpIsNonRevenue,_tmpPnrSharingInfo,_tmpEnableBundleUpsell,_tmpNextAvailableFareAmount,_tmpJourneyType,_tmpScheduleNotification,_tmpPeAlaCarteUpsellEntities);
            final ArrayList<MyTripsJourneySegmentEntity> _tmpTripSegmentsCollection = _collectionTripSegments.get(_cursor.getString(_cursorIndexOfCompositeKey));
            final MyTripsJourneysSegment _item_1 = new MyTripsJourneysSegment(_item,_tmpTripSegmentsCollection != null ? _tmpTripSegmentsCollection : new ArrayList<MyTripsJourneySegmentEntity>());
            _result.add(_item_1);
          }
          // Each emission is a new list, so earlier emissions keep their own contents.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is shared by every run of call, so no single run can release it. It is
      // returned to the pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every converter this class uses is created directly in its
  // fields, and none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds to each list in _map the segments whose trip_journey_key equals that list's key. It
  // returns nothing and works by mutating the lists it is given, which are the same objects the
  // caller later reads.
  private void fetchSegmentsByJourneyKeys(
      @NonNull final ArrayMap<String, ArrayList<MyTripsJourneySegmentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to fetch. Returning here also avoids building an empty IN ()
    // clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // A single IN clause may hold at most MAX_BIND_PARAMETER_CNT placeholders. For example, 2100
    // keys are handled as three recursive calls with 999, 999 and 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one query: fetch in batches of at most 999 keys.
      ArrayMap<String, ArrayList<MyTripsJourneySegmentEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<MyTripsJourneySegmentEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each inner map receives the caller's key together with the very same list object.
        // Segments added during the batch call therefore land in the outer map's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch reaches the limit, it is fetched right away and a fresh inner map is
        // started for the remaining keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchSegmentsByJourneyKeys(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MyTripsJourneySegmentEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial batch. For 2100 keys, this covers the last 102.
      if (_tmpIndex > 0) {
        fetchSegmentsByJourneyKeys(_tmpInnerMap);
      }
      // Returns so the single-query path below does not run again over all keys after the batches
      // are done.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly so their positions are fixed. The index constants below
    // rely on this exact order.
    _stringBuilder.append("SELECT `id`,`trip_journey_key`,`estimated_departure_date_time_utc`,`estimated_arrival_date_time_utc`,`announcement`,`schedule_departure_title`,`schedule_arrival_title`,`schedule_departure_time`,`schedule_arrival_time`,`schedule_duration`,`schedule_scheduled_departure`,`schedule_scheduled_arrival`,`schedule_departure_city`,`schedule_arrival_city`,`schedule_departure_color`,`schedule_arrival_color`,`schedule_arrival_gate`,`schedule_arrival_terminal`,`schedule_departure_gate`,`schedule_departure_terminal`,`schedule_next_day`,`schedule_flight_status`,`flight_info_destination`,`flight_info_origin`,`flight_info_flight_status`,`flight_info_flight_status_text`,`flight_info_flight_status_color`,`flight_info_aircraftType`,`flight_info_isWifiAvailable`,`flight_info_isInflightServiceAvailable`,`layover_duration`,`layover_next_station_code` FROM `my_trips_journey_segment` WHERE `trip_journey_key` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, so three keys give IN (?,?,?). The argument count below
    // uses the same size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at position 1. A null key binds NULL, which an IN
    // list never matches, so journeys whose composite key is null always get empty lists.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is read once, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the column used to route each segment to its list. If the column cannot be found,
      // the method returns and leaves every list unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "trip_journey_key");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions mirror the SELECT list above. Adding, removing or reordering a selected
      // column without updating them would read values into the wrong fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTripJourneyKey = 1;
      final int _cursorIndexOfEstimatedDepartureDateTimeUtc = 2;
      final int _cursorIndexOfEstimatedArrivalDateTimeUtc = 3;
      final int _cursorIndexOfAnnouncement = 4;
      final int _cursorIndexOfDepartureTitle = 5;
      final int _cursorIndexOfArrivalTitle = 6;
      final int _cursorIndexOfDepartureTime = 7;
      final int _cursorIndexOfArrivalTime = 8;
      final int _cursorIndexOfDuration = 9;
      final int _cursorIndexOfScheduledDeparture = 10;
      final int _cursorIndexOfScheduledArrival = 11;
      final int _cursorIndexOfDepartureCity = 12;
      final int _cursorIndexOfArrivalCity = 13;
      final int _cursorIndexOfDepartureColor = 14;
      final int _cursorIndexOfArrivalColor = 15;
      final int _cursorIndexOfArrivalGate = 16;
      final int _cursorIndexOfArrivalTerminal = 17;
      final int _cursorIndexOfDepartureGate = 18;
      final int _cursorIndexOfDepartureTerminal = 19;
      final int _cursorIndexOfNextDay = 20;
      final int _cursorIndexOfFlightStatus = 21;
      final int _cursorIndexOfDestination = 22;
      final int _cursorIndexOfOrigin = 23;
      final int _cursorIndexOfFlightStatus_1 = 24;
      final int _cursorIndexOfFlightStatusText = 25;
      final int _cursorIndexOfFlightStatusColor = 26;
      final int _cursorIndexOfAircraftType = 27;
      final int _cursorIndexOfIsWifiAvailable = 28;
      final int _cursorIndexOfIsInFlightServiceAvailable = 29;
      final int _cursorIndexOfDuration_1 = 30;
      final int _cursorIndexOfNextStationCode = 31;
      while (_cursor.moveToNext()) {
        // The segment's own trip_journey_key selects its list. This is why a segment only appears
        // under a journey whose composite key equals that text exactly.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<MyTripsJourneySegmentEntity> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key has no list in the map are skipped without building an entity.
        if (_tmpRelation != null) {
          final MyTripsJourneySegmentEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpTripJourneyKey;
          if (_cursor.isNull(_cursorIndexOfTripJourneyKey)) {
            _tmpTripJourneyKey = null;
          } else {
            _tmpTripJourneyKey = _cursor.getString(_cursorIndexOfTripJourneyKey);
          }
          final Date _tmpEstimatedDepartureDateTimeUtc;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfEstimatedDepartureDateTimeUtc)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfEstimatedDepartureDateTimeUtc);
          }
          _tmpEstimatedDepartureDateTimeUtc = __dateConverter.toDate(_tmp);
          final Date _tmpEstimatedArrivalDateTimeUtc;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEstimatedArrivalDateTimeUtc)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfEstimatedArrivalDateTimeUtc);
          }
          _tmpEstimatedArrivalDateTimeUtc = __dateConverter.toDate(_tmp_1);
          final String _tmpAnnouncement;
          if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
            _tmpAnnouncement = null;
          } else {
            _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
          }
          final MyTripsSegmentScheduleEmb _tmpTripSegmentSchedule;
          final String _tmpDepartureTitle;
          if (_cursor.isNull(_cursorIndexOfDepartureTitle)) {
            _tmpDepartureTitle = null;
          } else {
            _tmpDepartureTitle = _cursor.getString(_cursorIndexOfDepartureTitle);
          }
          final String _tmpArrivalTitle;
          if (_cursor.isNull(_cursorIndexOfArrivalTitle)) {
            _tmpArrivalTitle = null;
          } else {
            _tmpArrivalTitle = _cursor.getString(_cursorIndexOfArrivalTitle);
          }
          final String _tmpDepartureTime;
          if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
            _tmpDepartureTime = null;
          } else {
            _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
          }
          final String _tmpArrivalTime;
          if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
            _tmpArrivalTime = null;
          } else {
            _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
          }
          final String _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
          }
          final String _tmpScheduledDeparture;
          if (_cursor.isNull(_cursorIndexOfScheduledDeparture)) {
            _tmpScheduledDeparture = null;
          } else {
            _tmpScheduledDeparture = _cursor.getString(_cursorIndexOfScheduledDeparture);
          }
          final String _tmpScheduledArrival;
          if (_cursor.isNull(_cursorIndexOfScheduledArrival)) {
            _tmpScheduledArrival = null;
          } else {
            _tmpScheduledArrival = _cursor.getString(_cursorIndexOfScheduledArrival);
          }
          final String _tmpDepartureCity;
          if (_cursor.isNull(_cursorIndexOfDepartureCity)) {
            _tmpDepartureCity = null;
          } else {
            _tmpDepartureCity = _cursor.getString(_cursorIndexOfDepartureCity);
          }
          final String _tmpArrivalCity;
          if (_cursor.isNull(_cursorIndexOfArrivalCity)) {
            _tmpArrivalCity = null;
          } else {
            _tmpArrivalCity = _cursor.getString(_cursorIndexOfArrivalCity);
          }
          final String _tmpDepartureColor;
          if (_cursor.isNull(_cursorIndexOfDepartureColor)) {
            _tmpDepartureColor = null;
          } else {
            _tmpDepartureColor = _cursor.getString(_cursorIndexOfDepartureColor);
          }
          final String _tmpArrivalColor;
          if (_cursor.isNull(_cursorIndexOfArrivalColor)) {
            _tmpArrivalColor = null;
          } else {
            _tmpArrivalColor = _cursor.getString(_cursorIndexOfArrivalColor);
          }
          final String _tmpArrivalGate;
          if (_cursor.isNull(_cursorIndexOfArrivalGate)) {
            _tmpArrivalGate = null;
          } else {
            _tmpArrivalGate = _cursor.getString(_cursorIndexOfArrivalGate);
          }
          final String _tmpArrivalTerminal;
          if (_cursor.isNull(_cursorIndexOfArrivalTerminal)) {
            _tmpArrivalTerminal = null;
          } else {
            _tmpArrivalTerminal = _cursor.getString(_cursorIndexOfArrivalTerminal);
          }
          final String _tmpDepartureGate;
          if (_cursor.isNull(_cursorIndexOfDepartureGate)) {
            _tmpDepartureGate = null;
          } else {
            _tmpDepartureGate = _cursor.getString(_cursorIndexOfDepartureGate);
          }
          final String _tmpDepartureTerminal;
          if (_cursor.isNull(_cursorIndexOfDepartureTerminal)) {
            _tmpDepartureTerminal = null;
          } else {
            _tmpDepartureTerminal = _cursor.getString(_cursorIndexOfDepartureTerminal);
          }
          final boolean _tmpNextDay;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfNextDay);
          _tmpNextDay = _tmp_2 != 0;
          final String _tmpFlightStatus;
          if (_cursor.isNull(_cursorIndexOfFlightStatus)) {
            _tmpFlightStatus = null;
          } else {
            _tmpFlightStatus = _cursor.getString(_cursorIndexOfFlightStatus);
          }
          // The schedule is always constructed here, as in getAllTripsJourneysSegments, so
          // segments fetched this way never carry a null schedule.
          _tmpTripSegmentSchedule = new MyTripsSegmentScheduleEmb(_tmpDepartureTitle,_tmpArrivalTitle,_tmpDepartureTime,_tmpArrivalTime,_tmpDuration,_tmpScheduledDeparture,_tmpScheduledArrival,_tmpDepartureCity,_tmpArrivalCity,_tmpDepartureColor,_tmpArrivalColor,_tmpArrivalGate,_tmpArrivalTerminal,_tmpDepartureGate,_tmpDepartureTerminal,_tmpNextDay,_tmpFlightStatus);
          final MyTripsSegmentFlightInfoEmb _tmpFlightInfo;
          final String _tmpDestination;
          if (_cursor.isNull(_cursorIndexOfDestination)) {
            _tmpDestination = null;
          } else {
            _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
          }
          final String _tmpOrigin;
          if (_cursor.isNull(_cursorIndexOfOrigin)) {
            _tmpOrigin = null;
          } else {
            _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
          }
          final String _tmpFlightStatus_1;
          if (_cursor.isNull(_cursorIndexOfFlightStatus_1)) {
            _tmpFlightStatus_1 = null;
          } else {
            _tmpFlightStatus_1 = _cursor.getString(_cursorIndexOfFlightStatus_1);
          }
          final String _tmpFlightStatusText;
          if (_cursor.isNull(_cursorIndexOfFlightStatusText)) {
            _tmpFlightStatusText = null;
          } else {
            _tmpFlightStatusText = _cursor.getString(_cursorIndexOfFlightStatusText);
          }
          final String _tmpFlightStatusColor;
          if (_cursor.isNull(_cursorIndexOfFlightStatusColor)) {
            _tmpFlightStatusColor = null;
          } else {
            _tmpFlightStatusColor = _cursor.getString(_cursorIndexOfFlightStatusColor);
          }
          final String _tmpAircraftType;
          if (_cursor.isNull(_cursorIndexOfAircraftType)) {
            _tmpAircraftType = null;
          } else {
            _tmpAircraftType = _cursor.getString(_cursorIndexOfAircraftType);
          }
          final boolean _tmpIsWifiAvailable;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsWifiAvailable);
          _tmpIsWifiAvailable = _tmp_3 != 0;
          final boolean _tmpIsInFlightServiceAvailable;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsInFlightServiceAvailable);
          _tmpIsInFlightServiceAvailable = _tmp_4 != 0;
          _tmpFlightInfo = new MyTripsSegmentFlightInfoEmb(_tmpDestination,_tmpOrigin,_tmpFlightStatus_1,_tmpFlightStatusText,_tmpFlightStatusColor,_tmpAircraftType,_tmpIsWifiAvailable,_tmpIsInFlightServiceAvailable);
          final MyTripsSegmentLayoverEntityEmb _tmpLayover;
          // The layover is built only when at least one of its two columns is not NULL.
          if (!(_cursor.isNull(_cursorIndexOfDuration_1) && _cursor.isNull(_cursorIndexOfNextStationCode))) {
            final String _tmpDuration_1;
            if (_cursor.isNull(_cursorIndexOfDuration_1)) {
              _tmpDuration_1 = null;
            } else {
              _tmpDuration_1 = _cursor.getString(_cursorIndexOfDuration_1);
            }
            final String _tmpNextStationCode;
            if (_cursor.isNull(_cursorIndexOfNextStationCode)) {
              _tmpNextStationCode = null;
            } else {
              _tmpNextStationCode = _cursor.getString(_cursorIndexOfNextStationCode);
            }
            _tmpLayover = new MyTripsSegmentLayoverEntityEmb(_tmpDuration_1,_tmpNextStationCode);
          }  else  {
            _tmpLayover = null;
          }
          _item_1 = new MyTripsJourneySegmentEntity(_tmpId,_tmpTripJourneyKey,_tmpTripSegmentSchedule,_tmpFlightInfo,_tmpLayover,_tmpEstimatedDepartureDateTimeUtc,_tmpEstimatedArrivalDateTimeUtc,_tmpAnnouncement);
          // Segments are appended in the order the cursor returns them. The query has no ORDER BY,
          // so that order is left to SQLite.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed here. The pooled query acquired above is not released in this
      // method.
      _cursor.close();
    }
  }
}
