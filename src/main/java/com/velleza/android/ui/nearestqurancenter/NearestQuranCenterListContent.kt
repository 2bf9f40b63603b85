/*
 * Builds a lazy list body with one row per count held in heightState, followed by a closing
 * spacer.
 */
package com.velleza.android.ui.nearestqurancenter

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class NearestQuranCenterListContent(
    private val context: Context,
    private val heightState: MutableState<Float>
) : (LazyListScope) -> Unit {
    override fun invoke(which: LazyListScope) = with(which) {
        // toInt truncates, so 2.9 yields 2 rows, and each row builds its own
        // NearestQuranCenterItem.
        items(heightState.value.toInt(), itemContent = { NearestQuranCenterItem(context).item(this, it) })
        item(content = NearestQuranCenterListSpacer)
    }
}
