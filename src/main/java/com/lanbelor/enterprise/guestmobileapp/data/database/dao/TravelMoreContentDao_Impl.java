/*
 * Stores and reads travel-more content in the travel_more_content_entity table through Room. The
 * constructor builds the insert adapter and the delete-all statement once, and both writes reuse
 * them. insert replaces a row, clear empties the table, and getTravelMoreContent runs its select
 * again after each change to the table, emitting the first row or null. Both writes are blocking,
 * so they must not be called from inside a suspending Room transaction.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TravelMoreContentEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of TravelMoreContentDao for the travel_more_content_entity table. Each
 * write runs in its own transaction, and the read is exposed as a Flow that re-queries after
 * writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TravelMoreContentDao_Impl extends TravelMoreContentDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TravelMoreContentEntity> __insertionAdapterOfTravelMoreContentEntity;

    private final SharedSQLiteStatement clearStatement;

    public TravelMoreContentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTravelMoreContentEntity = new EntityInsertionAdapter<TravelMoreContentEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity that has no id yet does not
                // store 0 as its key. OR REPLACE settles a key conflict by replacing the existing
                // row rather than failing.
                return "INSERT OR REPLACE INTO `travel_more_content_entity` (`id`,`endDate`,`ctaBody`,`startDate`,`url`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TravelMoreContentEntity value) {
                // Bind positions are 1-based and follow the column order in createQuery, so
                // reordering either side stores values in the wrong columns.
                stmt.bindLong(1, value.getId());
                // The framework's bindString does not accept null, so each nullable column is
                // checked first and bound as NULL.
                if (value.getEndDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEndDate());
                }
                if (value.getCtaBody() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCtaBody());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStartDate());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUrl());
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM travel_more_content_entity";
            }
        };
    }

    @Override
    public void insert(final TravelMoreContentEntity content) {
        // Fails fast when called inside a coroutine transaction, where this blocking call could
        // stall the connection.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTravelMoreContentEntity.insert(content);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction starts. It is released in the
        // finally block so later clear calls can reuse it even if the delete throws.
        final SupportSQLiteStatement stmt = clearStatement.acquire();
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            clearStatement.release(stmt);
        }
    }

    @Override
    public Flow<TravelMoreContentEntity> getTravelMoreContent() {
        final String _sql = "SELECT * FROM travel_more_content_entity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the query is not wrapped in a transaction. The table name registers the flow
        // with Room's invalidation tracker, so any write to this table, including insert and
        // clear, makes call run again.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"travel_more_content_entity"}, new Callable<TravelMoreContentEntity>() {
            @Override
            public TravelMoreContentEntity call() throws Exception {
                // The cursor is read in place rather than copied, and it is closed in the finally
                // block below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
                    final int _cursorIndexOfCtaBody = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaBody");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final TravelMoreContentEntity _result;
                    // Only the first row is mapped and any further rows are ignored. An empty
                    // table, for example right after clear, makes the flow emit null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        // The id column is read as an int, matching the entity's constructor.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpEndDate;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmpEndDate = null;
                        } else {
                            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                        }
                        final String _tmpCtaBody;
                        if (_cursor.isNull(_cursorIndexOfCtaBody)) {
                            _tmpCtaBody = null;
                        } else {
                            _tmpCtaBody = _cursor.getString(_cursorIndexOfCtaBody);
                        }
                        final String _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        _result = new TravelMoreContentEntity(_tmpId, _tmpEndDate, _tmpCtaBody, _tmpStartDate, _tmpUrl);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The one query object is reused by every re-run of call, so it is returned to
                // Room's pool only when the callable itself is garbage-collected.
                _statement.release();
            }
        });
    }

    // The entity needs no type converters, so none are listed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
