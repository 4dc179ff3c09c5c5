/*
 * Room DAO for cached boarding passes and their analytics, both looked up and deleted by booking
 * record locator (pnr). Its methods return RxJava types, so callers choose the thread and
 * subscribe to run the work.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.boardingpass.Analytics
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.boardingpass.BoardingPass
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface BoardingPassDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDatabase(model: BoardingPass) : Completable

    /**
     * Unlike the BoardingPass insert, this overload returns nothing and runs synchronously on the
     * caller's thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDatabase(model: Analytics)

    /**
     * Single emits the matching rows once. An unknown pnr gives an empty list, not an error.
     */
    @Query("SELECT * FROM BoardingPass WHERE recordLocator = :pnr")
    fun getBoardingPass(pnr: String): Single<List<BoardingPass>>

    /**
     * Re-emits whenever the Analytics table changes. When no row matches, Room emits nothing
     * rather than null.
     */
    @Query("SELECT * FROM Analytics WHERE pnr = :pnr")
    fun getAnalytics(pnr: String): Observable<Analytics>

    @Query("DELETE FROM BoardingPass WHERE recordLocator = :pnr")
    fun deleteFlightForBoardingPass(pnr: String): Completable

    @Query("DELETE FROM analytics WHERE pnr = :pnr")
    fun deleteAnalytics(pnr: String): Completable
}
