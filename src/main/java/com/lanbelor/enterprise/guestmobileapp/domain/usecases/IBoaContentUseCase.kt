/*
 * Declares a function-style use case that supplies BoaBanner values as a flow.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaBanner
import kotlinx.coroutines.flow.Flow

interface IBoaContentUseCase {
    operator fun invoke() : Flow<BoaBanner>
}
