/*
 * Publishes each Boa parameters result to the cart view model and mirrors it into the saved state
 * handle. Only a successful result keeps parameters there, so the saved state never holds stale
 * data after a failure.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.model

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaParametersInfo

class CartViewModelGetBoaParametersHandler(private val viewModel: CartViewModel) {

    suspend operator fun invoke(
            it: ObjResult<BoaParametersInfo>
    ) {
        viewModel.logger.d("CartViewModel", "boaRepository.getBoaParameters().onEach called with result: $it")
        viewModel._boaLiveData.value = it
        // Keep the last successful parameters in the saved state, clear them otherwise
        if (it.succeeded) {
            // A result that reports success is taken to be a Success, and the cast reads its data.
            // Error and Loading results take the else branch.
            viewModel.savedStateHandle["boa_parameters_key"] = (it as ObjResult.Success<BoaParametersInfo>).data
        } else {
            viewModel.savedStateHandle["boa_parameters_key"] = null
        }
    }
}
