package com.velleza.android.ui.login

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * State must still be Error when this runs, or the cast throws.
 */
fun SignUpErrorToastEffect(context: Context, state: State<LoginUiState>): suspend CoroutineScope.() -> Unit = {
    Toast.makeText(context, (state.value as LoginUiState.Error).message, Toast.LENGTH_LONG).show()
}
