/*
 * Maps the MFA user-verification exchange between network DTOs and domain types. Responses are
 * mapped from the outer DTO inward: token data, then the multi-factor requirement and UI config,
 * then the account screen and its body. Each nested object is mapped only when present and
 * otherwise stays null. Requests are mapped the other way, from the domain request to its DTO,
 * with the credentials passed through the caller's IBeEncryptionProvider. No state is kept between
 * calls.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.mfa

import com.lanbelor.enterprise.guestmobileapp.domain.mfa.AccountScreenInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.ConfigInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.MFAMultiFactorRequiredInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.MfaCredentials
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.MultiFactor
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.UIBodyInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.VerifyUserMFARequest
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.VerifyUserMFAResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.VerifyUserTokenInfo
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AccountScreenDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ConfigDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CredentialsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MultiFactorDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.UIBodyDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VerifyUserDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VerifyUserMFARequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VerifyUserMfaResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VerifyUserMultiFactorRequiredDto
import com.lanbelor.enterprise.guestmobileapp.utils.IBeEncryptionProvider

/**
 * The token data becomes null when tokenDataDto is null; metadata and messages pass through
 * unchanged.
 */
fun VerifyUserMfaResponseDto.toVerifyUserMFAResponseInfo() = VerifyUserMFAResponseInfo(
    tokenDataDto = tokenDataDto?.toVerifyUserTokenInfo(),
    metadata = metadata,
    messages = messages,
)

/**
 * Only two nested parts are converted: multiFactorRequired through
 * toVerifyUserMultiFactorRequiredInfo and uiConfig through toConfigInfo. Each stays null when
 * absent, and the other fields are passed through as they are.
 */
fun VerifyUserDataDto.toVerifyUserTokenInfo() = VerifyUserTokenInfo(
    token = token,
    idleTimeoutInMinutes = idleTimeoutInMinutes,
    multiFactorRequired = multiFactorRequired?.toVerifyUserMultiFactorRequiredInfo(),
    modelType = modelType,
    errorCode = errorCode,
    isErrorOccurred = isErrorOccurred,
    uiConfig = uiConfig?.toConfigInfo(),
)

fun ConfigDto.toConfigInfo() = ConfigInfo(
    accountScreen = accountScreen?.toAccountScreenInfo(),
)

/**
 * The body is the only nested part converted and becomes null when absent; the text, flag and type
 * fields are handed over as they are.
 */
fun AccountScreenDto.toAccountScreenInfo() = AccountScreenInfo(
    body = body?.toUIBodyInfo(),
    id = id,
    isError = isError,
    title = title,
    primaryButtonText = primaryButtonText,
    secondaryButtonText = secondaryButtonText,
    analytics = analytics,
    messageType = messageType,
    modalType = modalType,
)

fun UIBodyDto.toUIBodyInfo() = UIBodyInfo(
    text = text,
    parsingDictionary = parsingDictionary,
)

/**
 * The result type is MFAMultiFactorRequiredInfo; the challenge id and the requiresChallengeCode
 * flag are copied across.
 */
fun VerifyUserMultiFactorRequiredDto.toVerifyUserMultiFactorRequiredInfo() = MFAMultiFactorRequiredInfo(
    challengeId = challengeId,
    requiresChallengeCode = requiresChallengeCode,
)

/**
 * Credentials are always converted with the given provider, while multiFactor stays null when the
 * request carries none.
 */
fun VerifyUserMFARequest.toVerifyUserMFARequestDto(encryptionProvider: IBeEncryptionProvider): VerifyUserMFARequestDto {
    return VerifyUserMFARequestDto(
        credentials = mfaCredentials.toVerifyUserRequestDto(encryptionProvider),
        multiFactor = multiFactor?.toMultiFactorDto(),
    )
}

/**
 * Only username and password go through encryptionProvider.encrypt, each in its own call; domain
 * and applicationName are sent unencrypted.
 */
fun MfaCredentials.toVerifyUserRequestDto(encryptionProvider: IBeEncryptionProvider) =
    CredentialsDto(
        username = encryptionProvider.encrypt(username),
        password = encryptionProvider.encrypt(password),
        domain = domain,
        applicationName = applicationName,
    )

fun MultiFactor.toMultiFactorDto() = MultiFactorDto(
    challengeId = challengeId,
    challengeCode = challengeCode,
)
