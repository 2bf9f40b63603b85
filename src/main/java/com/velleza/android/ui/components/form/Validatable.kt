/*
 * Wraps form content in a Column and shows an error line in the theme's error color beneath it
 * whenever a message is present and the field is enabled. The overload that takes a string
 * resource expands the message in with an animation, while the plain-text overload shows or
 * removes it at once.
 */
package com.velleza.android.ui.components.form

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun Validatable(
  messageRes: Int? = null,
  modifier: Modifier = Modifier,
  textModifier: Modifier = Modifier,
  enabled: Boolean = true,
  content: @Composable () -> Unit = {},
) = Column(modifier = modifier) {
  content()
  AnimatedVisibility(
    visible = messageRes != null && enabled,
    enter = expandVertically()
  ) {
    // Falls back to an empty string when messageRes is null, because AnimatedVisibility can keep
    // drawing this content while it animates out after the message is cleared.
    val messageText = if(messageRes != null) stringResource(messageRes) else ""
    Text(
      modifier = textModifier.padding(start = 16.dp),
      text = messageText,
      style = MaterialTheme.typography.body2,
      color = MaterialTheme.colors.error
    )
  }
}

@Composable
fun Validatable(
  text: String? = null,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  content: @Composable () -> Unit = {},
) = Column {
  content()
  if (text != null && enabled) {
    // In this overload the modifier is applied to the error Text rather than to the Column, unlike
    // the first overload.
    Text(
      modifier = modifier.padding(start = 16.dp),
      text = text,
      style = MaterialTheme.typography.body2,
      color = MaterialTheme.colors.error
    )
  }
}
