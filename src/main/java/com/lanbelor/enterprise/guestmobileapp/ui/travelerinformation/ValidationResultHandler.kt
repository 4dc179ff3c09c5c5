/*
 * Adapts a three-argument callback into writes on Ref holders, so a caller's captured local
 * variables receive the validator's focus view, top view and validity flag.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.view.View
import kotlin.jvm.internal.Ref

private class ValidationResultHandler(
        private val viewToFocus: Ref.ObjectRef<View>,
        private val viewAtTop: Ref.ObjectRef<View>,
        private val dataIsValid: Ref.BooleanRef
) : (View, View, Boolean) -> Unit {
    /**
     * Each call overwrites all three holders, so after several calls only the last result remains.
     */
    override fun invoke(vtf: View, vat: View, valid: Boolean) {
        viewToFocus.element = vtf
        viewAtTop.element = vat
        dataIsValid.element = valid
    }
}
