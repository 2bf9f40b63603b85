/*
 * Shows the _images_map_new drawable at 24dp through MyImage, with the localized map string as its
 * content description and no tint applied.
 */
package com.velleza.android.ui.base

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

@Composable
internal fun MainScreenMapIcon() {
  MyImage(model = R.drawable._images_map_new, contentDescription = stringResource(R.string.map), modifier = Modifier.size(24.dp))
}
