/*
 * Keeps one Room database for the app, stored in a file named guest_mobile, and exposes the DAOs
 * that read and write its tables. getInstance builds the database on its first call under a lock
 * and hands the same object to every later caller. The static Migration objects carry the schema
 * from version 1 up to 13 one step at a time. Room runs, in order, only the steps between the
 * version found on the device and the current one. If no chain of steps covers that gap, the
 * builder's fallback drops all tables and recreates them empty.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanbelor.enterprise.guestmobileapp.repository.model.db.AirportModalDao;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.BoardingPassDao;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.CountryDao;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.MarketDao;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.RecentSearchesDAO;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripDAO;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.TripDetailsDao;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.MyTripDao;

public abstract class AppDatabase extends RoomDatabase
{

    /**
     * Room supplies the bodies of these abstract DAO accessors; callers reach them through the
     * instance returned by getInstance.
     */
    abstract public AirportModalDao airportModalDao();
    /**
     * Written only inside the synchronized block in getInstance, so two threads calling it at once
     * cannot build two databases on the same file.
     */
    private static AppDatabase sINSTANCE ;
    abstract public MarketDao marketModalDao();
    /**
     * Name of the database file. Changing it makes the app open a new, empty database instead of
     * migrating the old one.
     */
    private static final String DATABASE_NAME="guest_mobile";
    private static final Object LOCK = new Object();
    /**
     * Builds the database from the application context, so the database does not keep a caller's
     * Activity alive.
     */
    public static AppDatabase getInstance(Context context) {
        synchronized (LOCK) {
            if (sINSTANCE == null) {
                // Room joins the registered migrations into a path by their start and end numbers.
                // A device at version 4 runs 4 to 5, then 5 to 6, and so on through 12 to 13, when
                // the database is first opened. fallbackToDestructiveMigration applies only when
                // no such path exists, such as on a downgrade, and it then wipes all data.
                // allowMainThreadQueries turns off Room's check that throws when a DAO is used on
                // the main thread.
                sINSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                        .addMigrations(MIGRATION_1_2).
                                addMigrations(MIGRATION_2_3).addMigrations(MIGRATION_3_4).
                                addMigrations(MIGRATION_4_5).
                                addMigrations(MIGRATION_5_6).
                                addMigrations(MIGRATION_6_7).
                                addMigrations(MIGRATION_7_8).addMigrations(MIGRATION_8_9).addMigrations(MIGRATION_9_10).addMigrations(MIGRATION_10_11).addMigrations(MIGRATION_11_12).addMigrations(MIGRATION_12_13)
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build();
            }
        }

        return sINSTANCE;
    }

    abstract public RecentSearchesDAO recentSearchesDAO();

    abstract public BoardingPassDao boardingPassDao();

    abstract public TripDAO tripDAO();

    abstract public CountryDao countryDao();

    public abstract MyTripDao myTripDao();

    /**
     * Static fields are set when the class loads, before getInstance can read them. This step
     * changes no tables, but it must still be registered: without it Room would find no path from
     * version 1 and fall back to wiping the database.
     */
    static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    static Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each table is created with IF NOT EXISTS, so the step succeeds even if a table is
            // already there. After every migration Room compares the tables with its entity
            // definitions and throws if a column name, type, nullability or key differs, so these
            // strings must match the entities exactly.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Trips` (`tripId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstName` TEXT,"+
                    " `lastName` TEXT, `origin` TEXT, `destination` TEXT, `departureTime` TEXT, `arrivalTime` TEXT, `recordLocator` TEXT, `stops` TEXT"+
                    ", `flightType` TEXT, `journeyKey` TEXT, `status` TEXT, `passengerKey` TEXT, `flightNumber` TEXT, `flightInternational` TEXT)");
            // Rejects a second Trips row with the same journeyKey and recordLocator pair. Either
            // value may repeat as long as the pair differs, so (K1, ABC) and (K1, DEF) can both be
            // stored.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Trips_journeyKey_recordLocator` ON `Trips` (`journeyKey`, `recordLocator`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `recent_search_airport` (`searchIndex` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `originCode` TEXT NOT NULL"+
                    ", `originName` TEXT, `destinationCode` TEXT NOT NULL, `destinationName` TEXT, `tripType` TEXT)");
            // Applies the same rule to recent searches, with one row per origin, destination and
            // trip type; the same route searched as two trip types gives two rows.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_search_airport_originCode_destinationCode_tripType` ON `recent_search_airport` (`originCode`, `destinationCode`, `tripType`)" );
            // distanceFromCurrentLatLng is the only NOT NULL column here besides the key, so
            // inserting a row without it fails.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_airport` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stationCode` TEXT, " +
                    "`inActive` INTEGER, `allowed` INTEGER, `icaoCode` TEXT, `fullName` TEXT, `shortName` TEXT, `macCode` TEXT, `currencyCode` TEXT, `conversionCurrencyCode` TEXT, `cultureCode` TEXT, `class` TEXT, `distanceFromCurrentLatLng` REAL NOT NULL, `location_zoneCode` TEXT, `location_subZoneCode` TEXT, `location_countryCode` TEXT, `location_provinceStateCode` TEXT, `location_cityCode` TEXT, `location_timeZoneCode` TEXT, `location_thirdPartyControlled` INTEGER, `location_customsRequiredForCrew` INTEGER, `location_weightType` INTEGER, `location_detail_latitude` TEXT, `location_detail_longitude` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_markets` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationCode` TEXT, `earliestCheckInFrom` INTEGER, `earliestCheckInTo` INTEGER, `inActive` INTEGER, `includesTaxesAndFees` TEXT, `latestCheckInFrom` INTEGER, `latestCheckInTo` INTEGER, `locationType` TEXT, `travelDocsRequired` TEXT, `travelLocationCode` TEXT, `travelLocationType` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_country` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cities` TEXT, `provinceStateCode` TEXT, `name` TEXT, `inActive` INTEGER, `countryCode` TEXT)");
        }
    };

    static Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The added column has no default, so trips already stored get NULL for
            // departureTimeUtc.
            database.execSQL("ALTER TABLE `Trips`  ADD COLUMN `departureTimeUtc` TEXT");

        }
    };
    static Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Uses two statements because SQLite's ALTER TABLE adds only one column at a time.
            database.execSQL("ALTER TABLE `recent_search_airport`  ADD COLUMN `departureDate` TEXT");
            database.execSQL("ALTER TABLE `recent_search_airport`  ADD COLUMN `arrivalDate` TEXT");

        }
    };
    static Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Existing trips get NULL in both new columns until they are written again.
            database.execSQL("ALTER TABLE `Trips`  ADD COLUMN `estimatedDeparture` TEXT");
            database.execSQL("ALTER TABLE `Trips`  ADD COLUMN `estimatedDepartureUTC` TEXT");

        }
    };
    static Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Countries stored before this step keep a NULL nationality.
            database.execSQL("ALTER TABLE `db_country`  ADD COLUMN `nationality` TEXT");
        }
    };
    static Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // At this version passengerKey alone is the primary key, so one passenger can hold
            // only one boarding pass row; step 11 to 12 changes that.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_boardingPass` (`flight` TEXT, `passengerName` TEXT, `passengerKey` TEXT PRIMARY KEY NOT NULL, " +
                    "`backgroundColorCode` TEXT, `destinationFullName` TEXT, `origin` TEXT, `destination` TEXT, `boards` TEXT, `arrivalGate` TEXT, " +
                    "`duration` TEXT, `carryOn` INTEGER, `zone` TEXT, `arrivalTime` TEXT, `originFullName` TEXT, `inhibited` INTEGER, `departs` TEXT, `departureTerminal` TEXT, `wifi` TEXT, `flightDate` TEXT, `passengerCaption` TEXT, `confirmation` TEXT, `barCode` TEXT, `seat` TEXT, `tsaPre` INTEGER, `gate` TEXT, `shortcutSecurity` INTEGER, `arrivalTerminal` TEXT, `operatingAirline` TEXT, `legKey` TEXT)");
        }
    };

    static Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Nested values are flattened into prefixed columns such as schedulingarrivalGate and
            // flightInfoorigin. Each segment is one row with its own autoincrement id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_mytrips_segment_data` (`segmentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `journeyKey` TEXT, "+
                    "`estimatedDepartureDateTimeUTC` TEXT, `announcement` TEXT, `schedulingoriginFull` TEXT, `schedulingdestinationFull` TEXT, `schedulingarrived` INTEGER, `schedulingdeparted` INTEGER, "+
                    "`schedulinghoursDuration` INTEGER, `schedulingminutesDuration` INTEGER, `schedulingarrivalGate` TEXT, `schedulingarrivalTerminal` TEXT, `schedulingdepartureGate` TEXT, "+
                    "`schedulingdepartureTerminal` TEXT, `schedulingactualArrivalDateTime` TEXT, `schedulingactualDepartureDateTime` TEXT, `schedulingscheduledArrivalDateTime` TEXT, "+
                    "`schedulingscheduledDepartureDateTime` TEXT, `schedulingestimatedArrivalDateTime` TEXT, `schedulingestimatedDepartureDateTime` TEXT, `schedulingnextDay` INTEGER, "+
                    "`schedulingoriginFlightStatus` TEXT, `schedulingdestinationFlightStatus` TEXT, `schedulingscheduledDepartureDateTimeUTC` TEXT, `flightInfodestination` TEXT, `flightInfoorigin` TEXT, "+
                    "`flightInfoflightStatus` TEXT, `flightInfoaircraftType` TEXT,"+" `layovernextStationCode` TEXT, `layoverhoursDuration` INTEGER, `layoverminutesDuration` INTEGER)");


            // Keyed by journeyKey, so storing a trip whose journeyKey is already present collides
            // with the existing row.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_mytrips` (`journeyKey` TEXT NOT NULL, `recordLocator` TEXT, `lastName` TEXT, `boardingPassesAvailable` INTEGER NOT NULL, "+
                    "`checkinTimeCutoff` INTEGER NOT NULL, `pnrDateText` TEXT, `defaultMinutesBeforeCheckinOpens` INTEGER NOT NULL, `isInternational` INTEGER NOT NULL, `outstandingBalance` REAL, `message` TEXT, PRIMARY KEY(`journeyKey`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `TripDetails` (`passengers` TEXT, `beforeCheckinTimeWindow` INTEGER NOT NULL, `notificationsEnabled` INTEGER NOT NULL, `afterCutOffCheckinTime` INTEGER NOT NULL, `checkinTimeRemainingMessage` TEXT, `recordLocator` TEXT NOT NULL, `boardingPassesAvailable` INTEGER NOT NULL,"+
                    " `isWithinCheckinTimeWindow` INTEGER NOT NULL, `segments` TEXT, `designator` TEXT, `manageTravelButtons` TEXT, `analytics` TEXT, `journeyKey` TEXT NOT NULL, `isCheckinSuccess` INTEGER NOT NULL, `balanceDue` TEXT, PRIMARY KEY(`journeyKey`))");

            // The index name must be exactly the one Room expects, because its schema check after
            // migrating compares indexes as well.
            database.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_TripDetails_journeyKey_recordLocator` ON TripDetails(journeyKey, recordLocator) ");

        }
    };


    static Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Analytics rows are keyed by pnr, so there is at most one row per booking code.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_analytics_boardingPass` (`bookingSource` TEXT, `checkinTimeRemaining` TEXT, `failedQrCodeCount` INTEGER, `inhibitedPaxCount` INTEGER, `isDomestic` INTEGER, `journey` TEXT, `journeyDestination` TEXT, `journeyLegs` TEXT, `journeyLegsCheckinSsrs` TEXT, `journeyLegsCount` INTEGER, `journeyLegsInhibitedCases` TEXT, `journeyOrigin` TEXT, `journeySegments` TEXT, `paxAdultCount` INTEGER, `paxChildCount` INTEGER, `paxCount` INTEGER, `paxInfantCount` INTEGER, `paxLapinfantCount` INTEGER, `pnr` TEXT PRIMARY KEY NOT NULL, `pnrLoyaltyTier` TEXT, `tripFlightType` TEXT, `tsaPrecheckPaxCount` INTEGER)");
        }
    };

    static Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // ALTER TABLE cannot make a column NOT NULL, so the segment table is rebuilt with
            // journeyKey and estimatedDepartureDateTimeUTC NOT NULL, and its rows are copied in
            // the same column order. A missing value becomes '', the entity's default.
            database.execSQL("UPDATE `db_mytrips_segment_data` SET `journeyKey` = IFNULL(`journeyKey`, ''), `estimatedDepartureDateTimeUTC` = IFNULL(`estimatedDepartureDateTimeUTC`, '')");
            // The UPDATE above has to run before the copy. Otherwise a NULL in journeyKey or
            // estimatedDepartureDateTimeUTC would break these NOT NULL columns and abort the
            // insert.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_mytrips_segment_data_new` (`segmentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `journeyKey` TEXT NOT NULL, "+
                    "`estimatedDepartureDateTimeUTC` TEXT NOT NULL, `announcement` TEXT, `schedulingoriginFull` TEXT, `schedulingdestinationFull` TEXT, `schedulingarrived` INTEGER, `schedulingdeparted` INTEGER, "+
                    "`schedulinghoursDuration` INTEGER, `schedulingminutesDuration` INTEGER, `schedulingarrivalGate` TEXT, `schedulingarrivalTerminal` TEXT, `schedulingdepartureGate` TEXT, "+
                    "`schedulingdepartureTerminal` TEXT, `schedulingactualArrivalDateTime` TEXT, `schedulingactualDepartureDateTime` TEXT, `schedulingscheduledArrivalDateTime` TEXT, "+
                    "`schedulingscheduledDepartureDateTime` TEXT, `schedulingestimatedArrivalDateTime` TEXT, `schedulingestimatedDepartureDateTime` TEXT, `schedulingnextDay` INTEGER, "+
                    "`schedulingoriginFlightStatus` TEXT, `schedulingdestinationFlightStatus` TEXT, `schedulingscheduledDepartureDateTimeUTC` TEXT, `flightInfodestination` TEXT, `flightInfoorigin` TEXT, "+
                    "`flightInfoflightStatus` TEXT, `flightInfoaircraftType` TEXT,"+" `layovernextStationCode` TEXT, `layoverhoursDuration` INTEGER, `layoverminutesDuration` INTEGER)");
            // SELECT * copies by position, not by name. It works only while both tables list the
            // same 31 columns in the same order.
            database.execSQL("INSERT INTO `db_mytrips_segment_data_new` SELECT * FROM `db_mytrips_segment_data`");
            // Drops the old table before the rename so that its name is free for the new table.
            database.execSQL("DROP TABLE `db_mytrips_segment_data`");
            database.execSQL("ALTER TABLE `db_mytrips_segment_data_new` RENAME TO `db_mytrips_segment_data`");
        }
    };

    static Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Every stored boarding pass is discarded here and not copied across, so the table
            // starts empty at version 12.
            database.execSQL("DROP TABLE `db_boardingPass`");
            // The key becomes the pair of passengerKey and flight, so one passenger can keep a
            // pass for each flight: passenger P on flights A and B now gives two rows where
            // version 11 allowed one. flight is NOT NULL because it is part of the key.
            database.execSQL("CREATE TABLE IF NOT EXISTS `db_boardingPass` (`flight` TEXT NOT NULL, `passengerName` TEXT, `passengerKey` TEXT NOT NULL, `backgroundColorCode` TEXT, `destinationFullName` TEXT, `origin` TEXT, `destination` TEXT, `boards` TEXT, `arrivalGate` TEXT, `duration` TEXT, `carryOn` INTEGER, `zone` TEXT, `arrivalTime` TEXT, `originFullName` TEXT, `inhibited` INTEGER, `departs` TEXT, `departureTerminal` TEXT, `wifi` TEXT, `flightDate` TEXT, `passengerCaption` TEXT, `confirmation` TEXT, `barCode` TEXT, `seat` TEXT, `tsaPre` INTEGER, `gate` TEXT, `shortcutSecurity` INTEGER, `arrivalTerminal` TEXT, `operatingAirline` TEXT, `legKey` TEXT, PRIMARY KEY(`passengerKey`, `flight`))");
        }
    };

    static Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite refuses to add a NOT NULL column without a default, so DEFAULT '' is needed,
            // and every existing segment gets an empty string.
            database.execSQL("ALTER TABLE `db_mytrips_segment_data`  ADD COLUMN `estimatedArrivalDateTimeUTC` TEXT NOT NULL DEFAULT ''");
        }
    };

    //Dao
    abstract public TripDetailsDao tripDetailsDao();


}
