package com.velleza.android.ui.services

import com.velleza.android.data.entities.ServiceCard

/**
 * Content type for the item at an index: reads the item and gives no content type.
 */
internal class ItemAccessor(
    private val items: List<ServiceCard.Owner>,
    private val kind: Int
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        when (kind) {
            // The item is still read, so an index outside 0 until items.size throws
            // IndexOutOfBoundsException.
            0, 1, 2, 3, 4, 5 -> items[p1]
            else -> items[p1]
        }
        return null
    }
}
