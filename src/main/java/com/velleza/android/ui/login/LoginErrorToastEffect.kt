/*
 * Builds a suspend block that shows a long toast with the message from the given state.
 */
package com.velleza.android.ui.login

import android.content.Context
import android.widget.Toast
import com.velleza.android.util.ErrorMessage
import kotlinx.coroutines.CoroutineScope

fun LoginErrorToastEffect(context: Context, state: Any?): suspend CoroutineScope.() -> Unit = {
    Toast.makeText(context, (state as ErrorMessage).message, Toast.LENGTH_LONG).show()
}
