/*
 * Stores trip journeys and their flight segments in two SQLite tables through Room, and reads them
 * back as journey-plus-segments models. Writes go through two insert-or-replace adapters and one
 * shared delete statement, each wrapped in its own transaction. getTrips returns an RxJava
 * Observable whose callable reads every journey row, collects the distinct journeyKey values, then
 * has __fetchRelationshipSegmentData load the matching segment rows in batched IN queries. Nested
 * scheduling, flight-info, layover and balance objects are flattened into prefixed columns on
 * write, and on read they are rebuilt only when at least one of their columns is non-null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.JourneySegmentRelationModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.Layover;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsBalanceDue;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsFlightInfoData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsJourneyData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsSchedulingData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsSegmentData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements MyTripDao against one RoomDatabase. The two adapters and the delete statement are
 * built once in the constructor and reused by every later call, so they share the database passed
 * in here.
 */
public final class MyTripDao_Impl implements MyTripDao {
    /**
     * Database handle used for every transaction and query, and for the table-change tracking that
     * drives re-emission in getTrips.
     */
    private final RoomDatabase db;

    /**
     * Writes one MyTripsJourneyData row into db_mytrips; its SQL and bind order are fixed when the
     * constructor runs.
     */
    private final EntityInsertionAdapter<MyTripsJourneyData> journeyDataInsertionAdapter;

    /**
     * Writes one MyTripsSegmentData row, with its embedded objects flattened into prefixed
     * columns, into db_mytrips_segment_data.
     */
    private final EntityInsertionAdapter<MyTripsSegmentData> segmentDataInsertionAdapter;

    /**
     * Held for the life of the DAO so the DELETE is compiled once; deleteSegmentData acquires it
     * and releases it again around each use.
     */
    private final SharedSQLiteStatement deleteSegmentDataStatement;

    /**
     * Only builds the statement holders; no SQL runs until one of the DAO methods is called.
     */
    public MyTripDao_Impl(final RoomDatabase __db) {
        this.db = __db;
        this.journeyDataInsertionAdapter = new EntityInsertionAdapter<MyTripsJourneyData>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that collides with an existing row on a unique or
                // primary key replaces that row instead of failing, so inserting a journey again
                // under the same key overwrites the stored one.
                return "INSERT OR REPLACE INTO `db_mytrips` (`journeyKey`,`recordLocator`,`lastName`,`boardingPassesAvailable`,`checkinTimeCutoff`,`pnrDateText`,`defaultMinutesBeforeCheckinOpens`,`isInternational`,`outstandingBalance`,`message`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the ten placeholders in the column order of createQuery. Indexes are 1-based
            // and positional, so adding or reordering a column means renumbering every bind call
            // below and the read side in getTrips.
            @Override
            public void bind(SupportSQLiteStatement stmt, MyTripsJourneyData value) {
                // A null string is bound as SQL NULL rather than passed to bindString, which
                // expects a non-null value; the same pattern repeats for every nullable string
                // column.
                if (value.journeyKey == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.journeyKey);
                }
                if (value.recordLocator == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.recordLocator);
                }
                if (value.lastName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.lastName);
                }
                final int _tmp;
                // Booleans are stored as 1 or 0; getTrips reads them back with != 0, so any
                // non-zero stored value reads as true.
                _tmp = value.boardingPassesAvailable ? 1 : 0;
                stmt.bindLong(4, _tmp);
                // The numeric and boolean columns are always bound with a number, never NULL, so
                // every row written here has at least four non-null columns; getTrips relies on
                // that to always build a journey object for such rows.
                stmt.bindLong(5, value.checkinTimeCutoff);
                if (value.pnrDateText == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.pnrDateText);
                }
                stmt.bindLong(7, value.defaultMinutesBeforeCheckinOpens);
                final int _tmp_1;
                _tmp_1 = value.isInternational ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                // balanceDue is flattened into columns 9 and 10. A null balanceDue writes NULL to
                // both, and getTrips reads that back as a null balanceDue. A non-null one always
                // writes outstandingBalance as a double, so it reads back as an object even
                // without a message: balance 12.5 with a null message is stored as (12.5, NULL)
                // and returns an object whose message is null.
                final MyTripsBalanceDue _tmpBalanceDue = value.balanceDue;
                if (_tmpBalanceDue != null) {
                    stmt.bindDouble(9, _tmpBalanceDue.outstandingBalance);
                    if (_tmpBalanceDue.message == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpBalanceDue.message);
                    }
                } else {
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                }
            }
        };
        this.segmentDataInsertionAdapter = new EntityInsertionAdapter<MyTripsSegmentData>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a segmentId of 0 as NULL instead of 0, so a segment whose id
                // was never set leaves the id to the table's key rules; any other id is written as
                // given and, through OR REPLACE, overwrites a row already holding that id.
                return "INSERT OR REPLACE INTO `db_mytrips_segment_data` (`segmentId`,`journeyKey`,`estimatedDepartureDateTimeUTC`,`estimatedArrivalDateTimeUTC`,`announcement`,`schedulingoriginFull`,`schedulingdestinationFull`,`schedulingarrived`,`schedulingdeparted`,`schedulinghoursDuration`,`schedulingminutesDuration`,`schedulingarrivalGate`,`schedulingarrivalTerminal`,`schedulingdepartureGate`,`schedulingdepartureTerminal`,`schedulingactualArrivalDateTime`,`schedulingactualDepartureDateTime`,`schedulingscheduledArrivalDateTime`,`schedulingscheduledDepartureDateTime`,`schedulingestimatedArrivalDateTime`,`schedulingestimatedDepartureDateTime`,`schedulingnextDay`,`schedulingoriginFlightStatus`,`schedulingdestinationFlightStatus`,`schedulingscheduledDepartureDateTimeUTC`,`flightInfodestination`,`flightInfoorigin`,`flightInfoflightStatus`,`flightInfoaircraftType`,`layovernextStationCode`,`layoverhoursDuration`,`layoverminutesDuration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills 32 placeholders: five top-level columns, then 20 scheduling columns at 6 to
            // 25, four flight-info columns at 26 to 29 and three layover columns at 30 to 32, in
            // the same order as the column list in createQuery.
            @Override
            public void bind(SupportSQLiteStatement stmt, MyTripsSegmentData value) {
                // Bound even when it is 0, because the nullif in the SQL is what turns 0 into
                // NULL.
                stmt.bindLong(1, value.segmentId);
                if (value.journeyKey == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.journeyKey);
                }
                if (value.estimatedDepartureDateTimeUTC == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.estimatedDepartureDateTimeUTC);
                }
                if (value.estimatedArrivalDateTimeUTC == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.estimatedArrivalDateTimeUTC);
                }
                if (value.announcement == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.announcement);
                }
                // A null scheduling writes NULL to all 20 of its columns. A non-null one always
                // writes arrived, departed, hoursDuration, minutesDuration and nextDay as numbers,
                // so the read side rebuilds it as an object again.
                final MyTripsSchedulingData _tmpScheduling = value.scheduling;
                if (_tmpScheduling != null) {
                    if (_tmpScheduling.originFull == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmpScheduling.originFull);
                    }
                    if (_tmpScheduling.destinationFull == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmpScheduling.destinationFull);
                    }
                    final int _tmp_1;
                    // Same 1/0 boolean encoding as the journey adapter; the read side uses != 0.
                    _tmp_1 = _tmpScheduling.arrived ? 1 : 0;
                    stmt.bindLong(8, _tmp_1);
                    final int _tmp_2;
                    _tmp_2 = _tmpScheduling.departed ? 1 : 0;
                    stmt.bindLong(9, _tmp_2);
                    stmt.bindLong(10, _tmpScheduling.hoursDuration);
                    stmt.bindLong(11, _tmpScheduling.minutesDuration);
                    if (_tmpScheduling.arrivalGate == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmpScheduling.arrivalGate);
                    }
                    if (_tmpScheduling.arrivalTerminal == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpScheduling.arrivalTerminal);
                    }
                    if (_tmpScheduling.departureGate == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpScheduling.departureGate);
                    }
                    if (_tmpScheduling.departureTerminal == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpScheduling.departureTerminal);
                    }
                    if (_tmpScheduling.actualArrivalDateTime == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpScheduling.actualArrivalDateTime);
                    }
                    if (_tmpScheduling.actualDepartureDateTime == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpScheduling.actualDepartureDateTime);
                    }
                    if (_tmpScheduling.scheduledArrivalDateTime == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpScheduling.scheduledArrivalDateTime);
                    }
                    if (_tmpScheduling.scheduledDepartureDateTime == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpScheduling.scheduledDepartureDateTime);
                    }
                    if (_tmpScheduling.estimatedArrivalDateTime == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpScheduling.estimatedArrivalDateTime);
                    }
                    if (_tmpScheduling.estimatedDepartureDateTime == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpScheduling.estimatedDepartureDateTime);
                    }
                    final int _tmp_3;
                    _tmp_3 = _tmpScheduling.nextDay ? 1 : 0;
                    stmt.bindLong(22, _tmp_3);
                    if (_tmpScheduling.originFlightStatus == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpScheduling.originFlightStatus);
                    }
                    if (_tmpScheduling.destinationFlightStatus == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpScheduling.destinationFlightStatus);
                    }
                    if (_tmpScheduling.scheduledDepartureDateTimeUTC == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpScheduling.scheduledDepartureDateTimeUTC);
                    }
                } else {
                    // All 20 scheduling placeholders are still bound, to NULL, so every position
                    // in the statement has a value even when the object is absent.
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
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
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                }
                // Flight info has only string columns, so a non-null flightInfo whose four fields
                // are all null is stored exactly like a null one, and the read side returns null
                // for it.
                final MyTripsFlightInfoData _tmpFlightInfo = value.flightInfo;
                if (_tmpFlightInfo != null) {
                    if (_tmpFlightInfo.destination == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpFlightInfo.destination);
                    }
                    if (_tmpFlightInfo.origin == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpFlightInfo.origin);
                    }
                    if (_tmpFlightInfo.flightStatus == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmpFlightInfo.flightStatus);
                    }
                    if (_tmpFlightInfo.aircraftType == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmpFlightInfo.aircraftType);
                    }
                } else {
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                }
                // Layover durations are always bound as numbers, so a present layover is rebuilt
                // as present on read even when nextStationCode is null.
                final Layover _tmpLayover = value.layover;
                if (_tmpLayover != null) {
                    if (_tmpLayover.nextStationCode == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmpLayover.nextStationCode);
                    }
                    stmt.bindLong(31, _tmpLayover.hoursDuration);
                    stmt.bindLong(32, _tmpLayover.minutesDuration);
                } else {
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                }
            }
        };
        // Has no WHERE clause, so it removes every segment of every journey; rows in db_mytrips
        // are left as they are.
        this.deleteSegmentDataStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM db_mytrips_segment_data";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces one journey in its own transaction. If insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the write back; the exception
     * still reaches the caller.
     */
    @Override
    public void insertJourneyData(final MyTripsJourneyData data) {
        // Room check that throws if this blocking call is made while a suspending, coroutine-based
        // transaction is open on the same database.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.journeyDataInsertionAdapter.insert(data);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insertJourneyData, for one segment; the segment's journeyKey is
     * the only link getTrips uses to attach it to a journey.
     */
    @Override
    public void insertSegmentData(final MyTripsSegmentData data) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.segmentDataInsertionAdapter.insert(data);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Returns the number of segment rows removed, which is 0 when the table is already empty.
     */
    @Override
    public int deleteSegmentData() {
        this.db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction opens and handed back in the
        // finally block, so it is released whether or not the delete succeeds and can be reused by
        // the next call.
        final SupportSQLiteStatement _stmt = this.deleteSegmentDataStatement.acquire();
        this.db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            // The transaction is closed first, committing or rolling back, and only then is the
            // statement returned to the shared holder.
            this.db.endTransaction();
            this.deleteSegmentDataStatement.release(_stmt);
        }
    }

    /**
     * Emits the full list of journeys with their segments, and emits again whenever Room reports a
     * change to either listed table; each emission runs call() below from scratch. Example:
     * journey rows keyed A, B and NULL, with two segment rows for A, give three models: A with two
     * segments, B with an empty list, and the NULL-key row with an empty list.
     */
    @Override
    public Observable<List<JourneySegmentRelationModel>> getTrips() {
        final String _sql = "SELECT * FROM db_mytrips";
        // The query takes no arguments, so it is acquired once with zero bind slots and reused by
        // every run of call(); it is released only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The flag true selects Room's transaction executor for the callable. The table array
        // lists the tables whose changes trigger a new emission; the segment table must be listed
        // because each result includes its rows.
        return RxRoom.createObservable(db, true, new String[]{"db_mytrips_segment_data","db_mytrips"}, new Callable<List<JourneySegmentRelationModel>>() {
            @Override
            public List<JourneySegmentRelationModel> call() throws Exception {
                // Both queries run inside one transaction, so the journey rows and the segment
                // rows of an emission come from the same database state and no segment write can
                // land between the two reads.
                db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(db, _statement, true, null);
                    try {
                        // getColumnIndexOrThrow fails at once if a journey column is missing,
                        // unlike the segment loader below, which tolerates missing columns.
                        final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyKey");
                        final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLocator");
                        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                        final int _cursorIndexOfBoardingPassesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "boardingPassesAvailable");
                        final int _cursorIndexOfCheckinTimeCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinTimeCutoff");
                        final int _cursorIndexOfPnrDateText = CursorUtil.getColumnIndexOrThrow(_cursor, "pnrDateText");
                        final int _cursorIndexOfDefaultMinutesBeforeCheckinOpens = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMinutesBeforeCheckinOpens");
                        final int _cursorIndexOfIsInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "isInternational");
                        final int _cursorIndexOfOutstandingBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "outstandingBalance");
                        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                        // Maps each distinct journeyKey to the list that will hold its segments.
                        // The lists start empty here and are filled in place by
                        // __fetchRelationshipSegmentData, which receives this same map.
                        final ArrayMap<String, ArrayList<MyTripsSegmentData>> _collectionSegmentData = new ArrayMap<String, ArrayList<MyTripsSegmentData>>();
                        // First pass collects keys only. Rows with a NULL journeyKey get no entry,
                        // and two journey rows that share a key share one list, so both resulting
                        // models point at the same segment list object.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfJourneyKey)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfJourneyKey);
                                ArrayList<MyTripsSegmentData> _tmpSegmentDataCollection = _collectionSegmentData.get(_tmpKey);
                                if (_tmpSegmentDataCollection == null) {
                                    _tmpSegmentDataCollection = new ArrayList<MyTripsSegmentData>();
                                    _collectionSegmentData.put(_tmpKey, _tmpSegmentDataCollection);
                                }
                            }
                        }
                        // Rewinds to before the first row so the second loop's first moveToNext
                        // lands on row 0; without this the cursor stays after the last row and the
                        // second loop would produce no models.
                        _cursor.moveToPosition(-1);
                        // Must run before the second pass, because the models built below pick up
                        // these very list objects; an empty map returns at once without querying.
                        __fetchRelationshipSegmentData(_collectionSegmentData);
                        // Capacity is the row count, since the second pass makes exactly one model
                        // per journey row, including rows whose key is NULL.
                        final List<JourneySegmentRelationModel> _result = new ArrayList<JourneySegmentRelationModel>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final JourneySegmentRelationModel _item;
                            _item = new JourneySegmentRelationModel();
                            final MyTripsJourneyData _tmpMyTripsJourneyData;
                            // The journey object is null only when all ten columns are NULL. Rows
                            // written by insertJourneyData always hold numbers in the boolean and
                            // integer columns, so those rows always yield an object.
                            if (!_cursor.isNull(_cursorIndexOfJourneyKey) || !_cursor.isNull(_cursorIndexOfRecordLocator) || !_cursor.isNull(_cursorIndexOfLastName) || !_cursor.isNull(_cursorIndexOfBoardingPassesAvailable) || !_cursor.isNull(_cursorIndexOfCheckinTimeCutoff) || !_cursor.isNull(_cursorIndexOfPnrDateText) || !_cursor.isNull(_cursorIndexOfDefaultMinutesBeforeCheckinOpens) || !_cursor.isNull(_cursorIndexOfIsInternational) || !_cursor.isNull(_cursorIndexOfOutstandingBalance) || !_cursor.isNull(_cursorIndexOfMessage)) {
                                _tmpMyTripsJourneyData = new MyTripsJourneyData();
                                _tmpMyTripsJourneyData.journeyKey = _cursor.getString(_cursorIndexOfJourneyKey);
                                _tmpMyTripsJourneyData.recordLocator = _cursor.getString(_cursorIndexOfRecordLocator);
                                _tmpMyTripsJourneyData.lastName = _cursor.getString(_cursorIndexOfLastName);
                                final int _tmp;
                                // Booleans come back as 0/1 integers and are decoded with != 0,
                                // the inverse of the encoding in the journey adapter.
                                _tmp = _cursor.getInt(_cursorIndexOfBoardingPassesAvailable);
                                _tmpMyTripsJourneyData.boardingPassesAvailable = _tmp != 0;
                                _tmpMyTripsJourneyData.checkinTimeCutoff = _cursor.getInt(_cursorIndexOfCheckinTimeCutoff);
                                _tmpMyTripsJourneyData.pnrDateText = _cursor.getString(_cursorIndexOfPnrDateText);
                                _tmpMyTripsJourneyData.defaultMinutesBeforeCheckinOpens = _cursor.getInt(_cursorIndexOfDefaultMinutesBeforeCheckinOpens);
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsInternational);
                                _tmpMyTripsJourneyData.isInternational = _tmp_1 != 0;
                                final MyTripsBalanceDue _tmpBalanceDue;
                                // Mirrors the write side: balanceDue is null only when both of its
                                // columns are NULL, and any row with a balance or a message gets
                                // an object.
                                if (!_cursor.isNull(_cursorIndexOfOutstandingBalance) || !_cursor.isNull(_cursorIndexOfMessage)) {
                                    _tmpBalanceDue = new MyTripsBalanceDue();
                                    _tmpBalanceDue.outstandingBalance = _cursor.getDouble(_cursorIndexOfOutstandingBalance);
                                    _tmpBalanceDue.message = _cursor.getString(_cursorIndexOfMessage);
                                } else {
                                    _tmpBalanceDue = null;
                                }
                                _tmpMyTripsJourneyData.balanceDue = _tmpBalanceDue;
                            } else {
                                _tmpMyTripsJourneyData = null;
                            }
                            _item.myTripsJourneyData = _tmpMyTripsJourneyData;
                            // A NULL journeyKey, or a key whose list was never filled, still gives
                            // an empty list rather than null, so the segments of every model can
                            // be iterated.
                            ArrayList<MyTripsSegmentData> _tmpSegmentDataCollection_1 = null;
                            if (!_cursor.isNull(_cursorIndexOfJourneyKey)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfJourneyKey);
                                _tmpSegmentDataCollection_1 = _collectionSegmentData.get(_tmpKey_1);
                            }
                            if (_tmpSegmentDataCollection_1 == null) {
                                _tmpSegmentDataCollection_1 = new ArrayList<MyTripsSegmentData>();
                            }
                            _item.segments = _tmpSegmentDataCollection_1;
                            _result.add(_item);
                        }
                        // The reads change nothing, but the transaction is still marked successful
                        // before returning so endTransaction commits instead of rolling back.
                        db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed in the inner finally, before the outer finally ends
                        // the transaction, so it never outlives the transaction it was read in.
                        _cursor.close();
                    }
                } finally {
                    db.endTransaction();
                }
            }

            // Releases the shared query only when this callable object is garbage-collected, since
            // every emission reuses _statement until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Fills the lists already in _map with segment rows whose journeyKey is one of the map's keys.
     * Nothing is returned; results land in the existing list objects, and each row is appended, so
     * running it twice over the same lists would add every segment twice.
     */
    private void __fetchRelationshipSegmentData(
            final ArrayMap<String, ArrayList<MyTripsSegmentData>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // No keys means nothing to look up, and it also avoids building an IN clause with no
        // placeholders.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Each key needs one placeholder. With a limit of 999, for example, 2,100 keys run as
        // recursive calls over chunks of 999, 999 and 102, and each chunk stays below the
        // threshold so it takes the single-query path.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Fetch in chunks that fit within SQLite's bind parameter limit.
            ArrayMap<String, ArrayList<MyTripsSegmentData>> _tmpInnerMap = new ArrayMap<String, ArrayList<MyTripsSegmentData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // The chunk maps hold the same ArrayList objects as _map, so filling a chunk fills
                // the caller's lists. After each full chunk is fetched a fresh map is started and
                // the counter reset.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipSegmentData(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<MyTripsSegmentData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Fetches the last partial chunk; when the size is an exact multiple of the limit,
            // _tmpIndex is 0 here and nothing remains.
            if (_tmpIndex > 0) {
                __fetchRelationshipSegmentData(_tmpInnerMap);
            }
            // Returns so the oversized map is not also queried as a whole by the code below.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column order here need not match any index used below, because every column is
        // looked up by name.
        _stringBuilder.append("SELECT `segmentId`,`journeyKey`,`estimatedDepartureDateTimeUTC`,`estimatedArrivalDateTimeUTC`,`announcement`,`schedulingoriginFull`,`schedulingdestinationFull`,`schedulingarrived`,`schedulingdeparted`,`schedulinghoursDuration`,`schedulingminutesDuration`,`schedulingarrivalGate`,`schedulingarrivalTerminal`,`schedulingdepartureGate`,`schedulingdepartureTerminal`,`schedulingactualArrivalDateTime`,`schedulingactualDepartureDateTime`,`schedulingscheduledArrivalDateTime`,`schedulingscheduledDepartureDateTime`,`schedulingestimatedArrivalDateTime`,`schedulingestimatedDepartureDateTime`,`schedulingnextDay`,`schedulingoriginFlightStatus`,`schedulingdestinationFlightStatus`,`schedulingscheduledDepartureDateTimeUTC`,`flightInfodestination`,`flightInfoorigin`,`flightInfoflightStatus`,`flightInfoaircraftType`,`layovernextStationCode`,`layoverhoursDuration`,`layoverminutesDuration` FROM `db_mytrips_segment_data` WHERE `journeyKey` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one comma-separated placeholder per key, so three keys produce IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bound argument per key and no others.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Placeholders are filled in key-set iteration order from index 1; the order has no effect
        // on which rows IN matches.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // false means the cursor is not copied into memory first, and null means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        try {
            // Columns are looked up leniently here: -1 means absent. Without the journeyKey column
            // no row can be matched to a list, so the method returns and the lists stay empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "journeyKey");
            if (_itemKeyIndex == -1) {
                return;
            }
            // A missing top-level column falls back to 0 for segmentId and null for the strings; a
            // missing column inside an embedded object is simply not assigned.
            final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndex(_cursor, "segmentId");
            final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndex(_cursor, "journeyKey");
            final int _cursorIndexOfEstimatedDepartureDateTimeUTC = CursorUtil.getColumnIndex(_cursor, "estimatedDepartureDateTimeUTC");
            final int _cursorIndexOfEstimatedArrivalDateTimeUTC = CursorUtil.getColumnIndex(_cursor, "estimatedArrivalDateTimeUTC");
            final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndex(_cursor, "announcement");
            final int _cursorIndexOfOriginFull = CursorUtil.getColumnIndex(_cursor, "schedulingoriginFull");
            final int _cursorIndexOfDestinationFull = CursorUtil.getColumnIndex(_cursor, "schedulingdestinationFull");
            final int _cursorIndexOfArrived = CursorUtil.getColumnIndex(_cursor, "schedulingarrived");
            final int _cursorIndexOfDeparted = CursorUtil.getColumnIndex(_cursor, "schedulingdeparted");
            final int _cursorIndexOfHoursDuration = CursorUtil.getColumnIndex(_cursor, "schedulinghoursDuration");
            final int _cursorIndexOfMinutesDuration = CursorUtil.getColumnIndex(_cursor, "schedulingminutesDuration");
            final int _cursorIndexOfArrivalGate = CursorUtil.getColumnIndex(_cursor, "schedulingarrivalGate");
            final int _cursorIndexOfArrivalTerminal = CursorUtil.getColumnIndex(_cursor, "schedulingarrivalTerminal");
            final int _cursorIndexOfDepartureGate = CursorUtil.getColumnIndex(_cursor, "schedulingdepartureGate");
            final int _cursorIndexOfDepartureTerminal = CursorUtil.getColumnIndex(_cursor, "schedulingdepartureTerminal");
            final int _cursorIndexOfActualArrivalDateTime = CursorUtil.getColumnIndex(_cursor, "schedulingactualArrivalDateTime");
            final int _cursorIndexOfActualDepartureDateTime = CursorUtil.getColumnIndex(_cursor, "schedulingactualDepartureDateTime");
            final int _cursorIndexOfScheduledArrivalDateTime = CursorUtil.getColumnIndex(_cursor, "schedulingscheduledArrivalDateTime");
            final int _cursorIndexOfScheduledDepartureDateTime = CursorUtil.getColumnIndex(_cursor, "schedulingscheduledDepartureDateTime");
            final int _cursorIndexOfEstimatedArrivalDateTime = CursorUtil.getColumnIndex(_cursor, "schedulingestimatedArrivalDateTime");
            final int _cursorIndexOfEstimatedDepartureDateTime = CursorUtil.getColumnIndex(_cursor, "schedulingestimatedDepartureDateTime");
            final int _cursorIndexOfNextDay = CursorUtil.getColumnIndex(_cursor, "schedulingnextDay");
            final int _cursorIndexOfOriginFlightStatus = CursorUtil.getColumnIndex(_cursor, "schedulingoriginFlightStatus");
            final int _cursorIndexOfDestinationFlightStatus = CursorUtil.getColumnIndex(_cursor, "schedulingdestinationFlightStatus");
            final int _cursorIndexOfScheduledDepartureDateTimeUTC = CursorUtil.getColumnIndex(_cursor, "schedulingscheduledDepartureDateTimeUTC");
            final int _cursorIndexOfDestination = CursorUtil.getColumnIndex(_cursor, "flightInfodestination");
            final int _cursorIndexOfOrigin = CursorUtil.getColumnIndex(_cursor, "flightInfoorigin");
            final int _cursorIndexOfFlightStatus = CursorUtil.getColumnIndex(_cursor, "flightInfoflightStatus");
            final int _cursorIndexOfAircraftType = CursorUtil.getColumnIndex(_cursor, "flightInfoaircraftType");
            final int _cursorIndexOfNextStationCode = CursorUtil.getColumnIndex(_cursor, "layovernextStationCode");
            final int _cursorIndexOfHoursDuration_1 = CursorUtil.getColumnIndex(_cursor, "layoverhoursDuration");
            final int _cursorIndexOfMinutesDuration_1 = CursorUtil.getColumnIndex(_cursor, "layoverminutesDuration");
            while (_cursor.moveToNext()) {
                // Rows with a NULL journeyKey are skipped, as are rows whose key has no list in
                // _map.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    final ArrayList< MyTripsSegmentData > _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final int _tmpSegmentId;
                        if (_cursorIndexOfSegmentId == -1) {
                            _tmpSegmentId = 0;
                        } else {
                            // Read as an int, so ids are expected to fit in 32 bits.
                            _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
                        }
                        final String _tmpJourneyKey;
                        if (_cursorIndexOfJourneyKey == -1) {
                            _tmpJourneyKey = null;
                        } else {
                            _tmpJourneyKey = _cursor.getString(_cursorIndexOfJourneyKey);
                        }
                        final String _tmpEstimatedDepartureDateTimeUTC;
                        if (_cursorIndexOfEstimatedDepartureDateTimeUTC == -1) {
                            _tmpEstimatedDepartureDateTimeUTC = null;
                        } else {
                            _tmpEstimatedDepartureDateTimeUTC = _cursor.getString(_cursorIndexOfEstimatedDepartureDateTimeUTC);
                        }
                        final String _tmpEstimatedArrivalDateTimeUTC;
                        if (_cursorIndexOfEstimatedArrivalDateTimeUTC == -1) {
                            _tmpEstimatedArrivalDateTimeUTC = null;
                        } else {
                            _tmpEstimatedArrivalDateTimeUTC = _cursor.getString(_cursorIndexOfEstimatedArrivalDateTimeUTC);
                        }
                        final String _tmpAnnouncement;
                        if (_cursorIndexOfAnnouncement == -1) {
                            _tmpAnnouncement = null;
                        } else {
                            _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
                        }
                        final MyTripsSchedulingData _tmpScheduling;
                        // A scheduling object is built only when at least one of its 20 columns is
                        // present and non-NULL, otherwise it is null, matching the write side,
                        // where a null scheduling stores NULL in all 20 columns.
                        if ((_cursorIndexOfOriginFull != -1 && !_cursor.isNull(_cursorIndexOfOriginFull)) || (_cursorIndexOfDestinationFull != -1 && !_cursor.isNull(_cursorIndexOfDestinationFull)) || (_cursorIndexOfArrived != -1 && !_cursor.isNull(_cursorIndexOfArrived)) || (_cursorIndexOfDeparted != -1 && !_cursor.isNull(_cursorIndexOfDeparted)) || (_cursorIndexOfHoursDuration != -1 && !_cursor.isNull(_cursorIndexOfHoursDuration)) || (_cursorIndexOfMinutesDuration != -1 && !_cursor.isNull(_cursorIndexOfMinutesDuration)) || (_cursorIndexOfArrivalGate != -1 && !_cursor.isNull(_cursorIndexOfArrivalGate)) || (_cursorIndexOfArrivalTerminal != -1 && !_cursor.isNull(_cursorIndexOfArrivalTerminal)) || (_cursorIndexOfDepartureGate != -1 && !_cursor.isNull(_cursorIndexOfDepartureGate)) || (_cursorIndexOfDepartureTerminal != -1 && !_cursor.isNull(_cursorIndexOfDepartureTerminal)) || (_cursorIndexOfActualArrivalDateTime != -1 && !_cursor.isNull(_cursorIndexOfActualArrivalDateTime)) || (_cursorIndexOfActualDepartureDateTime != -1 && !_cursor.isNull(_cursorIndexOfActualDepartureDateTime)) || (_cursorIndexOfScheduledArrivalDateTime != -1 && !_cursor.isNull(_cursorIndexOfScheduledArrivalDateTime)) || (_cursorIndexOfScheduledDepartureDateTime != -1 && !_cursor.isNull(_cursorIndexOfScheduledDepartureDateTime)) || (_cursorIndexOfEstimatedArrivalDateTime != -1 && !_cursor.isNull(_cursorIndexOfEstimatedArrivalDateTime)) || (_cursorIndexOfEstimatedDepartureDateTime != -1 && !_cursor.isNull(_cursorIndexOfEstimatedDepartureDateTime)) || (_cursorIndexOfNextDay != -1 && !_cursor.isNull(_cursorIndexOfNextDay)) || (_cursorIndexOfOriginFlightStatus != -1 && !_cursor.isNull(_cursorIndexOfOriginFlightStatus)) || (_cursorIndexOfDestinationFlightStatus != -1 && !_cursor.isNull(_cursorIndexOfDestinationFlightStatus)) || (_cursorIndexOfScheduledDepartureDateTimeUTC != -1 && !_cursor.isNull(_cursorIndexOfScheduledDepartureDateTimeUTC))) {
                            _tmpScheduling = new MyTripsSchedulingData();
                            if (_cursorIndexOfOriginFull != -1) {
                                _tmpScheduling.originFull = _cursor.getString(_cursorIndexOfOriginFull);
                            }
                            if (_cursorIndexOfDestinationFull != -1) {
                                _tmpScheduling.destinationFull = _cursor.getString(_cursorIndexOfDestinationFull);
                            }
                            if (_cursorIndexOfArrived != -1) {
                                final int _tmp;
                                // Same != 0 decoding as the journey booleans; arrived, departed
                                // and nextDay all follow it.
                                _tmp = _cursor.getInt(_cursorIndexOfArrived);
                                _tmpScheduling.arrived = _tmp != 0;
                            }
                            if (_cursorIndexOfDeparted != -1) {
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfDeparted);
                                _tmpScheduling.departed = _tmp_1 != 0;
                            }
                            if (_cursorIndexOfHoursDuration != -1) {
                                _tmpScheduling.hoursDuration = _cursor.getInt(_cursorIndexOfHoursDuration);
                            }
                            if (_cursorIndexOfMinutesDuration != -1) {
                                _tmpScheduling.minutesDuration = _cursor.getInt(_cursorIndexOfMinutesDuration);
                            }
                            if (_cursorIndexOfArrivalGate != -1) {
                                _tmpScheduling.arrivalGate = _cursor.getString(_cursorIndexOfArrivalGate);
                            }
                            if (_cursorIndexOfArrivalTerminal != -1) {
                                _tmpScheduling.arrivalTerminal = _cursor.getString(_cursorIndexOfArrivalTerminal);
                            }
                            if (_cursorIndexOfDepartureGate != -1) {
                                _tmpScheduling.departureGate = _cursor.getString(_cursorIndexOfDepartureGate);
                            }
                            if (_cursorIndexOfDepartureTerminal != -1) {
                                _tmpScheduling.departureTerminal = _cursor.getString(_cursorIndexOfDepartureTerminal);
                            }
                            if (_cursorIndexOfActualArrivalDateTime != -1) {
                                _tmpScheduling.actualArrivalDateTime = _cursor.getString(_cursorIndexOfActualArrivalDateTime);
                            }
                            if (_cursorIndexOfActualDepartureDateTime != -1) {
                                _tmpScheduling.actualDepartureDateTime = _cursor.getString(_cursorIndexOfActualDepartureDateTime);
                            }
                            if (_cursorIndexOfScheduledArrivalDateTime != -1) {
                                _tmpScheduling.scheduledArrivalDateTime = _cursor.getString(_cursorIndexOfScheduledArrivalDateTime);
                            }
                            if (_cursorIndexOfScheduledDepartureDateTime != -1) {
                                _tmpScheduling.scheduledDepartureDateTime = _cursor.getString(_cursorIndexOfScheduledDepartureDateTime);
                            }
                            if (_cursorIndexOfEstimatedArrivalDateTime != -1) {
                                _tmpScheduling.estimatedArrivalDateTime = _cursor.getString(_cursorIndexOfEstimatedArrivalDateTime);
                            }
                            if (_cursorIndexOfEstimatedDepartureDateTime != -1) {
                                _tmpScheduling.estimatedDepartureDateTime = _cursor.getString(_cursorIndexOfEstimatedDepartureDateTime);
                            }
                            if (_cursorIndexOfNextDay != -1) {
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfNextDay);
                                _tmpScheduling.nextDay = _tmp_2 != 0;
                            }
                            if (_cursorIndexOfOriginFlightStatus != -1) {
                                _tmpScheduling.originFlightStatus = _cursor.getString(_cursorIndexOfOriginFlightStatus);
                            }
                            if (_cursorIndexOfDestinationFlightStatus != -1) {
                                _tmpScheduling.destinationFlightStatus = _cursor.getString(_cursorIndexOfDestinationFlightStatus);
                            }
                            if (_cursorIndexOfScheduledDepartureDateTimeUTC != -1) {
                                _tmpScheduling.scheduledDepartureDateTimeUTC = _cursor.getString(_cursorIndexOfScheduledDepartureDateTimeUTC);
                            }
                        } else {
                            _tmpScheduling = null;
                        }
                        final MyTripsFlightInfoData _tmpFlightInfo;
                        // Built only if any of the four flight-info columns is present and
                        // non-NULL, so an object whose four fields were all null on write comes
                        // back as null.
                        if ((_cursorIndexOfDestination != -1 && !_cursor.isNull(_cursorIndexOfDestination)) || (_cursorIndexOfOrigin != -1 && !_cursor.isNull(_cursorIndexOfOrigin)) || (_cursorIndexOfFlightStatus != -1 && !_cursor.isNull(_cursorIndexOfFlightStatus)) || (_cursorIndexOfAircraftType != -1 && !_cursor.isNull(_cursorIndexOfAircraftType))) {
                            _tmpFlightInfo = new MyTripsFlightInfoData();
                            if (_cursorIndexOfDestination != -1) {
                                _tmpFlightInfo.destination = _cursor.getString(_cursorIndexOfDestination);
                            }
                            if (_cursorIndexOfOrigin != -1) {
                                _tmpFlightInfo.origin = _cursor.getString(_cursorIndexOfOrigin);
                            }
                            if (_cursorIndexOfFlightStatus != -1) {
                                _tmpFlightInfo.flightStatus = _cursor.getString(_cursorIndexOfFlightStatus);
                            }
                            if (_cursorIndexOfAircraftType != -1) {
                                _tmpFlightInfo.aircraftType = _cursor.getString(_cursorIndexOfAircraftType);
                            }
                        } else {
                            _tmpFlightInfo = null;
                        }
                        final Layover _tmpLayover;
                        // The _1 indexes point at the layover's own duration columns, separate
                        // from the scheduling durations above; the layover is built if any of its
                        // three columns is present and non-NULL.
                        if ((_cursorIndexOfNextStationCode != -1 && !_cursor.isNull(_cursorIndexOfNextStationCode)) || (_cursorIndexOfHoursDuration_1 != -1 && !_cursor.isNull(_cursorIndexOfHoursDuration_1)) || (_cursorIndexOfMinutesDuration_1 != -1 && !_cursor.isNull(_cursorIndexOfMinutesDuration_1))) {
                            _tmpLayover = new Layover();
                            if (_cursorIndexOfNextStationCode != -1) {
                                _tmpLayover.nextStationCode = _cursor.getString(_cursorIndexOfNextStationCode);
                            }
                            if (_cursorIndexOfHoursDuration_1 != -1) {
                                _tmpLayover.hoursDuration = _cursor.getInt(_cursorIndexOfHoursDuration_1);
                            }
                            if (_cursorIndexOfMinutesDuration_1 != -1) {
                                _tmpLayover.minutesDuration = _cursor.getInt(_cursorIndexOfMinutesDuration_1);
                            }
                        } else {
                            _tmpLayover = null;
                        }
                        // announcement is passed last in this call although it is read fifth from
                        // the cursor; the arguments follow the constructor's order, not the column
                        // order.
                        _tmpRelation.add(new MyTripsSegmentData(_tmpSegmentId,_tmpJourneyKey,_tmpEstimatedDepartureDateTimeUTC,_tmpEstimatedArrivalDateTimeUTC,_tmpScheduling,_tmpFlightInfo,_tmpLayover,_tmpAnnouncement));
                    }
                }
            }
        } finally {
            // Closed in finally so an exception while decoding a row still releases the cursor
            // before control returns to getTrips.
            _cursor.close();
        }
    }
}
