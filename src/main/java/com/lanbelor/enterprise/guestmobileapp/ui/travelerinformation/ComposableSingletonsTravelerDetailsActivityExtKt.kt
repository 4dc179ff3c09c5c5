/*
 * Holds composable lambdas in pairs: one draws a traveller view, and the next draws the same view
 * inside SpiritTheme.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.compose.runtime.Composable
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme

object `ComposableSingletons$TravelerDetailsActivityExtKt` {
  internal val lambda_1: @Composable () -> Unit = {
    DeleteTravellerProfileView()
  }

  /**
   * lambda_1 is passed as SpiritTheme's content, and lambda_4 does the same for lambda_3.
   */
  internal val lambda_2: @Composable () -> Unit = {
    SpiritTheme(`ComposableSingletons$TravelerDetailsActivityExtKt`.lambda_1)
  }

  internal val lambda_3: @Composable () -> Unit = {
    SelectPrimaryTravellerView()
  }

  internal val lambda_4: @Composable () -> Unit = {
    SpiritTheme(`ComposableSingletons$TravelerDetailsActivityExtKt`.lambda_3)
  }
}
