/*
 * Holds one error entry; every field is nullable, and exception details nest in ExceptionInfo.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model

data class ErrorItemInfo(
    val id: String?,
    val code: String?,
    val message: String?,
    val type: String?,
    val rawMessage: String?,
    val exception: ExceptionInfo?,
    val description: String?,
)
