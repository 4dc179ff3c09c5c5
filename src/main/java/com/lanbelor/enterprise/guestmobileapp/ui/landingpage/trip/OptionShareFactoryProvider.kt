/*
 * A singleton producer that builds a new OptionShareViewModel.Factory on each invoke, wherever a
 * factory supplier is expected.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.ui.options.OptionShareViewModel

internal object OptionShareFactoryProvider : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {

        return OptionShareViewModel.Factory()

    }
}
