package com.velleza.android.ui.components

import androidx.compose.ui.geometry.Offset
import com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel

/**
 * The type of target depends on kind. Kinds 0 and 1 pass index and the value to a two-argument
 * callback. Any other kind sets isChecked on one attachment.
 */
class IndexedCallback(
    private val target: Any,
    private val index: Int,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as (Int, Int) -> Unit)(
                    index,
                    (value as Int)
                )

            1 -> (target as (Int, Offset) -> Unit)(
                    index,
                    (value as Offset)
                )

            else -> {
                val isChecked = value as Boolean
                val uiState = (target as LicenseRenewalViewModel).uiStateFlow
                // If the attachments or the entry at index are null, the list is left as is, but
                // uiState is still reassigned. An out-of-range index throws.
                val attachments = uiState.value.copy().attachments?.toMutableList()
                if (attachments != null) {
                    val attachment = attachments[index]
                    if (attachment != null) {
                        attachments[index] = attachment.copy(isExpanded = isChecked)
                    }
                }
                uiState.value = uiState.value.copy(attachments = attachments)
            }
        }
    }
}
