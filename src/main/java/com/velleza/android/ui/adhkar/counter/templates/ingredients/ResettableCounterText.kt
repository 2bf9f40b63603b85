/*
 * Renders a count digit by digit with vertical slide animations. CounterText forces left-to-right
 * layout so digits keep their order under RTL locales. It splits the decimal string of count into
 * characters and wraps each one in an AnimatedContent keyed by Digit(char, count).
 * ResettableCounterText centers that row in a Box and draws each digit with the caller's content
 * or a bold default Text.
 */
package com.velleza.android.ui.adhkar.counter.templates.ingredients

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import com.velleza.android.ui.theme.AwqafTheme.LocalAppTypography

@Composable
fun CounterText(count: Long, content: @Composable (String) -> Unit) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {

        Row(
            modifier = Modifier.animateContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each character gets its own animated slot, and a negative count would also produce a
            // "-" slot.
            count.toString().forEach {
                val digit = Digit(it, count)
                AnimatedContent(
                    digit,
                    transitionSpec = { slideInVertically { it } togetherWith slideOutVertically { -it } },
                    label = "CounterDigitAnimation"
                ) { digit ->
                    val digitChar = digit.digitChar.toString()
                    content(digitChar)
                }
            }
        }

    }
}

@Composable
fun ResettableCounterText(
    count: Long,
    modifier: Modifier = Modifier,
    content: (@Composable (String) -> Unit)? = null,
) {

    Box(modifier = modifier) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CounterText(count) {
                // When content is null, each digit falls back to bold Text in the onSurface colour
                // at the app typography's p size.
                if (content == null) {
                    Text(
                        text = it,
                        color = MaterialTheme.colors.onSurface,
                        fontSize = LocalAppTypography.current.p,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                    )
                } else {
                    content(it)
                }
            }

        }
    }

}
