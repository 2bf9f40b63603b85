/*
 * Turns slider data into Compose list content and forwards callback values. SubSliderRowContent is
 * a function on LazyListScope that adds one lazy item per entry and hands each index to
 * SubSliderRowItemContent. CallbackAdapter casts an incoming value according to its mode and
 * passes the same object on to the wrapped callback.
 */
package com.velleza.android.ui.home.slider

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class SubSliderRowContent(
    private val items: List<Any>,
    private val navigate: (Any) -> Unit,
    private val title: String,
    private val routeFor: (Any) -> String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null key makes Compose key each item by its position, so an item that moves within the
        // list is not tracked by identity.
        scope.items(
            items.size,
            null,
            // Content type is always null
            { items[it]; null },
            composableLambdaInstance(-1091073711, true, SubSliderRowItemContent(items, items, navigate, title, routeFor))
                as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}

// Passes the value on to the callback; the mode tells which kind of value is expected.
class CallbackAdapter(
    private val mode: Int,
    private val callback: (Any) -> Unit,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // A value of the wrong type throws ClassCastException. Mode 0 expects a SliderItem, and
        // every other mode expects a String; for example, mode 7 with "x" forwards "x".
        when (mode) {
            0 -> {
                val item = value as SliderItem
                callback(item)
            }

            1 -> {
                val newsUrl = value as String
                callback(newsUrl)
            }

            2 -> {
                val page = value as String
                callback(page)
            }

            else -> {
                val surah = value as String
                callback(surah)
            }
        }
    }
}
