/*
 * Declares no fields of its own, so it carries only BaseResponse's members.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

class AtCheckInAttemptedResponseDto : BaseResponse()
