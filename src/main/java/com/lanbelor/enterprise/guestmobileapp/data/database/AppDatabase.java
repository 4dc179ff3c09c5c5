/*
 * Defines the app's single Room database and the chain of schema migrations that carries an
 * installed database from an earlier version up to the latest schema. Callers get the database
 * through getInstance, which builds it once under a lock with every migration registered, then
 * reach each table group through one of the abstract DAO accessors. Each Migration object holds
 * the SQL that turns one schema version into a later one, and Room chains them by their start and
 * end versions when the stored version is older. Several steps rebuild a table by creating a copy,
 * moving rows across, dropping the old table and renaming the copy.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanbelor.enterprise.guestmobileapp.data.database.dao.AnnouncementContentDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.BoaContentDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.BoardingPassesDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.BundleSelectedBookingFlowDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.BundlesDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.CountriesDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.DisclaimerDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.IropContentDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.MyTripsAnalyticsDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.PassengerSeatDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.PnrDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.RecentSearchesDAO;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.StationsDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TokenRefreshDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TravelMoreContentDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TravellerProfileDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TripDetailsDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TripsJourneysDao;

/**
 * Abstract so that Room can generate the subclass that implements the DAO accessors below;
 * getInstance hands out one shared instance, created on the first call.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * File name passed to Room.databaseBuilder; a different name would make Room open a separate,
     * empty database file instead of the existing one.
     */
    private static final String DATABASE_NAME = "guest_mobile";
    /**
     * Private monitor for getInstance, so concurrent first calls build the database once rather
     * than racing to create two instances.
     */
    private static final Object LOCK = new Object();
    /**
     * Lazily created shared instance: null until the first getInstance call, and never reset
     * anywhere in this class.
     */
    private static AppDatabase sINSTANCE;

    /**
     * Room generates the bodies of these abstract accessors, and each returned DAO runs its
     * queries against this database instance.
     */
    public abstract AnnouncementContentDao announcementContentDao();

    public abstract BoaContentDao boaContentDao();

    public abstract BoardingPassesDao boardingPassesDao();

    public abstract BundleSelectedBookingFlowDao bundleSelectedBookingFlowDao();

    public abstract BundlesDao bundlesDao();

    public abstract CountriesDao countriesDao();

    public abstract DisclaimerDao disclaimerDao();

    public abstract MyTripsAnalyticsDao getTripsAnalyticsDao();

    public abstract IropContentDao iropContentDao();

    public abstract PassengerSeatDao passengerSeatDao();

    public abstract PnrDao pnrsDao();

    public abstract RecentSearchesDAO recentSearchesDAO();

    public abstract StationsDao stationsDao();

    public abstract TokenRefreshDao tokenRefreshDao();

    public abstract TravelMoreContentDao travelMoreContentDao();

    public abstract TravellerProfileDao travellerProfileDao();

    public abstract TripDetailsDao tripDetailsDao();

    public abstract TripsJourneysDao tripsJourneyDao();

    /**
     * Returns the process-wide database, building it on the first call. The whole check-and-build
     * runs inside the lock, so a second thread arriving while the first one builds waits, then
     * sees the non-null instance and skips building another. The context is only read on that
     * first call, where it must not be null because getApplicationContext is called on it.
     */
    public static AppDatabase getInstance(Context context) {
        synchronized (LOCK) {
            // Only the first call gets past this check; every later call goes straight to the
            // return and ignores the context it passed.
            if (sINSTANCE == null) {
                // The application context outlives any single screen, so the cached database does
                // not keep an Activity alive. List order of the migrations does not matter, since
                // Room matches them by start and end version; the steps from 41 onward are
                // obtained by calling functions of AppDatabaseExtKt.
                // fallbackToDestructiveMigration makes Room drop and recreate all tables, losing
                // cached rows, when no chain of migrations reaches the target version, and
                // allowMainThreadQueries stops Room from throwing when a query runs on the UI
                // thread.
                sINSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                        .addMigrations(
                                MIGRATION_1_2,
                                MIGRATION_2_3,
                                MIGRATION_3_4,
                                MIGRATION_4_5,
                                MIGRATION_5_6,
                                MIGRATION_6_7,
                                MIGRATION_7_8,
                                MIGRATION_8_9,
                                MIGRATION_9_10,
                                MIGRATION_10_11,
                                MIGRATION_11_12,
                                MIGRATION_12_13,
                                MIGRATION_13_14,
                                MIGRATION_14_15,
                                MIGRATION_15_16,
                                MIGRATION_16_17,
                                MIGRATION_17_18,
                                MIGRATION_18_20,
                                MIGRATION_20_21,
                                MIGRATION_21_22,
                                MIGRATION_22_23,
                                MIGRATION_23_24,
                                MIGRATION_24_25,
                                MIGRATION_25_26,
                                MIGRATION_26_27,
                                MIGRATION_27_28,
                                MIGRATION_28_29,
                                MIGRATION_29_30,
                                MIGRATION_30_31,
                                MIGRATION_31_32,
                                MIGRATION_32_33,
                                MIGRATION_33_34,
                                MIGRATION_34_35,
                                MIGRATION_35_36,
                                MIGRATION_36_37,
                                MIGRATION_37_38,
                                MIGRATION_38_39,
                                MIGRATION_39_40,
                                MIGRATION_40_41,
                                AppDatabaseExtKt.migrationFrom41To42(),
                                AppDatabaseExtKt.migrationFrom42To43(),
                                AppDatabaseExtKt.migrationFrom43To44(),
                                AppDatabaseExtKt.migrationFrom44To45(),
                                AppDatabaseExtKt.migrationFrom45To46()
                        ).fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build();
            }
        }
        // Read after leaving the lock; once set, the same object is returned to every caller for
        // the life of the process.
        return sINSTANCE;
    }

    /**
     * Empty body: version 2 has no table change from version 1, so running this step only lets
     * Room record the new version number.
     */
    static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Creates the first trips table. Every statement in this step uses IF NOT EXISTS, so a
            // table that is already present is left untouched instead of making the migration
            // fail.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Trips` (`tripId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstName` TEXT, `lastName` TEXT, `origin` TEXT, `destination` TEXT, `departureTime` TEXT, `arrivalTime` TEXT, `recordLocator` TEXT, `stops` TEXT, `flightType` TEXT, `journeyKey` TEXT, `status` TEXT, `passengerKey` TEXT, `flightNumber` TEXT, `flightInternational` TEXT)");
            // Unique on the pair: a second Trips row with the same journeyKey and recordLocator is
            // rejected, while the same journeyKey under a different record locator is allowed.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Trips_journeyKey_recordLocator` ON `Trips` (`journeyKey`, `recordLocator`)");
            // originCode and destinationCode are NOT NULL, and the unique index below makes one
            // row per origin, destination and trip type, so repeating a search for the same pair
            // and type meets that index rather than adding a row.
            database.execSQL("CREATE TABLE IF NOT EXISTS `recent_search_airport` (`searchIndex` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `originCode` TEXT NOT NULL, `originName` TEXT, `destinationCode` TEXT NOT NULL, `destinationName` TEXT, `tripType` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_search_airport_originCode_destinationCode_tripType` ON `recent_search_airport` (`originCode`, `destinationCode`, `tripType`)");
            // Airport rows are keyed by an autoincrement index column, so the same station code
            // can appear in more than one row; step 22 to 23 later re-keys the table by
            // stationCode.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_airport` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stationCode` TEXT, `inActive` INTEGER, `allowed` INTEGER, `icaoCode` TEXT, `fullName` TEXT, `shortName` TEXT, `macCode` TEXT, `currencyCode` TEXT, `conversionCurrencyCode` TEXT, `cultureCode` TEXT, `class` TEXT, `distanceFromCurrentLatLng` REAL NOT NULL, `location_zoneCode` TEXT, `location_subZoneCode` TEXT, `location_countryCode` TEXT, `location_provinceStateCode` TEXT, `location_cityCode` TEXT, `location_timeZoneCode` TEXT, `location_thirdPartyControlled` INTEGER, `location_customsRequiredForCrew` INTEGER, `location_weightType` INTEGER, `location_detail_latitude` TEXT, `location_detail_longitude` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_markets` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationCode` TEXT, `earliestCheckInFrom` INTEGER, `earliestCheckInTo` INTEGER, `inActive` INTEGER, `includesTaxesAndFees` TEXT, `latestCheckInFrom` INTEGER, `latestCheckInTo` INTEGER, `locationType` TEXT, `travelDocsRequired` TEXT, `travelLocationCode` TEXT, `travelLocationType` TEXT)");
            // Countries also use an autoincrement index key; step 15 to 16 later renames several
            // of these columns and leaves cities and provinceStateCode behind.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_country` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cities` TEXT, `provinceStateCode` TEXT, `name` TEXT, `inActive` INTEGER, `countryCode` TEXT)");
        }
    };

    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Added without NOT NULL, so every trip stored before this step reads NULL in
            // departureTimeUtc.
            database.execSQL("ALTER TABLE `Trips`  ADD COLUMN `departureTimeUtc` TEXT");
        }
    };

    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Two statements because SQLite's ALTER TABLE adds only one column per statement; both
            // columns are nullable, so existing searches get NULL dates.
            database.execSQL("ALTER TABLE `recent_search_airport`  ADD COLUMN `departureDate` TEXT");
            database.execSQL("ALTER TABLE `recent_search_airport`  ADD COLUMN `arrivalDate` TEXT");
        }
    };

    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both estimated departure columns are nullable and start as NULL on existing trips.
            database.execSQL("ALTER TABLE `Trips`  ADD COLUMN `estimatedDeparture` TEXT");
            database.execSQL("ALTER TABLE `Trips`  ADD COLUMN `estimatedDepartureUTC` TEXT");
        }
    };

    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable column; step 15 to 16 carries it into the rebuilt country table.
            database.execSQL("ALTER TABLE `db_country`  ADD COLUMN `nationality` TEXT");
        }
    };

    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // passengerKey alone is the key here, so a passenger can hold only one boarding pass
            // row; step 11 to 12 widens the key to include the flight.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_boardingPass` (`flight` TEXT, `passengerName` TEXT, `passengerKey` TEXT PRIMARY KEY NOT NULL, `backgroundColorCode` TEXT, `destinationFullName` TEXT, `origin` TEXT, `destination` TEXT, `boards` TEXT, `arrivalGate` TEXT, `duration` TEXT, `carryOn` INTEGER, `zone` TEXT, `arrivalTime` TEXT, `originFullName` TEXT, `inhibited` INTEGER, `departs` TEXT, `departureTerminal` TEXT, `wifi` TEXT, `flightDate` TEXT, `passengerCaption` TEXT, `confirmation` TEXT, `barCode` TEXT, `seat` TEXT, `tsaPre` INTEGER, `gate` TEXT, `shortcutSecurity` INTEGER, `arrivalTerminal` TEXT, `operatingAirline` TEXT, `legKey` TEXT)");
        }
    };

    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // journeyKey and estimatedDepartureDateTimeUTC are nullable in this first version of
            // the segment table; step 10 to 11 rebuilds it to make both NOT NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_mytrips_segment_data` (`segmentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `journeyKey` TEXT, `estimatedDepartureDateTimeUTC` TEXT, `announcement` TEXT, `schedulingoriginFull` TEXT, `schedulingdestinationFull` TEXT, `schedulingarrived` INTEGER, `schedulingdeparted` INTEGER, `schedulinghoursDuration` INTEGER, `schedulingminutesDuration` INTEGER, `schedulingarrivalGate` TEXT, `schedulingarrivalTerminal` TEXT, `schedulingdepartureGate` TEXT, `schedulingdepartureTerminal` TEXT, `schedulingactualArrivalDateTime` TEXT, `schedulingactualDepartureDateTime` TEXT, `schedulingscheduledArrivalDateTime` TEXT, `schedulingscheduledDepartureDateTime` TEXT, `schedulingestimatedArrivalDateTime` TEXT, `schedulingestimatedDepartureDateTime` TEXT, `schedulingnextDay` INTEGER, `schedulingoriginFlightStatus` TEXT, `schedulingdestinationFlightStatus` TEXT, `schedulingscheduledDepartureDateTimeUTC` TEXT, `flightInfodestination` TEXT, `flightInfoorigin` TEXT, `flightInfoflightStatus` TEXT, `flightInfoaircraftType` TEXT, `layovernextStationCode` TEXT, `layoverhoursDuration` INTEGER, `layoverminutesDuration` INTEGER)");
            // One row per journeyKey, with the booleans and counters stored as NOT NULL integers.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_mytrips` (`journeyKey` TEXT NOT NULL, `recordLocator` TEXT, `lastName` TEXT, `boardingPassesAvailable` INTEGER NOT NULL, `checkinTimeCutoff` INTEGER NOT NULL, `pnrDateText` TEXT, `defaultMinutesBeforeCheckinOpens` INTEGER NOT NULL, `isInternational` INTEGER NOT NULL, `outstandingBalance` REAL, `message` TEXT, PRIMARY KEY(`journeyKey`))");
            // Keyed by journeyKey, with passengers, segments, buttons and analytics held as TEXT
            // columns; step 16 to 17 replaces this table with trip_details.
            database.execSQL("CREATE TABLE IF NOT EXISTS `TripDetails` (`passengers` TEXT, `beforeCheckinTimeWindow` INTEGER NOT NULL, `notificationsEnabled` INTEGER NOT NULL, `afterCutOffCheckinTime` INTEGER NOT NULL, `checkinTimeRemainingMessage` TEXT, `recordLocator` TEXT NOT NULL, `boardingPassesAvailable` INTEGER NOT NULL, `isWithinCheckinTimeWindow` INTEGER NOT NULL, `segments` TEXT, `designator` TEXT, `manageTravelButtons` TEXT, `analytics` TEXT, `journeyKey` TEXT NOT NULL, `isCheckinSuccess` INTEGER NOT NULL, `balanceDue` TEXT, PRIMARY KEY(`journeyKey`))");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TripDetails_journeyKey_recordLocator` ON TripDetails(journeyKey, recordLocator) ");
        }
    };

    static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // pnr is the key, so each booking reference holds at most one analytics row.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_analytics_boardingPass` (`bookingSource` TEXT, `checkinTimeRemaining` TEXT, `failedQrCodeCount` INTEGER, `inhibitedPaxCount` INTEGER, `isDomestic` INTEGER, `journey` TEXT, `journeyDestination` TEXT, `journeyLegs` TEXT, `journeyLegsCheckinSsrs` TEXT, `journeyLegsCount` INTEGER, `journeyLegsInhibitedCases` TEXT, `journeyOrigin` TEXT, `journeySegments` TEXT, `paxAdultCount` INTEGER, `paxChildCount` INTEGER, `paxCount` INTEGER, `paxInfantCount` INTEGER, `paxLapinfantCount` INTEGER, `pnr` TEXT PRIMARY KEY NOT NULL, `pnrLoyaltyTier` TEXT, `tripFlightType` TEXT, `tsaPrecheckPaxCount` INTEGER)");
        }
    };

    static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // ALTER TABLE cannot make a column NOT NULL, so the segment table is rebuilt with
            // journeyKey and estimatedDepartureDateTimeUTC NOT NULL, and its rows are copied in
            // the same column order. A missing value becomes ''.
            database.execSQL("UPDATE `db_mytrips_segment_data` SET `journeyKey` = IFNULL(`journeyKey`, ''), `estimatedDepartureDateTimeUTC` = IFNULL(`estimatedDepartureDateTimeUTC`, '')");
            // Same columns in the same order as the old table, with only the two keys gaining NOT
            // NULL. The SELECT * on the next line relies on that match: adding or reordering a
            // column here would shift values into the wrong columns or make the insert fail.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_mytrips_segment_data_new` (`segmentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `journeyKey` TEXT NOT NULL, `estimatedDepartureDateTimeUTC` TEXT NOT NULL, `announcement` TEXT, `schedulingoriginFull` TEXT, `schedulingdestinationFull` TEXT, `schedulingarrived` INTEGER, `schedulingdeparted` INTEGER, `schedulinghoursDuration` INTEGER, `schedulingminutesDuration` INTEGER, `schedulingarrivalGate` TEXT, `schedulingarrivalTerminal` TEXT, `schedulingdepartureGate` TEXT, `schedulingdepartureTerminal` TEXT, `schedulingactualArrivalDateTime` TEXT, `schedulingactualDepartureDateTime` TEXT, `schedulingscheduledArrivalDateTime` TEXT, `schedulingscheduledDepartureDateTime` TEXT, `schedulingestimatedArrivalDateTime` TEXT, `schedulingestimatedDepartureDateTime` TEXT, `schedulingnextDay` INTEGER, `schedulingoriginFlightStatus` TEXT, `schedulingdestinationFlightStatus` TEXT, `schedulingscheduledDepartureDateTimeUTC` TEXT, `flightInfodestination` TEXT, `flightInfoorigin` TEXT, `flightInfoflightStatus` TEXT, `flightInfoaircraftType` TEXT, `layovernextStationCode` TEXT, `layoverhoursDuration` INTEGER, `layoverminutesDuration` INTEGER)");
            // segmentId is copied too, so row ids survive the rebuild, and the UPDATE above leaves
            // no NULL to break the new NOT NULL constraints.
            database.execSQL("INSERT INTO `db_mytrips_segment_data_new` SELECT * FROM `db_mytrips_segment_data`");
            // The drop must come before the rename, because the old name stays taken until the
            // table is gone.
            database.execSQL("DROP TABLE `db_mytrips_segment_data`");
            database.execSQL("ALTER TABLE `db_mytrips_segment_data_new` RENAME TO `db_mytrips_segment_data`");
        }
    };

    static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Dropped without copying, so every stored boarding pass is discarded. DROP TABLE
            // without IF EXISTS makes this step fail if the table is absent.
            database.execSQL("DROP TABLE `db_boardingPass`");
            // Key widened to passengerKey plus flight, and flight becomes NOT NULL: a passenger
            // with passes for flights 101 and 202 now keeps two rows where the old key allowed
            // one.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_boardingPass` (`flight` TEXT NOT NULL, `passengerName` TEXT, `passengerKey` TEXT NOT NULL, `backgroundColorCode` TEXT, `destinationFullName` TEXT, `origin` TEXT, `destination` TEXT, `boards` TEXT, `arrivalGate` TEXT, `duration` TEXT, `carryOn` INTEGER, `zone` TEXT, `arrivalTime` TEXT, `originFullName` TEXT, `inhibited` INTEGER, `departs` TEXT, `departureTerminal` TEXT, `wifi` TEXT, `flightDate` TEXT, `passengerCaption` TEXT, `confirmation` TEXT, `barCode` TEXT, `seat` TEXT, `tsaPre` INTEGER, `gate` TEXT, `shortcutSecurity` INTEGER, `arrivalTerminal` TEXT, `operatingAirline` TEXT, `legKey` TEXT, PRIMARY KEY(`passengerKey`, `flight`))");

        }
    };

    static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite refuses to add a NOT NULL column without a default, so DEFAULT '' fills the
            // column on every existing segment.
            database.execSQL("ALTER TABLE `db_mytrips_segment_data`  ADD COLUMN `estimatedArrivalDateTimeUTC` TEXT NOT NULL DEFAULT ''");
        }
    };

    static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The schema moves from scheduling* columns to schedule* columns by drop and recreate,
            // so cached segments are discarded rather than mapped across.
            database.execSQL("DROP TABLE `db_mytrips_segment_data`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_mytrips_segment_data` (`segmentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `journeyKey` TEXT NOT NULL, `estimatedDepartureDateTimeUTC` TEXT NOT NULL DEFAULT '', `estimatedArrivalDateTimeUTC` TEXT NOT NULL DEFAULT '', `announcement` TEXT, `scheduledepartureTitle` TEXT, `schedulearrivalTitle` TEXT, `scheduledepartureTime` TEXT, `schedulearrivalTime` TEXT, `scheduleduration` TEXT, `schedulescheduledDeparture` TEXT, `schedulescheduledArrival` TEXT, `scheduledepartureCity` TEXT, `schedulearrivalCity` TEXT, `scheduledepartureColor` TEXT, `schedulearrivalColor` TEXT, `schedulearrived` INTEGER, `scheduledeparted` INTEGER, `schedulearrivalGate` TEXT, `schedulearrivalTerminal` TEXT, `scheduledepartureGate` TEXT, `scheduledepartureTerminal` TEXT, `schedulenextDay` INTEGER, `schedulescheduledDepartureDateTimeUTC` TEXT, `scheduleflightStatus` TEXT, `scheduletimeRemaining` TEXT, `flightInfodestination` TEXT, `flightInfoorigin` TEXT, `flightInfoflightStatus` TEXT, `flightInfoaircraftType` TEXT, `flightInfoflightStatusColor` TEXT, `layovernextStationCode` TEXT, `layoverduration` TEXT)");
        }
    };

    static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Same shape as the previous step plus scheduleestimatedDepartureDateTimeUTC at the
            // end; the existing segments are dropped again rather than altered.
            database.execSQL("DROP TABLE `db_mytrips_segment_data`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_mytrips_segment_data` (`segmentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `journeyKey` TEXT NOT NULL, `estimatedDepartureDateTimeUTC` TEXT NOT NULL DEFAULT '', `estimatedArrivalDateTimeUTC` TEXT NOT NULL DEFAULT '', `announcement` TEXT, `scheduledepartureTitle` TEXT, `schedulearrivalTitle` TEXT, `scheduledepartureTime` TEXT, `schedulearrivalTime` TEXT, `scheduleduration` TEXT, `schedulescheduledDeparture` TEXT, `schedulescheduledArrival` TEXT, `scheduledepartureCity` TEXT, `schedulearrivalCity` TEXT, `scheduledepartureColor` TEXT, `schedulearrivalColor` TEXT, `schedulearrived` INTEGER, `scheduledeparted` INTEGER, `schedulearrivalGate` TEXT, `schedulearrivalTerminal` TEXT, `scheduledepartureGate` TEXT, `scheduledepartureTerminal` TEXT, `schedulenextDay` INTEGER, `schedulescheduledDepartureDateTimeUTC` TEXT, `scheduleflightStatus` TEXT, `scheduletimeRemaining` TEXT, `flightInfodestination` TEXT, `flightInfoorigin` TEXT, `flightInfoflightStatus` TEXT, `flightInfoaircraftType` TEXT, `flightInfoflightStatusColor` TEXT, `layovernextStationCode` TEXT, `layoverduration` TEXT, `scheduleestimatedDepartureDateTimeUTC` TEXT)");
        }
    };

    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Column names change (inActive to no_active, countryCode to country_code) and cities
            // and provinceStateCode are not kept, so a copy-and-rename is used instead of ALTER
            // TABLE.
            database.execSQL("CREATE TABLE `db_country_new` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `no_active` INTEGER, `country_code` TEXT, `nationality` TEXT)");
            // The index column is left out, so each copied row gets a fresh autoincrement value in
            // the new table; nationality, added in step 6 to 7, carries over unchanged.
            database.execSQL("INSERT INTO `db_country_new` (name, no_active, country_code, nationality) SELECT name, inActive, countryCode, nationality from db_country");
            database.execSQL(" DROP TABLE `db_country` ");
            database.execSQL("ALTER TABLE db_country_new RENAME TO db_country");
        }
    };

    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // New snake_case table with the same role as TripDetails, plus wifi_details and
            // upsell_cards; segments, designator, buttons and analytics become NOT NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `trip_details` (`wifi_details` TEXT, `record_locator` TEXT NOT NULL, `journey_key` TEXT NOT NULL, `is_before_checkin_time_window` INTEGER NOT NULL, `is_within_checkin_time_window` INTEGER NOT NULL, `is_after_cutoff_checkin_time` INTEGER NOT NULL, `is_boarding_passes_available` INTEGER NOT NULL, `designator` TEXT NOT NULL, `manage_travel_buttons` TEXT NOT NULL, `notifications_enabled` INTEGER NOT NULL, `passengers` TEXT, `segments` TEXT NOT NULL, `upsell_cards` TEXT, `analytics` TEXT NOT NULL, `is_checkin_success` INTEGER NOT NULL, `checkin_time_remaining_message` TEXT, `balance_due` TEXT, PRIMARY KEY(`journey_key`))");
            // Same unique pair as the old table had, now on the snake_case column names.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_trip_details_journey_key_record_locator` ON trip_details(journey_key, record_locator) ");
            // Dropped without copying, so cached trip details start empty at version 17; the drop
            // runs only after the new table and its index exist.
            database.execSQL("DROP TABLE `TripDetails` ");
        }
    };

    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable, so existing journeys read NULL; this table is dropped again in the step
            // from 18 to 20.
            database.execSQL("ALTER TABLE `db_mytrips`  ADD COLUMN `wifi_details` TEXT");
        }
    };

    /**
     * Single step from 18 straight to 20. No registered migration starts at 19, so a database
     * stored at version 19 has no path and, through fallbackToDestructiveMigration, is recreated
     * empty.
     */
    public static final Migration MIGRATION_18_20 = new Migration(18, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Keeps only the last name and record locator pairs from the old Trips table; all
            // other trip data goes with the drops that follow.
            database.execSQL("CREATE TABLE `pnr_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_name` TEXT NOT NULL, `record_locator` TEXT NOT NULL)");
            // DISTINCT collapses repeated pairs: three Trips rows for one booking, one per
            // journey, yield one pnr_entity row. Both target columns are NOT NULL, so a Trips row
            // with a NULL last name or record locator aborts this statement and the migration with
            // it.
            database.execSQL("INSERT INTO `pnr_entity` (last_name, record_locator) SELECT DISTINCT lastName, recordLocator from `Trips` WHERE NOT EXISTS (SELECT * FROM `pnr_entity` WHERE last_name = `Trips`.lastName AND record_locator = `Trips`.recordLocator)");
            // Must run after the copy above, which reads from Trips. The four drops that follow
            // discard the old journey, segment, analytics and boarding pass caches.
            database.execSQL(" DROP TABLE `Trips` ");
            database.execSQL(" DROP TABLE `db_mytrips` ");
            database.execSQL(" DROP TABLE `db_mytrips_segment_data` ");
            database.execSQL(" DROP TABLE `db_analytics_boardingPass` ");
            database.execSQL(" DROP TABLE `db_boardingPass` ");
            // Rows are keyed by journey_key_record_locator_comp_key rather than journey_key, so
            // the same journey key can appear under different record locators. The check-in
            // cut-off and minutes-before-opening values become REAL.
            database.execSQL("CREATE TABLE `my_trips_journey` (`journey_key` TEXT NOT NULL, `record_locator` TEXT NOT NULL, `journey_key_record_locator_comp_key` TEXT NOT NULL, `last_name` TEXT NOT NULL, `is_international` INTEGER NOT NULL, `boarding_passes_available` INTEGER NOT NULL, `check_in_cut_off` REAL NOT NULL, `pnr_date_text` TEXT NOT NULL, `default_minutes_before_check_in_opens` REAL NOT NULL, `wifi_details` TEXT, `balance_due_message` TEXT, `balance_due_outstanding_balance` REAL, PRIMARY KEY(`journey_key_record_locator_comp_key`))");
            // Each segment points at its journey through trip_journey_key. With SQLite foreign-key
            // checks on, deleting a journey deletes its segments, and a segment whose key matches
            // no journey is rejected. The estimated UTC times change from TEXT to INTEGER here.
            database.execSQL("CREATE TABLE `my_trips_journey_segment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trip_journey_key` TEXT NOT NULL, `estimated_departure_date_time_utc` INTEGER NOT NULL, `estimated_arrival_date_time_utc` INTEGER NOT NULL, `announcement` TEXT, `schedule_departure_title` TEXT NOT NULL, `schedule_arrival_title` TEXT NOT NULL, `schedule_departure_time` TEXT NOT NULL, `schedule_arrival_time` TEXT NOT NULL, `schedule_duration` TEXT NOT NULL, `schedule_scheduled_departure` TEXT NOT NULL, `schedule_scheduled_arrival` TEXT NOT NULL, `schedule_departure_city` TEXT NOT NULL, `schedule_arrival_city` TEXT NOT NULL, `schedule_departure_color` TEXT, `schedule_arrival_color` TEXT, `schedule_arrival_gate` TEXT NOT NULL, `schedule_arrival_terminal` TEXT NOT NULL, `schedule_departure_gate` TEXT NOT NULL, `schedule_departure_terminal` TEXT NOT NULL, `schedule_next_day` INTEGER NOT NULL, `schedule_flight_status` TEXT NOT NULL, `flight_info_destination` TEXT NOT NULL, `flight_info_origin` TEXT NOT NULL, `flight_info_flight_status` TEXT NOT NULL, `flight_info_flight_status_text` TEXT NOT NULL, `flight_info_flight_status_color` TEXT NOT NULL, `flight_info_aircraftType` TEXT, `layover_duration` TEXT, `layover_next_station_code` TEXT, FOREIGN KEY(`trip_journey_key`) REFERENCES `my_trips_journey`(`journey_key_record_locator_comp_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Boarding pass groups are keyed by a composite text key, and the analytics that had
            // their own table are folded in as analytics_* columns.
            database.execSQL("CREATE TABLE `boarding_passes_info` (`boarding_pass_comp_key` TEXT NOT NULL, `journey_key` TEXT NOT NULL, `record_locator` TEXT NOT NULL, `analytics_booking_source` TEXT, `analytics_checkInTimeRemaining` TEXT, `analytics_is_domestic` INTEGER, `analytics_inhibited_pax_count` INTEGER, `analytics_journey` TEXT, `analytics_journey_destination` TEXT, `analytics_journey_legs` TEXT, `analytics_journey_legs_checkin_ssrs` TEXT, `analytics_journey_legs_count` INTEGER, `analytics_journey_legs_inhibited_cases` TEXT, `analytics_journey_origin` TEXT, `analytics_journey_segments` TEXT, `analytics_pax_adult_count` INTEGER, `analytics_pax_child_count` INTEGER, `analytics_pax_count` INTEGER, `analytics_pax_infant_count` INTEGER, `analytics_pax_lapinfant_count` INTEGER, `analytics_pnr` TEXT, `analytics_pnr_loyalty_tier` TEXT, `analytics_trip_flight_type` TEXT, `analytics_tsa_precheck_pax_count` INTEGER, `analytics_failed_qrcode_count` INTEGER, PRIMARY KEY(`boarding_pass_comp_key`))");
            // Each pass belongs to a boarding_passes_info row and goes with it under the same
            // cascade rule; carry_on, inhibited, tsa_pre and shortcut_security become NOT NULL.
            database.execSQL("CREATE TABLE `boarding_pass` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `boarding_pass_info_key` TEXT NOT NULL, `flight` TEXT, `passenger_name` TEXT, `passenger_key` TEXT, `background_color_code` TEXT, `destination_full_name` TEXT, `origin` TEXT, `destination` TEXT, `boards` TEXT, `arrival_gate` TEXT, `duration` TEXT, `carry_on` INTEGER NOT NULL, `zone` TEXT, `arrival_time` TEXT, `origin_full_name` TEXT, `inhibited` INTEGER NOT NULL, `departs` TEXT, `departure_terminal` TEXT, `wifi` TEXT, `flight_date` TEXT, `passenger_caption` TEXT, `confirmation` TEXT, `bar_code` TEXT, `seat` TEXT, `tsa_pre` INTEGER NOT NULL, `gate` TEXT, `shortcut_security` INTEGER NOT NULL, `arrival_terminal` TEXT, `operating_airline` TEXT, `leg_key` TEXT, `wifi_available` TEXT, FOREIGN KEY(`boarding_pass_info_key`) REFERENCES `boarding_passes_info`(`boarding_pass_comp_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Journey-list analytics get their own table keyed by an autoincrement id;
            // is_see_agent_card_available is the only NOT NULL value column.
            database.execSQL("CREATE TABLE `my_trips_analytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recent_trip_count` INTEGER, `app_booking_pnr_count` INTEGER, `gds_booking_pnr_count` INTEGER, `agent_booking_pnr_count` INTEGER, `user_loyalty_tier` TEXT, `user_pnr_bundle_code` TEXT, `user_journey_origin` TEXT, `user_domestic_trip_count` INTEGER, `is_see_agent_card_available` INTEGER NOT NULL, `user_journey` TEXT, `user_pnr` TEXT, `user_international_trip_count` INTEGER, `web_booking_pnr_count` INTEGER, `upcoming_trip_count` INTEGER, `user_checkin_ssrs` TEXT, `user_journey_destination` TEXT, `user_pnr_trip_count` INTEGER)");
        }
    };

    public static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rebuilt with every column except wifi_available, because ALTER TABLE on older SQLite
            // versions cannot drop a column.
            database.execSQL("CREATE TABLE `boarding_pass_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `boarding_pass_info_key` TEXT NOT NULL, `flight` TEXT, `passenger_name` TEXT, `passenger_key` TEXT, `background_color_code` TEXT, `destination_full_name` TEXT, `origin` TEXT, `destination` TEXT, `boards` TEXT, `arrival_gate` TEXT, `duration` TEXT, `carry_on` INTEGER NOT NULL, `zone` TEXT, `arrival_time` TEXT, `origin_full_name` TEXT, `inhibited` INTEGER NOT NULL, `departs` TEXT, `departure_terminal` TEXT, `wifi` TEXT, `flight_date` TEXT, `passenger_caption` TEXT, `confirmation` TEXT, `bar_code` TEXT, `seat` TEXT, `tsa_pre` INTEGER NOT NULL, `gate` TEXT, `shortcut_security` INTEGER NOT NULL, `arrival_terminal` TEXT, `operating_airline` TEXT, `leg_key` TEXT, FOREIGN KEY(`boarding_pass_info_key`) REFERENCES `boarding_passes_info`(`boarding_pass_comp_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Explicit column lists are needed because the two tables differ by one column. id is
            // left out, so each copied pass gets a new id.
            database.execSQL("INSERT INTO `boarding_pass_new` (boarding_pass_info_key, flight, passenger_name, passenger_key, background_color_code, destination_full_name, origin, destination, boards, arrival_gate, duration, carry_on, zone, arrival_time, origin_full_name, inhibited, departs, departure_terminal, wifi, flight_date, passenger_caption, confirmation, bar_code, seat, tsa_pre, gate, shortcut_security, arrival_terminal, operating_airline, leg_key) SELECT boarding_pass_info_key, flight, passenger_name, passenger_key, background_color_code, destination_full_name, origin, destination, boards, arrival_gate, duration, carry_on, zone, arrival_time, origin_full_name, inhibited, departs, departure_terminal, wifi, flight_date, passenger_caption, confirmation, bar_code, seat, tsa_pre, gate, shortcut_security, arrival_terminal, operating_airline, leg_key from boarding_pass");
            database.execSQL(" DROP TABLE `boarding_pass` ");
            // The rename runs after the drop, once the name boarding_pass is free again.
            database.execSQL("ALTER TABLE boarding_pass_new RENAME TO boarding_pass");
            // Both new flags are NOT NULL with DEFAULT 0, so every segment stored before this step
            // reads 0 for them.
            database.execSQL("ALTER TABLE `my_trips_journey_segment`  ADD COLUMN `flight_info_isWifiAvailable` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `my_trips_journey_segment`  ADD COLUMN `flight_info_isInflightServiceAvailable` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Three-column key: the same passenger and segment can hold several rows, one per
            // unitKey.
            database.execSQL("CREATE TABLE IF NOT EXISTS `PassengerSeatEntity` (`passengerKey` TEXT NOT NULL, `segmentKey` TEXT NOT NULL, `unitKey` TEXT NOT NULL, `designator` TEXT NOT NULL, `isUnAssigned` INTEGER NOT NULL, PRIMARY KEY(`passengerKey`, `segmentKey`, `unitKey`))");
        }
    };


    public static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF EXISTS lets this run whether or not the table is present; stored airports are
            // dropped, not copied.
            database.execSQL("DROP TABLE IF EXISTS `db_airport`");
            // stationCode becomes the NOT NULL key and the index column is gone, so each station
            // code can now appear only once.
            database.execSQL("CREATE TABLE `db_airport` (`stationCode` TEXT NOT NULL, `inActive` INTEGER, `allowed` INTEGER, `icaoCode` TEXT, `fullName` TEXT, `shortName` TEXT, `macCode` TEXT, `currencyCode` TEXT, `conversionCurrencyCode` TEXT, `cultureCode` TEXT, `class` TEXT, `distanceFromCurrentLatLng` REAL NOT NULL, `location_zoneCode` TEXT, `location_subZoneCode` TEXT, `location_countryCode` TEXT, `location_provinceStateCode` TEXT, `location_cityCode` TEXT, `location_timeZoneCode` TEXT, `location_thirdPartyControlled` INTEGER, `location_customsRequiredForCrew` INTEGER, `location_weightType` INTEGER, `location_detail_latitude` TEXT, `location_detail_longitude` TEXT, PRIMARY KEY(`stationCode`))");
        }
    };

    public static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Same shape as the previous table minus location_weightType; copying into a new table
            // and renaming is how that column is removed while the rows are kept.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_airport_new` (`stationCode` TEXT NOT NULL, `inActive` INTEGER, `allowed` INTEGER, `icaoCode` TEXT, `fullName` TEXT, `shortName` TEXT, `macCode` TEXT, `currencyCode` TEXT, `conversionCurrencyCode` TEXT, `cultureCode` TEXT, `class` TEXT, `distanceFromCurrentLatLng` REAL NOT NULL, `location_zoneCode` TEXT, `location_subZoneCode` TEXT, `location_countryCode` TEXT, `location_provinceStateCode` TEXT, `location_cityCode` TEXT, `location_timeZoneCode` TEXT, `location_thirdPartyControlled` INTEGER, `location_customsRequiredForCrew` INTEGER, `location_detail_latitude` TEXT, `location_detail_longitude` TEXT, PRIMARY KEY(`stationCode`))");
            // Both lists name the same 22 columns in the same order; a mismatch here would put
            // values into the wrong columns.
            database.execSQL("INSERT INTO `db_airport_new` (stationCode, inActive, allowed, icaoCode, fullName, shortName, macCode, currencyCode, conversionCurrencyCode, cultureCode, class, distanceFromCurrentLatLng,location_zoneCode,location_subZoneCode, location_countryCode, location_provinceStateCode, location_cityCode, location_timeZoneCode, location_thirdPartyControlled, location_customsRequiredForCrew, location_detail_latitude, location_detail_longitude) SELECT stationCode, inActive, allowed, icaoCode, fullName, shortName, macCode, currencyCode, conversionCurrencyCode, cultureCode, class, distanceFromCurrentLatLng,location_zoneCode,location_subZoneCode, location_countryCode, location_provinceStateCode, location_cityCode, location_timeZoneCode, location_thirdPartyControlled, location_customsRequiredForCrew, location_detail_latitude, location_detail_longitude FROM db_airport");
            database.execSQL(" DROP TABLE `db_airport` ");
            database.execSQL("ALTER TABLE db_airport_new RENAME TO db_airport");

        }
    };

    public static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Station table with every column NOT NULL, keyed by station_code; markets and
            // location details are held as TEXT.
            database.execSQL("CREATE TABLE IF NOT EXISTS `stations_mac` (`station_code` TEXT NOT NULL, `full_name` TEXT NOT NULL, `short_name` TEXT NOT NULL, `mac_code` TEXT NOT NULL, `location_details` TEXT NOT NULL, `is_mac` INTEGER NOT NULL, `mac_stations` TEXT NOT NULL, `markets` TEXT NOT NULL, `has_hotel` INTEGER NOT NULL, `has_car` INTEGER NOT NULL, PRIMARY KEY(`station_code`))");

        }
    };

    public static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // isUnAssigned is replaced by isPurchased through a drop, so stored seat selections
            // are discarded rather than converted.
            database.execSQL(" DROP TABLE `PassengerSeatEntity` ");
            database.execSQL("CREATE TABLE IF NOT EXISTS `PassengerSeatEntity` (`passengerKey` TEXT NOT NULL, `segmentKey` TEXT NOT NULL, `unitKey` TEXT NOT NULL, `designator` TEXT NOT NULL, `isPurchased` INTEGER NOT NULL, PRIMARY KEY(`passengerKey`, `segmentKey`, `unitKey`))");
        }
    };

    public static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Replace db_country with country_entity
            database.execSQL("CREATE TABLE IF NOT EXISTS `country_entity` (`name` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`code`))");
            // Keyed by code with both columns NOT NULL, so the copy needs every db_country row to
            // have a non-null name and country_code and each code to pair with a single name;
            // DISTINCT removes only rows where both values repeat.
            database.execSQL("INSERT INTO `country_entity` (name, code) SELECT DISTINCT name, country_code from db_country");
            // Dropped only after the copy above, which reads from it.
            database.execSQL(" DROP TABLE `db_country` ");
            // New Stationentity table
            database.execSQL(" DROP TABLE `stations_mac` ");
            // Same columns as stations_mac except that mac_stations may now be NULL; rows stored
            // in stations_mac are not carried over.
            database.execSQL("CREATE TABLE IF NOT EXISTS `stations_entity` (`station_code` TEXT NOT NULL, `full_name` TEXT NOT NULL, `short_name` TEXT NOT NULL, `mac_code` TEXT NOT NULL, `location_details` TEXT NOT NULL, `is_mac` INTEGER NOT NULL, `mac_stations` TEXT, `markets` TEXT NOT NULL, `has_hotel` INTEGER NOT NULL, `has_car` INTEGER NOT NULL, PRIMARY KEY(`station_code`))");
            // Delete db airport table
            database.execSQL(" DROP TABLE `db_airport` ");
            // Alter RecentSearch table
            database.execSQL("ALTER TABLE `recent_search_airport`  ADD COLUMN `isMacOrigin` INTEGER NOT NULL DEFAULT 0");
            // Both flags default to 0 for every search saved before this step.
            database.execSQL("ALTER TABLE `recent_search_airport`  ADD COLUMN `isMacDestination` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing journeys read 0 for isNonRevenue, since SQLite fills the default on old
            // rows.
            database.execSQL("ALTER TABLE `my_trips_journey`  ADD COLUMN `isNonRevenue` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Every content column is NOT NULL with no default, so each insert must supply all of
            // them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `boa_content_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentType` TEXT NOT NULL, `buttonLabel` TEXT NOT NULL, `boaUrl` TEXT NOT NULL, `bodyHeader` TEXT NOT NULL, `footnoteAboveCTA` TEXT NOT NULL, `footnotesBelowCTA` TEXT NOT NULL, `loginMessage` TEXT NOT NULL, `majorList` TEXT NOT NULL, `minorList` TEXT NOT NULL, `statementCredit` TEXT NOT NULL, `titleOne` TEXT NOT NULL, `subTitleOne` TEXT NOT NULL, `bannerBody` TEXT NOT NULL, `bannerHeader` TEXT NOT NULL)");
        }
    };

    public static final Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Three content tables created in one step, each with an autoincrement id and only NOT
            // NULL text columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS `irop_content_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buttonLabel` TEXT NOT NULL, `messageBody` TEXT NOT NULL, `messageHeader` TEXT NOT NULL, `messageUrl` TEXT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `announcement_content_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buttonLabel` TEXT NOT NULL, `messageBody` TEXT NOT NULL, `messageHeader` TEXT NOT NULL, `messageUrl` TEXT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `travel_more_content_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `endDate` TEXT NOT NULL, `ctaBody` TEXT NOT NULL, `startDate` TEXT NOT NULL, `url` TEXT NOT NULL)");
        }
    };

    public static final Migration MIGRATION_30_31 = new Migration(30, 31) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // enable_bag_swapping is NOT NULL with default 0 for existing rows, while ui_config is
            // nullable and starts as NULL.
            database.execSQL("ALTER TABLE `trip_details`  ADD COLUMN `enable_bag_swapping` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `trip_details`  ADD COLUMN `ui_config` TEXT");
        }
    };

    public static final Migration MIGRATION_31_32 = new Migration(31, 32) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // NOT NULL with default 0, so trip details stored before this step read 0.
            database.execSQL("ALTER TABLE `trip_details`  ADD COLUMN `enable_bundle_upsell` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_32_33 = new Migration(32, 33) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // bundleCode is the key, so there is one row per bundle; isSaverClub carries its
            // DEFAULT 0 in the CREATE itself.
            database.execSQL("CREATE TABLE IF NOT EXISTS `bundles` (`bundleCode` TEXT PRIMARY KEY NOT NULL, `bundleTitle` TEXT NOT NULL, `isSaverClub` INTEGER NOT NULL DEFAULT 0, `standardActualPricePerPax` TEXT NOT NULL, `saverActualPricePerPax` TEXT NOT NULL, `gridBundleHeaderBgColor` TEXT NOT NULL, `bundleFeatures` TEXT NOT NULL, `cartBundleBenefits` TEXT NOT NULL)");
        }
    };

    public static final Migration MIGRATION_33_34 = new Migration(33, 34) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Keyed by the token text. Both counters are nullable with DEFAULT 0, so an insert
            // that omits them stores 0, while an explicit NULL stays NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `token_timer` (`token` TEXT PRIMARY KEY NOT NULL, `idleTimeoutInMinutes` INTEGER DEFAULT 0, `tokenTriggerTimeStamp` INTEGER DEFAULT 0)");
        }
    };

    public static final Migration MIGRATION_34_35 = new Migration(34, 35) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid and a
            // deleted id can be reused. The table is empty when created, so the columns added to
            // it below only shape later inserts that omit them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `bundle_selected_booking_flow` (`id` INTEGER PRIMARY KEY NOT NULL, `bundleSelected` TEXT NOT NULL)");
            // The three bundle type flags default to 0 for bundles already stored.
            database.execSQL("ALTER TABLE `bundles`  ADD COLUMN `isBFS` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `bundles`  ADD COLUMN `isPremium` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `bundles`  ADD COLUMN `isStandard` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `bundle_selected_booking_flow` ADD COLUMN `isPrimaryPaxSaversClubMember` INTEGER NOT NULL DEFAULT 0");
            // Unlike the flags, both flight positions default to -1 rather than 0.
            database.execSQL("ALTER TABLE `bundle_selected_booking_flow` ADD COLUMN `inBoundFlightPosition` INTEGER NOT NULL DEFAULT -1");
            database.execSQL("ALTER TABLE `bundle_selected_booking_flow` ADD COLUMN `outBoundFlightPosition` INTEGER NOT NULL DEFAULT -1");
        }
    };

    public static final Migration MIGRATION_35_36 = new Migration(35, 36) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Stored as TEXT with default '0.0', so existing bundles read back the string '0.0'
            // rather than a number.
            database.execSQL("ALTER TABLE `bundles`  ADD COLUMN `standardTotalLoyaltyPointsPerPax` TEXT NOT NULL DEFAULT '0.0'");
            database.execSQL("ALTER TABLE `bundles`  ADD COLUMN `saversTotalLoyaltyPointsPerPax` TEXT NOT NULL DEFAULT '0.0'");
        }
    };

    public static final Migration MIGRATION_36_37 = new Migration(36, 37) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // NOT NULL with default 0 for any row stored before this step.
            database.execSQL("ALTER TABLE `bundle_selected_booking_flow` ADD COLUMN `isBaseRestrictionUpgradeShown` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_37_38 = new Migration(37, 38) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable, so bundles stored before this step read NULL here.
            database.execSQL("ALTER TABLE `bundles`  ADD COLUMN `upsellFailedReasonId` TEXT");
        }
    };

    public static final Migration MIGRATION_38_39 = new Migration(38, 39) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable on both the journey and trip-details tables, so existing rows in each read
            // NULL.
            database.execSQL("ALTER TABLE `my_trips_journey`  ADD COLUMN `pnrSharingInfo` TEXT");
            database.execSQL("ALTER TABLE `trip_details`  ADD COLUMN `pnrSharingInfo` TEXT");
            // Same shape as the irop and announcement content tables, written here with unquoted
            // identifiers.
            database.execSQL("CREATE TABLE IF NOT EXISTS disclaimer_entity (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, buttonLabel TEXT NOT NULL, messageBody TEXT NOT NULL, messageHeader TEXT NOT NULL, messageUrl TEXT NOT NULL)");
        }
    };

    public static final Migration MIGRATION_39_40 = new Migration(39, 40) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // NOT NULL with default 0, so journeys stored before this step read 0.
            database.execSQL("ALTER TABLE `my_trips_journey`  ADD COLUMN `enableBundleUpsell` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_40_41 = new Migration(40, 41) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // journeyType is NOT NULL with default '', while nextAvailableFareAmount is nullable
            // and starts as NULL on existing journeys.
            database.execSQL("ALTER TABLE `my_trips_journey`  ADD COLUMN `journeyType` TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE `my_trips_journey`  ADD COLUMN `nextAvailableFareAmount` TEXT");
        }
    };
}
