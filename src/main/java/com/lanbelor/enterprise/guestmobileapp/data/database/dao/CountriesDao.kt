/*
 * Room access to the country table, which can be cleared and refilled. Reads come as a list sorted
 * by name, as an RxJava Observable that follows table changes, or by code through a suspend call.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity
import io.reactivex.Observable

@Dao
interface CountriesDao {
    /**
     * Returns how many rows were deleted.
     */
    @Query("DELETE FROM country_table")
    fun deleteAllCountries(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(countries: List<CountryEntity>)

    @Query("SELECT * FROM country_table ORDER BY country_name")
    fun getAllCountries(): List<CountryEntity>

    /**
     * Rows with higher first_bold_count come first, and ties fall back to name order A to Z.
     */
    @Query("SELECT * FROM country_table ORDER BY first_bold_count DESC, country_name ASC ")
    fun getObservedCountries(): Observable<List<CountryEntity>>

    @Query("SELECT * FROM country_table WHERE country_code = :countryCode")
    suspend fun getCountryByCode(countryCode: String): CountryEntity?
}
