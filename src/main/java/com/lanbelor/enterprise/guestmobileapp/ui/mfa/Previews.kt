/*
 * Renders three Compose previews of the verification UI: the full screen with a top bar, the OTP
 * section alone, and the OTP text field alone. All three share one Mfa state built from the fixed
 * sample info. Each preview passes its own new MutableStateFlow holding "123456" as the code, so
 * no preview's code changes leak into another. Every callback is an empty lambda, so interactions
 * in a preview do nothing.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.mfa

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.EmailVerificationInfo
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme
import kotlinx.coroutines.flow.MutableStateFlow

/** Fixed sample data lets previews render without an intent or repository. */
private val dummyMfaInfo = EmailVerificationInfo(
    title = "Email Verification",
    header = "Verify your primary email",
    body = "A code has been sent to your email",
    codeTitle = "Enter Code",
    codeErrorMessageText = "",
    codeWarningMessageText = "The code expires in 10 minutes.",
    ctaVerifyLabelText = "Verify Now",
    ctaResendCodeLabelText = "Resend OTP",
    idleTimeoutInMinutes = 1,
    footer = "Please check your spam folder",
    token = null,
    challengeId = null,
    email = "test@example.com",
    password = "password123"
)

// Dummy state object used by the previews
internal val mfa = Mfa(mfaInfo = dummyMfaInfo)

// =================================================================================================
// PREVIEWS
// =================================================================================================

@OptIn(ExperimentalMaterial3Api::class)
@Preview(name = "1. Full Screen Light", showBackground = true)
@Composable
fun EmailVerificationScreenPreview() {
    SpiritTheme {
        // The title uses orEmpty, so a null mfaInfo or title shows a blank bar instead of failing.
        // The bar's container takes the theme background colour.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = mfa.mfaInfo?.title.orEmpty(),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.background
                    )
                )
            }
        ) { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
            ) {
                // The Column applies the Scaffold's padding, so this content sits below the top
                // bar. The null second argument is passed positionally. The sample code has six
                // characters, equal to MfaConfig.OTP_LENGTH, and the four trailing callbacks are
                // no-ops.
                EmailVerificationScreenContent(mfa, null, MutableStateFlow("123456"), {}, {}, {}, {})
            }
        }
    }
}

@Preview(name = "2. OTP Section Only", showBackground = true)
@Composable
fun OtpSectionPreview() {
    SpiritTheme {
        Box(Modifier.padding(16.dp)) {
            // The Box adds a 16 dp margin so the section is not flush with the preview edge; both
            // callbacks are no-ops.
            OtpSection(mfa, MutableStateFlow("123456"), {}, {})
        }
    }
}

@Preview(name = "3. OTP Hidden Field", showBackground = true)
@Composable
fun OtpHiddenFieldPreview() {
    SpiritTheme {
        Box(Modifier.padding(16.dp)) {
            // Shows only the text field, with the same six-character sample code and one no-op
            // callback.
            OtpTextField(MutableStateFlow("123456"), {})
        }
    }
}
