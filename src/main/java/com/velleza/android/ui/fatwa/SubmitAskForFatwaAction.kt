/*
 * Submits the form in viewModelScope, so the call can outlive the screen's composition.
 * submitFatwa gets a resource-string lookup and a callback that toasts errorMessage, or an empty
 * string if it is null, and then runs onSubmitFatwa.
 */
package com.velleza.android.ui.fatwa

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun SubmitAskForFatwaAction(viewModel: AskForFatwaViewModel, onSubmitFatwa: () -> Unit, context: Context) {
    val toast: (String) -> Unit = {
        Toast.makeText(context, it, Toast.LENGTH_LONG).show()
    }
    viewModel.viewModelScope.launch {
        // The success message, which ends with the question's reference number, is toasted.
        viewModel.submitFatwa(
            { context.getString(it) },
            { toast(viewModel.errorMessage.value.orEmpty()); onSubmitFatwa() }
        )
    }
}
