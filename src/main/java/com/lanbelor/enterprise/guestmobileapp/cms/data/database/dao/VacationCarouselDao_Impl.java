/*
 * Stores and reads two tables, vacation_carousel and carousel_schema, through the RoomDatabase
 * passed to the constructor. The constructor builds two insertion adapters that write rows with
 * INSERT OR REPLACE, and two shared DELETE statements that empty each table. Each insert and clear
 * method wraps its work in a transaction that commits only when no exception is thrown. The two
 * combined methods run the superclass body inside one outer transaction. The three read methods
 * return coroutine Flows that re-run their query whenever their table changes, mapping every
 * column to a String and keeping SQL NULL as null.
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

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.CarouselSchemaEntity;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.VacationCarouselEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VacationCarouselDao_Impl extends VacationCarouselDao {
  // Database that every adapter, shared statement, transaction and Flow in this class runs
  // against; it is fixed at construction.
  private final RoomDatabase __db;

  // Reused for every vacation_carousel insert; its bind method fills placeholders 1 to 8 in the
  // same column order that createQuery lists.
  private final EntityInsertionAdapter<VacationCarouselEntity> __insertionAdapterOfVacationCarouselEntity;

  // Reused for every carousel_schema insert; its bind method fills placeholders 1 to 16 in the
  // column order of its createQuery.
  private final EntityInsertionAdapter<CarouselSchemaEntity> __insertionAdapterOfCarouselSchemaEntity;

  // A SharedSQLiteStatement hands out one compiled statement at a time, so each acquire in the
  // clear methods must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfClearVacationCarousel;

  private final SharedSQLiteStatement __preparedStmtOfClearCarouselSchema;

  public VacationCarouselDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVacationCarouselEntity = new EntityInsertionAdapter<VacationCarouselEntity>(__db) {
      @Override
      public String createQuery() {
        // On a primary key or unique constraint conflict, OR REPLACE deletes the existing row and
        // writes this one instead of aborting, so inserting the same key twice leaves one row
        // holding the later values.
        return "INSERT OR REPLACE INTO `vacation_carousel` (`vacation_carousel_id`,`name`,`published`,`header_text`,`sub_header_text`,`is_active`,`max_cache_size_mb`,`target_offer`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacationCarouselEntity value) {
        if (value.getVacationCarouselId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVacationCarouselId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPublished() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPublished());
        }
        if (value.getHeader() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeader());
        }
        if (value.getSubHeader() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubHeader());
        }
        if (value.isActive() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.isActive());
        }
        if (value.getMaxCacheSizeInMB() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaxCacheSizeInMB());
        }
        if (value.getTargetOffer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTargetOffer());
        }
      }
    };
    this.__insertionAdapterOfCarouselSchemaEntity = new EntityInsertionAdapter<CarouselSchemaEntity>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns, matching placeholders 1 to 16 in bind below; a column added here needs
        // a matching bind index and a matching read in getCarouselSchemaEntityList.
        return "INSERT OR REPLACE INTO `carousel_schema` (`carousel_id`,`carousel_id_ref`,`version`,`title`,`body_text`,`font_color`,`is_active`,`is_default`,`sequence_order`,`page_link`,`page_url`,`page_target`,`page_name`,`using_cache`,`image_url`,`platforms`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarouselSchemaEntity value) {
        if (value.getCarouselId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCarouselId());
        }
        // The getter named getVacationCarouselIdRef fills the carousel_id_ref column, placeholder
        // 2.
        if (value.getVacationCarouselIdRef() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVacationCarouselIdRef());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        if (value.getFontColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFontColor());
        }
        if (value.isActive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isActive());
        }
        if (value.isDefault() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isDefault());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSequence());
        }
        if (value.getPageLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPageLink());
        }
        if (value.getPageUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPageUrl());
        }
        if (value.getPageTarget() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPageTarget());
        }
        if (value.getPageName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPageName());
        }
        if (value.getUsingCache() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUsingCache());
        }
        if (value.getImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImage());
        }
        if (value.getPlatforms() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPlatforms());
        }
      }
    };
    // The DELETE has no WHERE clause, so executing it removes every row of vacation_carousel.
    this.__preparedStmtOfClearVacationCarousel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vacation_carousel";
        return _query;
      }
    };
    // Also has no WHERE clause, so it empties carousel_schema completely.
    this.__preparedStmtOfClearCarouselSchema = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM carousel_schema";
        return _query;
      }
    };
  }

  @Override
  public void insertVacationCarousel(final VacationCarouselEntity vacationCarouselEntity) {
    // Room's guard that throws if this blocking call is made inside a suspending, coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    // If no other transaction is open, this commits on its own; if it runs inside an outer
    // transaction, the commit waits for the outer one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVacationCarouselEntity.insert(vacationCarouselEntity);
      // Reached only if the insert did not throw; endTransaction then commits, while an exception
      // skips this line and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCarouselSchema(final List<CarouselSchemaEntity> carouselSchemaEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter writes each element with the same compiled statement; an empty list writes
      // nothing, and a failure on any element rolls back every row of this call.
      __insertionAdapterOfCarouselSchemaEntity.insert(carouselSchemaEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertVacationCarouselWithSchemas(
      final VacationCarouselEntity vacationCarouselEntity,
      final List<CarouselSchemaEntity> carouselSchemaEntities) {
    // The transaction is opened without the suspending-transaction check that the single-table
    // methods make.
    __db.beginTransaction();
    try {
      // Runs the superclass body inside this transaction; nested transactions that it opens commit
      // together with this one or roll back with it.
      VacationCarouselDao_Impl.super.insertVacationCarouselWithSchemas(vacationCarouselEntity, carouselSchemaEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearVacationAndCarouselList() {
    // Same pattern as above: the superclass clearing logic runs inside one transaction, so a
    // failure partway through leaves both tables as they were.
    __db.beginTransaction();
    try {
      VacationCarouselDao_Impl.super.clearVacationAndCarouselList();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearVacationCarousel() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearVacationCarousel.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is discarded here; an empty
      // table simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearVacationCarousel.release(_stmt);
    }
  }

  @Override
  public void clearCarouselSchema() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute, release order as clearVacationCarousel, applied to carousel_schema.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCarouselSchema.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCarouselSchema.release(_stmt);
    }
  }

  @Override
  public Flow<String> getPublishedFromVacationCarouselEntity() {
    // Without ORDER BY, SQL leaves it open which row LIMIT 1 returns when the table holds more
    // than one.
    final String _sql = "SELECT published FROM vacation_carousel LIMIT 1";
    // The query has no placeholders, so it is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run inside a transaction; the table array registers
    // vacation_carousel with the invalidation tracker, so every write or delete there re-runs call
    // and emits a new value.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"vacation_carousel"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        // The query runs with no cancellation signal, and the cursor is closed in finally on every
        // path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // An empty table and a row whose published column is NULL both yield null, so collectors
          // cannot tell the two cases apart.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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
        _statement.release();
      }
    });
  }

  @Override
  public Flow<VacationCarouselEntity> getVacationCarouselEntity() {
    // The query has no LIMIT, but only the first row the cursor returns is mapped below; any
    // further rows are ignored.
    final String _sql = "SELECT * FROM vacation_carousel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"vacation_carousel"}, new Callable<VacationCarouselEntity>() {
      @Override
      public VacationCarouselEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name, so they do not depend on the table's column
          // order; a missing column throws IllegalArgumentException instead of reading a wrong
          // value.
          final int _cursorIndexOfVacationCarouselId = CursorUtil.getColumnIndexOrThrow(_cursor, "vacation_carousel_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header_text");
          final int _cursorIndexOfSubHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_header_text");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfMaxCacheSizeInMB = CursorUtil.getColumnIndexOrThrow(_cursor, "max_cache_size_mb");
          final int _cursorIndexOfTargetOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "target_offer");
          final VacationCarouselEntity _result;
          // An empty table makes the Flow emit null instead of throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpVacationCarouselId;
            if (_cursor.isNull(_cursorIndexOfVacationCarouselId)) {
              _tmpVacationCarouselId = null;
            } else {
              _tmpVacationCarouselId = _cursor.getString(_cursorIndexOfVacationCarouselId);
            }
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
            final String _tmpMaxCacheSizeInMB;
            if (_cursor.isNull(_cursorIndexOfMaxCacheSizeInMB)) {
              _tmpMaxCacheSizeInMB = null;
            } else {
              _tmpMaxCacheSizeInMB = _cursor.getString(_cursorIndexOfMaxCacheSizeInMB);
            }
            final String _tmpTargetOffer;
            if (_cursor.isNull(_cursorIndexOfTargetOffer)) {
              _tmpTargetOffer = null;
            } else {
              _tmpTargetOffer = _cursor.getString(_cursorIndexOfTargetOffer);
            }
            // Arguments follow the constructor's parameter order, which mirrors the column order
            // of the insert statement; reordering either side silently swaps fields.
            _result = new VacationCarouselEntity(_tmpVacationCarouselId,_tmpName,_tmpPublished,_tmpHeader,_tmpSubHeader,_tmpIsActive,_tmpMaxCacheSizeInMB,_tmpTargetOffer);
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
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CarouselSchemaEntity>> getCarouselSchemaEntityList() {
    final String _sql = "SELECT * FROM carousel_schema";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only carousel_schema is observed, so writes to vacation_carousel do not re-emit this list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"carousel_schema"}, new Callable<List<CarouselSchemaEntity>>() {
      @Override
      public List<CarouselSchemaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based lookup as above, one index for each of the sixteen columns.
          final int _cursorIndexOfCarouselId = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_id");
          final int _cursorIndexOfVacationCarouselIdRef = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_id_ref");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body_text");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_order");
          final int _cursorIndexOfPageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "page_link");
          final int _cursorIndexOfPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "page_url");
          final int _cursorIndexOfPageTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "page_target");
          final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "page_name");
          final int _cursorIndexOfUsingCache = CursorUtil.getColumnIndexOrThrow(_cursor, "using_cache");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
          // The list is sized to the row count in advance; an empty table gives an empty list,
          // never null.
          final List<CarouselSchemaEntity> _result = new ArrayList<CarouselSchemaEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, in the
          // order SQLite returns them, since there is no ORDER BY.
          while(_cursor.moveToNext()) {
            final CarouselSchemaEntity _item;
            final String _tmpCarouselId;
            if (_cursor.isNull(_cursorIndexOfCarouselId)) {
              _tmpCarouselId = null;
            } else {
              _tmpCarouselId = _cursor.getString(_cursorIndexOfCarouselId);
            }
            final String _tmpVacationCarouselIdRef;
            if (_cursor.isNull(_cursorIndexOfVacationCarouselIdRef)) {
              _tmpVacationCarouselIdRef = null;
            } else {
              _tmpVacationCarouselIdRef = _cursor.getString(_cursorIndexOfVacationCarouselIdRef);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpFontColor;
            if (_cursor.isNull(_cursorIndexOfFontColor)) {
              _tmpFontColor = null;
            } else {
              _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
            }
            final String _tmpIsActive;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
            }
            final String _tmpIsDefault;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmpIsDefault = null;
            } else {
              _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
            }
            final String _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getString(_cursorIndexOfSequence);
            }
            final String _tmpPageLink;
            if (_cursor.isNull(_cursorIndexOfPageLink)) {
              _tmpPageLink = null;
            } else {
              _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
            }
            final String _tmpPageUrl;
            if (_cursor.isNull(_cursorIndexOfPageUrl)) {
              _tmpPageUrl = null;
            } else {
              _tmpPageUrl = _cursor.getString(_cursorIndexOfPageUrl);
            }
            final String _tmpPageTarget;
            if (_cursor.isNull(_cursorIndexOfPageTarget)) {
              _tmpPageTarget = null;
            } else {
              _tmpPageTarget = _cursor.getString(_cursorIndexOfPageTarget);
            }
            final String _tmpPageName;
            if (_cursor.isNull(_cursorIndexOfPageName)) {
              _tmpPageName = null;
            } else {
              _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
            }
            final String _tmpUsingCache;
            if (_cursor.isNull(_cursorIndexOfUsingCache)) {
              _tmpUsingCache = null;
            } else {
              _tmpUsingCache = _cursor.getString(_cursorIndexOfUsingCache);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpPlatforms;
            if (_cursor.isNull(_cursorIndexOfPlatforms)) {
              _tmpPlatforms = null;
            } else {
              _tmpPlatforms = _cursor.getString(_cursorIndexOfPlatforms);
            }
            // The sixteen values are passed in column order; getVacationCarouselIdRef's
            // counterpart is read from carousel_id_ref.
            _item = new CarouselSchemaEntity(_tmpCarouselId,_tmpVacationCarouselIdRef,_tmpVersion,_tmpTitle,_tmpBody,_tmpFontColor,_tmpIsActive,_tmpIsDefault,_tmpSequence,_tmpPageLink,_tmpPageUrl,_tmpPageTarget,_tmpPageName,_tmpUsingCache,_tmpImage,_tmpPlatforms);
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

  // The list is empty because every column is read and written as a String, so no type converter
  // is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
