/*
 * Supplies the centred, medium-weight air travel heading placed between the banner and the travel
 * items of the flight list.
 */
package com.velleza.android.ui.hajjservices.flight

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.theme.LocalAppTypography


/**
 * A lambda value like FlightBannerItem, so the list passes it to item(content = ...); the font
 * size is read from the current LocalAppTypography at composition time.
 */
val FlightTitleItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.air_travel),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        fontSize = LocalAppTypography.current.textColor,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
    )
}
