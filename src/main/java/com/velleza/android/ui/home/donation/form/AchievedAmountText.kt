package com.velleza.android.ui.home.donation.form

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The amount-raised figure of the donation status, drawn for each value the count animation
 * passes.
 */
internal val AchievedAmountText: @Composable (Double) -> Unit = { count ->
    Text(text = count.toString())
}
