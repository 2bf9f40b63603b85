/*
 * Fills a lazy list with three items: a top spacer sized from a measured dp state, a content item
 * and a bottom spacer. Variant 0 shows the about text and any other value shows the chairman
 * message.
 */
package com.velleza.android.ui.about

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier

class LazyListContentBuilder(
    private val variant: Int,
    private val state: MutableState<Dp>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (variant) {
            0 -> {
                scope.item {
                    // The spacer is 90% of the stored height, so a measured 200.dp gives 180.dp.
                    // Reading state.value inside the item lets the spacer recompose when the
                    // measurement changes.
                    Spacer(Modifier.height(state.value - state.value * 0.1f))
                }
                scope.item {
                    with(AboutTextItem) { invoke() }
                }
                scope.item {
                    with(AboutBottomSpacer) { invoke() }
                }
            }
            else -> {
                scope.item {
                    Spacer(Modifier.height(state.value - state.value * 0.1f))
                }
                scope.item {
                    with(ChairmanMessageItem) { invoke() }
                }
                scope.item {
                    with(ChairmanMessageBottomSpacer) { invoke() }
                }
            }
        }
    }
}
