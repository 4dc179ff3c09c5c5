/*
 * Implements CountryDao with Room against the db_country table. The constructor prepares an insert
 * adapter and a shared delete statement that later calls reuse. Writes run inside a transaction
 * that commits only if no exception escapes, and reads map cursor columns by name onto
 * CountriesModel. getDBCountries returns an Observable that Room re-queries whenever db_country
 * changes, while countRowsCountry runs its query synchronously on the caller's thread.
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

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.CountriesModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CountryDao_Impl implements CountryDao {
    private final RoomDatabase __db;

    /**
     * Binds each CountriesModel onto the insert statement; a row whose key already exists replaces
     * the old row instead of failing.
     */
    private final EntityInsertionAdapter<CountriesModel> __insertionAdapterOfCountriesModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteCountryTable;

    public CountryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCountriesModel = new EntityInsertionAdapter<CountriesModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an index of 0 as NULL. The column order here must match bind
                // positions 1 to 7 below.
                return "INSERT OR REPLACE INTO `db_country` (`index`,`cities`,`provinceStateCode`,`name`,`inActive`,`countryCode`,`nationality`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CountriesModel value) {
                // Every position from 1 to 7 is bound on each call, with bindNull for null fields,
                // because the adapter reuses one statement across rows.
                stmt.bindLong(1, value.index);
                if (value.cities == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.cities);
                }
                if (value.provinceStateCode == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.provinceStateCode);
                }
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                final Integer _tmp;
                // The nullable Boolean is stored as 1 for true, 0 for false and NULL when unset,
                // which matches how the cursor loop below reads it back.
                _tmp = value.getInActive() == null ? null : (value.getInActive() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.countryCode == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.countryCode);
                }
                if (value.nationality == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.nationality);
                }
            }
        };
        this.__preparedStmtOfDeleteCountryTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM db_country";
                return _query;
            }
        };
    }

    @Override
    public void insertCountry(CountriesModel countriesModel) {
        // Room rejects this blocking call while a suspending transaction is active; the explicit
        // transaction makes the insert commit or roll back as a unit.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCountriesModel.insert(countriesModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertCountriesList(List<CountriesModel> countriesModelList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows go in one transaction, so an exception on any row rolls back the whole
            // list.
            __insertionAdapterOfCountriesModel.insert(countriesModelList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteCountryTable() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCountryTable.acquire();
        __db.beginTransaction();
        try {
            // Returns the number of rows deleted, which is 0 for an empty table.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteCountryTable.release(_stmt);
        }
    }

    @Override
    public Observable<List<CountriesModel>> getDBCountries() {
        final String _sql = "SELECT DISTINCT * from db_country ORDER BY name ASC";
        // Acquired once when the Observable is built. Each emission re-runs the callable with this
        // same statement, which is why it is released only when the callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array makes Room re-run the query and emit a new list after any write to
        // db_country; false means the read is not wrapped in a transaction.
        return RxRoom.createObservable(__db, false, new String[]{"db_country"}, new Callable<List<CountriesModel>>() {
            @Override
            public List<CountriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfCities = CursorUtil.getColumnIndexOrThrow(_cursor, "cities");
                    final int _cursorIndexOfProvinceStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceStateCode");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfInActive = CursorUtil.getColumnIndexOrThrow(_cursor, "inActive");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
                    // Column positions are looked up by name once per query, so a missing column
                    // throws instead of reading the wrong field.
                    final List<CountriesModel> _result = new ArrayList<CountriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CountriesModel _item;
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        final String _tmpCities;
                        _tmpCities = _cursor.getString(_cursorIndexOfCities);
                        final String _tmpProvinceStateCode;
                        _tmpProvinceStateCode = _cursor.getString(_cursorIndexOfProvinceStateCode);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final Boolean _tmpInActive;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfInActive)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfInActive);
                        }
                        // Any non-zero integer reads back as true, zero as false, and NULL as
                        // null.
                        _tmpInActive = _tmp == null ? null : _tmp != 0;
                        final String _tmpCountryCode;
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        final String _tmpNationality;
                        _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
                        _item = new CountriesModel(_tmpIndex,_tmpCities,_tmpProvinceStateCode,_tmpName,_tmpInActive,_tmpCountryCode,_tmpNationality);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public int countRowsCountry() {
        final String _sql = "SELECT COUNT(*) FROM db_country";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) normally returns exactly one row; if the cursor is empty, the count falls
            // back to 0.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are both released even if reading throws; unlike
            // getDBCountries, this query runs synchronously.
            _cursor.close();
            _statement.release();
        }
    }
}
