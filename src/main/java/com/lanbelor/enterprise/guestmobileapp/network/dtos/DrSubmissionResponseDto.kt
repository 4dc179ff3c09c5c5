/*
 * Response type with no fields of its own; any content is inherited from BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

class DrSubmissionResponseDto : BaseResponse()
