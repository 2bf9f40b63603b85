/*
 * Renders a lazy-list header: a surface-colored box, inset 16 dp at the sides and 8 dp from the
 * top, that holds the hajj benefits title in the primary color at the theme's body size.
 */
package com.velleza.android.ui.hajj.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.AwqafTheme

/**
 * hPad is applied both outside the box and inside the text, so the title sits 32 dp from each side
 * edge of the item.
 */
internal val HajjBenefitsHeaderItem: @Composable LazyItemScope.() -> Unit = {
    val hPad = 16.dp
    Box(
        modifier = Modifier
            .padding(horizontal = hPad)
            .padding(top = 8.dp)
            .background(MaterialTheme.colors.surface, FormDimens.defaultPadding),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = hPad, vertical = 8.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.hajj_benefits),
            color = MaterialTheme.colors.primary,
            fontSize = AwqafTheme.typography.body
        )
    }
}
