package com.velleza.android.ui.hajj.card.employeeCard

import com.velleza.android.util.EmptyResult

// Id 0 passes the item to a callback; any other id shows a URL through the view model.
@Suppress("UNCHECKED_CAST")
class EmployeeCardAction(
    val id: Int,
    val first: Any?,
    val second: Any?
) : () -> Unit {

    override fun invoke() {
        when (id) {
            // For id 0, first must be an (CardFace) -> Unit and second an
            // CardFace, or the casts throw ClassCastException.
            0 -> {
                (first as (CardFace) -> Unit).invoke(second as CardFace)
            }
            else -> {
                val viewModel = first as EmployeeHajCardViewModel
                val url = second as String
                // The URL is set before visibility turns on, so a reader reacting to visibility
                // already finds the new URL.
                viewModel._url.value = url
                viewModel._isUrlVisible.value = true
                EmptyResult
            }
        }
    }
}
