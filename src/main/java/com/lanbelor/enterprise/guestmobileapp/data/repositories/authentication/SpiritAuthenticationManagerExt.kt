/*
 * Converts token and MFA response DTOs into domain info objects. Each mapper hands its nested DTO
 * to the next one, so TokenResponseDto becomes TokenResponseInfo by way of TokenDataDto,
 * OtpUiConfigDto, EmailVerificationDto and MultiFactorRequiredDto. Missing nested parts are either
 * replaced with defaults or left null, so callers must handle both cases.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication

import com.lanbelor.enterprise.guestmobileapp.domain.mfa.EmailVerificationInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.MultiFactorRequiredInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.OtpUiConfigInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.TokenDataInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.TokenResponseInfo
import com.lanbelor.enterprise.guestmobileapp.network.dtos.EmailVerificationDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MultiFactorRequiredDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.OtpUiConfigDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TokenDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TokenResponseDto

fun TokenResponseDto.toTokenResponseInfo() : TokenResponseInfo {
    // A null tokenDataDto becomes a default TokenDataInfo(), so the token data is never null.
    // Messages and metadata pass through unchanged.
    return TokenResponseInfo(
        tokenDataDto?.toTokenDataInfo() ?: TokenDataInfo(),
        messages,
        metadata
    )
}

fun TokenDataDto.toTokenDataInfo() : TokenDataInfo {
    // A missing idle timeout falls back to 5 minutes, while a missing uiConfig or
    // multiFactorRequired stays null in the result.
    return TokenDataInfo(
        token, idleTimeoutInMinutes ?: 5,
        uiConfig?.toOtpUiConfigInfo(),
        multiFactorRequired?.toMultiFactorRequiredInfo()
    )
}

fun OtpUiConfigDto.toOtpUiConfigInfo() : OtpUiConfigInfo {
    return OtpUiConfigInfo(emailVerification?.toEmailVerificationInfo())
}

fun EmailVerificationDto.toEmailVerificationInfo() : EmailVerificationInfo {
    // The last four constructor arguments are fixed literals and are not read from the DTO.
    return EmailVerificationInfo(title, header, body, codeTitle, codeErrorMessageText,
        codeWarningMessageText, ctaVerifyLabelText, ctaResendCodeLabelText, idleTimeoutInMinutes,
        footer, "", "", "", ""
    )
}

fun MultiFactorRequiredDto.toMultiFactorRequiredInfo() : MultiFactorRequiredInfo {
    return MultiFactorRequiredInfo(
        challengeId, requiresChallengeCode
    )
}
