/*
 * Handles a keyboard action by moving focus to the next focusable element below, the same way for
 * every kind, so the user steps down through the form's fields.
 */
package com.velleza.android.ui.components.form

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class ImeDoneAction(private val focusManager: FocusManager, private val kind: Int) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        when (kind) {
            0 -> focusManager.moveFocus(FocusDirection.Down)
            else -> focusManager.moveFocus(FocusDirection.Down)
        }
    }
}
