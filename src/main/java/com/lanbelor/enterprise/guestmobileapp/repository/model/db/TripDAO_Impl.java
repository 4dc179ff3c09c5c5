/*
 * Stores and reads guest trip rows in the SQLite table Trips through Room, as the implementation
 * of TripDAO. One RoomDatabase is passed in once, and every method runs on it; the constructor
 * builds one insertion adapter and eight reusable write statements that later calls share. Each
 * write follows the same order: acquire a statement, bind its parameters, begin a transaction,
 * execute, mark it successful, end it, and then release the statement. Each read binds a
 * RoomSQLiteQuery, opens a cursor, looks up column positions by name, and copies every row into a
 * new TripsEntry before closing the cursor. getLiveTrips is the one read that defers its query,
 * re-running it each time the Trips table is invalidated. getSortedTrips is the one query whose
 * SQL text changes with its argument.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * An instance is tied to the database given to its constructor, because every adapter and shared
 * statement held in the fields below is built against that database and is reused by later calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripDAO_Impl implements TripDAO {
    // Target of every query, transaction and invalidation-tracker call in this class; it is set
    // once and never replaced.
    private final RoomDatabase __db;

    // Holds the INSERT OR REPLACE statement and the code that binds one TripsEntry to it; both
    // insertTrips overloads feed their rows through this one adapter.
    private final EntityInsertionAdapter<TripsEntry> __insertionAdapterOfTripsEntry;

    // Statement with no parameters that empties the whole table; only deleteTrips uses it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteTrips;

    // Placeholder 1 is the new status and placeholder 2 is the journeyKey, which is the reverse of
    // the parameter order of update(journeyKey, status).
    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    // Same as the update statement plus a third placeholder for recordLocator, so only rows of one
    // booking with that journeyKey change.
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    // Placeholder 1 is firstName and placeholder 2 is lastName; both must match for a row to be
    // deleted.
    private final SharedSQLiteStatement __preparedStmtOfDeleteUserTrips;

    // Matches on firstName alone, so rows of every last name that share that first name are
    // deleted together.
    private final SharedSQLiteStatement __preparedStmtOfDeleteUserTripsUsingFirstname;

    // Shared by deleteUserTrip and deleteTrip: both acquire and release this same statement, so
    // the two methods run identical SQL.
    private final SharedSQLiteStatement __preparedStmtOfDeleteUserTrip;

    // Deletes every row carrying one recordLocator, whatever its origin or journeyKey.
    private final SharedSQLiteStatement __preparedStmtOfDeleteTripsByPNR;

    // Narrows the recordLocator delete to a single journeyKey within that booking.
    private final SharedSQLiteStatement __preparedStmtOfDeleteTripsByPNRAndJOURNEYKEY;

    // Only builds objects here; each anonymous subclass supplies the SQL text that its shared
    // statement is compiled from, and nothing touches the database until a method runs.
    public TripDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTripsEntry = new EntityInsertionAdapter<TripsEntry>(__db) {
            @Override
            public String createQuery() {
                // The column list and the eighteen placeholders must stay in the same order as the
                // bind calls below. nullif(?, 0) turns a tripId of 0 into NULL, so a new entry
                // with tripId 0 is stored under whatever key the table's own rules assign. With
                // tripId 7, the value 7 is written, and OR REPLACE swaps out any existing row that
                // conflicts with it instead of failing.
                return "INSERT OR REPLACE INTO `Trips` (`tripId`,`firstName`,`lastName`,`origin`,`destination`,`departureTime`,`departureTimeUtc`,`estimatedDeparture`,`estimatedDepartureUTC`,`arrivalTime`,`recordLocator`,`stops`,`flightType`,`journeyKey`,`status`,`passengerKey`,`flightNumber`,`flightInternational`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TripsEntry value) {
                // tripId is a primitive bound as a long and is never null; position 1 is the slot
                // wrapped by nullif, so 0 here becomes NULL in the table.
                stmt.bindLong(1, value.getTripId());
                // Every remaining field is nullable text: a null getter result binds SQL NULL and
                // any other value binds as a string. Positions 2 to 18 follow the INSERT column
                // list exactly, so adding a column means adding it at the same position in both
                // places.
                if (value.getFirstName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLastName());
                }
                if (value.getOrigin() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getOrigin());
                }
                if (value.getDestination() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDestination());
                }
                if (value.getDepartureTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDepartureTime());
                }
                if (value.getDepartureTimeUtc() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDepartureTimeUtc());
                }
                if (value.getEstimatedDeparture() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEstimatedDeparture());
                }
                if (value.getEstimatedDepartureUTC() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEstimatedDepartureUTC());
                }
                if (value.getArrivalTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getArrivalTime());
                }
                if (value.getRecordLocator() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRecordLocator());
                }
                if (value.getStops() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getStops());
                }
                if (value.getFlightType() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFlightType());
                }
                if (value.getJourneyKey() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getJourneyKey());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getStatus());
                }
                if (value.getPassengerKey() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPassengerKey());
                }
                if (value.getFlightNumber() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFlightNumber());
                }
                // Position 18 is the last placeholder; a gap or a duplicate index before this
                // point would shift every later value into the wrong column.
                if (value.getFlightInternational() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getFlightInternational());
                }
            }
        };
        this.__preparedStmtOfDeleteTrips = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every trip row of every booking and passenger is
                // removed.
                final String _query = "DELETE FROM Trips";
                return _query;
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes status on every row with that journeyKey, across all bookings and
                // passengers that share it.
                final String _query = "UPDATE Trips SET status= ? WHERE journeyKey =?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 3 restricts the change to one recordLocator, so the same journeyKey
                // under another booking keeps its status.
                final String _query = "UPDATE Trips SET status= ? WHERE journeyKey =? AND recordLocator = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteUserTrips = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A row is deleted only when both name columns equal the bound values; a row with
                // either name stored as NULL never matches.
                final String _query = "Delete from Trips where firstName = ? AND lastName = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteUserTripsUsingFirstname = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes by first name alone, so two guests who share a first name lose their
                // trips together.
                final String _query = "Delete from Trips where firstName = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteUserTrip = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes the rows of one booking that depart from one origin, and leaves that
                // booking's other legs in place.
                final String _query = "Delete from Trips where recordLocator = ? AND origin = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTripsByPNR = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every leg of one booking in a single statement.
                final String _query = "Delete from Trips where recordLocator = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTripsByPNRAndJOURNEYKEY = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes the rows of one booking that carry one journeyKey; other journeys of the
                // same booking stay.
                final String _query = "Delete from Trips where recordLocator = ? AND journeyKey = ?";
                return _query;
            }
        };
    }

    // Writes all given entries in one transaction, so either every row is committed or, if any
    // insert throws, none is. An empty array begins and commits a transaction that changes
    // nothing.
    @Override
    public void insertTrips(TripsEntry... users) {
        // Room's guard against running this blocking call from inside a coroutine-based
        // transaction; it runs before any work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTripsEntry.insert(users);
            // The transaction counts as successful only if this is reached; if insert throws,
            // endTransaction in the finally block rolls back every row inserted so far.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertTrips(List<? extends TripsEntry> users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTripsEntry.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteTrips() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in the finally
        // block after it ends, so it returns to its shared slot even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrips.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTrips.release(_stmt);
        }
    }

    @Override
    public void update(String journeyKey, String status) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        // A null status is bound as NULL, which writes NULL into the status column of every
        // matching row.
        if (status == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        // A null journeyKey makes the condition journeyKey = NULL, which is never true in SQL, so
        // no row is updated.
        if (journeyKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, journeyKey);
        }
        __db.beginTransaction();
        try {
            // The count of changed rows is discarded, so a caller cannot tell whether any row
            // matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdate.release(_stmt);
        }
    }

    @Override
    public void updateStatus(String journeyKey, String status, String pnr) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        if (status == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        if (journeyKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, journeyKey);
        }
        // pnr goes last because recordLocator is the third placeholder in the statement text.
        _argIndex = 3;
        if (pnr == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pnr);
        }
        __db.beginTransaction();
        try {
            // Runs the UPDATE in the transaction opened just above; zero matching rows is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateStatus.release(_stmt);
        }
    }

    @Override
    public void deleteUserTrips(String firstname, String lastname) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserTrips.acquire();
        int _argIndex = 1;
        if (firstname == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, firstname);
        }
        _argIndex = 2;
        if (lastname == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, lastname);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteUserTrips.release(_stmt);
        }
    }

    @Override
    public void deleteUserTripsUsingFirstname(String firstname) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserTripsUsingFirstname.acquire();
        int _argIndex = 1;
        if (firstname == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, firstname);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteUserTripsUsingFirstname.release(_stmt);
        }
    }

    @Override
    public void deleteUserTrip(String recordlocator, String origin) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserTrip.acquire();
        int _argIndex = 1;
        if (recordlocator == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, recordlocator);
        }
        _argIndex = 2;
        if (origin == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, origin);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteUserTrip.release(_stmt);
        }
    }

    @Override
    public void deleteTrip(String recordlocator, String origin) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserTrip.acquire();
        int _argIndex = 1;
        if (recordlocator == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, recordlocator);
        }
        _argIndex = 2;
        if (origin == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, origin);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteUserTrip.release(_stmt);
        }
    }

    @Override
    public void deleteTripsByPNR(String recordlocator) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripsByPNR.acquire();
        int _argIndex = 1;
        if (recordlocator == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, recordlocator);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTripsByPNR.release(_stmt);
        }
    }

    @Override
    public void deleteTripsByPNRAndJOURNEYKEY(String recordlocator, String journey_key) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripsByPNRAndJOURNEYKEY.acquire();
        int _argIndex = 1;
        if (recordlocator == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, recordlocator);
        }
        _argIndex = 2;
        if (journey_key == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, journey_key);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTripsByPNRAndJOURNEYKEY.release(_stmt);
        }
    }

    @Override
    public List<TripsEntry> getTrips() {
        final String _sql = "Select * from Trips";
        // The query has no placeholders, so it is acquired with an argument count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The guard runs before the cursor opens, so a call from a suspending transaction fails
        // without touching the database.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name, so the order of columns produced by
            // SELECT * does not matter; a missing column throws before any row is read.
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
            final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
            final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTime");
            final int _cursorIndexOfDepartureTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimeUtc");
            final int _cursorIndexOfEstimatedDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeparture");
            final int _cursorIndexOfEstimatedDepartureUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDepartureUTC");
            final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
            final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLocator");
            final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
            final int _cursorIndexOfFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "flightType");
            final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyKey");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfPassengerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerKey");
            final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
            final int _cursorIndexOfFlightInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "flightInternational");
            // The list is sized to the cursor's row count so that it does not grow while rows are
            // added.
            final List<TripsEntry> _result = new ArrayList<TripsEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TripsEntry _item;
                _item = new TripsEntry();
                // tripId is read as an int, and each text column comes back as null when the
                // stored value is NULL, so nullable fields keep their nulls.
                _item.setTripId(_cursor.getInt(_cursorIndexOfTripId));
                _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
                _item.setOrigin(_cursor.getString(_cursorIndexOfOrigin));
                _item.setDestination(_cursor.getString(_cursorIndexOfDestination));
                _item.setDepartureTime(_cursor.getString(_cursorIndexOfDepartureTime));
                _item.setDepartureTimeUtc(_cursor.getString(_cursorIndexOfDepartureTimeUtc));
                _item.setEstimatedDeparture(_cursor.getString(_cursorIndexOfEstimatedDeparture));
                _item.setEstimatedDepartureUTC(_cursor.getString(_cursorIndexOfEstimatedDepartureUTC));
                _item.setArrivalTime(_cursor.getString(_cursorIndexOfArrivalTime));
                _item.setRecordLocator(_cursor.getString(_cursorIndexOfRecordLocator));
                _item.setStops(_cursor.getString(_cursorIndexOfStops));
                _item.setFlightType(_cursor.getString(_cursorIndexOfFlightType));
                _item.setJourneyKey(_cursor.getString(_cursorIndexOfJourneyKey));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setPassengerKey(_cursor.getString(_cursorIndexOfPassengerKey));
                _item.setFlightNumber(_cursor.getString(_cursorIndexOfFlightNumber));
                _item.setFlightInternational(_cursor.getString(_cursorIndexOfFlightInternational));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released in the finally block, so both happen
            // even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<TripsEntry>> getLiveTrips() {
        final String _sql = "Select * from Trips";
        // Acquired once here and reused for every re-run of the query below, which is why it is
        // not released when each run ends.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list names only Trips, so writes to other tables never trigger a reload; false
        // means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Trips"}, false, new Callable<List<TripsEntry>>() {
            @Override
            public List<TripsEntry> call() throws Exception {
                // The cursor is opened anew on each run, so every emitted list is a fresh snapshot
                // of the table.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
                    final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
                    final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTime");
                    final int _cursorIndexOfDepartureTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimeUtc");
                    final int _cursorIndexOfEstimatedDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeparture");
                    final int _cursorIndexOfEstimatedDepartureUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDepartureUTC");
                    final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
                    final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLocator");
                    final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
                    final int _cursorIndexOfFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "flightType");
                    final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyKey");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfPassengerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerKey");
                    final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
                    final int _cursorIndexOfFlightInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "flightInternational");
                    final List<TripsEntry> _result = new ArrayList<TripsEntry>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TripsEntry _item;
                        _item = new TripsEntry();
                        _item.setTripId(_cursor.getInt(_cursorIndexOfTripId));
                        _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                        _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
                        _item.setOrigin(_cursor.getString(_cursorIndexOfOrigin));
                        _item.setDestination(_cursor.getString(_cursorIndexOfDestination));
                        _item.setDepartureTime(_cursor.getString(_cursorIndexOfDepartureTime));
                        _item.setDepartureTimeUtc(_cursor.getString(_cursorIndexOfDepartureTimeUtc));
                        _item.setEstimatedDeparture(_cursor.getString(_cursorIndexOfEstimatedDeparture));
                        _item.setEstimatedDepartureUTC(_cursor.getString(_cursorIndexOfEstimatedDepartureUTC));
                        _item.setArrivalTime(_cursor.getString(_cursorIndexOfArrivalTime));
                        _item.setRecordLocator(_cursor.getString(_cursorIndexOfRecordLocator));
                        _item.setStops(_cursor.getString(_cursorIndexOfStops));
                        _item.setFlightType(_cursor.getString(_cursorIndexOfFlightType));
                        _item.setJourneyKey(_cursor.getString(_cursorIndexOfJourneyKey));
                        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                        _item.setPassengerKey(_cursor.getString(_cursorIndexOfPassengerKey));
                        _item.setFlightNumber(_cursor.getString(_cursorIndexOfFlightNumber));
                        _item.setFlightInternational(_cursor.getString(_cursorIndexOfFlightInternational));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query object stays alive for the next
                    // run.
                    _cursor.close();
                }
            }

            // Releases the shared query only when this Callable is finalized, which is the point
            // at which the LiveData no longer needs it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public TripsEntry[] getTripsByRecordLocator(String recordlocator) {
        final String _sql = "Select * from Trips where recordLocator = ?";
        // One placeholder, for the recordLocator.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument becomes recordLocator = NULL, which matches no row, so the result is
        // empty.
        if (recordlocator == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, recordlocator);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
            final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
            final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTime");
            final int _cursorIndexOfDepartureTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimeUtc");
            final int _cursorIndexOfEstimatedDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeparture");
            final int _cursorIndexOfEstimatedDepartureUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDepartureUTC");
            final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
            final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLocator");
            final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
            final int _cursorIndexOfFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "flightType");
            final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyKey");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfPassengerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerKey");
            final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
            final int _cursorIndexOfFlightInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "flightInternational");
            // The array is allocated from the cursor's row count before iteration, and _index
            // fills slots 0 to count minus 1 in cursor order.
            final TripsEntry[] _result = new TripsEntry[_cursor.getCount()];
            int _index = 0;
            while(_cursor.moveToNext()) {
                final TripsEntry _item;
                _item = new TripsEntry();
                _item.setTripId(_cursor.getInt(_cursorIndexOfTripId));
                _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
                _item.setOrigin(_cursor.getString(_cursorIndexOfOrigin));
                _item.setDestination(_cursor.getString(_cursorIndexOfDestination));
                _item.setDepartureTime(_cursor.getString(_cursorIndexOfDepartureTime));
                _item.setDepartureTimeUtc(_cursor.getString(_cursorIndexOfDepartureTimeUtc));
                _item.setEstimatedDeparture(_cursor.getString(_cursorIndexOfEstimatedDeparture));
                _item.setEstimatedDepartureUTC(_cursor.getString(_cursorIndexOfEstimatedDepartureUTC));
                _item.setArrivalTime(_cursor.getString(_cursorIndexOfArrivalTime));
                _item.setRecordLocator(_cursor.getString(_cursorIndexOfRecordLocator));
                _item.setStops(_cursor.getString(_cursorIndexOfStops));
                _item.setFlightType(_cursor.getString(_cursorIndexOfFlightType));
                _item.setJourneyKey(_cursor.getString(_cursorIndexOfJourneyKey));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setPassengerKey(_cursor.getString(_cursorIndexOfPassengerKey));
                _item.setFlightNumber(_cursor.getString(_cursorIndexOfFlightNumber));
                _item.setFlightInternational(_cursor.getString(_cursorIndexOfFlightInternational));
                // Each row is stored at the next free index; the loop ends with _index equal to
                // the array length.
                _result[_index] = _item;
                _index++;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TripsEntry> getAllTripsByRecordLocator(String recordlocator) {
        final String _sql = "Select * from Trips where recordLocator = ?";
        // The argument count of 1 must match the single placeholder in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (recordlocator == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, recordlocator);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
            final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
            final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTime");
            final int _cursorIndexOfDepartureTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimeUtc");
            final int _cursorIndexOfEstimatedDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeparture");
            final int _cursorIndexOfEstimatedDepartureUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDepartureUTC");
            final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
            final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLocator");
            final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
            final int _cursorIndexOfFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "flightType");
            final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyKey");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfPassengerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerKey");
            final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
            final int _cursorIndexOfFlightInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "flightInternational");
            final List<TripsEntry> _result = new ArrayList<TripsEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TripsEntry _item;
                _item = new TripsEntry();
                _item.setTripId(_cursor.getInt(_cursorIndexOfTripId));
                _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
                _item.setOrigin(_cursor.getString(_cursorIndexOfOrigin));
                _item.setDestination(_cursor.getString(_cursorIndexOfDestination));
                _item.setDepartureTime(_cursor.getString(_cursorIndexOfDepartureTime));
                _item.setDepartureTimeUtc(_cursor.getString(_cursorIndexOfDepartureTimeUtc));
                _item.setEstimatedDeparture(_cursor.getString(_cursorIndexOfEstimatedDeparture));
                _item.setEstimatedDepartureUTC(_cursor.getString(_cursorIndexOfEstimatedDepartureUTC));
                _item.setArrivalTime(_cursor.getString(_cursorIndexOfArrivalTime));
                _item.setRecordLocator(_cursor.getString(_cursorIndexOfRecordLocator));
                _item.setStops(_cursor.getString(_cursorIndexOfStops));
                _item.setFlightType(_cursor.getString(_cursorIndexOfFlightType));
                _item.setJourneyKey(_cursor.getString(_cursorIndexOfJourneyKey));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setPassengerKey(_cursor.getString(_cursorIndexOfPassengerKey));
                _item.setFlightNumber(_cursor.getString(_cursorIndexOfFlightNumber));
                _item.setFlightInternational(_cursor.getString(_cursorIndexOfFlightInternational));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TripsEntry> getAllTripsByRecordLocatorAndJourneyKey(String recordlocator,
            String journeyKey) {
        // Placeholder 1 is the recordLocator and placeholder 2 is the journeyKey, bound in that
        // order below.
        final String _sql = "Select * from Trips where recordLocator = ? AND journeyKey =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (recordlocator == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, recordlocator);
        }
        _argIndex = 2;
        if (journeyKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, journeyKey);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
            final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
            final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTime");
            final int _cursorIndexOfDepartureTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimeUtc");
            final int _cursorIndexOfEstimatedDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeparture");
            final int _cursorIndexOfEstimatedDepartureUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDepartureUTC");
            final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
            final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLocator");
            final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
            final int _cursorIndexOfFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "flightType");
            final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyKey");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfPassengerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerKey");
            final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
            final int _cursorIndexOfFlightInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "flightInternational");
            // Several rows can share one booking and journeyKey, so the result is a list rather
            // than a single entry.
            final List<TripsEntry> _result = new ArrayList<TripsEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TripsEntry _item;
                _item = new TripsEntry();
                _item.setTripId(_cursor.getInt(_cursorIndexOfTripId));
                _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
                _item.setOrigin(_cursor.getString(_cursorIndexOfOrigin));
                _item.setDestination(_cursor.getString(_cursorIndexOfDestination));
                _item.setDepartureTime(_cursor.getString(_cursorIndexOfDepartureTime));
                _item.setDepartureTimeUtc(_cursor.getString(_cursorIndexOfDepartureTimeUtc));
                _item.setEstimatedDeparture(_cursor.getString(_cursorIndexOfEstimatedDeparture));
                _item.setEstimatedDepartureUTC(_cursor.getString(_cursorIndexOfEstimatedDepartureUTC));
                _item.setArrivalTime(_cursor.getString(_cursorIndexOfArrivalTime));
                _item.setRecordLocator(_cursor.getString(_cursorIndexOfRecordLocator));
                _item.setStops(_cursor.getString(_cursorIndexOfStops));
                _item.setFlightType(_cursor.getString(_cursorIndexOfFlightType));
                _item.setJourneyKey(_cursor.getString(_cursorIndexOfJourneyKey));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setPassengerKey(_cursor.getString(_cursorIndexOfPassengerKey));
                _item.setFlightNumber(_cursor.getString(_cursorIndexOfFlightNumber));
                _item.setFlightInternational(_cursor.getString(_cursorIndexOfFlightInternational));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TripsEntry> getTripsByRecordLocatorAndPosition(String recordlocator, String origin,
            String destination) {
        final String _sql = "Select * from Trips where recordLocator = ? AND origin = ? AND destination =?";
        // Three placeholders, bound below in the order recordLocator, origin, destination.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (recordlocator == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, recordlocator);
        }
        _argIndex = 2;
        if (origin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, origin);
        }
        _argIndex = 3;
        if (destination == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, destination);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
            final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
            final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTime");
            final int _cursorIndexOfDepartureTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimeUtc");
            final int _cursorIndexOfEstimatedDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeparture");
            final int _cursorIndexOfEstimatedDepartureUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDepartureUTC");
            final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
            final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLocator");
            final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
            final int _cursorIndexOfFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "flightType");
            final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyKey");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfPassengerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerKey");
            final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
            final int _cursorIndexOfFlightInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "flightInternational");
            // Rows come back in no ORDER BY order, so callers should not rely on their sequence.
            final List<TripsEntry> _result = new ArrayList<TripsEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TripsEntry _item;
                _item = new TripsEntry();
                _item.setTripId(_cursor.getInt(_cursorIndexOfTripId));
                _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
                _item.setOrigin(_cursor.getString(_cursorIndexOfOrigin));
                _item.setDestination(_cursor.getString(_cursorIndexOfDestination));
                _item.setDepartureTime(_cursor.getString(_cursorIndexOfDepartureTime));
                _item.setDepartureTimeUtc(_cursor.getString(_cursorIndexOfDepartureTimeUtc));
                _item.setEstimatedDeparture(_cursor.getString(_cursorIndexOfEstimatedDeparture));
                _item.setEstimatedDepartureUTC(_cursor.getString(_cursorIndexOfEstimatedDepartureUTC));
                _item.setArrivalTime(_cursor.getString(_cursorIndexOfArrivalTime));
                _item.setRecordLocator(_cursor.getString(_cursorIndexOfRecordLocator));
                _item.setStops(_cursor.getString(_cursorIndexOfStops));
                _item.setFlightType(_cursor.getString(_cursorIndexOfFlightType));
                _item.setJourneyKey(_cursor.getString(_cursorIndexOfJourneyKey));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setPassengerKey(_cursor.getString(_cursorIndexOfPassengerKey));
                _item.setFlightNumber(_cursor.getString(_cursorIndexOfFlightNumber));
                _item.setFlightInternational(_cursor.getString(_cursorIndexOfFlightInternational));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Accepts only the eighteen Trips column names, compared exactly and case-sensitively:
    // "departureTime" passes while "DepartureTime" or null fails.
    private static boolean isTripsColumn(String name) {
        return Arrays.asList("tripId", "firstName", "lastName", "origin", "destination",
                "departureTime", "departureTimeUtc", "estimatedDeparture", "estimatedDepartureUTC",
                "arrivalTime", "recordLocator", "stops", "flightType", "journeyKey", "status",
                "passengerKey", "flightNumber", "flightInternational").contains(name);
    }

    @Override
    public List<TripsEntry> getSortedTrips(String delete) {
        // The column check runs first, so only names on the fixed list ever reach the SQL text.
        final boolean _byColumn = isTripsColumn(delete);
        final String _sql = _byColumn ? "Select * from Trips ORDER BY `" + delete + "` DESC" : "Select * from Trips ORDER BY ? DESC";
        // The argument count must match the SQL: 0 when the name is in the text, 1 when a ?
        // placeholder is present.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _byColumn ? 0 : 1);
        int _argIndex = 1;
        if (_byColumn) {
            // The column name is part of the SQL text, so there is nothing to bind.
        } else if (delete == null) {
            _statement.bindNull(_argIndex);
        } else {
            // A non-column string is bound as a value, not a column name, so it sorts by that
            // constant text.
            _statement.bindString(_argIndex, delete);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
            final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
            final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTime");
            final int _cursorIndexOfDepartureTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimeUtc");
            final int _cursorIndexOfEstimatedDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeparture");
            final int _cursorIndexOfEstimatedDepartureUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDepartureUTC");
            final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
            final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLocator");
            final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
            final int _cursorIndexOfFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "flightType");
            final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyKey");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfPassengerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerKey");
            final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
            final int _cursorIndexOfFlightInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "flightInternational");
            // Apart from the sort order, rows are mapped to entries exactly as in getTrips.
            final List<TripsEntry> _result = new ArrayList<TripsEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TripsEntry _item;
                _item = new TripsEntry();
                _item.setTripId(_cursor.getInt(_cursorIndexOfTripId));
                _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
                _item.setOrigin(_cursor.getString(_cursorIndexOfOrigin));
                _item.setDestination(_cursor.getString(_cursorIndexOfDestination));
                _item.setDepartureTime(_cursor.getString(_cursorIndexOfDepartureTime));
                _item.setDepartureTimeUtc(_cursor.getString(_cursorIndexOfDepartureTimeUtc));
                _item.setEstimatedDeparture(_cursor.getString(_cursorIndexOfEstimatedDeparture));
                _item.setEstimatedDepartureUTC(_cursor.getString(_cursorIndexOfEstimatedDepartureUTC));
                _item.setArrivalTime(_cursor.getString(_cursorIndexOfArrivalTime));
                _item.setRecordLocator(_cursor.getString(_cursorIndexOfRecordLocator));
                _item.setStops(_cursor.getString(_cursorIndexOfStops));
                _item.setFlightType(_cursor.getString(_cursorIndexOfFlightType));
                _item.setJourneyKey(_cursor.getString(_cursorIndexOfJourneyKey));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setPassengerKey(_cursor.getString(_cursorIndexOfPassengerKey));
                _item.setFlightNumber(_cursor.getString(_cursorIndexOfFlightNumber));
                _item.setFlightInternational(_cursor.getString(_cursorIndexOfFlightInternational));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TripsEntry> getTripsByRecordLocatorAndOrigin(final String recordlocator,
            final String origin) {
        // Placeholder 1 is recordLocator and placeholder 2 is origin.
        final String _sql = "Select * from Trips where recordLocator = ? AND origin = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (recordlocator == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, recordlocator);
        }
        _argIndex = 2;
        // A null origin binds NULL, which never equals a stored value, so the result is empty even
        // when the booking has rows.
        if (origin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, origin);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
            final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
            final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTime");
            final int _cursorIndexOfDepartureTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTimeUtc");
            final int _cursorIndexOfEstimatedDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeparture");
            final int _cursorIndexOfEstimatedDepartureUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDepartureUTC");
            final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
            final int _cursorIndexOfRecordLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLocator");
            final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
            final int _cursorIndexOfFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "flightType");
            final int _cursorIndexOfJourneyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyKey");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfPassengerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerKey");
            final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
            final int _cursorIndexOfFlightInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "flightInternational");
            final List<TripsEntry> _result = new ArrayList<TripsEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TripsEntry _item;
                _item = new TripsEntry();
                _item.setTripId(_cursor.getInt(_cursorIndexOfTripId));
                _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
                _item.setOrigin(_cursor.getString(_cursorIndexOfOrigin));
                _item.setDestination(_cursor.getString(_cursorIndexOfDestination));
                _item.setDepartureTime(_cursor.getString(_cursorIndexOfDepartureTime));
                _item.setDepartureTimeUtc(_cursor.getString(_cursorIndexOfDepartureTimeUtc));
                _item.setEstimatedDeparture(_cursor.getString(_cursorIndexOfEstimatedDeparture));
                _item.setEstimatedDepartureUTC(_cursor.getString(_cursorIndexOfEstimatedDepartureUTC));
                _item.setArrivalTime(_cursor.getString(_cursorIndexOfArrivalTime));
                _item.setRecordLocator(_cursor.getString(_cursorIndexOfRecordLocator));
                _item.setStops(_cursor.getString(_cursorIndexOfStops));
                _item.setFlightType(_cursor.getString(_cursorIndexOfFlightType));
                _item.setJourneyKey(_cursor.getString(_cursorIndexOfJourneyKey));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setPassengerKey(_cursor.getString(_cursorIndexOfPassengerKey));
                _item.setFlightNumber(_cursor.getString(_cursorIndexOfFlightNumber));
                _item.setFlightInternational(_cursor.getString(_cursorIndexOfFlightInternational));
                _result.add(_item);
            }
            // The list holds new TripsEntry objects, so changing them does not alter the table
            // until they are written back through insertTrips.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
