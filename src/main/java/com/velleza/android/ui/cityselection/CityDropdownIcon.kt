package com.velleza.android.ui.cityselection

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import locale.AppLinks

val cityDropdownIcon: @Composable (Boolean) -> Unit = { expanded ->
  if (expanded) {
    // Identical to emirateDropdownIcon; editing one does not change the other.
    Icon(AppLinks.collapsedIcon(), stringResource(2131886287))
  } else {
    Icon(AppLinks.expandIcon(), stringResource(2131886489))
  }
}
