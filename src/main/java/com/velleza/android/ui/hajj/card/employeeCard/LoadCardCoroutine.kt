/*
 * Wraps the card load as a suspend block for a coroutine scope, and does nothing when the URL is
 * null.
 */
package com.velleza.android.ui.hajj.card.employeeCard

import kotlinx.coroutines.CoroutineScope

class LoadCardCoroutine(
    val url: String?,
    val viewModel: EmployeeHajCardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (url != null) {
            viewModel.loadCard(url)
        }
    }
}
