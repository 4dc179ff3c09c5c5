/*
 * Persists StationResponse objects in the db_airport table of a Room database and reads them back,
 * flattening each one's nested LocationDetails and Coordinates into location_-prefixed columns. On
 * the write path, insertAirport and insertAirportsList both run the one insertion adapter inside a
 * transaction. The adapter binds 24 parameters in the same order as its column list. On the read
 * path, getAirportList and getAirportListLiveData run the same SELECT and rebuild the nested
 * objects, creating one only when at least one of its columns is non-NULL. deleteAirportTable and
 * countRows act on the whole table, and every method goes through the single __db handle.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.Coordinates;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.LocationDetails;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.StationResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AirportModalDao_Impl implements AirportModalDao {
  /**
   * Database handle shared by every method for transactions, cursor queries and, in the LiveData
   * query, the invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods; it holds the INSERT OR
   * REPLACE statement and the code that maps one StationResponse onto its 24 placeholders.
   */
  private final EntityInsertionAdapter<StationResponse> __insertionAdapterOfStationResponse;

  /**
   * Reusable DELETE statement; deleteAirportTable takes it with acquire and must hand it back with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAirportTable;

  public AirportModalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL, and bind fills the placeholders once for
    // each object inserted.
    this.__insertionAdapterOfStationResponse = new EntityInsertionAdapter<StationResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on a unique or primary key replace the stored row
        // instead of failing. nullif(?, 0) writes SQL NULL when index is 0 and any other index
        // unchanged, so an index of 5 is stored as 5 but 0 is not stored as 0.
        return "INSERT OR REPLACE INTO `db_airport` (`index`,`stationCode`,`inActive`,`allowed`,`icaoCode`,`fullName`,`shortName`,`macCode`,`currencyCode`,`conversionCurrencyCode`,`cultureCode`,`class`,`distanceFromCurrentLatLng`,`location_zoneCode`,`location_subZoneCode`,`location_countryCode`,`location_provinceStateCode`,`location_cityCode`,`location_timeZoneCode`,`location_thirdPartyControlled`,`location_customsRequiredForCrew`,`location_weightType`,`location_detail_latitude`,`location_detail_longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StationResponse value) {
        // Placeholder numbers follow the column list above, so adding or reordering a column means
        // renumbering every bind below. index is a primitive int, so it has no null branch.
        stmt.bindLong(1, value.index);
        if (value.stationCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.stationCode);
        }

        // A nullable Boolean is stored as an integer with three states: TRUE becomes 1, FALSE
        // becomes 0 and null stays NULL. The read path decodes these back, so null survives the
        // round trip.
        final Integer _tmp;
        _tmp = value.inActive == null ? null : (value.inActive ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        // Same three-state encoding as inActive, for placeholder 4.
        _tmp_1 = value.allowed == null ? null : (value.allowed ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.icaoCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.icaoCode);
        }
        if (value.fullName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fullName);
        }
        if (value.shortName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.shortName);
        }
        if (value.macCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.macCode);
        }
        if (value.currencyCode == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.currencyCode);
        }
        if (value.conversionCurrencyCode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.conversionCurrencyCode);
        }
        if (value.cultureCode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.cultureCode);
        }
        // The Java field _class goes into the column named class.
        if (value._class == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value._class);
        }
        // distanceFromCurrentLatLng is a primitive double, bound directly with no null case.
        stmt.bindDouble(13, value.distanceFromCurrentLatLng);
        // The embedded LocationDetails fills placeholders 14 to 22, and its own Coordinates fill
        // 23 and 24.
        final LocationDetails _tmpLocationDetails = value.locationDetails;
        if (_tmpLocationDetails != null) {
          if (_tmpLocationDetails.getZoneCode() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpLocationDetails.getZoneCode());
          }
          if (_tmpLocationDetails.getSubZoneCode() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpLocationDetails.getSubZoneCode());
          }
          if (_tmpLocationDetails.getCountryCode() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpLocationDetails.getCountryCode());
          }
          if (_tmpLocationDetails.getProvinceStateCode() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpLocationDetails.getProvinceStateCode());
          }
          if (_tmpLocationDetails.getCityCode() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpLocationDetails.getCityCode());
          }
          if (_tmpLocationDetails.getTimeZoneCode() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpLocationDetails.getTimeZoneCode());
          }
          final Integer _tmp_2;
          // Same three-state Boolean encoding: a null getter result binds NULL instead of being
          // unboxed.
          _tmp_2 = _tmpLocationDetails.getThirdPartyControlled() == null ? null : (_tmpLocationDetails.getThirdPartyControlled() ? 1 : 0);
          if (_tmp_2 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmp_2);
          }
          final Integer _tmp_3;
          _tmp_3 = _tmpLocationDetails.getCustomsRequiredForCrew() == null ? null : (_tmpLocationDetails.getCustomsRequiredForCrew() ? 1 : 0);
          if (_tmp_3 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmp_3);
          }
          // weightType is a nullable Integer, so it is checked for null before bindLong unboxes
          // it.
          if (_tmpLocationDetails.getWeightType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpLocationDetails.getWeightType());
          }
          // The nested Coordinates gets its own null check, independent of the LocationDetails
          // that holds it.
          final Coordinates _tmpCoordinates = _tmpLocationDetails.getCoordinates();
          if (_tmpCoordinates != null) {
            if (_tmpCoordinates.getLatitude() == null) {
              stmt.bindNull(23);
            } else {
              // Latitude and longitude are stored as strings, exactly as the getters return them,
              // with no numeric parsing.
              stmt.bindString(23, _tmpCoordinates.getLatitude());
            }
            if (_tmpCoordinates.getLongitude() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpCoordinates.getLongitude());
            }
          } else {
            // When there are no coordinates, both of their placeholders are bound NULL, so every
            // placeholder gets a value on every path.
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
        } else {
          // When locationDetails is null, all eleven location_ columns are bound NULL. The read
          // path turns this all-NULL pattern back into a null locationDetails.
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
        }
      }
    };
    // Holds the DELETE with no WHERE clause, which empties the whole table.
    this.__preparedStmtOfDeleteAirportTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM db_airport";
        return _query;
      }
    };
  }

  @Override
  public void insertAirport(final StationResponse response) {
    // Room throws here if the call is made while a suspending transaction is active on this
    // thread, before any database work starts.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write atomic. If bind or insert throws, setTransactionSuccessful
    // is skipped, and endTransaction in the finally block rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStationResponse.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAirportsList(final List<? extends StationResponse> response) {
    // Same guard as the single insert.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted inside one transaction, so a failure on any element rolls back
    // the elements before it. An empty list commits without writing a row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStationResponse.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAirportTable() {
    // Same guard as the insert methods.
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and released in the finally block after
    // endTransaction, so it goes back to Room even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAirportTable.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAirportTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<StationResponse>> getAirportListLiveData() {
    // DISTINCT over every column drops only rows that match in all columns. Ordering by fullName
    // ascending puts rows with a NULL fullName first, because SQLite sorts NULL lowest.
    final String _sql = "SELECT DISTINCT * from db_airport ORDER BY fullName ASC";
    // The 0 means the query has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches db_airport and reruns the Callable whenever Room marks that table
    // invalidated, for example after an insert or delete made through this DAO. The false argument
    // means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"db_airport"}, false, new Callable<List<StationResponse>>() {
      @Override
      public List<StationResponse> call() throws Exception {
        // Runs on each re-evaluation with the same _statement. For that reason the statement is
        // not released after a run, but only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run. getColumnIndexOrThrow throws if a
          // column is missing, so renaming a column in the schema fails here instead of silently
          // reading the wrong data.
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stationCode");
          final int _cursorIndexOfInActive = CursorUtil.getColumnIndexOrThrow(_cursor, "inActive");
          final int _cursorIndexOfAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed");
          final int _cursorIndexOfIcaoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "icaoCode");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfMacCode = CursorUtil.getColumnIndexOrThrow(_cursor, "macCode");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfConversionCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionCurrencyCode");
          final int _cursorIndexOfCultureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cultureCode");
          final int _cursorIndexOfClass = CursorUtil.getColumnIndexOrThrow(_cursor, "class");
          final int _cursorIndexOfDistanceFromCurrentLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceFromCurrentLatLng");
          final int _cursorIndexOfZoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_zoneCode");
          final int _cursorIndexOfSubZoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_subZoneCode");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_countryCode");
          final int _cursorIndexOfProvinceStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_provinceStateCode");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_cityCode");
          final int _cursorIndexOfTimeZoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_timeZoneCode");
          final int _cursorIndexOfThirdPartyControlled = CursorUtil.getColumnIndexOrThrow(_cursor, "location_thirdPartyControlled");
          final int _cursorIndexOfCustomsRequiredForCrew = CursorUtil.getColumnIndexOrThrow(_cursor, "location_customsRequiredForCrew");
          final int _cursorIndexOfWeightType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_weightType");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_detail_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_detail_longitude");
          // The list is presized to the cursor's row count. An empty table yields an empty list,
          // not null.
          final List<StationResponse> _result = new ArrayList<StationResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationDetails _tmpLocationDetails;
            // A LocationDetails is built only if at least one of the eleven location_ columns is
            // non-NULL. So a stored locationDetails whose fields, coordinates included, were all
            // null reads back as null, not as an empty object.
            if (!(_cursor.isNull(_cursorIndexOfZoneCode) && _cursor.isNull(_cursorIndexOfSubZoneCode) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfProvinceStateCode) && _cursor.isNull(_cursorIndexOfCityCode) && _cursor.isNull(_cursorIndexOfTimeZoneCode) && _cursor.isNull(_cursorIndexOfThirdPartyControlled) && _cursor.isNull(_cursorIndexOfCustomsRequiredForCrew) && _cursor.isNull(_cursorIndexOfWeightType) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final Coordinates _tmpCoordinates;
              // The same rule applies to Coordinates. A row with latitude "1" and a NULL longitude
              // gives a Coordinates whose longitude is null, while two NULLs give no Coordinates.
              if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                _tmpCoordinates = new Coordinates();
                _tmpCoordinates.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
                _tmpCoordinates.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
              }  else  {
                _tmpCoordinates = null;
              }
              _tmpLocationDetails = new LocationDetails();
              _tmpLocationDetails.setZoneCode(_cursor.getString(_cursorIndexOfZoneCode));
              _tmpLocationDetails.setSubZoneCode(_cursor.getString(_cursorIndexOfSubZoneCode));
              _tmpLocationDetails.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
              _tmpLocationDetails.setProvinceStateCode(_cursor.getString(_cursorIndexOfProvinceStateCode));
              _tmpLocationDetails.setCityCode(_cursor.getString(_cursorIndexOfCityCode));
              _tmpLocationDetails.setTimeZoneCode(_cursor.getString(_cursorIndexOfTimeZoneCode));
              // Three-state decode: NULL gives null, 0 gives false and any other integer gives
              // true, so a stored 2 reads as true.
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfThirdPartyControlled)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfThirdPartyControlled);
              }
              _tmpLocationDetails.setThirdPartyControlled(_tmp == null ? null : _tmp != 0);
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCustomsRequiredForCrew)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfCustomsRequiredForCrew);
              }
              _tmpLocationDetails.setCustomsRequiredForCrew(_tmp_1 == null ? null : _tmp_1 != 0);
              // isNull is checked before getInt, so a NULL weightType stays null instead of
              // becoming whatever getInt returns for NULL.
              _tmpLocationDetails.setWeightType(_cursor.isNull(_cursorIndexOfWeightType) ? null : _cursor.getInt(_cursorIndexOfWeightType));
              _tmpLocationDetails.setCoordinates(_tmpCoordinates);
            }  else  {
              _tmpLocationDetails = null;
            }
            final StationResponse _item;
            _item = new StationResponse();
            // index is read without a null check because the field is a primitive int.
            _item.index = _cursor.getInt(_cursorIndexOfIndex);
            _item.stationCode = _cursor.getString(_cursorIndexOfStationCode);
            final Integer _tmp_2;
            // inActive and allowed use the same three-state decoding as the location flags.
            if (_cursor.isNull(_cursorIndexOfInActive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfInActive);
            }
            _item.inActive = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAllowed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAllowed);
            }
            _item.allowed = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.icaoCode = _cursor.getString(_cursorIndexOfIcaoCode);
            _item.fullName = _cursor.getString(_cursorIndexOfFullName);
            _item.shortName = _cursor.getString(_cursorIndexOfShortName);
            _item.macCode = _cursor.getString(_cursorIndexOfMacCode);
            _item.currencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item.conversionCurrencyCode = _cursor.getString(_cursorIndexOfConversionCurrencyCode);
            _item.cultureCode = _cursor.getString(_cursorIndexOfCultureCode);
            // The class column maps back to the _class field.
            _item._class = _cursor.getString(_cursorIndexOfClass);
            // Read with getDouble to match the primitive field.
            _item.distanceFromCurrentLatLng = _cursor.getDouble(_cursorIndexOfDistanceFromCurrentLatLng);
            // This is null when the all-NULL check above took the else branch.
            _item.locationDetails = _tmpLocationDetails;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws, but the statement stays alive for later
          // runs of this Callable.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query statement goes back to Room's pool only when this Callable is
        // garbage-collected, so it lives as long as the LiveData does.
        _statement.release();
      }
    });
  }

  @Override
  public List<StationResponse> getAirportList() {
    final String _sql = "SELECT DISTINCT * from db_airport ORDER BY fullName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard against a suspending transaction as the write methods, checked before the cursor
    // is opened.
    __db.assertNotSuspendingTransaction();
    // Opens a cursor over the whole result. false asks for no copy of the cursor, and null passes
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name, and the call throws if one is missing from the table.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stationCode");
      final int _cursorIndexOfInActive = CursorUtil.getColumnIndexOrThrow(_cursor, "inActive");
      final int _cursorIndexOfAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed");
      final int _cursorIndexOfIcaoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "icaoCode");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfMacCode = CursorUtil.getColumnIndexOrThrow(_cursor, "macCode");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfConversionCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionCurrencyCode");
      final int _cursorIndexOfCultureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cultureCode");
      final int _cursorIndexOfClass = CursorUtil.getColumnIndexOrThrow(_cursor, "class");
      final int _cursorIndexOfDistanceFromCurrentLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceFromCurrentLatLng");
      final int _cursorIndexOfZoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_zoneCode");
      final int _cursorIndexOfSubZoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_subZoneCode");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_countryCode");
      final int _cursorIndexOfProvinceStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_provinceStateCode");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_cityCode");
      final int _cursorIndexOfTimeZoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_timeZoneCode");
      final int _cursorIndexOfThirdPartyControlled = CursorUtil.getColumnIndexOrThrow(_cursor, "location_thirdPartyControlled");
      final int _cursorIndexOfCustomsRequiredForCrew = CursorUtil.getColumnIndexOrThrow(_cursor, "location_customsRequiredForCrew");
      final int _cursorIndexOfWeightType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_weightType");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_detail_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_detail_longitude");
      // Presized to the row count, so an empty table returns an empty list.
      final List<StationResponse> _result = new ArrayList<StationResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocationDetails _tmpLocationDetails;
        // A LocationDetails is created only if at least one location_ column is non-NULL;
        // otherwise locationDetails is left null.
        if (!(_cursor.isNull(_cursorIndexOfZoneCode) && _cursor.isNull(_cursorIndexOfSubZoneCode) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfProvinceStateCode) && _cursor.isNull(_cursorIndexOfCityCode) && _cursor.isNull(_cursorIndexOfTimeZoneCode) && _cursor.isNull(_cursorIndexOfThirdPartyControlled) && _cursor.isNull(_cursorIndexOfCustomsRequiredForCrew) && _cursor.isNull(_cursorIndexOfWeightType) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          final Coordinates _tmpCoordinates;
          // A Coordinates is created if latitude or longitude is non-NULL, and either one may
          // still be null inside it.
          if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
            _tmpCoordinates = new Coordinates();
            _tmpCoordinates.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _tmpCoordinates.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
          }  else  {
            _tmpCoordinates = null;
          }
          _tmpLocationDetails = new LocationDetails();
          _tmpLocationDetails.setZoneCode(_cursor.getString(_cursorIndexOfZoneCode));
          _tmpLocationDetails.setSubZoneCode(_cursor.getString(_cursorIndexOfSubZoneCode));
          _tmpLocationDetails.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
          _tmpLocationDetails.setProvinceStateCode(_cursor.getString(_cursorIndexOfProvinceStateCode));
          _tmpLocationDetails.setCityCode(_cursor.getString(_cursorIndexOfCityCode));
          _tmpLocationDetails.setTimeZoneCode(_cursor.getString(_cursorIndexOfTimeZoneCode));
          // NULL gives null, 0 gives false and any non-zero value gives true.
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfThirdPartyControlled)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfThirdPartyControlled);
          }
          _tmpLocationDetails.setThirdPartyControlled(_tmp == null ? null : _tmp != 0);
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCustomsRequiredForCrew)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfCustomsRequiredForCrew);
          }
          _tmpLocationDetails.setCustomsRequiredForCrew(_tmp_1 == null ? null : _tmp_1 != 0);
          // NULL is checked before getInt so a missing weightType stays null.
          _tmpLocationDetails.setWeightType(_cursor.isNull(_cursorIndexOfWeightType) ? null : _cursor.getInt(_cursorIndexOfWeightType));
          _tmpLocationDetails.setCoordinates(_tmpCoordinates);
        }  else  {
          _tmpLocationDetails = null;
        }
        final StationResponse _item;
        _item = new StationResponse();
        // Top-level fields are copied straight from their columns. The two Boolean columns use the
        // three-state decoding.
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        _item.stationCode = _cursor.getString(_cursorIndexOfStationCode);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInActive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfInActive);
        }
        _item.inActive = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllowed)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowed);
        }
        _item.allowed = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.icaoCode = _cursor.getString(_cursorIndexOfIcaoCode);
        _item.fullName = _cursor.getString(_cursorIndexOfFullName);
        _item.shortName = _cursor.getString(_cursorIndexOfShortName);
        _item.macCode = _cursor.getString(_cursorIndexOfMacCode);
        _item.currencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        _item.conversionCurrencyCode = _cursor.getString(_cursorIndexOfConversionCurrencyCode);
        _item.cultureCode = _cursor.getString(_cursorIndexOfCultureCode);
        _item._class = _cursor.getString(_cursorIndexOfClass);
        _item.distanceFromCurrentLatLng = _cursor.getDouble(_cursorIndexOfDistanceFromCurrentLatLng);
        _item.locationDetails = _tmpLocationDetails;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Unlike the LiveData version, the cursor and the statement are both released after this
      // single call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countRows() {
    // Counts every stored row, including rows that the DISTINCT in the list queries would
    // collapse.
    final String _sql = "SELECT COUNT(*) FROM db_airport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row, even for an empty table, where its value is 0. The else
      // branch also yields 0 if the cursor has no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so both are freed even if
      // reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }
}
