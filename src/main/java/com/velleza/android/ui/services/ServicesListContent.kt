package com.velleza.android.ui.services

import androidx.compose.foundation.lazy.D_2
import androidx.compose.foundation.lazy.grid.F_2
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.State
import com.velleza.android.data.entities.ServiceCard

/**
 * Kind 0 builds a list with a header item before the services; every other kind builds a grid
 * without a header.
 */
internal class ServicesListContent(
    private val kind: Int,
    private val servicesState: State<List<ServiceCard.Owner>>,
    private val onItemClick: (ServiceCard.Owner) -> Unit
) : Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                // The receiver type must match kind, or this cast throws ClassCastException.
                val scope = receiver as D_2
                D_2.c(scope, ServiceTabComposables.headerItem)
                // The list is read once, so count, content type and item content all see the same
                // items.
                val items = servicesState.value
                val count = items.size
                val contentType = androidx.compose.foundation.lazy.g_2(
                    items,
                    29
                )
                // Fixed group key for this lambda; it differs from the grid branch's key.
                val itemContent = composableLambdaInstance(
                    -632812321,
                    true,
                    ServiceTabItemLambda(items, onItemClick)
                )
                (scope as androidx.compose.foundation.lazy.o_2).L(
                    count,
                    null,
                    contentType,
                    itemContent
                )
            }

            else -> {
                // Same single read of the list as the kind 0 branch.
                val scope = receiver as F_2
                val items = servicesState.value
                val count = items.size
                val contentType = ItemAccessor(
                    items,
                    0
                )
                val itemContent = composableLambdaInstance(
                    1229287273,
                    true,
                    ServicesScreenItemLambda(items, onItemClick)
                )
                (scope as androidx.compose.foundation.lazy.grid.o_2).K(
                    count,
                    null,
                    null,
                    contentType,
                    itemContent
                )
            }
        }
    }
}
