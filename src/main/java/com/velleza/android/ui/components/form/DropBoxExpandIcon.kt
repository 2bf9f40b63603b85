/*
 * Supplies a composable lambda that takes the expanded flag and picks one of two icons. True shows
 * the filled ExpandLess arrow with the expand-less description. False shows the vector from
 * AppLinks.collapsedIcon with the expand-more description.
 */
package com.velleza.android.ui.components.form

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import locale.AppLinks
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess

// Icon that shows whether the drop box is expanded
internal val DropBoxExpandIcon: @Composable (Boolean) -> Unit = { expanded ->
    if (expanded) {
        Icon(
            Icons.Filled.ExpandLess, contentDescription = stringResource(
                id = R.string.desc_expand_less
            )
        )
    } else {
        Icon(
            imageVector = AppLinks.collapsedIcon(),
            contentDescription = stringResource(id = R.string.desc_expand_more)
        )
    }
}
