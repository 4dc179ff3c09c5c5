/*
 * Persists and observes content records in boa_content_entity, which are read back by content
 * type. insert upserts a whole list of entities in one transaction, clear deletes every row, and
 * getBoaContent returns a Flow that re-runs a query for the first row matching a type whenever the
 * table changes. Four list-valued fields pass through one BoaConverter, turned into strings on
 * write and parsed back on read. The type is matched as a string produced by a private enum
 * switch, so stored contentType strings have to equal those names for a row to be found.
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

import com.lanbelor.enterprise.guestmobileapp.data.database.converters.BoaConverter;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoaContentEntity;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoaItem;
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContentType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BoaContentDao_Impl extends BoaContentDao {

    // Handle that every transaction, statement and observed query in this DAO runs against.
    private final RoomDatabase __db;

    // Compiles the 15-column upsert once and binds each entity's fields by position.
    private final EntityInsertionAdapter<BoaContentEntity> __insertionAdapterOfBoaContentEntity;

    // A single converter instance serves both directions: list-to-string in bind and
    // string-to-list in the Flow's callable.
    private final BoaConverter __boaConverter = new BoaConverter();

    // Reusable DELETE that clear acquires and releases, so it is not recompiled on every call.
    private final SharedSQLiteStatement clearStatement;

    public BoaContentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBoaContentEntity = new EntityInsertionAdapter<BoaContentEntity>(__db) {
            @Override
            public String createQuery() {
                // Fifteen columns match fifteen placeholders; as with the id elsewhere, nullif
                // sends NULL for id 0, and a nonzero id such as 4 overwrites any conflicting row.
                return "INSERT OR REPLACE INTO `boa_content_entity` (`id`,`contentType`,`buttonLabel`,`boaUrl`,`bodyHeader`,`footnoteAboveCTA`,`footnotesBelowCTA`,`loginMessage`,`majorList`,`minorList`,`statementCredit`,`titleOne`,`subTitleOne`,`bannerBody`,`bannerHeader`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BoaContentEntity value) {
                // Bind positions 1 to 15 must follow the column order in the query above.
                stmt.bindLong(1, value.getId());
                // contentType is written as the entity's plain string, not through the enum
                // switch, so getBoaContent finds a row only if this string is exactly "CART" or
                // "NON_CART".
                if (value.getContentType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContentType());
                }
                if (value.getButtonLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getButtonLabel());
                }
                if (value.getBoaUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBoaUrl());
                }
                if (value.getBodyHeader() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBodyHeader());
                }
                if (value.getFootnoteAboveCTA() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFootnoteAboveCTA());
                }
                // For list fields, the null check applies to the converter's output rather than to
                // the list itself, so whether an empty or null list becomes NULL depends on
                // boaItemListToString.
                final String _tmp = __boaConverter.boaItemListToString(value.getFootnotesBelowCTA());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                if (value.getLoginMessage() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLoginMessage());
                }
                final String _tmp_1 = __boaConverter.boaItemListToString(value.getMajorList());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }
                final String _tmp_2 = __boaConverter.boaItemListToString(value.getMinorList());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                if (value.getStatementCredit() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getStatementCredit());
                }
                if (value.getTitleOne() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getTitleOne());
                }
                // subTitleOne is a list of BoaItem, like the footnote and major and minor lists,
                // so it is also stored as converted text.
                final String _tmp_3 = __boaConverter.boaItemListToString(value.getSubTitleOne());
                if (_tmp_3 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_3);
                }
                if (value.getBannerBody() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getBannerBody());
                }
                if (value.getBannerHeader() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBannerHeader());
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM boa_content_entity";
            }
        };
    }

    @Override
    public void insert(final List<BoaContentEntity> stations) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBoaContentEntity.insert(stations);
            // Reached only if every entity was inserted; one failure skips it, and the whole list
            // is rolled back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken from the shared pool before the transaction and handed back in
        // finally, even when the delete throws.
        final SupportSQLiteStatement stmt = clearStatement.acquire();
        __db.beginTransaction();
        try {
            // There is no WHERE clause, so rows of every content type are removed together.
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            clearStatement.release(stmt);
        }
    }

    @Override
    public Flow<BoaContentEntity> getBoaContent(final BoaContentType contentType) {
        // LIMIT 1 yields at most one row per type; with duplicate rows for a type and no ORDER BY,
        // SQLite picks which one.
        final String _sql = "SELECT * FROM boa_content_entity WHERE contentType= ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type binds NULL, and contentType = NULL is never true in SQL, so that Flow only
        // ever emits null.
        if (contentType == null) {
            _statement.bindNull(_argIndex);
        } else {
            // For example, BoaContentType.NON_CART binds the string "NON_CART".
            _statement.bindString(_argIndex, __BoaContentType_enumToString(contentType));
        }
        // The argument is bound once, above, so every re-run triggered by a table change queries
        // the same type.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"boa_content_entity"}, new Callable<BoaContentEntity>() {
            @Override
            public BoaContentEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
                    final int _cursorIndexOfBoaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "boaUrl");
                    final int _cursorIndexOfBodyHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyHeader");
                    final int _cursorIndexOfFootnoteAboveCTA = CursorUtil.getColumnIndexOrThrow(_cursor, "footnoteAboveCTA");
                    final int _cursorIndexOfFootnotesBelowCTA = CursorUtil.getColumnIndexOrThrow(_cursor, "footnotesBelowCTA");
                    final int _cursorIndexOfLoginMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMessage");
                    final int _cursorIndexOfMajorList = CursorUtil.getColumnIndexOrThrow(_cursor, "majorList");
                    final int _cursorIndexOfMinorList = CursorUtil.getColumnIndexOrThrow(_cursor, "minorList");
                    final int _cursorIndexOfStatementCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "statementCredit");
                    final int _cursorIndexOfTitleOne = CursorUtil.getColumnIndexOrThrow(_cursor, "titleOne");
                    final int _cursorIndexOfSubTitleOne = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitleOne");
                    final int _cursorIndexOfBannerBody = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerBody");
                    final int _cursorIndexOfBannerHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerHeader");
                    final BoaContentEntity _result;
                    // If no row matches the type, moveToFirst is false and the Flow emits null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        final String _tmpButtonLabel;
                        if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
                            _tmpButtonLabel = null;
                        } else {
                            _tmpButtonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
                        }
                        final String _tmpBoaUrl;
                        if (_cursor.isNull(_cursorIndexOfBoaUrl)) {
                            _tmpBoaUrl = null;
                        } else {
                            _tmpBoaUrl = _cursor.getString(_cursorIndexOfBoaUrl);
                        }
                        final String _tmpBodyHeader;
                        if (_cursor.isNull(_cursorIndexOfBodyHeader)) {
                            _tmpBodyHeader = null;
                        } else {
                            _tmpBodyHeader = _cursor.getString(_cursorIndexOfBodyHeader);
                        }
                        final String _tmpFootnoteAboveCTA;
                        if (_cursor.isNull(_cursorIndexOfFootnoteAboveCTA)) {
                            _tmpFootnoteAboveCTA = null;
                        } else {
                            _tmpFootnoteAboveCTA = _cursor.getString(_cursorIndexOfFootnoteAboveCTA);
                        }
                        final List<BoaItem> _tmpFootnotesBelowCTA;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfFootnotesBelowCTA)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfFootnotesBelowCTA);
                        }
                        // A NULL column hands null to stringToBoaItemList, so what the entity
                        // receives in that case is decided by the converter.
                        _tmpFootnotesBelowCTA = __boaConverter.stringToBoaItemList(_tmp);
                        final String _tmpLoginMessage;
                        if (_cursor.isNull(_cursorIndexOfLoginMessage)) {
                            _tmpLoginMessage = null;
                        } else {
                            _tmpLoginMessage = _cursor.getString(_cursorIndexOfLoginMessage);
                        }
                        final List<BoaItem> _tmpMajorList;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMajorList)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMajorList);
                        }
                        _tmpMajorList = __boaConverter.stringToBoaItemList(_tmp_1);
                        final List<BoaItem> _tmpMinorList;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMinorList)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfMinorList);
                        }
                        _tmpMinorList = __boaConverter.stringToBoaItemList(_tmp_2);
                        final String _tmpStatementCredit;
                        if (_cursor.isNull(_cursorIndexOfStatementCredit)) {
                            _tmpStatementCredit = null;
                        } else {
                            _tmpStatementCredit = _cursor.getString(_cursorIndexOfStatementCredit);
                        }
                        final String _tmpTitleOne;
                        if (_cursor.isNull(_cursorIndexOfTitleOne)) {
                            _tmpTitleOne = null;
                        } else {
                            _tmpTitleOne = _cursor.getString(_cursorIndexOfTitleOne);
                        }
                        final List<BoaItem> _tmpSubTitleOne;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSubTitleOne)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSubTitleOne);
                        }
                        _tmpSubTitleOne = __boaConverter.stringToBoaItemList(_tmp_3);
                        final String _tmpBannerBody;
                        if (_cursor.isNull(_cursorIndexOfBannerBody)) {
                            _tmpBannerBody = null;
                        } else {
                            _tmpBannerBody = _cursor.getString(_cursorIndexOfBannerBody);
                        }
                        final String _tmpBannerHeader;
                        if (_cursor.isNull(_cursorIndexOfBannerHeader)) {
                            _tmpBannerHeader = null;
                        } else {
                            _tmpBannerHeader = _cursor.getString(_cursorIndexOfBannerHeader);
                        }
                        // Arguments follow the entity constructor's order, which matches the
                        // column order, not the cursor index order.
                        _result = new BoaContentEntity(_tmpId, _tmpContentType, _tmpButtonLabel, _tmpBoaUrl, _tmpBodyHeader, _tmpFootnoteAboveCTA, _tmpFootnotesBelowCTA, _tmpLoginMessage, _tmpMajorList, _tmpMinorList, _tmpStatementCredit, _tmpTitleOne, _tmpSubTitleOne, _tmpBannerBody, _tmpBannerHeader);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed after every run, while the query object is kept for
                    // later re-runs.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query is reused by every re-run of the Flow, so it goes back to Room's pool
                // only when this callable is finalized.
                _statement.release();
            }
        });
    }

    // The converter is created directly as a field rather than supplied from outside, so the list
    // is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Maps each enum constant to its own name, and null to null; the only caller already handles
    // null before calling.
    private String __BoaContentType_enumToString(final BoaContentType _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case CART:
                return "CART";
            case NON_CART:
                return "NON_CART";
            // Any constant not listed in this switch throws instead of binding, so a new
            // BoaContentType value needs its own case here before getBoaContent can query it.
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
                        + _value);
        }
    }
}
