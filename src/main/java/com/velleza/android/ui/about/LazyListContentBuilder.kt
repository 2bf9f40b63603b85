package com.velleza.android.ui.about

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

class LazyListContentBuilder(
    private val variant: Int,
    private val state: MutableState<Dp>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Variant 0 emits the about page and any other value emits the chairman message, each as
        // three items in this fixed order.
        when (variant) {
            0 -> {
                // Only the first item receives the shared dp state.
                scope.item {
                    AboutContentItem(state)
                }
                scope.item {
                    AboutSection()
                }
                scope.item {
                    AboutValueSection()
                }
            }
            else -> {
                // Only the first item receives the shared dp state.
                scope.item {
                    ChairmanMessageItem(state)
                }
                scope.item {
                    ChairmanMessageSection()
                }
                scope.item {
                    ChairmanMessageFooter()
                }
            }
        }
    }
}
