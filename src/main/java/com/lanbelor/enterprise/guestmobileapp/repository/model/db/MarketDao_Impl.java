/*
 * Stores and reads MarketResponseModel rows in the db_markets table, using a Room database that
 * the caller hands in. The constructor builds two reusable pieces once: an insertion adapter that
 * maps each model's twelve fields onto INSERT OR REPLACE parameters, and a shared DELETE
 * statement. Each write runs its statement inside a transaction that commits only if the statement
 * finishes without throwing. The two reads run a one-off query, copy the cursor into plain
 * results, and close the cursor and release the query in a finally block. The column order written
 * by the insert must match the column names read back by getMarketList.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.MarketResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room generated DAO class to deal with market database calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketDao_Impl implements MarketDao {
    // All statements and queries run on this database, and it also opens and ends the transaction
    // around each write.
    private final RoomDatabase __db;

    // Built once in the constructor and shared by insertAirport and insertMarketList, so both
    // write the same twelve columns in the same order.
    private final EntityInsertionAdapter<MarketResponseModel> __insertionAdapterOfMarketResponseModel;

    // Reused across calls to deleteMarketTable: it is acquired for a call and released afterwards,
    // so it must not be kept past the finally block that releases it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteMarketTable;

    /**
     * @param __db a {@link RoomDatabase} object being passed.
     */
    public MarketDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMarketResponseModel = new EntityInsertionAdapter<MarketResponseModel>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an index of 0 into NULL, so a model whose index was never set
                // writes NULL into that column rather than 0, while a nonzero index is written
                // unchanged. OR REPLACE means a row that conflicts on a key is overwritten instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `db_markets` (`index`,`locationCode`,`earliestCheckInFrom`,`earliestCheckInTo`,`inActive`,`includesTaxesAndFees`,`latestCheckInFrom`,`latestCheckInTo`,`locationType`,`travelDocsRequired`,`travelLocationCode`,`travelLocationType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MarketResponseModel value) {
                // Parameters are positional and follow the column list in createQuery, so 1 is
                // index and 12 is travelLocationType; adding or reordering a column means changing
                // both places together.
                stmt.bindLong(1, value.index);
                if (value.getLocationCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLocationCode());
                }
                if (value.getEarliestCheckInFrom() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getEarliestCheckInFrom());
                }
                if (value.getEarliestCheckInTo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getEarliestCheckInTo());
                }
                final Integer _tmp;
                // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0,
                // and null stays NULL, so "unknown" remains distinct from false.
                _tmp = value.getInActive() == null ? null : (value.getInActive() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.getIncludesTaxesAndFees() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIncludesTaxesAndFees());
                }
                if (value.getLatestCheckInFrom() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getLatestCheckInFrom());
                }
                if (value.getLatestCheckInTo() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getLatestCheckInTo());
                }
                if (value.getLocationType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLocationType());
                }
                if (value.getTravelDocsRequired() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTravelDocsRequired());
                }
                if (value.getTravelLocationCode() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTravelLocationCode());
                }
                if (value.getTravelLocationType() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getTravelLocationType());
                }
            }
        };
        // A single parameterless statement clears the whole table whatever its contents.
        this.__preparedStmtOfDeleteMarketTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM db_markets";
                return _query;
            }
        };
    }

    @Override
    public void insertAirport(final MarketResponseModel dbMarket) {
        // Room's guard is checked before the database is touched.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMarketResponseModel.insert(dbMarket);
            // This is reached only if the insert did not throw, so on failure endTransaction rolls
            // the insert back instead of committing it.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertMarketList(final List<? extends MarketResponseModel> dbMarketList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so either every model is stored or, if
            // one insert throws, none are. An empty list inserts nothing and commits an empty
            // transaction.
            __insertionAdapterOfMarketResponseModel.insert(dbMarketList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteMarketTable() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins and handed back only in
        // the finally block, so it is released whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMarketTable.acquire();
        __db.beginTransaction();
        try {
            // The result is the number of rows removed: a table holding 5 markets returns 5, and
            // an empty table returns 0.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // The release comes after endTransaction so the statement is free for the next
            // deleteMarketTable call only once this transaction has closed.
            __preparedStmtOfDeleteMarketTable.release(_stmt);
        }
    }

    @Override
    public List<MarketResponseModel> getMarketList() {
        final String _sql = "Select * from db_markets";
        // The query has no bind arguments, hence a count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once before the loop rather than per row. The lookup
            // throws if a column is missing from the table, so renaming an entity field without
            // changing these names fails here.
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "locationCode");
            final int _cursorIndexOfEarliestCheckInFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "earliestCheckInFrom");
            final int _cursorIndexOfEarliestCheckInTo = CursorUtil.getColumnIndexOrThrow(_cursor, "earliestCheckInTo");
            final int _cursorIndexOfInActive = CursorUtil.getColumnIndexOrThrow(_cursor, "inActive");
            final int _cursorIndexOfIncludesTaxesAndFees = CursorUtil.getColumnIndexOrThrow(_cursor, "includesTaxesAndFees");
            final int _cursorIndexOfLatestCheckInFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "latestCheckInFrom");
            final int _cursorIndexOfLatestCheckInTo = CursorUtil.getColumnIndexOrThrow(_cursor, "latestCheckInTo");
            final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
            final int _cursorIndexOfTravelDocsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "travelDocsRequired");
            final int _cursorIndexOfTravelLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "travelLocationCode");
            final int _cursorIndexOfTravelLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "travelLocationType");
            // The list is sized from the cursor's row count so it does not need to grow while rows
            // are added.
            final List<MarketResponseModel> _result = new ArrayList<MarketResponseModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final com.lanbelor.enterprise.guestmobileapp.repository.model.api.MarketResponseModel _item;
                _item = new com.lanbelor.enterprise.guestmobileapp.repository.model.api.MarketResponseModel();
                // index is a primitive int and is read without a null check.
                _item.index = _cursor.getInt(_cursorIndexOfIndex);
                final String _tmpLocationCode;
                _tmpLocationCode = _cursor.getString(_cursorIndexOfLocationCode);
                _item.setLocationCode(_tmpLocationCode);
                final Integer _tmpEarliestCheckInFrom;
                // Integer columns are checked with isNull first because getInt on a NULL column
                // yields 0, which would turn a missing check-in time into zero.
                if (_cursor.isNull(_cursorIndexOfEarliestCheckInFrom)) {
                    _tmpEarliestCheckInFrom = null;
                } else {
                    _tmpEarliestCheckInFrom = _cursor.getInt(_cursorIndexOfEarliestCheckInFrom);
                }
                _item.setEarliestCheckInFrom(_tmpEarliestCheckInFrom);
                final Integer _tmpEarliestCheckInTo;
                if (_cursor.isNull(_cursorIndexOfEarliestCheckInTo)) {
                    _tmpEarliestCheckInTo = null;
                } else {
                    _tmpEarliestCheckInTo = _cursor.getInt(_cursorIndexOfEarliestCheckInTo);
                }
                _item.setEarliestCheckInTo(_tmpEarliestCheckInTo);
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfInActive)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfInActive);
                }
                final Boolean _tmpInActive;
                // This reverses the encoding used by the insert: NULL gives null, 0 gives false,
                // and any other value (1, or even 2) gives true.
                _tmpInActive = _tmp == null ? null : _tmp != 0;
                _item.setInActive(_tmpInActive);
                final String _tmpIncludesTaxesAndFees;
                _tmpIncludesTaxesAndFees = _cursor.getString(_cursorIndexOfIncludesTaxesAndFees);
                _item.setIncludesTaxesAndFees(_tmpIncludesTaxesAndFees);
                final Integer _tmpLatestCheckInFrom;
                if (_cursor.isNull(_cursorIndexOfLatestCheckInFrom)) {
                    _tmpLatestCheckInFrom = null;
                } else {
                    _tmpLatestCheckInFrom = _cursor.getInt(_cursorIndexOfLatestCheckInFrom);
                }
                _item.setLatestCheckInFrom(_tmpLatestCheckInFrom);
                final Integer _tmpLatestCheckInTo;
                if (_cursor.isNull(_cursorIndexOfLatestCheckInTo)) {
                    _tmpLatestCheckInTo = null;
                } else {
                    _tmpLatestCheckInTo = _cursor.getInt(_cursorIndexOfLatestCheckInTo);
                }
                _item.setLatestCheckInTo(_tmpLatestCheckInTo);
                final String _tmpLocationType;
                _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
                _item.setLocationType(_tmpLocationType);
                final String _tmpTravelDocsRequired;
                _tmpTravelDocsRequired = _cursor.getString(_cursorIndexOfTravelDocsRequired);
                _item.setTravelDocsRequired(_tmpTravelDocsRequired);
                final String _tmpTravelLocationCode;
                _tmpTravelLocationCode = _cursor.getString(_cursorIndexOfTravelLocationCode);
                _item.setTravelLocationCode(_tmpTravelLocationCode);
                final String _tmpTravelLocationType;
                _tmpTravelLocationType = _cursor.getString(_cursorIndexOfTravelLocationType);
                _item.setTravelLocationType(_tmpTravelLocationType);
                _result.add(_item);
            }
            // An empty table yields an empty list, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countRowsMarket() {
        final String _sql = "SELECT COUNT(*) FROM db_markets";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) always yields one row; the 0 fallback only covers a cursor that cannot move
            // to a first row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
