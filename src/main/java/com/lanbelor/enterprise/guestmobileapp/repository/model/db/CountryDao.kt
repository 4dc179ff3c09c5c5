/*
 * Room DAO for the db_country table of CountriesModel rows. It has an Observable read that
 * re-emits on table changes, blocking count and delete calls, and inserts that replace rows with
 * the same key.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.CountriesModel
import io.reactivex.Observable

@Dao
interface CountryDao {

    @Query("SELECT * FROM db_country")
    fun getDBCountries(): Observable<List<CountriesModel>>

    /**
     * Blocking call that returns 0 when the table is empty.
     */
    @Query("select count(*) from db_country")
    fun countRowsCountry(): Int

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM db_country")
    fun deleteCountryTable(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCountriesList(countriesList: List<CountriesModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCountry(modal: CountriesModel)

}
