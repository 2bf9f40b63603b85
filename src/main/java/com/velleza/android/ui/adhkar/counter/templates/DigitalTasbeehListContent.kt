/*
 * Adds the tasbeeh screen's rows to a lazy list. Invoking it on a LazyListScope appends a counter
 * item built from count, viewModel and onTap, followed by an action item built from onAction.
 */
package com.velleza.android.ui.adhkar.counter.templates

import androidx.compose.foundation.lazy.LazyListScope
import com.velleza.android.ui.adhkar.counter.CounterViewModel

class DigitalTasbeehListContent(
    val count: Long,
    val viewModel: CounterViewModel,
    val onTap: () -> Unit,
    val onAction: (String) -> Unit,
) : (LazyListScope) -> Unit {

    override operator fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            with(lazyColumn) {

                // The order of the two item calls sets the display order, so the counter sits
                // above the actions.
                item { DigitalTasbeehCounterItem(count, viewModel, onTap) }
                item { DigitalTasbeehActionItem(onAction) }
            }

        }
    }
}
