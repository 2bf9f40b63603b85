package com.velleza.android.ui.settings

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.theme.ThemeLocals
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy

/**
 * Same icon, description and tint as PrayerSettingsCopyIcon, declared as a separate composable
 * value.
 */
internal val OtherPrayerSettingsCopyIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ContentCopy,
        contentDescription = stringResource(R.string.cd_copy),
        tint = ThemeLocals.LocalAppColors.current.secondaryLight,
    )
}
