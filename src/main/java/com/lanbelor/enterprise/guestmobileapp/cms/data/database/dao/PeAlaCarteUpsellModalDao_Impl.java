/*
 * Stores and observes the pe_ala_carte_upsell table through Room. A list of entities is written in
 * one transaction with INSERT OR REPLACE, the whole table can be emptied, and a Flow re-reads
 * every row whenever the table changes. Each row is one PeAlaCarteUpsellEntity: its id fills the
 * first column and its UpsellModalEntityColumns fill the other twelve. One
 * CarouselUpsellConverters instance turns the bundle code list and the CTA list into strings on
 * write and back into lists on read, so both directions rely on the same string form. The insert
 * and clear methods block their thread.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.CarouselUpsellConverters;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.Cta;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.PeAlaCarteUpsellEntity;
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.UpsellModalEntityColumns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one database, one insert adapter, one delete statement and one converter instance, all
 * created when the object is built and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PeAlaCarteUpsellModalDao_Impl extends PeAlaCarteUpsellModalDao {
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once and binds each entity into it, so a row that clashes with
  // an existing key replaces the stored row whole instead of failing.
  private final EntityInsertionAdapter<PeAlaCarteUpsellEntity>
      __insertionAdapterOfPeAlaCarteUpsellEntity;

  // Used both when binding and when mapping cursor rows, so the strings written to bundle_codes
  // and cta_items are read back by the same converter object.
  private final CarouselUpsellConverters __carouselUpsellConverters = new CarouselUpsellConverters();

  // Reusable DELETE statement; it has to be acquired before use and released afterwards, as
  // clearPeAlaCarteUpsellModal does.
  private final SharedSQLiteStatement __preparedStmtOfClearPeAlaCarteUpsellModal;

  public PeAlaCarteUpsellModalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeAlaCarteUpsellEntity = new EntityInsertionAdapter<PeAlaCarteUpsellEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Thirteen placeholders, filled by bind() in this order: index 1 is the id, and indexes 2
        // to 13 come from UpsellModalEntityColumns.
        return "INSERT OR REPLACE INTO `pe_ala_carte_upsell` (`pe_ala_carte_upsell_id`,`name`,`version`,`header`,`sub_header`,`is_active`,`bundle_color`,`bundle_codes`,`sequence`,`image_url`,`primary_button_display_text`,`cta_items`,`is_feature_enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PeAlaCarteUpsellEntity entity) {
        // A null id is bound as SQL NULL rather than throwing; each nullable field below follows
        // the same pattern.
        if (entity.getModalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getModalId());
        }
        final UpsellModalEntityColumns _columns = entity.getUpsellModalEntityColumns();
        // When the embedded columns object is null, the else branch writes NULL into all twelve of
        // its columns, including is_feature_enabled, so such a row is stored with only its id set.
        if (_columns != null) {
          if (_columns.getName() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _columns.getName());
          }
          if (_columns.getVersion() == null) {
            statement.bindNull(3);
          } else {
            // version is an Integer bound as a long; the read side turns it back into an Integer
            // with getInt.
            statement.bindLong(3, _columns.getVersion());
          }
          if (_columns.getHeader() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _columns.getHeader());
          }
          if (_columns.getSubHeader() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _columns.getSubHeader());
          }
          if (_columns.isActive() == null) {
            statement.bindNull(6);
          } else {
            // isActive is stored as text, bound with bindString like the other string fields.
            statement.bindString(6, _columns.isActive());
          }
          if (_columns.getBundleColor() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _columns.getBundleColor());
          }
          // The converter output is what is stored in bundle_codes; if it returns null the column
          // becomes NULL, and on read toList then receives null.
          final String _tmp = __carouselUpsellConverters.fromList(_columns.getBundleCodes());
          if (_tmp == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp);
          }
          if (_columns.getSequence() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _columns.getSequence());
          }
          if (_columns.getAndroidImages() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _columns.getAndroidImages());
          }
          if (_columns.getPrimaryButtonDisplayText() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _columns.getPrimaryButtonDisplayText());
          }
          // Same handling for the CTA list: the converter's string goes into cta_items, and a null
          // result stores NULL.
          final String _tmp_1 = __carouselUpsellConverters.fromCtaList(_columns.getCtaItems());
          if (_tmp_1 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_1);
          }
          // The flag is a primitive boolean, so it has no null branch and is always written as 1
          // or 0; reading treats any non-zero value as true.
          final int _tmp_2 = _columns.isFeatureEnabled() ? 1 : 0;
          statement.bindLong(13, _tmp_2);
        } else {
          // Indexes 2 to 13 are all bound explicitly so no placeholder keeps a value from the
          // previous entity bound on the same statement.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    };
    // The query has no WHERE clause, so executing it removes every row in the table.
    this.__preparedStmtOfClearPeAlaCarteUpsellModal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pe_ala_carte_upsell";
        return _query;
      }
    };
  }

  @Override
  public void insertPeAlaCarteUpsellModal(final List<PeAlaCarteUpsellEntity> peAlaCarteUpsellEntity) {
    // Guards against running this blocking write inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back; an empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPeAlaCarteUpsellEntity.insert(peAlaCarteUpsellEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearPeAlaCarteUpsellModal() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block, so it
    // goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPeAlaCarteUpsellModal.acquire();
    __db.beginTransaction();
    try {
      // Because the table changes, an active Flow from getPeAlaCarteUpsellModalEntity re-runs and
      // emits an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPeAlaCarteUpsellModal.release(_stmt);
    }
  }

  // Re-runs the query and emits a fresh list each time pe_ala_carte_upsell changes. An empty table
  // emits an empty list. Rows are ordered by the sequence column.
  @Override
  public Flow<List<PeAlaCarteUpsellEntity>> getPeAlaCarteUpsellModalEntity() {
    final String _sql = "SELECT * FROM pe_ala_carte_upsell ORDER BY sequence";
    // No bind arguments; this pooled query object is kept for the whole life of the Flow and
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a transaction; the table array names what Room
    // watches to decide when to re-run the Callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pe_ala_carte_upsell"}, new Callable<List<PeAlaCarteUpsellEntity>>() {
      @Override
      @NonNull
      public List<PeAlaCarteUpsellEntity> call() throws Exception {
        // Each emission opens a new cursor on the same statement; the finally block closes it even
        // if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so the column order of SELECT *
          // does not matter; a missing column throws instead of returning -1.
          final int _cursorIndexOfModalId = CursorUtil.getColumnIndexOrThrow(_cursor, "pe_ala_carte_upsell_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfSubHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_header");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfBundleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_color");
          final int _cursorIndexOfBundleCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_codes");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfAndroidImages = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfPrimaryButtonDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_button_display_text");
          final int _cursorIndexOfCtaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_items");
          final int _cursorIndexOfIsFeatureEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_feature_enabled");
          // Sized from the row count; with no rows the loop never runs and the empty list is
          // returned.
          final List<PeAlaCarteUpsellEntity> _result = new ArrayList<PeAlaCarteUpsellEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PeAlaCarteUpsellEntity _item;
            final String _tmpModalId;
            if (_cursor.isNull(_cursorIndexOfModalId)) {
              _tmpModalId = null;
            } else {
              _tmpModalId = _cursor.getString(_cursorIndexOfModalId);
            }
            final UpsellModalEntityColumns _tmpUpsellModalEntityColumns;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpVersion;
            // version is nullable, so a NULL column stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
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
            final String _tmpBundleColor;
            if (_cursor.isNull(_cursorIndexOfBundleColor)) {
              _tmpBundleColor = null;
            } else {
              _tmpBundleColor = _cursor.getString(_cursorIndexOfBundleColor);
            }
            final List<String> _tmpBundleCodes;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBundleCodes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBundleCodes);
            }
            // toList is called even when the column is NULL, so what a null string maps back to is
            // decided by the converter.
            _tmpBundleCodes = __carouselUpsellConverters.toList(_tmp);
            final String _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getString(_cursorIndexOfSequence);
            }
            final String _tmpAndroidImages;
            if (_cursor.isNull(_cursorIndexOfAndroidImages)) {
              _tmpAndroidImages = null;
            } else {
              _tmpAndroidImages = _cursor.getString(_cursorIndexOfAndroidImages);
            }
            final String _tmpPrimaryButtonDisplayText;
            if (_cursor.isNull(_cursorIndexOfPrimaryButtonDisplayText)) {
              _tmpPrimaryButtonDisplayText = null;
            } else {
              _tmpPrimaryButtonDisplayText = _cursor.getString(_cursorIndexOfPrimaryButtonDisplayText);
            }
            final List<Cta> _tmpCtaItems;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCtaItems)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCtaItems);
            }
            // As with bundle codes, toCtaList receives null for a NULL column and decides the
            // resulting list.
            _tmpCtaItems = __carouselUpsellConverters.toCtaList(_tmp_1);
            final boolean _tmpIsFeatureEnabled;
            final int _tmp_2;
            // Read without an isNull check because the field is a primitive boolean; a stored 1
            // becomes true and 0 becomes false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFeatureEnabled);
            _tmpIsFeatureEnabled = _tmp_2 != 0;
            // A UpsellModalEntityColumns object is built for every row, so a row that was inserted
            // with null columns comes back with a non-null object holding null fields.
            _tmpUpsellModalEntityColumns = new UpsellModalEntityColumns(_tmpName,_tmpVersion,_tmpHeader,_tmpSubHeader,_tmpIsActive,_tmpBundleColor,_tmpBundleCodes,_tmpSequence,_tmpAndroidImages,_tmpPrimaryButtonDisplayText,_tmpCtaItems,_tmpIsFeatureEnabled);
            _item = new PeAlaCarteUpsellEntity(_tmpModalId,_tmpUpsellModalEntityColumns);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only once the Callable is garbage collected, because the Flow may
      // re-run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter class has to be supplied from outside; the converter
  // used here is created by the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
