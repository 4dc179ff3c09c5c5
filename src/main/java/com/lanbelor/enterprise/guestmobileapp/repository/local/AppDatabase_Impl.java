/*
 * Implements the app's Room database at schema version 13: it creates, drops, validates and tracks
 * ten SQLite tables and hands out one lazily built DAO per accessor. createOpenHelper wraps a
 * RoomOpenHelper delegate whose callbacks Room invokes while opening the file. Table creation,
 * destructive resets, schema checks and observer setup therefore all run through that delegate
 * before a DAO gets a usable connection. The table list appears in five places: createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables. Adding or
 * renaming a table means changing all five. Every DAO receives this same database object, so all
 * of them share one open helper and one invalidation tracker.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanbelor.enterprise.guestmobileapp.repository.model.db.AirportModalDao;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.AirportModalDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.BoardingPassDao;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.BoardingPassDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.CountryDao;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.CountryDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.MarketDao;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.MarketDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.RecentSearchesDAO;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.RecentSearchesDAO_Impl;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripDAO;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripDAO_Impl;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.TripDetailsDao;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.TripDetailsDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.MyTripDao;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.MyTripDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database for AppDatabase. The eight DAO fields start null, and each is filled at most
 * once by its accessor below. The open helper and invalidation tracker come from the two factory
 * methods that the RoomDatabase base class calls while setting itself up.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, volatile so that a thread reading it outside the lock in tripDAO sees a fully
  // constructed TripDAO_Impl rather than a partly published one. The seven DAO fields below follow
  // the same rule with their own accessors.
  private volatile TripDAO _tripDAO;

  private volatile RecentSearchesDAO _recentSearchesDAO;

  private volatile AirportModalDao _airportModalDao;

  private volatile MarketDao _marketDao;

  private volatile CountryDao _countryDao;

  private volatile MyTripDao _myTripDao;

  private volatile TripDetailsDao _tripDetailsDao;

  private volatile BoardingPassDao _boardingPassDao;

  // Builds the SupportSQLiteOpenHelper that owns the database file. The RoomOpenHelper callback
  // carries the schema version, the delegate below and two hash strings. The configuration's
  // factory then combines the context, file name and callback into a helper. No connection is
  // opened here; the delegate's methods run later, when the helper first opens the database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 13 goes to the delegate. When the file on disk has a lower version, Room looks for
    // migrations that reach 13. The two strings after the delegate are the identity hash and the
    // legacy hash. On every open, Room compares them with the value stored in room_master_table,
    // and a mismatch stops the open with an error instead of reading a schema that differs from
    // the entities.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      // Runs for a newly created file, and again right after dropAllTables during a destructive
      // reset. Every statement uses IF NOT EXISTS, so on a file where some tables already exist
      // only the missing ones are created, and existing rows stay untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // tripId is an AUTOINCREMENT rowid alias, so SQLite assigns it and never hands out the id
        // of a deleted row again. Every other Trips column is nullable TEXT, including
        // flightInternational and the time fields, so a read can return null for any of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Trips` (`tripId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstName` TEXT, `lastName` TEXT, `origin` TEXT, `destination` TEXT, `departureTime` TEXT, `departureTimeUtc` TEXT, `estimatedDeparture` TEXT, `estimatedDepartureUTC` TEXT, `arrivalTime` TEXT, `recordLocator` TEXT, `stops` TEXT, `flightType` TEXT, `journeyKey` TEXT, `status` TEXT, `passengerKey` TEXT, `flightNumber` TEXT, `flightInternational` TEXT)");
        // The unique pair (journeyKey, recordLocator) rejects a second Trips row for the same
        // journey and booking, and the DAO's conflict strategy decides what a clashing insert
        // does. Both columns are nullable, and SQLite treats NULLs as distinct in a unique index.
        // For example, two rows with a null journeyKey and the same recordLocator can both be
        // stored.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Trips_journeyKey_recordLocator` ON `Trips` (`journeyKey`, `recordLocator`)");
        // journeyKey is the NOT NULL primary key, so there is at most one details row per journey.
        // The INTEGER NOT NULL columns must be written on every insert. passengers, segments,
        // manageTravelButtons and analytics are plain TEXT columns, so SQL queries cannot look
        // inside whatever structure they hold.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TripDetails` (`passengers` TEXT, `beforeCheckinTimeWindow` INTEGER NOT NULL, `notificationsEnabled` INTEGER NOT NULL, `afterCutOffCheckinTime` INTEGER NOT NULL, `checkinTimeRemainingMessage` TEXT, `recordLocator` TEXT NOT NULL, `boardingPassesAvailable` INTEGER NOT NULL, `isWithinCheckinTimeWindow` INTEGER NOT NULL, `segments` TEXT, `designator` TEXT, `manageTravelButtons` TEXT, `analytics` TEXT, `journeyKey` TEXT NOT NULL, `isCheckinSuccess` INTEGER NOT NULL, `balanceDue` TEXT, PRIMARY KEY(`journeyKey`))");
        // Since journeyKey alone is already the primary key, this composite index never rejects a
        // row the key accepts. It does give lookups on journeyKey plus recordLocator an index. It
        // is part of the checked schema, so this statement and the index entry in onValidateSchema
        // must change together.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TripDetails_journeyKey_recordLocator` ON `TripDetails` (`journeyKey`, `recordLocator`)");
        // originCode and destinationCode are required, while the display names, dates and tripType
        // may be null. searchIndex is an AUTOINCREMENT id, so larger values always belong to later
        // inserts, and ordering by it gives insertion order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search_airport` (`searchIndex` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `originCode` TEXT NOT NULL, `originName` TEXT, `destinationCode` TEXT NOT NULL, `destinationName` TEXT, `tripType` TEXT, `departureDate` TEXT, `arrivalDate` TEXT)");
        // Allows one row per (originCode, destinationCode, tripType) triple, so repeating a search
        // for the same route and trip type collides with the stored row, and the DAO's conflict
        // strategy decides whether it replaces, ignores or fails. tripType is nullable, and NULLs
        // never match in a unique index, so searches saved with a null tripType are stored as
        // separate rows.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_search_airport_originCode_destinationCode_tripType` ON `recent_search_airport` (`originCode`, `destinationCode`, `tripType`)");
        // `index` and `class` are SQL keywords, so these names work only while quoted with
        // backticks, both here and in any DAO query that names them. The location_ and
        // location_detail_ columns hold grouped values stored inline in the same row.
        // distanceFromCurrentLatLng is the only NOT NULL value column, so every insert must supply
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_airport` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stationCode` TEXT, `inActive` INTEGER, `allowed` INTEGER, `icaoCode` TEXT, `fullName` TEXT, `shortName` TEXT, `macCode` TEXT, `currencyCode` TEXT, `conversionCurrencyCode` TEXT, `cultureCode` TEXT, `class` TEXT, `distanceFromCurrentLatLng` REAL NOT NULL, `location_zoneCode` TEXT, `location_subZoneCode` TEXT, `location_countryCode` TEXT, `location_provinceStateCode` TEXT, `location_cityCode` TEXT, `location_timeZoneCode` TEXT, `location_thirdPartyControlled` INTEGER, `location_customsRequiredForCrew` INTEGER, `location_weightType` INTEGER, `location_detail_latitude` TEXT, `location_detail_longitude` TEXT)");
        // Apart from the AUTOINCREMENT `index`, every market column is nullable. The earliest and
        // latest check-in bounds are INTEGER, so they compare numerically in SQL. Nothing else is
        // unique, so inserting the same market twice gives two rows unless a DAO deletes the old
        // ones first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_markets` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationCode` TEXT, `earliestCheckInFrom` INTEGER, `earliestCheckInTo` INTEGER, `inActive` INTEGER, `includesTaxesAndFees` TEXT, `latestCheckInFrom` INTEGER, `latestCheckInTo` INTEGER, `locationType` TEXT, `travelDocsRequired` TEXT, `travelLocationCode` TEXT, `travelLocationType` TEXT)");
        // Each country row is keyed only by the AUTOINCREMENT `index`, with no unique column, so
        // countryCode may repeat. cities is a single TEXT column, so any list of cities is kept as
        // one value in this row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_country` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cities` TEXT, `provinceStateCode` TEXT, `name` TEXT, `inActive` INTEGER, `countryCode` TEXT, `nationality` TEXT)");
        // Keyed by journeyKey, the only NOT NULL TEXT column, so a trip summary is one row per
        // journey. The four INTEGER NOT NULL columns must always be written. outstandingBalance is
        // a nullable REAL, so a missing balance reads back as null rather than 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_mytrips` (`journeyKey` TEXT NOT NULL, `recordLocator` TEXT, `lastName` TEXT, `boardingPassesAvailable` INTEGER NOT NULL, `checkinTimeCutoff` INTEGER NOT NULL, `pnrDateText` TEXT, `defaultMinutesBeforeCheckinOpens` INTEGER NOT NULL, `isInternational` INTEGER NOT NULL, `outstandingBalance` REAL, `message` TEXT, PRIMARY KEY(`journeyKey`))");
        // Segments are keyed by their own AUTOINCREMENT segmentId and link to a trip only through
        // journeyKey, with no foreign key. Deleting a db_mytrips row therefore leaves its segments
        // in place unless a DAO also deletes them. estimatedArrivalDateTimeUTC has a DEFAULT
        // clause, so a statement that omits it still satisfies NOT NULL. The scheduling,
        // flightInfo and layover prefixes group values stored inline in the same row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_mytrips_segment_data` (`segmentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `journeyKey` TEXT NOT NULL, `estimatedDepartureDateTimeUTC` TEXT NOT NULL, `estimatedArrivalDateTimeUTC` TEXT NOT NULL DEFAULT '', `announcement` TEXT, `schedulingoriginFull` TEXT, `schedulingdestinationFull` TEXT, `schedulingarrived` INTEGER, `schedulingdeparted` INTEGER, `schedulinghoursDuration` INTEGER, `schedulingminutesDuration` INTEGER, `schedulingarrivalGate` TEXT, `schedulingarrivalTerminal` TEXT, `schedulingdepartureGate` TEXT, `schedulingdepartureTerminal` TEXT, `schedulingactualArrivalDateTime` TEXT, `schedulingactualDepartureDateTime` TEXT, `schedulingscheduledArrivalDateTime` TEXT, `schedulingscheduledDepartureDateTime` TEXT, `schedulingestimatedArrivalDateTime` TEXT, `schedulingestimatedDepartureDateTime` TEXT, `schedulingnextDay` INTEGER, `schedulingoriginFlightStatus` TEXT, `schedulingdestinationFlightStatus` TEXT, `schedulingscheduledDepartureDateTimeUTC` TEXT, `flightInfodestination` TEXT, `flightInfoorigin` TEXT, `flightInfoflightStatus` TEXT, `flightInfoaircraftType` TEXT, `layovernextStationCode` TEXT, `layoverhoursDuration` INTEGER, `layoverminutesDuration` INTEGER)");
        // The composite primary key (passengerKey, flight) allows one boarding pass per passenger
        // per flight, and both parts are NOT NULL. Saving a second pass for the same pair hits the
        // key, and the DAO's conflict handling decides whether the old pass is replaced. legKey is
        // not part of the key, so two legs under the same flight value cannot both be kept for one
        // passenger.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_boardingPass` (`flight` TEXT NOT NULL, `passengerName` TEXT, `passengerKey` TEXT NOT NULL, `backgroundColorCode` TEXT, `destinationFullName` TEXT, `origin` TEXT, `destination` TEXT, `boards` TEXT, `arrivalGate` TEXT, `duration` TEXT, `carryOn` INTEGER, `zone` TEXT, `arrivalTime` TEXT, `originFullName` TEXT, `inhibited` INTEGER, `departs` TEXT, `departureTerminal` TEXT, `wifi` TEXT, `flightDate` TEXT, `passengerCaption` TEXT, `confirmation` TEXT, `barCode` TEXT, `seat` TEXT, `tsaPre` INTEGER, `gate` TEXT, `shortcutSecurity` INTEGER, `arrivalTerminal` TEXT, `operatingAirline` TEXT, `legKey` TEXT, PRIMARY KEY(`passengerKey`, `flight`))");
        // One analytics row per pnr, which is both the primary key and the only NOT NULL column.
        // The count columns are nullable INTEGERs, and journeyLegs, journeySegments and similar
        // values are each a single TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_analytics_boardingPass` (`paxAdultCount` INTEGER, `journeyDestination` TEXT, `journey` TEXT, `journeyLegs` TEXT, `inhibitedPaxCount` INTEGER, `paxCount` INTEGER, `journeySegments` TEXT, `isDomestic` INTEGER, `journeyLegsCheckinSsrs` TEXT, `journeyLegsCount` INTEGER, `paxLapinfantCount` INTEGER, `bookingSource` TEXT, `pnr` TEXT NOT NULL, `checkinTimeRemaining` TEXT, `paxInfantCount` INTEGER, `tripFlightType` TEXT, `tsaPrecheckPaxCount` INTEGER, `journeyLegsInhibitedCases` TEXT, `paxChildCount` INTEGER, `journeyOrigin` TEXT, `pnrLoyaltyTier` TEXT, `failedQrCodeCount` INTEGER, PRIMARY KEY(`pnr`))");
        // room_master_table holds the schema identity. On each open, Room reads the row with id 42
        // and compares its identity_hash with the hashes passed to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Written after every table exists. INSERT OR REPLACE keeps a single row at id 42 when
        // this runs again after a destructive reset. This literal must equal the first hash passed
        // to RoomOpenHelper, or the next open fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '66246b54f7d339b072cbf0908042b757')");
      }

      // Room calls this for a destructive migration, when no migration path reaches version 13 and
      // the builder allowed falling back to a reset. createAllTables follows, so every cached row
      // in all ten tables is lost. DROP TABLE IF EXISTS also copes with a table that an older file
      // never had.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Trips`");
        _db.execSQL("DROP TABLE IF EXISTS `TripDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_search_airport`");
        _db.execSQL("DROP TABLE IF EXISTS `db_airport`");
        _db.execSQL("DROP TABLE IF EXISTS `db_markets`");
        _db.execSQL("DROP TABLE IF EXISTS `db_country`");
        _db.execSQL("DROP TABLE IF EXISTS `db_mytrips`");
        _db.execSQL("DROP TABLE IF EXISTS `db_mytrips_segment_data`");
        _db.execSQL("DROP TABLE IF EXISTS `db_boardingPass`");
        _db.execSQL("DROP TABLE IF EXISTS `db_analytics_boardingPass`");
        // Builder callbacks hear about the destructive migration only after every table is gone.
        // mCallbacks comes from the base class and is null when the builder registered none, which
        // this check guards. The loop reads the size once and calls the callbacks in registration
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once for a new file, after createAllTables, so builder callbacks can seed rows into
      // tables that already exist. Without registered callbacks it does nothing.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the base class before anything else, so the tracker setup
        // and callbacks below already work with a usable database.
        mDatabase = _db;
        // Sets up the invalidation tracker's per-connection state. Without this step, writes to
        // the ten tracked tables would not reach observers that watch them.
        internalInitInvalidationTracker(_db);
        // Callbacks get onOpen last, after the connection and tracker are ready, so they may run
        // queries of their own.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes FTS content-sync triggers, if the file has any,
      // so that migrations can alter tables without those triggers firing. The invalidation
      // tracker below lists no FTS shadow tables for this schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks each table as SQLite reports it against the columns, foreign keys and indices the
      // entities expect. Tables are checked one at a time, in the same order as createAllTables,
      // and the method returns on the first mismatch, so only that table appears in the error. For
      // example, adding a column to an entity without a migration that adds it makes this return
      // false for that table.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type affinity, NOT NULL flag, 1-based position in the
        // primary key (0 if not in the key) and default value. The map capacity equals the column
        // count, 18 here. tripId has position 1 and notNull true, matching INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL in the DDL.
        final HashMap<String, TableInfo.Column> _columnsTrips = new HashMap<String, TableInfo.Column>(18);
        _columnsTrips.put("tripId", new TableInfo.Column("tripId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("departureTime", new TableInfo.Column("departureTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("departureTimeUtc", new TableInfo.Column("departureTimeUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("estimatedDeparture", new TableInfo.Column("estimatedDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("estimatedDepartureUTC", new TableInfo.Column("estimatedDepartureUTC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("arrivalTime", new TableInfo.Column("arrivalTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("recordLocator", new TableInfo.Column("recordLocator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("stops", new TableInfo.Column("stops", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("flightType", new TableInfo.Column("flightType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("journeyKey", new TableInfo.Column("journeyKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("passengerKey", new TableInfo.Column("passengerKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("flightNumber", new TableInfo.Column("flightNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("flightInternational", new TableInfo.Column("flightInternational", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Trips declares no foreign keys, so an empty set is compared with what SQLite reports. A
        // FOREIGN KEY clause added to the DDL would need a matching entry here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrips = new HashSet<TableInfo.Index>(1);
        // The index name, unique flag and column order must equal the CREATE UNIQUE INDEX
        // statement exactly. An index on (recordLocator, journeyKey) would count as a different
        // index and fail the comparison.
        _indicesTrips.add(new TableInfo.Index("index_Trips_journeyKey_recordLocator", true, Arrays.asList("journeyKey", "recordLocator")));
        final TableInfo _infoTrips = new TableInfo("Trips", _columnsTrips, _foreignKeysTrips, _indicesTrips);
        // TableInfo.read asks SQLite for the table's real columns, foreign keys and indices, so
        // the comparison uses the file as it is, not the DDL strings above. A table missing from
        // the file reads back with no columns and never equals the expected info.
        final TableInfo _existingTrips = TableInfo.read(_db, "Trips");
        // On a mismatch, the message names the table and entity and prints both descriptions, so a
        // log shows which column or index differs.
        if (!_infoTrips.equals(_existingTrips)) {
          return new RoomOpenHelper.ValidationResult(false, "Trips(com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripsEntry).\n"
                  + " Expected:\n" + _infoTrips + "\n"
                  + " Found:\n" + _existingTrips);
        }
        // Unlike Trips, journeyKey here is NOT NULL with key position 1, and recordLocator is NOT
        // NULL, matching the DDL. Six INTEGER columns are expected as notNull, so a migration that
        // adds one of them must declare it NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTripDetails = new HashMap<String, TableInfo.Column>(15);
        _columnsTripDetails.put("passengers", new TableInfo.Column("passengers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("beforeCheckinTimeWindow", new TableInfo.Column("beforeCheckinTimeWindow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("notificationsEnabled", new TableInfo.Column("notificationsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("afterCutOffCheckinTime", new TableInfo.Column("afterCutOffCheckinTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("checkinTimeRemainingMessage", new TableInfo.Column("checkinTimeRemainingMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("recordLocator", new TableInfo.Column("recordLocator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("boardingPassesAvailable", new TableInfo.Column("boardingPassesAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("isWithinCheckinTimeWindow", new TableInfo.Column("isWithinCheckinTimeWindow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("segments", new TableInfo.Column("segments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("designator", new TableInfo.Column("designator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("manageTravelButtons", new TableInfo.Column("manageTravelButtons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("analytics", new TableInfo.Column("analytics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // journeyKey is the only column with a non-zero key position in this map, so TableInfo
        // expects a single-column primary key. Changing the key in the DDL without changing this
        // position fails validation.
        _columnsTripDetails.put("journeyKey", new TableInfo.Column("journeyKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("isCheckinSuccess", new TableInfo.Column("isCheckinSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("balanceDue", new TableInfo.Column("balanceDue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripDetails = new HashSet<TableInfo.Index>(1);
        // Kept in step with the CREATE UNIQUE INDEX statement for TripDetails. Dropping it from
        // either place alone makes the found and expected index sets differ.
        _indicesTripDetails.add(new TableInfo.Index("index_TripDetails_journeyKey_recordLocator", true, Arrays.asList("journeyKey", "recordLocator")));
        final TableInfo _infoTripDetails = new TableInfo("TripDetails", _columnsTripDetails, _foreignKeysTripDetails, _indicesTripDetails);
        final TableInfo _existingTripDetails = TableInfo.read(_db, "TripDetails");
        if (!_infoTripDetails.equals(_existingTripDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "TripDetails(com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.Data).\n"
                  + " Expected:\n" + _infoTripDetails + "\n"
                  + " Found:\n" + _existingTripDetails);
        }
        // originCode and destinationCode are the only notNull value columns here, matching the
        // DDL, and searchIndex has key position 1.
        final HashMap<String, TableInfo.Column> _columnsRecentSearchAirport = new HashMap<String, TableInfo.Column>(8);
        _columnsRecentSearchAirport.put("searchIndex", new TableInfo.Column("searchIndex", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchAirport.put("originCode", new TableInfo.Column("originCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchAirport.put("originName", new TableInfo.Column("originName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchAirport.put("destinationCode", new TableInfo.Column("destinationCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchAirport.put("destinationName", new TableInfo.Column("destinationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchAirport.put("tripType", new TableInfo.Column("tripType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchAirport.put("departureDate", new TableInfo.Column("departureDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchAirport.put("arrivalDate", new TableInfo.Column("arrivalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchAirport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchAirport = new HashSet<TableInfo.Index>(1);
        // The three columns are listed in the same order as the DDL. The name is compared as well
        // as the columns, so renaming the index in one place only fails validation.
        _indicesRecentSearchAirport.add(new TableInfo.Index("index_recent_search_airport_originCode_destinationCode_tripType", true, Arrays.asList("originCode", "destinationCode", "tripType")));
        final TableInfo _infoRecentSearchAirport = new TableInfo("recent_search_airport", _columnsRecentSearchAirport, _foreignKeysRecentSearchAirport, _indicesRecentSearchAirport);
        final TableInfo _existingRecentSearchAirport = TableInfo.read(_db, "recent_search_airport");
        if (!_infoRecentSearchAirport.equals(_existingRecentSearchAirport)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_search_airport(com.lanbelor.enterprise.guestmobileapp.repository.model.db.RecentAirportModal).\n"
                  + " Expected:\n" + _infoRecentSearchAirport + "\n"
                  + " Found:\n" + _existingRecentSearchAirport);
        }
        // db_airport expects 24 columns and no indices. An index added to this table by a
        // migration would show up in the found set and make the comparison fail.
        final HashMap<String, TableInfo.Column> _columnsDbAirport = new HashMap<String, TableInfo.Column>(24);
        _columnsDbAirport.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("stationCode", new TableInfo.Column("stationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("inActive", new TableInfo.Column("inActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("allowed", new TableInfo.Column("allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("icaoCode", new TableInfo.Column("icaoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("macCode", new TableInfo.Column("macCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("conversionCurrencyCode", new TableInfo.Column("conversionCurrencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("cultureCode", new TableInfo.Column("cultureCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("class", new TableInfo.Column("class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only value column checked as notNull in this table, with REAL affinity as in the
        // DDL.
        _columnsDbAirport.put("distanceFromCurrentLatLng", new TableInfo.Column("distanceFromCurrentLatLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("location_zoneCode", new TableInfo.Column("location_zoneCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("location_subZoneCode", new TableInfo.Column("location_subZoneCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("location_countryCode", new TableInfo.Column("location_countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("location_provinceStateCode", new TableInfo.Column("location_provinceStateCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("location_cityCode", new TableInfo.Column("location_cityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("location_timeZoneCode", new TableInfo.Column("location_timeZoneCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("location_thirdPartyControlled", new TableInfo.Column("location_thirdPartyControlled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("location_customsRequiredForCrew", new TableInfo.Column("location_customsRequiredForCrew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("location_weightType", new TableInfo.Column("location_weightType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("location_detail_latitude", new TableInfo.Column("location_detail_latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAirport.put("location_detail_longitude", new TableInfo.Column("location_detail_longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbAirport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbAirport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbAirport = new TableInfo("db_airport", _columnsDbAirport, _foreignKeysDbAirport, _indicesDbAirport);
        final TableInfo _existingDbAirport = TableInfo.read(_db, "db_airport");
        if (!_infoDbAirport.equals(_existingDbAirport)) {
          return new RoomOpenHelper.ValidationResult(false, "db_airport(com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.StationResponse).\n"
                  + " Expected:\n" + _infoDbAirport + "\n"
                  + " Found:\n" + _existingDbAirport);
        }
        // The four check-in bound columns are expected as nullable INTEGER. Making one NOT NULL in
        // the entity needs a migration that rebuilds the table, because SQLite cannot add a NOT
        // NULL constraint to an existing column.
        final HashMap<String, TableInfo.Column> _columnsDbMarkets = new HashMap<String, TableInfo.Column>(12);
        _columnsDbMarkets.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMarkets.put("locationCode", new TableInfo.Column("locationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMarkets.put("earliestCheckInFrom", new TableInfo.Column("earliestCheckInFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMarkets.put("earliestCheckInTo", new TableInfo.Column("earliestCheckInTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMarkets.put("inActive", new TableInfo.Column("inActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMarkets.put("includesTaxesAndFees", new TableInfo.Column("includesTaxesAndFees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMarkets.put("latestCheckInFrom", new TableInfo.Column("latestCheckInFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMarkets.put("latestCheckInTo", new TableInfo.Column("latestCheckInTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMarkets.put("locationType", new TableInfo.Column("locationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMarkets.put("travelDocsRequired", new TableInfo.Column("travelDocsRequired", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMarkets.put("travelLocationCode", new TableInfo.Column("travelLocationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMarkets.put("travelLocationType", new TableInfo.Column("travelLocationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbMarkets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbMarkets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbMarkets = new TableInfo("db_markets", _columnsDbMarkets, _foreignKeysDbMarkets, _indicesDbMarkets);
        final TableInfo _existingDbMarkets = TableInfo.read(_db, "db_markets");
        if (!_infoDbMarkets.equals(_existingDbMarkets)) {
          return new RoomOpenHelper.ValidationResult(false, "db_markets(com.lanbelor.enterprise.guestmobileapp.repository.model.api.MarketResponseModel).\n"
                  + " Expected:\n" + _infoDbMarkets + "\n"
                  + " Found:\n" + _existingDbMarkets);
        }
        // Seven columns, and only `index` is required. The map key and the Column name are the
        // same string, and both must match the quoted name in the DDL.
        final HashMap<String, TableInfo.Column> _columnsDbCountry = new HashMap<String, TableInfo.Column>(7);
        _columnsDbCountry.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCountry.put("cities", new TableInfo.Column("cities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCountry.put("provinceStateCode", new TableInfo.Column("provinceStateCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCountry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCountry.put("inActive", new TableInfo.Column("inActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCountry.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCountry.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbCountry = new TableInfo("db_country", _columnsDbCountry, _foreignKeysDbCountry, _indicesDbCountry);
        final TableInfo _existingDbCountry = TableInfo.read(_db, "db_country");
        if (!_infoDbCountry.equals(_existingDbCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "db_country(com.lanbelor.enterprise.guestmobileapp.repository.model.api.CountriesModel).\n"
                  + " Expected:\n" + _infoDbCountry + "\n"
                  + " Found:\n" + _existingDbCountry);
        }
        // journeyKey has key position 1 and four INTEGER columns are notNull. outstandingBalance
        // is expected as nullable REAL, matching the REAL declaration SQLite reports from the DDL.
        final HashMap<String, TableInfo.Column> _columnsDbMytrips = new HashMap<String, TableInfo.Column>(10);
        _columnsDbMytrips.put("journeyKey", new TableInfo.Column("journeyKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytrips.put("recordLocator", new TableInfo.Column("recordLocator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytrips.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytrips.put("boardingPassesAvailable", new TableInfo.Column("boardingPassesAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytrips.put("checkinTimeCutoff", new TableInfo.Column("checkinTimeCutoff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytrips.put("pnrDateText", new TableInfo.Column("pnrDateText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytrips.put("defaultMinutesBeforeCheckinOpens", new TableInfo.Column("defaultMinutesBeforeCheckinOpens", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytrips.put("isInternational", new TableInfo.Column("isInternational", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytrips.put("outstandingBalance", new TableInfo.Column("outstandingBalance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytrips.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbMytrips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbMytrips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbMytrips = new TableInfo("db_mytrips", _columnsDbMytrips, _foreignKeysDbMytrips, _indicesDbMytrips);
        final TableInfo _existingDbMytrips = TableInfo.read(_db, "db_mytrips");
        if (!_infoDbMytrips.equals(_existingDbMytrips)) {
          return new RoomOpenHelper.ValidationResult(false, "db_mytrips(com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsJourneyData).\n"
                  + " Expected:\n" + _infoDbMytrips + "\n"
                  + " Found:\n" + _existingDbMytrips);
        }
        // Thirty-two columns, matching the DDL. segmentId is the key, and journeyKey and the two
        // UTC estimate columns are notNull.
        final HashMap<String, TableInfo.Column> _columnsDbMytripsSegmentData = new HashMap<String, TableInfo.Column>(32);
        _columnsDbMytripsSegmentData.put("segmentId", new TableInfo.Column("segmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("journeyKey", new TableInfo.Column("journeyKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("estimatedDepartureDateTimeUTC", new TableInfo.Column("estimatedDepartureDateTimeUTC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only column in the schema with an expected default. This literal is compared with
        // the DEFAULT clause SQLite reports for the column, so the DDL and this string must change
        // together.
        _columnsDbMytripsSegmentData.put("estimatedArrivalDateTimeUTC", new TableInfo.Column("estimatedArrivalDateTimeUTC", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("announcement", new TableInfo.Column("announcement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingoriginFull", new TableInfo.Column("schedulingoriginFull", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingdestinationFull", new TableInfo.Column("schedulingdestinationFull", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingarrived", new TableInfo.Column("schedulingarrived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingdeparted", new TableInfo.Column("schedulingdeparted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulinghoursDuration", new TableInfo.Column("schedulinghoursDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingminutesDuration", new TableInfo.Column("schedulingminutesDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingarrivalGate", new TableInfo.Column("schedulingarrivalGate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingarrivalTerminal", new TableInfo.Column("schedulingarrivalTerminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingdepartureGate", new TableInfo.Column("schedulingdepartureGate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingdepartureTerminal", new TableInfo.Column("schedulingdepartureTerminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingactualArrivalDateTime", new TableInfo.Column("schedulingactualArrivalDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingactualDepartureDateTime", new TableInfo.Column("schedulingactualDepartureDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingscheduledArrivalDateTime", new TableInfo.Column("schedulingscheduledArrivalDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingscheduledDepartureDateTime", new TableInfo.Column("schedulingscheduledDepartureDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingestimatedArrivalDateTime", new TableInfo.Column("schedulingestimatedArrivalDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingestimatedDepartureDateTime", new TableInfo.Column("schedulingestimatedDepartureDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingnextDay", new TableInfo.Column("schedulingnextDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingoriginFlightStatus", new TableInfo.Column("schedulingoriginFlightStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingdestinationFlightStatus", new TableInfo.Column("schedulingdestinationFlightStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("schedulingscheduledDepartureDateTimeUTC", new TableInfo.Column("schedulingscheduledDepartureDateTimeUTC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("flightInfodestination", new TableInfo.Column("flightInfodestination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("flightInfoorigin", new TableInfo.Column("flightInfoorigin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("flightInfoflightStatus", new TableInfo.Column("flightInfoflightStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("flightInfoaircraftType", new TableInfo.Column("flightInfoaircraftType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("layovernextStationCode", new TableInfo.Column("layovernextStationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("layoverhoursDuration", new TableInfo.Column("layoverhoursDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbMytripsSegmentData.put("layoverminutesDuration", new TableInfo.Column("layoverminutesDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbMytripsSegmentData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbMytripsSegmentData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbMytripsSegmentData = new TableInfo("db_mytrips_segment_data", _columnsDbMytripsSegmentData, _foreignKeysDbMytripsSegmentData, _indicesDbMytripsSegmentData);
        final TableInfo _existingDbMytripsSegmentData = TableInfo.read(_db, "db_mytrips_segment_data");
        if (!_infoDbMytripsSegmentData.equals(_existingDbMytripsSegmentData)) {
          return new RoomOpenHelper.ValidationResult(false, "db_mytrips_segment_data(com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsSegmentData).\n"
                  + " Expected:\n" + _infoDbMytripsSegmentData + "\n"
                  + " Found:\n" + _existingDbMytripsSegmentData);
        }
        // Key positions follow the DDL's PRIMARY KEY(`passengerKey`, `flight`): passengerKey is 1
        // and flight is 2, even though flight goes into the map first. Map order does not matter,
        // only the positions do.
        final HashMap<String, TableInfo.Column> _columnsDbBoardingPass = new HashMap<String, TableInfo.Column>(29);
        _columnsDbBoardingPass.put("flight", new TableInfo.Column("flight", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("passengerName", new TableInfo.Column("passengerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("passengerKey", new TableInfo.Column("passengerKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("backgroundColorCode", new TableInfo.Column("backgroundColorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("destinationFullName", new TableInfo.Column("destinationFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("boards", new TableInfo.Column("boards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("arrivalGate", new TableInfo.Column("arrivalGate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("carryOn", new TableInfo.Column("carryOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("zone", new TableInfo.Column("zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("arrivalTime", new TableInfo.Column("arrivalTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("originFullName", new TableInfo.Column("originFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("inhibited", new TableInfo.Column("inhibited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("departs", new TableInfo.Column("departs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("departureTerminal", new TableInfo.Column("departureTerminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("wifi", new TableInfo.Column("wifi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("flightDate", new TableInfo.Column("flightDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("passengerCaption", new TableInfo.Column("passengerCaption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("confirmation", new TableInfo.Column("confirmation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("barCode", new TableInfo.Column("barCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("seat", new TableInfo.Column("seat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("tsaPre", new TableInfo.Column("tsaPre", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("gate", new TableInfo.Column("gate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("shortcutSecurity", new TableInfo.Column("shortcutSecurity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("arrivalTerminal", new TableInfo.Column("arrivalTerminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("operatingAirline", new TableInfo.Column("operatingAirline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBoardingPass.put("legKey", new TableInfo.Column("legKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbBoardingPass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbBoardingPass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbBoardingPass = new TableInfo("db_boardingPass", _columnsDbBoardingPass, _foreignKeysDbBoardingPass, _indicesDbBoardingPass);
        final TableInfo _existingDbBoardingPass = TableInfo.read(_db, "db_boardingPass");
        if (!_infoDbBoardingPass.equals(_existingDbBoardingPass)) {
          return new RoomOpenHelper.ValidationResult(false, "db_boardingPass(com.lanbelor.enterprise.guestmobileapp.repository.model.api.boardingpass.BoardingPass).\n"
                  + " Expected:\n" + _infoDbBoardingPass + "\n"
                  + " Found:\n" + _existingDbBoardingPass);
        }
        // pnr, with key position 1, is the only notNull column. Flag columns such as isDomestic
        // and all the counts are nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDbAnalyticsBoardingPass = new HashMap<String, TableInfo.Column>(22);
        _columnsDbAnalyticsBoardingPass.put("paxAdultCount", new TableInfo.Column("paxAdultCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("journeyDestination", new TableInfo.Column("journeyDestination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("journey", new TableInfo.Column("journey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("journeyLegs", new TableInfo.Column("journeyLegs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("inhibitedPaxCount", new TableInfo.Column("inhibitedPaxCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("paxCount", new TableInfo.Column("paxCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("journeySegments", new TableInfo.Column("journeySegments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("isDomestic", new TableInfo.Column("isDomestic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("journeyLegsCheckinSsrs", new TableInfo.Column("journeyLegsCheckinSsrs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("journeyLegsCount", new TableInfo.Column("journeyLegsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("paxLapinfantCount", new TableInfo.Column("paxLapinfantCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("bookingSource", new TableInfo.Column("bookingSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("pnr", new TableInfo.Column("pnr", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("checkinTimeRemaining", new TableInfo.Column("checkinTimeRemaining", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("paxInfantCount", new TableInfo.Column("paxInfantCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("tripFlightType", new TableInfo.Column("tripFlightType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("tsaPrecheckPaxCount", new TableInfo.Column("tsaPrecheckPaxCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("journeyLegsInhibitedCases", new TableInfo.Column("journeyLegsInhibitedCases", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("paxChildCount", new TableInfo.Column("paxChildCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("journeyOrigin", new TableInfo.Column("journeyOrigin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("pnrLoyaltyTier", new TableInfo.Column("pnrLoyaltyTier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAnalyticsBoardingPass.put("failedQrCodeCount", new TableInfo.Column("failedQrCodeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbAnalyticsBoardingPass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbAnalyticsBoardingPass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbAnalyticsBoardingPass = new TableInfo("db_analytics_boardingPass", _columnsDbAnalyticsBoardingPass, _foreignKeysDbAnalyticsBoardingPass, _indicesDbAnalyticsBoardingPass);
        final TableInfo _existingDbAnalyticsBoardingPass = TableInfo.read(_db, "db_analytics_boardingPass");
        if (!_infoDbAnalyticsBoardingPass.equals(_existingDbAnalyticsBoardingPass)) {
          return new RoomOpenHelper.ValidationResult(false, "db_analytics_boardingPass(com.lanbelor.enterprise.guestmobileapp.repository.model.api.boardingpass.Analytics).\n"
                  + " Expected:\n" + _infoDbAnalyticsBoardingPass + "\n"
                  + " Found:\n" + _existingDbAnalyticsBoardingPass);
        }
        // Reached only when all ten tables matched. A valid result lets Room finish opening or
        // migrating the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Runs after migrations and validation. It is empty, so nothing is rebuilt after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "66246b54f7d339b072cbf0908042b757", "3ceffcfd25620f1c3f5f7f2d189b99ef");
    // The helper gets the builder's context and database name plus the callback above. Opening and
    // migrating follow the callback's rules whatever factory is used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configuration's factory decides which SQLite helper implementation is used, so a builder
    // can supply another one without changing this class. The helper is returned without being
    // opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose changes observers can follow. An observer can register only for table
  // names given here, and a table left out cannot be observed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: the schema has no FTS shadow tables and no views whose underlying
    // tables would need mapping to names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Trips","TripDetails","recent_search_airport","db_airport","db_markets","db_country","db_mytrips","db_mytrips_segment_data","db_boardingPass","db_analytics_boardingPass");
  }

  // Empties all ten tables in one transaction, then reclaims disk space. The schema and
  // room_master_table are kept, so the next open still passes the identity check.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes, checkpoint and VACUUM below can take long.
    super.assertNotMainThread();
    // If no connection is open yet, getting the writable database runs the open-helper callbacks
    // above first, including any migration.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base class's transaction rather than _db.beginTransaction, so the invalidation
      // tracker notices these deletes and notifies observers when the transaction ends.
      super.beginTransaction();
      // No foreign keys link these tables, so the delete order does not matter. DELETE keeps the
      // tables and their AUTOINCREMENT counters, so new ids continue after the highest one used
      // before.
      _db.execSQL("DELETE FROM `Trips`");
      _db.execSQL("DELETE FROM `TripDetails`");
      _db.execSQL("DELETE FROM `recent_search_airport`");
      _db.execSQL("DELETE FROM `db_airport`");
      _db.execSQL("DELETE FROM `db_markets`");
      _db.execSQL("DELETE FROM `db_country`");
      _db.execSQL("DELETE FROM `db_mytrips`");
      _db.execSQL("DELETE FROM `db_mytrips_segment_data`");
      _db.execSQL("DELETE FROM `db_boardingPass`");
      _db.execSQL("DELETE FROM `db_analytics_boardingPass`");
      // Marks the transaction for commit only after all ten deletes succeed. If any delete throws,
      // this line is skipped and endTransaction rolls back all of them; the checkpoint and VACUUM
      // still run before the exception leaves.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called within an outer
      // transaction, endTransaction ends only the inner level, the connection is still in a
      // transaction, and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. The first read skips the lock once the DAO exists, and the
  // second check inside the lock stops two threads that both saw null from building two instances.
  // All eight accessors lock on this database object, so their first calls run one at a time.
  @Override
  public TripDAO tripDAO() {
    // Fast path with no lock, which is taken on every call after the first, since the field is
    // never reset.
    if (_tripDAO != null) {
      return _tripDAO;
    } else {
      synchronized(this) {
        if(_tripDAO == null) {
          // The DAO receives this database, so its queries and writes go through the shared open
          // helper and invalidation tracker.
          _tripDAO = new TripDAO_Impl(this);
        }
        // Returns from inside the lock, so the creating thread and any thread that waited on the
        // lock get the same instance.
        return _tripDAO;
      }
    }
  }

  @Override
  public RecentSearchesDAO recentSearchesDAO() {
    if (_recentSearchesDAO != null) {
      return _recentSearchesDAO;
    } else {
      synchronized(this) {
        if(_recentSearchesDAO == null) {
          _recentSearchesDAO = new RecentSearchesDAO_Impl(this);
        }
        return _recentSearchesDAO;
      }
    }
  }

  @Override
  public AirportModalDao airportModalDao() {
    if (_airportModalDao != null) {
      return _airportModalDao;
    } else {
      synchronized(this) {
        if(_airportModalDao == null) {
          _airportModalDao = new AirportModalDao_Impl(this);
        }
        return _airportModalDao;
      }
    }
  }

  // Returns the single MarketDao_Impl in the same lazy way; the method name differs from the field
  // and type, but it uses the _marketDao field.
  @Override
  public MarketDao marketModalDao() {
    if (_marketDao != null) {
      return _marketDao;
    } else {
      synchronized(this) {
        if(_marketDao == null) {
          _marketDao = new MarketDao_Impl(this);
        }
        return _marketDao;
      }
    }
  }

  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public MyTripDao myTripDao() {
    if (_myTripDao != null) {
      return _myTripDao;
    } else {
      synchronized(this) {
        if(_myTripDao == null) {
          _myTripDao = new MyTripDao_Impl(this);
        }
        return _myTripDao;
      }
    }
  }

  @Override
  public TripDetailsDao tripDetailsDao() {
    if (_tripDetailsDao != null) {
      return _tripDetailsDao;
    } else {
      synchronized(this) {
        if(_tripDetailsDao == null) {
          _tripDetailsDao = new TripDetailsDao_Impl(this);
        }
        return _tripDetailsDao;
      }
    }
  }

  // Like the seven accessors above, the field is written only under the lock and read through a
  // volatile, so callers on any thread get the one BoardingPassDao_Impl.
  @Override
  public BoardingPassDao boardingPassDao() {
    if (_boardingPassDao != null) {
      return _boardingPassDao;
    } else {
      synchronized(this) {
        if(_boardingPassDao == null) {
          _boardingPassDao = new BoardingPassDao_Impl(this);
        }
        return _boardingPassDao;
      }
    }
  }
}
