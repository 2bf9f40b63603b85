package com.velleza.android.ui.adhkar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.t1_2
import com.velleza.android.util.Language

/**
 * Content of the adhkar detail list; the last item is only added while further entries follow.
 */
public class AdhkarLazyContent(
    val itemCount: Int,
    val language: Language,
    val itemState: t1_2<*>,
    val currentIndex: t1_2<Int>,
    val viewModel: AdhkarViewModel
) : (LazyListScope) -> Unit {

    /**
     * Two items are always added; the third only while currentIndex is before the last entry. With
     * itemCount 5, indices 0 to 3 get it and index 4 does not.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = ComposableLambdaKt.composableLambdaInstance(
                -20418739, true,
                `AdhkarDetailScreenKt$AdhkarDetailScreen$2$1$2$1$1`(language, itemCount, itemState, currentIndex)
            )
        )
        scope.item(content = AdhkarDetailSingletons.staticItem)
        // With itemCount 0, the bound is -1 and the item is never added.
        if (currentIndex.value < itemCount - 1) {
            scope.item(
                content = ComposableLambdaKt.composableLambdaInstance(
                    -1543792344, true,
                    `AdhkarDetailScreenKt$AdhkarDetailScreen$2$1$2$1$2`(viewModel, currentIndex)
                )
            )
        }
    }
}
