/*
 * Stores and reads station rows: insert writes a whole list in one transaction, deleteStations
 * empties the table, and three blocking queries map rows back to StationEntity through the shared
 * __entityStationEntity helper. The insert adapter and the row mapper both use one
 * StationsConverter, so the three converted columns are written and read by the same instance.
 * Every public method first checks that it is not inside a suspending transaction, and each query
 * returns its pooled RoomSQLiteQuery once its cursor is closed.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.data.database.converters.StationsConverter;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.LocationDetails;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MacStationDetails;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MarketDetails;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of StationsDao for the stations_entity table. Location details, MAC
 * stations and markets are stored as JSON text through StationsConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StationsDao_Impl extends StationsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StationEntity> __insertionAdapterOfStationEntity;

  // Used both ways: bind turns location details, MAC stations and markets into strings, and
  // __entityStationEntity turns the stored strings back.
  private final StationsConverter __stationsConverter = new StationsConverter();

  // Wraps a statement that is compiled once and handed out again while no one holds it, so
  // repeated deletes do not recompile the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStations;

  public StationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStationEntity = new EntityInsertionAdapter<StationEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on the table's primary key or a unique column is
        // deleted and the new one written, so inserting a station that is already stored refreshes
        // it instead of throwing.
        return "INSERT OR REPLACE INTO `stations_entity` (`station_code`,`full_name`,`short_name`,`mac_code`,`location_details`,`is_mac`,`mac_stations`,`markets`,`has_hotel`,`has_car`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StationEntity value) {
        if (value.getStationCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStationCode());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortName());
        }
        if (value.getMacCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMacCode());
        }
        // A null from the converter is bound as SQL NULL, which __entityStationEntity reads back
        // as a null string before calling the reverse converter.
        final String _tmp = __stationsConverter.locationDetailsToString(value.getLocationDetails());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // SQLite has no boolean type, so each flag is stored as 1 or 0.
        final int _tmp_1 = value.isMac() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final String _tmp_2 = __stationsConverter.macStationsListToString(value.getMacStations());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __stationsConverter.marketDetailsListToString(value.getMarkets());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final int _tmp_4 = value.getHasHotel() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5 = value.getHasCar() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
      }
    };
    this.__preparedStmtOfDeleteStations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM stations_entity";
      }
    };
  }

  @Override
  public void insert(final List<StationEntity> stations) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so if any entity fails, endTransaction rolls back the
    // rows already written in this call. An empty list writes and commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStationEntity.insert(stations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStations() {
    __db.assertNotSuspendingTransaction();
    // Released in the finally below even when the delete throws, so the shared statement is not
    // left marked as taken and later calls can reuse it instead of compiling a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStations.release(_stmt);
    }
  }

  @Override
  public List<StationEntity> getAllStations() {
    final String _sql = "SELECT * FROM stations_entity";
    // The query object comes from Room's pool and goes back in the finally below; after release it
    // must not be used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the cursor's row count; an empty table gives an empty list, not null.
      final List<StationEntity> _result = new ArrayList<StationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityStationEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StationEntity getMacStationByStationCode(final String stationCode) {
    // Matches on station_code only, whatever the row's is_mac value, and LIMIT 1 stops after the
    // first match.
    final String _sql = "SELECT * FROM stations_entity WHERE station_code = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as NULL, and station_code = NULL is never true in SQL, so such a call
    // returns null rather than a row with a null code.
    if (stationCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StationEntity _result;
      // No matching row leaves the cursor empty and the method returns null, so callers must
      // handle a missing station.
      if (_cursor.moveToFirst()) {
        _result = __entityStationEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StationEntity> getStationsByStationMarkets(final List<String> marketStationCodes) {
    // The market codes name stations, so they are matched against station_code. Room writes one
    // placeholder per code into the IN clause.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM stations_entity WHERE station_code IN (");
    final int _inputSize = marketStationCodes.size();
    // For three codes this appends "?,?,?", giving IN(?,?,?) with parameters 1 to 3; an empty list
    // gives IN(), which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, because the loop below binds
    // indexes 1 through _inputSize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Codes are bound in list order. A duplicate code still yields its row once, since IN only
    // tests membership, and a null entry binds NULL and matches nothing.
    for (String _item : marketStationCodes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StationEntity> _result = new ArrayList<StationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityStationEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one StationEntity from the cursor's current row without moving the cursor; the caller
  // positions it. Column indexes are looked up by name on every call, so the mapping does not
  // depend on the column order of SELECT *, and a missing column throws IllegalArgumentException.
  private StationEntity __entityStationEntity(final Cursor _cursor) {
    final int _cursorIndexOfStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "station_code");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
    final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
    final int _cursorIndexOfMacCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_code");
    final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "location_details");
    final int _cursorIndexOfIsMac = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mac");
    final int _cursorIndexOfMacStations = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_stations");
    final int _cursorIndexOfMarkets = CursorUtil.getColumnIndexOrThrow(_cursor, "markets");
    final int _cursorIndexOfHasHotel = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hotel");
    final int _cursorIndexOfHasCar = CursorUtil.getColumnIndexOrThrow(_cursor, "has_car");
    final String _tmpStationCode = _cursor.isNull(_cursorIndexOfStationCode) ? null : _cursor.getString(_cursorIndexOfStationCode);
    final String _tmpFullName = _cursor.isNull(_cursorIndexOfFullName) ? null : _cursor.getString(_cursorIndexOfFullName);
    final String _tmpShortName = _cursor.isNull(_cursorIndexOfShortName) ? null : _cursor.getString(_cursorIndexOfShortName);
    final String _tmpMacCode = _cursor.isNull(_cursorIndexOfMacCode) ? null : _cursor.getString(_cursorIndexOfMacCode);
    final String _tmp = _cursor.isNull(_cursorIndexOfLocationDetails) ? null : _cursor.getString(_cursorIndexOfLocationDetails);
    // The stored text, or null for a NULL column, is passed to the converter, which decides what a
    // missing value becomes.
    final LocationDetails _tmpLocationDetails = __stationsConverter.stringToLocationDetails(_tmp);
    // Any nonzero stored value reads as true, so the 1 and 0 written by bind map back to true and
    // false.
    final boolean _tmpIsMac = _cursor.getInt(_cursorIndexOfIsMac) != 0;
    final String _tmp_1 = _cursor.isNull(_cursorIndexOfMacStations) ? null : _cursor.getString(_cursorIndexOfMacStations);
    final List<MacStationDetails> _tmpMacStations = __stationsConverter.stringToMacStationsList(_tmp_1);
    final String _tmp_2 = _cursor.isNull(_cursorIndexOfMarkets) ? null : _cursor.getString(_cursorIndexOfMarkets);
    final List<MarketDetails> _tmpMarkets = __stationsConverter.stringToMarketDetailsList(_tmp_2);
    final boolean _tmpHasHotel = _cursor.getInt(_cursorIndexOfHasHotel) != 0;
    final boolean _tmpHasCar = _cursor.getInt(_cursorIndexOfHasCar) != 0;
    return new StationEntity(_tmpStationCode, _tmpFullName, _tmpShortName, _tmpMacCode, _tmpLocationDetails, _tmpIsMac, _tmpMacStations, _tmpMarkets, _tmpHasHotel, _tmpHasCar);
  }

  // Empty because the only converter this class uses is created by its own field, so none has to
  // be supplied when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
