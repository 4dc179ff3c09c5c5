/*
 * Builds the account-creation dialog shown after a booking, using Jetpack Compose. A
 * CreateAccountScreen supplies every visible text, and a BookingConfirmationSignUpViewModel
 * receives the user's actions as UiEvent values (ClickSignUp or ClickSkip). The view model also
 * publishes the password requirement list as LiveData and rebuilds it through validatePassword.
 * EnterPasswordCard keeps its own state for the typed password, its visibility, field focus and an
 * error flag. It shows the requirements only while the field is focused, and it passes the
 * password upward only when every requirement reports valid. DialogContent places the header above
 * any body in one scrollable card.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.CreateAccountScreen
import com.lanbelor.enterprise.guestmobileapp.ui.signup.BookingConfirmationSignUpViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.signup.PasswordStrength
import com.lanbelor.enterprise.guestmobileapp.ui.theme.headLineMediumV1
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelMediumV2
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelMediumV3
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelMediumV4
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelSmallV5
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleMediumV6
import com.lanbelor.enterprise.guestmobileapp.ui.theme.Typography

/**
 * Dialog presented to guests after a booking, inviting them to create an account.
 * Back press and outside clicks do not dismiss it; a dismiss request sends a skip event.
 */
@Composable
fun PurchaseConfirmationSignUpModal(
    viewModel: BookingConfirmationSignUpViewModel,
    modalData: CreateAccountScreen
) {
    // With usePlatformDefaultWidth off, the dialog's width comes from the card's fillMaxWidth and
    // its horizontal padding rather than the platform's default dialog width. Each event sent from
    // here carries modalData.
    Dialog(
        onDismissRequest = {
            viewModel.sendEvent(BookingConfirmationSignUpViewModel.UiEvent.ClickSkip(modalData))
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {

        // The body is passed as a slot and composed after the header in the same column, so it
        // scrolls together with the header.
        DialogContent(modalData) {
            PurchaseConfirmationSignUpModalContent(modalData, viewModel)
        }

    }

}

/** The modal's body: the password card, whose Join and Skip go to the view model as its events. */
@Composable
private fun PurchaseConfirmationSignUpModalContent(
    modalData: CreateAccountScreen,
    viewModel: BookingConfirmationSignUpViewModel
) {
    // Both callbacks send events carrying the same modalData. The sign-up event also carries the
    // password exactly as typed, with no trimming.
    EnterPasswordCard(
        onJoinNowClick = { password ->
            viewModel.sendEvent(BookingConfirmationSignUpViewModel.UiEvent.ClickSignUp(password, modalData))
        },
        onSkipClick = { viewModel.sendEvent(BookingConfirmationSignUpViewModel.UiEvent.ClickSkip(modalData)) },
        model = viewModel,
        screen = modalData
    )
}

/**
 * Wraps the header and a caller-supplied body in an elevated rounded card. The scrollable column
 * lets content taller than the window scroll instead of being clipped.
 */
@Composable
private fun DialogContent(
    screen: CreateAccountScreen,
    bodyContent: @Composable () -> Unit
) {
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                horizontal = PurchaseConfirmationSignUpModalDimens.dialogContentHorizontalPadding,
                vertical = PurchaseConfirmationSignUpModalDimens.dialogContentVerticalPadding
            ),
        shape = RoundedCornerShape(PurchaseConfirmationSignUpModalDimens.cornerRadius),
        colors = CardDefaults.cardColors(MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(
            defaultElevation = PurchaseConfirmationSignUpModalDimens.cardElevation
        )
    ) {
        // The column sizes to its content until it reaches the available height, and beyond that
        // the content scrolls.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .verticalScroll(rememberScrollState())
        ) {
            DialogHeader(screen)
            bodyContent()

        }
    }
}

/**
 * Header section of the dialog.
 * It shows a confirmation image and the title of the sign-up modal.
 *
 * @param screen The booking confirmation screen data containing the title.
 */
@Composable
private fun DialogHeader(
    screen: CreateAccountScreen
) {
    // The Box background paints a full-width primary-colour band behind the image and the title.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.colorPrimary))
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        ) {
            Image(
                painterResource(R.drawable.ic_priority_check_in),
                contentDescription = "Local check mark image",
                Modifier
                    .fillMaxWidth()
                    .height(32.dp)
            )
            // A null title becomes an empty string, so the Text and its 12 dp vertical padding
            // still take up space.
            Text(
                text = screen.title ?: "",
                color = Color.Black,
                style = Typography.headLineMediumV1(),
                modifier = Modifier.padding(vertical = 12.dp)
            )
        }
    }
}

/**
 * Card for entering a password.
 * Collects the password and passes it to [onJoinNowClick] once all requirements are met.
 *
 * @param onJoinNowClick Called with the entered password when the user taps the primary button.
 * @param onSkipClick Called when the user taps the secondary text.
 * @param model The ViewModel providing the password requirements.
 * @param screen The screen data containing text for this card.
 */
@Composable
internal fun EnterPasswordCard(
    onJoinNowClick: (String) -> Unit,
    onSkipClick: () -> Unit,
    model: BookingConfirmationSignUpViewModel,
    screen: CreateAccountScreen
) {
    // These values are held with remember, not rememberSaveable, so the typed password and the
    // other flags are lost if the activity is recreated.
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val isPasswordFocused = remember { mutableStateOf(false) }
    // The requirement list is empty until the LiveData first emits. With an empty list, the Join
    // check fails and the error flag is set instead of passing the password on.
    val passwordRequirements = model.passwordRequirements.observeAsState(emptyList()).value.orEmpty()
    // This flag is set only by a rejected Join tap and is cleared by any edit to the field.
    val showPasswordError = remember { mutableStateOf(false) }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = PurchaseConfirmationSignUpModalDimens.dialogContentHorizontalPadding,
                vertical = 16.dp
            ),
        shape = RoundedCornerShape(PurchaseConfirmationSignUpModalDimens.cornerRadiusPasswordCard),
        border = BorderStroke(1.dp, colorResource(R.color.colorGrayTLight))
    ) {
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = screen.body ?: "",
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    .fillMaxWidth(),
                style = Typography.titleMediumV6(),
                textAlign = TextAlign.Center
            )
            // The order is: store the text, clear any shown error, then ask the view model to
            // revalidate. The updated requirement list comes back through the observed LiveData
            // and causes recomposition.
            PasswordTextField(
                password = password.value,
                onPasswordChange = { newPassword ->
                    password.value = newPassword
                    showPasswordError.value = false
                    model.validatePassword(newPassword)
                },
                passwordVisible = passwordVisible.value,
                onPasswordVisibilityChange = { passwordVisible.value = !passwordVisible.value },
                onFocusChange = { focused -> isPasswordFocused.value = focused },
                isError = showPasswordError.value,
            )
            // The requirement list and its heading appear only while the password field reports
            // focus.
            if (isPasswordFocused.value) {
                PasswordRequirements(passwordRequirements)
            }
            JoinSkipCta(
                onJoinNowClick = {
                    if (passwordRequirements.isNotEmpty() && passwordRequirements.all { it.isValid }) {
                        onJoinNowClick(password.value)
                    } else {
                        showPasswordError.value = true
                    }
                },
                onSkipClick = onSkipClick,
                screen = screen
            )
        }
    }
}

/**
 * Text Field for the password.
 * Reports focus changes through [onFocusChange] and shows an error text when [isError] is set.
 */
@Composable
private fun PasswordTextField(
    password: String,
    onPasswordChange: (String) -> Unit,
    passwordVisible: Boolean,
    onPasswordVisibilityChange: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
    isError: Boolean
) {
    Text(
        "Password",
        modifier = Modifier.padding(start = 16.dp, top = 24.dp),
        style = Typography.bodyMedium
    )
    // Visibility is a display-only switch: the stored value is the same either way, and only the
    // visual transformation changes between masked and plain.
    OutlinedTextField(
        value = password,
        onValueChange = onPasswordChange,
        textStyle = Typography.labelMediumV4(),
        trailingIcon = {
            val (image, description) = if (!passwordVisible) {
                // While the password is masked, the closed-eye icon shows. Its description names
                // the action a tap will perform, not the current state.
                painterResource(R.drawable.ic_icons_eye_closed) to "Show password"
            } else {
                painterResource(R.drawable.ic_icons_eye_open) to "Hide password"
            }
            IconButton(onClick = onPasswordVisibilityChange) {
                Icon(image, description)
            }
        },
        supportingText = {
            if (isError) {
                Text(
                    "Please enter a valid password",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.error_red),
                    textAlign = TextAlign.End,
                    style = Typography.labelMediumV2(),
                )
            }
        },
        isError = isError,
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        modifier = Modifier
            .onFocusChanged { focusState -> onFocusChange(focusState.isFocused) }
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        singleLine = true,
        shape = RoundedCornerShape(PurchaseConfirmationSignUpModalDimens.cornerRadiusPasswordCard),
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = colorResource(R.color.add_blue),
            focusedBorderColor = colorResource(R.color.add_blue),
            unfocusedBorderColor = colorResource(R.color.colorGrayTLight)
        )
    )
}

/**
 * Displays a small heading for password requirements and lists
 * each requirement with a status icon (valid or invalid).
 *
 * @param requirements List of password requirements and their status.
 */
@Composable
fun PasswordRequirements(requirements: List<PasswordStrength>) {
    // The heading is drawn even when the list is empty or every entry lacks text.
    Text(
        "Password Requirements",
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
        style = Typography.labelSmallV5()
    )
    // Entries with null verbiage are not drawn. EnterPasswordCard's Join check still counts them,
    // so an invisible invalid entry can block Join.
    requirements.forEach { requirement ->
        requirement.verbiage?.let { text ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
            ) {
                // Each visible entry gets a green check when valid and a red cross otherwise, and
                // it updates whenever the list is recomposed.
                val icon = if (requirement.isValid) {
                    painterResource(R.drawable.ic_icons_check_mark_green)
                } else {
                    painterResource(R.drawable.ic_icons_close_red)
                }
                Image(
                    icon,
                    contentDescription = "Password Requirement",
                    modifier = Modifier.padding(end = 4.dp)
                )
                Text(text, style = Typography.labelSmall)
            }
        }
    }
}

/**
 * Call-to-action buttons for joining now or skipping.
 * Uses [onJoinNowClick] and [onSkipClick] to handle taps and displays labels from [screen].
 */
@Composable
private fun JoinSkipCta(
    onJoinNowClick: () -> Unit,
    onSkipClick: () -> Unit,
    screen: CreateAccountScreen?
) {
    // Because screen may be null, both labels fall back to empty strings. The buttons still render
    // and respond to taps.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The button calls onJoinNowClick without checking anything itself. The requirement check
        // happens in the lambda EnterPasswordCard supplies.
        Button(
            onClick = onJoinNowClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.colorBlueDark)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .height(PurchaseConfirmationSignUpModalDimens.primaryBtnHeight),
            shape = RoundedCornerShape(PurchaseConfirmationSignUpModalDimens.cornerRadius)
        ) {
            Text(
                text = screen?.primaryButtonText ?: "",
                color = Color.White,
                style = Typography.labelLarge
            )
        }
        // Skip is a clickable Text rather than a Button. Since padding comes before clickable in
        // the modifier chain, the 24 dp bottom padding lies outside the tappable area.
        Text(
            text = screen?.secondaryButtonText ?: "",
            color = colorResource(R.color.colorBlueDark),
            modifier = Modifier
                .padding(bottom = 24.dp)
                .clickable { onSkipClick() },
            textAlign = TextAlign.Center,
            style = Typography.labelMediumV3()
        )
    }
}

/**
 * The preview renders only the password card, not the dialog, and obtains its view model with
 * viewModel().
 */
@Composable
@Preview(showBackground = true)
fun PurchaseConfirmationSignUpModalPreview() {
    // Only body is set, so the Join and Skip labels come out empty in the preview.
    EnterPasswordCard(
        onJoinNowClick = {},
        onSkipClick = {},
        model = viewModel(),
        screen = CreateAccountScreen(
            body = "Enter a password and join the Free Spirit program right away."
        )
    )
}
