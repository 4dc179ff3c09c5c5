/*
 * Supplies boarding-pass data to the screen: retrieveBoardingPasses turns the repository's stream
 * for a journey, record locator and last name into LiveData, and init must run before
 * sessionManagement is read.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.boardingpass

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassesByInfo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement

class BoardingPassViewModel(val app: Application) : AndroidViewModel(app) {

    lateinit var sessionManagement: SessionManagement

    fun init() {
        sessionManagement = SessionManagement(app.applicationContext)
    }
    
    fun retrieveBoardingPasses(
        journeyKey: String,
        recordLocator: String,
        lastName: String,
        refresh: Boolean,
    ): LiveData<ObjResult<BoardingPassesByInfo?>> {
        // The liveData block starts when the result is first observed; emitSource forwards every
        // repository value, and each call builds a new LiveData.
        return liveData {
            val boardingPassRepository =
                SpiritMobileApplication.getInstance().boardingPassRepository
            emitSource(
                boardingPassRepository.getBoardingPasses(
                    journeyKey,
                    recordLocator,
                    lastName,
                    refresh)
                    .asLiveData()
            )
        }
    }

    /**
     * Starts at false; the getter below also maps a null value to false.
     */
    private val isBoardingPassFromCache = MutableLiveData<Boolean>(false)
    fun isBoardingPassFromCache():Boolean {
        return isBoardingPassFromCache.value ?:false
    }

}
