/*
 * Wires edits on a license attachment, and the drawing of an image list, into one single-argument
 * callback chosen by an integer kind. Kinds 0 to 2 write the incoming string into one attachment
 * field, then send the row index with that string to the view model as an event. Any other kind
 * treats the argument as a LazyListScope and adds one clickable entry per list element.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier

internal class AttachmentFieldHandler(
    private val kind: Int,
    private val target: Any,
    private val owner: Any,
    private val index: Int,
) : Function1<Any?, Unit> {

    /**
     * Kind must be 0, 1 or 2 here, because any other kind sends invoke to the list branch, which
     * casts target to List.
     */
    constructor(
        target: LicenseAttachment,
        model: LicenseRenewalViewModel,
        index: Int,
        kind: Int
    ) : this(kind, target, model, index)

    /**
     * Fixes kind to 3, so invoke always takes the list branch, and owner holds the tap callback.
     */
    constructor(
        target: List<*>,
        index: Int,
        onChange: (Int) -> Unit
    ) : this(3, target, onChange, index)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val date = value as String
                (target as LicenseAttachment).issueDate = date
                val model = owner as LicenseRenewalViewModel
                val position = index
                // trySend queues the event without suspending, and its result is not checked, so a
                // send that fails is dropped.
                val event = FieldInvalidResult(position, date)
                model.events.trySend(event)
            }

            1 -> {
                val date = value as String
                (target as LicenseAttachment).expDate = date
                val model = owner as LicenseRenewalViewModel
                val position = index
                val event = FieldRequiredResult(position, date)
                model.events.trySend(event)
            }

            2 -> {
                val description = value as String
                (target as LicenseAttachment).docDescription = description
                val model = owner as LicenseRenewalViewModel
                val position = index
                val event = FieldErrorResult(position, description)
                model.events.trySend(event)
            }

            else -> {
                val listScope = value as LazyListScope
                val images = target as List<*>
                @Suppress("UNCHECKED_CAST")
                val onChange = owner as (Int) -> Unit
                // One tappable entry per image; a tap reports its position
                listScope.itemsIndexed(images) { itemIndex, _ ->
                    Box(modifier = Modifier.clickable { onChange(itemIndex) })
                }
            }
        }
    }
}
