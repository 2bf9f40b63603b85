/*
 * Renders a Hajj feedback screen with Jetpack Compose. HajjFeedbackScreen first waits for the view
 * model's user flow, then uses the view model's loading state to show a loader, the form, or the
 * form with an error alert. HajjFeedbackForm shows two contact rows built with CallUs, a read-only
 * name picked by app language, and a remarks field whose text lives in the view model's feedback
 * input. The send button launches submitFeedback in the view model's scope. Success and error
 * alerts are dismissed through HajFeedbackStateAction with codes 0 and 1.
 */
package com.velleza.android.ui.hajjservices.hajjfeedback

import android.widget.Toast
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.asStateFlow
import com.velleza.android.R
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.screenPadding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.velleza.android.ui.components.form.ContentField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import com.velleza.android.util.Utils
import com.velleza.android.util.Language
import locale.AppLinks

/**
 * Lays out an icon, a title and a subtitle in one row. Only the subtitle text receives gestures,
 * so taps on the icon or title do nothing. Both callbacks default to no-ops, which makes a row
 * without them display-only.
 */
@Composable
internal fun CallUs(
    iconRes: Int,
    title: String,
    subtitle: String,
    onTap: () -> Unit = {},
    onLongPress: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MyImage(iconRes, title, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                fontSize = LocalAppTypography.current.itemTitleFontSize,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.colors.primary
            )
            Text(
                text = subtitle,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.pointerInput(Unit) {
                    // detectTapGestures tells a long press apart from a tap, so holding the
                    // subtitle fires only onLongPress and never onTap as well.
                    detectTapGestures(onLongPress = { onLongPress() }, onTap = { onTap() })
                }
            )
        }
    }
}
/**
 * Draws the form for a user who is already known. The success alert is composed above the form
 * whenever feedbackStateFlow equals UiState.Success, and it stays up until its dismiss callback
 * changes that state.
 */
@Composable
fun HajjFeedbackForm(
    ssoUser: Sso.UserDetails,
    showCustomerPulse: Boolean,
    viewModel: HajFeedbackViewModel
) {
    val isSuccess = viewModel.feedbackStateFlow.collectAsState()
    if (isSuccess.value == UiState.Success) {
        StatusAlert(
            title = stringResource(id = R.string.feedback_success_title),
            message = viewModel.feedbackMessage.value,
            color = LocalAppColors.current.success
        ) {
            // Dismissing the success alert runs HajFeedbackStateAction with code 0, while the
            // screen's error alert uses code 1.
            HajFeedbackStateAction(viewModel, 0).invoke()
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    )
    {
        // The gradient is composed first inside the Box, so the scrolling column is drawn on top
        // of it.
        GradientBackground(Modifier.fillMaxSize())

        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        )
        {
            Text(
                text = stringResource(id = R.string.feedback_introductory),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Medium,
                fontSize = LocalAppTypography.current.introFontSize,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
            Column(
                modifier = Modifier
                    .screenPadding()
                    .padding(bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                // These composition locals and the copied-message string are read here during
                // composition. The tap and long-press lambdas run outside composition, where
                // composable reads such as .current and stringResource are not allowed.
                val uriHandler = LocalUriHandler.current
                val clipboardManager = LocalClipboardManager.current
                val context = LocalContext.current
                val copiedMessage = stringResource(id = R.string.copied_to_clipboard)
                // A tap hands a tel: URI to the URI handler to start a call. A long press instead
                // copies the same number to the clipboard and confirms it with a short toast.
                CallUs(
                    R.drawable.icon_call,
                    stringResource(id = R.string.call_button),
                    "0097100000000",
                    onTap = {
                        uriHandler.openUri("tel:0097100000000")
                    },
                    onLongPress = {
                        clipboardManager.setText(AnnotatedString("0097100000000"))
                        Toast.makeText(context, copiedMessage, Toast.LENGTH_SHORT).show()
                    },
                )
                Spacer(modifier = Modifier.height(16.dp))
                // No callbacks are passed, so the defaults leave this location row inert.
                CallUs(
                    R.drawable.icon_location,
                    stringResource(id = R.string.call_location),
                    "Example Building - Example District"
                )
                Text(
                    text = stringResource(id = R.string.enter_full_name),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                )
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                // The name follows the app language: Arabic shows fullNameAr, and any other
                // language shows fullNameEn.
                val fullName = if (AppLinks.currentLanguage() == Language.Arabic) {
                    ssoUser.fullNameAr
                } else {
                    ssoUser.fullNameEn
                }
                // A null name shows as an empty field, and enabled = false keeps the user from
                // editing it.
                NameField(stringResource(R.string.enter_full_name), fullName ?: "", enabled = false)
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                Text(
                    text = stringResource(id = R.string.hint_feedback_contents),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                )
                // The field shows remarks.value and sends each edit to updateRemark, so the typed
                // text is held in the view model and survives recomposition.
                ContentField(stringResource(R.string.hint_feedback_contents),
                    viewModel.feedbackInput.remarks.value, modifier = Modifier.height(100.dp),
                    onValueChange = viewModel.feedbackInput::updateRemark)
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing * 2))
                FormButton(text = stringResource(R.string.send_button),
                    onClick = { viewModel.viewModelScope.launch { viewModel.submitFeedback(ssoUser.userAutoID ?: 0L, showCustomerPulse) {} } })
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

    }
}

/**
 * Entry point for the route. The view model comes from Hilt unless a caller supplies one.
 */
@Composable
fun HajjFeedbackScreen(
    showCustomerPulse: Boolean = true,
    onRouteClick: (String) -> Unit,
    onComposing: (String) -> Unit,
    model: HajFeedbackViewModel = hiltViewModel<HajFeedbackViewModel>()
) {

    // Frame 2 of the current thread's stack is taken as the caller's method name and handed to the
    // composition logger.
    val stackTrace = Thread.currentThread().getStackTrace()
    val methodName = stackTrace[2].methodName
    Utils.LogCompositions(methodName)

    // For example, showCustomerPulse = true gives "hajjfeedback?showCustomerPulse=true".
    val route = "hajjfeedback?showCustomerPulse=$showCustomerPulse"
    // Starting from LoadState.Loading makes the first frames show the loader until userFlow emits
    // a value.
    val uds = model.userFlow.collectAsState(initial = LoadState.Loading)
    if (uds.value == LoadState.Loading) {
        AwqafLoading()
    } else {
        // Any non-loading value is cast to a nullable user, so a null emission reaches the
        // redirect below.
        val ud = uds.value as Sso.UserDetails?
        // Reports the current route and redirects when no signed-in user is available
        LaunchedEffect(Unit) {
            // Keyed on Unit, the effect runs once while this branch stays composed, so later
            // changes to ud do not report or redirect again.
            onComposing(route)
            if (ud == null) onRouteClick(route)
        }
        val loadingState = model.loadingState.asStateFlow().collectAsState()
        val errorMessage = model.errorMessage.asStateFlow().collectAsState()
        OnlineComponent(content = {
            when (loadingState.value) {
                LoadState.Loading -> AwqafLoading()
                else -> {
                    if (ud != null)
                        HajjFeedbackForm(ud, showCustomerPulse, model)
                    else AwqafLoading()
                    // The error alert is composed after the form, so it appears over it.
                    // Dismissing it runs HajFeedbackStateAction with code 1.
                    if (loadingState.value == LoadState.Error) {
                        StatusAlert(message = errorMessage.value, onDismiss = { HajFeedbackStateAction(model, 1).invoke() })
                    }
                }
            }
        })
    }


}
