/*
 * Stores CMS local-notification records in the local_notification table and reads them back. One
 * record or a list is written with insert-or-replace inside a transaction, a clear deletes every
 * row, and a single blocking read returns all rows. Each of the eight columns holds a nullable
 * string that maps directly to one entity field, in the same order for writing, reading and the
 * constructor.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.LocalNotificationCmsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LocalNotificationDao_Impl extends LocalNotificationDao {
  private final RoomDatabase __db;

  /**
   * Binds an entity's eight fields to the placeholders in column order, and is reused for single
   * and batch inserts.
   */
  private final EntityInsertionAdapter<LocalNotificationCmsEntity> __insertionAdapterOfLocalNotificationCmsEntity;

  /**
   * Holds one compiled DELETE for reuse, and is acquired and released around each clear.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearLocalNotificationTable;

  public LocalNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalNotificationCmsEntity = new EntityInsertionAdapter<LocalNotificationCmsEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 8 follow this column list, so reordering the columns means
        // changing the bind indices too. A row that clashes on a key is replaced rather than
        // failing the insert.
        return "INSERT OR REPLACE INTO `local_notification` (`componentId`,`notificationType`,`header`,`subHeader`,`isActive`,`schedule_unit`,`schedule_time`,`platforms`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalNotificationCmsEntity value) {
        // Every index is bound on each call, to NULL when a field is null, so no value from a
        // previous row stays on the reused statement.
        if (value.getComponentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComponentId());
        }
        if (value.getNotificationType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotificationType());
        }
        if (value.getHeader() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeader());
        }
        if (value.getSubHeader() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubHeader());
        }
        if (value.isActive() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.isActive());
        }
        if (value.getScheduleUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScheduleUnit());
        }
        if (value.getScheduleTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScheduleTime());
        }
        if (value.getPlatforms() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlatforms());
        }
      }
    };
    this.__preparedStmtOfClearLocalNotificationTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM local_notification";
        return _query;
      }
    };
  }

  /**
   * Writes one row in its own transaction. Without the successful mark, endTransaction in finally
   * rolls the insert back.
   */
  @Override
  public void insertLocalNotification(final LocalNotificationCmsEntity localNotificationCmsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalNotificationCmsEntity.insert(localNotificationCmsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is inserted in one transaction, so one failing row leaves none of the list
   * committed. An empty list commits nothing. Duplicates within the list are resolved by OR
   * REPLACE, so the last one wins.
   */
  @Override
  public void insertAllLocalNotifications(final List<LocalNotificationCmsEntity> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalNotificationCmsEntity.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released after it ends, in finally, so it
   * is returned even if the delete throws.
   */
  @Override
  public void clearLocalNotificationTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLocalNotificationTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearLocalNotificationTable.release(_stmt);
    }
  }

  /**
   * Reads synchronously on the caller's thread and returns every row at once, not a stream. An
   * empty table gives an empty list, not null.
   */
  @Override
  public List<LocalNotificationCmsEntity> getLocalNotificationCms() {
    final String _sql = "SELECT * FROM local_notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once, before the loop, and a missing column throws.
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentId");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfSubHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeader");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfScheduleUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_unit");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
      // The list is sized to the row count up front. With no ORDER BY, the order of the rows is
      // not fixed.
      final List<LocalNotificationCmsEntity> _result = new ArrayList<LocalNotificationCmsEntity>(_cursor.getCount());
      // Each pass turns the current row into one entity, and the loop ends after the last row.
      while(_cursor.moveToNext()) {
        final LocalNotificationCmsEntity _item;
        final String _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
        }
        final String _tmpNotificationType;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotificationType = null;
        } else {
          _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        }
        final String _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        }
        final String _tmpSubHeader;
        if (_cursor.isNull(_cursorIndexOfSubHeader)) {
          _tmpSubHeader = null;
        } else {
          _tmpSubHeader = _cursor.getString(_cursorIndexOfSubHeader);
        }
        final String _tmpIsActive;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        }
        final String _tmpScheduleUnit;
        if (_cursor.isNull(_cursorIndexOfScheduleUnit)) {
          _tmpScheduleUnit = null;
        } else {
          _tmpScheduleUnit = _cursor.getString(_cursorIndexOfScheduleUnit);
        }
        final String _tmpScheduleTime;
        if (_cursor.isNull(_cursorIndexOfScheduleTime)) {
          _tmpScheduleTime = null;
        } else {
          _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
        }
        final String _tmpPlatforms;
        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
          _tmpPlatforms = null;
        } else {
          _tmpPlatforms = _cursor.getString(_cursorIndexOfPlatforms);
        }
        // The argument order must match the entity constructor. Swapping two adjacent string
        // arguments would still compile, but it would put values into the wrong fields.
        _item = new LocalNotificationCmsEntity(_tmpComponentId,_tmpNotificationType,_tmpHeader,_tmpSubHeader,_tmpIsActive,_tmpScheduleUnit,_tmpScheduleTime,_tmpPlatforms);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed in finally. Once released, the query object
      // must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because no column needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
