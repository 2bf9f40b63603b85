/*
 * Renders Material's filled Close icon labelled by the localized _close string; it passes no
 * modifier or tint, so Icon's defaults apply.
 */
package com.velleza.android.ui.base

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

@Composable
internal fun QuickLinkAlertCloseIcon() {
  Icon(imageVector = Icons.Default.Close, contentDescription = stringResource(R.string._close))
}
