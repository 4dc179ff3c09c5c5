/*
 * Holds two composable lambdas as single shared instances: lambda2 passes lambda1 to SpiritTheme,
 * so invoking it draws PeAlaCarteUpsellSection inside that theme.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter

import androidx.compose.runtime.Composable

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.PeAlaCarteUpsellSection
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme

internal object ComposableSingletonsMyTripRecyclerViewAdapterKt {
  @JvmField
  internal val lambda1: @Composable () -> Unit = {
    PeAlaCarteUpsellSection()
  }

  @JvmField
  internal val lambda2: @Composable () -> Unit = {
    SpiritTheme(lambda1)
  }
}
