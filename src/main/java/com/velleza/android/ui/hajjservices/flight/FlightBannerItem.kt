/*
 * Supplies the banner image shown as one item of the flight list, labelled for accessibility with
 * the air travel string.
 */
package com.velleza.android.ui.hajjservices.flight

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

/**
 * Held as a lambda value so it can be passed straight to item(content = ...); the image takes 30%
 * of the row width.
 */
val FlightBannerItem: @Composable LazyItemScope.() -> Unit = {
    MyImage(
        model = R.drawable.banner,
        contentDescription = stringResource(R.string.air_travel),
        modifier = Modifier
            .fillMaxWidth(0.3f)
            .padding(vertical = 8.dp)
    )
}
