/*
 * Builds the content of a LazyColumn from SurahCatalog when invoked with its LazyListScope. Kind 0
 * groups surahs by juz, puts a sticky header above each group and ends with a spacer item. Any
 * other kind emits one flat row per surah with no headers or spacer. Every row hands its route
 * string on to onRouteClick.
 */
package com.velleza.android.ui.quran

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope

internal class SurahListBuilder(
    private val kind: Int,
    private val onRouteClick: (String) -> Unit,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                // groupBy keeps the order in which each juz value first appears, so headers follow
                // catalog order.
                val grouped = SurahCatalog.surahs.groupBy { it.juz }
                grouped.forEach { entry ->
                    scope.stickyHeader { JuzHeader(key = entry.key) }
                    val list = entry.value
                    scope.items(list.size) { index -> SurahItem(surah = list[index], onRouteClick = onRouteClick) }
                }
                scope.item { JuzPageSpacer.instance(this) }
            }
            else -> {
                val surahs = SurahCatalog.surahs
                scope.items(surahs.size) { index ->
                    SurahItem(surah = surahs[index], onRouteClick = { route -> onRouteClick(route) })
                }
            }
        }
    }
}
