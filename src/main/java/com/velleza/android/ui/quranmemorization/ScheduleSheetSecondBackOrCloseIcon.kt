/*
 * Makes the same choice as ScheduleSheetFirstBackOrCloseIcon: a true argument shows an
 * auto-mirrored back arrow, false shows a close icon, and each has a string resource as its
 * content description.
 */
package com.velleza.android.ui.quranmemorization

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import com.velleza.android.R

internal object ScheduleSheetSecondBackOrCloseIcon {
  // Shows a back icon when the flag is set, otherwise a close icon.
  public val content: @Composable (Boolean) -> Unit = { showBack ->
    if (showBack) {
      Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription =
          stringResource(R.string.cta_back))
    }
    else {
      // Icons.Default is an alias of Icons.Filled, so this is the filled close icon.
      Icon(imageVector = Icons.Default.Close, contentDescription =
          stringResource(R.string.cta_close))
    }
  }
}
