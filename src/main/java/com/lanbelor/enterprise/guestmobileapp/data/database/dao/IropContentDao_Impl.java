/*
 * Writes IROP content into the irop_content_entity table through Room and reads it back. The
 * constructor prepares an insert adapter, whose bound id first passes through nullif, and a shared
 * DELETE of the whole table. Nothing here keeps the table to one row. getIropContent maps only the
 * first row the query returns into an IropContentEntity, or null when there are no rows.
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

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.IropContentEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of IropContentDao for the irop_content_entity table. Each
 * write runs in its own transaction, and the read is exposed as a Flow that re-queries after
 * writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IropContentDao_Impl extends IropContentDao {

    // Owns the statements and transactions here, and the invalidation tracking that the Flow uses.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<IropContentEntity> __insertionAdapterOfIropContentEntity;

    private final SharedSQLiteStatement clearStatement;

    public IropContentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfIropContentEntity = new EntityInsertionAdapter<IropContentEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL. If id is the table's integer primary
                // key, SQLite then picks a new id, while a nonzero id overwrites the row with that
                // id under OR REPLACE. For example, id 0 adds a row and id 5 replaces row 5.
                return "INSERT OR REPLACE INTO `irop_content_entity` (`id`,`buttonLabel`,`messageBody`,`messageHeader`,`messageUrl`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IropContentEntity value) {
                // The id is a primitive and is always bound; the value 0 is the one that nullif
                // turns into NULL.
                stmt.bindLong(1, value.getId());
                // Each nullable string is checked, so a null is stored through bindNull rather
                // than passed to bindString.
                if (value.getButtonLabel() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getButtonLabel());
                }
                if (value.getMessageBody() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMessageBody());
                }
                if (value.getMessageHeader() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMessageHeader());
                }
                if (value.getMessageUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMessageUrl());
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM irop_content_entity";
            }
        };
    }

    @Override
    public void insert(final IropContentEntity content) {
        // Room's check that this blocking call is not made inside a suspending coroutine
        // transaction.
        __db.assertNotSuspendingTransaction();
        // A throwing insert skips setTransactionSuccessful, so endTransaction rolls the write
        // back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfIropContentEntity.insert(content);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // Taken before the transaction and released in finally, after endTransaction, so the
        // cached statement goes back to Room even if the delete throws.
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
    public Flow<IropContentEntity> getIropContent() {
        final String _sql = "SELECT * FROM irop_content_entity";
        // Acquired once with zero arguments and reused on every re-run of call(); it is released
        // only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means call() runs without a transaction of its own. Committed writes to the named
        // table make Room's invalidation tracker re-run call() and emit again.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"irop_content_entity"}, new Callable<IropContentEntity>() {
            @Override
            public IropContentEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are found by name and throw if a column is missing, so the
                    // column order of SELECT * does not matter.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
                    final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
                    final int _cursorIndexOfMessageHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeader");
                    final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUrl");
                    final IropContentEntity _result;
                    // Only the first row is mapped. Without ORDER BY, the query does not fix which
                    // row is first when there are several. No rows gives a null emission.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        // Read as a primitive int, without a null check.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpButtonLabel;
                        if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
                            _tmpButtonLabel = null;
                        } else {
                            _tmpButtonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
                        }
                        final String _tmpMessageBody;
                        if (_cursor.isNull(_cursorIndexOfMessageBody)) {
                            _tmpMessageBody = null;
                        } else {
                            _tmpMessageBody = _cursor.getString(_cursorIndexOfMessageBody);
                        }
                        final String _tmpMessageHeader;
                        if (_cursor.isNull(_cursorIndexOfMessageHeader)) {
                            _tmpMessageHeader = null;
                        } else {
                            _tmpMessageHeader = _cursor.getString(_cursorIndexOfMessageHeader);
                        }
                        final String _tmpMessageUrl;
                        if (_cursor.isNull(_cursorIndexOfMessageUrl)) {
                            _tmpMessageUrl = null;
                        } else {
                            _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
                        }
                        // Arguments follow the IropContentEntity constructor order: id, button
                        // label, body, header, URL.
                        _result = new IropContentEntity(_tmpId, _tmpButtonLabel, _tmpMessageBody, _tmpMessageHeader, _tmpMessageUrl);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on every path, even if a column lookup above throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is given back only when the Callable is garbage collected,
                // since the Flow may re-run it until then.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty because no column here needs a converter supplied through the database builder.
        return Collections.emptyList();
    }
}
