/*
 * Round scroll-to-top button face: an 18dp arrow tinted with the theme's onBackground color, on a
 * circle filled with its background color; the lambda hands Invoke to callers as plain content.
 */
package com.velleza.android.ui.mosquefeedback

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R.drawable
import com.velleza.android.R.string
import com.velleza.android.ui.components.MyImage

internal object ScrollToTopIcon {

  /**
   * rotate is last in the chain, so it turns only the 18dp image 90 degrees counter-clockwise; the
   * circle behind it is not affected.
   */
  @Composable
  internal fun Invoke() {
    // Clip and background come before padding, so the circle covers the padding too: 16 + 18 + 16
    // gives a 50dp circle.
    MyImage(
      model = drawable.arrow_indicator,
      contentDescription = stringResource(id = string.cd_navigate_back),
      modifier = Modifier.clip(CircleShape)
        .background(MaterialTheme.colors.background, CircleShape)
        .padding(16.dp)
        .size(18.dp)
        .rotate(-90f),
      colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground),
    )
  }

  /**
   * Static field with no getter, for callers that take the icon as a content lambda.
   */
  @JvmField
  val lambda: @Composable () -> Unit = { Invoke() }
}
