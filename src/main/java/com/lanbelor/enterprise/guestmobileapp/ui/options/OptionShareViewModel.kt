/*
 * Holds the latest Options in LiveData so that screens obtaining this ViewModel from the same
 * owner share one value. Factory builds only this class and throws for any other.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.domain.options.Options

class OptionShareViewModel : ViewModel() {

    private val _optionResponse = MutableLiveData<Options>()
    val optionResponse: LiveData<Options> = _optionResponse

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(OptionShareViewModel::class.java)) {
                OptionShareViewModel() as T
            } else {
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
            }
        }
    }

    fun setOptionResponse(options: Options?) {
        // postValue may be called from any thread and delivers on the main thread; null is passed
        // through as a value.
        _optionResponse.postValue(options)
    }
}
