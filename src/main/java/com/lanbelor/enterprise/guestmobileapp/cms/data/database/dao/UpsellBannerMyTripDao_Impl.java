/*
 * Keeps the upsell_banner_my_trip table and exposes it as one observed entity. An
 * UpsellBannerMyTripEntity is written with INSERT OR REPLACE inside its own transaction, and a
 * Flow re-runs a SELECT whenever the table changes and maps only the first row returned. Nine
 * columns are written and read: bannerId as an integer, platforms as 1 or 0, and every other field
 * as a nullable string. No type converters are involved, so each field maps directly to one
 * column.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.UpsellBannerMyTripEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds the database and one insert adapter, both set in the constructor and reused for every
 * write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UpsellBannerMyTripDao_Impl extends UpsellBannerMyTripDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UpsellBannerMyTripEntity>
      __insertionAdapterOfUpsellBannerMyTripEntity;

  public UpsellBannerMyTripDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpsellBannerMyTripEntity = new EntityInsertionAdapter<UpsellBannerMyTripEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Nine placeholders, filled by bind() in this order; a row that clashes with an existing
        // key is replaced whole.
        return "INSERT OR REPLACE INTO `upsell_banner_my_trip` (`bannerId`,`appBannerId`,`version`,`header`,`subHeader`,`isActive`,`platforms`,`cta`,`image_url`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UpsellBannerMyTripEntity entity) {
        // bannerId is a primitive int, so it has no null branch and is widened to a long for
        // binding.
        statement.bindLong(1, entity.getBannerId());
        if (entity.getAppBannerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAppBannerId());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVersion());
        }
        if (entity.getHeader() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHeader());
        }
        if (entity.getSubHeader() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSubHeader());
        }
        if (entity.isActive() == null) {
          statement.bindNull(6);
        } else {
          // isActive is stored as text, bound with bindString like the other string fields.
          statement.bindString(6, entity.isActive());
        }
        // The boolean platforms field is written as 1 or 0; the read side treats any non-zero
        // value as true.
        final int _tmp = entity.getPlatforms() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getCta() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCta());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getImageUrl());
        }
      }
    };
  }

  @Override
  public void insertUpsellBannerMyTrip(final UpsellBannerMyTripEntity upsellBannerMyTripEntity) {
    // Guards against running this blocking write inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction; if it throws, setTransactionSuccessful is
    // skipped and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpsellBannerMyTripEntity.insert(upsellBannerMyTripEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits null while the table is empty, otherwise the entity built from the first row; the query
  // has no ORDER BY, so with several rows the SQL does not fix which one comes first.
  @Override
  public Flow<UpsellBannerMyTripEntity> getUpsellBannerMyTripEntity() {
    final String _sql = "SELECT * FROM upsell_banner_my_trip";
    // No bind arguments; this pooled query is kept for the life of the Flow and released only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a transaction; listing the table makes Room re-run
    // the Callable after any write to it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"upsell_banner_my_trip"}, new Callable<UpsellBannerMyTripEntity>() {
      @Override
      @Nullable
      public UpsellBannerMyTripEntity call() throws Exception {
        // Each emission opens a new cursor; the finally block closes it even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the column order of SELECT * does not
          // matter; a missing column throws.
          final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerId");
          final int _cursorIndexOfAppBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "appBannerId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfSubHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeader");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
          final int _cursorIndexOfCta = CursorUtil.getColumnIndexOrThrow(_cursor, "cta");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final UpsellBannerMyTripEntity _result;
          // Only the first row is mapped, and later rows are never read.
          if (_cursor.moveToFirst()) {
            final int _tmpBannerId;
            // Read with getInt and no isNull check, matching the primitive int field.
            _tmpBannerId = _cursor.getInt(_cursorIndexOfBannerId);
            final String _tmpAppBannerId;
            if (_cursor.isNull(_cursorIndexOfAppBannerId)) {
              _tmpAppBannerId = null;
            } else {
              _tmpAppBannerId = _cursor.getString(_cursorIndexOfAppBannerId);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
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
            final boolean _tmpPlatforms;
            final int _tmp;
            // Read without an isNull check because the field is a primitive boolean; 0 becomes
            // false and anything else true.
            _tmp = _cursor.getInt(_cursorIndexOfPlatforms);
            _tmpPlatforms = _tmp != 0;
            final String _tmpCta;
            if (_cursor.isNull(_cursorIndexOfCta)) {
              _tmpCta = null;
            } else {
              _tmpCta = _cursor.getString(_cursorIndexOfCta);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            // Arguments follow the same field order used by bind() above.
            _result = new UpsellBannerMyTripEntity(_tmpBannerId,_tmpAppBannerId,_tmpVersion,_tmpHeader,_tmpSubHeader,_tmpIsActive,_tmpPlatforms,_tmpCta,_tmpImageUrl);
          } else {
            // An empty result gives null, which is why call() is marked Nullable.
            _result = null;
          }
          return _result;
        } finally {
          // Runs after both the found and the empty case, so the cursor never stays open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the Callable is garbage collected, after the Flow can no
        // longer re-run it.
        _statement.release();
      }
    });
  }

  // Returns an empty list, matching that this DAO uses no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
