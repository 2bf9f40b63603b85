/*
 * Supplies a button body as a lambda on RowScope that places a filled add icon and a text label in
 * a nested Row, so both are centered vertically on one line.
 */
package com.velleza.android.ui.quranmemorization

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import com.velleza.android.R

internal object CompletedPageAddButtonContent {
  // Button content: an add icon followed by its label.
  public val content: @Composable RowScope.() -> Unit = {
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
      // The icon's accessibility description comes from a different string resource than the
      // visible label below it.
      Icon(imageVector = Icons.Filled.Add, contentDescription =
          stringResource(R.string.add_memorization))
      // The 10 dp horizontal padding puts space between the icon and the label.
      Text(text = stringResource(R.string.add_memorization_page_space), modifier =
          Modifier.padding(horizontal = 10.dp, vertical = 4.dp))
    }
  }
}
