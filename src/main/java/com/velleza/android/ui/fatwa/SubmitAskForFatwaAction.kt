package com.velleza.android.ui.fatwa

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private fun submitAskForFatwa(viewModel: AskForFatwaViewModel, onSubmitFatwa: () -> Unit, context: Context) {
    val toast: (String) -> Unit = {
        context.toast(it)
    }
    // Runs in viewModelScope, so it outlives the screen and is cancelled only when the ViewModel
    // is cleared.
    viewModel.viewModelScope.launch {
        viewModel.submitFatwa(
            toast,
            onSubmitFatwa
        )
    }
}
