/*
 * Holds three composable lambdas that each draw one traveller profile control with empty callbacks
 * and default-constructed data: a default TravellerProfile, or a fresh TravellerState.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.TravellerProfile
import kotlinx.coroutines.flow.MutableStateFlow

object TravelerPreviewSingletons {
  internal val lambda_1: @Composable () -> Unit = {
    SelectProfileView(Modifier, TravellerProfile(), {}, {})
  }

  internal val lambda_2: @Composable () -> Unit = {
    DeleteProfileButton(Modifier, {})
  }

  /**
   * The view takes the state as a flow, so the default state is wrapped in a MutableStateFlow.
   */
  internal val lambda_3: @Composable () -> Unit = {
    ProfileDropdownButton(Modifier, MutableStateFlow(TravellerDetailsViewModel.TravellerState()), {})
  }
}
