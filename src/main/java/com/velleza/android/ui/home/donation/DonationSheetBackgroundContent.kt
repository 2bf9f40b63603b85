package com.velleza.android.ui.home.donation

import androidx.compose.runtime.Composable

/**
 * Content of the donation sheet's layout behind the sheet: empty, so only the sheet and its scrim
 * are drawn.
 */
internal val DonationSheetBackgroundContent: @Composable () -> Unit = {}
