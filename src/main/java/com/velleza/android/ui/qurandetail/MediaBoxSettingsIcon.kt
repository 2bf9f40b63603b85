/*
 * Supplies the settings icon for the media bar as an 18 dp image of the settings drawable, tinted
 * with the theme's form background color and labelled with the settings string.
 */
package com.velleza.android.ui.qurandetail

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.ThemeLocals

@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object MediaBoxSettingsIcon {
    /**
     * Kept as a property of a singleton, so every caller gets the same lambda; the theme color is
     * read each time it composes.
     */
    val content: @Composable () -> Unit = {
        MyImage(
            model = R.drawable.ic_settings,
            contentDescription = stringResource(id = R.string.settings),
            modifier = Modifier.size(18.dp),
            colorFilter =
                ColorFilter.tint(ThemeLocals.LocalAppColors.current.formBackground),
        )
    }
}
