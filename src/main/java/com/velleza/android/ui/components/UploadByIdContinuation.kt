package com.velleza.android.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Fills a lazy list with one year/month rail item for each value in items. An empty range adds no
 * items.
 */
class UploadByIdContinuation(
    private val items: IntRange,
    private val itemContent: (Int, Int) -> Unit,
    private val selectedYear: Int,
    private val selectedMonth: Int,
) :
    (LazyListScope) -> Unit {
    /**
     * The cast is needed because composableLambdaInstance returns an untyped lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // One lazy item per value of the range
        items.forEach { item ->
            scope.item(
                content = composableLambdaInstance(
                    -472099915,
                    true,
                    YearAndMonthRailItemContent(itemContent, item, selectedYear, selectedMonth),
                ) as @Composable LazyItemScope.() -> Unit
            )
        }
    }
}
