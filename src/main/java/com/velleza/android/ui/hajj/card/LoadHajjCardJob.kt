/*
 * Returns a coroutine block that loads the card only when an id is given.
 */
package com.velleza.android.ui.hajj.card

import kotlinx.coroutines.CoroutineScope

internal fun loadHajjCardJob(cardId: String?, viewModel: HajjCardViewModel): suspend CoroutineScope.() -> Unit = {
    if (cardId != null) {
        // A non-numeric id such as "abc" becomes 0L.
        viewModel.loadCard(cardId.toLongOrNull() ?: 0L)
    }
}
