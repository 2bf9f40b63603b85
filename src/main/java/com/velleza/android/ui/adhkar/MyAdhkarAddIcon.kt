/*
 * Draws the add drawable as a 24dp image labelled with the add-adhkar string and recoloured
 * through a tint filter.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

internal object MyAdhkarAddIcon {

    /**
     * The tint colour is read from MaterialTheme during composition, so switching themes recolours
     * the icon on the next recomposition.
     */
    @Composable
    operator fun invoke() {
        // Tinted with MaterialTheme.colors.onPrimary, the same colour MyAdhkarAddButtonContent uses for its
        // label and icon.
        MyImage(
            model = R.drawable.ic_add,
            contentDescription = stringResource(R.string.add_adhkar),
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary)
        )
    }
}
