/*
 * Supplies a 24dp clear icon drawn through the shared MyImage component.
 */
package com.velleza.android.ui.studentportal.digitallibrary

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage

/**
 * Fixed 24dp clear-field icon tinted from the theme colours, with a string-resource description
 * that screen readers announce.
 */
@Composable
internal fun ClearSearchFieldIcon() {
    // Tinting with onSurface gives the icon the colour of text on surfaces in whichever theme is
    // active. ImageType.Icon tells MyImage what kind of image this is.
    MyImage(R.drawable.ic_clear_searchfield,
        contentDescription = stringResource(id = R.string.clear_field),
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface),
        type = ImageType.Icon,
    )
}
