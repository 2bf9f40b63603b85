package com.velleza.android.ui.components

import androidx.compose.foundation.lazy.LazyListScope

class ScrollMonthRowBuilder(
    val months: IntRange,
    val onMonthSelected: (Int) -> Unit,
    val selectedIndex: Int,
) : (LazyListScope) -> Unit {
    /**
     * Adds one lazy item per month in range order, each with the same selectedIndex and callback.
     */
    override operator fun invoke(scope: LazyListScope) {
        months.forEach {
            scope.item {
                ScrollMonthRowItem(it, selectedIndex, onMonthSelected)
            }
        }
    }
}
