/*
 * Room access to boarding pass info rows and boarding pass rows. Info rows are read together with
 * their related rows as BoardingPassesByInfo. Writes replace on conflict. Info rows can be deleted
 * by entity list, by composite key or all at once. A journey key plus record locator pair can
 * fetch one info row or just test whether one exists.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassesByInfo
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassesInfoEntity

@Dao
interface BoardingPassesDao {
    @Transaction
    @Query("SELECT * FROM boarding_passes_info")
    fun getAllBoardingPassesInfo(): List<BoardingPassesByInfo>

    @Transaction
    @Query("SELECT * FROM boarding_passes_table")
    fun getAllBoardingPasses(): List<BoardingPassEntity?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBoardingPasses(boardingPassEntity: List<BoardingPassEntity?>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBoardingPassesInfo(boardingPassesInfoEntities: List<BoardingPassesInfoEntity?>?)

    @Delete
    fun deleteBoardingPassesInfo(boardingPassesInfoList: List<BoardingPassesInfoEntity?>?)

    @Query("DELETE FROM boarding_passes_info")
    fun deleteAllBoardingPassInfo()

    /**
     * Matches on compositeKey, so the caller must pass that key and not a bare record locator.
     */
    @Query("DELETE FROM boarding_passes_info WHERE compositeKey = :compKey")
    fun deleteBoardingPassInfoByPnr(compKey: String)

    /**
     * LIMIT 1 returns a single row for this journey and record locator pair, even if more than one
     * matches, and null when none does.
     */
    @Query("SELECT * FROM boarding_passes_info WHERE journey_key = :journeyKey AND record_locator = :recordLocator LIMIT 1")
    fun findBoardingPassInfo(journeyKey: String, recordLocator: String): BoardingPassesByInfo?

    @Query("SELECT EXISTS(SELECT 1 FROM boarding_passes_info WHERE journey_key = :journeyKey AND record_locator = :recordLocator)")
    fun doesBoardingPassInfoExists(journeyKey: String, recordLocator: String): Boolean
}
