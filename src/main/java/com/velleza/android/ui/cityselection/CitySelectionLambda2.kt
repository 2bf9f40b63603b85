package com.velleza.android.ui.cityselection

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import locale.AppLinks
import icons.AppIcons

val secondDropdownIcon: @Composable (Boolean) -> Unit = { expanded ->
  if (expanded) {
    // Identical to firstDropdownIcon; editing one does not change the other.
    Icon(AppIcons.collapseIcon(), stringResource(2131886287))
  } else {
    Icon(AppLinks.expandIcon(), stringResource(2131886489))
  }
}
