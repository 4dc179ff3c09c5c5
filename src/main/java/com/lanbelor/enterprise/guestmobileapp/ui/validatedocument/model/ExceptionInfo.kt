/*
 * Nullable exception details (class name, message, data) referenced by ErrorItemInfo's exception
 * field.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model

data class ExceptionInfo(
    val className: String?,
    val message: String?,
    val data: String?,
)
