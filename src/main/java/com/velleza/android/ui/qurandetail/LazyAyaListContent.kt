/*
 * Builds the rows of a verse list inside a lazy list scope, adding one item for each entry in
 * QuranDetailTexts.verses and choosing the row composable by kind. A row is highlighted when its
 * position equals selectedIndex, and the select callback reports that position to onSelect with
 * the flag always true.
 */
package com.velleza.android.ui.qurandetail

import androidx.compose.foundation.lazy.LazyListScope

/**
 * LazyListScope helper providing the item builders for both modes.
 */
fun LazyListScope.lazyAyaList(
    kind: Int,
    selectedIndex: Int?,
    clearSelection: () -> Unit,
    onSelect: (Int, Boolean) -> Unit
) {
    // Only kind 0 gives the Arabic-only row, and any other value, such as the 1 passed by
    // WithTranslation, gives the translated row.
    when (kind) {
        0 -> {
            // Arabic-only
            QuranDetailTexts.verses.forEachIndexed { index, aya ->
                val selected = selectedIndex == index
                item {
                    AyaItem(
                        text = aya,
                        highlighted = selected,
                        onPress = { clearSelection() },
                        onSelect = { onSelect(index, true) },
                        index = index
                    )
                }
            }
        }

        else -> {
            // With translation
            QuranDetailTexts.verses.forEachIndexed { index, aya ->
                val selected = selectedIndex == index
                item {
                    AyaWithTranslationItem(
                        aya = aya,
                        isSelected = selected,
                        onClick = { clearSelection() },
                        onSelect = { onSelect(index, true) },
                        index = index
                    )
                }
            }
        }
    }
}
