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

/**
 * Fixed sample data lets previews render without an intent or repository. otpAttribute is empty,
 * so previews 1 and 2 show the default field state.
 */
private val dummyMfaInfo = EmailVerificationInfo(
    pageTitle = "Email Verification",
    headerTitle = "Verify your primary email",
    headerSubtitle = "A code has been sent to your email",
    otpLabel = "Enter Code",
    otpAttribute = "",
    otpBottomLabel = "The code expires in 10 minutes.",
    buttonName = "Verify Now",
    emailActionLinkTitle = "Resend OTP",
    emailActionLinkStatus = 1,
    guide = "Please check your spam folder",
    otpAttributeValue = "",
    otpDisplayValue = "12345",
    emailAddress = "test@example.com",
    loginId = "password123"
)

// Dummy state object used by the previews
private val mfa = Mfa(mfaInfo = dummyMfaInfo)

// =================================================================================================
// PREVIEWS
// =================================================================================================

@OptIn(ExperimentalMaterial3Api::class)
@Preview(name = "1. Full Screen Light", showBackground = true)
@Composable
fun EmailVerificationScreenPreview() {
    // The top bar is rebuilt here so the widget appears in a full-screen layout titled with
    // pageTitle.
    SpiritTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = mfa.mfaInfo.pageTitle,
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
                // Scaffold padding is applied to the Column so the widget starts below the top bar
                // rather than under it.
                SpiritOtpWidget(mfa)
            }
        }
    }
}

@Preview(name = "2. OTP Section Only", showBackground = true)
@Composable
fun OtpSectionPreview() {
    SpiritTheme {
        // Padding keeps the widget's edges visible against the preview background.
        Box(Modifier.padding(16.dp)) {
            SpiritOtpWidget(mfa)
        }
    }
}

@Preview(name = "3. OTP Hidden Field", showBackground = true)
@Composable
fun OtpHiddenFieldPreview() {
    // copy leaves dummyMfaInfo unchanged, so only this preview gets a non-empty otpAttribute.
    val mfaWithAttr = Mfa(mfaInfo = dummyMfaInfo.copy(otpAttribute = "code123"))
    SpiritTheme {
        Box(Modifier.padding(16.dp)) {
            SpiritOtpWidget(mfaWithAttr)
        }
    }
}
