/*
 * Fills the screen with a decorated backdrop holding a row of two equal, tappable tiles, each an
 * image above a label from string resources. Each tile passes handleOnClick a CallHotlineAction
 * built from the composition's LocalUriHandler and a fixed index. Index 0 goes with the
 * local_number tile, and 1 with the outside_uae_number tile.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.waqf.handleOnClick

@Composable
fun CallForFatwaScreen() {
  val uriHandler = LocalUriHandler.current
  // Modifier order matters here. The primary background is drawn before the circle clip, so it
  // fills the whole rectangle. The gradient comes after the clip, so it shows only inside the
  // circle, and the corners keep the primary colour.
  Box(
      modifier =
          Modifier.background(color = MaterialTheme.colors.primary)
              .clip(CircleShape)
              .background(
                  brush = Brush.horizontalGradient(colors = LocalAppColors.current.backgroundGradient)
              )
              .fillMaxSize()
  ) {

    Column(
        modifier = Modifier.fillMaxSize().padding(bottom = 20.dp),
    ) {
        // The Row fills the height, so CenterVertically centres the tiles in the column area above
        // its 20dp bottom padding.
        Row(
            modifier = Modifier.screenPadding().fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
          // Both tiles have weight 1.0f, so they split the row width in half. Keying remember on
          // uriHandler keeps one action instance across recompositions and rebuilds it only when
          // the handler changes.
          Box(
              modifier = Modifier
                  .weight(weight = 1.0f, fill = true)
                  .fillMaxWidth()
                  .handleOnClick(false, remember(uriHandler) { CallHotlineAction(uriHandler, 0) }),
              contentAlignment = Alignment.Center
          ) {
            Column(
                verticalArrangement = Arrangement.Center
            ) {
              MyImage(model = R.drawable.recruitment, contentDescription = stringResource(id = R.string.local_number), modifier = Modifier
                  .background(color = MaterialTheme.colors.surface)
                  .height(height = 100.dp))

              Text(
                    text = stringResource(id = R.string.local_number),
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally))
            }
          }
          Box(
              modifier = Modifier
                  .weight(weight = 1.0f, fill = true)
                  .fillMaxWidth()
                  .handleOnClick(false, remember(uriHandler) { CallHotlineAction(uriHandler, 1) }),
              contentAlignment = Alignment.Center
          ) {
            Column(
                verticalArrangement = Arrangement.Center
            ) {
              // Here the 10dp padding follows the surface background and the 100dp height. The
              // background spans the full 100dp, and the image draws in the inner 80dp.
              MyImage(model = R.drawable.mofa, contentDescription = stringResource(id = R.string.outside_uae_number), modifier = Modifier
                  .background(color = MaterialTheme.colors.surface)
                  .height(height = 100.dp)
                  .padding(all = 10.dp))

              Text(
                  modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                  text = stringResource(id = R.string.outside_uae_number)
              )
            }
          }
        }
    }
  }
}
