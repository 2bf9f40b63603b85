/*
 * Fills either a lazy list (kind 0) or a lazy grid (any other kind) with one cell per owner in the
 * current snapshot, and passes a cell click on as the owner at that index.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import com.velleza.android.data.entities.ServiceCard

internal class ServicesListContent(
    private val kind: Int,
    private val servicesState: State<List<ServiceCard.Owner>>,
    private val onItemClick: (ServiceCard.Owner) -> Unit
) : Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                // The receiver cast is unchecked, so kind 0 must be used only with a list scope
                // and any other kind only with a grid scope.
                val scope = receiver as LazyListScope
                // Only the list form gets the top spacer item.
                scope.item(content = ServiceTabTopSpacer.instance)
                val items = servicesState.value
                // ItemAccessor returns null for every index, so all rows share one content type.
                scope.items(items.size, contentType = ItemAccessor(items, 29)) { index ->
                    ServiceOwnerCell(items, index) { onItemClick(items[it]) }
                }
            }

            else -> {
                val scope = receiver as LazyGridScope
                val items = servicesState.value
                scope.items(items.size, contentType = ItemAccessor(items, 0)) { index ->
                    ServiceOwnerCell(items, index) { onItemClick(items[it]) }
                }
            }
        }
    }
}
