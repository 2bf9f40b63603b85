/*
 * When invoked as a composable, draws the preaching drawable at 28 dp square through MyImage,
 * passing the trustedScholars string as its second argument.
 */
package com.velleza.android.ui.preaching

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

internal object PreachingIcon {
  @Composable
  operator fun invoke() {
    MyImage(
      R.drawable.preaching,
      stringResource(
        R.string.trustedScholars,
      ),
      Modifier.size((28).dp),
    )
  }
}
