/*
 * A shared callback that takes no arguments, does nothing and returns Unit when invoked.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object UpsellHeaderNoOp : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
