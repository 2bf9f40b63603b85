/*
 * Chooses the collapse icon while the dropdown is expanded and the expand icon otherwise, each
 * with its own content description.
 */
package com.velleza.android.ui.cityselection

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import locale.AppLinks

val emirateDropdownIcon: @Composable (Boolean) -> Unit = { expanded ->
  if (expanded) {
    Icon(AppLinks.collapsedIcon(), stringResource(2131886287))
  } else {
    Icon(AppLinks.expandIcon(), stringResource(2131886489))
  }
}
