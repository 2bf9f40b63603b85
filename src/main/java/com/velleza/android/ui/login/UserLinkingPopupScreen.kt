/*
 * Shows a profile-linking prompt and routes the user according to the linking view model's state.
 * UserLinkingPopupScreen collects the model's uiState and picks one branch per value. A null state
 * sends the user to login and a retry state shows a loader. Otherwise a box hosts an error toast
 * effect, the Yes/No prompt or the cancel effect. AskProfileExistPopup holds no state; it only
 * draws the prompt and forwards taps to the onYes and onNo callbacks it is given. The goto route
 * is passed unchanged into every route built here.
 */
package com.velleza.android.ui.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.screenContent
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.ErrorMessage
import kotlinx.coroutines.CoroutineScope

/**
 * Draws a centered, vertically scrollable card over a full-screen gradient; since it keeps no
 * state, the caller alone decides what Yes and No do.
 */
@Composable
fun AskProfileExistPopup(
    onYes: () -> Unit,
    onNo: () -> Unit,
) {
    // Read once here and shared by the description, the button markers and the note texts for
    // their font sizes.
    val typography = LocalAppTypography.current
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Composed first inside the Box, so it is drawn behind the scrolling card.
        GradientBackground(modifier = Modifier.fillMaxSize(1f))
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center
        ) {
            // Modifier order matters here: the first 20dp vertical padding spaces the card from
            // the scroll edges, screenContent is applied, then the second 20dp pads the texts
            // inside it.
            Column(
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .screenContent()
                    .padding(vertical = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.linking_screen_title),
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(height = 20.dp))
                Text(
                    text = stringResource(id = R.string.linking_screen_description),
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    fontSize = typography.bodySize,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(height = 40.dp))
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each label gets a trailing marker, one asterisk for Yes and two for No, set
                    // in the typography's label size through its own span so only the marker is
                    // restyled.
                    val yesText = buildAnnotatedString {
                        append(stringResource(id = R.string.profile_linking_label_yes))
                        withStyle(style = SpanStyle(fontSize = typography.labelSize)) { append("*") }
                    }
                    // weight(1f) on both buttons splits the row width evenly; the 20dp horizontal
                    // padding is applied inside each half, so the two buttons end up 40dp apart.
                    FormButton(
                        text = yesText,
                        modifier = Modifier
                            .weight(weight = 1f, fill = true)
                            .padding(horizontal = 20.dp),
                        onClick = { onYes() }
                    )

                    val noText = buildAnnotatedString {
                        append(stringResource(id = R.string.profile_linking_label_no))
                        withStyle(style = SpanStyle(fontSize = typography.labelSize)) { append("**") }
                    }
                    FormButton(
                        text = noText,
                        modifier = Modifier
                            .weight(weight = 1f, fill = true)
                            .padding(horizontal = 20.dp),
                        onClick = { onNo() }
                    )
                }
                Spacer(modifier = Modifier.height(height = 56.dp))
                // Clipped and filled with the same rounded shape; the fill is the theme's primary
                // colour at 10% alpha, with 10dp of inner padding around the two note texts.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .clip(shape = FormDimens.roundCornerShape)
                        .background(
                            color = MaterialTheme.colors.primary.copy(alpha = 0.1f),
                            shape = FormDimens.roundCornerShape
                        )
                        .padding(all = 10.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Column {
                        Text(
                            text = stringResource(id = R.string.profile_linking_note),
                            fontSize = typography.captionSize,
                            textAlign = TextAlign.Start
                        )
                        Spacer(modifier = Modifier.height(height = 8.dp))
                        Text(
                            text = stringResource(id = R.string.profile_linking_instructions),
                            fontSize = typography.captionSize,
                            textAlign = TextAlign.Start
                        )
                    }

                }
            }
        }
    }
}

/**
 * Chooses what to show from the view model's uiState. The model defaults to a Hilt-provided
 * instance, and goToRoute is appended as the goto query to each route this screen opens.
 */
@Composable
fun UserLinkingPopupScreen(
    goToRoute: String,
    onRouteClick: (String) -> Unit,
    model: UserLinkingViewModel = hiltViewModel()
) {
    // Everything below is passed to OnlineComponent as its content lambda.
    OnlineComponent(
        content = {
            val state by model.uiState.collectAsState()
            // Signed out (no UAE PASS user): the login, which comes back here with the same goto.
            if (state == null) LaunchedEffect(Unit) { onRouteClick("login?goto=$goToRoute") }
            if (state is LinkingActionRetry) AwqafLoading()
            else Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // Keyed on Unit, so the toast effect runs once when this branch enters
                // composition; a different error arriving while the branch stays composed does not
                // launch it again.
                if (state is ErrorMessage) {
                    val context = LocalContext.current
                    LaunchedEffect(key1 = Unit, block = SignUpErrorToastEffect(context, state))
                }
                // The prompt is composed only while the state is LinkingActionConfirm; any other
                // state drops it from the box on the next recomposition.
                if (state is LinkingActionConfirm) {
                    val onYesClick = { onRouteClick("userlinkingform?goto=$goToRoute") }
                    // Yes opens the form for the existing account to link. No hands the route and
                    // callback to the view model, which merges the profile as a new one.
                    val onCancelClick = { model.handleEvent(goToRoute, onRouteClick) }
                    AskProfileExistPopup(
                        onYes = onYesClick,
                        onNo = onCancelClick
                    )
                }
                // Keyed on state, so the effect restarts whenever a new, unequal cancel state
                // arrives. EmailResultCoroutine receives the goto route, the navigation callback
                // and null, and its result is cast to the effect's block type.
                if (state is LinkingActionCancel) LaunchedEffect(key1 = state, block = EmailResultCoroutine(goToRoute, onRouteClick, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    )
}
