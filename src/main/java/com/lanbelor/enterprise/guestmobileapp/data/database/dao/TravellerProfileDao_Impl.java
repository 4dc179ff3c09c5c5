/*
 * Stores and reads traveller profiles as flat rows of traveller_profile_entity through Room. The
 * constructor builds two statements over the shared database: an insertion adapter that writes all
 * 21 columns of an entity, and a reusable DELETE keyed on travelerId. insert and delete are
 * blocking calls, each in its own transaction. getAllTravellers returns a Flow that reruns its
 * query and rebuilds the whole list, including the two embedded objects, after each write to the
 * table.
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

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.AddressEmbedded;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TravelerProfileEmbedded;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TravellerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of TravellerProfileDao for the traveller_profile_entity table. The two
 * embedded objects are stored flat: the profile in columns 2 to 11, the address in 12 to 21. An
 * address whose columns are all NULL reads back as a null address.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TravellerProfileDao_Impl extends TravellerProfileDao {
  // The database every statement and query here runs against; it also supplies the transactions
  // and the change tracking that drives the Flow.
  private final RoomDatabase __db;

  // Writes one TravellerEntity per insert call, filling all 21 columns through bind.
  private final EntityInsertionAdapter<TravellerEntity> __insertionAdapterOfTravellerEntity;

  // One compiled DELETE statement kept for reuse: each call acquires it and releases it when done.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TravellerProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTravellerEntity = new EntityInsertionAdapter<TravellerEntity>(__db) {
      @Override
      public String createQuery() {
        // The 21 placeholders follow the column list, so bind index n fills the n-th column. With
        // OR REPLACE, a row that clashes on a unique or primary key is deleted and the new one is
        // written, so inserting an existing traveller again overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `traveller_profile_entity` (`travelerId`,`title`,`firstName`,`lastName`,`middleName`,`suffix`,`dateOfBirth`,`freeSpiritNumber`,`knownTraveler`,`redress`,`travelerCountryOfResidence`,`_firstName`,`_lastName`,`addressLine1`,`city`,`state`,`zipCode`,`countryOfResidence`,`countryCode`,`primaryPhoneNumber`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TravellerEntity value) {
        if (value.getTravelerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTravelerId());
        }
        // A null profile object and a profile whose ten fields are all null both leave columns 2
        // to 11 NULL.
        final TravelerProfileEmbedded _info = value.getTravelerInfo();
        if (_info != null) {
          if (_info.getTitle() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _info.getTitle());
          }
          if (_info.getFirstName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _info.getFirstName());
          }
          if (_info.getLastName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _info.getLastName());
          }
          if (_info.getMiddleName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _info.getMiddleName());
          }
          if (_info.getSuffix() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _info.getSuffix());
          }
          if (_info.getDateOfBirth() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _info.getDateOfBirth());
          }
          if (_info.getFreeSpiritNumber() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _info.getFreeSpiritNumber());
          }
          if (_info.getKnownTraveler() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _info.getKnownTraveler());
          }
          if (_info.getRedress() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _info.getRedress());
          }
          if (_info.getTravelerCountryOfResidence() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _info.getTravelerCountryOfResidence());
          }
        } else {
          // When the profile is null, all ten profile columns are NULL. On read the profile is
          // still rebuilt as a non-null object with ten null fields, so a traveller saved with no
          // profile comes back with an empty one.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        final AddressEmbedded _address = value.getAddress();
        // A non-null address whose ten fields are all null is written exactly like a null address,
        // so it also reads back as null.
        if (_address != null) {
          // The address's first and last names go to the separate columns `_firstName` and
          // `_lastName` (12 and 13), not to the profile's firstName and lastName (3 and 4).
          if (_address.getFirstName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _address.getFirstName());
          }
          if (_address.getLastName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _address.getLastName());
          }
          if (_address.getAddressLine1() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _address.getAddressLine1());
          }
          if (_address.getCity() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _address.getCity());
          }
          if (_address.getState() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _address.getState());
          }
          if (_address.getZipCode() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _address.getZipCode());
          }
          if (_address.getCountryOfResidence() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _address.getCountryOfResidence());
          }
          if (_address.getCountryCode() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _address.getCountryCode());
          }
          if (_address.getPrimaryPhoneNumber() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _address.getPrimaryPhoneNumber());
          }
          if (_address.getEmail() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _address.getEmail());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    // Deletes the row for one travelerId; a travelerId with no row deletes nothing.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM traveller_profile_entity where travelerId = ?";
      }
    };
  }

  @Override
  public void insert(final TravellerEntity profile) {
    // Fails before any work if called from inside a suspending Room transaction, which this
    // blocking call must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTravellerEntity.insert(profile);
      // Marks the insert for commit. If insert throws, this line is skipped and endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String travelerId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and released in the finally block after the transaction
    // ends, so the next delete can reuse it even when this one throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // delete(null) binds NULL, and travelerId = NULL is never true in SQL, so no row is removed.
    if (travelerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, travelerId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned here but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flow<List<TravellerEntity>> getAllTravellers() {
    final String _sql = "SELECT * FROM traveller_profile_entity";
    // Zero bind arguments. The query is created once per getAllTravellers call and reused for
    // every emission of that Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. Listing traveller_profile_entity
    // makes any write to that table rerun call() and emit the new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"traveller_profile_entity"}, new Callable<List<TravellerEntity>>() {
      @Override
      public List<TravellerEntity> call() throws Exception {
        // The cursor is opened on each run and closed in the finally block even when reading
        // fails.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name on every run. getColumnIndexOrThrow throws if a
          // column is missing, so a table lacking any of these 21 columns fails the query instead
          // of reading the wrong data.
          final int _cursorIndexOf_travelerId = CursorUtil.getColumnIndexOrThrow(_cursor, "travelerId");
          final int _cursorIndexOf_title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOf_firstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOf_lastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOf_middleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOf_suffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
          final int _cursorIndexOf_dateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOf_freeSpiritNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "freeSpiritNumber");
          final int _cursorIndexOf_knownTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "knownTraveler");
          final int _cursorIndexOf_redress = CursorUtil.getColumnIndexOrThrow(_cursor, "redress");
          final int _cursorIndexOf_travelerCountryOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "travelerCountryOfResidence");
          final int _cursorIndexOf__firstName = CursorUtil.getColumnIndexOrThrow(_cursor, "_firstName");
          final int _cursorIndexOf__lastName = CursorUtil.getColumnIndexOrThrow(_cursor, "_lastName");
          final int _cursorIndexOf_addressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
          final int _cursorIndexOf_city = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOf_state = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOf_zipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOf_countryOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOfResidence");
          final int _cursorIndexOf_countryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOf_primaryPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhoneNumber");
          final int _cursorIndexOf_email = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          // Sized from the row count; an empty table gives an empty list, never null.
          final List<TravellerEntity> _result = new ArrayList<TravellerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each column is read as null when it holds SQL NULL and as a String otherwise.
            final String _tmp_travelerId = _cursor.isNull(_cursorIndexOf_travelerId) ? null : _cursor.getString(_cursorIndexOf_travelerId);
            final String _tmp_title = _cursor.isNull(_cursorIndexOf_title) ? null : _cursor.getString(_cursorIndexOf_title);
            final String _tmp_firstName = _cursor.isNull(_cursorIndexOf_firstName) ? null : _cursor.getString(_cursorIndexOf_firstName);
            final String _tmp_lastName = _cursor.isNull(_cursorIndexOf_lastName) ? null : _cursor.getString(_cursorIndexOf_lastName);
            final String _tmp_middleName = _cursor.isNull(_cursorIndexOf_middleName) ? null : _cursor.getString(_cursorIndexOf_middleName);
            final String _tmp_suffix = _cursor.isNull(_cursorIndexOf_suffix) ? null : _cursor.getString(_cursorIndexOf_suffix);
            final String _tmp_dateOfBirth = _cursor.isNull(_cursorIndexOf_dateOfBirth) ? null : _cursor.getString(_cursorIndexOf_dateOfBirth);
            final String _tmp_freeSpiritNumber = _cursor.isNull(_cursorIndexOf_freeSpiritNumber) ? null : _cursor.getString(_cursorIndexOf_freeSpiritNumber);
            final String _tmp_knownTraveler = _cursor.isNull(_cursorIndexOf_knownTraveler) ? null : _cursor.getString(_cursorIndexOf_knownTraveler);
            final String _tmp_redress = _cursor.isNull(_cursorIndexOf_redress) ? null : _cursor.getString(_cursorIndexOf_redress);
            final String _tmp_travelerCountryOfResidence = _cursor.isNull(_cursorIndexOf_travelerCountryOfResidence) ? null : _cursor.getString(_cursorIndexOf_travelerCountryOfResidence);
            final String _tmp__firstName = _cursor.isNull(_cursorIndexOf__firstName) ? null : _cursor.getString(_cursorIndexOf__firstName);
            final String _tmp__lastName = _cursor.isNull(_cursorIndexOf__lastName) ? null : _cursor.getString(_cursorIndexOf__lastName);
            final String _tmp_addressLine1 = _cursor.isNull(_cursorIndexOf_addressLine1) ? null : _cursor.getString(_cursorIndexOf_addressLine1);
            final String _tmp_city = _cursor.isNull(_cursorIndexOf_city) ? null : _cursor.getString(_cursorIndexOf_city);
            final String _tmp_state = _cursor.isNull(_cursorIndexOf_state) ? null : _cursor.getString(_cursorIndexOf_state);
            final String _tmp_zipCode = _cursor.isNull(_cursorIndexOf_zipCode) ? null : _cursor.getString(_cursorIndexOf_zipCode);
            final String _tmp_countryOfResidence = _cursor.isNull(_cursorIndexOf_countryOfResidence) ? null : _cursor.getString(_cursorIndexOf_countryOfResidence);
            final String _tmp_countryCode = _cursor.isNull(_cursorIndexOf_countryCode) ? null : _cursor.getString(_cursorIndexOf_countryCode);
            final String _tmp_primaryPhoneNumber = _cursor.isNull(_cursorIndexOf_primaryPhoneNumber) ? null : _cursor.getString(_cursorIndexOf_primaryPhoneNumber);
            final String _tmp_email = _cursor.isNull(_cursorIndexOf_email) ? null : _cursor.getString(_cursorIndexOf_email);
            // Built for every row, whatever its columns hold.
            final TravelerProfileEmbedded _tmpTravelerInfo = new TravelerProfileEmbedded(_tmp_title, _tmp_firstName, _tmp_lastName, _tmp_middleName, _tmp_suffix, _tmp_dateOfBirth, _tmp_freeSpiritNumber, _tmp_knownTraveler, _tmp_redress, _tmp_travelerCountryOfResidence);
            final AddressEmbedded _tmpAddress;
            // The address is null only when all ten address columns are NULL. If only city is set,
            // the result is an AddressEmbedded with that city and nine null fields.
            if (_cursor.isNull(_cursorIndexOf__firstName) && _cursor.isNull(_cursorIndexOf__lastName) && _cursor.isNull(_cursorIndexOf_addressLine1) && _cursor.isNull(_cursorIndexOf_city) && _cursor.isNull(_cursorIndexOf_state) && _cursor.isNull(_cursorIndexOf_zipCode) && _cursor.isNull(_cursorIndexOf_countryOfResidence) && _cursor.isNull(_cursorIndexOf_countryCode) && _cursor.isNull(_cursorIndexOf_primaryPhoneNumber) && _cursor.isNull(_cursorIndexOf_email)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = new AddressEmbedded(_tmp__firstName, _tmp__lastName, _tmp_addressLine1, _tmp_city, _tmp_state, _tmp_zipCode, _tmp_countryOfResidence, _tmp_countryCode, _tmp_primaryPhoneNumber, _tmp_email);
            }
            // The SELECT has no ORDER BY, so the list is in whatever order SQLite returns the
            // rows.
            _result.add(new TravellerEntity(_tmp_travelerId, _tmpTravelerInfo, _tmpAddress));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool only when the callable is garbage-collected, because
        // the Flow may run it many times before then.
        _statement.release();
      }
    });
  }

  // Empty because every column is read and written as a plain String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
