/*
 * Draws a horizontal row of rating icons, one per position from 1 to count, all the same size and
 * all sharing the same content description. Each icon's tint depends only on whether its position
 * is within the given rating.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import locale.AppLinks

/**
 * The defaults derive the inactive tint from the theme's primary color at 40% alpha.
 */
@Composable
@JvmName("RatingBarView") // callable from the Java restart lambda
fun RatingBarView(
        rating: Int,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        size: Dp = 16.dp,
        count: Int = 5,
        label: String = "rating",
        activeColor: Color = MaterialTheme.colors.primary,
        inactiveColor: Color = MaterialTheme.colors.primary.copy(alpha = 0.4f)
) {
        val touchDisabled = remember { mutableStateOf(false) }

        // Icons are packed from the start edge and centered vertically within the row.
        Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
        ) {
                // Icons up to the rating use the active color, the rest the inactive one
                for (i in 1..count) {
                        // With rating 3 and count 5, icons 1 to 3 are active and 4 to 5 inactive.
                        // A rating of 0 or less leaves every icon inactive, and a rating at or
                        // above count makes every icon active. A count below 1 draws nothing.
                        Icon(
                                imageVector = AppLinks.ratingIcon(),
                                contentDescription = label,
                                modifier = Modifier
                                        .size(size),
                                tint = if (i <= rating) activeColor else inactiveColor,
                        )
                }
        }
}
