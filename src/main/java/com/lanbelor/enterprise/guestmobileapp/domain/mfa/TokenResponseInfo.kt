/*
 * Wraps token data with optional messages and metadata as a BaseResponse subtype.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.mfa

import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class TokenResponseInfo(val tokenDataDto: TokenDataInfo, val messages: String?, val metadata: Any?): BaseResponse()
