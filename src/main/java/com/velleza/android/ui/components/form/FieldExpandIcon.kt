/*
 * Provides a composable lambda that shows state through its icon. An expanded field gets the
 * ExpandLess arrow labelled expand-less.
 */
package com.velleza.android.ui.components.form

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import locale.AppLinks
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess

// Icon that shows whether the field is expanded
internal val FieldExpandIcon: @Composable (Boolean) -> Unit = { expanded ->
    if (expanded) {
        Icon(
            Icons.Filled.ExpandLess, contentDescription = stringResource(
                id = R.string.desc_expand_less
            )
        )
    } else {
        // When collapsed, the vector comes from AppLinks.collapsedIcon rather than a fixed
        // material icon, paired with the expand-more description.
        Icon(
            imageVector = AppLinks.collapsedIcon(),
            contentDescription = stringResource(id = R.string.desc_expand_more)
        )
    }
}
