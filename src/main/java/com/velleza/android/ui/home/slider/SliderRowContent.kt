/*
 * Adds one lazy list item per entry of items to a LazyListScope, with null keys and a null content
 * type. Each index is handed to SliderRowItemContent together with the title and the navigate and
 * routeFor functions.
 */
package com.velleza.android.ui.home.slider

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class SliderRowContent(
    private val items: List<Any>,
    private val title: String,
    private val navigate: (Any) -> Unit,
    private val routeFor: (Any) -> String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            items.size,
            null,
            // Content type is always null
            { items[it]; null },
            composableLambdaInstance(-632812321, true, SliderRowItemContent(items, title, navigate, routeFor))
                as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}
