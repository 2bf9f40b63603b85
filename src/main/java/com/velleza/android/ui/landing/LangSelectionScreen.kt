/*
 * Shows a landing screen where the user picks Arabic or English, and reports the choice as a code
 * string through a callback. LangSelectionScreen stacks a vertical gradient, a faded
 * ScreenBackground, a second gradient overlay and a scrolling column. The column holds an animated
 * image, the selection card and a logo. The screen passes its onLangSelected callback unchanged to
 * LangSelectionBox, whose two buttons call it with LANG_ARABIC or LANG_ENGLISH. The system bars
 * are recolored in a SideEffect, so the color is set again after every successful composition.
 */
package com.velleza.android.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velleza.android.R
import com.velleza.android.ui.components.ScreenBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.ThemeLocals
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/** The codes onLangSelected passes for the two choices: those of Language.Arabic and Language.English. */
const val LANG_ARABIC = "ar"
const val LANG_ENGLISH = "en"

/**
 * Draws the selection card: a round icon badge that overlaps the card's top edge, a prompt in both
 * languages and two equal-width buttons split by a thin divider. Both prompts are literal strings
 * rather than string resources, so both appear whatever the current locale is.
 */
@Composable
fun LangSelectionBox(modifier: Modifier = Modifier, onLangSelected: (String) -> Unit) {

    // Order of modifiers matters here: the top padding comes before the background, so the surface
    // starts 38dp down and leaves room for the raised badge. The bottom padding comes after, so it
    // lies inside the surface.
    Column(
        modifier = modifier
            .padding(top = 38.dp)
            .background(
                MaterialTheme.colors.surface,
                RoundedCornerShape(
                    topStart = 40.dp,
                    topEnd = 40.dp,
                    bottomStart = 20.dp,
                    bottomEnd = 20.dp
                )
            )
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The offset moves the badge up 30dp only when drawing, not in layout. The badge's slot
        // stays in place, so the badge overhangs the card's top and a 30dp gap opens below it. The
        // surface-colored circle and the 20dp padding form a ring around an inner gradientEnd
        // circle. For example, the 38dp icon sits in a disc 78dp across.
        Box(
            modifier = Modifier
                .offset(y = (-30).dp)
                .background(
                    MaterialTheme.colors.surface,
                    CircleShape
                )
                .padding(20.dp)
                .clip(CircleShape)
                .background(
                    ThemeLocals.LocalAppColors.current.gradientEnd,
                    CircleShape
                )
        ) {
            // The tint recolors the drawable with the theme's primary color, whatever colors the
            // image file has.
            MyImage(
                model = R.drawable.translate_image,
                contentDescription = stringResource(R.string.translate_icon),
                modifier = Modifier
                    .size(38.dp)
                    .align(Alignment.Center),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
            )
        }

        Text(
            text = "يرجى اختيار اللغة المفضلة من الخيارات أدناه"
        )
        Spacer(Modifier.height(14.dp))
        Text(
            text = "Please select your preferred language"
        )
        Spacer(Modifier.height(20.dp))
        // Both buttons have weight 1f, so they share equally the width left after the 1dp divider.
        // Because the weights take up all the space, Arrangement.Start has no visible effect.
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Reports the Arabic choice. The right-hand button reports LANG_ENGLISH in the same
            // way.
            TextButton(
                onClick = { onLangSelected(LANG_ARABIC) },
                modifier = Modifier
                    .padding(6.dp)
                    .weight(1f)
            ) {
                Text(
                    text = "العربية",
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontWeight = FontWeight.ExtraBold,
                        fontSize = 16.sp
                    )
                )
            }
            // Vertical divider 1dp wide and 34dp tall, drawn in onSurface so it matches the button
            // labels.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(34.dp)
                    .background(MaterialTheme.colors.onSurface, RectangleShape)
            )
            TextButton(
                onClick = { onLangSelected(LANG_ENGLISH) },
                modifier = Modifier
                    .padding(6.dp)
                    .weight(1f)
            ) {
                Text(
                    text = "English",
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontWeight = FontWeight.ExtraBold,
                        fontSize = 16.sp
                    )
                )
            }
        }
    }
}

/**
 * Full-screen entry point for the language choice. It only lays things out and forwards the user's
 * pick; it stores nothing.
 */
@Composable
fun LangSelectionScreen(modifier: Modifier = Modifier, onLangSelected: (String) -> Unit) {

    // The color is read during composition and captured by the SideEffect below. If the theme's
    // gradientStart changes, the next recomposition applies the new color to the bars.
    val color = ThemeLocals.LocalAppColors.current.gradientStart
    val systemUiController = rememberSystemUiController()

    SideEffect {
        systemUiController.setSystemBarsColor(
            color = color,
            darkIcons = true
        )
    }

    // Children of this Box are drawn in order, each on top of the last: the faded
    // ScreenBackground, then the overlay gradient, then the content column.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(ThemeLocals.LocalAppColors.current.screenGradient)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Drawn at 60% opacity so the base gradient behind it still shows through.
        ScreenBackground(Modifier.alpha(0.6f), false)

        // Overlay stops: solid gradientStart over the top 30%, fading to transparent at 50%, then
        // rising to solid gradientEnd from 80% to the bottom. As a result, ScreenBackground shows
        // most clearly around the middle of the screen.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.000f to ThemeLocals.LocalAppColors.current.gradientStart,
                        0.300f to ThemeLocals.LocalAppColors.current.gradientStart,
                        0.500f to Color.Transparent,
                        0.800f to ThemeLocals.LocalAppColors.current.gradientEnd,
                        1.000f to ThemeLocals.LocalAppColors.current.gradientEnd
                    )
                )
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The box takes 70% of the screen width and centers its two children, which are drawn
            // one over the other.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .padding(top = 40.dp),
                contentAlignment = Alignment.Center
            ) {
                val visible by remember { mutableStateOf(true) }

                RotationAnimation(modifier.clip(CircleShape), visible) {}
                // Drawn after RotationAnimation, so the image sits on top of it. It is 60% of the
                // 70% box, about 42% of the screen width, on a gradientStart circle.
                MyImage(
                    model = R.drawable.al_fina_harbour_wo_videoicon,
                    contentDescription = stringResource(R.string.al_fina_harbour),
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                        .background(
                            ThemeLocals.LocalAppColors.current.gradientStart,
                            CircleShape
                        )
                )
            }

            // The 44dp horizontal padding narrows the card. The callback is passed through
            // unchanged.
            LangSelectionBox(
                Modifier.padding(horizontal = 44.dp),
                onLangSelected
            )
            Spacer(Modifier.weight(1f))
            // Full-width logo at the end of the column, inset 20dp on every side.
            MyImage(
                model = R.drawable.awqaf_logo_with_text,
                contentDescription = stringResource(R.string.awqaf_logo),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
            )
        }
    }
}
