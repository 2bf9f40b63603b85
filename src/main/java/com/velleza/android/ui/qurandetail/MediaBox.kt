/*
 * Draws a one-row audio player bar with a play/pause toggle, the position and total length as
 * text, a seek slider between them, and three trailing icon buttons. It keeps no state of its own:
 * the caller supplies position and duration, which are formatted as milliseconds, and gets each
 * user action back through callbacks. The bar changes only when the caller recomposes it with new
 * values. The trailing icons come from objects that each hold one composable lambda.
 */
package com.velleza.android.ui.qurandetail

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.PrayerTimes
import com.velleza.android.util.Utils
import androidx.compose.material.icons.filled.Pause

/**
 * JvmName gives the compiled method the name MediaBoxEntry, so JVM callers must use that name
 * while Kotlin callers keep MediaBox.
 */
@Suppress("FunctionName", "ktlint:standard:function-naming")
@Composable
@JvmName("MediaBoxEntry") // called by the Java restart lambda
internal fun MediaBox(
    modifier: Modifier,
    isPlaying: Boolean = false,
    position: Int,
    duration: Int,
    onPlayPause: () -> Unit,
    onSeek: (Float) -> Unit,
    onForward: () -> Unit = {},
    onBackward: () -> Unit = {},
) {
    // Runs on every composition of this function and labels it with a method name read from the
    // current thread's stack trace.
    Utils.LogRecomposition(Thread.currentThread().stackTrace[2].methodName)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon shows pause or play from isPlaying alone, so a tap only calls onPlayPause and
        // the icon changes once the caller passes the new flag.
        IconButton(
            onClick = onPlayPause,
            content = {
                Icon(
                    if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                    contentDescription = stringResource(id = R.string.play),
                    modifier = Modifier
                        .background(ThemeLocals.LocalAppColors.current.formBackground, CircleShape)
                        .padding(2.dp),
                    tint = ThemeLocals.LocalAppColors.current.formContent,
                )
            },
        )

        Text(
            text = PrayerTimes.formatMillisAsMinutes(position.toLong()),
            modifier = Modifier.padding(end = 2.dp),
            color = ThemeLocals.LocalAppColors.current.formBackground,
            fontSize = LocalAppTypography.current.fontSizeSmall,
            fontWeight = FontWeight.Medium,
        )

        // The thumb follows position only, and dragging sends the raw Float to onSeek in the same
        // units as position. For example, a duration of 90000 gives the range 0f..90000f, so the
        // midpoint reports about 45000f. Weight(1f) lets the slider fill the width left by the
        // fixed-size items.
        Slider(
            value = position.toFloat(),
            onValueChange = onSeek,
            modifier = Modifier.weight(1f),
            valueRange = 0f..duration.toFloat(),
            colors =
                SliderDefaults.colors(
                    activeTrackColor = ThemeLocals.LocalAppColors.current.formBackground,
                    inactiveTrackColor = ThemeLocals
                        .LocalAppColors.current.formBackground.copy(alpha = 0.1f),
                ),
        )

        Text(
            text = PrayerTimes.formatMillisAsMinutes(duration.toLong()),
            modifier = Modifier.padding(start = 2.dp),
            color = ThemeLocals.LocalAppColors.current.formBackground,
            fontSize = LocalAppTypography.current.fontSizeSmall,
            fontWeight = FontWeight.Medium,
        )

        IconButton(
            onClick = {},
            content = MediaBoxSettingsIcon.content,
        )

        IconButton(
            onClick = onForward,
            content = MediaBoxBookmarksIcon.content,
        )

        IconButton(
            onClick = onBackward,
            content = MediaBoxEditIcon.content,
        )
    }
}
