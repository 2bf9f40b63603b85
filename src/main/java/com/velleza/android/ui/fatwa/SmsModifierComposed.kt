package com.velleza.android.ui.fatwa

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.velleza.android.ui.theme.LocalAppColors

/**
 * composed, so the theme colour lookups run in composition at each use site. A tap runs [onClick].
 */
fun Modifier.smsModifier(onClick: () -> Unit): Modifier = composed {
  // The 8dp padding lies outside the clip, so taps and ripple stay inside the rounded shape.
  Modifier
      .padding(8.dp)
      .clip(RoundedCornerShape(size = 16.dp))
      .clickable(
          onClick = onClick
      )
      .border(
          width = 1.dp,
          color = MaterialTheme.colors.primary.copy(alpha = 0.2f),
          shape = RoundedCornerShape(size = 16.dp)
      )
      .background(
          color = LocalAppColors.current.secondaryLight.copy(alpha = 0.0f),
          shape = RectangleShape
      )
      .padding(vertical = 40.dp)
}
