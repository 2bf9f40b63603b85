/*
 * Draws the login landing screen: a gradient backdrop under a centred column holding a user icon,
 * a language-specific launcher image, a policy text and a login text button. Both tappable
 * elements only report a route string through onRouteClick, so the caller owns navigation; with
 * afterLoginGoTo "home", the image reports "home" and the button reports "uaepasslogin?goto=home".
 * isArabic picks the image and the button label from paired English and Arabic resources each time
 * the screen composes.
 */
package com.velleza.android.ui.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.flipAccordingLanguage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.theme.LocalThemeImages

/**
 * Two ways forward: tapping the image routes straight to afterLoginGoTo, while the text button
 * routes to the UAE PASS login page with afterLoginGoTo as its goto.
 */
@Composable
fun LoginScreen(
    onRouteClick: (String) -> Unit,
    afterLoginGoTo: String,
    isArabic: Boolean = false
) {
    // The whole layout is handed to OnlineComponent as its content lambda.
    OnlineComponent {
        // The Box fills the screen and centres its children, which stack in declaration order.
        Box(modifier = Modifier.fillMaxSize(1f), contentAlignment = Alignment.Center) {
            // Declared first in the Box, so the gradient is drawn beneath the column that follows.
            GradientBackground(Modifier.fillMaxSize(1f))
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The inner column groups the icon, image and policy text, adding screen padding
                // plus 20 dp at the bottom to set them apart from the text button.
                Column(
                    modifier = Modifier
                        .screenPadding()
                        .padding(
                            bottom = 20.dp
                        ), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The negative 32 dp y offset moves the icon up without changing the space it
                    // takes in layout, and because background comes after offset, the circular
                    // theme-coloured disc moves with the icon.
                    ContentBoxIcon(
                        icon = R.drawable.ic_user,
                        contentDescription = stringResource(id = R.string.to_continue),
                        modifier = Modifier
                            .offset(y = (-32).dp)
                            .background(MaterialTheme.colors.background, CircleShape)
                    )
                    // The image's content description reuses the login button label, and clip
                    // comes before clickable so the touch ripple stays inside the rounded corners.
                    MyImage(
                        model = if (isArabic)
                            LocalThemeImages.current.launcherArabicImage
                        else
                            LocalThemeImages.current.launcherEnglishImage,
                        contentDescription = stringResource(
                            id = if (isArabic) R.string.label_login_to_awqaf_account_button_ar
                            else R.string.label_login_to_awqaf_account_button_en
                        ),
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .clip(shape = FormDimens.roundCornerShape)
                            .clickable { onRouteClick(afterLoginGoTo) },
                        contentScale = ContentScale.FillWidth
                    )
                    // The policy text has no click handler; it only informs, centred and padded 20
                    // dp sideways and 10 dp vertically.
                    Text(
                        text = stringResource(id = R.string.hajj_policy_accept_text),
                        modifier = Modifier.padding(
                            horizontal = 20.dp,
                            vertical = 10.dp
                        ),
                        textAlign = TextAlign.Center
                    )
                }
                // afterLoginGoTo becomes the goto of the UAE PASS login route.
                TextButton(
                    onClick = {
                        onRouteClick(
                            "uaepasslogin?goto=$afterLoginGoTo"
                        )
                    }
                ) {
                    // The Row centres the label and the arrow vertically against each other.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The label is resolved once and reused as the arrow's content
                        // description, so the visible text and the accessibility wording always
                        // match.
                        val string =
                            stringResource(
                                id = if (isArabic) R.string.label_login_to_awqaf_account_button_ar
                                else R.string.label_login_to_awqaf_account_button_en
                            )
                        Text(
                            text = string,
                            modifier = Modifier.padding(
                                horizontal = 8.dp
                            ),
                            color = MaterialTheme.colors.primary,
                            textAlign = TextAlign.Center
                        )
                        // The arrow is fixed at 18 dp so it sits beside the label text, and it
                        // passes false to flipAccordingLanguage.
                        MyImage(
                            model = R.drawable.ic_arrow_right,
                            contentDescription = string,
                            modifier = Modifier.size(18.dp).flipAccordingLanguage(false)
                        )
                    }
                }
            }
        }
    }
}
