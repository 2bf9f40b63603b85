/*
 * Fills the ask-for-fatwa lazy list. An instance is the list's content callback: it casts its
 * argument to LazyListScope and adds the form item, built from the six captured values, then the
 * end spacer.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps no state beyond the six values fixed at construction.
 */
class AskForFatwaContentLambda(
    private val `$navigation`: AskForFatwaValidation,
    private val `$scope`: CoroutineScope,
    private val `$viewModel`: AskForFatwaViewModel,
    private val `$onSubmitFatwa`: () -> Unit,
    private val `$fatwaForm`: AskForFatwaInput,
    private val `$listState`: State<LazyListState>,
) : Function1<Any, Unit> {
    /**
     * Adds exactly two items, in order: the form item built from the captured state, then the
     * fixed formEndSpacer item.
     */
    override operator fun invoke(it: Any) {
        // Throws ClassCastException if it is called with anything but a LazyListScope.
        val list = it as LazyListScope
        list.item {
                AskForFatwaContentItem(
                    `$navigation`,
                    `$scope`,
                    `$viewModel`,
                    `$onSubmitFatwa`,
                    `$fatwaForm`,
                    `$listState`
                )
        }
        list.item { AskForFatwaFormEndSpacer() }
    }
}
