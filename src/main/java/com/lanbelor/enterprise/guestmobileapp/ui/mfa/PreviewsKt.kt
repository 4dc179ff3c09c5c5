package com.lanbelor.enterprise.guestmobileapp.ui.mfa

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow

// Preview content for the MFA screens, filled with a fixed sample code and no-op callbacks.
internal object MfaPreviewSingletons {
    /**
     * Second argument is null and all four callbacks are empty, so interactions in the preview do
     * nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        EmailVerificationScreenContent(
            mfa,
            null,
            MutableStateFlow("123456"),
            {},
            {},
            {},
            {}
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        OtpSection(mfa, MutableStateFlow("123456"), {}, {})
    }

    internal val lambda_3: @Composable () -> Unit = {
        OtpTextField(MutableStateFlow("123456"), {})
    }
}
