/*
 * Defines a Room database of seven content tables (group_booking, local_notification,
 * vacation_carousel, carousel_schema, upsell_banner_my_trip, carousel_upsell_modal and
 * pe_ala_carte_upsell) at schema version 6. createOpenHelper wires a RoomOpenHelper whose delegate
 * creates, drops and checks these tables, so the DDL in createAllTables and the column maps in
 * onValidateSchema must describe exactly the same layout. The invalidation tracker and
 * clearAllTables act on the same seven table names, and a new table has to be added to each of
 * them. DAO implementations are built lazily, one per database instance, and each receives this
 * object so its queries run on the helper opened here.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.CarouselUpsellModalDao;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.CarouselUpsellModalDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.GroupBookingDao;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.GroupBookingDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.LocalNotificationDao;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.LocalNotificationDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.PeAlaCarteUpsellModalDao;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.PeAlaCarteUpsellModalDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.UpsellBannerMyTripDao;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.UpsellBannerMyTripDao_Impl;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.VacationCarouselDao;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.VacationCarouselDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CmsDataBase_Impl extends CmsDataBase {
  // Each DAO field stays null until its getter is first called and then holds the single
  // implementation for this database; volatile lets the unlocked null check in the getters see an
  // instance published by another thread inside the synchronized block.
  private volatile GroupBookingDao _groupBookingDao;

  private volatile LocalNotificationDao _localNotificationDao;

  private volatile VacationCarouselDao _vacationCarouselDao;

  private volatile UpsellBannerMyTripDao _upsellBannerMyTripDao;

  private volatile CarouselUpsellModalDao _carouselUpsellModalDao;

  private volatile PeAlaCarteUpsellModalDao _peAlaCarteUpsellModalDao;

  // Builds the SQLite open helper behind every connection: the RoomOpenHelper callback wraps the
  // schema delegate below, then the configured factory turns context, file name and callback into
  // the helper that getOpenHelper() later returns, for example in clearAllTables.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 6 is compared with the version stored in the database file to choose between
    // creating, migrating or just opening. The two strings passed after the delegate are the
    // expected and legacy identity hashes; the first must equal the value createAllTables writes
    // into room_master_table, or the open helper treats the stored schema as not matching this
    // code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      // Runs on a new database file. IF NOT EXISTS leaves any table that is already present
      // untouched. Column types, NOT NULL flags and primary keys here must mirror the TableInfo
      // maps in onValidateSchema column for column, or validation rejects the database after a
      // migration.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // group_booking keys rows by name, its only NOT NULL column; the other eleven columns
        // accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_booking` (`name` TEXT NOT NULL, `published` TEXT, `gb_name` TEXT, `gb_platforms` TEXT, `gb_isActive_text` TEXT, `gb_isActive_type` TEXT, `gb_page_url` TEXT, `gb_page_link` TEXT, `gb_page_name` TEXT, `gb_page_target` TEXT, `gb_subHeader_text` TEXT, `gb_subHeader_type` TEXT, PRIMARY KEY(`name`))");
        // local_notification is the one table whose columns are all NOT NULL, so every field of
        // its entity must be set before insertion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_notification` (`componentId` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `header` TEXT NOT NULL, `subHeader` TEXT NOT NULL, `isActive` TEXT NOT NULL, `schedule_unit` TEXT NOT NULL, `schedule_time` TEXT NOT NULL, `platforms` TEXT NOT NULL, PRIMARY KEY(`componentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vacation_carousel` (`vacation_carousel_id` TEXT NOT NULL, `name` TEXT, `published` TEXT, `header_text` TEXT, `sub_header_text` TEXT, `is_active` TEXT, `max_cache_size_mb` TEXT, `target_offer` TEXT, PRIMARY KEY(`vacation_carousel_id`))");
        // carousel_schema requires carousel_id_ref as well as its key, but no foreign key is
        // declared, so nothing in the schema ties that value to a row of another table or cascades
        // deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `carousel_schema` (`carousel_id` TEXT NOT NULL, `carousel_id_ref` TEXT NOT NULL, `version` TEXT, `title` TEXT, `body_text` TEXT, `font_color` TEXT, `is_active` TEXT, `is_default` TEXT, `sequence_order` TEXT, `page_link` TEXT, `page_url` TEXT, `page_target` TEXT, `page_name` TEXT, `using_cache` TEXT, `image_url` TEXT, `platforms` TEXT, PRIMARY KEY(`carousel_id`))");
        // Unlike the other tables, upsell_banner_my_trip has an INTEGER key and an INTEGER NOT
        // NULL platforms column, so its entity must supply non-null numbers for both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upsell_banner_my_trip` (`bannerId` INTEGER NOT NULL, `appBannerId` TEXT, `version` TEXT, `header` TEXT, `subHeader` TEXT, `isActive` TEXT, `platforms` INTEGER NOT NULL, `cta` TEXT, `image_url` TEXT, PRIMARY KEY(`bannerId`))");
        // carousel_upsell_modal and pe_ala_carte_upsell share one column layout and differ only in
        // the name of the key column; bundle_codes and is_feature_enabled are NOT NULL in both,
        // and version is a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `carousel_upsell_modal` (`carousel_upsell_modal_id` TEXT NOT NULL, `name` TEXT, `version` INTEGER, `header` TEXT, `sub_header` TEXT, `is_active` TEXT, `bundle_color` TEXT, `bundle_codes` TEXT NOT NULL, `sequence` TEXT, `image_url` TEXT, `primary_button_display_text` TEXT, `cta_items` TEXT, `is_feature_enabled` INTEGER NOT NULL, PRIMARY KEY(`carousel_upsell_modal_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pe_ala_carte_upsell` (`pe_ala_carte_upsell_id` TEXT NOT NULL, `name` TEXT, `version` INTEGER, `header` TEXT, `sub_header` TEXT, `is_active` TEXT, `bundle_color` TEXT, `bundle_codes` TEXT NOT NULL, `sequence` TEXT, `image_url` TEXT, `primary_button_display_text` TEXT, `cta_items` TEXT, `is_feature_enabled` INTEGER NOT NULL, PRIMARY KEY(`pe_ala_carte_upsell_id`))");
        // The master table holds the schema identity that the open helper checks. INSERT OR
        // REPLACE with a fixed id keeps one row, so running creation again overwrites the stored
        // hash instead of adding a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7b7c4712253909d5b07215a83b2b1d4')");
      }

      // Drops the seven content tables when the library falls back to a destructive migration,
      // after which it rebuilds them through createAllTables. room_master_table is not dropped
      // here and is overwritten when createAllTables runs again.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `group_booking`");
        _db.execSQL("DROP TABLE IF EXISTS `local_notification`");
        _db.execSQL("DROP TABLE IF EXISTS `vacation_carousel`");
        _db.execSQL("DROP TABLE IF EXISTS `carousel_schema`");
        _db.execSQL("DROP TABLE IF EXISTS `upsell_banner_my_trip`");
        _db.execSQL("DROP TABLE IF EXISTS `carousel_upsell_modal`");
        _db.execSQL("DROP TABLE IF EXISTS `pe_ala_carte_upsell`");
        // Callbacks registered on the builder hear of the destructive migration only after every
        // table is gone. mCallbacks may be null when none were registered, hence the check before
        // looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables has built the tables, so callbacks registered on the builder
      // can seed rows into tables that already exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the opened connection as the inherited mDatabase and then sets up change tracking
      // on it. Only after that do user callbacks run, so writes they make happen with the tracker
      // already in place.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration runs, drops FTS synchronization triggers so migrations can alter
      // tables without those triggers firing. None of the tables created here is a virtual FTS
      // table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No step is needed after migrations; the resulting schema is checked separately through
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // For each table in a fixed order, builds the expected TableInfo, reads the live one with
      // TableInfo.read and compares the two. The first mismatch returns an invalid result whose
      // message names the table and entity class and prints both layouts, and later tables are not
      // checked. A false result makes the open fail, so any column change needs a matching
      // migration and matching edits both here and in createAllTables.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 12 for group_booking. Each Column records
        // name, affinity, whether it is NOT NULL, its position in the primary key (0 when not part
        // of it) and a default value, where null means none.
        final HashMap<String, TableInfo.Column> _columnsGroupBooking = new HashMap<String, TableInfo.Column>(12);
        // name is NOT NULL and holds position 1 of the primary key, mirroring PRIMARY KEY(`name`)
        // and the NOT NULL in createAllTables; the other columns are nullable with position 0.
        _columnsGroupBooking.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBooking.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBooking.put("gb_name", new TableInfo.Column("gb_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBooking.put("gb_platforms", new TableInfo.Column("gb_platforms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBooking.put("gb_isActive_text", new TableInfo.Column("gb_isActive_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBooking.put("gb_isActive_type", new TableInfo.Column("gb_isActive_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBooking.put("gb_page_url", new TableInfo.Column("gb_page_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBooking.put("gb_page_link", new TableInfo.Column("gb_page_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBooking.put("gb_page_name", new TableInfo.Column("gb_page_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBooking.put("gb_page_target", new TableInfo.Column("gb_page_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBooking.put("gb_subHeader_text", new TableInfo.Column("gb_subHeader_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBooking.put("gb_subHeader_type", new TableInfo.Column("gb_subHeader_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that the table has no foreign keys and no indices. Adding either in the
        // DDL without adding it here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupBooking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupBooking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupBooking = new TableInfo("group_booking", _columnsGroupBooking, _foreignKeysGroupBooking, _indicesGroupBooking);
        final TableInfo _existingGroupBooking = TableInfo.read(_db, "group_booking");
        // equals compares the table name, every column's type, nullability and key position, and
        // the foreign key and index sets. Changing, say, published to NOT NULL in only one of the
        // two places is enough to fail.
        if (!_infoGroupBooking.equals(_existingGroupBooking)) {
          // The message joins the table name, the entity class and both layouts, so a failed open
          // shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "group_booking(com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.GroupBookingEntity).\n"
                  + " Expected:\n" + _infoGroupBooking + "\n"
                  + " Found:\n" + _existingGroupBooking);
        }
        // Eight columns, each with notNull true, matching the NOT NULL on every local_notification
        // column in createAllTables; componentId alone holds primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsLocalNotification = new HashMap<String, TableInfo.Column>(8);
        _columnsLocalNotification.put("componentId", new TableInfo.Column("componentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalNotification.put("notificationType", new TableInfo.Column("notificationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalNotification.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalNotification.put("subHeader", new TableInfo.Column("subHeader", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalNotification.put("isActive", new TableInfo.Column("isActive", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalNotification.put("schedule_unit", new TableInfo.Column("schedule_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalNotification.put("schedule_time", new TableInfo.Column("schedule_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalNotification.put("platforms", new TableInfo.Column("platforms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalNotification = new TableInfo("local_notification", _columnsLocalNotification, _foreignKeysLocalNotification, _indicesLocalNotification);
        final TableInfo _existingLocalNotification = TableInfo.read(_db, "local_notification");
        if (!_infoLocalNotification.equals(_existingLocalNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "local_notification(com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.LocalNotificationCmsEntity).\n"
                  + " Expected:\n" + _infoLocalNotification + "\n"
                  + " Found:\n" + _existingLocalNotification);
        }
        // vacation_carousel: eight columns where only vacation_carousel_id is required.
        // max_cache_size_mb is stored as TEXT, so any numeric use has to parse it.
        final HashMap<String, TableInfo.Column> _columnsVacationCarousel = new HashMap<String, TableInfo.Column>(8);
        _columnsVacationCarousel.put("vacation_carousel_id", new TableInfo.Column("vacation_carousel_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacationCarousel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacationCarousel.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacationCarousel.put("header_text", new TableInfo.Column("header_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacationCarousel.put("sub_header_text", new TableInfo.Column("sub_header_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacationCarousel.put("is_active", new TableInfo.Column("is_active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacationCarousel.put("max_cache_size_mb", new TableInfo.Column("max_cache_size_mb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacationCarousel.put("target_offer", new TableInfo.Column("target_offer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVacationCarousel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVacationCarousel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVacationCarousel = new TableInfo("vacation_carousel", _columnsVacationCarousel, _foreignKeysVacationCarousel, _indicesVacationCarousel);
        final TableInfo _existingVacationCarousel = TableInfo.read(_db, "vacation_carousel");
        if (!_infoVacationCarousel.equals(_existingVacationCarousel)) {
          return new RoomOpenHelper.ValidationResult(false, "vacation_carousel(com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.VacationCarouselEntity).\n"
                  + " Expected:\n" + _infoVacationCarousel + "\n"
                  + " Found:\n" + _existingVacationCarousel);
        }
        // carousel_schema has 16 columns, with two NOT NULL: the key carousel_id and
        // carousel_id_ref. carousel_id_ref has primary key position 0, so it is not part of the
        // key and several rows may share one value.
        final HashMap<String, TableInfo.Column> _columnsCarouselSchema = new HashMap<String, TableInfo.Column>(16);
        _columnsCarouselSchema.put("carousel_id", new TableInfo.Column("carousel_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselSchema.put("carousel_id_ref", new TableInfo.Column("carousel_id_ref", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselSchema.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselSchema.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselSchema.put("body_text", new TableInfo.Column("body_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselSchema.put("font_color", new TableInfo.Column("font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselSchema.put("is_active", new TableInfo.Column("is_active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselSchema.put("is_default", new TableInfo.Column("is_default", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselSchema.put("sequence_order", new TableInfo.Column("sequence_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselSchema.put("page_link", new TableInfo.Column("page_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselSchema.put("page_url", new TableInfo.Column("page_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselSchema.put("page_target", new TableInfo.Column("page_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselSchema.put("page_name", new TableInfo.Column("page_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselSchema.put("using_cache", new TableInfo.Column("using_cache", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselSchema.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselSchema.put("platforms", new TableInfo.Column("platforms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarouselSchema = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarouselSchema = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarouselSchema = new TableInfo("carousel_schema", _columnsCarouselSchema, _foreignKeysCarouselSchema, _indicesCarouselSchema);
        final TableInfo _existingCarouselSchema = TableInfo.read(_db, "carousel_schema");
        if (!_infoCarouselSchema.equals(_existingCarouselSchema)) {
          return new RoomOpenHelper.ValidationResult(false, "carousel_schema(com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.CarouselSchemaEntity).\n"
                  + " Expected:\n" + _infoCarouselSchema + "\n"
                  + " Found:\n" + _existingCarouselSchema);
        }
        // upsell_banner_my_trip, nine columns: bannerId is an INTEGER key at position 1 and must
        // keep INTEGER affinity to match createAllTables.
        final HashMap<String, TableInfo.Column> _columnsUpsellBannerMyTrip = new HashMap<String, TableInfo.Column>(9);
        _columnsUpsellBannerMyTrip.put("bannerId", new TableInfo.Column("bannerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellBannerMyTrip.put("appBannerId", new TableInfo.Column("appBannerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellBannerMyTrip.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellBannerMyTrip.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellBannerMyTrip.put("subHeader", new TableInfo.Column("subHeader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellBannerMyTrip.put("isActive", new TableInfo.Column("isActive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // platforms is INTEGER with notNull true, matching INTEGER NOT NULL in the DDL; changing
        // its type on only one side would fail validation for this table.
        _columnsUpsellBannerMyTrip.put("platforms", new TableInfo.Column("platforms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellBannerMyTrip.put("cta", new TableInfo.Column("cta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellBannerMyTrip.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpsellBannerMyTrip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpsellBannerMyTrip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpsellBannerMyTrip = new TableInfo("upsell_banner_my_trip", _columnsUpsellBannerMyTrip, _foreignKeysUpsellBannerMyTrip, _indicesUpsellBannerMyTrip);
        final TableInfo _existingUpsellBannerMyTrip = TableInfo.read(_db, "upsell_banner_my_trip");
        if (!_infoUpsellBannerMyTrip.equals(_existingUpsellBannerMyTrip)) {
          return new RoomOpenHelper.ValidationResult(false, "upsell_banner_my_trip(com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.UpsellBannerMyTripEntity).\n"
                  + " Expected:\n" + _infoUpsellBannerMyTrip + "\n"
                  + " Found:\n" + _existingUpsellBannerMyTrip);
        }
        // carousel_upsell_modal, 13 columns: the key, bundle_codes and is_feature_enabled are
        // required, and version is a nullable INTEGER rather than TEXT.
        final HashMap<String, TableInfo.Column> _columnsCarouselUpsellModal = new HashMap<String, TableInfo.Column>(13);
        _columnsCarouselUpsellModal.put("carousel_upsell_modal_id", new TableInfo.Column("carousel_upsell_modal_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselUpsellModal.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselUpsellModal.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselUpsellModal.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselUpsellModal.put("sub_header", new TableInfo.Column("sub_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselUpsellModal.put("is_active", new TableInfo.Column("is_active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselUpsellModal.put("bundle_color", new TableInfo.Column("bundle_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselUpsellModal.put("bundle_codes", new TableInfo.Column("bundle_codes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselUpsellModal.put("sequence", new TableInfo.Column("sequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselUpsellModal.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselUpsellModal.put("primary_button_display_text", new TableInfo.Column("primary_button_display_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselUpsellModal.put("cta_items", new TableInfo.Column("cta_items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselUpsellModal.put("is_feature_enabled", new TableInfo.Column("is_feature_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarouselUpsellModal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarouselUpsellModal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarouselUpsellModal = new TableInfo("carousel_upsell_modal", _columnsCarouselUpsellModal, _foreignKeysCarouselUpsellModal, _indicesCarouselUpsellModal);
        final TableInfo _existingCarouselUpsellModal = TableInfo.read(_db, "carousel_upsell_modal");
        if (!_infoCarouselUpsellModal.equals(_existingCarouselUpsellModal)) {
          return new RoomOpenHelper.ValidationResult(false, "carousel_upsell_modal(com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.CarouselUpsellModalEntity).\n"
                  + " Expected:\n" + _infoCarouselUpsellModal + "\n"
                  + " Found:\n" + _existingCarouselUpsellModal);
        }
        // pe_ala_carte_upsell repeats the carousel_upsell_modal layout with pe_ala_carte_upsell_id
        // as its key, so a column change made to one of these tables is not carried over to the
        // other.
        final HashMap<String, TableInfo.Column> _columnsPeAlaCarteUpsell = new HashMap<String, TableInfo.Column>(13);
        _columnsPeAlaCarteUpsell.put("pe_ala_carte_upsell_id", new TableInfo.Column("pe_ala_carte_upsell_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeAlaCarteUpsell.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeAlaCarteUpsell.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeAlaCarteUpsell.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeAlaCarteUpsell.put("sub_header", new TableInfo.Column("sub_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeAlaCarteUpsell.put("is_active", new TableInfo.Column("is_active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeAlaCarteUpsell.put("bundle_color", new TableInfo.Column("bundle_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeAlaCarteUpsell.put("bundle_codes", new TableInfo.Column("bundle_codes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeAlaCarteUpsell.put("sequence", new TableInfo.Column("sequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeAlaCarteUpsell.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeAlaCarteUpsell.put("primary_button_display_text", new TableInfo.Column("primary_button_display_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeAlaCarteUpsell.put("cta_items", new TableInfo.Column("cta_items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeAlaCarteUpsell.put("is_feature_enabled", new TableInfo.Column("is_feature_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeAlaCarteUpsell = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeAlaCarteUpsell = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeAlaCarteUpsell = new TableInfo("pe_ala_carte_upsell", _columnsPeAlaCarteUpsell, _foreignKeysPeAlaCarteUpsell, _indicesPeAlaCarteUpsell);
        final TableInfo _existingPeAlaCarteUpsell = TableInfo.read(_db, "pe_ala_carte_upsell");
        if (!_infoPeAlaCarteUpsell.equals(_existingPeAlaCarteUpsell)) {
          return new RoomOpenHelper.ValidationResult(false, "pe_ala_carte_upsell(com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.PeAlaCarteUpsellEntity).\n"
                  + " Expected:\n" + _infoPeAlaCarteUpsell + "\n"
                  + " Found:\n" + _existingPeAlaCarteUpsell);
        }
        // Reached only when all seven tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c7b7c4712253909d5b07215a83b2b1d4", "05d34a2c15780da8417394359d779e57");
    // Takes the context and file name from the builder's DatabaseConfiguration and attaches the
    // RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory held in the configuration decides which SQLite implementation backs the helper;
    // this method returns whatever it creates.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the seven table names whose changes observers can follow. The empty shadow table map and
  // view map mean no table stands in for another and no view depends on these tables. A table left
  // out of this list would not notify observers when it changes.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "group_booking","local_notification","vacation_carousel","carousel_schema","upsell_banner_my_trip","carousel_upsell_modal","pe_ala_carte_upsell");
  }

  // Empties every table but keeps the schema and room_master_table. assertNotMainThread throws if
  // called on the main thread, so callers must switch to a background thread first.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // The writable connection is taken before the transaction so the same connection runs the
    // deletes, the checkpoint and the VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if any DELETE throws, setTransactionSuccessful is never
      // reached and endTransaction rolls back all seven tables, leaving none half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `group_booking`");
      _db.execSQL("DELETE FROM `local_notification`");
      _db.execSQL("DELETE FROM `vacation_carousel`");
      _db.execSQL("DELETE FROM `carousel_schema`");
      _db.execSQL("DELETE FROM `upsell_banner_my_trip`");
      _db.execSQL("DELETE FROM `carousel_upsell_modal`");
      _db.execSQL("DELETE FROM `pe_ala_carte_upsell`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even when a DELETE failed, then continues with the
      // checkpoint and VACUUM.
      super.endTransaction();
      // A FULL checkpoint copies logged pages from the write-ahead log into the main database file
      // so the VACUUM below can reclaim their space; the cursor is closed at once because its rows
      // are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection, for example when clearAllTables is called from inside
      // runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so the library can
  // check when the database is built that the builder supplied all of them.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GroupBookingDao.class, GroupBookingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalNotificationDao.class, LocalNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VacationCarouselDao.class, VacationCarouselDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UpsellBannerMyTripDao.class, UpsellBannerMyTripDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarouselUpsellModalDao.class, CarouselUpsellModalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeAlaCarteUpsellModalDao.class, PeAlaCarteUpsellModalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration needs a spec class, so the set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are defined, so an upgrade to version 6 can only use migrations supplied to
  // the builder or a destructive fallback through dropAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation: once the DAO exists, the first read returns it without locking.
  // Inside the lock the null check repeats, so two threads that both passed the first check still
  // create only one GroupBookingDao_Impl. All six getters lock on this same object.
  @Override
  public GroupBookingDao groupBookingDao() {
    if (_groupBookingDao != null) {
      return _groupBookingDao;
    } else {
      synchronized(this) {
        if(_groupBookingDao == null) {
          _groupBookingDao = new GroupBookingDao_Impl(this);
        }
        return _groupBookingDao;
      }
    }
  }

  // Same lazy creation as groupBookingDao: one LocalNotificationDao_Impl per database, created on
  // first use.
  @Override
  public LocalNotificationDao localNotificationDao() {
    if (_localNotificationDao != null) {
      return _localNotificationDao;
    } else {
      synchronized(this) {
        if(_localNotificationDao == null) {
          _localNotificationDao = new LocalNotificationDao_Impl(this);
        }
        return _localNotificationDao;
      }
    }
  }

  // Creates VacationCarouselDao_Impl on first call and returns the same instance afterwards.
  @Override
  public VacationCarouselDao vacationCarouselDao() {
    if (_vacationCarouselDao != null) {
      return _vacationCarouselDao;
    } else {
      synchronized(this) {
        if(_vacationCarouselDao == null) {
          _vacationCarouselDao = new VacationCarouselDao_Impl(this);
        }
        return _vacationCarouselDao;
      }
    }
  }

  // Same locking pattern; because this getter locks on the database object, first-time creation of
  // different DAOs cannot run at the same moment.
  @Override
  public UpsellBannerMyTripDao upsellBannerMyTripDao() {
    if (_upsellBannerMyTripDao != null) {
      return _upsellBannerMyTripDao;
    } else {
      synchronized(this) {
        if(_upsellBannerMyTripDao == null) {
          _upsellBannerMyTripDao = new UpsellBannerMyTripDao_Impl(this);
        }
        return _upsellBannerMyTripDao;
      }
    }
  }

  // One CarouselUpsellModalDao_Impl per database, published through the volatile field.
  @Override
  public CarouselUpsellModalDao carouselUpsellModalDao() {
    if (_carouselUpsellModalDao != null) {
      return _carouselUpsellModalDao;
    } else {
      synchronized(this) {
        if(_carouselUpsellModalDao == null) {
          _carouselUpsellModalDao = new CarouselUpsellModalDao_Impl(this);
        }
        return _carouselUpsellModalDao;
      }
    }
  }

  // Last lazy DAO getter, built the same way; its implementation is bound to this database and the
  // helper it opened.
  @Override
  public PeAlaCarteUpsellModalDao peAlaCarteUpsellModalDao() {
    if (_peAlaCarteUpsellModalDao != null) {
      return _peAlaCarteUpsellModalDao;
    } else {
      synchronized(this) {
        if(_peAlaCarteUpsellModalDao == null) {
          _peAlaCarteUpsellModalDao = new PeAlaCarteUpsellModalDao_Impl(this);
        }
        return _peAlaCarteUpsellModalDao;
      }
    }
  }
}
