/*
 * Draws the emirates as a scrollable tab row, marks the tab whose id equals selectedEmirateId and
 * passes tapped emirates to onSelected; an empty list draws nothing.
 */
package com.velleza.android.ui.cityselection

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.util.Language

@Composable
fun EmirateRail(
  emirates: List<PrayerTime.Emirate>,
  selectedEmirateId: Long,
  lang: Language,
  onSelected: (PrayerTime.Emirate) -> Unit,
) {
  if (emirates.isEmpty()) return
  // Recomputed only when the list or id changes; -1 when no emirate has that id.
  val selectedIndex = remember(emirates, selectedEmirateId) {
    emirates.indexOfFirst { selectedEmirateId == it.emirateId }
  }
  // -1 becomes 0 so the indicator sits on the first tab, although no Tab is marked selected
  // because selected compares against the raw -1.
  ScrollableTabRow(
    selectedTabIndex = selectedIndex.coerceAtLeast(0),
    backgroundColor = MaterialTheme.colors.surface,
    modifier = Modifier
      .background(MaterialTheme.colors.primary, RectangleShape)
      .clip(RoundedCornerShape(topStart = 20.dp)),
    edgePadding = 16.dp
  ) {
    // Tapping a tab only reports the emirate; the highlight moves once the caller passes a new
    // selectedEmirateId.
    emirates.forEachIndexed { index, emirate ->
      val selected = index == selectedIndex
      Tab(
        selected = selected,
        enabled = true,
        onClick = { onSelected(emirate) },
        selectedContentColor = MaterialTheme.colors.primary,
        unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
        text = {
          Text(
            text = if (lang == Language.Arabic) emirate.emirateName else emirate.emirateNameEn
          )
        }
      )
    }
  }
}
