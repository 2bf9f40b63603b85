/*
 * Draws a scrollable tab row of masjid city branches, highlights the one equal to selected, and
 * reports taps through onSelected. Tab labels use branchName for Arabic and branchNameEn for other
 * languages. An empty list draws nothing.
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
import com.velleza.android.data.entities.Masjid
import com.velleza.android.util.Language

@Composable
fun MasjidCityRail(
    branches: List<Masjid.City>,
    selected: Masjid.City,
    lang: Language,
    onSelected: (Masjid.City) -> Unit,
) {
    // With no branches there are no tabs, so the index 0 used below would point past the end.
    if (branches.isEmpty()) return
    // The index is recomputed only when branches or selected changes; a selection not in the list
    // yields -1.
    val selectedIndex = remember(branches, selected) {
        branches.indexOfFirst { selected == it }
    }

    // When the selection is missing no tab is highlighted, but the row still gets a valid index
    ScrollableTabRow(
        selectedTabIndex = if (selectedIndex < 0) 0 else selectedIndex,
        backgroundColor = MaterialTheme.colors.surface,
        modifier = Modifier
            .background(MaterialTheme.colors.primary, RectangleShape)
            .clip(RoundedCornerShape(topStart = 20.dp)),
        edgePadding = 16.dp,
    ) {
        // Tabs are built in list order so each index matches selectedIndex; a tap only reports the
        // branch, and the highlight moves once the caller passes it back as selected.
        branches.forEachIndexed { index, branch ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onSelected(branch) },
                text = {
                    Text(
                        text = if (lang == Language.Arabic) branch.branchName else branch.branchNameEn
                    )
                },
                selectedContentColor = MaterialTheme.colors.primary,
                unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
            )
        }
    }
}
