/*
 * Backs the debug menu: it reads the runtime environment type once, lets the screen change it, and
 * writes it back on save. Logout goes through the application-wide authentication manager and
 * reports its result as LiveData. The nested Factory builds the model with its logger and
 * environment provider.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class DebugMenuViewModel(
    private val logger: ILogger,
    private val environmentProvider: IEnvironmentProvider
) : ViewModel(){

    companion object {
        const val TAG = "DebugMenuViewModel"
    }

    /**
     * Read from the provider only when the model is built; later edits stay here until
     * saveEnvironmentType writes them back.
     */
    var environmentType: EnvironmentType = environmentProvider.getCurrentRuntimeEnvironmentType()

    /**
     * Assign environmentType first, then call this, since it pushes whatever value the field holds
     * at that moment.
     */
    fun saveEnvironmentType(){
        with(logger){
            i(TAG, "saveEnvironmentType called")
            environmentProvider.setCurrentRuntimeEnvironmentType(environmentType)
        }
    }

    /**
     * Each call starts a new LiveData that collects the logout Flow while observed, so observe the
     * returned object rather than calling again.
     */
    fun logout(): LiveData<ObjResult<Boolean>>{
        return SpiritMobileApplication.getInstance().authenticationManager.logOut(false).asLiveData()
    }


    class Factory(private val logger: ILogger, private val spiritApp: SpiritMobileApplication, private val environmentProvider: IEnvironmentProvider) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // isAssignableFrom also passes for supertypes, so asking for ViewModel itself returns
            // a DebugMenuViewModel.
            if (modelClass.isAssignableFrom(DebugMenuViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return DebugMenuViewModel(logger, environmentProvider) as T
            }

            // For example, asking this factory for SettingViewModel ends here.
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
}
