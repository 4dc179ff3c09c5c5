/*
 * Stores and reads rows of the pnr_entity table through the Room database passed to the
 * constructor. The constructor builds three reusable statements: an insert adapter, a delete-by-id
 * adapter and a delete-all statement. Each write method runs its one statement inside its own
 * transaction on that shared database. getAllPnrs maps every row back to a PnrEntity and keeps
 * null last names and record locators as null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PnrEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PnrDao_Impl implements PnrDao {
  // Shared database that every statement below is compiled against and that every method opens its
  // transaction on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PnrEntity> __insertionAdapterOfPnrEntity;

  private final EntityDeletionOrUpdateAdapter<PnrEntity> __deletionAdapterOfPnrEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPnrs;

  public PnrDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPnrEntity = new EntityInsertionAdapter<PnrEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row whose id is already stored fail the insert. nullif turns an id of 0
        // into NULL, so an entity with id 0 is stored under a key the table assigns instead of
        // colliding with row 0.
        return "INSERT OR ABORT INTO `pnr_entity` (`id`,`last_name`,`record_locator`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PnrEntity value) {
        // Binds in the column order of the insert: id, last_name, record_locator. A null string
        // field is bound as SQL NULL rather than failing the bind.
        stmt.bindLong(1, value.getId());
        if (value.getLastName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastName());
        }
        if (value.getRecordLocator() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecordLocator());
        }
      }
    };
    // Rows are matched on id alone, so the other fields of the entity passed in play no part in
    // the delete.
    this.__deletionAdapterOfPnrEntity = new EntityDeletionOrUpdateAdapter<PnrEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pnr_entity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PnrEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // One compiled statement shared across calls; deleteAllPnrs borrows it with acquire and hands
    // it back with release.
    this.__preparedStmtOfDeleteAllPnrs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from pnr_entity";
        return _query;
      }
    };
  }

  @Override
  public void insertPnrs(final List<PnrEntity> pnrs) {
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // access is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction: if any insert aborts, the exception skips
      // setTransactionSuccessful and endTransaction rolls back the rows already inserted from this
      // list.
      __insertionAdapterOfPnrEntity.insert(pnrs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePnrs(final List<PnrEntity> pnrs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its id; an id with no matching row deletes nothing and raises no
      // error.
      __deletionAdapterOfPnrEntity.handleMultiple(pnrs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPnrs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPnrs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteAllPnrs.release(_stmt);
    }
  }

  @Override
  public List<PnrEntity> getAllPnrs() {
    final String _sql = "Select * from pnr_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, which throws if a column is missing, so the row
      // loop works with positions only.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "record_locator");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<PnrEntity> _result = new ArrayList<PnrEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PnrEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpRecordLocator;
        if (_cursor.isNull(_cursorIndexOfRecordLocator)) {
          _tmpRecordLocator = null;
        } else {
          _tmpRecordLocator = _cursor.getString(_cursorIndexOfRecordLocator);
        }
        _item = new PnrEntity(_tmpId,_tmpLastName,_tmpRecordLocator);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's shared pool, so it must not be used after this.
      _statement.release();
    }
  }

  // Returns an empty list because no column needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
