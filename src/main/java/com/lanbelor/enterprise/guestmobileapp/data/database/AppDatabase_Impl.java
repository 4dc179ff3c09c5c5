/*
 * Concrete Room database for AppDatabase. It supplies the SQLite open helper, the table-change
 * tracker, the converter and auto-migration lists Room asks for, a bulk clear, and lazily built
 * DAO instances. When the file is opened, RoomOpenHelper drives the delegate built in
 * createOpenHelper: createAllTables on a fresh file, dropAllTables on a destructive migration,
 * onValidateSchema to compare the 21 live tables with the expected layout, and onOpen to turn on
 * foreign keys and start invalidation tracking. createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables each name the same 21 tables, so adding or renaming
 * a table means editing all five. Each DAO accessor passes this database into its implementation
 * and caches the result in a volatile field.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanbelor.enterprise.guestmobileapp.data.database.dao.AnnouncementContentDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.AnnouncementContentDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.BoaContentDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.BoaContentDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.BoardingPassesDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.BoardingPassesDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.BundleSelectedBookingFlowDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.BundleSelectedBookingFlowDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.BundlesDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.BundlesDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.CountriesDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.CountriesDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.DisclaimerDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.DisclaimerDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.IropContentDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.IropContentDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.MyTripsAnalyticsDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.MyTripsAnalyticsDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.PassengerSeatDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.PassengerSeatDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.PnrDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.PnrDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.RecentSearchesDAO;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.RecentSearchesDAO_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.StationsDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.StationsDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TokenRefreshDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TokenRefreshDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TravelMoreContentDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TravelMoreContentDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TravellerProfileDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TravellerProfileDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TripDetailsDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TripDetailsDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TripsJourneysDao;
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TripsJourneysDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one cached DAO per accessor. The fields start null and are filled on first use, so a DAO
 * nobody asks for is never built. Schema work happens only through the delegate returned from
 * createOpenHelper, which runs when the helper first opens the file rather than when this object
 * is constructed. The unchecked and deprecation warnings are suppressed class-wide because the
 * Room calls used here, such as the raw TableInfo constructors, trigger them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Null until recentSearchesDAO() first runs. volatile ensures that a thread reading it on the
  // unlocked fast path sees the fully constructed instance written inside the synchronized block,
  // not a reference published before the constructor's writes.
  private volatile RecentSearchesDAO _recentSearchesDAO;

  // Filled by countriesDao() with the same lock-and-recheck pattern; never reset once set.
  private volatile CountriesDao _countriesDao;

  // Filled by tripDetailsDao().
  private volatile TripDetailsDao _tripDetailsDao;

  // Filled by tripsJourneyDao(); the accessor name is singular while the field and type are
  // plural.
  private volatile TripsJourneysDao _tripsJourneysDao;

  // Filled by pnrsDao().
  private volatile PnrDao _pnrDao;

  // Filled by boardingPassesDao().
  private volatile BoardingPassesDao _boardingPassesDao;

  // Filled by getTripsAnalyticsDao(), the only accessor here with a get prefix.
  private volatile MyTripsAnalyticsDao _myTripsAnalyticsDao;

  // Filled by passengerSeatDao().
  private volatile PassengerSeatDao _passengerSeatDao;

  // Filled by stationsDao().
  private volatile StationsDao _stationsDao;

  // Filled by boaContentDao().
  private volatile BoaContentDao _boaContentDao;

  // Filled by travelMoreContentDao().
  private volatile TravelMoreContentDao _travelMoreContentDao;

  // Filled by iropContentDao().
  private volatile IropContentDao _iropContentDao;

  // Filled by announcementContentDao().
  private volatile AnnouncementContentDao _announcementContentDao;

  // Filled by bundlesDao().
  private volatile BundlesDao _bundlesDao;

  // Filled by tokenRefreshDao().
  private volatile TokenRefreshDao _tokenRefreshDao;

  // Filled by bundleSelectedBookingFlowDao().
  private volatile BundleSelectedBookingFlowDao _bundleSelectedBookingFlowDao;

  // Filled by disclaimerDao().
  private volatile DisclaimerDao _disclaimerDao;

  // Filled by travellerProfileDao(); it is the last of the 18 cached DAOs, one per accessor below.
  private volatile TravellerProfileDao _travellerProfileDao;

  // Room calls this once during initialization to get the helper through which every connection is
  // opened. The delegate built here holds the schema logic. The returned helper comes from the
  // factory in the configuration, so the SQLite implementation in use is chosen outside this
  // class.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper adapts the delegate to the SupportSQLiteOpenHelper callback. It decides
    // between create, upgrade and plain open, and compares the identity hash stored in
    // room_master_table with the first hash string passed below. The second string is the legacy
    // hash Room also accepts from older files. The integer handed to the Delegate is the schema
    // version the helper opens the file at.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(46) {
      // Runs on a file that has no schema yet, and again after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so a table that already exists is left as
      // it is rather than failing the whole create. Parent tables are created before the tables
      // whose foreign keys point at them: my_trips_journey before my_trips_journey_segment, and
      // boarding_passes_info before boarding_pass.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // trip_details is keyed by journey_key alone, so writing a second row with the same
        // journey_key conflicts even when record_locator differs. Boolean-like fields are INTEGER
        // NOT NULL columns; the nested values in columns such as passengers, segments and
        // analytics are stored as TEXT, which type converters must produce and read back.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trip_details` (`wifi_details` TEXT, `record_locator` TEXT NOT NULL, `journey_key` TEXT NOT NULL, `is_before_checkin_time_window` INTEGER NOT NULL, `is_within_checkin_time_window` INTEGER NOT NULL, `is_after_cutoff_checkin_time` INTEGER NOT NULL, `is_boarding_passes_available` INTEGER NOT NULL, `designator` TEXT NOT NULL, `manage_travel_buttons` TEXT NOT NULL, `notifications_enabled` INTEGER NOT NULL, `passengers` TEXT, `segments` TEXT NOT NULL, `upsell_cards` TEXT, `analytics` TEXT NOT NULL, `is_checkin_success` INTEGER NOT NULL, `checkin_time_remaining_message` TEXT, `balance_due` TEXT, `ui_config` TEXT, `enable_bag_swapping` INTEGER NOT NULL, `enable_bundle_upsell` INTEGER NOT NULL, `pnrSharingInfo` TEXT, `tgiPurchaseInfo` TEXT, PRIMARY KEY(`journey_key`))");
        // Unique index over (journey_key, record_locator). Its name follows the
        // index_table_columns pattern, and onValidateSchema expects exactly this name, uniqueness
        // and column order, so renaming or reordering it here alone makes validation fail.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_trip_details_journey_key_record_locator` ON `trip_details` (`journey_key`, `record_locator`)");
        // searchIndex is an AUTOINCREMENT rowid, so inserts that leave it unset get increasing
        // values and numbers of deleted rows are not handed out again. Origin and destination
        // codes are NOT NULL; names, trip type and dates may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search_airport` (`searchIndex` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `originCode` TEXT NOT NULL, `originName` TEXT, `destinationCode` TEXT NOT NULL, `destinationName` TEXT, `tripType` TEXT, `isMacOrigin` INTEGER NOT NULL, `isMacDestination` INTEGER NOT NULL, `departureDate` TEXT, `arrivalDate` TEXT)");
        // Uniqueness covers the (originCode, destinationCode, tripType) triple, so repeating a
        // route with the same trip type conflicts. tripType may be NULL, and SQLite treats NULLs
        // as distinct in a unique index, so two rows with equal codes and NULL tripType can both
        // be stored.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_search_airport_originCode_destinationCode_tripType` ON `recent_search_airport` (`originCode`, `destinationCode`, `tripType`)");
        // The key column is literally named index, a SQL keyword, which is why every statement
        // touching it quotes the name in backticks. Every other column is nullable, so rows can
        // hold partial data.
        db.execSQL("CREATE TABLE IF NOT EXISTS `db_markets` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationCode` TEXT, `earliestCheckInFrom` INTEGER, `earliestCheckInTo` INTEGER, `inActive` INTEGER, `includesTaxesAndFees` TEXT, `latestCheckInFrom` INTEGER, `latestCheckInTo` INTEGER, `locationType` TEXT, `travelDocsRequired` TEXT, `travelLocationCode` TEXT, `travelLocationType` TEXT)");
        // Each row pairs a last name with a record locator under an AUTOINCREMENT id; nothing in
        // this schema makes the pair unique, so the same pair can be stored more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pnr_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_name` TEXT NOT NULL, `record_locator` TEXT NOT NULL)");
        // Primary key is journey_key_record_locator_comp_key, stored as its own TEXT column next
        // to journey_key and record_locator; the schema does not derive it from them, so whoever
        // writes rows must keep the three consistent. It is the column that
        // my_trips_journey_segment references.
        db.execSQL("CREATE TABLE IF NOT EXISTS `my_trips_journey` (`journey_key` TEXT NOT NULL, `record_locator` TEXT NOT NULL, `journey_key_record_locator_comp_key` TEXT NOT NULL, `last_name` TEXT NOT NULL, `is_international` INTEGER NOT NULL, `boarding_passes_available` INTEGER NOT NULL, `check_in_cut_off` REAL NOT NULL, `pnr_date_text` TEXT NOT NULL, `default_minutes_before_check_in_opens` REAL NOT NULL, `wifi_details` TEXT, `isNonRevenue` INTEGER NOT NULL, `pnrSharingInfo` TEXT, `enableBundleUpsell` INTEGER NOT NULL, `nextAvailableFareAmount` TEXT, `journeyType` TEXT NOT NULL, `peAlaCarteBundleUpsell` TEXT, `balance_due_message` TEXT, `balance_due_outstanding_balance` REAL, `schedule_notification_journeyIndex` INTEGER, `schedule_notification_isActive` INTEGER, PRIMARY KEY(`journey_key_record_locator_comp_key`))");
        // Each segment row points at its journey through trip_journey_key. ON DELETE CASCADE
        // removes a journey's segments when the journey row is deleted, and an insert whose key
        // matches no journey fails, but both happen only while foreign key enforcement is on,
        // which onOpen switches on for every connection. The UTC departure and arrival estimates
        // are INTEGER NOT NULL, so a value must be supplied for each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `my_trips_journey_segment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trip_journey_key` TEXT NOT NULL, `estimated_departure_date_time_utc` INTEGER NOT NULL, `estimated_arrival_date_time_utc` INTEGER NOT NULL, `announcement` TEXT, `schedule_departure_title` TEXT NOT NULL, `schedule_arrival_title` TEXT NOT NULL, `schedule_departure_time` TEXT NOT NULL, `schedule_arrival_time` TEXT NOT NULL, `schedule_duration` TEXT NOT NULL, `schedule_scheduled_departure` TEXT NOT NULL, `schedule_scheduled_arrival` TEXT NOT NULL, `schedule_departure_city` TEXT NOT NULL, `schedule_arrival_city` TEXT NOT NULL, `schedule_departure_color` TEXT, `schedule_arrival_color` TEXT, `schedule_arrival_gate` TEXT NOT NULL, `schedule_arrival_terminal` TEXT NOT NULL, `schedule_departure_gate` TEXT NOT NULL, `schedule_departure_terminal` TEXT NOT NULL, `schedule_next_day` INTEGER NOT NULL, `schedule_flight_status` TEXT NOT NULL, `flight_info_destination` TEXT NOT NULL, `flight_info_origin` TEXT NOT NULL, `flight_info_flight_status` TEXT NOT NULL, `flight_info_flight_status_text` TEXT NOT NULL, `flight_info_flight_status_color` TEXT NOT NULL, `flight_info_aircraftType` TEXT, `flight_info_isWifiAvailable` INTEGER NOT NULL, `flight_info_isInflightServiceAvailable` INTEGER NOT NULL, `layover_duration` TEXT, `layover_next_station_code` TEXT, FOREIGN KEY(`trip_journey_key`) REFERENCES `my_trips_journey`(`journey_key_record_locator_comp_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by boarding_pass_comp_key, the column boarding_pass rows reference. Apart from the
        // key, journey_key and record_locator, every analytics column is nullable, so a row can be
        // stored before any analytics are known.
        db.execSQL("CREATE TABLE IF NOT EXISTS `boarding_passes_info` (`boarding_pass_comp_key` TEXT NOT NULL, `journey_key` TEXT NOT NULL, `record_locator` TEXT NOT NULL, `analytics_booking_source` TEXT, `analytics_checkInTimeRemaining` TEXT, `analytics_is_domestic` INTEGER, `analytics_inhibited_pax_count` INTEGER, `analytics_journey` TEXT, `analytics_journey_destination` TEXT, `analytics_journey_legs` TEXT, `analytics_journey_legs_checkin_ssrs` TEXT, `analytics_journey_legs_count` INTEGER, `analytics_journey_legs_inhibited_cases` TEXT, `analytics_journey_origin` TEXT, `analytics_journey_segments` TEXT, `analytics_pax_adult_count` INTEGER, `analytics_pax_child_count` INTEGER, `analytics_pax_count` INTEGER, `analytics_pax_infant_count` INTEGER, `analytics_pax_lapinfant_count` INTEGER, `analytics_pnr` TEXT, `analytics_pnr_loyalty_tier` TEXT, `analytics_trip_flight_type` TEXT, `analytics_tsa_precheck_pax_count` INTEGER, `analytics_failed_qrcode_count` INTEGER, PRIMARY KEY(`boarding_pass_comp_key`))");
        // Each boarding pass belongs to one boarding_passes_info row through
        // boarding_pass_info_key with ON DELETE CASCADE, so deleting the info row also deletes its
        // passes while foreign keys are enforced. carry_on, inhibited, tsa_pre and
        // shortcut_security are INTEGER NOT NULL flags; the other fields may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `boarding_pass` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `boarding_pass_info_key` TEXT NOT NULL, `flight` TEXT, `passenger_name` TEXT, `passenger_key` TEXT, `background_color_code` TEXT, `destination_full_name` TEXT, `origin` TEXT, `destination` TEXT, `boards` TEXT, `arrival_gate` TEXT, `duration` TEXT, `carry_on` INTEGER NOT NULL, `zone` TEXT, `arrival_time` TEXT, `origin_full_name` TEXT, `inhibited` INTEGER NOT NULL, `departs` TEXT, `departure_terminal` TEXT, `wifi` TEXT, `flight_date` TEXT, `passenger_caption` TEXT, `confirmation` TEXT, `bar_code` TEXT, `seat` TEXT, `tsa_pre` INTEGER NOT NULL, `verifiedTravelDocsLabel` TEXT, `gate` TEXT, `shortcut_security` INTEGER NOT NULL, `arrival_terminal` TEXT, `operating_airline` TEXT, `leg_key` TEXT, FOREIGN KEY(`boarding_pass_info_key`) REFERENCES `boarding_passes_info`(`boarding_pass_comp_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Analytics rows under an AUTOINCREMENT id. Only is_see_agent_card_available is NOT NULL;
        // every count and text field may be NULL, so missing counts stay NULL rather than becoming
        // zero.
        db.execSQL("CREATE TABLE IF NOT EXISTS `my_trips_analytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recent_trip_count` INTEGER, `app_booking_pnr_count` INTEGER, `gds_booking_pnr_count` INTEGER, `agent_booking_pnr_count` INTEGER, `user_loyalty_tier` TEXT, `user_pnr_bundle_code` TEXT, `user_journey_origin` TEXT, `user_domestic_trip_count` INTEGER, `is_see_agent_card_available` INTEGER NOT NULL, `user_journey` TEXT, `user_pnr` TEXT, `user_international_trip_count` INTEGER, `web_booking_pnr_count` INTEGER, `upcoming_trip_count` INTEGER, `user_checkin_ssrs` TEXT, `user_journey_destination` TEXT, `user_pnr_trip_count` INTEGER)");
        // Composite primary key (passengerKey, segmentKey, unitKey), in that order. One passenger
        // can hold several rows for a segment as long as unitKey differs; repeating the full
        // triple conflicts. The table name keeps the entity's class-style casing, and all other
        // statements quote it the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PassengerSeatEntity` (`passengerKey` TEXT NOT NULL, `segmentKey` TEXT NOT NULL, `unitKey` TEXT NOT NULL, `designator` TEXT NOT NULL, `isPurchased` INTEGER NOT NULL, PRIMARY KEY(`passengerKey`, `segmentKey`, `unitKey`))");
        // Keyed by station_code. location_details and markets are NOT NULL TEXT, so a station
        // needs serialized values for both even when empty, while mac_stations may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stations_entity` (`station_code` TEXT NOT NULL, `full_name` TEXT NOT NULL, `short_name` TEXT NOT NULL, `mac_code` TEXT NOT NULL, `location_details` TEXT NOT NULL, `is_mac` INTEGER NOT NULL, `mac_stations` TEXT, `markets` TEXT NOT NULL, `has_hotel` INTEGER NOT NULL, `has_car` INTEGER NOT NULL, PRIMARY KEY(`station_code`))");
        // Keyed by code, not name: two countries may share a name but not a code.
        db.execSQL("CREATE TABLE IF NOT EXISTS `country_entity` (`name` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // Content rows under an AUTOINCREMENT id with every text field NOT NULL, so a row cannot
        // be written with any field missing; an empty string is the only way to leave one blank.
        db.execSQL("CREATE TABLE IF NOT EXISTS `boa_content_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentType` TEXT NOT NULL, `buttonLabel` TEXT NOT NULL, `boaUrl` TEXT NOT NULL, `bodyHeader` TEXT NOT NULL, `footnoteAboveCTA` TEXT NOT NULL, `footnotesBelowCTA` TEXT NOT NULL, `loginMessage` TEXT NOT NULL, `majorList` TEXT NOT NULL, `minorList` TEXT NOT NULL, `statementCredit` TEXT NOT NULL, `titleOne` TEXT NOT NULL, `subTitleOne` TEXT NOT NULL, `bannerBody` TEXT NOT NULL, `bannerHeader` TEXT NOT NULL)");
        // Same column layout as announcement_content_entity and disclaimer_entity, but in a
        // separate table, so each kind of content is stored, cleared and observed on its own.
        db.execSQL("CREATE TABLE IF NOT EXISTS `irop_content_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buttonLabel` TEXT NOT NULL, `messageBody` TEXT NOT NULL, `messageHeader` TEXT NOT NULL, `messageUrl` TEXT NOT NULL)");
        // Shares the layout of the table above; rows are kept apart from irop and disclaimer
        // content.
        db.execSQL("CREATE TABLE IF NOT EXISTS `announcement_content_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buttonLabel` TEXT NOT NULL, `messageBody` TEXT NOT NULL, `messageHeader` TEXT NOT NULL, `messageUrl` TEXT NOT NULL)");
        // Dates are stored as TEXT, so any ordering or range check on startDate and endDate
        // depends on the string format the writer uses, not on SQLite date handling.
        db.execSQL("CREATE TABLE IF NOT EXISTS `travel_more_content_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `endDate` TEXT NOT NULL, `ctaBody` TEXT NOT NULL, `startDate` TEXT NOT NULL, `url` TEXT NOT NULL)");
        // Keyed by bundleCode, so writing a bundle with an existing code conflicts with the stored
        // row. Prices and loyalty points are TEXT rather than numeric columns; bundleFeatures and
        // cartBundleBenefits are NOT NULL serialized values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bundles` (`bundleCode` TEXT NOT NULL, `bundleTitle` TEXT NOT NULL, `upsellFailedReasonId` TEXT, `isSaverClub` INTEGER NOT NULL, `standardActualPricePerPax` TEXT NOT NULL, `saverActualPricePerPax` TEXT NOT NULL, `standardTotalLoyaltyPointsPerPax` TEXT NOT NULL, `saversTotalLoyaltyPointsPerPax` TEXT NOT NULL, `gridBundleHeaderBgColor` TEXT NOT NULL, `bundleFeatures` TEXT NOT NULL, `cartBundleBenefits` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isBFS` INTEGER NOT NULL, `isStandard` INTEGER NOT NULL, PRIMARY KEY(`bundleCode`))");
        // Keyed by the token text itself, so each distinct token has at most one row. The timeout
        // and the trigger timestamp are nullable INTEGERs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `token_timer` (`token` TEXT NOT NULL, `idleTimeoutInMinutes` INTEGER, `tokenTriggerTimeStamp` INTEGER, PRIMARY KEY(`token`))");
        // id is the primary key without AUTOINCREMENT, so the stored id is whatever value the
        // entity carries; writing the same id again targets the same row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bundle_selected_booking_flow` (`id` INTEGER NOT NULL, `bundleSelected` TEXT NOT NULL, `isPrimaryPaxSaversClubMember` INTEGER NOT NULL, `inBoundFlightPosition` INTEGER NOT NULL, `outBoundFlightPosition` INTEGER NOT NULL, `isBaseRestrictionUpgradeShown` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same five-column layout as the irop and announcement content tables, kept as a separate
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `disclaimer_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buttonLabel` TEXT NOT NULL, `messageBody` TEXT NOT NULL, `messageHeader` TEXT NOT NULL, `messageUrl` TEXT NOT NULL)");
        // Keyed by travelerId. Name, title, suffix, birth date and country of residence are NOT
        // NULL; the contact and address fields, including the underscore-prefixed name columns,
        // may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `traveller_profile_entity` (`travelerId` TEXT NOT NULL, `title` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `middleName` TEXT, `suffix` TEXT NOT NULL, `dateOfBirth` TEXT NOT NULL, `freeSpiritNumber` TEXT, `knownTraveler` TEXT, `redress` TEXT, `travelerCountryOfResidence` TEXT NOT NULL, `_firstName` TEXT, `_lastName` TEXT, `addressLine1` TEXT, `city` TEXT, `state` TEXT, `zipCode` TEXT, `countryOfResidence` TEXT, `countryCode` TEXT, `primaryPhoneNumber` TEXT, `email` TEXT, PRIMARY KEY(`travelerId`))");
        // room_master_table is Room's own bookkeeping table, where it stores the schema identity
        // hash for later opens to compare against.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, so recreating tables overwrites
        // the hash instead of adding a second row. The stored string matches the first hash handed
        // to RoomOpenHelper, which is what lets the next open accept this file without migrating.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '923299b5d6038aee2cae6189d83dc55e')");
      }

      // Used by destructive migration: every table is dropped so createAllTables can rebuild the
      // schema from scratch, discarding all stored rows. room_master_table is not dropped here;
      // createAllTables rewrites its row afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drop order matches creation order; each DROP uses IF EXISTS, so a file missing some of
        // these tables does not stop the others from being dropped.
        db.execSQL("DROP TABLE IF EXISTS `trip_details`");
        db.execSQL("DROP TABLE IF EXISTS `recent_search_airport`");
        db.execSQL("DROP TABLE IF EXISTS `db_markets`");
        db.execSQL("DROP TABLE IF EXISTS `pnr_entity`");
        db.execSQL("DROP TABLE IF EXISTS `my_trips_journey`");
        db.execSQL("DROP TABLE IF EXISTS `my_trips_journey_segment`");
        db.execSQL("DROP TABLE IF EXISTS `boarding_passes_info`");
        db.execSQL("DROP TABLE IF EXISTS `boarding_pass`");
        db.execSQL("DROP TABLE IF EXISTS `my_trips_analytics`");
        db.execSQL("DROP TABLE IF EXISTS `PassengerSeatEntity`");
        db.execSQL("DROP TABLE IF EXISTS `stations_entity`");
        db.execSQL("DROP TABLE IF EXISTS `country_entity`");
        db.execSQL("DROP TABLE IF EXISTS `boa_content_entity`");
        db.execSQL("DROP TABLE IF EXISTS `irop_content_entity`");
        db.execSQL("DROP TABLE IF EXISTS `announcement_content_entity`");
        db.execSQL("DROP TABLE IF EXISTS `travel_more_content_entity`");
        db.execSQL("DROP TABLE IF EXISTS `bundles`");
        db.execSQL("DROP TABLE IF EXISTS `token_timer`");
        db.execSQL("DROP TABLE IF EXISTS `bundle_selected_booking_flow`");
        db.execSQL("DROP TABLE IF EXISTS `disclaimer_entity`");
        db.execSQL("DROP TABLE IF EXISTS `traveller_profile_entity`");
        // mCallbacks holds the callbacks registered on the database builder; it is checked for
        // null because none may have been registered. Each is told of the destructive migration
        // only after all tables are gone.
        if (mCallbacks != null) {
          // Index loop with the size read once, so callbacks are visited in registration order
          // without creating an iterator.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file, letting registered callbacks seed data or
      // run their own setup against the fresh schema.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Same null check as in dropAllTables: with no registered callbacks there is nothing to
        // run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, whether the file was just created, migrated or already current. The
      // order inside matters: the connection is stored, foreign keys are enabled, tracking is set
      // up, and only then do user callbacks run, so they see a fully prepared connection.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the opened connection in the base class so the rest of RoomDatabase can use it;
        // it must happen first because the tracker set up two lines below works on this database.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so that writes to the 21 tables
        // listed in createInvalidationTracker notify observers such as reactive queries.
        internalInitInvalidationTracker(db);
        // User onOpen callbacks come last, after foreign keys and tracking are active, so any
        // writes they make are both constraint-checked and seen by observers.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Called before migration steps run on an existing file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes the triggers Room uses to keep full-text-search tables in sync, so migration
        // steps can alter tables without those triggers firing. No table in this schema is
        // registered as a shadow table in createInvalidationTracker.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Runs after createAllTables or a migration path. Table by table, it builds the layout the
      // entities expect, reads the real layout from the file with TableInfo.read, and compares the
      // two. It returns at the first table that differs, so a report names only one table even
      // when several are wrong; only when all 21 match does it return a successful result.
      // RoomOpenHelper uses a failed result to reject the open with the returned message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each column map is sized to the table's column count, 22 here, matching the 22 columns
        // created for trip_details.
        final HashMap<String, TableInfo.Column> _columnsTripDetails = new HashMap<String, TableInfo.Column>(22);
        // The Column arguments are name, SQL type, not-null flag, position in the primary key (0
        // when the column is not part of it), default value and origin. Here false means
        // wifi_details may be NULL, and 0 means it is not part of the key.
        _columnsTripDetails.put("wifi_details", new TableInfo.Column("wifi_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("record_locator", new TableInfo.Column("record_locator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key position 1 marks journey_key as the sole key column, matching PRIMARY
        // KEY(`journey_key`) in createAllTables. If the key in the file were another column, this
        // column would read back with position 0 and the comparison would fail.
        _columnsTripDetails.put("journey_key", new TableInfo.Column("journey_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("is_before_checkin_time_window", new TableInfo.Column("is_before_checkin_time_window", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("is_within_checkin_time_window", new TableInfo.Column("is_within_checkin_time_window", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("is_after_cutoff_checkin_time", new TableInfo.Column("is_after_cutoff_checkin_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("is_boarding_passes_available", new TableInfo.Column("is_boarding_passes_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("designator", new TableInfo.Column("designator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("manage_travel_buttons", new TableInfo.Column("manage_travel_buttons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("notifications_enabled", new TableInfo.Column("notifications_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("passengers", new TableInfo.Column("passengers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("segments", new TableInfo.Column("segments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("upsell_cards", new TableInfo.Column("upsell_cards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("analytics", new TableInfo.Column("analytics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("is_checkin_success", new TableInfo.Column("is_checkin_success", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("checkin_time_remaining_message", new TableInfo.Column("checkin_time_remaining_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("balance_due", new TableInfo.Column("balance_due", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("ui_config", new TableInfo.Column("ui_config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("enable_bag_swapping", new TableInfo.Column("enable_bag_swapping", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("enable_bundle_upsell", new TableInfo.Column("enable_bundle_upsell", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("pnrSharingInfo", new TableInfo.Column("pnrSharingInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("tgiPurchaseInfo", new TableInfo.Column("tgiPurchaseInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set, sized 0, still takes part in the comparison, so a foreign key found on
        // trip_details in the file would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripDetails = new HashSet<TableInfo.ForeignKey>(0);
        // Sized 1 for the single unique index this table is created with.
        final HashSet<TableInfo.Index> _indicesTripDetails = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, uniqueness, columns and their sort orders. ASC for both
        // columns matches the plain column list in the CREATE INDEX statement, which SQLite reads
        // back as ascending.
        _indicesTripDetails.add(new TableInfo.Index("index_trip_details_journey_key_record_locator", true, Arrays.asList("journey_key", "record_locator"), Arrays.asList("ASC", "ASC")));
        // The expected description combines the name, columns, foreign keys and indices built
        // above into one value that can be compared as a whole.
        final TableInfo _infoTripDetails = new TableInfo("trip_details", _columnsTripDetails, _foreignKeysTripDetails, _indicesTripDetails);
        // Reads the live table layout from the open file, so the check reflects what is actually
        // on disk rather than what the DDL above intended.
        final TableInfo _existingTripDetails = TableInfo.read(db, "trip_details");
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // fails the check and stops further checks.
        if (! _infoTripDetails.equals(_existingTripDetails)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions one after the other, so the mismatch can be found by comparing the two
          // blocks.
          return new RoomOpenHelper.ValidationResult(false, "trip_details(com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity).\n"
                  + " Expected:\n" + _infoTripDetails + "\n"
                  + " Found:\n" + _existingTripDetails);
        }
        // Ten entries for the ten columns of recent_search_airport.
        final HashMap<String, TableInfo.Column> _columnsRecentSearchAirport = new HashMap<String, TableInfo.Column>(10);
        // searchIndex is key position 1 and NOT NULL; the AUTOINCREMENT keyword itself is not part
        // of this comparison.
        _columnsRecentSearchAirport.put("searchIndex", new TableInfo.Column("searchIndex", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchAirport.put("originCode", new TableInfo.Column("originCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchAirport.put("originName", new TableInfo.Column("originName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchAirport.put("destinationCode", new TableInfo.Column("destinationCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchAirport.put("destinationName", new TableInfo.Column("destinationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tripType is nullable here and in the table, even though it is part of the unique index
        // below; both sides must keep the same nullability to pass.
        _columnsRecentSearchAirport.put("tripType", new TableInfo.Column("tripType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchAirport.put("isMacOrigin", new TableInfo.Column("isMacOrigin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchAirport.put("isMacDestination", new TableInfo.Column("isMacDestination", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchAirport.put("departureDate", new TableInfo.Column("departureDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchAirport.put("arrivalDate", new TableInfo.Column("arrivalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchAirport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchAirport = new HashSet<TableInfo.Index>(1);
        // The three index columns must appear in this order; (destinationCode, originCode,
        // tripType) would be a different index and fail validation.
        _indicesRecentSearchAirport.add(new TableInfo.Index("index_recent_search_airport_originCode_destinationCode_tripType", true, Arrays.asList("originCode", "destinationCode", "tripType"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoRecentSearchAirport = new TableInfo("recent_search_airport", _columnsRecentSearchAirport, _foreignKeysRecentSearchAirport, _indicesRecentSearchAirport);
        final TableInfo _existingRecentSearchAirport = TableInfo.read(db, "recent_search_airport");
        if (! _infoRecentSearchAirport.equals(_existingRecentSearchAirport)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_search_airport(com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal).\n"
                  + " Expected:\n" + _infoRecentSearchAirport + "\n"
                  + " Found:\n" + _existingRecentSearchAirport);
        }
        // Twelve entries for db_markets; apart from the key, every column is expected as nullable.
        final HashMap<String, TableInfo.Column> _columnsDbMarkets = new HashMap<String, TableInfo.Column>(12);
        // The map key and column name are the bare word index; quoting matters only in SQL text,
        // not here.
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
        final TableInfo _existingDbMarkets = TableInfo.read(db, "db_markets");
        if (! _infoDbMarkets.equals(_existingDbMarkets)) {
          return new RoomOpenHelper.ValidationResult(false, "db_markets(com.lanbelor.enterprise.guestmobileapp.network.legacy.api.MarketResponseModel).\n"
                  + " Expected:\n" + _infoDbMarkets + "\n"
                  + " Found:\n" + _existingDbMarkets);
        }
        // Three entries for pnr_entity: the AUTOINCREMENT id at key position 1 and two NOT NULL
        // text columns.
        final HashMap<String, TableInfo.Column> _columnsPnrEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsPnrEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPnrEntity.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPnrEntity.put("record_locator", new TableInfo.Column("record_locator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPnrEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPnrEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPnrEntity = new TableInfo("pnr_entity", _columnsPnrEntity, _foreignKeysPnrEntity, _indicesPnrEntity);
        final TableInfo _existingPnrEntity = TableInfo.read(db, "pnr_entity");
        if (! _infoPnrEntity.equals(_existingPnrEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "pnr_entity(com.lanbelor.enterprise.guestmobileapp.data.database.entities.PnrEntity).\n"
                  + " Expected:\n" + _infoPnrEntity + "\n"
                  + " Found:\n" + _existingPnrEntity);
        }
        // Twenty entries for my_trips_journey.
        final HashMap<String, TableInfo.Column> _columnsMyTripsJourney = new HashMap<String, TableInfo.Column>(20);
        _columnsMyTripsJourney.put("journey_key", new TableInfo.Column("journey_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("record_locator", new TableInfo.Column("record_locator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The composite-key column is key position 1; journey_key and record_locator above are
        // ordinary NOT NULL columns at position 0.
        _columnsMyTripsJourney.put("journey_key_record_locator_comp_key", new TableInfo.Column("journey_key_record_locator_comp_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("is_international", new TableInfo.Column("is_international", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("boarding_passes_available", new TableInfo.Column("boarding_passes_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL is expected for check_in_cut_off and default_minutes_before_check_in_opens, so
        // changing either to INTEGER in the entity would fail this check on existing files.
        _columnsMyTripsJourney.put("check_in_cut_off", new TableInfo.Column("check_in_cut_off", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("pnr_date_text", new TableInfo.Column("pnr_date_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("default_minutes_before_check_in_opens", new TableInfo.Column("default_minutes_before_check_in_opens", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("wifi_details", new TableInfo.Column("wifi_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("isNonRevenue", new TableInfo.Column("isNonRevenue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("pnrSharingInfo", new TableInfo.Column("pnrSharingInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("enableBundleUpsell", new TableInfo.Column("enableBundleUpsell", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("nextAvailableFareAmount", new TableInfo.Column("nextAvailableFareAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("journeyType", new TableInfo.Column("journeyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("peAlaCarteBundleUpsell", new TableInfo.Column("peAlaCarteBundleUpsell", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("balance_due_message", new TableInfo.Column("balance_due_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("balance_due_outstanding_balance", new TableInfo.Column("balance_due_outstanding_balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("schedule_notification_journeyIndex", new TableInfo.Column("schedule_notification_journeyIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourney.put("schedule_notification_isActive", new TableInfo.Column("schedule_notification_isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyTripsJourney = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyTripsJourney = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyTripsJourney = new TableInfo("my_trips_journey", _columnsMyTripsJourney, _foreignKeysMyTripsJourney, _indicesMyTripsJourney);
        final TableInfo _existingMyTripsJourney = TableInfo.read(db, "my_trips_journey");
        if (! _infoMyTripsJourney.equals(_existingMyTripsJourney)) {
          return new RoomOpenHelper.ValidationResult(false, "my_trips_journey(com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneyEntity).\n"
                  + " Expected:\n" + _infoMyTripsJourney + "\n"
                  + " Found:\n" + _existingMyTripsJourney);
        }
        // Thirty-two entries for my_trips_journey_segment, matching its 32 created columns.
        final HashMap<String, TableInfo.Column> _columnsMyTripsJourneySegment = new HashMap<String, TableInfo.Column>(32);
        _columnsMyTripsJourneySegment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign key column is NOT NULL, so every segment row must name a journey.
        _columnsMyTripsJourneySegment.put("trip_journey_key", new TableInfo.Column("trip_journey_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("estimated_departure_date_time_utc", new TableInfo.Column("estimated_departure_date_time_utc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("estimated_arrival_date_time_utc", new TableInfo.Column("estimated_arrival_date_time_utc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("announcement", new TableInfo.Column("announcement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_departure_title", new TableInfo.Column("schedule_departure_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_arrival_title", new TableInfo.Column("schedule_arrival_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_departure_time", new TableInfo.Column("schedule_departure_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_arrival_time", new TableInfo.Column("schedule_arrival_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_duration", new TableInfo.Column("schedule_duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_scheduled_departure", new TableInfo.Column("schedule_scheduled_departure", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_scheduled_arrival", new TableInfo.Column("schedule_scheduled_arrival", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_departure_city", new TableInfo.Column("schedule_departure_city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_arrival_city", new TableInfo.Column("schedule_arrival_city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_departure_color", new TableInfo.Column("schedule_departure_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_arrival_color", new TableInfo.Column("schedule_arrival_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_arrival_gate", new TableInfo.Column("schedule_arrival_gate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_arrival_terminal", new TableInfo.Column("schedule_arrival_terminal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_departure_gate", new TableInfo.Column("schedule_departure_gate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_departure_terminal", new TableInfo.Column("schedule_departure_terminal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_next_day", new TableInfo.Column("schedule_next_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("schedule_flight_status", new TableInfo.Column("schedule_flight_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("flight_info_destination", new TableInfo.Column("flight_info_destination", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("flight_info_origin", new TableInfo.Column("flight_info_origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("flight_info_flight_status", new TableInfo.Column("flight_info_flight_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("flight_info_flight_status_text", new TableInfo.Column("flight_info_flight_status_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("flight_info_flight_status_color", new TableInfo.Column("flight_info_flight_status_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("flight_info_aircraftType", new TableInfo.Column("flight_info_aircraftType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("flight_info_isWifiAvailable", new TableInfo.Column("flight_info_isWifiAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("flight_info_isInflightServiceAvailable", new TableInfo.Column("flight_info_isInflightServiceAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("layover_duration", new TableInfo.Column("layover_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsJourneySegment.put("layover_next_station_code", new TableInfo.Column("layover_next_station_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Sized 1 for the single foreign key on this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyTripsJourneySegment = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns. CASCADE and NO ACTION here match the ON DELETE and ON
        // UPDATE clauses in createAllTables; changing either on one side only fails validation.
        _foreignKeysMyTripsJourneySegment.add(new TableInfo.ForeignKey("my_trips_journey", "CASCADE", "NO ACTION", Arrays.asList("trip_journey_key"), Arrays.asList("journey_key_record_locator_comp_key")));
        final HashSet<TableInfo.Index> _indicesMyTripsJourneySegment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyTripsJourneySegment = new TableInfo("my_trips_journey_segment", _columnsMyTripsJourneySegment, _foreignKeysMyTripsJourneySegment, _indicesMyTripsJourneySegment);
        final TableInfo _existingMyTripsJourneySegment = TableInfo.read(db, "my_trips_journey_segment");
        if (! _infoMyTripsJourneySegment.equals(_existingMyTripsJourneySegment)) {
          return new RoomOpenHelper.ValidationResult(false, "my_trips_journey_segment(com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneySegmentEntity).\n"
                  + " Expected:\n" + _infoMyTripsJourneySegment + "\n"
                  + " Found:\n" + _existingMyTripsJourneySegment);
        }
        // Twenty-five entries for boarding_passes_info.
        final HashMap<String, TableInfo.Column> _columnsBoardingPassesInfo = new HashMap<String, TableInfo.Column>(25);
        // boarding_pass_comp_key is the sole key column, which is also what the foreign key from
        // boarding_pass must reference.
        _columnsBoardingPassesInfo.put("boarding_pass_comp_key", new TableInfo.Column("boarding_pass_comp_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("journey_key", new TableInfo.Column("journey_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("record_locator", new TableInfo.Column("record_locator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_booking_source", new TableInfo.Column("analytics_booking_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_checkInTimeRemaining", new TableInfo.Column("analytics_checkInTimeRemaining", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_is_domestic", new TableInfo.Column("analytics_is_domestic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_inhibited_pax_count", new TableInfo.Column("analytics_inhibited_pax_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_journey", new TableInfo.Column("analytics_journey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_journey_destination", new TableInfo.Column("analytics_journey_destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_journey_legs", new TableInfo.Column("analytics_journey_legs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_journey_legs_checkin_ssrs", new TableInfo.Column("analytics_journey_legs_checkin_ssrs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_journey_legs_count", new TableInfo.Column("analytics_journey_legs_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_journey_legs_inhibited_cases", new TableInfo.Column("analytics_journey_legs_inhibited_cases", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_journey_origin", new TableInfo.Column("analytics_journey_origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_journey_segments", new TableInfo.Column("analytics_journey_segments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_pax_adult_count", new TableInfo.Column("analytics_pax_adult_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_pax_child_count", new TableInfo.Column("analytics_pax_child_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_pax_count", new TableInfo.Column("analytics_pax_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_pax_infant_count", new TableInfo.Column("analytics_pax_infant_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_pax_lapinfant_count", new TableInfo.Column("analytics_pax_lapinfant_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_pnr", new TableInfo.Column("analytics_pnr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_pnr_loyalty_tier", new TableInfo.Column("analytics_pnr_loyalty_tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_trip_flight_type", new TableInfo.Column("analytics_trip_flight_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_tsa_precheck_pax_count", new TableInfo.Column("analytics_tsa_precheck_pax_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassesInfo.put("analytics_failed_qrcode_count", new TableInfo.Column("analytics_failed_qrcode_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoardingPassesInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoardingPassesInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoardingPassesInfo = new TableInfo("boarding_passes_info", _columnsBoardingPassesInfo, _foreignKeysBoardingPassesInfo, _indicesBoardingPassesInfo);
        final TableInfo _existingBoardingPassesInfo = TableInfo.read(db, "boarding_passes_info");
        if (! _infoBoardingPassesInfo.equals(_existingBoardingPassesInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "boarding_passes_info(com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassesInfoEntity).\n"
                  + " Expected:\n" + _infoBoardingPassesInfo + "\n"
                  + " Found:\n" + _existingBoardingPassesInfo);
        }
        // Thirty-two entries for boarding_pass.
        final HashMap<String, TableInfo.Column> _columnsBoardingPass = new HashMap<String, TableInfo.Column>(32);
        _columnsBoardingPass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL on the foreign key column means each pass must belong to an existing info row
        // while foreign keys are enforced.
        _columnsBoardingPass.put("boarding_pass_info_key", new TableInfo.Column("boarding_pass_info_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("flight", new TableInfo.Column("flight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("passenger_name", new TableInfo.Column("passenger_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("passenger_key", new TableInfo.Column("passenger_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("background_color_code", new TableInfo.Column("background_color_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("destination_full_name", new TableInfo.Column("destination_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("boards", new TableInfo.Column("boards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("arrival_gate", new TableInfo.Column("arrival_gate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("carry_on", new TableInfo.Column("carry_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("zone", new TableInfo.Column("zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("arrival_time", new TableInfo.Column("arrival_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("origin_full_name", new TableInfo.Column("origin_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("inhibited", new TableInfo.Column("inhibited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("departs", new TableInfo.Column("departs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("departure_terminal", new TableInfo.Column("departure_terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("wifi", new TableInfo.Column("wifi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("flight_date", new TableInfo.Column("flight_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("passenger_caption", new TableInfo.Column("passenger_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("confirmation", new TableInfo.Column("confirmation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("bar_code", new TableInfo.Column("bar_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("seat", new TableInfo.Column("seat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("tsa_pre", new TableInfo.Column("tsa_pre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("verifiedTravelDocsLabel", new TableInfo.Column("verifiedTravelDocsLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("gate", new TableInfo.Column("gate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("shortcut_security", new TableInfo.Column("shortcut_security", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("arrival_terminal", new TableInfo.Column("arrival_terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("operating_airline", new TableInfo.Column("operating_airline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("leg_key", new TableInfo.Column("leg_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoardingPass = new HashSet<TableInfo.ForeignKey>(1);
        // Same shape as the segment foreign key: deleting a boarding_passes_info row cascades to
        // its passes, and updates to the referenced key are not propagated.
        _foreignKeysBoardingPass.add(new TableInfo.ForeignKey("boarding_passes_info", "CASCADE", "NO ACTION", Arrays.asList("boarding_pass_info_key"), Arrays.asList("boarding_pass_comp_key")));
        final HashSet<TableInfo.Index> _indicesBoardingPass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoardingPass = new TableInfo("boarding_pass", _columnsBoardingPass, _foreignKeysBoardingPass, _indicesBoardingPass);
        final TableInfo _existingBoardingPass = TableInfo.read(db, "boarding_pass");
        if (! _infoBoardingPass.equals(_existingBoardingPass)) {
          return new RoomOpenHelper.ValidationResult(false, "boarding_pass(com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassEntity).\n"
                  + " Expected:\n" + _infoBoardingPass + "\n"
                  + " Found:\n" + _existingBoardingPass);
        }
        // Eighteen entries for my_trips_analytics.
        final HashMap<String, TableInfo.Column> _columnsMyTripsAnalytics = new HashMap<String, TableInfo.Column>(18);
        _columnsMyTripsAnalytics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("recent_trip_count", new TableInfo.Column("recent_trip_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("app_booking_pnr_count", new TableInfo.Column("app_booking_pnr_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("gds_booking_pnr_count", new TableInfo.Column("gds_booking_pnr_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("agent_booking_pnr_count", new TableInfo.Column("agent_booking_pnr_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("user_loyalty_tier", new TableInfo.Column("user_loyalty_tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("user_pnr_bundle_code", new TableInfo.Column("user_pnr_bundle_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("user_journey_origin", new TableInfo.Column("user_journey_origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("user_domestic_trip_count", new TableInfo.Column("user_domestic_trip_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only NOT NULL column besides the key; every other analytics field is expected as
        // nullable.
        _columnsMyTripsAnalytics.put("is_see_agent_card_available", new TableInfo.Column("is_see_agent_card_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("user_journey", new TableInfo.Column("user_journey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("user_pnr", new TableInfo.Column("user_pnr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("user_international_trip_count", new TableInfo.Column("user_international_trip_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("web_booking_pnr_count", new TableInfo.Column("web_booking_pnr_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("upcoming_trip_count", new TableInfo.Column("upcoming_trip_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("user_checkin_ssrs", new TableInfo.Column("user_checkin_ssrs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("user_journey_destination", new TableInfo.Column("user_journey_destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsAnalytics.put("user_pnr_trip_count", new TableInfo.Column("user_pnr_trip_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyTripsAnalytics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyTripsAnalytics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyTripsAnalytics = new TableInfo("my_trips_analytics", _columnsMyTripsAnalytics, _foreignKeysMyTripsAnalytics, _indicesMyTripsAnalytics);
        final TableInfo _existingMyTripsAnalytics = TableInfo.read(db, "my_trips_analytics");
        if (! _infoMyTripsAnalytics.equals(_existingMyTripsAnalytics)) {
          return new RoomOpenHelper.ValidationResult(false, "my_trips_analytics(com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsAnalyticsEntity).\n"
                  + " Expected:\n" + _infoMyTripsAnalytics + "\n"
                  + " Found:\n" + _existingMyTripsAnalytics);
        }
        // Five entries for PassengerSeatEntity.
        final HashMap<String, TableInfo.Column> _columnsPassengerSeatEntity = new HashMap<String, TableInfo.Column>(5);
        // Key positions 1, 2 and 3 across passengerKey, segmentKey and unitKey reproduce PRIMARY
        // KEY(passengerKey, segmentKey, unitKey). A file whose key listed segmentKey first would
        // report segmentKey as position 1 and fail the comparison even though the same columns
        // form the key.
        _columnsPassengerSeatEntity.put("passengerKey", new TableInfo.Column("passengerKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengerSeatEntity.put("segmentKey", new TableInfo.Column("segmentKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengerSeatEntity.put("unitKey", new TableInfo.Column("unitKey", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengerSeatEntity.put("designator", new TableInfo.Column("designator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengerSeatEntity.put("isPurchased", new TableInfo.Column("isPurchased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassengerSeatEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPassengerSeatEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassengerSeatEntity = new TableInfo("PassengerSeatEntity", _columnsPassengerSeatEntity, _foreignKeysPassengerSeatEntity, _indicesPassengerSeatEntity);
        final TableInfo _existingPassengerSeatEntity = TableInfo.read(db, "PassengerSeatEntity");
        if (! _infoPassengerSeatEntity.equals(_existingPassengerSeatEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PassengerSeatEntity(com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengerSeatEntity).\n"
                  + " Expected:\n" + _infoPassengerSeatEntity + "\n"
                  + " Found:\n" + _existingPassengerSeatEntity);
        }
        // Ten entries for stations_entity.
        final HashMap<String, TableInfo.Column> _columnsStationsEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsStationsEntity.put("station_code", new TableInfo.Column("station_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationsEntity.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationsEntity.put("short_name", new TableInfo.Column("short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationsEntity.put("mac_code", new TableInfo.Column("mac_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationsEntity.put("location_details", new TableInfo.Column("location_details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationsEntity.put("is_mac", new TableInfo.Column("is_mac", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mac_stations is the only nullable column in this table; the rest are NOT NULL.
        _columnsStationsEntity.put("mac_stations", new TableInfo.Column("mac_stations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationsEntity.put("markets", new TableInfo.Column("markets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationsEntity.put("has_hotel", new TableInfo.Column("has_hotel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationsEntity.put("has_car", new TableInfo.Column("has_car", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStationsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStationsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStationsEntity = new TableInfo("stations_entity", _columnsStationsEntity, _foreignKeysStationsEntity, _indicesStationsEntity);
        final TableInfo _existingStationsEntity = TableInfo.read(db, "stations_entity");
        if (! _infoStationsEntity.equals(_existingStationsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "stations_entity(com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity).\n"
                  + " Expected:\n" + _infoStationsEntity + "\n"
                  + " Found:\n" + _existingStationsEntity);
        }
        // Two entries for country_entity.
        final HashMap<String, TableInfo.Column> _columnsCountryEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsCountryEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // code is key position 1 even though it is put into the map second; map order plays no
        // part in the comparison.
        _columnsCountryEntity.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryEntity = new TableInfo("country_entity", _columnsCountryEntity, _foreignKeysCountryEntity, _indicesCountryEntity);
        final TableInfo _existingCountryEntity = TableInfo.read(db, "country_entity");
        if (! _infoCountryEntity.equals(_existingCountryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "country_entity(com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity).\n"
                  + " Expected:\n" + _infoCountryEntity + "\n"
                  + " Found:\n" + _existingCountryEntity);
        }
        // Fifteen entries for boa_content_entity, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsBoaContentEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsBoaContentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoaContentEntity.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoaContentEntity.put("buttonLabel", new TableInfo.Column("buttonLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoaContentEntity.put("boaUrl", new TableInfo.Column("boaUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoaContentEntity.put("bodyHeader", new TableInfo.Column("bodyHeader", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoaContentEntity.put("footnoteAboveCTA", new TableInfo.Column("footnoteAboveCTA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoaContentEntity.put("footnotesBelowCTA", new TableInfo.Column("footnotesBelowCTA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoaContentEntity.put("loginMessage", new TableInfo.Column("loginMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoaContentEntity.put("majorList", new TableInfo.Column("majorList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoaContentEntity.put("minorList", new TableInfo.Column("minorList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoaContentEntity.put("statementCredit", new TableInfo.Column("statementCredit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoaContentEntity.put("titleOne", new TableInfo.Column("titleOne", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoaContentEntity.put("subTitleOne", new TableInfo.Column("subTitleOne", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoaContentEntity.put("bannerBody", new TableInfo.Column("bannerBody", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoaContentEntity.put("bannerHeader", new TableInfo.Column("bannerHeader", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoaContentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoaContentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoaContentEntity = new TableInfo("boa_content_entity", _columnsBoaContentEntity, _foreignKeysBoaContentEntity, _indicesBoaContentEntity);
        final TableInfo _existingBoaContentEntity = TableInfo.read(db, "boa_content_entity");
        if (! _infoBoaContentEntity.equals(_existingBoaContentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "boa_content_entity(com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoaContentEntity).\n"
                  + " Expected:\n" + _infoBoaContentEntity + "\n"
                  + " Found:\n" + _existingBoaContentEntity);
        }
        // Five entries; the irop, announcement and disclaimer tables have identical column sets
        // and are validated separately by table name.
        final HashMap<String, TableInfo.Column> _columnsIropContentEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsIropContentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIropContentEntity.put("buttonLabel", new TableInfo.Column("buttonLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIropContentEntity.put("messageBody", new TableInfo.Column("messageBody", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIropContentEntity.put("messageHeader", new TableInfo.Column("messageHeader", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIropContentEntity.put("messageUrl", new TableInfo.Column("messageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIropContentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIropContentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIropContentEntity = new TableInfo("irop_content_entity", _columnsIropContentEntity, _foreignKeysIropContentEntity, _indicesIropContentEntity);
        final TableInfo _existingIropContentEntity = TableInfo.read(db, "irop_content_entity");
        if (! _infoIropContentEntity.equals(_existingIropContentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "irop_content_entity(com.lanbelor.enterprise.guestmobileapp.data.database.entities.IropContentEntity).\n"
                  + " Expected:\n" + _infoIropContentEntity + "\n"
                  + " Found:\n" + _existingIropContentEntity);
        }
        // Same five columns as irop_content_entity, checked against announcement_content_entity.
        final HashMap<String, TableInfo.Column> _columnsAnnouncementContentEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsAnnouncementContentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncementContentEntity.put("buttonLabel", new TableInfo.Column("buttonLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncementContentEntity.put("messageBody", new TableInfo.Column("messageBody", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncementContentEntity.put("messageHeader", new TableInfo.Column("messageHeader", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncementContentEntity.put("messageUrl", new TableInfo.Column("messageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnouncementContentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnnouncementContentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnouncementContentEntity = new TableInfo("announcement_content_entity", _columnsAnnouncementContentEntity, _foreignKeysAnnouncementContentEntity, _indicesAnnouncementContentEntity);
        final TableInfo _existingAnnouncementContentEntity = TableInfo.read(db, "announcement_content_entity");
        if (! _infoAnnouncementContentEntity.equals(_existingAnnouncementContentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "announcement_content_entity(com.lanbelor.enterprise.guestmobileapp.data.database.entities.AnnouncementContentEntity).\n"
                  + " Expected:\n" + _infoAnnouncementContentEntity + "\n"
                  + " Found:\n" + _existingAnnouncementContentEntity);
        }
        // Five entries for travel_more_content_entity, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTravelMoreContentEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsTravelMoreContentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelMoreContentEntity.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelMoreContentEntity.put("ctaBody", new TableInfo.Column("ctaBody", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelMoreContentEntity.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelMoreContentEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTravelMoreContentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTravelMoreContentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelMoreContentEntity = new TableInfo("travel_more_content_entity", _columnsTravelMoreContentEntity, _foreignKeysTravelMoreContentEntity, _indicesTravelMoreContentEntity);
        final TableInfo _existingTravelMoreContentEntity = TableInfo.read(db, "travel_more_content_entity");
        if (! _infoTravelMoreContentEntity.equals(_existingTravelMoreContentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "travel_more_content_entity(com.lanbelor.enterprise.guestmobileapp.data.database.entities.TravelMoreContentEntity).\n"
                  + " Expected:\n" + _infoTravelMoreContentEntity + "\n"
                  + " Found:\n" + _existingTravelMoreContentEntity);
        }
        // Fourteen entries for bundles, keyed by bundleCode.
        final HashMap<String, TableInfo.Column> _columnsBundles = new HashMap<String, TableInfo.Column>(14);
        _columnsBundles.put("bundleCode", new TableInfo.Column("bundleCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("bundleTitle", new TableInfo.Column("bundleTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // upsellFailedReasonId is the only nullable column in bundles.
        _columnsBundles.put("upsellFailedReasonId", new TableInfo.Column("upsellFailedReasonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("isSaverClub", new TableInfo.Column("isSaverClub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("standardActualPricePerPax", new TableInfo.Column("standardActualPricePerPax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("saverActualPricePerPax", new TableInfo.Column("saverActualPricePerPax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("standardTotalLoyaltyPointsPerPax", new TableInfo.Column("standardTotalLoyaltyPointsPerPax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("saversTotalLoyaltyPointsPerPax", new TableInfo.Column("saversTotalLoyaltyPointsPerPax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("gridBundleHeaderBgColor", new TableInfo.Column("gridBundleHeaderBgColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("bundleFeatures", new TableInfo.Column("bundleFeatures", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("cartBundleBenefits", new TableInfo.Column("cartBundleBenefits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("isBFS", new TableInfo.Column("isBFS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("isStandard", new TableInfo.Column("isStandard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBundles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBundles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBundles = new TableInfo("bundles", _columnsBundles, _foreignKeysBundles, _indicesBundles);
        final TableInfo _existingBundles = TableInfo.read(db, "bundles");
        if (! _infoBundles.equals(_existingBundles)) {
          return new RoomOpenHelper.ValidationResult(false, "bundles(com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundlesEntity).\n"
                  + " Expected:\n" + _infoBundles + "\n"
                  + " Found:\n" + _existingBundles);
        }
        // Three entries for token_timer; both non-key columns are nullable INTEGERs.
        final HashMap<String, TableInfo.Column> _columnsTokenTimer = new HashMap<String, TableInfo.Column>(3);
        _columnsTokenTimer.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenTimer.put("idleTimeoutInMinutes", new TableInfo.Column("idleTimeoutInMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenTimer.put("tokenTriggerTimeStamp", new TableInfo.Column("tokenTriggerTimeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenTimer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenTimer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenTimer = new TableInfo("token_timer", _columnsTokenTimer, _foreignKeysTokenTimer, _indicesTokenTimer);
        final TableInfo _existingTokenTimer = TableInfo.read(db, "token_timer");
        if (! _infoTokenTimer.equals(_existingTokenTimer)) {
          return new RoomOpenHelper.ValidationResult(false, "token_timer(com.lanbelor.enterprise.guestmobileapp.data.database.entities.TokenRefreshEntity).\n"
                  + " Expected:\n" + _infoTokenTimer + "\n"
                  + " Found:\n" + _existingTokenTimer);
        }
        // Six entries for bundle_selected_booking_flow.
        final HashMap<String, TableInfo.Column> _columnsBundleSelectedBookingFlow = new HashMap<String, TableInfo.Column>(6);
        // id is key position 1; the missing AUTOINCREMENT in the DDL is not visible to this
        // comparison.
        _columnsBundleSelectedBookingFlow.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleSelectedBookingFlow.put("bundleSelected", new TableInfo.Column("bundleSelected", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleSelectedBookingFlow.put("isPrimaryPaxSaversClubMember", new TableInfo.Column("isPrimaryPaxSaversClubMember", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleSelectedBookingFlow.put("inBoundFlightPosition", new TableInfo.Column("inBoundFlightPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleSelectedBookingFlow.put("outBoundFlightPosition", new TableInfo.Column("outBoundFlightPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleSelectedBookingFlow.put("isBaseRestrictionUpgradeShown", new TableInfo.Column("isBaseRestrictionUpgradeShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBundleSelectedBookingFlow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBundleSelectedBookingFlow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBundleSelectedBookingFlow = new TableInfo("bundle_selected_booking_flow", _columnsBundleSelectedBookingFlow, _foreignKeysBundleSelectedBookingFlow, _indicesBundleSelectedBookingFlow);
        final TableInfo _existingBundleSelectedBookingFlow = TableInfo.read(db, "bundle_selected_booking_flow");
        if (! _infoBundleSelectedBookingFlow.equals(_existingBundleSelectedBookingFlow)) {
          return new RoomOpenHelper.ValidationResult(false, "bundle_selected_booking_flow(com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity).\n"
                  + " Expected:\n" + _infoBundleSelectedBookingFlow + "\n"
                  + " Found:\n" + _existingBundleSelectedBookingFlow);
        }
        // Five entries for disclaimer_entity, the third table with this content layout.
        final HashMap<String, TableInfo.Column> _columnsDisclaimerEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsDisclaimerEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisclaimerEntity.put("buttonLabel", new TableInfo.Column("buttonLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisclaimerEntity.put("messageBody", new TableInfo.Column("messageBody", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisclaimerEntity.put("messageHeader", new TableInfo.Column("messageHeader", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisclaimerEntity.put("messageUrl", new TableInfo.Column("messageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDisclaimerEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDisclaimerEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDisclaimerEntity = new TableInfo("disclaimer_entity", _columnsDisclaimerEntity, _foreignKeysDisclaimerEntity, _indicesDisclaimerEntity);
        final TableInfo _existingDisclaimerEntity = TableInfo.read(db, "disclaimer_entity");
        if (! _infoDisclaimerEntity.equals(_existingDisclaimerEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "disclaimer_entity(com.lanbelor.enterprise.guestmobileapp.data.database.entities.DisclaimerEntity).\n"
                  + " Expected:\n" + _infoDisclaimerEntity + "\n"
                  + " Found:\n" + _existingDisclaimerEntity);
        }
        // Twenty-one entries for traveller_profile_entity.
        final HashMap<String, TableInfo.Column> _columnsTravellerProfileEntity = new HashMap<String, TableInfo.Column>(21);
        _columnsTravellerProfileEntity.put("travelerId", new TableInfo.Column("travelerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("suffix", new TableInfo.Column("suffix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("freeSpiritNumber", new TableInfo.Column("freeSpiritNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("knownTraveler", new TableInfo.Column("knownTraveler", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("redress", new TableInfo.Column("redress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("travelerCountryOfResidence", new TableInfo.Column("travelerCountryOfResidence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // _firstName and _lastName are columns separate from firstName and lastName above; both
        // pairs must be present for validation to pass.
        _columnsTravellerProfileEntity.put("_firstName", new TableInfo.Column("_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("_lastName", new TableInfo.Column("_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("addressLine1", new TableInfo.Column("addressLine1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("countryOfResidence", new TableInfo.Column("countryOfResidence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("primaryPhoneNumber", new TableInfo.Column("primaryPhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravellerProfileEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTravellerProfileEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTravellerProfileEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravellerProfileEntity = new TableInfo("traveller_profile_entity", _columnsTravellerProfileEntity, _foreignKeysTravellerProfileEntity, _indicesTravellerProfileEntity);
        final TableInfo _existingTravellerProfileEntity = TableInfo.read(db, "traveller_profile_entity");
        if (! _infoTravellerProfileEntity.equals(_existingTravellerProfileEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "traveller_profile_entity(com.lanbelor.enterprise.guestmobileapp.data.database.entities.TravellerEntity).\n"
                  + " Expected:\n" + _infoTravellerProfileEntity + "\n"
                  + " Found:\n" + _existingTravellerProfileEntity);
        }
        // Reached only when all 21 tables matched; success carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No step runs after migrations here; any work that must follow a migration belongs in the
      // migrations themselves or in open callbacks.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "923299b5d6038aee2cae6189d83dc55e", "c4857792e28d60d8a30a08254fd8fd14");
    // The name from the configuration becomes the database file name; Room passes a null name for
    // an in-memory database. The callback is the RoomOpenHelper built above, so every open goes
    // through its create, upgrade and validation logic.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration builds the actual helper, so this class works with
    // whatever SupportSQLiteOpenHelper implementation the builder was given.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The helper is returned unopened; the first readable or writable database request triggers
    // the callback.
    return _helper;
  }

  // Builds the tracker that records writes per table and notifies observers. Only the 21 tables
  // named here are observed, so a table left out of this list would change without any observer
  // being told.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is a full-text-search table with shadow tables mapped to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no database views whose base tables would need tracking.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names must match the SQL names exactly, including the mixed-case PassengerSeatEntity,
    // or writes to that table would not reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trip_details","recent_search_airport","db_markets","pnr_entity","my_trips_journey","my_trips_journey_segment","boarding_passes_info","boarding_pass","my_trips_analytics","PassengerSeatEntity","stations_entity","country_entity","boa_content_entity","irop_content_entity","announcement_content_entity","travel_more_content_entity","bundles","token_timer","bundle_selected_booking_flow","disclaimer_entity","traveller_profile_entity");
  }

  // Deletes every row from every table while keeping the schema, then reclaims file space. All
  // deletes happen in one transaction, so a failure part way leaves the data as it was.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes, checkpoint and VACUUM can take noticeable time.
    super.assertNotMainThread();
    // Opening the writable database here may itself trigger create, migration or validation if the
    // file had not been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The try ensures the transaction is ended and the cleanup in finally runs even when a delete
    // throws.
    try {
      // Begins through RoomDatabase rather than on the raw connection so Room's own bookkeeping,
      // including invalidation tracking, sees the transaction.
      super.beginTransaction();
      // Defers foreign key checks until commit, so deleting a parent such as my_trips_journey
      // before its child table does not fail mid-transaction; by commit both are empty and no
      // reference remains.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Tables are emptied in creation order; with deferred checks the order does not affect the
      // outcome.
      _db.execSQL("DELETE FROM `trip_details`");
      _db.execSQL("DELETE FROM `recent_search_airport`");
      _db.execSQL("DELETE FROM `db_markets`");
      _db.execSQL("DELETE FROM `pnr_entity`");
      // With foreign keys on, this delete also cascades to my_trips_journey_segment; the explicit
      // delete of that table just after covers segments regardless.
      _db.execSQL("DELETE FROM `my_trips_journey`");
      _db.execSQL("DELETE FROM `my_trips_journey_segment`");
      // Cascades to boarding_pass in the same way; boarding_pass is then emptied explicitly as
      // well.
      _db.execSQL("DELETE FROM `boarding_passes_info`");
      _db.execSQL("DELETE FROM `boarding_pass`");
      _db.execSQL("DELETE FROM `my_trips_analytics`");
      _db.execSQL("DELETE FROM `PassengerSeatEntity`");
      _db.execSQL("DELETE FROM `stations_entity`");
      _db.execSQL("DELETE FROM `country_entity`");
      _db.execSQL("DELETE FROM `boa_content_entity`");
      _db.execSQL("DELETE FROM `irop_content_entity`");
      _db.execSQL("DELETE FROM `announcement_content_entity`");
      _db.execSQL("DELETE FROM `travel_more_content_entity`");
      _db.execSQL("DELETE FROM `bundles`");
      _db.execSQL("DELETE FROM `token_timer`");
      _db.execSQL("DELETE FROM `bundle_selected_booking_flow`");
      _db.execSQL("DELETE FROM `disclaimer_entity`");
      _db.execSQL("DELETE FROM `traveller_profile_entity`");
      // Marks the transaction for commit. If any delete above threw, this line is skipped and
      // endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether the transaction was marked successful, and lets
      // RoomDatabase refresh its invalidation state.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so deleted pages move into the main file before
      // VACUUM; the returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the connection is still in
      // one, for example when this method was called from an outer transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes each DAO implementation needs, so Room can check at
  // startup that the builder supplied any converters that must be provided explicitly. Each DAO
  // implementation reports its own list through getRequiredConverters.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by the DAO interface class, not its implementation, with one entry for each of the 18
    // DAOs this class provides.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentSearchesDAO.class, RecentSearchesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountriesDao.class, CountriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripDetailsDao.class, TripDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripsJourneysDao.class, TripsJourneysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PnrDao.class, PnrDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BoardingPassesDao.class, BoardingPassesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyTripsAnalyticsDao.class, MyTripsAnalyticsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PassengerSeatDao.class, PassengerSeatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StationsDao.class, StationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BoaContentDao.class, BoaContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TravelMoreContentDao.class, TravelMoreContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IropContentDao.class, IropContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnnouncementContentDao.class, AnnouncementContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BundlesDao.class, BundlesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenRefreshDao.class, TokenRefreshDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BundleSelectedBookingFlowDao.class, BundleSelectedBookingFlowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DisclaimerDao.class, DisclaimerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TravellerProfileDao.class, TravellerProfileDao_Impl.getRequiredConverters());
    // The map is built fresh on each call and handed back directly.
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the builder does not need to supply any spec
  // instances.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // A new empty set is returned on each call.
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are defined; moving between schema versions depends on migrations
  // added through the builder configuration or on Room's destructive fallback when the
  // configuration allows it.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty list: the autoMigrationSpecsMap argument has nothing to configure.
    return Arrays.asList();
  }

  // Returns one shared RecentSearchesDAO_Impl per database instance. The first read skips the lock
  // once the field is set; otherwise the method locks on this database, checks again so two racing
  // threads do not both construct an instance, and creates it with this database as its owner.
  @Override
  public RecentSearchesDAO recentSearchesDAO() {
    // Fast path: after the first successful call, every call returns here without locking.
    if (_recentSearchesDAO != null) {
      return _recentSearchesDAO;
    } else {
      // Every accessor locks on the same object, this database, so threads building different DAOs
      // for the first time briefly wait for one another.
      synchronized(this) {
        // Second check inside the lock: a thread that lost the race finds the field already set
        // and reuses that instance instead of building a second one.
        if(_recentSearchesDAO == null) {
          _recentSearchesDAO = new RecentSearchesDAO_Impl(this);
        }
        // Returning inside the lock hands back the instance just stored or the one another thread
        // stored first.
        return _recentSearchesDAO;
      }
    }
  }

  // Same lazy, locked creation as recentSearchesDAO(), producing one CountriesDao_Impl bound to
  // this database.
  @Override
  public CountriesDao countriesDao() {
    if (_countriesDao != null) {
      return _countriesDao;
    } else {
      synchronized(this) {
        if(_countriesDao == null) {
          _countriesDao = new CountriesDao_Impl(this);
        }
        return _countriesDao;
      }
    }
  }

  // Same pattern; the TripDetailsDao_Impl is built on first use and then reused.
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

  // Builds and caches TripsJourneysDao_Impl, stored in the plural-named field _tripsJourneysDao.
  @Override
  public TripsJourneysDao tripsJourneyDao() {
    if (_tripsJourneysDao != null) {
      return _tripsJourneysDao;
    } else {
      synchronized(this) {
        if(_tripsJourneysDao == null) {
          _tripsJourneysDao = new TripsJourneysDao_Impl(this);
        }
        return _tripsJourneysDao;
      }
    }
  }

  // Builds and caches PnrDao_Impl in _pnrDao; the accessor is named pnrsDao.
  @Override
  public PnrDao pnrsDao() {
    if (_pnrDao != null) {
      return _pnrDao;
    } else {
      synchronized(this) {
        if(_pnrDao == null) {
          _pnrDao = new PnrDao_Impl(this);
        }
        return _pnrDao;
      }
    }
  }

  // Same pattern for BoardingPassesDao_Impl.
  @Override
  public BoardingPassesDao boardingPassesDao() {
    if (_boardingPassesDao != null) {
      return _boardingPassesDao;
    } else {
      synchronized(this) {
        if(_boardingPassesDao == null) {
          _boardingPassesDao = new BoardingPassesDao_Impl(this);
        }
        return _boardingPassesDao;
      }
    }
  }

  // Builds and caches MyTripsAnalyticsDao_Impl in _myTripsAnalyticsDao, reached through
  // getTripsAnalyticsDao.
  @Override
  public MyTripsAnalyticsDao getTripsAnalyticsDao() {
    if (_myTripsAnalyticsDao != null) {
      return _myTripsAnalyticsDao;
    } else {
      synchronized(this) {
        if(_myTripsAnalyticsDao == null) {
          _myTripsAnalyticsDao = new MyTripsAnalyticsDao_Impl(this);
        }
        return _myTripsAnalyticsDao;
      }
    }
  }

  // Same pattern for PassengerSeatDao_Impl.
  @Override
  public PassengerSeatDao passengerSeatDao() {
    if (_passengerSeatDao != null) {
      return _passengerSeatDao;
    } else {
      synchronized(this) {
        if(_passengerSeatDao == null) {
          _passengerSeatDao = new PassengerSeatDao_Impl(this);
        }
        return _passengerSeatDao;
      }
    }
  }

  // Same pattern for StationsDao_Impl.
  @Override
  public StationsDao stationsDao() {
    if (_stationsDao != null) {
      return _stationsDao;
    } else {
      synchronized(this) {
        if(_stationsDao == null) {
          _stationsDao = new StationsDao_Impl(this);
        }
        return _stationsDao;
      }
    }
  }

  // Same pattern for BoaContentDao_Impl.
  @Override
  public BoaContentDao boaContentDao() {
    if (_boaContentDao != null) {
      return _boaContentDao;
    } else {
      synchronized(this) {
        if(_boaContentDao == null) {
          _boaContentDao = new BoaContentDao_Impl(this);
        }
        return _boaContentDao;
      }
    }
  }

  // Same pattern for TravelMoreContentDao_Impl.
  @Override
  public TravelMoreContentDao travelMoreContentDao() {
    if (_travelMoreContentDao != null) {
      return _travelMoreContentDao;
    } else {
      synchronized(this) {
        if(_travelMoreContentDao == null) {
          _travelMoreContentDao = new TravelMoreContentDao_Impl(this);
        }
        return _travelMoreContentDao;
      }
    }
  }

  // Same pattern for IropContentDao_Impl.
  @Override
  public IropContentDao iropContentDao() {
    if (_iropContentDao != null) {
      return _iropContentDao;
    } else {
      synchronized(this) {
        if(_iropContentDao == null) {
          _iropContentDao = new IropContentDao_Impl(this);
        }
        return _iropContentDao;
      }
    }
  }

  // Same pattern for AnnouncementContentDao_Impl.
  @Override
  public AnnouncementContentDao announcementContentDao() {
    if (_announcementContentDao != null) {
      return _announcementContentDao;
    } else {
      synchronized(this) {
        if(_announcementContentDao == null) {
          _announcementContentDao = new AnnouncementContentDao_Impl(this);
        }
        return _announcementContentDao;
      }
    }
  }

  // Same pattern for BundlesDao_Impl.
  @Override
  public BundlesDao bundlesDao() {
    if (_bundlesDao != null) {
      return _bundlesDao;
    } else {
      synchronized(this) {
        if(_bundlesDao == null) {
          _bundlesDao = new BundlesDao_Impl(this);
        }
        return _bundlesDao;
      }
    }
  }

  // Same pattern for TokenRefreshDao_Impl.
  @Override
  public TokenRefreshDao tokenRefreshDao() {
    if (_tokenRefreshDao != null) {
      return _tokenRefreshDao;
    } else {
      synchronized(this) {
        if(_tokenRefreshDao == null) {
          _tokenRefreshDao = new TokenRefreshDao_Impl(this);
        }
        return _tokenRefreshDao;
      }
    }
  }

  // Same pattern for BundleSelectedBookingFlowDao_Impl.
  @Override
  public BundleSelectedBookingFlowDao bundleSelectedBookingFlowDao() {
    if (_bundleSelectedBookingFlowDao != null) {
      return _bundleSelectedBookingFlowDao;
    } else {
      synchronized(this) {
        if(_bundleSelectedBookingFlowDao == null) {
          _bundleSelectedBookingFlowDao = new BundleSelectedBookingFlowDao_Impl(this);
        }
        return _bundleSelectedBookingFlowDao;
      }
    }
  }

  // Same pattern for DisclaimerDao_Impl.
  @Override
  public DisclaimerDao disclaimerDao() {
    if (_disclaimerDao != null) {
      return _disclaimerDao;
    } else {
      synchronized(this) {
        if(_disclaimerDao == null) {
          _disclaimerDao = new DisclaimerDao_Impl(this);
        }
        return _disclaimerDao;
      }
    }
  }

  // Same pattern for TravellerProfileDao_Impl, the last of the 18 accessors; each cached instance
  // lives as long as this database object.
  @Override
  public TravellerProfileDao travellerProfileDao() {
    if (_travellerProfileDao != null) {
      return _travellerProfileDao;
    } else {
      synchronized(this) {
        if(_travellerProfileDao == null) {
          _travellerProfileDao = new TravellerProfileDao_Impl(this);
        }
        return _travellerProfileDao;
      }
    }
  }
}
