package com.velleza.android.ui.login

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * State is read when the effect runs; the cast throws unless it is Error.
 */
fun LoginErrorToastEffect(context: Context, state: State<LoginUiState>): suspend CoroutineScope.() -> Unit = {
    Toast.makeText(context, (state.value as LoginUiState.Error).message, Toast.LENGTH_LONG).show()
}
