/*
 * Stores one CMS group-booking record in the group_booking table and reads it back as an
 * observable stream. On write, the entity's nested group-booking object and its isActive, page and
 * subHeader parts are flattened into twelve columns, with the nested values going into the
 * gb_-prefixed columns. On read, those columns are assembled back into the same nested shape.
 * Inserting replaces any row that clashes on a key, and clearing deletes every row. The read
 * returns a Flow that runs the query again whenever group_booking changes and emits the first
 * row's entity, or null when the table is empty.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.GroupBookingEmbedded;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.GroupBookingEntity;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.ItemEmbedded;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.PageEmbedded;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class GroupBookingDao_Impl extends GroupBookingDao {
  /**
   * Every statement and transaction in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Turns an entity into one row by binding its fields to placeholders 1 to 12 in column order.
   */
  private final EntityInsertionAdapter<GroupBookingEntity> __insertionAdapterOfGroupBookingEntity;

  /**
   * Holds one compiled DELETE for reuse, so each acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearGroupBooking;

  public GroupBookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupBookingEntity = new EntityInsertionAdapter<GroupBookingEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below, so a change to either must be
        // mirrored in the other. OR REPLACE deletes and rewrites a clashing row instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `group_booking` (`name`,`published`,`gb_name`,`gb_platforms`,`gb_isActive_text`,`gb_isActive_type`,`gb_page_url`,`gb_page_link`,`gb_page_name`,`gb_page_target`,`gb_subHeader_text`,`gb_subHeader_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupBookingEntity value) {
        // A null string is bound as NULL because bindString is not given null here.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getPublished() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPublished());
        }
        // If the nested object is null, all ten gb_ columns (3 to 12) are bound NULL explicitly.
        // Because the statement is reused between inserts, skipping a bind would leave the
        // previous row's value in that slot.
        final GroupBookingEmbedded _tmpGroupBooking = value.getGroupBooking();
        if (_tmpGroupBooking != null) {
          if (_tmpGroupBooking.getName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpGroupBooking.getName());
          }
          if (_tmpGroupBooking.getPlatforms() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpGroupBooking.getPlatforms());
          }
          // A null isActive leaves columns 5 and 6 NULL.
          final ItemEmbedded _tmpIsActive = _tmpGroupBooking.isActive();
          if (_tmpIsActive != null) {
            if (_tmpIsActive.getText() == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, _tmpIsActive.getText());
            }
            if (_tmpIsActive.getType() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpIsActive.getType());
            }
          } else {
            stmt.bindNull(5);
            stmt.bindNull(6);
          }
          // The page fills columns 7 to 10, and a null page leaves all four NULL.
          final PageEmbedded _tmpPage = _tmpGroupBooking.getPage();
          if (_tmpPage != null) {
            if (_tmpPage.getUrl() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmpPage.getUrl());
            }
            if (_tmpPage.getLink() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpPage.getLink());
            }
            if (_tmpPage.getName() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpPage.getName());
            }
            if (_tmpPage.getTarget() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpPage.getTarget());
            }
          } else {
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
          }
          // A null subHeader leaves columns 11 and 12 NULL.
          final ItemEmbedded _tmpSubHeader = _tmpGroupBooking.getSubHeader();
          if (_tmpSubHeader != null) {
            if (_tmpSubHeader.getText() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpSubHeader.getText());
            }
            if (_tmpSubHeader.getType() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpSubHeader.getType());
            }
          } else {
            stmt.bindNull(11);
            stmt.bindNull(12);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    // The delete has no WHERE clause, so it empties the whole table.
    this.__preparedStmtOfClearGroupBooking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_booking";
        return _query;
      }
    };
  }

  /**
   * The insert runs in its own transaction. endTransaction in finally commits only if
   * setTransactionSuccessful was reached, so a failed insert is rolled back.
   */
  @Override
  public void insertGroupBooking(final GroupBookingEntity groupBookingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupBookingEntity.insert(groupBookingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction starts and released in finally after it ends,
   * so it is returned even if the delete throws.
   */
  @Override
  public void clearGroupBooking() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearGroupBooking.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearGroupBooking.release(_stmt);
    }
  }

  /**
   * The query has no placeholders, so it is acquired with zero arguments.
   */
  @Override
  public Flow<GroupBookingEntity> getCmsGroupBooking() {
    final String _sql = "SELECT * FROM group_booking";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches only group_booking. Each change there runs call() again, and each run emits
    // a freshly read result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"group_booking"}, new Callable<GroupBookingEntity>() {
      @Override
      public GroupBookingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, and the lookup throws if a column is missing,
          // for example after a schema change.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gb_name");
          final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "gb_platforms");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "gb_isActive_text");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "gb_isActive_type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gb_page_url");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "gb_page_link");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "gb_page_name");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "gb_page_target");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gb_subHeader_text");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gb_subHeader_type");
          final GroupBookingEntity _result;
          // Only the first row is read, so any extra rows are ignored. An empty table yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPublished;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmpPublished = null;
            } else {
              _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
            }
            final GroupBookingEmbedded _tmpGroupBooking;
            // The nested object is built only if at least one of the ten gb_ columns is non-null.
            // This means a nested object whose fields are all null is written as ten NULLs and
            // read back as null, not as an empty object.
            if (!(_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPlatforms) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfType_1))) {
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpPlatforms;
              if (_cursor.isNull(_cursorIndexOfPlatforms)) {
                _tmpPlatforms = null;
              } else {
                _tmpPlatforms = _cursor.getString(_cursorIndexOfPlatforms);
              }
              final ItemEmbedded _tmpIsActive;
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              // isActive is built even when both its columns are NULL. For example, a row with
              // gb_name set and the isActive columns NULL reads back as ItemEmbedded(null, null),
              // not as null, even if null was written.
              _tmpIsActive = new ItemEmbedded(_tmpText,_tmpType);
              final PageEmbedded _tmpPage;
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpLink;
              if (_cursor.isNull(_cursorIndexOfLink)) {
                _tmpLink = null;
              } else {
                _tmpLink = _cursor.getString(_cursorIndexOfLink);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              }
              final String _tmpTarget;
              if (_cursor.isNull(_cursorIndexOfTarget)) {
                _tmpTarget = null;
              } else {
                _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
              }
              // The page is likewise always built once the nested object exists, and the same
              // holds for subHeader below.
              _tmpPage = new PageEmbedded(_tmpUrl,_tmpLink,_tmpName_2,_tmpTarget);
              final ItemEmbedded _tmpSubHeader;
              final String _tmpText_1;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfText_1);
              }
              final String _tmpType_1;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              }
              _tmpSubHeader = new ItemEmbedded(_tmpText_1,_tmpType_1);
              _tmpGroupBooking = new GroupBookingEmbedded(_tmpName_1,_tmpIsActive,_tmpPage,_tmpSubHeader,_tmpPlatforms);
            } else  {
              _tmpGroupBooking = null;
            }
            // Top-level name and published are filled from their own columns whether or not the
            // nested part is null.
            _result = new GroupBookingEntity(_tmpName,_tmpPublished,_tmpGroupBooking);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the query object is kept because later runs
          // reuse it.
          _cursor.close();
        }
      }

      // The shared query object is released only when this callable is garbage-collected, because
      // the Flow may call it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are used, since every column is stored as a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
