/*
 * Lays out the add-adhkar button's label as an upper-cased text followed by an add icon, both
 * coloured with the theme's onPrimary colour. It is a RowScope extension, so it can only be
 * invoked where a RowScope receiver is available, and it nests its own centred Row inside that
 * scope.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

import java.util.Locale

internal object MyAdhkarAddButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Upper-casing uses the device's default locale, so locale-specific letter rules
            // follow the user's settings.
            Text(
                text = stringResource(R.string.add_adhkar)
                    .uppercase(Locale.getDefault()),
                color = MaterialTheme.colors.onPrimary
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The icon reuses the label string as its content description, so accessibility
            // services announce the same text.
            MyImage(
                model = R.drawable.ic_add,
                contentDescription = stringResource(R.string.add_adhkar),
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary)
            )
        }
    }
}
