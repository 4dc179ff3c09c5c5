/*
 * Renders an email one-time-code verification screen and turns the view model's outcome into an
 * activity result. MfaScreen collects uiState and sends every user action back to the view model
 * through sendEvent. It passes the mfa slice, plus the timer and code flows, to
 * EmailVerificationScreenContent, which stacks header, code entry, timer, resend link and footer
 * in one scrolling column. Two launched effects watch the error and isSuccess fields, and either
 * one ends the activity through setResultAndFinish; the error path first shows a snackbar and
 * waits three seconds. Each text uses the server-supplied EmailVerificationInfo when present and a
 * string resource otherwise.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.mfa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.EmailVerificationInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.TokenResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.VerifyUserMFAResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.common.SpiritTopBar
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelMediumV1
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelMediumV2
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SansProFontFamily
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.toFormattedTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow

/**
 * Every field has a default, so Mfa() is a valid empty state with the buttons disabled and nothing
 * loading. The screen renders from the flags, inlineError and mfaInfo, while isSuccess and error
 * decide when the activity closes.
 */
data class Mfa(
    val canClickVerify: Boolean = false,
    val canResend: Boolean = false,
    val inlineError: String? = null,
    val isLoadingVerify: Boolean = false,
    val isLoadingResend: Boolean = false,
    val mfaInfo: EmailVerificationInfo? = null,
    val mfaResponse: VerifyUserMFAResponseInfo? = null,
    val tokenResponse: TokenResponseInfo? = null,
    val isSuccess: MfaStatus? = null,
    val error: MfaError? = null
)

@Composable
fun MfaScreen(
    viewmodel: MfaViewModel
) {
    /**
     * collectAsState recomposes the whole screen on each new state, which also re-keys the two
     * effects below.
     */
    val state by viewmodel.uiState.collectAsState()
    val context = LocalContext.current

    HandleErrors(context, state)
    HandleResult(context, state)
    /**
     * The system back gesture sends the same ClickBack event as the top bar arrow, so both paths
     * go through one handler in the view model.
     */
    BackHandler {
        viewmodel.sendEvent(MfaViewModel.UiEvent.ClickBack)
    }
    EmailVerificationScreenContent(
        state.mfa,
        timerState = viewmodel.timerState,
        otpState = viewmodel.otpState,
        onOtpEnter = { viewmodel.sendEvent(MfaViewModel.UiEvent.OnOtpEnter(it)) },
        onVerifyClick = { viewmodel.sendEvent(MfaViewModel.UiEvent.ClickVerify) },
        onResendClick = { viewmodel.sendEvent(MfaViewModel.UiEvent.ResendCode) },
        onBackClick = { viewmodel.sendEvent(MfaViewModel.UiEvent.ClickBack) }
    )
}

@Composable
private fun HandleErrors(
    context: Context,
    state: MfaViewModel.MfaUiState
) {
    // The key is the error value itself. A change restarts the effect and cancels the old
    // coroutine, so if error turns back to null during the 3000 ms wait, the activity is not
    // finished.
    LaunchedEffect(state.mfa.error) {
        state.mfa.error?.let {
            // The snackbar is shown before the delay, so it stays visible for about three seconds
            // before the activity closes.
            SpiritSnackbar.create(context, it.message, R.drawable.failure).show()
            //Set Result Failure and finish
            setResultAndFinish(context, Activity.RESULT_CANCELED, delayDuration = 3000)
        }
    }
}

@Composable
private fun HandleResult(
    context: Context,
    state: MfaViewModel.MfaUiState
) {
    // A null isSuccess means there is no outcome yet; any non-null value closes the activity once
    // per distinct value.
    LaunchedEffect(state.mfa.isSuccess) {
        if (state.mfa.isSuccess != null) {
            // Only Success maps to RESULT_OK; every other non-null status reports RESULT_CANCELED.
            val resultCode = if (state.mfa.isSuccess == MfaStatus.Success) Activity.RESULT_OK else Activity.RESULT_CANCELED
            // Success and Failure put an OTP_VERIFY_SUCCESS boolean extra on the result. Any other
            // value yields no intent, so setResultAndFinish falls back to the plain setResult
            // call.
            val intentData = when (state.mfa.isSuccess) {
                MfaStatus.Success -> Intent().putExtra("OTP_VERIFY_SUCCESS", true)
                MfaStatus.Failure -> Intent().putExtra("OTP_VERIFY_SUCCESS", false)
                else -> null
            }
            setResultAndFinish(context, resultCode, intentData)
        }
    }
}


/**
 * delayDuration defaults to 0 and may be null, in which case no delay happens at all. The function
 * suspends, so it must run inside a coroutine such as a LaunchedEffect.
 */
private suspend fun setResultAndFinish(
    context: Context,
    resultCode: Int,
    data: Intent? = null,
    delayDuration: Long? = 0
) {
    // If the composition's context is not an Activity, the safe cast gives null, every call below
    // does nothing, and the screen stays open.
    val activity = context as? Activity
    delayDuration?.let { delay(it) }
    // The result is set before finish so that the caller receives this code and, when present, the
    // extras.
    if (data != null) {
        activity?.setResult(resultCode, data)
    } else {
        activity?.setResult(resultCode)
    }
    activity?.finish()
}


@Composable
fun EmailVerificationScreenContent(
    mfa: Mfa,
    timerState: StateFlow<Int>?,
    otpState: StateFlow<String>?,
    onOtpEnter: (String) -> Unit,
    onVerifyClick: () -> Unit,
    onResendClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The title falls back to the local string while mfaInfo has not loaded or carries no title.
    Scaffold(
        topBar = { SpiritTopBar(mfa.mfaInfo?.title ?: stringResource(R.string.mfa_email_verification), onBackClick) }
    ) { paddingValues ->
        val scrollState = rememberScrollState()
        // Scaffold padding comes first so the content starts below the top bar. Scrolling sits
        // outside imePadding, so when the keyboard opens the column can still scroll to the verify
        // button. The 24 dp side padding applies inside all of that.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .imePadding()
                .padding(start = 24.dp, end = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The sections are laid out top to bottom in this order; each one adds its own
            // trailing spacing.
            VerificationHeader(mfa.mfaInfo)
            OtpSection(mfa, otpState, onOtpEnter, onVerifyClick)
            TimerSection(timerState)
            ResendCode(mfa) { onResendClick() }
            FooterSection(mfa.mfaInfo?.footer)
        }
    }
}

@Composable
fun VerificationHeader(mfaInfo: EmailVerificationInfo?) {
    Spacer(modifier = Modifier.height(32.dp))
    Image(
        painter = painterResource(id = R.drawable.email_mfa),
        contentDescription = "Email Icon",
        modifier = Modifier.wrapContentSize(),
        alignment = Alignment.TopCenter
    )
    Spacer(modifier = Modifier.height(24.dp))
    Text(
        text = mfaInfo?.header ?: stringResource(R.string.mfa_verify_your_primary_email),
        modifier = Modifier.fillMaxWidth(),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = SansProFontFamily
    )
    Spacer(modifier = Modifier.height(8.dp))
    // The body goes through a platform TextView because it may hold HTML markup, which the Compose
    // Text here does not render.
    HtmlTextView(
        html = mfaInfo?.body ?: stringResource(R.string.mfa_body),
    )
    Spacer(modifier = Modifier.height(24.dp))
}

@Composable
fun OtpSection(
    mfa: Mfa,
    otpState: StateFlow<String>?,
    onOtpEnter: (String) -> Unit,
    onVerifyClick: () -> Unit
) {
    // One tint serves both states of the button; the disabled state is the same colour at 40%
    // alpha, with white text kept.
    val verifyBtnTint = colorResource(id = R.color.navigationBarBlueTint)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = mfa.mfaInfo?.codeTitle ?: stringResource(R.string.mfa_label_enter_code),
            style = MaterialTheme.typography.labelMediumV1()
        )

        OtpTextField(otpState, onOtpEnter)

        Spacer(modifier = Modifier.height(8.dp))
        // An inline error takes the slot of the expiry hint rather than adding a line, so the
        // button does not shift down when an error appears.
        if (mfa.inlineError != null) {
            Text(
                text =  mfa.inlineError,
                modifier = Modifier.fillMaxWidth(),
                color = Color.Red,
                style = MaterialTheme.typography.labelSmall
            )
        } else {
            Text(
                text = mfa.mfaInfo?.codeWarningMessageText ?: stringResource(R.string.mfa_label_code_expire),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.colorBlack).copy(alpha = 0.6f),
                style = MaterialTheme.typography.labelSmall
            )
        }
        Spacer(modifier = Modifier.height(36.dp))
        // Whether the button is enabled depends only on canClickVerify. isLoadingVerify only swaps
        // the label for a spinner.
        Button(
            onClick = { onVerifyClick() },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            enabled = mfa.canClickVerify,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = verifyBtnTint,
                contentColor = Color.White,
                disabledContainerColor = verifyBtnTint.copy(alpha = 0.4f),
                disabledContentColor = Color.White
            )
        ) {
            if (mfa.isLoadingVerify) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            } else {
                Text(
                    text = mfa.mfaInfo?.ctaVerifyLabelText ?: stringResource(R.string.mfa_label_verify),
                    color = Color.White,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
        Spacer(modifier = Modifier.height(36.dp))
    }
}

@Composable
fun TimerSection(timerState: StateFlow<Int>?) {
    // With no timer flow the value is 0, so the clock and time are drawn in their dimmed state.
    val timerValue = timerState?.collectAsState()?.value ?: 0
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val icon = painterResource(id = R.drawable.clock_filled)
        // Only a positive remaining value gets the dark tint; zero or below uses the gray line
        // colour.
        val colorFilter = if (timerValue > 0) ColorFilter.tint(color = colorResource(id = R.color.black))
        else ColorFilter.tint(color = colorResource(id = R.color.gray_line))
        Image(
            painter = icon,
            contentDescription = "timer",
            modifier = Modifier.size(16.dp),
            colorFilter = colorFilter
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = timerValue.toFormattedTime(),
            color = if (timerValue > 0) colorResource(id = R.color.black_charcoal)
            else colorResource(id = R.color.black_charcoal).copy(alpha = 0.4f),
            style = MaterialTheme.typography.labelMediumV2()
        )
    }
    Spacer(modifier = Modifier.height(6.dp))
}

@Composable
fun ResendCode(mfa: Mfa, onResendClick: () -> Unit) {
    val resendBtnTint = colorResource(id = R.color.navigationBarBlueTint)
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The same condition, canResend and not isLoadingResend, drives both clickability and
        // colour. A tap during a resend request is ignored, and the label is shown at 40% alpha.
        Text(
            text = mfa.mfaInfo?.ctaResendCodeLabelText ?: stringResource(R.string.mfa_label_resend_code),
            modifier = Modifier
                .clickable(enabled = mfa.canResend && !mfa.isLoadingResend, onClick = { onResendClick() })
                .padding(4.dp),
            color = if (mfa.canResend && !mfa.isLoadingResend)
                resendBtnTint
            else
                resendBtnTint.copy(alpha = 0.4f),
            style = MaterialTheme.typography.labelMediumV2()
        )
        if (mfa.isLoadingResend) {
            // The spinner is centred in the box and then shifted 100 dp to the right, so it sits
            // beside the label instead of covering it.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.Center)
                    .offset(x = 100.dp),
                color = colorResource(id = R.color.black),
                strokeWidth = 2.dp
            )
        }
    }
    Spacer(modifier = Modifier.height(70.dp))
}

@Composable
fun FooterSection(footer: String?) {
    // With no footer from the server, the local footer string is shown with 50 dp of space below
    // it at the end of the scroll.
    Text(
        text = footer ?: stringResource(R.string.mfa_label_footer),
        modifier = Modifier.padding(bottom = 50.dp),
        color = Color.Gray,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = SansProFontFamily
    )
}

@Composable
fun HtmlTextView(
    html: String,
) {
    // factory builds the TextView once and fixes its layout, size and font. update runs on later
    // recompositions and only replaces the text.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Html.fromHtml leaves trailing newlines after block tags such as paragraphs, so
                // trimming stops blank space under the body text. The text is set again in update,
                // so a different html value on a later recomposition replaces it.
                text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).trim()
                // 16.sp.value is the raw number 16, and the TextView textSize setter treats it as
                // scaled pixels, so the body matches the 16 sp footer.
                textSize = 16.sp.value
                gravity = Gravity.START
                // The font is loaded from resources here because a platform TextView does not use
                // the Compose SansProFontFamily.
                setTypeface(
                    ResourcesCompat.getFont(
                        context,
                        R.font.sourcesanspro_regular
                    ),
                    Typeface.NORMAL
                )
            }
        },
        update = { textView ->
            textView.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).trim()
        }
    )
}
