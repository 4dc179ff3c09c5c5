/*
 * Bound mutable property reference to the progressDialog of the sheet passed in; get and set read
 * and write that property on the receiver.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class DismissProgressDialogReference(sheet: PaymentMethodBottomSheet) : MutablePropertyReference0(sheet) {
    override fun get(): Any? {
        return (this.receiver as PaymentMethodBottomSheet).progressDialog
    }

    /**
     * The cast throws if value is null or not a CustomAlertDialog.
     */
    override fun set(value: Any?) {
        (this.receiver as PaymentMethodBottomSheet).progressDialog = value as CustomAlertDialog
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PaymentMethodBottomSheet::class.java)
    }

    override val name: String
        get() {
            return "progressDialog"
        }

    /**
     * JVM descriptor of the getter: no arguments, returning CustomAlertDialog.
     */
    override fun getSignature(): String {
        return "getProgressDialog()Lcom/lanbelor/enterprise/guestmobileapp/ui/alertdialogs/CustomAlertDialog;"
    }
}
