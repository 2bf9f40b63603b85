/*
 * Draws the info drawable as an 18dp icon tinted with the theme's onBackground colour and labelled
 * by the localized _information string.
 */
package com.velleza.android.ui.base

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R

@Composable
internal fun TopBarInfoIcon() {
  // Padding comes before size, so the 4dp start gap sits outside the 18dp icon, making it 22dp
  // wide in all.
  Icon(painter = painterResource(id = R.drawable._baseline_info_24dp_FILL0_wght400_GRAD0_opsz24), contentDescription = stringResource(R.string._information), modifier = Modifier.padding(start = 4.dp).size(18.dp), tint = MaterialTheme.colors.onBackground)
}
