/*
 * Draws a compact audio control bar: play or pause, elapsed time, a seek slider, total time, and
 * rewind and forward buttons. The parent keeps all state and passes it in as position and duration
 * in milliseconds. Every user action goes back out through a callback. When showControls is false
 * nothing is drawn.
 */
package com.velleza.android.ui.khutba

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalFontSizes
import java.util.concurrent.TimeUnit

@Composable
fun MediaBox(
    modifier: Modifier = Modifier,
    showControls: Boolean = true,
    isPlaying: Boolean = false,
    looping: Boolean = false,
    position: Long,
    duration: Long,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onSeek: (Float) -> Unit,
    onRewind: () -> Unit = {},
    onForward: () -> Unit = {},
    onFullscreen: () -> Unit = {},
) {
    if (showControls) {
        // Padding outside the gradient sets the margin, while the padding added after the
        // background spaces the contents inside it.
        val actualModifier =
            modifier
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = LocalAppColors.current.backgroundGradient
                    ),
                    shape = FormDimens.roundedShape,
                )
                .padding(vertical = 8.dp)

        Row(
            actualModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One button for both actions, chosen by isPlaying; its icon and content description
            // follow the same flag.
            IconButton({
                if (isPlaying) onPause.invoke() else onPlay.invoke()
            }) {
                MyImage(
                    if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play,
                    stringResource(id = if (isPlaying) R.string.pause else R.string.play),
                    Modifier
                        .background(MaterialTheme.colors.onPrimary, CircleShape)
                        .padding(8.dp)
                        .size(10.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
                )
            }
            // Times under one second are shown as "0:0"
            val positionText = if (position in 0L until 1000L) {
                ""
            } else {
                // Seconds are the remainder after whole minutes and are not zero-padded; for
                // example, 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, shown as "2 : 5".
                val unit = TimeUnit.MILLISECONDS
                "${unit.toMinutes(position)} : ${unit.toSeconds(position) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(position))}"
            }
            // Forces left-to-right so that minutes stay before seconds inside a right-to-left
            // layout.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                androidx.compose.material.Text(
                    text = positionText.ifBlank { "0:0" },
                    fontSize = LocalFontSizes.current.caption,
                )
            }
            // Weight 1 makes the slider take all width left over by the fixed-size items. Its
            // value is the raw position in milliseconds, so the Float passed to onSeek is also in
            // milliseconds.
            Slider(
                value = position.toFloat(),
                onValueChange = onSeek,
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .weight(1.0F),
                valueRange = 0.0f..duration.coerceAtLeast(0L).toFloat(),
                colors = SliderDefaults.colors(
                    activeTrackColor = MaterialTheme.colors.onPrimary,
                    inactiveTrackColor = MaterialTheme.colors.secondary,
                )
            )
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // A negative duration is clamped to 0 and then shown as "0:0", the same as the
                // slider range, which is also built from the clamped value.
                val durationMillis = duration.coerceAtLeast(0L)
                val durationText = if (durationMillis in 0L until 1000L) {
                    ""
                } else {
                    val unit = TimeUnit.MILLISECONDS
                    "${unit.toMinutes(durationMillis)} : ${unit.toSeconds(durationMillis) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(durationMillis))}"
                }
                androidx.compose.material.Text(
                    text = durationText.ifBlank { "0:0" },
                    fontSize = LocalFontSizes.current.caption,
                )
            }
            // Only the callbacks are invoked here; the defaults do nothing, so the buttons have no
            // effect unless handlers are passed.
            IconButton({
                onRewind.invoke()
            }) {
                MediaBoxRewindIcon()
            }
            IconButton({
                onForward.invoke()
            }) {
                MediaBoxForwardIcon()
            }
        }
    }
}
